package com.eldevan.hakka.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.AppRun;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The encyclopedia and its activities, from the apps tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class HakkaTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SharedServer.get();
    }

    @After
    public void endRun() {
        AppRun.endAll();
    }

    @Test
    public void withoutAGrantTheServerRefuses() throws Exception {
        FragmentActivity main = AppRun.logInToMain(server, new AppRun(), "13900060001");
        tapApp(main, main.getString(R.string.str_kjbk));
        assertTrue(AppRun.runUntil(() -> "暂无权限，请联系管理员开通".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(null, AppRun.nextStarted());
    }

    @Test
    public void grantedAccountBrowsesCategoriesAndReadsAnEntry() throws Exception {
        String phone = "13900060002";
        AppRun run = new AppRun();
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        String folk = admin("EntryType", "{\"Mark\":3,\"EntryTypeName\":\"民俗\"}");
        String famous = admin("EntryType", "{\"Mark\":3,\"EntryTypeName\":\"名人\"}");
        admin("Entry", "{\"Account\":\"" + phone + "\",\"EntryTypeID\":" + folk + ",\"EntryName\":\"舞狮\","
                + "\"EntryContent\":\"<p>客家 舞狮</p>\",\"BrowseNum\":5}");
        admin("Entry", "{\"Account\":\"" + phone + "\",\"EntryTypeID\":" + famous + ",\"EntryName\":\"孙中山\","
                + "\"EntryContent\":\"<p>革命先行者</p>\"}");
        admin("Jurisdiction", "{\"Account\":\"" + phone + "\",\"Mark\":3}");

        FragmentActivity hakka = openEncyclopedia(run, main, main.getString(R.string.str_kfbk));
        View home = hakka.findViewById(R.id.fl_content);
        assertTrue(AppRun.runUntil(() -> AppRun.texts(home).contains("名人") && AppRun.texts(home).contains("舞狮"), 10000));

        Activity web = read(run, home, "民俗", HakkaOriginListActivity.class, "舞狮");
        assertTrue(html(web).contains("<p>客家 舞狮</p>"));
        read(run, home, "名人", MingRenListActivity.class, "孙中山");
    }

    @Test
    public void searchFindsAnEntryAndKeepsTheResultsForTheNextVisit() throws Exception {
        String phone = "13900060003";
        AppRun run = new AppRun();
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        String type = admin("EntryType", "{\"Mark\":2,\"EntryTypeName\":\"拳法\"}");
        admin("Entry", "{\"Account\":\"" + phone + "\",\"EntryTypeID\":" + type + ",\"EntryName\":\"客家拳\","
                + "\"EntryContent\":\"<p>南拳</p>\"}");
        admin("Entry", "{\"Account\":\"" + phone + "\",\"EntryTypeID\":" + type + ",\"EntryName\":\"舞狮\"}");
        admin("Jurisdiction", "{\"Account\":\"" + phone + "\",\"Mark\":2}");
        FragmentActivity hakka = openEncyclopedia(run, main, main.getString(R.string.str_kjbk));

        hakka.findViewById(R.id.ll_search).performClick();
        Intent searchIntent = AppRun.awaitStarted(5000);
        View search = run.start(searchIntent).getWindow().getDecorView();
        ((TextView) search.findViewById(R.id.et_search)).setText("拳");
        search.findViewById(R.id.iv_search).performClick();
        assertTrue(AppRun.runUntil(() -> AppRun.texts(search).contains("客家拳") && !AppRun.texts(search).contains("舞狮"), 10000));
        tap(search, "客家拳");
        assertEquals("客家拳", title(run.start(started(HakkaWebActivity.class))).getText().toString());

        // the next visit shows the last results before the stand-in (held here) answers
        synchronized (server) {
            View again = run.start(searchIntent).getWindow().getDecorView();
            assertTrue(AppRun.texts(again).contains("客家拳") && !AppRun.texts(again).contains("舞狮"));
        }
    }

    /** Opens a category of the home tab, then its entry; gives the entry's page. */
    static Activity read(AppRun run, View home, String category, Class<?> listScreen, String entry) throws Exception {
        tap(home, category);
        View list = run.start(started(listScreen)).getWindow().getDecorView();
        assertTrue(AppRun.runUntil(() -> AppRun.texts(list).contains(entry), 10000));
        tap(list, entry);
        Activity web = run.start(started(HakkaWebActivity.class));
        assertEquals(entry, title(web).getText().toString());
        return web;
    }

    /** Taps an item of the apps tab. */
    static void tapApp(FragmentActivity main, String name) throws Exception {
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(3).performClick();
        AppRun.run(300);
        View apps = main.getSupportFragmentManager().findFragmentByTag("应用").getView();
        AppRun.nextStarted();
        tap(apps, name);
    }

    /** Opens an encyclopedia from the apps tab (its access granted) and gives HakkaActivity. */
    static FragmentActivity openEncyclopedia(AppRun run, FragmentActivity main, String name) throws Exception {
        tapApp(main, name);
        Intent intent = AppRun.awaitStarted(10000);
        assertNotNull("not opened: " + ShadowToast.getTextOfLatestToast(), intent);
        assertEquals(HakkaActivity.class.getName(), intent.getComponent().getClassName());
        return (FragmentActivity) run.start(intent);
    }

    /** The entry's name as HakkaWebActivity shows it (the hidden title bar has a tv_title too). */
    static TextView title(Activity web) {
        return web.findViewById(R.id.ll_search).findViewById(R.id.tv_title);
    }

    /** The HTML the entry's web view was given. */
    static String html(Activity web) {
        View inner = ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webView)).getView();
        return shadowOf((android.webkit.WebView) inner).getLastLoadData().data;
    }

    static Intent started(Class<?> screen) throws Exception {
        Intent intent = AppRun.awaitStarted(5000);
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the nearest clickable view around the visible text. */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text + " in " + AppRun.texts(root), v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A staff call of the stand-in; gives its data. */
    static String admin(String call, String json) throws Exception {
        String reply = AppRun.post(server, "standin/" + call, json);
        assertTrue(reply, reply.contains("\"Statue\":1"));
        return reply.replaceAll(".*\"data\":(\\d*).*", "$1");
    }
}
