package com.eldevan.tree.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.eldevan.standin.Families;
import com.eldevan.tree.dialog.AtlasTipDialog;
import com.eldevan.tree.ui.activity.AddDiedNoCardActivity;
import com.eldevan.tree.ui.activity.AddNewMemberActivity;
import com.eldevan.tree.ui.activity.AddSpouseActivity;
import com.eldevan.tree.ui.activity.IdentityTest;
import com.eldevan.tree.ui.activity.UpdateFamilyActivity;
import com.eldevan.tree.ui.fragment.mine.SiteLetterDetailsActivity;
import com.eldevan.tree.bean.SiteListBean;
import com.eldevan.standin.Pushes;
import android.content.Intent;
import org.robolectric.shadows.ShadowToast;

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

    /** Taps the member or placeholder of that name in a row of the high tree. */
    static void tap(FragmentActivity main, int row, String name) {
        Fragment high = main.getSupportFragmentManager().findFragmentById(R.id.fl_high);
        View item = find(high.getView().findViewById(row), name);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    private static View find(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks a view of the popup menu a singleton dialog shows (its binding). */
    static void popup(Object dialog, int id) throws Exception {
        java.lang.reflect.Field field = dialog.getClass().getDeclaredField("binding");
        field.setAccessible(true);
        ((android.databinding.ViewDataBinding) field.get(dialog)).getRoot().findViewById(id).performClick();
    }

    static void type(Activity screen, int id, String text) {
        ((android.widget.TextView) screen.findViewById(id)).setText(text);
    }

    /** Opens the date picker of the field and picks a day of the year. */
    static void pickYear(Activity screen, int id, int year) {
        screen.findViewById(id).performClick();
        IdentityTest.pickYear(year);
    }

    /** Adds the father from the high tree's placeholder. */
    static void addFather(AppRun run, FragmentActivity main, String name) throws Exception {
        tap(main, R.id.pll_top, "父亲");
        Activity add = run.start(AppRun.nextStarted());
        assertEquals(AddNewMemberActivity.class, add.getClass());
        type(add, R.id.ed_name, name);
        pickYear(add, R.id.tv_cs_time, 1950);
        add.findViewById(R.id.rl_marriage_status).performClick();
        IdentityTest.lastDialog().findViewById(R.id.tv_nv).performClick();
        add.findViewById(R.id.tv_add_member_com).performClick();
        assertTrue("no father", AppRun.runUntil(() -> row(main, R.id.pll_top).contains(name), 10000));
    }

    /** Picks an avatar for the screen's avatar row and waits for the upload. */
    static void avatar(Activity screen, int id) throws Exception {
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        IdentityTest.lastDialog().findViewById(R.id.tv_hhoto_a_lbum).performClick();
        shadowOf(screen).receiveResult(AppRun.nextStarted(), Activity.RESULT_OK, new Intent().setData(IdentityTest.picture()));
        assertTrue("no upload", AppRun.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
    }

    /** A personal message as the message list hands it to the screen that answers it. */
    static Intent message(Class<?> screen, Pushes.Message m) {
        SiteListBean.DataBeanX.DataBean bean = new SiteListBean.DataBeanX.DataBean();
        bean.setID(m.ID);
        bean.setMsgType(m.MsgType);
        bean.setEventType(m.EventType);
        bean.setRelationID(m.RelationID);
        bean.setMsgContent(m.Content);
        bean.setCreateTime(m.CreateTime);
        bean.setMsgState("1");
        return new Intent(MyApp.getInstance(), screen).putExtra("bean", bean);
    }

    @Test
    public void seeAndEditAMember() throws Exception {
        AppRun run = new AppRun();
        FragmentActivity main = openTree(run, "13900030301", "赵一");
        addFather(run, main, "赵父");
        Families.Member father = server.families().member(String.valueOf(
                server.families().memberOf(server.accounts().find("13900030301").UserID).PrevId));

        // his profile and relatives
        tap(main, R.id.pll_top, "赵父");
        popup(AtlasTipDialog.getInstance(), R.id.fl_look);
        Activity see = run.start(AppRun.nextStarted());
        assertTrue("no profile", AppRun.runUntil(() -> AppRun.texts(see.findViewById(android.R.id.content))
                .containsAll(java.util.Arrays.asList("赵父", "赵一", "儿子")), 10000));

        // edited in UpdateFamilyActivity: nobody owns him, so the edit is made at once
        tap(main, R.id.pll_top, "赵父");
        popup(AtlasTipDialog.getInstance(), R.id.fl_edit);
        Activity edit = run.start(AppRun.nextStarted());
        assertEquals(UpdateFamilyActivity.class, edit.getClass());
        avatar(edit, R.id.ll_update_member_avatar);
        type(edit, R.id.ed_update_sfz, "11010519491231002X");
        type(edit, R.id.ed_update_address, "福建龙岩");
        edit.findViewById(R.id.tv_update_member_com).performClick();
        assertTrue("not edited", AppRun.runUntil(() -> "福建龙岩".equals(father.HomeAddress), 10000));

        // marked deceased: an event the family's creator (the user) approves from the message
        see.findViewById(R.id.btn_right).performClick();
        java.lang.reflect.Field field = see.getClass().getDeclaredField("edit_Popup");
        field.setAccessible(true);
        ((com.eldevan.tree.utils.PopupWindowUtils) field.get(see)).popupView.findViewById(R.id.ll_popup_ls).performClick();
        IdentityTest.pickYear(2015);
        Pushes.Message[] asked = new Pushes.Message[1];
        assertTrue("no message", AppRun.runUntil(() -> (asked[0] = server.pushes().lastPersonal(
                server.accounts().find("13900030301").UserID)) != null && asked[0].MsgType == 1, 10000));
        Activity letter = run.start(message(SiteLetterDetailsActivity.class, asked[0]));
        letter.findViewById(R.id.tv_shenhe).performClick();
        IdentityTest.lastDialog().findViewById(R.id.tv_nan).performClick();
        assertTrue("not deceased", AppRun.runUntil(() -> father.IsPass == 1, 10000));
        assertEquals("2015", father.PassDate.substring(0, 4));
    }

    @Test
    public void addMembers() throws Exception {
        AppRun run = new AppRun();
        FragmentActivity main = openTree(run, "13900030201", "李一");
        Fragment atlas = main.getSupportFragmentManager().findFragmentByTag("族谱");
        atlas.getView().findViewById(R.id.show_high).performClick();
        WebView web = page(main);

        addFather(run, main, "李父");
        assertTrue("not in the ordinary tree", AppRun.runUntil(() -> shadowOf(web).getLastLoadedUrl().contains("李父"), 10000));

        // the mother, deceased
        tap(main, R.id.pll_top, "母亲");
        Activity add = run.start(AppRun.nextStarted());
        add.findViewById(R.id.tv_go_died_no_card).performClick();
        Activity died = run.start(AppRun.nextStarted());
        assertEquals(AddDiedNoCardActivity.class, died.getClass());
        type(died, R.id.ed_name, "陈母");
        pickYear(died, R.id.tv_cs_time, 1952);
        pickYear(died, R.id.tv_ls_time, 2010);
        died.findViewById(R.id.tv_add_died_no_card_com).performClick();
        assertTrue("no mother", AppRun.runUntil(() -> row(main, R.id.pll_top).contains("陈母"), 10000));

        // the spouse, with the wedding date
        tap(main, R.id.pll_mind, "配偶");
        Activity spouse = run.start(AppRun.nextStarted());
        assertEquals(AddSpouseActivity.class, spouse.getClass());
        type(spouse, R.id.ed_name, "黄妻");
        pickYear(spouse, R.id.tv_cs_time, 1982);
        pickYear(spouse, R.id.tv_jh_time, 2008);
        spouse.findViewById(R.id.tv_add_spouse_com).performClick();
        assertTrue(AppRun.runUntil(spouse::isFinishing, 10000));
        Fragment high = main.getSupportFragmentManager().findFragmentById(R.id.fl_high);
        high.getView().findViewById(R.id.iv_location).performClick();
        assertTrue("no spouse", AppRun.runUntil(() -> row(main, R.id.pll_mind).contains("黄妻"), 10000));
        Families.Member wife = server.families().memberOf(server.accounts().find("13900030201").UserID);
        wife = server.families().member(String.valueOf(wife.MarriedId));
        assertEquals("2008", wife.MarriedDate.substring(0, 4));

        // the father as the centre: his row in the middle, the user's below
        tap(main, R.id.pll_top, "李父");
        popup(AtlasTipDialog.getInstance(), R.id.fl_mid);
        assertTrue("not centred", AppRun.runUntil(() -> row(main, R.id.pll_mind).contains("李父")
                && row(main, R.id.pll_bottom).contains("李一"), 10000));
    }
}
