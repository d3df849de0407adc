package com.eldevan.tree.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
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
import com.eldevan.tree.ui.activity.SettingNickActivity;
import com.eldevan.tree.ui.fragment.user.UserCardActivity;
import com.eldevan.tree.ui.fragment.user.UserInfoActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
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
}
