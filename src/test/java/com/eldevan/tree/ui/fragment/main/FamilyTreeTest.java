/*
 * Tests the family tree tab end to end against the shared server, and offers its steps as static
 * helpers to other test classes. openTree logs in and makes the user the first member. row, tap
 * and page read and drive the high tree's rows and the ordinary tree's page, and popup and seeMenu
 * reach members' menus. Events that need the creator's approval go through a personal message the
 * creator opens with message and approveEvent. Several tests switch accounts by ending all screens
 * and logging in again, and check the server's member objects directly.
 */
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
import com.eldevan.tree.dialog.InviteMemberDialog;
import com.eldevan.tree.ui.activity.AddDiedNoCardActivity;
import com.eldevan.tree.ui.activity.AddNewMemberActivity;
import com.eldevan.tree.ui.activity.AddSpouseActivity;
import com.eldevan.tree.ui.activity.IdentityTest;
import com.eldevan.tree.ui.activity.UpdateFamilyActivity;
import com.eldevan.tree.ui.activity.LookAtlas3Activity;
import com.eldevan.tree.ui.activity.ConfirmUpdateActivity;
import com.eldevan.standin.Accounts;
import android.app.Dialog;
import com.eldevan.tree.ui.fragment.mine.SiteLetterDetailsActivity;
import com.eldevan.tree.bean.SiteListBean;
import com.eldevan.standin.Pushes;
import android.content.Intent;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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

    /**
     * Static so that the static helpers, reached from other test classes, can use it; set once for
     * the class.
     */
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
    public static FragmentActivity openTree(AppRun run, String phone, String name) throws Exception {
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        // The ID number is a fixed prefix plus the phone's digits from index 5 on, so phone
        // 13900030101 gives 4414021980030101 and each phone gets its own number.
        IdentityTest.addOwn(run, name, "4414021980" + phone.substring(5));
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
        // Tab index 1 is the tree; the wait ends once the user's name is in the middle row of the
        // high tree.
        assertTrue("no high tree", AppRun.runUntil(() -> row(main, R.id.pll_mind).contains(name), 10000));
        return main;
    }

    /** The names a row of the high tree shows. */
    static List<String> row(FragmentActivity main, int row) {
        Fragment high = main.getSupportFragmentManager().findFragmentById(R.id.fl_high);
        // An empty list while the fragment or its view is absent lets callers poll row before the
        // high tree exists.
        return high == null || high.getView() == null ? java.util.Collections.emptyList()
                : AppRun.texts(high.getView().findViewById(row));
    }

    /** The ordinary tree's page, its load reported as the browser does. */
    static WebView page(FragmentActivity main) {
        Fragment ordinary = main.getSupportFragmentManager().findFragmentById(R.id.fl_ordinary);
        // The layout's wb view is the SDK's WebView wrapper; its getView gives the
        // android.webkit.WebView that Robolectric can shadow.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) ordinary.getView().findViewById(R.id.wb)).getView();
        // Robolectric loads no page, so progress 100 is reported to the chrome client by hand; the
        // family data is sent only after the load.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        return web;
    }

    /** Calls the page's "Android" bridge as its script does. */
    static void bridge(WebView web, String method, String... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // Every public method with the name is invoked, so same-named overloads would each be
        // called; the String array is spread as the arguments and must match each method's count.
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
    public static void tap(FragmentActivity main, int row, String name) {
        Fragment high = main.getSupportFragmentManager().findFragmentById(R.id.fl_high);
        // find needs the whole text to be equal, unlike clickRow's containment search, so a
        // placeholder is not confused with a longer label.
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
    public static void popup(Object dialog, int id) throws Exception {
        // getDeclaredField looks only in the dialog's own class, so binding must be declared
        // there.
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
    public static void addFather(AppRun run, FragmentActivity main, String name) throws Exception {
        tap(main, R.id.pll_top, "父亲");
        // The father placeholder is expected to start AddNewMemberActivity, which addRelative
        // asserts.
        addRelative(run.start(AppRun.nextStarted()), name, 1950);
        assertTrue("no father", AppRun.runUntil(() -> row(main, R.id.pll_top).contains(name), 10000));
    }

    /** Fills AddNewMemberActivity: the name, the birth year, married; and sends it. */
    static void addRelative(Activity add, String name, int born) {
        assertEquals(AddNewMemberActivity.class, add.getClass());
        type(add, R.id.ed_name, name);
        pickYear(add, R.id.tv_cs_time, born);
        add.findViewById(R.id.rl_marriage_status).performClick();
        // The marital-status dialog's tv_nv option is picked before the form is sent.
        IdentityTest.lastDialog().findViewById(R.id.tv_nv).performClick();
        add.findViewById(R.id.tv_add_member_com).performClick();
    }

    /** The member's menu in the high tree → UpdateFamilyActivity: a new avatar, ID number and address. */
    static void editAddress(AppRun run, FragmentActivity main, String name, String address) throws Exception {
        tap(main, R.id.pll_top, name);
        // AtlasTipDialog is reached through getInstance; its fl_edit entry starts
        // UpdateFamilyActivity for the tapped member.
        popup(AtlasTipDialog.getInstance(), R.id.fl_edit);
        Activity edit = run.start(AppRun.nextStarted());
        assertEquals(UpdateFamilyActivity.class, edit.getClass());
        avatar(edit, R.id.ll_update_member_avatar);
        type(edit, R.id.ed_update_sfz, "11010519491231002X");
        type(edit, R.id.ed_update_address, address);
        edit.findViewById(R.id.tv_update_member_com).performClick();
        assertTrue("not sent", AppRun.runUntil(edit::isFinishing, 10000));
    }

    /** Picks an avatar for the screen's avatar row and waits for the upload. */
    static void avatar(Activity screen, int id) throws Exception {
        // Reset so that the toast checked below can only be one shown after this pick.
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        IdentityTest.lastDialog().findViewById(R.id.tv_hhoto_a_lbum).performClick();
        // The gallery request is answered with RESULT_OK and the picture's URI, delivered to the
        // screen the way Android returns a result.
        shadowOf(screen).receiveResult(AppRun.nextStarted(), Activity.RESULT_OK, new Intent().setData(IdentityTest.picture()));
        // The first toast after the pick is taken as the sign that the upload finished.
        assertTrue("no upload", AppRun.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
    }

    /** A personal message as the message list hands it to the screen that answers it. */
    public static Intent message(Class<?> screen, Pushes.Message m) {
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

    /** Taps an entry of SeeFamilyActivity's title menu, once the member's reply is in. */
    public static void seeMenu(Activity see, int id) throws Exception {
        // The title menu is clicked only after familyMemberInfoEntity is set, which the wait
        // checks by reflection.
        assertTrue(AppRun.runUntil(() -> ReflectionHelpers.getField(see, "familyMemberInfoEntity") != null, 10000));
        see.findViewById(R.id.btn_right).performClick();
        ((com.eldevan.tree.utils.PopupWindowUtils) ReflectionHelpers.getField(see, "edit_Popup")).popupView.findViewById(id).performClick();
    }

    /** The family's creator agrees to the event its newest message asks about. */
    static void approveEvent(AppRun run, String creator) throws Exception {
        Pushes.Message[] asked = new Pushes.Message[1];
        // Polls the creator's personal messages until the newest one exists and has MsgType 1.
        assertTrue("no message", AppRun.runUntil(() -> (asked[0] = last(server.pushes().personal(
                server.accounts().find(creator).UserID))) != null && asked[0].MsgType == 1, 10000));
        Activity letter = run.start(message(SiteLetterDetailsActivity.class, asked[0]));
        // tv_shenhe opens a dialog, whose tv_nan entry gives the agreement.
        letter.findViewById(R.id.tv_shenhe).performClick();
        IdentityTest.lastDialog().findViewById(R.id.tv_nan).performClick();
    }

    @Test
    public void seeAndEditAMember() throws Exception {
        AppRun run = new AppRun();
        FragmentActivity main = openTree(run, "13900030301", "赵一");
        addFather(run, main, "赵父");
        // The user's member's PrevId is the father's ID; the asserts below read their fields from
        // this object.
        Families.Member father = server.families().member(String.valueOf(
                server.families().memberOf(server.accounts().find("13900030301").UserID).PrevId));

        // his profile and relatives
        tap(main, R.id.pll_top, "赵父");
        popup(AtlasTipDialog.getInstance(), R.id.fl_look);
        Activity see = run.start(AppRun.nextStarted());
        assertTrue("no profile", AppRun.runUntil(() -> AppRun.texts(see.findViewById(android.R.id.content))
                .containsAll(java.util.Arrays.asList("赵父", "赵一", "儿子")), 10000));

        // edited in UpdateFamilyActivity: nobody owns him, so the edit is made at once
        editAddress(run, main, "赵父", "福建龙岩");
        assertEquals("福建龙岩", father.HomeAddress);

        // marked deceased: an event the family's creator (the user) approves from the message
        seeMenu(see, R.id.ll_popup_ls);
        IdentityTest.pickYear(2015);
        approveEvent(run, "13900030301");
        assertTrue("not deceased", AppRun.runUntil(() -> father.IsPass == 1, 10000));
        // PassDate must start with the picked year, 2015.
        assertEquals("2015", father.PassDate.substring(0, 4));
    }

    @Test
    public void addMembers() throws Exception {
        AppRun run = new AppRun();
        FragmentActivity main = openTree(run, "13900030201", "李一");
        Fragment atlas = main.getSupportFragmentManager().findFragmentByTag("族谱");
        // show_high switches to the ordinary tree, and page then reports its load.
        atlas.getView().findViewById(R.id.show_high).performClick();
        WebView web = page(main);

        addFather(run, main, "李父");
        // The new father reaches the page through a later LoadData call.
        assertTrue("not in the ordinary tree", AppRun.runUntil(() -> shadowOf(web).getLastLoadedUrl().contains("李父"), 10000));

        // the mother, deceased
        tap(main, R.id.pll_top, "母亲");
        Activity add = run.start(AppRun.nextStarted());
        // tv_go_died_no_card leaves the normal add screen for the form for a deceased member.
        add.findViewById(R.id.tv_go_died_no_card).performClick();
        Activity died = run.start(AppRun.nextStarted());
        assertEquals(AddDiedNoCardActivity.class, died.getClass());
        type(died, R.id.ed_name, "陈母");
        pickYear(died, R.id.tv_cs_time, 1952);
        pickYear(died, R.id.tv_ls_time, 2010);
        died.findViewById(R.id.tv_add_died_no_card_com).performClick();
        assertTrue("no mother", AppRun.runUntil(() -> row(main, R.id.pll_top).contains("陈母"), 10000));

        // a sister (the screen asks the sex) and a son
        tap(main, R.id.pll_mind, "兄妹");
        add = run.start(AppRun.nextStarted());
        // The add screen asks the sex first; tv_nv is chosen before addRelative fills in the form.
        IdentityTest.lastDialog().findViewById(R.id.tv_nv).performClick();
        addRelative(add, "李妹", 1985);
        assertTrue("no sister", AppRun.runUntil(() -> row(main, R.id.pll_mind).contains("李妹"), 10000));
        tap(main, R.id.pll_bottom, "儿子");
        addRelative(run.start(AppRun.nextStarted()), "李子", 2010);
        assertTrue("no son", AppRun.runUntil(() -> row(main, R.id.pll_bottom).contains("李子"), 10000));

        // the spouse, with the wedding date: in both trees without a refresh
        tap(main, R.id.pll_mind, "配偶");
        Activity spouse = run.start(AppRun.nextStarted());
        assertEquals(AddSpouseActivity.class, spouse.getClass());
        type(spouse, R.id.ed_name, "黄妻");
        pickYear(spouse, R.id.tv_cs_time, 1982);
        pickYear(spouse, R.id.tv_jh_time, 2008);
        spouse.findViewById(R.id.tv_add_spouse_com).performClick();
        assertTrue(AppRun.runUntil(spouse::isFinishing, 10000));
        assertTrue("no spouse", AppRun.runUntil(() -> row(main, R.id.pll_mind).contains("黄妻")
                && shadowOf(web).getLastLoadedUrl().contains("黄妻"), 10000));
        Families.Member wife = server.families().memberOf(server.accounts().find("13900030201").UserID);
        // The user's member's MarriedId points to the spouse, so the wife is looked up through it.
        wife = server.families().member(String.valueOf(wife.MarriedId));
        assertEquals("黄妻", wife.Name);
        assertEquals("2008", wife.MarriedDate.substring(0, 4));

        // a divorce, filed from the wife's profile and approved by the creator
        Families.Member own = server.families().memberOf(server.accounts().find("13900030201").UserID);
        tap(main, R.id.pll_mind, "黄妻");
        popup(AtlasTipDialog.getInstance(), R.id.fl_look);
        Activity see = run.start(AppRun.nextStarted());
        seeMenu(see, R.id.ll_popup_lh);
        Activity divorce = run.start(AppRun.nextStarted());
        pickYear(divorce, R.id.tv_ly_time, 2020);
        divorce.findViewById(R.id.tv_ly_yy).performClick();
        IdentityTest.lastDialog().findViewById(R.id.tv_nan).performClick();
        divorce.findViewById(R.id.tv_add_spouse_com).performClick();
        assertTrue(AppRun.runUntil(divorce::isFinishing, 10000));
        approveEvent(run, "13900030201");
        // After approval the user's MarriedId must be 0 and IsMarried 2.
        assertTrue("not divorced", AppRun.runUntil(() -> own.MarriedId == 0 && own.IsMarried == 2, 10000));

        // the father as the centre: his row in the middle, the user's below
        tap(main, R.id.pll_top, "李父");
        // fl_mid re-centres the high tree on the tapped member, moving the user one row down.
        popup(AtlasTipDialog.getInstance(), R.id.fl_mid);
        assertTrue("not centred", AppRun.runUntil(() -> row(main, R.id.pll_mind).contains("李父")
                && row(main, R.id.pll_bottom).contains("李一"), 10000));

        // the ordinary tree's invite, called on the bridge's own thread as a page calls it, opens
        // the phone dialog
        InviteMemberDialog.getInstance().clear();
        // The FutureTask runs the bridge call on a separate thread; get waits for it and rethrows
        // any failure wrapped in an ExecutionException.
        java.util.concurrent.FutureTask<Void> invite = new java.util.concurrent.FutureTask<>(() -> {
            bridge(web, "inviteMember", String.valueOf(own.ID));
            return null;
        });
        new Thread(invite).start();
        invite.get();
        assertTrue("no invite dialog", AppRun.runUntil(() -> !AppRun.shownDialogs().isEmpty()
                && IdentityTest.lastDialog().findViewById(R.id.et_phone) != null, 10000));
    }

    /** The user invites the phone to be the father, from his menu in the high tree. */
    public static void inviteFather(FragmentActivity main, String father, String phone) throws Exception {
        tap(main, R.id.pll_top, father);
        popup(AtlasTipDialog.getInstance(), R.id.fl_invite);
        AppRun.run(300);
        Dialog invite = IdentityTest.lastDialog();
        ((android.widget.TextView) invite.findViewById(R.id.et_phone)).setText(phone);
        invite.findViewById(R.id.btn_invite).performClick();
        // btn_invite is expected to lead to the share sheet, whose tv_share_wxhy entry sends the
        // invitation.
        assertTrue("no share sheet", AppRun.runUntil(() -> IdentityTest.lastDialog().findViewById(R.id.tv_share_wxhy) != null, 10000));
        IdentityTest.lastDialog().findViewById(R.id.tv_share_wxhy).performClick();
    }

    /** Mine → the invitations, received ones first. */
    public static Activity invitations(AppRun run, FragmentActivity main) throws Exception {
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(4).performClick();
        AppRun.run(300);
        // Tab index 4 is Mine; the Intent taken and dropped here would otherwise be read by the
        // next nextStarted.
        AppRun.nextStarted();
        main.getSupportFragmentManager().findFragmentByTag("我的").getView().findViewById(R.id.pll_invitation_activity).performClick();
        Activity list = run.start(AppRun.nextStarted());
        // The list is ready once an invitation row's look button exists.
        assertTrue("no invitation", AppRun.runUntil(() -> list.findViewById(R.id.tv_item_invitation_look) != null, 10000));
        return list;
    }

    @Test
    public void invitationAccepted() throws Exception {
        String invited = "13900030402";
        AppRun.register(server, invited, "abc12345");
        FragmentActivity main = openTree(new AppRun(), "13900030401", "周一");
        addFather(new AppRun(), main, "周父");
        inviteFather(main, "周父", invited);
        // endAll closes this account's screens before the invited account logs in.
        AppRun.endAll();

        // the invited account previews the family and accepts: it owns the father now
        AppRun run = new AppRun();
        main = AppRun.logInToMain(server, run, invited);
        Activity list = invitations(run, main);
        list.findViewById(R.id.tv_item_invitation_look).performClick();
        Activity look = run.start(AppRun.nextStarted());
        assertEquals(LookAtlas3Activity.class, look.getClass());
        look.findViewById(R.id.tv_ty).performClick();
        assertTrue("not accepted", AppRun.runUntil(look::isFinishing, 10000));
        Accounts.User user = server.accounts().find(invited);
        assertEquals("周父", user.RealName);
        // Accepting gives the invited account the father's name and an IsCard value of 1.
        assertEquals(1, user.IsCard);
        Families.Member father = server.families().memberOf(user.UserID);
        assertEquals("周父", father.Name);
        AppRun.endAll();

        // an edit of the father by the family's creator is now a request the invited account answers
        run = new AppRun();
        main = AppRun.logInToMain(server, run, "13900030401");
        FragmentActivity tree = main;
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
        assertTrue(AppRun.runUntil(() -> row(tree, R.id.pll_top).contains("周父"), 10000));
        editAddress(run, main, "周父", "江西赣州");
        editAddress(run, main, "周父", "广西贺州");
        // Both edits become requests to the father's owner, so his address stays empty until they
        // are answered.
        assertEquals("", father.HomeAddress);
        // the sent invitation is deleted from Mine's list
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(4).performClick();
        AppRun.run(300);
        main.getSupportFragmentManager().findFragmentByTag("我的").getView().findViewById(R.id.pll_invitation_activity).performClick();
        Activity sent = run.start(AppRun.nextStarted());
        AppRun.run(300);
        // tv_message_sys switches the list to sent invitations; the steps below enter edit mode,
        // tick the row and delete it.
        sent.findViewById(R.id.tv_message_sys).performClick();
        assertTrue("no sent invitation", AppRun.runUntil(() -> sent.findViewById(R.id.cb_delete) != null, 10000));
        assertTrue(AppRun.texts(sent.findViewById(android.R.id.content)).contains(invited));
        sent.findViewById(R.id.tv_invitation_edit).performClick();
        sent.findViewById(R.id.cb_delete).performClick();
        sent.findViewById(R.id.rl_invitation_delete).performClick();
        assertTrue("not deleted", AppRun.runUntil(() -> !AppRun.texts(sent.findViewById(android.R.id.content)).contains(invited), 10000));
        AppRun.endAll();

        run = new AppRun();
        AppRun.logInToMain(server, run, invited);
        // The two newest personal messages are the two edit requests: the first edit is second to
        // last and the second edit is last.
        List<Pushes.Message> asked = server.pushes().personal(user.UserID);
        Activity confirm = run.start(message(ConfirmUpdateActivity.class, asked.get(asked.size() - 2)));
        assertTrue("no request", AppRun.runUntil(() -> AppRun.texts(confirm.findViewById(android.R.id.content)).contains("江西赣州"), 10000));
        confirm.findViewById(R.id.tv_qr).performClick();
        assertTrue("not approved", AppRun.runUntil(() -> "江西赣州".equals(father.HomeAddress), 10000));
        Activity reject = run.start(message(ConfirmUpdateActivity.class, last(asked)));
        assertTrue(AppRun.runUntil(() -> AppRun.texts(reject.findViewById(android.R.id.content)).contains("广西贺州"), 10000));
        // tv_cancel refuses the second request and closes the screen; the address must keep the
        // approved value.
        reject.findViewById(R.id.tv_cancel).performClick();
        assertTrue(reject.isFinishing());
        // One second lets any work started by the refusal run before the final check.
        AppRun.run(1000);
        assertEquals("江西赣州", father.HomeAddress);
    }

    static <T> T last(List<T> list) {
        // Returns null for an empty list, which the polling lambdas treat as not yet arrived.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    @Test
    public void invitationDeclined() throws Exception {
        String invited = "13900030502";
        AppRun.register(server, invited, "abc12345");
        FragmentActivity main = openTree(new AppRun(), "13900030501", "吴一");
        addFather(new AppRun(), main, "吴父");
        inviteFather(main, "吴父", invited);
        AppRun.endAll();

        // the invited account's tree tab asks when the app comes back to it; it declines there
        AppRun run = new AppRun();
        main = AppRun.logInToMain(server, run, invited);
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
        AppRun.run(1000);
        android.app.Instrumentation phone = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming the main screen through Instrumentation brings the app back to the
        // tree tab, which is when the invitation is asked.
        phone.callActivityOnPause(main);
        phone.callActivityOnResume(main);
        assertTrue("not asked", AppRun.runUntil(() -> !AppRun.shownDialogs().isEmpty()
                && IdentityTest.lastDialog().findViewById(R.id.btn_no) != null, 10000));
        IdentityTest.lastDialog().findViewById(R.id.btn_no).performClick();
        Activity list = invitations(run, main);
        assertTrue("not declined", AppRun.runUntil(() -> AppRun.texts(list.findViewById(android.R.id.content))
                .contains(list.getString(R.string.str_yjj)), 10000));
        // After declining, no member belongs to the invited account.
        assertEquals(null, server.families().memberOf(server.accounts().find(invited).UserID));
    }

    /** Applications → the kinship calculator. */
    static Activity calculator(AppRun run, String phone) throws Exception {
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(3).performClick();
        AppRun.run(300);
        // Drops one started Intent so that the one returned below is the calculator's.
        AppRun.nextStarted();
        View item = find(main.getSupportFragmentManager().findFragmentByTag("应用").getView(), "关系计算器");
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        return run.start(AppRun.nextStarted());
    }

    /** Taps the calculator's keys (0 male, 1 female, 2 "what they call me", 3 父 ... 11 女), then 等于. */
    static String calculate(Activity calc, int... keys) throws Exception {
        android.widget.GridView grid = calc.findViewById(R.id.gv_relational);
        android.widget.TextView name = calc.findViewById(R.id.tv_relational_name);
        // Cleared first, so the wait sees only the answer this call produces.
        name.setText("");
        for (int key : keys) {
            // Each key is a grid position, passed as both position and id with a null view.
            grid.performItemClick(null, key, key);
        }
        calc.findViewById(R.id.rl_dengyu).performClick();
        assertTrue("no answer", AppRun.runUntil(() -> name.length() > 0, 10000));
        return name.getText().toString();
    }

    @Test
    public void kinshipCalculator() throws Exception {
        Activity calc = calculator(new AppRun(), "13900030601");
        // Keys 0, 3 and 4 followed by equals must give 奶奶.
        assertEquals("奶奶", calculate(calc, 0, 3, 4));
        android.widget.TextView name = calc.findViewById(R.id.tv_relational_name);
        ((android.widget.GridView) calc.findViewById(R.id.gv_relational)).performItemClick(null, 2, 2);
        assertTrue(AppRun.runUntil(() -> "孙子".contentEquals(name.getText()), 10000));

        // A term typed into et_relational, with equals and no keys, must be explained as a chain
        // of relatives.
        type(calc, R.id.et_relational, "外婆");
        assertEquals("妈妈的妈妈", calculate(calc));
    }

    @Test
    public void kinshipRulesAndLimits() throws Exception {
        Activity calc = calculator(new AppRun(), "13900030602");
        assertEquals("妈妈", calculate(calc, 0, 3, 5));
        assertEquals("爷爷", calculate(calc, 0, 6, 3, 3));
        assertEquals("妻子", calculate(calc, 0, 10, 4));
        // Four 父 keys in a row are more than the calculator handles, so it answers with its
        // too-far text.
        assertEquals("关系太远，暂不支持计算", calculate(calc, 0, 3, 3, 3, 3));
        // A combination it cannot resolve gets the could-not-calculate text rather than a name.
        assertEquals("未能计算出该关系", calculate(calc, 0, 3, 10));
    }
}
