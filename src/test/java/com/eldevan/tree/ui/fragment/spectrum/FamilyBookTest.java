package com.eldevan.tree.ui.fragment.spectrum;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.eldevan.tree.ui.activity.IdentityTest;
import com.eldevan.tree.ui.activity.pedigree.CoverEditActivity;
import com.eldevan.tree.ui.activity.pedigree.DirectoryDialog;
import com.eldevan.tree.ui.fragment.activity.SpectrumActivity;
import com.eldevan.tree.ui.fragment.main.FamilyTreeTest;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The family book: its pages, the cover, chapters and articles, members, search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class FamilyBookTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SharedServer.get();
        FamilyTreeTest.startServer();
    }

    @After
    public void endRun() {
        AppRun.endAll();
    }

    /** A family of two generations (the user and his father); the book opened from Applications. */
    static Activity openBook(AppRun run, String phone, String name, String father) throws Exception {
        FragmentActivity main = FamilyTreeTest.openTree(run, phone, name);
        FamilyTreeTest.addFather(run, main, father);
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(3).performClick();
        AppRun.run(300);
        RecyclerView apps = main.getSupportFragmentManager().findFragmentByTag("应用").getView().findViewById(R.id.refresh_view);
        apps.scrollToPosition(apps.getAdapter().getItemCount() - 1);
        assertTrue(AppRun.runUntil(() -> find(apps, "册谱") != null, 5000));
        tap(apps, "册谱");
        Activity book = run.start(AppRun.awaitStarted(5000));
        assertEquals(SpectrumActivity.class, book.getClass());
        assertTrue("no pages", AppRun.runUntil(() -> pages(book) == 3, 10000));
        return book;
    }

    static int pages(Activity book) {
        return ((ViewPager) book.findViewById(R.id.vp_spectrum)).getAdapter().getCount();
    }

    /** Turns to the page and gives what it shows. */
    static List<String> page(Activity book, int i) {
        ViewPager pager = book.findViewById(R.id.vp_spectrum);
        if (pager.getCurrentItem() != i) {
            pager.setCurrentItem(i);
        }
        Fragment f = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
        return f.getView() == null ? Collections.emptyList() : AppRun.texts(f.getView());
    }

    static boolean shows(Activity book, int page, String... texts) throws InterruptedException {
        AppRun.runUntil(() -> page(book, page).containsAll(asList(texts)), 10000);
        assertTrue("page " + page + ": " + page(book, page), page(book, page).containsAll(asList(texts)));
        return true;
    }

    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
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

    /** Taps the view that shows the text, or the nearest parent that listens. */
    static View tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners() && !v.isLongClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        return v;
    }

    static View binding(Object dialog) throws Exception {
        java.lang.reflect.Field field = dialog.getClass().getDeclaredField("binding");
        field.setAccessible(true);
        return ((android.databinding.ViewDataBinding) field.get(dialog)).getRoot();
    }

    @Test
    public void openTheBook() throws Exception {
        AppRun run = new AppRun();
        Activity book = openBook(run, "13900090001", "林一", "林父");
        assertTrue(shows(book, 0, "林氏族谱", "林一"));
        assertTrue(shows(book, 1, "第一代", "林父"));

        // the directory: three pages, two people; its last row turns to the second generation
        book.findViewById(R.id.ll_spectrum_mulu).performClick();
        View directory = binding(DirectoryDialog.getInstance());
        assertTrue(AppRun.texts(directory).containsAll(asList("共2人", "3页")));
        AppRun.runUntil(() -> find(directory, "第二代") != null, 5000);
        tap(directory, "3 - 第二代");
        assertEquals(2, ((ViewPager) book.findViewById(R.id.vp_spectrum)).getCurrentItem());
        assertTrue(shows(book, 2, "第二代", "林一", "林父", "长子"));
    }

    @Test
    public void editTheCover() throws Exception {
        AppRun run = new AppRun();
        Activity book = openBook(run, "13900090101", "陈一", "陈父");
        assertTrue(shows(book, 0, "陈氏族谱"));
        book.findViewById(R.id.iv_edit).performClick();
        Activity edit = run.start(AppRun.awaitStarted(5000));
        assertEquals(CoverEditActivity.class, edit.getClass());
        TextView title = edit.findViewById(R.id.et_title);
        assertEquals("陈氏族谱", title.getText().toString());
        title.setText("");
        edit.findViewById(R.id.tv_confirm).performClick();
        assertEquals(title.getHint().toString(), ShadowToast.getTextOfLatestToast());

        title.setText("颍川陈氏宗谱");
        edit.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.runUntil(edit::isFinishing, 10000));
        assertTrue(shows(book, 0, "颍川陈氏宗谱", "陈一"));
    }
}
