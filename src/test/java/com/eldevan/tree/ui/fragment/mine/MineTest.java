package com.eldevan.tree.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.eldevan.standin.Families;
import com.eldevan.standin.Pushes;
import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.AppRun;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.LookPhotoBean;
import com.eldevan.tree.bean.PersonInfoBean;
import com.eldevan.tree.bean.SiteListBean;
import com.eldevan.tree.databinding.AppReplyDialogBinding;
import com.eldevan.tree.databinding.AppSaveDialogBinding;
import com.eldevan.tree.databinding.AppTipsDialogBinding;
import com.eldevan.tree.ui.activity.H5WebViewActivity;
import com.eldevan.tree.ui.activity.HelpListActivity;
import com.eldevan.tree.ui.activity.IdentityTest;
import com.eldevan.tree.ui.activity.SettingNickActivity;
import com.eldevan.tree.ui.fragment.album.ImageBrowseActivity;
import com.eldevan.tree.ui.fragment.user.UserCardActivity;
import com.eldevan.tree.ui.fragment.user.UserInfoActivity;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.syroza.publiclibrary.widget.CommonDialog;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The user's own screens reached from the Mine tab: profile, settings, messages, guest book, statistics, help. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class MineTest {

    /**
     * Starts the activities whose intents open() and the log-in helper receive, so each test gets
     * a live screen and not just an intent.
     */
    private final AppRun run = new AppRun();
    /**
     * Fetched before each test. Each test logs in with its own phone number, so the accounts and
     * data one test makes do not collide with another's on the server.
     */
    private StandInServer server;

    @Before
    public void shareServer() throws Exception {
        server = SharedServer.get();
    }

    /** The app's process ends with each test: its screens are closed. */
    @After
    public void endRun() {
        AppRun.endAll();
    }

    /** Logs in, shows the Mine tab and gives its view. */
    private View mine(String phone) throws Exception {
        // Clicks the fifth tab (index 4) and runs the loop 200 ms so the fragment can attach. The
        // intent taken by nextStarted() is discarded before the fragment is looked up by its tag.
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(4).performClick();
        AppRun.run(200);
        AppRun.nextStarted();
        return main.getSupportFragmentManager().findFragmentByTag("我的").getView();
    }

    /** Clicks the view and starts the screen it opens. */
    private Activity open(View view, Class<?> screen) throws Exception {
        // Waits up to 5 seconds for the intent the click starts. The assertion compares class
        // names, so a click that opens a different screen fails here and not later on a missing
        // view.
        view.performClick();
        android.content.Intent next = AppRun.awaitStarted(5000);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return run.start(next);
    }

    private static String text(Activity screen, int id) {
        // Returns the view's current text as a String. Callers either poll it with runUntil or
        // read it once a load is known to be done.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheAccountItsCardAndANewNick() throws Exception {
        View mine = mine("13900040001");
        Activity info = open(mine.findViewById(R.id.pll_user), UserInfoActivity.class);
        // The marital status arrives from the server, so the profile is treated as loaded only
        // once this text appears.
        assertTrue(AppRun.runUntil(() -> "未婚".equals(text(info, R.id.tv_married)), 10000));

        Activity card = open(info.findViewById(R.id.iv_qr_code), UserCardActivity.class);
        // Decodes the card's QR image as it is drawn. The ARGB pixels go through
        // RGBLuminanceSource and HybridBinarizer into QRCodeReader, and the decoded text is the
        // assertion message so a failure shows the payload.
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertTrue(decoded, decoded.contains("\"Phone\":\"13900040001\""));

        Activity nick = open(info.findViewById(R.id.pll_nick), SettingNickActivity.class);
        EditText field = nick.findViewById(R.id.ed_setting_nick);
        // An empty nick must be refused with a toast before any request is sent. The valid nick
        // then has to finish the screen and appear on both the profile and the Mine header.
        field.setText("");
        nick.findViewById(R.id.ll_right).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        field.setText("阿明");
        nick.findViewById(R.id.ll_right).performClick();
        assertTrue(AppRun.runUntil(nick::isFinishing, 10000));
        assertTrue(AppRun.runUntil(() -> "阿明".equals(text(info, R.id.tv_nick)), 10000));
        assertTrue(AppRun.runUntil(() -> "阿明".equals(((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString()), 10000));
    }

    @Test
    public void settingsShowAboutSendFeedbackAndClearTheCache() throws Exception {
        AppRun.post(server, "standin/AboutUs", "{\"Context\":\"家谱链联系你我他\"}");
        Activity settings = open(mine("13900040002").findViewById(R.id.pll_settings), SettingActivity.class);
        Activity about = open(settings.findViewById(R.id.pll_about), AboutActivity.class);
        assertEquals("家谱 v1.0", text(about, R.id.tv_version));
        assertTrue(AppRun.runUntil(() -> "家谱链联系你我他".equals(text(about, R.id.tv_content)), 10000));

        Activity feedback = open(settings.findViewById(R.id.pll_help), FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望能导出族谱");
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("13900040002");
        feedback.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.runUntil(feedback::isFinishing, 10000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The server stores feedback as "account: content (contact)". Here the account and the
        // contact are the same phone number.
        assertTrue(server.profile().feedback().contains("13900040002: 希望能导出族谱 (13900040002)"));

        // Writes 2048 bytes into Glide's photo cache. The dialog should report 2048 / 1024 = 2.00
        // KB, and the file must be gone after confirming.
        File cached = new File(Glide.getPhotoCacheDir(settings), "photo");
        Files.write(cached.toPath(), new byte[2048]);
        Activity cache = open(settings.findViewById(R.id.pll_cache), CacheActivity.class);
        cache.findViewById(R.id.iv_cache).performClick();
        // CommonDialog exposes its data binding, and the tips layout's binding gives direct access
        // to the message text and the confirm button.
        AppTipsDialogBinding dialog = (AppTipsDialogBinding) ((CommonDialog) ShadowDialog.getLatestDialog()).getBinding();
        assertEquals("确定清除本地缓存？2.00KB", dialog.tvMsg.getText().toString());
        dialog.tvConfirm.performClick();
        assertTrue(AppRun.runUntil(() -> "清除缓存成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(cached.exists());

        open(settings.findViewById(R.id.pll_font_setting), FontActivity.class);
    }

    @Test
    public void emptyFeedbackIsRefusedByTheScreen() throws Exception {
        Activity settings = open(mine("13900040003").findViewById(R.id.pll_settings), SettingActivity.class);
        Activity feedback = open(settings.findViewById(R.id.pll_help), FeedbackActivity.class);
        feedback.findViewById(R.id.tv_confirm).performClick();
        // No request is made for empty feedback, so a short run is enough for the toast, and the
        // screen must stay open.
        AppRun.run(300);
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void settingsAndAccountSecurityNameTheirRows() throws Exception {
        View mine = mine("13900040011");
        Activity settings = open(mine.findViewById(R.id.pll_settings), SettingActivity.class);
        // The parent of one known row holds every row, so listing its texts checks both the labels
        // and their order.
        assertEquals("[登录方式, 字体设置, 消息通知, 清除缓存, 家谱安全, 帮助与反馈, 关于, 退出登录]",
                AppRun.texts((View) settings.findViewById(R.id.pll_login_selector).getParent()).toString());
        Activity security = open(mine.findViewById(R.id.pll_security), AccountSecurityActivity.class);
        assertEquals("[修改手机号, 邮箱绑定, 修改登录密码, 交易密码设置]",
                AppRun.texts((View) security.findViewById(R.id.pll_phone).getParent()).toString());
    }

    /** The texts a tab of the message centre shows. */
    private static List<String> texts(Fragment tab) {
        return AppRun.texts(tab.getView());
    }

    /** The row of a list that shows the text. */
    private static View row(Fragment tab, String text) {
        View view = null;
        // Walks every touchable view in the list and keeps the last one whose texts include the
        // given text. Returns null when nothing matches.
        for (View v : tab.getView().findViewById(R.id.refresh_view).getTouchables()) {
            if (AppRun.texts(v).contains(text)) {
                view = v;
            }
        }
        return view;
    }

    /**
     * Enters a notice, logs in, leaves a personal message for the account as another area would
     * and opens the message centre from Mine, both tabs loaded.
     */
    private MessageTabActivity messages(String phone, String notice, String letter) throws Exception {
        AppRun.post(server, "standin/SystemMsg", "{\"Title\":\"系统维护\",\"Content\":\"" + notice + "\"}");
        View mine = mine(phone);
        // The personal message is left only after the app holds a PERSON push connection, so the
        // push reaches it. The app's unread count reaching 1 confirms it arrived.
        assertTrue(AppRun.runUntil(() -> server.pushes().connected(Pushes.PERSON) > 0, 10000));
        server.pushes().leavePersonal(server.accounts().find(phone), letter, 2, null);
        assertTrue(AppRun.runUntil(() -> MyApp.getInstance().getPersonalMsgNum() == 1, 10000));
        MessageTabActivity tab = (MessageTabActivity) open(mine.findViewById(R.id.pll_message), MessageTabActivity.class);
        // Opening the message centre loads both tabs. The helper returns only once the letter and
        // the notice are both listed.
        assertTrue(AppRun.runUntil(() -> texts(tab.personMsg).contains(letter) && texts(tab.systemMsg).contains(notice), 10000));
        return tab;
    }

    @Test
    public void messagesOpenReadAndDeleteNoticesAndPersonalMessages() throws Exception {
        String phone = "13900040004";
        MessageTabActivity tab = messages(phone, "今晚十点系统维护", "张三邀请您加入张氏家族");
        TextView unreadSys = tab.findViewById(R.id.tv_unread_sys);
        TextView unreadPre = tab.findViewById(R.id.tv_unread_pre);
        // The personal badge is known to be exactly 1. The system count is read as it stands,
        // because notices posted by other tests can also be listed, and only its drop by one after
        // reading the notice is checked.
        assertEquals("1", unreadPre.getText().toString());
        int unread = Integer.parseInt(unreadSys.getText().toString());

        Activity notice = open(row(tab.systemMsg, "今晚十点系统维护"), SiteLetterDetailsActivity.class);
        assertTrue(AppRun.texts(notice.getWindow().getDecorView()).contains("系统维护"));
        assertEquals("今晚十点系统维护", text(notice, R.id.tv_content));
        assertEquals(String.valueOf(unread - 1), unreadSys.getText().toString());

        // Switches to the personal tab before opening the letter. Reading it must hide the
        // personal badge entirely.
        tab.findViewById(R.id.tv_message_pre).performClick();
        Activity letter = open(row(tab.personMsg, "张三邀请您加入张氏家族"), SiteLetterDetailsActivity.class);
        assertEquals("张三邀请您加入张氏家族", text(letter, R.id.tv_content));
        assertEquals(View.GONE, unreadPre.getVisibility());

        AppRun.post(server, "standin/PersonMsg", "{\"Account\":\"" + phone + "\",\"Content\":\"家族活动通知\"}");
        assertTrue(AppRun.runUntil(() -> "1".equals(unreadPre.getText().toString())
                && texts(tab.personMsg).contains("家族活动通知"), 10000));
        row(tab.personMsg, "张三邀请您加入张氏家族").performLongClick();
        ((AppSaveDialogBinding) ((CommonDialog) ShadowDialog.getLatestDialog()).getBinding()).tvConfirm.performClick();
        assertTrue(AppRun.runUntil(() -> !texts(tab.personMsg).contains("张三邀请您加入张氏家族")
                && texts(tab.personMsg).contains("家族活动通知"), 10000));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFiltersEachTabByItsOwnMessages() throws Exception {
        MessageTabActivity tab = messages("13900040005", "清明祭祖公告", "李四邀请您加入李氏家族");
        ((EditText) tab.findViewById(R.id.ed_message_search)).setText("邀请");
        AppRun.run(200);
        assertTrue(texts(tab.personMsg).contains("李四邀请您加入李氏家族"));
        assertFalse(texts(tab.systemMsg).contains("清明祭祖公告"));
        ((EditText) tab.findViewById(R.id.ed_message_search)).setText("祭祖");
        AppRun.run(200);
        assertTrue(texts(tab.systemMsg).contains("清明祭祖公告"));
        assertFalse(texts(tab.personMsg).contains("李四邀请您加入李氏家族"));
    }

    @Test
    public void secondPageOfNoticesFollowsTheFirst() throws Exception {
        // 21 notices exceed one page of 20, so the first load must stop at exactly 20.
        for (int i = 1; i <= 21; i++) {
            AppRun.post(server, "standin/SystemMsg", "{\"Content\":\"第" + i + "号公告\"}");
        }
        View mine = mine("13900040006");
        MessageTabActivity tab = (MessageTabActivity) open(mine.findViewById(R.id.pll_message), MessageTabActivity.class);
        assertTrue(AppRun.runUntil(() -> tab.systemMsg.getAdapter() != null && tab.systemMsg.getAdapter().getDataSize() == 20, 10000));

        RecyclerView list = tab.systemMsg.getView().findViewById(R.id.refresh_view);
        // Scrolling to the end and reporting an idle scroll state is what asks for the next page.
        // More than 20 is expected rather than 21, since notices from other tests may also be
        // listed.
        list.scrollToPosition(20);
        AppRun.run(200);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(AppRun.runUntil(() -> tab.systemMsg.getAdapter().getDataSize() > 20, 10000));
        Set<Integer> ids = new HashSet<>();
        Set<String> contents = new HashSet<>();
        for (SiteListBean.DataBeanX.DataBean notice : tab.systemMsg.getAdapter().getDatas()) {
            ids.add(notice.getID());
            contents.add(notice.getNoticeContent());
        }
        // Unique IDs equal to the list size means the second page repeated no notice from the
        // first. The first notice still being present shows paging kept the earlier rows.
        assertEquals(tab.systemMsg.getAdapter().getDataSize(), ids.size());
        assertTrue(contents.contains("第1号公告"));
    }

    /** Logs the account in through the stand-in and sends a call with its TokenAuth, as its own phone would. */
    private String postAs(String phone, String path, String json) throws Exception {
        // Logs in afresh on every call with the password the register helpers use. The TokenAuth
        // from data goes into the header of a plain JSON POST, and the raw response body is
        // returned.
        String login = AppRun.post(server, "api/Account/UserLogin",
                "{\"Account\":\"" + phone + "\",\"Password\":\"abc12345\",\"LoginType\":2}");
        String token = new JsonParser().parse(login).getAsJsonObject().getAsJsonObject("data").get("TokenAuth").getAsString();
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("TokenAuth", token)
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    @Test
    public void guestBookListsMessagesLeftByOthersAndRepliesToOne() throws Exception {
        AppRun.register(server, "13900040007", "abc12345");
        String phone = "13900040008";
        View mine = mine(phone);
        // The message is addressed by the recipient's UserID, looked up on the server after mine()
        // has logged that phone in.
        String to = server.accounts().find(phone).UserID;
        postAs("13900040007", "api/UserInfo/AddMessage", "{\"ToUserID\":\"" + to + "\",\"MsgContent\":\"表哥新年好\"}");

        Activity book = open(mine.findViewById(R.id.pll_leave), LeaveMessageActivity.class);
        assertTrue(AppRun.runUntil(() -> AppRun.texts(book.getWindow().getDecorView()).contains("表哥新年好"), 10000));
        // The guest book shows the sender's phone beside the message.
        assertTrue(AppRun.texts(book.getWindow().getDecorView()).contains("13900040007"));
        book.findViewById(R.id.tv_reply).performClick();
        AppReplyDialogBinding reply = (AppReplyDialogBinding) ((CommonDialog) ShadowDialog.getLatestDialog()).getBinding();
        reply.tvMsg.setText("新年好！");
        reply.tvConfirm.performClick();
        assertTrue(AppRun.runUntil(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Replies are stored under the recipient's UserID as "replier phone: text".
        assertEquals("[13900040008: 新年好！]", server.guestBook().replies(to).toString());
    }

    @Test
    public void helpOfTheFamilyTreeTabListsArticlesAndShowsOne() throws Exception {
        AppRun.post(server, "standin/HelpGuide", "{\"Type\":\"5\",\"Title\":\"如何添加家族成员\",\"Context\":\"<p>在族谱中点击加号</p>\"}");
        AppRun.post(server, "standin/HelpGuide", "{\"Type\":\"5\",\"Title\":\"如何上传照片\",\"Context\":\"<p>在相册中点击上传</p>\"}");
        FragmentActivity main = AppRun.logInToMain(server, run, "13900040009");
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
        AppRun.run(200);
        AppRun.nextStarted();
        View tree = main.getSupportFragmentManager().findFragmentByTag("族谱").getView();
        tree.findViewById(R.id.show_high).performClick();
        Activity help = open(tree.findViewById(R.id.iv_help), HelpListActivity.class);
        RecyclerView list = help.findViewById(R.id.refresh_view);
        // both rows are laid out within the list, without scrolling
        assertTrue(AppRun.runUntil(() -> AppRun.texts(list).containsAll(Arrays.asList("如何添加家族成员", "如何上传照片")), 10000));
        ArrayList<View> title = new ArrayList<>();
        list.findViewsWithText(title, "如何上传照片", View.FIND_VIEWS_WITH_TEXT);
        View row = list.findContainingItemView(title.get(0));
        // Checks that the row's bottom edge lies within the list's height, so the click lands on a
        // row that is actually laid out.
        assertTrue(row.getBottom() <= list.getHeight());
        Activity page = open(row, H5WebViewActivity.class);
        WebView web = webView(page.findViewById(R.id.web_h5));
        // The article page loads its HTML as data, and the shadow's last loaded data must hold the
        // chosen article's body.
        assertTrue(shadowOf(web).getLastLoadData().data.contains("在相册中点击上传"));
    }

    /** The system web view the X5 view hands on to. */
    private static WebView webView(View view) {
        // Depth-first search that returns the first WebView found under the view, or null if there
        // is none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Registers the phone and makes it the first member of a family (the member's fields in JSON). */
    private Families.Member ownMember(String phone, String json) throws Exception {
        // Registers with the same password postAs uses. The member the server created for the
        // account is returned so its fields can be read as the app changes them.
        AppRun.register(server, phone, "abc12345");
        postAs(phone, "api/Family/AddOwerFamilyMember", json);
        return server.families().memberOf(server.accounts().find(phone).UserID);
    }

    @Test
    public void familyStatisticsCountTheMembersOfTheTree() throws Exception {
        String phone = "13900040010";
        // Builds the opening of a JSON body that carries the own member's ID. The three adds below
        // reuse it, each closing the object with its own AddType and fields.
        String own = "{\"Id\":\"" + ownMember(phone,
                "{\"Name\":\"陈大文\",\"Card\":\"110101196005011234\",\"Sex\":1,\"Birth\":\"1960-05-01\"}").ID + "\",";
        postAs(phone, "api/Family/AddFamilyTemp", own + "\"AddType\":6,\"Name\":\"李秀英\",\"Sex\":2,\"Birth\":\"1962-02-02\"}");
        postAs(phone, "api/Family/AddFamilyTemp", own + "\"AddType\":3,\"Name\":\"陈小明\",\"Birth\":\"2015-03-01\"}");
        postAs(phone, "api/Family/AddFamilyMemberPass", own + "\"AddType\":1,\"Name\":\"陈老太爷\",\"Birth\":\"1930-01-01\"}");

        View mine = mine(phone);
        // The Mine header counts 4 members: the own member plus the three added.
        assertTrue(AppRun.runUntil(() -> "4".equals(((TextView) mine.findViewById(R.id.tv_person)).getText().toString()), 10000));
        Activity statistics = open(mine.findViewById(R.id.pll_statistics), FamilyStatisticsActivity.class);
        assertTrue(AppRun.runUntil(() -> "4".equals(text(statistics, R.id.tv_size)), 10000));
        // men 3, women 1, children 1, elderly 2: the parts (7) are the whole the percentages take
        assertEquals("42% 14% 14% 28%", text(statistics, R.id.tv_men_size) + " " + text(statistics, R.id.tv_ms_size)
                + " " + text(statistics, R.id.tv_child_size) + " " + text(statistics, R.id.tv_old_size));
        assertTrue(text(statistics, R.id.tv_martyr).endsWith("\n1"));
        // The chart's values add up to 8, one more than the 7 parts the percentages share.
        assertEquals(8f, ((PieChart) statistics.findViewById(R.id.chart)).getData().getYValueSum(), 0f);
    }

    @Test
    public void avatarPickedOnTheProfileIsKept() throws Exception {
        String phone = "13900040031";
        Families.Member own = ownMember(phone, "{\"Name\":\"黄小梅\",\"Card\":\"110101199002021234\",\"Sex\":2,\"IsMarried\":1}");
        Activity info = open(mine(phone).findViewById(R.id.pll_user), UserInfoActivity.class);
        assertTrue(AppRun.runUntil(() -> "已婚".equals(text(info, R.id.tv_married)), 10000));

        Activity browse = open(info.findViewById(R.id.iv_avatar), ImageBrowseActivity.class);
        // Clears earlier toasts so the "添加成功" checked below can only come from this upload.
        ShadowToast.reset();
        browse.findViewById(R.id.btn_right).performClick();
        IdentityTest.lastDialog().findViewById(R.id.tv_hhoto_a_lbum).performClick();
        // Hands the picked picture back to the browse screen as the result of the intent its album
        // choice started.
        shadowOf(browse).receiveResult(AppRun.nextStarted(), Activity.RESULT_OK, new Intent().setData(IdentityTest.picture()));
        // own is the server's member, polled as it changes. Its image must become an uploaded file
        // URL while the name, sex and marital status stay as they were.
        assertTrue(AppRun.runUntil(() -> own.Image.startsWith(server.baseUrl() + "files"), 10000));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("黄小梅 2 1", own.Name + " " + own.Sex + " " + own.IsMarried);

        // the profile reloads (event 9): its avatar now opens the new picture
        assertTrue(AppRun.runUntil(() -> own.Image.equals(
                ((PersonInfoBean.DataBean) ReflectionHelpers.getField(info, "userBean")).getImage()), 10000));
        info.findViewById(R.id.iv_avatar).performClick();
        // The avatar click now starts the browser with a bean list whose first image is the new
        // picture.
        List<LookPhotoBean.DataBean> shown = (List<LookPhotoBean.DataBean>) AppRun.nextStarted().getSerializableExtra("bean");
        assertEquals(own.Image, shown.get(0).getImage());
    }
}
