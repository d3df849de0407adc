package com.eldevan.tree.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TabHost;
import android.widget.TextView;

import com.eldevan.standin.Accounts;
import com.eldevan.standin.Families;
import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.AppRun;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The own identity: the first member of a new family, then its update from PerfectInfoActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class IdentityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SharedServer.get();
    }

    @After
    public void endRun() {
        AppRun.endAll();
    }

    /**
     * From the main screen's prompt: PerfectInfoActivity (no member yet) → AddOwnActivity; the ID
     * card's recognition fails, so the user types the fields in. Gives the screen left open.
     */
    public static void addOwn(AppRun run, String name, String idNumber) throws Exception {
        // The main screen opens PerfectInfoActivity when the account has no member yet; up to 10 s
        // is given for it.
        Intent perfect = AppRun.awaitStarted(10000);
        assertEquals(PerfectInfoActivity.class.getName(), perfect.getComponent().getClassName());
        Activity info = run.start(perfect);
        info.findViewById(R.id.tv_perfect_info).performClick();
        Intent own = AppRun.awaitStarted(5000);
        assertEquals(AddOwnActivity.class.getName(), own.getComponent().getClassName());
        Activity add = run.start(own);

        // tv_right opens the ID-card page, which is then started from the intent it left.
        add.findViewById(R.id.tv_right).performClick();
        Activity card = run.start(AppRun.nextStarted());
        card.findViewById(R.id.rl_sfz).performClick();
        Intent camera = AppRun.nextStarted();
        // The camera result carries only a contentType extra and no recognised fields, so the
        // ID-number field stays empty. tv_comment is then clicked with nothing filled.
        shadowOf(card).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        assertEquals("", ((TextView) card.findViewById(R.id.tv_add_member_sfz)).getText().toString());
        card.findViewById(R.id.tv_comment).performClick();

        ((TextView) add.findViewById(R.id.ed_name)).setText(name);
        ((TextView) add.findViewById(R.id.ed_mz)).setText("汉族");
        ((TextView) add.findViewById(R.id.ed_sfz)).setText(idNumber);
        ((TextView) add.findViewById(R.id.ed_address)).setText("广东梅州");
        // tv_cs_time shows the date picker; pickYear sets 1990 and confirms it.
        add.findViewById(R.id.tv_cs_time).performClick();
        pickYear(1990);
        add.findViewById(R.id.rl_marriage_status).performClick();
        // The marriage-status dialog is the newest one shown, and tv_nan is picked in it.
        lastDialog().findViewById(R.id.tv_nan).performClick();
        add.findViewById(R.id.tv_add_own_com).performClick();
        // AddOwnActivity finishing is taken as the server having accepted the member; it is polled
        // for up to 10 s.
        assertTrue("not added", AppRun.runUntil(add::isFinishing, 10000));
    }

    @Test
    public void ownIdentityMakesTheFirstMemberAndThenUpdatesIt() throws Exception {
        String phone = "13900030001";
        AppRun run = new AppRun();
        // Logs a fresh account for this phone into the main screen; the prompt that addOwn waits
        // for comes from there.
        Activity main = AppRun.logInToMain(server, run, phone);
        addOwn(run, "张三", "441402199001011234");

        Accounts.User user = server.accounts().find(phone);
        assertEquals(1, user.IsCard);
        assertEquals("张三", user.RealName);
        assertEquals("441402199001011234", user.IdCard);
        Families.Member own = server.families().memberOf(user.UserID);
        // Only the year is checked: the picker set nothing but the year.
        assertEquals("1990", own.Birth.substring(0, 4));

        // the tree tab learns the member; PerfectInfoActivity then updates it, with an avatar
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
        // The member id reaches MyApp only after the tree tab loads. own.ID is turned to a String
        // to compare with getMemberId.
        assertTrue(AppRun.runUntil(() -> String.valueOf(own.ID).equals(MyApp.getInstance().getMemberId()), 10000));
        Activity info = run.start(new Intent(main, PerfectInfoActivity.class));
        // Clears earlier toasts, so the success toast polled next can only come from the avatar
        // upload.
        ShadowToast.reset();
        info.findViewById(R.id.rl_user_avatar).performClick();
        lastDialog().findViewById(R.id.tv_hhoto_a_lbum).performClick();
        // The album's result hands back the Uri of the PNG that picture() wrote.
        shadowOf(info).receiveResult(AppRun.nextStarted(), Activity.RESULT_OK, new Intent().setData(picture()));
        assertTrue("no avatar", AppRun.runUntil(() -> info.getString(R.string.str_added_success)
                .equals(ShadowToast.getTextOfLatestToast()), 10000));
        ((TextView) info.findViewById(R.id.ed_name)).setText("张三丰");
        ((TextView) info.findViewById(R.id.tv_smrz)).setText("441402199001011234");
        // tv_perfect_nv and tv_nv are checked below as Sex 2 and IsMarried 1.
        info.findViewById(R.id.tv_perfect_nv).performClick();
        info.findViewById(R.id.rl_marriage_status).performClick();
        lastDialog().findViewById(R.id.tv_nv).performClick();
        info.findViewById(R.id.tv_perfect_info).performClick();
        assertTrue("not updated: " + ShadowToast.getTextOfLatestToast(), AppRun.runUntil(info::isFinishing, 10000));
        // own is the same object the server holds, so these reads see the update without fetching
        // it again.
        assertEquals("张三丰", own.Name);
        assertEquals(2, own.Sex);
        assertEquals(1, own.IsMarried);
        // The uploaded avatar is stored under the server's files path.
        assertTrue(own.Image.startsWith(server.baseUrl() + "files"));
    }

    @Test
    public void addOwnNeedsEveryField() throws Exception {
        // Only the name is filled, so the form stops at the first missing field, and its toast is
        // str_sr_mz.
        AppRun.logInToMain(server, new AppRun(), "13900030002");
        Activity add = new AppRun().start(new Intent(MyApp.getInstance(), AddOwnActivity.class));
        ((TextView) add.findViewById(R.id.ed_name)).setText("李四");
        add.findViewById(R.id.tv_add_own_com).performClick();
        assertEquals(add.getString(R.string.str_sr_mz), ShadowToast.getTextOfLatestToast());
    }

    /** Sets the date picker showing on the year and confirms it. */
    public static void pickYear(int year) {
        // Only the first NumberPicker in the dialog is set, as the offset from 1900: 1990 gives
        // 90. Every TextView reading 确定 is then clicked to confirm.
        java.util.List<View> views = views(lastDialog().getWindow().getDecorView());
        for (View v : views) {
            if (v instanceof NumberPicker) {
                ((NumberPicker) v).setValue(year - 1900);
                break;
            }
        }
        for (View v : views) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
    }

    /**
     * The newest dialog shown is taken as the one the last click opened. The test fails when no
     * dialog is shown.
     */
    public static Dialog lastDialog() {
        java.util.List<Dialog> shown = AppRun.shownDialogs();
        assertTrue("no dialog", !shown.isEmpty());
        return shown.get(shown.size() - 1);
    }

    /**
     * Collects root and all its descendants depth-first, each parent before its children.
     */
    private static java.util.List<View> views(View root) {
        java.util.List<View> all = new java.util.ArrayList<>();
        all.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }

    /** A small picture in the phone's storage, as the album picks it. */
    public static Uri picture() throws Exception {
        // A 40 by 40 solid PNG in the cache dir; each call overwrites the same file.
        File file = new File(MyApp.getInstance().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
