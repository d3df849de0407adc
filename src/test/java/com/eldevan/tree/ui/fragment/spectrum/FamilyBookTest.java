/*
 * Robolectric tests that drive the family book screen from start to finish against a server shared
 * by the whole class. Each test logs an account into the tree and adds a father, so the book holds
 * two generations. It then opens the book from the applications tab and works the book's pages,
 * cover, chapters, articles, member edits, search, or an edit that another account must approve.
 * The static helpers are shared steps, and they poll with AppRun.runUntil before asserting because
 * screens fill in only after server replies arrive. Private popup and binding fields are read by
 * reflection, and each test uses its own phone numbers on the shared server.
 */
package com.eldevan.tree.ui.fragment.spectrum;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.eldevan.standin.Accounts;
import com.eldevan.standin.Families;
import com.eldevan.standin.Pushes;
import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.AppRun;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.ui.activity.IdentityTest;
import com.eldevan.tree.ui.activity.pedigree.CoverEditActivity;
import com.eldevan.tree.ui.activity.pedigree.DirectoryDialog;
import com.eldevan.tree.ui.activity.pedigree.DocumentAddActivity;
import com.eldevan.tree.ui.activity.pedigree.DocumentEditActivity;
import com.eldevan.tree.ui.activity.pedigree.MemberEditActivity;
import com.eldevan.tree.ui.activity.pedigree.SpectrumUpdateActivity;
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

    /**
     * Static so the class-level setup can fill it once and every test and the last test's server
     * checks can reach the same instance.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SharedServer.get();
        // Also runs FamilyTreeTest's class setup, because openTree, addFather and the other
        // helpers of that class are used throughout here.
        FamilyTreeTest.startServer();
    }

    @After
    public void endRun() {
        // Ends every run a test started, so the next test does not find activities left over from
        // this one.
        AppRun.endAll();
    }

    /** A family of two generations (the user and his father); the book opened from Applications. */
    static Activity openBook(AppRun run, String phone, String name, String father) throws Exception {
        FragmentActivity main = FamilyTreeTest.openTree(run, phone, name);
        FamilyTreeTest.addFather(run, main, father);
        // Gives a book that shows three pages: the cover, the first generation (the father) and
        // the second generation (the user).
        return book(run, main);
    }

    /** The book opened from Applications. */
    static Activity book(AppRun run, FragmentActivity main) throws Exception {
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(3).performClick();
        // The fourth tab holds the fragment tagged "应用"; the short run lets that fragment attach
        // before its view is looked up.
        AppRun.run(300);
        RecyclerView apps = main.getSupportFragmentManager().findFragmentByTag("应用").getView().findViewById(R.id.refresh_view);
        // A RecyclerView only lays out rows near the visible range, so the list is scrolled to its
        // end, where the book's entry is expected, before searching the views for it.
        apps.scrollToPosition(apps.getAdapter().getItemCount() - 1);
        assertTrue(AppRun.runUntil(() -> find(apps, "册谱") != null, 5000));
        tap(apps, "册谱");
        // The book is started from the intent the tap fired, and the test fails if no start comes
        // within five seconds.
        Activity book = run.start(AppRun.awaitStarted(5000));
        assertEquals(SpectrumActivity.class, book.getClass());
        // Three pages means the book has loaded the cover and both generations; fewer means the
        // server reply has not arrived yet.
        assertTrue("no pages", AppRun.runUntil(() -> pages(book) == 3, 10000));
        return book;
    }

    static int pages(Activity book) {
        return ((ViewPager) book.findViewById(R.id.vp_spectrum)).getAdapter().getCount();
    }

    /** Turns to the page and gives what it shows. */
    static List<String> page(Activity book, int i) {
        ViewPager pager = book.findViewById(R.id.vp_spectrum);
        // Only turns the pager when needed, so reading the page already shown does not move it.
        if (pager.getCurrentItem() != i) {
            pager.setCurrentItem(i);
        }
        Fragment f = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
        // A page whose fragment has no view yet reads as empty, which makes shows keep polling
        // instead of failing at once.
        return f.getView() == null ? Collections.emptyList() : AppRun.texts(f.getView());
    }

    static boolean shows(Activity book, int page, String... texts) throws InterruptedException {
        // The result of this poll is ignored; the assertion below repeats the check and puts the
        // page's current texts into the message, so a timeout reports what the page actually
        // showed.
        AppRun.runUntil(() -> page(book, page).containsAll(asList(texts)), 10000);
        assertTrue("page " + page + ": " + page(book, page), page(book, page).containsAll(asList(texts)));
        // Always true when it returns, so callers can wrap it in assertTrue and read as a plain
        // check.
        return true;
    }

    static View find(View root, String text) {
        // Matching uses contains, so a row such as "3 - 第二代" is found by "第二代"; the search is
        // depth-first and the first match in child order wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Null when no text in the tree matches; callers that tap the result expect it to be
        // there.
        return null;
    }

    /** Taps the view that shows the text, or the nearest parent that listens. */
    static View tap(View root, String text) {
        View v = find(root, text);
        // Climbs from the text view to the first ancestor with a click listener or long-click
        // enabled, since rows usually listen on the container rather than on the label.
        while (!v.hasOnClickListeners() && !v.isLongClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        return v;
    }

    static View binding(Object dialog) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so this works only for dialogs
        // whose own class declares a field named binding.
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
        // The directory's views are reached through the dialog's binding, because the dialog is
        // not a child of the activity's view tree.
        View directory = binding(DirectoryDialog.getInstance());
        // The directory sums up the family: two people across three pages.
        assertTrue(AppRun.texts(directory).containsAll(asList("共2人", "3页")));
        AppRun.runUntil(() -> find(directory, "第二代") != null, 5000);
        // Directory rows read as page number, a dash and the page's title; the third row leads to
        // the second generation.
        tap(directory, "3 - 第二代");
        // Pager indexes start at zero, so the third page is item 2.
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
        // An empty title is refused, and the toast shown is the field's own hint text.
        title.setText("");
        edit.findViewById(R.id.tv_confirm).performClick();
        assertEquals(title.getHint().toString(), ShadowToast.getTextOfLatestToast());

        title.setText("颍川陈氏宗谱");
        edit.findViewById(R.id.tv_confirm).performClick();
        // Finishing the edit screen is the sign that the save went through; the cover page must
        // then show the new title.
        assertTrue(AppRun.runUntil(edit::isFinishing, 10000));
        assertTrue(shows(book, 0, "颍川陈氏宗谱", "陈一"));
    }

    static View popup(Activity book, String name) throws Exception {
        // Reads a named private PopupWindowUtils field of the book activity; addChapter uses
        // "addPopup" and chapterMenu uses "editPopup".
        java.lang.reflect.Field field = SpectrumActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return ((com.eldevan.tree.utils.PopupWindowUtils) field.get(book)).popupView;
    }

    /** Types into the title dialog showing and confirms it. */
    static void title(String text) {
        // Whatever dialog was shown last is taken to be the title dialog, so this must run right
        // after the step that opened it.
        Dialog dialog = IdentityTest.lastDialog();
        ((TextView) dialog.findViewById(R.id.et_title)).setText(text);
        // btn_invite is the dialog's confirm button here, both when adding a chapter and when
        // renaming one.
        dialog.findViewById(R.id.btn_invite).performClick();
    }

    /** Adds a text chapter from the progress strip's add button; the pages are rebuilt with it. */
    static void addChapter(Activity book, String name) throws Exception {
        // The page count is read first, because a new chapter adds exactly one page and the wait
        // below compares against it.
        int before = pages(book);
        book.findViewById(R.id.ll_spectrum_jindu).performClick();
        // The add button lives in the progress strip, so the strip has to be opened first; the
        // popup item then picks a text chapter.
        book.findViewById(R.id.rl_add_spectrum).performClick();
        popup(book, "addPopup").findViewById(R.id.rl_item_spectrum_bts).performClick();
        title(name);
        assertTrue("no chapter", AppRun.runUntil(() -> pages(book) == before + 1, 10000));
    }

    /** Long-presses the chapter in the progress strip and picks rename or delete. */
    static void chapterMenu(Activity book, String name, int item) throws Exception {
        book.findViewById(R.id.ll_spectrum_jindu).performClick();
        View strip = book.findViewById(R.id.rlv_spectrum_pross);
        assertTrue(AppRun.runUntil(() -> find(strip, name) != null, 5000));
        View v = find(strip, name);
        // Only long-clickable views open the edit menu, so the climb stops at the first one and
        // ignores plain click listeners.
        while (!v.isLongClickable()) {
            v = (View) v.getParent();
        }
        v.performLongClick();
        // The item id chooses the action: tv_pop_edit_delete deletes and tv_pop_edit_cmm renames
        // through the title dialog.
        popup(book, "editPopup").findViewById(item).performClick();
    }

    /** Writes an article on the chapter's page. */
    static void addArticle(AppRun run, Activity book, int page, String title, String text) throws Exception {
        ViewPager pager = book.findViewById(R.id.vp_spectrum);
        pager.setCurrentItem(page);
        // Waits until the chapter page offers the add-article entry before tapping it, since the
        // page's view may not exist yet.
        assertTrue(shows(book, page, "添加文章"));
        tap(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(page).getView(), "添加文章");
        Activity add = run.start(AppRun.awaitStarted(5000));
        assertEquals(DocumentAddActivity.class, add.getClass());
        ((TextView) add.findViewById(R.id.et_title)).setText(title);
        ((TextView) add.findViewById(R.id.et_content)).setText(text);
        add.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.runUntil(add::isFinishing, 10000));
        // The chapter page must then list the article's title and its text.
        assertTrue(shows(book, page, title, text));
    }

    @Test
    public void chaptersAndArticles() throws Exception {
        AppRun run = new AppRun();
        Activity book = openBook(run, "13900090201", "黄一", "黄父");
        // A new chapter takes page 1 and pushes the generations to pages 2 and 3, so this book now
        // has four pages.
        addChapter(book, "谱序");
        assertTrue(shows(book, 1, "谱序"));
        addArticle(run, book, 1, "源流", "黄氏源出江夏");

        // the article edited from its title
        tap(((FragmentStatePagerAdapter) ((ViewPager) book.findViewById(R.id.vp_spectrum)).getAdapter()).getItem(1).getView(), "源流");
        Activity edit = run.start(AppRun.awaitStarted(5000));
        assertEquals(DocumentEditActivity.class, edit.getClass());
        assertEquals("黄氏源出江夏", ((TextView) edit.findViewById(R.id.et_content)).getText().toString());
        ((TextView) edit.findViewById(R.id.et_content)).setText("");
        edit.findViewById(R.id.tv_confirm).performClick();
        // Saving an article with empty content is refused with a toast, and the screen stays open.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.et_content)).setText("黄氏源出江夏，后迁福建");
        edit.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.runUntil(edit::isFinishing, 10000));
        assertTrue(shows(book, 1, "源流", "黄氏源出江夏，后迁福建"));

        // the chapter deleted: the pages are built again without it
        chapterMenu(book, "谱序", R.id.tv_pop_edit_delete);
        // Deletion asks for confirmation in a dialog before anything changes.
        IdentityTest.lastDialog().findViewById(R.id.tv_confirm).performClick();
        // With the chapter gone the book is back to three pages, and page 1 is the first
        // generation again.
        assertTrue(AppRun.runUntil(() -> pages(book) == 3, 10000));
        assertTrue(shows(book, 1, "第一代", "黄父"));
    }

    /** Opens the article from its title on the chapter's page and saves it with the new text. */
    static void editArticle(AppRun run, Activity book, int page, String title, String text) throws Exception {
        assertTrue(shows(book, page, title));
        tap(((FragmentStatePagerAdapter) ((ViewPager) book.findViewById(R.id.vp_spectrum)).getAdapter()).getItem(page).getView(), title);
        Activity edit = run.start(AppRun.awaitStarted(5000));
        ((TextView) edit.findViewById(R.id.et_content)).setText(text);
        edit.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.runUntil(edit::isFinishing, 10000));
    }

    @Test
    public void anEditedArticleChangesOnlyItsOwnChapter() throws Exception {
        AppRun run = new AppRun();
        Activity book = openBook(run, "13900090701", "罗一", "罗父");
        addChapter(book, "谱序");
        addChapter(book, "家训");
        // Two chapters take pages 1 and 2, and each gets its own article before either is edited.
        addArticle(run, book, 1, "源流", "罗氏源出豫章");
        addArticle(run, book, 2, "祖训", "耕读传家");
        editArticle(run, book, 1, "源流", "罗氏源出豫章，后迁广东");
        editArticle(run, book, 2, "祖训", "耕读传家，勤俭持家");
        // Page 2 is checked before page 1, so each chapter's text is read after both edits have
        // been saved.
        assertTrue(shows(book, 2, "祖训", "耕读传家，勤俭持家"));
        assertTrue(shows(book, 1, "源流", "罗氏源出豫章，后迁广东"));
    }

    @Test
    public void aRenameKeepsTheGenerations() throws Exception {
        AppRun run = new AppRun();
        Activity book = openBook(run, "13900090301", "吴一", "吴父");
        addChapter(book, "谱序");
        // After the new chapter the first generation sits on page 2; the rename must keep it
        // there.
        assertTrue(shows(book, 2, "第一代", "吴父"));
        chapterMenu(book, "谱序", R.id.tv_pop_edit_cmm);
        title("族规");
        assertTrue(shows(book, 1, "族规"));
        assertTrue(shows(book, 2, "第一代", "吴父"));
        // The second generation, on page 3, still lists the user as eldest son after the rename.
        assertTrue(shows(book, 3, "第二代", "吴一", "长子"));
    }

    /** Opens the member from his generation's page. */
    static Activity editMember(AppRun run, Activity book, int page, String name) throws Exception {
        assertTrue(shows(book, page, name));
        ViewPager pager = book.findViewById(R.id.vp_spectrum);
        tap(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(page).getView(), name);
        Activity edit = run.start(AppRun.awaitStarted(5000));
        assertEquals(MemberEditActivity.class, edit.getClass());
        // The name field is filled only after the member loads, so the wait proves the right
        // member was opened.
        assertTrue(AppRun.runUntil(() -> name.equals(((TextView) edit.findViewById(R.id.et_name)).getText().toString()), 10000));
        return edit;
    }

    @Test
    public void membersInTheBook() throws Exception {
        AppRun run = new AppRun();
        Activity book = openBook(run, "13900090401", "郑一", "郑父");
        Activity edit = editMember(run, book, 2, "郑一");
        // The courtesy-name tip opens a dialog with a dismiss button, which is closed before going
        // on.
        edit.findViewById(R.id.courtesy_tips).performClick();
        assertTrue(AppRun.texts(IdentityTest.lastDialog().getWindow().getDecorView()).contains("我知道了"));
        IdentityTest.lastDialog().findViewById(R.id.tv_confirm).performClick();

        // the parent picked from the family's members
        edit.findViewById(R.id.tv_parent).performClick();
        Activity elder = run.start(AppRun.awaitStarted(5000));
        RecyclerView list = elder.findViewById(R.id.refresh_view);
        // The picker first lists the family's members, including the user himself.
        assertTrue(AppRun.runUntil(() -> find(list, "郑一") != null, 10000));
        ((TextView) elder.findViewById(R.id.et_kay)).setText("郑父");
        // Typing the keyword filters the list, and the wait lasts until the user's own row drops
        // out; its result is not checked.
        AppRun.runUntil(() -> find(list, "郑一") == null, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tv_name);
            // Only the row whose name is exactly the father is clicked; choosing it closes the
            // picker.
            if (row != null && "郑父".contentEquals(row.getText())) {
                list.getChildAt(i).performClick();
            }
        }
        assertTrue(elder.isFinishing());
        assertEquals("郑父", ((TextView) edit.findViewById(R.id.tv_parent)).getText().toString());

        ((TextView) edit.findViewById(R.id.et_courtesy_name)).setText("鸣");
        ((TextView) edit.findViewById(R.id.et_born_address)).setText("福建龙岩");
        edit.findViewById(R.id.tv_confirm).performClick();
        // Courtesy name and birthplace alone are not enough: saving without a biography is
        // refused.
        assertEquals("请输入生平简介", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.et_content)).setText("少年离乡，经商南洋");
        edit.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.runUntil(edit::isFinishing, 10000));
        // Opening the member again proves the biography and birthplace were saved and loaded back.
        Activity again = editMember(run, book, 2, "郑一");
        assertEquals("少年离乡，经商南洋", ((TextView) again.findViewById(R.id.et_content)).getText().toString());
        assertEquals("福建龙岩", ((TextView) again.findViewById(R.id.et_born_address)).getText().toString());
    }

    @Test
    public void searchTheBook() throws Exception {
        AppRun run = new AppRun();
        Activity book = openBook(run, "13900090501", "何一", "何父");
        addChapter(book, "家训");
        addArticle(run, book, 1, "祖训", "耕读传家，勤俭持家");
        ViewPager pager = book.findViewById(R.id.vp_spectrum);
        // The book starts on the last page, so a later jump to page 1 shows that the search moved
        // it.
        pager.setCurrentItem(3);

        // a hit turns the book to its chapter's page
        book.findViewById(R.id.iv_search).performClick();
        Activity search = run.start(AppRun.awaitStarted(5000));
        ((TextView) search.findViewById(R.id.et_spectrum_search)).setText("勤俭");
        ((TextView) search.findViewById(R.id.et_spectrum_search)).setText("耕");
        ((TextView) search.findViewById(R.id.et_spectrum_search)).setText("耕读");
        ListView results = search.findViewById(R.id.lv_spectrum_search);
        assertTrue(AppRun.runUntil(() -> AppRun.texts(results).contains("祖训"), 10000));
        // Position 0 is the first hit, the article found by its text.
        results.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        // Picking the hit closes the search and turns the book to the chapter that holds the
        // article.
        assertEquals(1, pager.getCurrentItem());

        // the next search shows the words searched before, and searches them again
        book.findViewById(R.id.iv_search).performClick();
        Activity again = run.start(AppRun.awaitStarted(5000));
        ListView history = again.findViewById(R.id.lv_spectrum_search_history);
        assertTrue(AppRun.runUntil(() -> AppRun.texts(history).containsAll(asList("耕读", "勤俭")), 5000));
        assertFalse("a word still being typed is kept", AppRun.texts(history).contains("耕"));
        // Picking the first history entry runs that search again, and it must find the same
        // article.
        history.performItemClick(null, 0, 0);
        ListView found = again.findViewById(R.id.lv_spectrum_search);
        assertTrue(AppRun.runUntil(() -> AppRun.texts(found).contains("祖训"), 10000));
    }

    @Test
    public void anEditOfAnotherAccountsMemberIsApproved() throws Exception {
        String invited = "13900090602";
        // The second account is registered before the creator invites it, so the invitation can
        // name an existing phone number.
        AppRun.register(server, invited, "abc12345");
        FragmentActivity main = FamilyTreeTest.openTree(new AppRun(), "13900090601", "冯一");
        FamilyTreeTest.addFather(new AppRun(), main, "冯父");
        FamilyTreeTest.inviteFather(main, "冯父", invited);
        // The creator's runs are ended before the invited account logs in on the same app.
        AppRun.endAll();

        // the invited account owns the father now; in the book it edits the son, whom the creator owns
        AppRun run = new AppRun();
        main = AppRun.logInToMain(server, run, invited);
        Activity list = FamilyTreeTest.invitations(run, main);
        list.findViewById(R.id.tv_item_invitation_look).performClick();
        Activity look = run.start(AppRun.nextStarted());
        look.findViewById(R.id.tv_ty).performClick();
        // Accepting the invitation gives this account the father's place in the family.
        assertTrue("not accepted", AppRun.runUntil(look::isFinishing, 10000));
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
        String family = String.valueOf(server.families().memberOf(server.accounts().find(invited).UserID).FamilyId);
        // The app must take on the family the server now lists for this account before the book is
        // opened, or the book would show some other family.
        assertTrue(AppRun.runUntil(() -> family.equals(MyApp.getInstance().getFamilyId()), 10000));
        Activity edit = editMember(run, book(run, main), 2, "冯一");
        ((TextView) edit.findViewById(R.id.et_born_address)).setText("广东兴宁");
        ((TextView) edit.findViewById(R.id.et_current_address)).setText("广东深圳");
        ((TextView) edit.findViewById(R.id.et_content)).setText("兴宁冯氏后人");
        // The invited account edits the creator's son, a member it does not own.
        edit.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppRun.runUntil(edit::isFinishing, 10000));
        Accounts.User creator = server.accounts().find("13900090601");
        Families.Member son = server.families().memberOf(creator.UserID);
        // The son's stored home address still has its earlier value, so the edit is waiting for
        // approval and has not been applied.
        assertEquals("广东梅州", son.HomeAddress);
        AppRun.endAll();

        // the owner sees the change beside the member as he is, and approves it
        run = new AppRun();
        AppRun.logInToMain(server, run, "13900090601");
        List<Pushes.Message> messages = server.pushes().personal(creator.UserID);
        Pushes.Message asked = messages.get(messages.size() - 1);
        // The newest personal message sent to the creator must be of type 5.
        assertEquals(5, asked.MsgType);
        Activity confirm = run.start(FamilyTreeTest.message(SpectrumUpdateActivity.class, asked));
        // The approval screen lists the new and the current values side by side, along with the
        // father.
        assertTrue("no request", AppRun.runUntil(() -> AppRun.texts(confirm.findViewById(android.R.id.content))
                .containsAll(asList("广东深圳", "广东梅州", "广东兴宁", "冯父")), 10000));
        confirm.findViewById(R.id.tv_qr).performClick();
        // After approval the son's home address on the server becomes the newly asked value.
        assertTrue("not approved", AppRun.runUntil(() -> "广东深圳".equals(son.HomeAddress), 10000));
    }
}
