/*
 * Robolectric tests that drive the app's encyclopedia and activity screens end to end against one
 * local server shared by the class. Each test logs a fresh phone number into the main screen
 * through AppRun and seeds types, entries, grants and activities with admin calls. It then walks
 * the screens by tapping visible texts, starts each launched intent with run.start after started
 * checks it, and checks what the screens show or what the server now stores. Asynchronous replies
 * are polled with AppRun.runUntil under a time limit. Every phone number in the class is
 * different, so no two tests share an account.
 */
package com.eldevan.hakka.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.AppRun;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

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

    /**
     * Static so that the static helpers below can reach it; set once before the first test.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SharedServer.get();
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    public void endRun() {
        AppRun.endAll();
    }

    @Test
    public void withoutAGrantTheServerRefuses() throws Exception {
        // No Jurisdiction grant is made for this account, so tapping the encyclopedia must end in
        // the refusal toast.
        FragmentActivity main = AppRun.logInToMain(server, new AppRun(), "13900060001");
        tapApp(main, main.getString(R.string.str_kjbk));
        assertTrue(AppRun.runUntil(() -> "暂无权限，请联系管理员开通".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Nothing may have been launched by the refused tap.
        assertEquals(null, AppRun.nextStarted());
    }

    @Test
    public void grantedAccountBrowsesCategoriesAndReadsAnEntry() throws Exception {
        String phone = "13900060002";
        AppRun run = new AppRun();
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        // admin returns the new row's ID as text, and it goes into the entry JSON unquoted, as a
        // number.
        String folk = admin("EntryType", "{\"Mark\":3,\"EntryTypeName\":\"民俗\"}");
        String famous = admin("EntryType", "{\"Mark\":3,\"EntryTypeName\":\"名人\"}");
        admin("Entry", "{\"Account\":\"" + phone + "\",\"EntryTypeID\":" + folk + ",\"EntryName\":\"舞狮\","
                + "\"EntryContent\":\"<p>客家 舞狮</p>\",\"BrowseNum\":5}");
        admin("Entry", "{\"Account\":\"" + phone + "\",\"EntryTypeID\":" + famous + ",\"EntryName\":\"孙中山\","
                + "\"EntryContent\":\"<p>革命先行者</p>\"}");
        // The grant uses the same Mark value as both types above.
        admin("Jurisdiction", "{\"Account\":\"" + phone + "\",\"Mark\":3}");

        FragmentActivity hakka = openEncyclopedia(run, main, main.getString(R.string.str_kfbk));
        View home = hakka.findViewById(R.id.fl_content);
        // The home tab must list both a category name and an entry name before any category is
        // opened.
        assertTrue(AppRun.runUntil(() -> AppRun.texts(home).contains("名人") && AppRun.texts(home).contains("舞狮"), 10000));

        // Each category opens its own list screen class, and the entry page's HTML must carry the
        // stored content as given.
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
        // Of the two entries, only the one containing the search text may be listed.
        assertTrue(AppRun.runUntil(() -> AppRun.texts(search).contains("客家拳") && !AppRun.texts(search).contains("舞狮"), 10000));
        tap(search, "客家拳");
        // Tapping the result opens the entry page with the entry's name as its title.
        assertEquals("客家拳", title(run.start(started(HakkaWebActivity.class))).getText().toString());

        // the next visit shows the last results before the stand-in (held here) answers
        synchronized (server) {
            // The same intent is started again and checked at once, without runUntil, so the
            // results must be ones the screen kept from the previous search.
            View again = run.start(searchIntent).getWindow().getDecorView();
            assertTrue(AppRun.texts(again).contains("客家拳") && !AppRun.texts(again).contains("舞狮"));
        }
    }

    @Test
    public void ownEntriesPageOnAndDelete() throws Exception {
        String phone = "13900060004";
        AppRun run = new AppRun();
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        String type = admin("EntryType", "{\"Mark\":2,\"EntryTypeName\":\"套路\"}");
        String first = "";
        // Eleven entries, so the last one is looked for only after loadMore has asked for the next
        // page.
        for (int i = 1; i <= 11; i++) {
            String id = admin("Entry", "{\"Account\":\"" + phone + "\",\"EntryTypeID\":" + type + ",\"EntryName\":\"词条" + i + "\"}");
            // Keeps the ID of the first entry only.
            first = i == 1 ? id : first;
        }
        View list = myEntries(run, main);
        assertTrue(AppRun.runUntil(() -> AppRun.texts(list).contains("词条1"), 10000));
        loadMore(list);
        assertTrue(AppRun.runUntil(() -> atEnd(list).contains("词条11"), 10000));
        XRecyclerView rows = list.findViewById(R.id.refresh_view);
        rows.scrollToPosition(0);
        AppRun.run(200);

        // find compares whole texts, so 词条1 does not match 词条10 or 词条11.
        View row = find(list, "词条1");
        // Climbs from the text to the row view that holds the delete button.
        while (row.findViewById(R.id.iv_item_del) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_item_del).performClick();
        int id = Integer.parseInt(first);
        // The entry must disappear from the server first, then from the list, while the second
        // entry stays listed.
        assertTrue(AppRun.runUntil(() -> server.cyclopedia().entry(id) == null, 10000));
        AppRun.run(200);
        assertTrue(!AppRun.texts(list).contains("词条1") && AppRun.texts(list).contains("词条2"));
    }

    @Test
    public void editKeepsTheEntrysSpacesAndPictures() throws Exception {
        String phone = "13900060005";
        AppRun run = new AppRun();
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        String type = admin("EntryType", "{\"Mark\":2,\"EntryTypeName\":\"人物\"}");
        // Points at the server's files call; the escaped quotes below put a quoted src attribute
        // into the stored HTML, ahead of the text.
        String picture = server.baseUrl() + "files?name=9.jpg";
        int id = Integer.parseInt(admin("Entry", "{\"Account\":\"" + phone + "\",\"EntryTypeID\":" + type + ",\"EntryName\":\"舞狮队\","
                + "\"EntryContent\":\"<img src=\\\"" + picture + "\\\"/><div>客家 舞狮</div>\"}"));
        View list = myEntries(run, main);
        assertTrue(AppRun.runUntil(() -> AppRun.texts(list).contains("舞狮队"), 10000));
        tap(list, "舞狮队");
        HakkaWebActivity web = (HakkaWebActivity) run.start(started(HakkaWebActivity.class));
        // The right button of the entry page's title bar opens the editor.
        web.baikeTitle.btnRight.performClick();
        Activity edit = run.start(started(HakkaUpdateWordBarActivity.class));
        // The editor splits the stored HTML into parts, and the text must come back with its inner
        // space.
        assertTrue(AppRun.texts(edit.findViewById(R.id.ll_create_wordbar_content)).contains("客家 舞狮"));

        ((TextView) edit.findViewById(R.id.et_create_wordbar_name)).setText("醒狮队");
        ViewGroup parts = edit.findViewById(R.id.ll_create_wordbar_content);
        int before = parts.getChildCount();
        // Adding a picture opens a dialog whose album option starts a pick intent; receiveResult
        // answers that intent with the file from picture().
        edit.findViewById(R.id.iv_create_wordbar_add_img).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_hhoto_a_lbum).performClick();
        shadowOf(edit).receiveResult(AppRun.nextStarted(), Activity.RESULT_OK, new Intent().setData(picture()));
        assertTrue(AppRun.runUntil(() -> parts.getChildCount() == before + 2, 10000)); // the picture and a text box after it
        edit.findViewById(R.id.tv_hakka_create).performClick();
        assertTrue(AppRun.runUntil(() -> "醒狮队".contentEquals(title(web).getText()), 10000));
        String content = server.cyclopedia().entry(id).EntryContent;
        // The old picture must still come before the text, and the new one after it, so the editor
        // keeps the order of the parts.
        assertTrue(content, content.indexOf(picture) >= 0 && content.indexOf(picture) < content.indexOf(">客家 舞狮<"));
        assertTrue(content, content.lastIndexOf("<img") > content.indexOf(">客家 舞狮<"));
    }

    @Test
    public void editDropsThePicturesClosed() throws Exception {
        String phone = "13900060011";
        AppRun run = new AppRun();
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        String type = admin("EntryType", "{\"Mark\":2,\"EntryTypeName\":\"器物\"}");
        int id = Integer.parseInt(admin("Entry", "{\"Account\":\"" + phone + "\",\"EntryTypeID\":" + type + ",\"EntryName\":\"擂茶钵\","
                + "\"EntryContent\":\"<img src=\\\"" + server.baseUrl() + "files?name=9.jpg\\\"/><div>客家 擂茶</div>\"}"));
        View list = myEntries(run, main);
        assertTrue(AppRun.runUntil(() -> AppRun.texts(list).contains("擂茶钵"), 10000));
        tap(list, "擂茶钵");
        ((HakkaWebActivity) run.start(started(HakkaWebActivity.class))).baikeTitle.btnRight.performClick();
        Activity edit = run.start(started(HakkaUpdateWordBarActivity.class));
        ViewGroup parts = edit.findViewById(R.id.ll_create_wordbar_content);
        // Two pictures are added, each with its text box.
        for (int added = 1; added <= 2; added++) {
            int before = parts.getChildCount();
            edit.findViewById(R.id.iv_create_wordbar_add_img).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_hhoto_a_lbum).performClick();
            shadowOf(edit).receiveResult(AppRun.nextStarted(), Activity.RESULT_OK, new Intent().setData(picture()));
            assertTrue(AppRun.runUntil(() -> parts.getChildCount() == before + 2, 10000));
        }

        // Each picture part is a RelativeLayout whose second child is its close button. The
        // buttons are gathered before any click, since closing a part removes it and shifts the
        // child indexes.
        java.util.List<View> closes = new java.util.ArrayList<>();
        for (int i = 0; i < parts.getChildCount(); i++) {
            if (parts.getChildAt(i) instanceof android.widget.RelativeLayout) {
                closes.add(((ViewGroup) parts.getChildAt(i)).getChildAt(1));
            }
        }
        closes.get(0).performClick(); // the old picture, then the first one added
        closes.get(1).performClick();
        edit.findViewById(R.id.tv_hakka_create).performClick();
        assertTrue(AppRun.runUntil(edit::isFinishing, 10000));
        String content = server.cyclopedia().entry(id).EntryContent;
        // Exactly one img must remain, and not at the very start, so both the leading old picture
        // and one added picture are gone.
        assertTrue(content, content.contains(">客家 擂茶<") && content.indexOf("<img") == content.lastIndexOf("<img")
                && content.indexOf("<img") > 0);
    }

    @Test
    public void joinAnActivityThenCancel() throws Exception {
        // The activity belongs to another account and is approved, so it is listed for this one.
        int id = approvedActivity("13900060006", "客家山歌会");
        String phone = "13900060007";
        AppRun run = new AppRun();
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        View activities = activitiesTab(run, main, phone);
        assertTrue(AppRun.runUntil(() -> AppRun.texts(activities).contains("客家山歌会"), 10000));
        tap(activities, "客家山歌会");
        Activity details = run.start(started(ActiviesDetailsActivity.class));
        TextView join = details.findViewById(R.id.tv_join);
        assertTrue(AppRun.runUntil(() -> details.getString(R.string.str_wycj).contentEquals(join.getText()), 10000));

        join.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_size)).setText("4");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // A count of 4 is refused with a toast; 2 is then accepted, and the button turns to
        // str_qxcj.
        assertEquals("最多可携带3人", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.et_size)).setText("2");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.runUntil(() -> details.getString(R.string.str_qxcj).contentEquals(join.getText()), 10000));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());

        details.findViewById(R.id.tv_look_person).performClick();
        View people = run.start(started(ActiviesMoreListActivity.class)).getWindow().getDecorView();
        assertTrue(AppRun.runUntil(() -> AppRun.texts(people).contains(phone), 10000));
        details.findViewById(R.id.tv_look).performClick();
        Activity map = run.start(started(ActiviesLookMapActivity.class));
        com.baidu.mapapi.map.MapView view = map.findViewById(R.id.bmapView);
        // The map must centre on the latitude that activity() created the activity with.
        assertTrue(AppRun.runUntil(() -> view.getMap().getMapStatus().target.latitude == 24.3, 5000));

        // A second click, with the button now in its cancel state, plus a confirm cancels the
        // sign-up; the server's record for this user must then hold State 2.
        join.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.runUntil(() -> details.getString(R.string.str_yqxcj).contentEquals(join.getText()), 10000));
        assertEquals(2, server.hakkaActivities().activity(id).people.get(server.accounts().find(phone).UserID).State);
    }

    @Test
    public void createAnActivityWithItsPlaceDraggedOnTheMap() throws Exception {
        String phone = "13900060008";
        AppRun run = new AppRun();
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        View activities = activitiesTab(run, main, phone);
        // A simulated GPS fix for the map screens below.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.29);
        here.setLongitude(116.12);
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        menu(activities).tvCreate.performClick();
        Activity create = run.start(started(com.syroza.publiclibrary.ui.activity.CommonActivity.class));
        create.findViewById(R.id.ll_location).performClick();
        Activity picker = run.start(started(com.syroza.publiclibrary.ui.activity.CommonActivity.class));
        AppRun.run(1000);
        View map = picker.findViewById(R.id.map_view);
        long t = android.os.SystemClock.uptimeMillis();
        // Each pair is a MotionEvent action and a y coordinate at x 100: down at 100, moves to 150
        // and 200, up at 200, a 100 px drag.
        for (int[] at : new int[][]{{0, 100}, {2, 150}, {2, 200}, {1, 200}}) { // the finger drags the map down
            map.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, at[0], 100, at[1], 0));
        }
        AppRun.run(300);
        picker.findViewById(R.id.tv_map_qd).performClick();
        // The picker finds no address here, so the place text is typed in by hand.
        assertEquals("抱歉，未能找到结果", ShadowToast.getTextOfLatestToast());
        ((TextView) create.findViewById(R.id.et_location)).setText("梅州客家博物馆");
        ((TextView) create.findViewById(R.id.et_name)).setText("客家美食节");
        create.findViewById(R.id.tv_datetime).performClick();
        pickYear(2098);
        create.findViewById(R.id.tv_datetime_end).performClick();
        pickYear(2099);
        ((TextView) create.findViewById(R.id.et_person_num)).setText("5");
        ((TextView) create.findViewById(R.id.et_restrict)).setText("2");
        ((TextView) create.findViewById(R.id.et_content)).setText("品尝客家菜");
        create.findViewById(R.id.tv_create_activie).performClick();
        // Creating without a picture is refused with a toast; once a picture is added, iv_add
        // hides.
        assertEquals(create.getString(R.string.str_upload_act_img), ShadowToast.getTextOfLatestToast());
        create.findViewById(R.id.iv_add).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_hhoto_a_lbum).performClick();
        shadowOf(create).receiveResult(AppRun.nextStarted(), Activity.RESULT_OK, new Intent().setData(picture()));
        assertTrue(AppRun.runUntil(() -> create.findViewById(R.id.iv_add).getVisibility() == View.GONE, 10000));
        create.findViewById(R.id.tv_create_activie).performClick();
        assertTrue(AppRun.runUntil(create::isFinishing, 10000));

        com.eldevan.standin.HakkaActivities.Activity made = server.hakkaActivities().last();
        assertEquals("客家美食节", made.EntryActivityName);
        // Dragging the map down moves its centre north, so the stored latitude must exceed that of
        // the simulated fix.
        assertTrue(made.Latitude, Double.parseDouble(made.Latitude) > 24.29);
        assertEquals("2", made.KinsfolkNumber);
        // The new activity is not listed before approval; after ApproveActivity and a refresh, it
        // is.
        assertTrue(!AppRun.texts(activities).contains("客家美食节"));
        admin("ApproveActivity", "{\"Id\":" + made.ID + "}");
        ((XRecyclerView) fragment(activities, ActiviesFragment.class).getView().findViewById(R.id.refresh_view)).refresh();
        assertTrue(AppRun.runUntil(() -> AppRun.texts(activities).contains("客家美食节"), 10000));
    }

    @Test
    public void myActivitiesListJoinedAndCreated() throws Exception {
        int joined = approvedActivity("13900060009", "客家围屋游");
        String phone = "13900060010";
        // This account joins the other account's activity by a direct call, before its app login.
        call("api/Cyclopedia/ParticipationActivity", token(phone), "{\"State\":0,\"KinsfolkNumber\":1,\"EntryActivityID\":" + joined + "}");
        AppRun run = new AppRun();
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        // Made with the token the app now holds, so the activity belongs to the logged-in account
        // and stays unapproved.
        activity(MyApp.getInstance().getTokenAuth(), "客家擂茶会");
        View activities = activitiesTab(run, main, phone);

        menu(activities).tvMy.performClick();
        FragmentActivity mine = (FragmentActivity) run.start(started(com.syroza.publiclibrary.ui.activity.CommonActivity.class));
        // The first tab must list the activity this account joined.
        assertTrue(AppRun.runUntil(() -> AppRun.texts(fragment(mine, ActiviesFragment.class).getView()).contains("客家围屋游"), 10000));
        ((android.support.design.widget.TabLayout) mine.findViewById(R.id.tab_layout)).getTabAt(1).select(); // 我创建的
        AppRun.run(300);
        View created = fragment(mine, ActiviesFragment.class).getView();
        assertTrue(AppRun.runUntil(() -> AppRun.texts(created).contains("客家擂茶会"), 10000));
        tap(created, "客家擂茶会");
        Activity details = run.start(started(ActiviesDetailsActivity.class));
        // The details of this own, unapproved activity show str_shz on the join button.
        assertTrue(AppRun.runUntil(() -> details.getString(R.string.str_shz).contentEquals(((TextView) details.findViewById(R.id.tv_join)).getText()), 10000));
    }

    /** Opens tab 4's menu; gives its popup. */
    static com.eldevan.tree.databinding.HakkaActiviesDialogBinding menu(View activities) {
        // The popup's binding exposes tvCreate and tvMy for the tests to click.
        ActiviesTabFragment tab = (ActiviesTabFragment) fragment(activities, ActiviesTabFragment.class);
        tab.baikeTitle.btnRight.performClick();
        return tab.binding;
    }

    /** The visible fragment of a class on the screen of a view, pages of a visible fragment included. */
    static android.support.v4.app.Fragment fragment(Object screen, Class<?> type) {
        // A View is turned into its context, which must be a FragmentActivity.
        screen = screen instanceof View ? ((View) screen).getContext() : screen;
        return fragment(((FragmentActivity) screen).getSupportFragmentManager(), type);
    }

    private static android.support.v4.app.Fragment fragment(android.support.v4.app.FragmentManager manager, Class<?> type) {
        for (android.support.v4.app.Fragment f : manager.getFragments()) {
            // Only user-visible, unhidden fragments are searched, together with their child
            // fragments; hidden ones are skipped with everything inside them.
            if (f.getUserVisibleHint() && !f.isHidden()) {
                android.support.v4.app.Fragment found = type.isInstance(f) ? f : fragment(f.getChildFragmentManager(), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Sets the year of the date picker showing and confirms it. */
    static void pickYear(int year) {
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A breadth-first walk over the dialog's views; only the first NumberPicker met is set.
        java.util.ArrayDeque<View> all = new java.util.ArrayDeque<>(java.util.Collections.singleton(picker));
        boolean set = false;
        while (!all.isEmpty()) {
            View v = all.poll();
            if (v instanceof android.widget.NumberPicker && !set) {
                ((android.widget.NumberPicker) v).setValue(year - 1900);
                set = true;
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                all.add(((ViewGroup) v).getChildAt(i));
            }
        }
        // The dialog is confirmed by tapping its button text.
        tap(picker, "确定");
    }

    /** A small picture in the phone's storage, as the album picks it. */
    static android.net.Uri picture() throws Exception {
        java.io.File file = new java.io.File(MyApp.getInstance().getCacheDir(), "activity.png");
        // A 40 by 40 bitmap compressed to PNG in the cache; try-with-resources closes the file
        // before its Uri is handed out.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return android.net.Uri.fromFile(file);
    }

    /** An activity of a new account, made with its token through the app's own call and approved. */
    static int approvedActivity(String phone, String name) throws Exception {
        int id = activity(token(phone), name);
        admin("ApproveActivity", "{\"Id\":" + id + "}");
        return id;
    }

    /** Registers the phone and logs in through the stand-in; gives the account's token. */
    static String token(String phone) throws Exception {
        AppRun.register(server, phone, "abc12345");
        String login = AppRun.post(server, "api/Account/UserLogin", "{\"Account\":\"" + phone + "\",\"Password\":\"abc12345\",\"LoginType\":2}");
        // Keeps the TokenAuth value. If the one-line reply holds none, the whole reply comes back
        // unchanged, and .* does not cross line breaks either.
        return login.replaceAll(".*\"TokenAuth\":\"([^\"]*)\".*", "$1");
    }

    /** An activity made with the account's token through the app's own call; gives its ID. */
    static int activity(String token, String name) throws Exception {
        String reply = call("api/Cyclopedia/InsertEntryActivity", token, "{\"EntryActivityName\":\"" + name + "\","
                + "\"StartingTime\":\"2099-01-01 09:00\",\"EndingTime\":\"2099-01-01 18:00\",\"EntryActivityNumber\":3,"
                + "\"KinsfolkNumber\":2,\"IsKinsfolk\":1,\"EntryActivityContent\":\"唱山歌\",\"EntryActivityImage\":\"files?name=1.jpg\","
                + "\"Mark\":2,\"EntryActivityAddress\":\"广东-梅州梅江区\",\"Longitude\":\"116.1\",\"Latitude\":\"24.3\"}");
        // The digits after "data": become the ID; a reply without them fails in parseInt.
        return Integer.parseInt(reply.replaceAll(".*\"data\":(\\d*).*", "$1"));
    }

    /** The encyclopedia 功夫 (access granted), its tab 4: the visible list of activities. */
    static View activitiesTab(AppRun run, FragmentActivity main, String phone) throws Exception {
        // With the Mark 2 grant the str_kjbk encyclopedia opens, and its tab 4 holds the
        // activities.
        admin("Jurisdiction", "{\"Account\":\"" + phone + "\",\"Mark\":2}");
        FragmentActivity hakka = openEncyclopedia(run, main, main.getString(R.string.str_kjbk));
        hakka.findViewById(R.id.ll_tab4).performClick();
        AppRun.run(300);
        return hakka.findViewById(R.id.fl_content);
    }

    /** A call of the app's own, made with an account's token. */
    static String call(String path, String token, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        // Enabling output makes HttpURLConnection send a POST; the token goes in the TokenAuth
        // header.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("TokenAuth", token);
        c.getOutputStream().write(json.getBytes("UTF-8"));
        // The \A delimiter matches only at the start of the input, so next returns the whole body.
        return new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** Mine → 我的词条: the list of the first tab (功夫). */
    static View myEntries(AppRun run, FragmentActivity main) throws Exception {
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(4).performClick();
        AppRun.run(300);
        // The intent returned here is dropped, so started below waits for the one the click
        // launches.
        AppRun.nextStarted();
        main.getSupportFragmentManager().findFragmentByTag("我的").getView().findViewById(R.id.pll_my_entry).performClick();
        FragmentActivity tabs = (FragmentActivity) run.start(started(MyEntryTabActivity.class));
        for (android.support.v4.app.Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            // The visible KeEntryFragment is the first tab's list; null comes back if none is
            // visible.
            if (f instanceof KeEntryFragment && f.getUserVisibleHint()) {
                return f.getView();
            }
        }
        return null;
    }

    /** Scrolls a list to its end, which asks for its next page. */
    static void loadMore(View root) throws Exception {
        atEnd(root);
        ((XRecyclerView) root.findViewById(R.id.refresh_view)).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** Scrolls a list to its end; gives the texts shown. */
    static java.util.List<String> atEnd(View root) {
        XRecyclerView list = root.findViewById(R.id.refresh_view);
        list.scrollToPosition(list.getAdapter().getItemCount() + 1); // past the refresh header, to the footer
        // Lets the main looper run for 100 ms so the scroll is laid out before the texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return AppRun.texts(root);
    }

    /** Opens a category of the home tab, then its entry; gives the entry's page. */
    static Activity read(AppRun run, View home, String category, Class<?> listScreen, String entry) throws Exception {
        tap(home, category);
        View list = run.start(started(listScreen)).getWindow().getDecorView();
        assertTrue(AppRun.runUntil(() -> AppRun.texts(list).contains(entry), 10000));
        tap(list, entry);
        Activity web = run.start(started(HakkaWebActivity.class));
        // The entry page's title must equal the tapped entry name.
        assertEquals(entry, title(web).getText().toString());
        return web;
    }

    /** Taps an item of the apps tab. */
    static void tapApp(FragmentActivity main, String name) throws Exception {
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(3).performClick();
        AppRun.run(300);
        View apps = main.getSupportFragmentManager().findFragmentByTag("应用").getView();
        // Drops any intent started so far, so the next awaited one comes from this tap.
        AppRun.nextStarted();
        tap(apps, name);
    }

    /** Opens an encyclopedia from the apps tab (its access granted) and gives HakkaActivity. */
    static FragmentActivity openEncyclopedia(AppRun run, FragmentActivity main, String name) throws Exception {
        tapApp(main, name);
        Intent intent = AppRun.awaitStarted(10000);
        // On failure, the message carries the latest toast, such as the refusal text.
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
        // The SDK web view wraps a platform WebView, whose shadow records the data last passed to
        // loadData.
        return shadowOf((android.webkit.WebView) inner).getLastLoadData().data;
    }

    static Intent started(Class<?> screen) throws Exception {
        // Waits up to 5000 ms and checks the launched class before the intent is handed back for
        // run.start.
        Intent intent = AppRun.awaitStarted(5000);
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the nearest clickable view around the visible text. */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text + " in " + AppRun.texts(root), v);
        // Climbs from the text to the nearest view, itself included, that has a click listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree; the search is depth-first and
        // returns the first exact match.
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
        // "Statue":1 in the reply marks success; anything else fails the test with the reply as
        // the message.
        assertTrue(reply, reply.contains("\"Statue\":1"));
        // The new row's ID as text, for use in later JSON.
        return reply.replaceAll(".*\"data\":(\\d*).*", "$1");
    }
}
