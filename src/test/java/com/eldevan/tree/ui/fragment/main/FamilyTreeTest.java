package com.eldevan.tree.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TabHost;

import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.AppRun;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.ui.activity.IdentityTest;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The family tree: its two views, adding and editing members, invitations, the kinship calculator. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class FamilyTreeTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SharedServer.get();
    }

    @After
    public void endRun() {
        AppRun.endAll();
    }

    /** Logs in, becomes the first member of a family and opens the tree tab. */
    static FragmentActivity openTree(AppRun run, String phone, String name) throws Exception {
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        IdentityTest.addOwn(run, name, "4414021980" + phone.substring(5));
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
        assertTrue("no high tree", AppRun.runUntil(() -> row(main, R.id.pll_mind).contains(name), 10000));
        return main;
    }

    /** The names a row of the high tree shows. */
    static List<String> row(FragmentActivity main, int row) {
        Fragment high = main.getSupportFragmentManager().findFragmentById(R.id.fl_high);
        return high == null || high.getView() == null ? java.util.Collections.emptyList()
                : AppRun.texts(high.getView().findViewById(row));
    }

    /** The ordinary tree's page, its load reported as the browser does. */
    static WebView page(FragmentActivity main) {
        Fragment ordinary = main.getSupportFragmentManager().findFragmentById(R.id.fl_ordinary);
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) ordinary.getView().findViewById(R.id.wb)).getView();
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        return web;
    }

    /** Calls the page's "Android" bridge as its script does. */
    static void bridge(WebView web, String method, String... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                m.invoke(bridge, (Object[]) args);
            }
        }
    }

    @Test
    public void seeTheTree() throws Exception {
        AppRun run = new AppRun();
        FragmentActivity main = openTree(run, "13900030101", "王大");
        // the high tree: the user in the middle, placeholders for the parents and the children
        assertEquals(java.util.Arrays.asList("父亲", "母亲"), row(main, R.id.pll_top));
        assertTrue(row(main, R.id.pll_mind).containsAll(java.util.Arrays.asList("配偶", "王大", "兄妹")));

        // the toggle shows the ordinary tree, whose page gets the family once it has loaded
        Fragment atlas = main.getSupportFragmentManager().findFragmentByTag("族谱");
        atlas.getView().findViewById(R.id.show_high).performClick();
        WebView web = page(main);
        assertTrue("no LoadData", AppRun.runUntil(() -> String.valueOf(shadowOf(web).getLastLoadedUrl())
                .startsWith("javascript:LoadData("), 10000));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("\"Name\":\"王大\""));
    }
}
