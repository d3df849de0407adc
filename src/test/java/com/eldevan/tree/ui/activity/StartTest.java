package com.eldevan.tree.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TabWidget;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost;
import com.eldevan.hakka.main.MyEntryTabActivity;
import com.eldevan.tree.ui.fragment.album.AlbumActivity;
import com.eldevan.tree.ui.fragment.mine.AccountSecurityActivity;
import com.eldevan.tree.ui.fragment.mine.FamilyStatisticsActivity;
import com.eldevan.tree.ui.fragment.mine.LeaveMessageActivity;
import com.eldevan.tree.ui.fragment.mine.MessageTabActivity;
import com.eldevan.tree.ui.fragment.mine.SettingActivity;
import com.eldevan.tree.ui.fragment.user.UserInfoActivity;
import org.robolectric.shadows.ShadowToast;
import android.widget.TextView;

import com.eldevan.standin.Pushes;
import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.AppRun;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.PrizeDialogBinding;
import com.eldevan.tree.ui.fragment.main.AtlasMainFragment;
import com.eldevan.tree.ui.fragment.main.HomeNewFragment;
import com.eldevan.tree.ui.fragment.user.LoginRegisterFragment;
import com.ralrefen.uploadlibrary.UpdateDialog;
import com.ralrefen.uploadlibrary.databinding.DialogUploadBinding;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.widget.CommonDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The start of the app against the stand-in: splash, guide, auto-login, the main screen with its
 * tabs, the pushes and the update offer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class StartTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SharedServer.get();
    }

    /** The app's process ends with each test: its screens are closed. */
    @After
    public void endRun() {
        AppRun.endAll();
    }

    @Test
    public void firstRunReachesTheGuide() throws Exception {
        AppRun run = new AppRun();
        // With nothing stored, the launcher intent starts SplashActivity.
        Activity splash = run.start(AppRun.launcherIntent());
        assertEquals(SplashActivity.class, splash.getClass());

        // Waits up to 5 s for the screen the splash opens; null means none opened.
        Intent next = AppRun.awaitStarted(5000);
        assertNotNull("the splash opened nothing", next);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        Activity guide = run.start(next);
        // The guide's pager holds three pages.
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.viewPager)).getAdapter().getCount());
        // The register button's intent names LoginRegisterFragment, which is started as a screen.
        guide.findViewById(R.id.pll_register).performClick();
        assertEquals(LoginRegisterFragment.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theGuideTurnedShowsItsPicturesAgain() throws Exception {
        // setup runs the activity through create, start and resume.
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        // turned: the pages come back from the saved state
        guide.recreate();
        // After recreate, the pager again has its three pages.
        assertEquals(3, ((ViewPager) guide.get().findViewById(R.id.viewPager)).getAdapter().getCount());
        // Tears the activity down so nothing of it outlasts the test.
        guide.pause().stop().destroy();
    }

    @Test
    public void storedCredentialsLogInAndReachTheTabs() throws Exception {
        FragmentActivity main = AppRun.logInToMain(server, new AppRun(), "13800138010");
        TabWidget tabs = main.findViewById(android.R.id.tabs);
        // The main screen's TabWidget holds five tabs, filled through the PhoneTabHost shadows.
        assertEquals(5, tabs.getTabCount());
        // Fragments are tagged by their tab's title; 首页 is the home tab.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("首页");
        assertTrue(home instanceof HomeNewFragment);
    }

    @Test
    public void storedMessageIsPushedToTheUnreadCount() throws Exception {
        String phone = "13800138011";
        FragmentActivity main = AppRun.logInToMain(server, new AppRun(), phone);
        assertTrue("the personal socket did not connect",
                AppRun.runUntil(() -> server.pushes().connected(Pushes.PERSON) > 0, 10000));
        // Lets pending work settle before the baseline count is read, so a later unrelated update
        // is not taken for the push.
        AppRun.run(500);
        int before = MyApp.getInstance().getUnReadMsgNum();

        AppRun.post(server, "standin/PersonMsg", "{\"Account\":\"" + phone + "\",\"Content\":\"家族活动通知\"}");

        assertTrue("the push did not reach the count",
                AppRun.runUntil(() -> MyApp.getInstance().getUnReadMsgNum() == before + 1, 10000));
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("首页");
        TextView unread = home.getView().findViewById(R.id.tv_unread);
        // The home tab's badge shows the new count as text.
        assertEquals(String.valueOf(before + 1), unread.getText().toString());
    }

    @Test
    public void openQuestionnaireShowsThePrizeDialog() throws Exception {
        // Opening the questionnaire makes the start settings offer the prize; finally closes it
        // again.
        server.appStart().openQuestionnaire(true);
        try {
            AppRun.logInToMain(server, new AppRun(), "13800138012");
            assertTrue("no prize dialog", AppRun.runUntil(() -> AppRun.shownDialogs().stream().anyMatch(d ->
                    d instanceof CommonDialog && ((CommonDialog) d).getBinding() instanceof PrizeDialogBinding), 10000));
        } finally {
            server.appStart().openQuestionnaire(false);
        }
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() throws Exception {
        // The server offers a newer version, 1.1, with its notes; finally puts back the 1.0 offer.
        server.appStart().offerVersion("2", "1.1", "修复已知问题", false);
        try {
            // Permissions are granted first, because the main screen asks for them.
            AppRun.grantPermissions();
            new AppRun().start(new Intent(MyApp.getInstance(), MainActivity.class));
            // A one-element array lets the lambda hand back the dialog it finds.
            UpdateDialog[] dialog = new UpdateDialog[1];
            assertTrue("no update dialog", AppRun.runUntil(() -> {
                for (Dialog d : AppRun.shownDialogs()) {
                    if (d instanceof UpdateDialog) {
                        dialog[0] = (UpdateDialog) d;
                    }
                }
                return dialog[0] != null;
            }, 10000));
            // The dialog's binding shows the offered version and its notes.
            DialogUploadBinding binding = (DialogUploadBinding) dialog[0].getBinding();
            assertEquals("最新版本：1.1", binding.tvVersion.getText().toString());
            assertEquals("修复已知问题", binding.tvContent.getText().toString());
        } finally {
            server.appStart().offerVersion("1", "1.0", "", false);
        }
    }

    @Test
    public void mineRowsOpenTheirScreens() throws Exception {
        FragmentActivity main = AppRun.logInToMain(server, new AppRun(), "13800138013");
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(4).performClick();
        // Gives the mine tab 200 ms to attach its fragment before its view is read.
        AppRun.run(200);
        View mine = main.getSupportFragmentManager().findFragmentByTag("我的").getView();
        // Takes off an intent started before the clicks, so each nextStarted below pairs with the
        // row just clicked.
        AppRun.nextStarted();
        int[] rows = {R.id.pll_settings, R.id.pll_user, R.id.pll_message, R.id.pll_leave, R.id.pll_statistics,
                R.id.pll_album, R.id.pll_invitation_activity, R.id.pll_my_entry, R.id.pll_security};
        Class<?>[] screens = {SettingActivity.class, UserInfoActivity.class, MessageTabActivity.class,
                LeaveMessageActivity.class, FamilyStatisticsActivity.class, AlbumActivity.class,
                InvitationActivity.class, MyEntryTabActivity.class, AccountSecurityActivity.class};
        // rows and screens are parallel arrays, and each row must open the screen at the same
        // index.
        for (int i = 0; i < rows.length; i++) {
            mine.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), AppRun.nextStarted().getComponent().getClassName());
        }
        // family events need a family, which a new account has not
        mine.findViewById(R.id.pll_family_activity).performClick();
        // With no family, the row shows the str_zwjz toast instead of opening a screen.
        assertEquals(main.getString(R.string.str_zwjz), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void familyTreeTabIsBehindItsLock() throws Exception {
        FragmentActivity main = AppRun.logInToMain(server, new AppRun(), "13800138014");
        View treeTab = ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(1);
        // These two SpUtils keys turn the fingerprint lock on and the pattern lock off.
        SpUtils.put("finger_ZUPU", true);
        SpUtils.put("pattern_zupu", false);
        AppRun.nextStarted();
        treeTab.performClick();
        // While the lock is on, the tree tab opens FingerprintDistinguishActivity instead of
        // switching.
        assertEquals(FingerprintDistinguishActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());

        SpUtils.put("finger_ZUPU", false);
        // With the lock off, the same click shows the 族谱 fragment.
        treeTab.performClick();
        AppRun.run(200);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("族谱") instanceof AtlasMainFragment);
    }

    /** The prize dialog showing now, or null. */
    private static CommonDialog prizeDialog() {
        // Finds the first CommonDialog whose binding is a PrizeDialogBinding, or returns null when
        // none is shown.
        return (CommonDialog) AppRun.shownDialogs().stream().filter(d -> d instanceof CommonDialog
                && ((CommonDialog) d).getBinding() instanceof PrizeDialogBinding).findFirst().orElse(null);
    }

    @Test
    public void questionnairePageIsServedAndItsAnswersTakeThePrizeDialogAway() throws Exception {
        String phone = "13800138051";
        AppRun.post(server, "standin/Questionnaire", "{\"Question\":\"您最喜欢哪道客家菜？\"}");
        server.appStart().openQuestionnaire(true);
        try {
            AppRun run = new AppRun();
            AppRun.logInToMain(server, run, phone);
            assertTrue("no prize dialog", AppRun.runUntil(() -> prizeDialog() != null, 10000));
            ((PrizeDialogBinding) prizeDialog().getBinding()).ivJust.performClick();
            Activity page = run.start(AppRun.nextStarted());
            // The Tencent WebView wraps a platform WebView, reached through getView, whose shadow
            // records the URLs loaded.
            WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webView)).getView();
            String url = shadowOf(web).getLastLoadedUrl();
            assertEquals(server.baseUrl() + "api/Questionnaire/Index#/", url);
            // Fetches the same URL with the JDK's HttpClient, outside the app, to check what the
            // server serves.
            HttpResponse<String> served = HttpClient.newHttpClient().send(
                    HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(200, served.statusCode());
            assertTrue(served.body().contains("function LoadData(from,phone,userId)"));
            assertTrue(served.body().contains("您最喜欢哪道客家菜？"));

            // the page has loaded: the app names who answers
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
            String userId = server.accounts().find(phone).UserID;
            assertEquals("javascript:LoadData('android','" + phone + "','" + userId + "')", shadowOf(web).getLastLoadedUrl());
            // what the page's send() posts to its "Answer"
            assertTrue(AppRun.post(server, "api/Questionnaire/Answer", "{\"From\":\"android\",\"Phone\":\"" + phone
                    + "\",\"UserID\":\"" + userId + "\",\"Answers\":[\"酿豆腐\"]}").contains("提交成功"));
            assertEquals("[酿豆腐]", String.valueOf(server.appStart().answers(userId)));
            // Take marks the prize taken; its reply must show IsTakes 1.
            assertTrue(AppRun.post(server, "api/NoticeMsg/Take", "{\"UserID\":\"" + userId + "\"}").contains("\"IsTakes\":1"));

            // Closes every screen and starts the main screen again. After 2 s no prize dialog is
            // shown, since the prize is already taken.
            AppRun.endAll();
            new AppRun().start(new Intent(MyApp.getInstance(), MainActivity.class));
            AppRun.run(2000);
            assertEquals(null, prizeDialog());
        } finally {
            server.appStart().openQuestionnaire(false);
        }
    }
}
