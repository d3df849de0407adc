package com.eldevan.tree.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.AppRun;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AppTipsDialogBinding;
import com.eldevan.tree.ui.activity.SettingNickActivity;
import com.eldevan.tree.ui.fragment.user.UserCardActivity;
import com.eldevan.tree.ui.fragment.user.UserInfoActivity;
import com.bumptech.glide.Glide;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.syroza.publiclibrary.widget.CommonDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user's own screens reached from the Mine tab: profile, settings, messages, guest book, statistics, help. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class MineTest {

    private final AppRun run = new AppRun();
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
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(4).performClick();
        AppRun.run(200);
        AppRun.nextStarted();
        return main.getSupportFragmentManager().findFragmentByTag("我的").getView();
    }

    /** Clicks the view and starts the screen it opens. */
    private Activity open(View view, Class<?> screen) throws Exception {
        view.performClick();
        android.content.Intent next = AppRun.awaitStarted(5000);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return run.start(next);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheAccountItsCardAndANewNick() throws Exception {
        View mine = mine("13900040001");
        Activity info = open(mine.findViewById(R.id.pll_user), UserInfoActivity.class);
        assertTrue(AppRun.runUntil(() -> "未婚".equals(text(info, R.id.tv_married)), 5000));

        Activity card = open(info.findViewById(R.id.iv_qr_code), UserCardActivity.class);
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertTrue(decoded, decoded.contains("\"Phone\":\"13900040001\""));

        Activity nick = open(info.findViewById(R.id.pll_nick), SettingNickActivity.class);
        EditText field = nick.findViewById(R.id.ed_setting_nick);
        field.setText("");
        nick.findViewById(R.id.ll_right).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        field.setText("阿明");
        nick.findViewById(R.id.ll_right).performClick();
        assertTrue(AppRun.runUntil(nick::isFinishing, 5000));
        assertTrue(AppRun.runUntil(() -> "阿明".equals(text(info, R.id.tv_nick)), 5000));
        assertTrue(AppRun.runUntil(() -> "阿明".equals(((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString()), 5000));
    }

    @Test
    public void settingsShowAboutSendFeedbackAndClearTheCache() throws Exception {
        AppRun.post(server, "standin/AboutUs", "{\"Context\":\"家谱链联系你我他\"}");
        Activity settings = open(mine("13900040002").findViewById(R.id.pll_settings), SettingActivity.class);
        Activity about = open(settings.findViewById(R.id.pll_about), AboutActivity.class);
        assertEquals("家谱 v1.0", text(about, R.id.tv_version));
        assertTrue(AppRun.runUntil(() -> "家谱链联系你我他".equals(text(about, R.id.tv_content)), 5000));

        Activity feedback = open(settings.findViewById(R.id.pll_help), FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望能导出族谱");
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("13900040002");
        feedback.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.runUntil(feedback::isFinishing, 5000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.profile().feedback().contains("13900040002: 希望能导出族谱 (13900040002)"));

        File cached = new File(Glide.getPhotoCacheDir(settings), "photo");
        Files.write(cached.toPath(), new byte[2048]);
        Activity cache = open(settings.findViewById(R.id.pll_cache), CacheActivity.class);
        cache.findViewById(R.id.iv_cache).performClick();
        AppTipsDialogBinding dialog = (AppTipsDialogBinding) ((CommonDialog) ShadowDialog.getLatestDialog()).getBinding();
        assertEquals("确定清除本地缓存？2.00KB", dialog.tvMsg.getText().toString());
        dialog.tvConfirm.performClick();
        assertTrue(AppRun.runUntil(() -> "清除缓存成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(cached.exists());

        open(settings.findViewById(R.id.pll_font_setting), FontActivity.class);
    }

    @Test
    public void emptyFeedbackIsRefusedByTheScreen() throws Exception {
        Activity settings = open(mine("13900040003").findViewById(R.id.pll_settings), SettingActivity.class);
        Activity feedback = open(settings.findViewById(R.id.pll_help), FeedbackActivity.class);
        feedback.findViewById(R.id.tv_confirm).performClick();
        AppRun.run(300);
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }
}
