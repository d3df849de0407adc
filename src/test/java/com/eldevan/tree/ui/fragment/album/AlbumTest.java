/*
 * Drives the app's album, family album, family event and look-alike camera screens under
 * Robolectric, logging test accounts in against one shared server and tapping through screens as a
 * user would. Helpers build each screen from the intent the app just started (next), and find
 * views by id or exact text by walking only the visible part of the view tree (collect, find).
 * Small two-tone PNG files written to the cache directory feed the app's photo dialogs and a
 * content provider registered under the media store authority. Screens built through keep go into
 * a static list, so endRun can take down any still alive after each test. Several tests first link
 * two accounts as son and father through relative, then log each in turn to check what the other
 * account sees.
 */
package com.eldevan.tree.ui.fragment.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TabHost;
import android.widget.TextView;

import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.AppRun;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.ui.activity.CameraActivity;
import com.eldevan.tree.ui.activity.FamilyAlbumActivity;
import com.eldevan.tree.ui.activity.ResultActivity;
import com.eldevan.tree.ui.activity.FamilyAlbumUploadActivity;
import com.eldevan.tree.ui.activity.IdentityTest;
import com.eldevan.tree.ui.activity.LookAtlas3Activity;
import com.eldevan.tree.ui.activity.SeeFamilyActivity;
import com.eldevan.tree.dialog.AtlasTipDialog;
import com.eldevan.tree.ui.fragment.main.FamilyTreeTest;
import com.eldevan.tree.ui.activity.imagegrid.ImageGridActivity;
import com.eldevan.tree.ui.fragment.activity.FamilyActionActivity;
import com.eldevan.tree.ui.fragment.activity.FamilyActionCreateActivity;
import com.eldevan.tree.ui.fragment.activity.FamilyActionDetailsActivity;
import com.eldevan.tree.ui.fragment.activity.FamilyActionEditActivity;
import com.eldevan.tree.ui.fragment.activity.FamilyActionPersonActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Own albums, a relative's albums, the family album, family events and the look-alike camera. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class AlbumTest {

    /**
     * Set once in startServer and handed to every login and registration call, so all tests in the
     * class talk to the same server; each test therefore uses phone numbers of its own.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs under @BeforeClass, so the field is filled before any test method or helper reads
        // it.
        server = SharedServer.get();
    }

    /** Screens the tests take to the background and back, as the phone does when another opens over them. */
    private static final List<ActivityController<? extends Activity>> kept = new ArrayList<>();

    /**
     * Runs after every test; familyAlbum also calls it midway, to close the first account's
     * screens before the second account logs in.
     */
    @After
    public void endRun() {
        AppRun.endAll();
        for (ActivityController<? extends Activity> c : kept) {
            // A screen already destroyed is skipped, so destroy is never driven twice on one
            // controller.
            if (!c.get().isDestroyed()) {
                // pause, stop, destroy follow the lifecycle order Robolectric's controller expects
                // from a screen that is resumed or only paused.
                c.pause().stop().destroy();
            }
        }
        // The list is static, so without clearing it the next test would walk the controllers of
        // this one again.
        kept.clear();
    }

    /**
     * setup takes the screen through create, start and resume at once. Unlike next, the controller
     * itself is returned, which lets familyPost send the screen to the background with pause/stop
     * and bring it back with restart/resume. Adding it to kept is what lets endRun destroy it.
     */
    static <A extends Activity> ActivityController<A> keep(Class<A> screen, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(screen, intent).setup();
        kept.add(c);
        return c;
    }

    /** The phone's media store: the pictures, newest first, in one folder. */
    public static class Media extends android.content.ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. mediaStore must assign
         * this list before registering the provider, and query reads it afresh on every call.
         */
        static List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded successfully.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri gets the same type, since every file mediaStore writes is a PNG.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            // The write operations do nothing: insert gives no uri, and delete and update report
            // zero rows, because the tests only read.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor takes whatever projection the caller asks for, while each row below
            // carries exactly four values. MatrixCursor.addRow throws when the lengths differ, so
            // only a four-column query works. Selection, arguments and sort order are ignored, so
            // rows come back in list order.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            for (int i = 0; i < paths.size(); i++) {
                // Row i is the index as its id, the path, "1" and a folder name. For two pictures
                // that gives (0, media0's path, ...) and (1, media1's path, ...).
                cursor.addRow(new Object[]{i, paths.get(i), "1", "相机"});
            }
            return cursor;
        }
    }

    /** Puts pictures in the media store, as the camera leaves them; gives their paths. */
    static List<String> mediaStore(int count) throws Exception {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Even indices are split side by side, odd ones top and bottom, so neighbouring
            // pictures differ. With count 2, media0 is side by side and media1 is split top and
            // bottom.
            paths.add(picture("media" + i, i % 2 == 0).getPath());
        }
        Media.paths = paths;
        // Registering Media under MediaStore.AUTHORITY sends the app's media store queries to
        // query above. It has to come after the list assignment on the line before.
        Robolectric.setupContentProvider(Media.class, android.provider.MediaStore.AUTHORITY);
        return paths;
    }

    /** Starts the screen the app opened next, checking which it is. */
    static Activity next(AppRun run, Class<?> screen) throws Exception {
        // With no intent, the comparison is against null, so the assertion fails and reports the
        // expected screen's class name.
        Intent intent = AppRun.awaitStarted(10000);
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        // Only after the class check is the screen built, through the AppRun that later tears it
        // down.
        return run.start(intent);
    }

    /**
     * The cast to TextView covers EditText fields too, since EditText extends it.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Picks the row of the list dialog showing. */
    static void pick(int position) {
        // The list is read from the dialog IdentityTest.lastDialog returns, so the caller must
        // have opened the list dialog just before.
        ListView list = IdentityTest.lastDialog().findViewById(R.id.list_view);
        // getView builds a fresh row for the position, and the position is also passed as the row
        // id, so the item listener gets what a tap on that row would send.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The views of that id in the screen's list. */
    static List<View> items(Activity screen, int id) {
        List<View> found = new ArrayList<>();
        // The search starts at refresh_view, so the screen must contain that id; otherwise collect
        // is handed null.
        collect(screen.findViewById(R.id.refresh_view), id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // A hidden or gone view ends the walk for its whole branch, so children inside an
        // invisible branch never match, even when their own visibility is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A match is added before its children are walked, so results come in depth-first
        // pre-order, roughly top to bottom on screen. The tests' get(0) and get(1) rely on that
        // order.
        if (view.getId() == id) {
            found.add(view);
        }
        // The instanceof test is part of the loop condition, so a leaf view runs no iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /** Clicks the row (or cell) holding the view. */
    static void click(View view) {
        // Climbs to the nearest view, itself included, that has a click listener, so a photo or
        // label inside a row reaches the row's handler. The loop needs some ancestor with a
        // listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A picture in the phone's storage: two halves, dark and light, side by side or one above the other. */
    static Uri picture(String name, boolean sideBySide) throws Exception {
        // 64 by 64 RGB pixels, small enough to write quickly while still giving a distinct pattern
        // for comparisons.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                // The colour depends on x when side by side, otherwise on y. With sideBySide true,
                // pixel (10,50) has x 10, below 32, so it is dark, and (40,5) is light. With
                // false, the top 32 rows are dark and the bottom 32 light.
                image.setRGB(x, y, (sideBySide ? x : y) < 32 ? 0x202020 : 0xe0e0e0);
            }
        }
        // Placed under the app's cache directory and named after the argument, so the same name
        // overwrites the earlier file.
        File file = new File(MyApp.getInstance().getCacheDir(), name + ".png");
        ImageIO.write(image, "png", file);
        // A file uri is what the tests hand back as the data of a picker result.
        return Uri.fromFile(file);
    }

    /** Picks the picture through the upload screens' photo dialog (the phone's album) and waits for its upload. */
    static void upload(Activity screen, Uri picture) throws Exception {
        // Without the reset, the success toast of an earlier upload (ownAlbums uploads twice,
        // newEvent four times) would satisfy the wait below at once.
        ShadowToast.reset();
        // The dialog's album row makes the app start a screen for its result.
        IdentityTest.lastDialog().findViewById(R.id.tv_hhoto_a_lbum).performClick();
        // Answers the intent the app just started with RESULT_OK and the picture as data, the way
        // the phone's album would return a choice.
        shadowOf(screen).receiveResult(AppRun.nextStarted(), Activity.RESULT_OK, new Intent().setData(picture));
        // Success is judged only by the latest toast matching str_added_success.
        assertTrue("no upload", AppRun.runUntil(() -> screen.getString(R.string.str_added_success)
                .equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    /** Logs in and opens a row of the Mine tab. */
    static FragmentActivity mine(AppRun run, String phone) throws Exception {
        // The member's name and ID come from the phone number. For 13900080001, substring(9) is
        // "01" and substring(5) is "080001", so the ID ends in 080001 and differs for every test
        // phone.
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        IdentityTest.addOwn(run, "相" + phone.substring(9), "4414021985" + phone.substring(5));
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(4).performClick();
        AppRun.run(200);
        return main;
    }

    /** Mine → 相册 → a new album of that permission (the row of the dialog); gives the albums and the new album's details. */
    static Activity[] newAlbum(AppRun run, FragmentActivity main, String title, int permission) throws Exception {
        // The album row of the Mine tab opens the list, its right header button opens the
        // new-album form, and permission is the row index in the permissions dialog: 2 is
        // family-only and 1 friends-only by the tests' comments, while the edit form's row 0 means
        // everyone.
        main.findViewById(R.id.pll_album).performClick();
        Activity albums = next(run, AlbumActivity.class);
        albums.findViewById(R.id.ll_right).performClick();
        Activity create = next(run, AlbumNewActivity.class);
        type(create, R.id.et_title, title);
        type(create, R.id.et_introduction, "二〇二六年" + title);
        create.findViewById(R.id.tv_permissions).performClick();
        pick(permission);
        create.findViewById(R.id.tv_confirm).performClick();
        // The order is fixed: index 0 is the album list, index 1 the new album's details, opened
        // once the form is confirmed.
        return new Activity[]{albums, next(run, AlbumDetailsActivity.class)};
    }

    @Test
    public void ownAlbums() throws Exception {
        AppRun run = new AppRun();
        FragmentActivity main = mine(run, "13900080001");
        // a new album, family-only, opens its (empty) details
        Activity[] made = newAlbum(run, main, "春节", 2);
        Activity albums = made[0];
        Activity details = made[1];

        // two photos picked and uploaded, then added to the album
        details.findViewById(R.id.ll_right).performClick();
        // Each pass taps the first add cell and uploads a new file, first "springtrue" (side by
        // side) and then "springfalse" (top and bottom).
        Activity upload = next(run, AlbumUploadActivity.class);
        for (boolean sideBySide : new boolean[]{true, false}) {
            click(items(upload, R.id.pll_add).get(0));
            upload(upload, picture("spring" + sideBySide, sideBySide));
        }
        upload.findViewById(R.id.ll_right).performClick();
        // The header button adds the uploaded photos; the wait ends once the upload screen is
        // finishing.
        assertTrue("not added", AppRun.runUntil(upload::isFinishing, 10000));
        // The details screen stays alive underneath and is expected to refresh to exactly two
        // photos.
        assertTrue("no photos", AppRun.runUntil(() -> items(details, R.id.iv_photo).size() == 2, 10000));

        // full size
        click(items(details, R.id.iv_photo).get(1));
        // Tapping the second photo opens the browser at that index, so its counter reads "2/2":
        // photo 2 of 2.
        Activity browse = next(run, ImageBrowseActivity.class);
        assertEquals("2/2", ((TextView) browse.findViewById(R.id.tv_size)).getText().toString());

        // renamed and opened to everyone
        assertTrue(AppRun.runUntil(() -> AppRun.texts(albums.findViewById(R.id.refresh_view)).contains("春节"), 10000));
        // The first album row's menu button opens a dialog whose tv_copy row leads to the edit
        // form.
        click(items(albums, R.id.iv_menu).get(0));
        IdentityTest.lastDialog().findViewById(R.id.tv_copy).performClick();
        Activity edit = next(run, AlbumEditActivity.class);
        type(edit, R.id.et_title, "团圆");
        edit.findViewById(R.id.tv_permissions).performClick();
        pick(0);
        edit.findViewById(R.id.tv_confirm).performClick();
        assertTrue("not renamed", AppRun.runUntil(() -> AppRun.texts(albums.findViewById(R.id.refresh_view)).contains("团圆"), 10000));

        // a photo deleted (a long press), then the album
        ((View) items(details, R.id.iv_photo).get(0).getParent()).performLongClick();
        assertTrue("photo kept", AppRun.runUntil(() -> items(details, R.id.iv_photo).size() == 1, 10000));
        click(items(albums, R.id.iv_menu).get(0));
        // The dialog's tv_del row removes the album; the wait ends when no row's menu button is
        // left visible.
        IdentityTest.lastDialog().findViewById(R.id.tv_del).performClick();
        assertTrue("album kept", AppRun.runUntil(() -> items(albums, R.id.iv_menu).isEmpty(), 10000));
    }

    /** The Applications tab's row of that title. */
    static void application(FragmentActivity main, String title) throws Exception {
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(3).performClick();
        // Tab 3 is Applications.
        View content = main.findViewById(android.R.id.content);
        // scroll always returns false, so each failed check scrolls the visible lists down 200
        // pixels and reports not yet found, and the wait goes on until the row comes into view.
        assertTrue(AppRun.runUntil(() -> find(content, title) != null || scroll(content), 10000));
        // The view is looked up again, since the lambda's result is not kept.
        click(find(main.findViewById(android.R.id.content), title));
    }

    /** Scrolls the lists showing down a little, as a finger does; false. */
    private static boolean scroll(View root) {
        // Only visible RecyclerViews are scrolled, though the walk still descends into every child
        // to reach nested lists.
        if (root.getVisibility() == View.VISIBLE && root instanceof android.support.v7.widget.RecyclerView) {
            root.scrollBy(0, 200);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            scroll(((ViewGroup) root).getChildAt(i));
        }
        return false;
    }

    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the whole text, so a label that only contains the title does not
        // match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The first match in depth-first order is returned.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The picture cells of the picker (cell 0 is the camera). */
    static List<View> cells(Activity grid) {
        List<View> cells = new ArrayList<>();
        // Looks under android.R.id.content for views with id image. Cell 0 is the camera, so the
        // picture cells start at index 1.
        collect(grid.findViewById(android.R.id.content), R.id.image, cells);
        return cells;
    }

    /** Posts the pictures of those picker cells to the family album from Applications; gives the album. */
    static ActivityController<FamilyAlbumActivity> familyPost(AppRun run, FragmentActivity main, String title, int... picks) throws Exception {
        application(main, "家族相册");
        // Built with keep rather than next, so this test holds the controller and can move the
        // album screen to the background and back.
        ActivityController<FamilyAlbumActivity> album = keep(FamilyAlbumActivity.class, AppRun.awaitStarted(10000));
        // The upload button only exists once the album screen has laid it out.
        assertTrue(AppRun.runUntil(() -> album.get().findViewById(R.id.rl_family_album_top_upload) != null, 10000));
        album.get().findViewById(R.id.rl_family_album_top_upload).performClick();
        // The album is paused and stopped as the phone does when the upload screen opens over it.
        album.pause().stop();
        ActivityController<FamilyAlbumUploadActivity> upload = keep(FamilyAlbumUploadActivity.class, AppRun.awaitStarted(10000));

        // pictures picked in the grid, uploaded when the screen is back
        type(upload.get(), R.id.ed_family_album, title);
        upload.get().findViewById(R.id.pll_add).performClick();
        // The upload screen goes to the background before the grid opens, like the album before
        // it.
        upload.pause().stop();
        Activity grid = next(run, ImageGridActivity.class);
        for (int cell : picks) {
            // Cells are collected again for each pick, so each click uses the grid as it stands at
            // that moment.
            cells(grid).get(cell).performClick();
        }
        grid.findViewById(R.id.ll_right).performClick();
        // restart and resume bring the upload screen back to the foreground; the chosen pictures
        // are uploaded only then.
        upload.restart().resume();
        // The wait ends when the grid holds one entry per pick, e.g. picks 1 and 2 give a count of
        // 2.
        assertTrue("not uploaded", AppRun.runUntil(() -> ((android.widget.GridView) upload.get().findViewById(R.id.grid_view))
                .getAdapter().getCount() == picks.length, 10000));
        upload.get().findViewById(R.id.tv_family_album_upload).performClick();
        assertTrue("not posted", AppRun.runUntil(upload.get()::isFinishing, 10000));
        // The album screen is brought back to the foreground so callers can read its refreshed
        // list.
        album.restart().resume();
        return album;
    }

    @Test
    public void familyAlbum() throws Exception {
        relative("13900080201", "13900080202");
        AppRun run = new AppRun();
        FragmentActivity main = logIn(run, "13900080201", 3);
        // Two media store pictures make cells 1 and 2 of the picker real pictures.
        mediaStore(2);
        ActivityController<FamilyAlbumActivity> album = familyPost(run, main, "清明祭祖", 1, 2);
        assertTrue("no post", AppRun.runUntil(() -> AppRun.texts(album.get().findViewById(R.id.lv_family_album)).contains("清明祭祖"), 10000));
        // Ends the first account's screens here, both AppRun's and the kept ones, before the
        // second account logs in.
        endRun();

        // the other member of the family sees it too
        run = new AppRun();
        // The second account is the relative that took over the father in relative(); tab 3 is
        // Applications.
        application(logIn(run, "13900080202", 3), "家族相册");
        Activity other = next(run, FamilyAlbumActivity.class);
        assertTrue("not shown", AppRun.runUntil(() -> AppRun.texts(other.findViewById(R.id.lv_family_album)).contains("清明祭祖"), 10000));
    }

    @Test
    public void theGridTakesNinePictures() throws Exception {
        AppRun run = new AppRun();
        mine(run, "13900080203");
        // Ten pictures give ten picture cells after the camera cell, one more than the limit.
        mediaStore(10);
        // The upload screen is built straight from an explicit intent, without the family album
        // behind it.
        ActivityController<FamilyAlbumUploadActivity> upload = keep(FamilyAlbumUploadActivity.class,
                new Intent(MyApp.getInstance(), FamilyAlbumUploadActivity.class));
        upload.get().findViewById(R.id.pll_add).performClick();
        Activity grid = next(run, ImageGridActivity.class);

        // nine at most: the tenth is refused
        for (int i = 1; i <= 10; i++) {
            // Clicks cells 1 through 10; the tenth click is expected to be refused with the
            // str_family_album_count toast.
            cells(grid).get(i).performClick();
        }
        assertTrue(AppRun.runUntil(() -> grid.getString(R.string.str_family_album_count).equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(AppRun.texts(grid.findViewById(android.R.id.content)).contains("完成(9/9)"));
        // Clicking a chosen cell again takes it back out, so the count drops from 9 to 8.
        cells(grid).get(1).performClick();
        assertTrue(AppRun.texts(grid.findViewById(android.R.id.content)).contains("完成(8/9)"));
    }

    /** Confirms the picker showing: as it is (today, now) at 0 days, else its date moved on by the days. */
    static void confirm(int days) {
        View picker = IdentityTest.lastDialog().getWindow().getDecorView();
        Calendar day = day(days);
        // Wheel values are derived from the target day: year minus 1900, the Calendar month as it
        // stands, and day of month minus one. For the 5th of a month the third wheel gets 4.
        int[] values = {day.get(Calendar.YEAR) - 1900, day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH) - 1};
        List<View> wheels = new ArrayList<>();
        // Collecting with View.NO_ID gathers the visible views that have no id; only the
        // NumberPickers among them are kept.
        collect(picker, View.NO_ID, wheels);
        wheels.removeIf(v -> !(v instanceof NumberPicker));
        // At 0 days no wheel is set, so the picker confirms whatever it already shows. Otherwise
        // the first three wheels found are set, in the order year, month, day.
        for (int i = 0; days != 0 && i < 3; i++) {
            ((NumberPicker) wheels.get(i)).setValue(values[i]);
        }
        // The confirm label is found by its text, and click climbs to its clickable ancestor.
        click(find(picker, "确定"));
    }

    static Calendar day(int days) {
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so ten days from the 28th lands in the next
        // month.
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    static List<View> within(Activity screen, int parent, int id) {
        List<View> found = new ArrayList<>();
        // Like items, but searching under the given parent id rather than refresh_view.
        collect(screen.findViewById(parent), id, found);
        return found;
    }

    /** Mine → 家族活动 → 发起活动: an event of the day so many days from today; gives the list. */
    static Activity newEvent(AppRun run, FragmentActivity main, int days) throws Exception {
        main.findViewById(R.id.pll_family_activity).performClick();
        Activity events = next(run, FamilyActionActivity.class);
        events.findViewById(R.id.ll_right).performClick();
        Activity create = next(run, FamilyActionCreateActivity.class);

        // the cover, the type, the title, the dates and today's times, every other week, two pictures (the last taken off again)
        create.findViewById(R.id.iv_covers).performClick();
        // The cover uses the same photo dialog and toast wait as every other upload.
        upload(create, picture("cover", true));
        create.findViewById(R.id.selector_types).performClick();
        pick(0);
        type(create, R.id.et_title, "中秋家宴");
        int[] fields = {R.id.tv_date_start, R.id.tv_date_end, R.id.tv_time_start, R.id.tv_time_end};
        for (int i = 0; i < fields.length; i++) {
            create.findViewById(fields[i]).performClick();
            // The first two fields, the start and end dates, are moved by days; the two time
            // fields are confirmed as shown.
            confirm(i < 2 ? days : 0);
        }
        create.findViewById(R.id.select_frequency).performClick();
        // Row 1 of the frequency dialog is every other week; familyEvents later expects str_p2 in
        // this field.
        pick(1);
        type(create, R.id.et_address, "梅州老屋");
        type(create, R.id.et_details, "全家团聚");
        android.widget.GridView pictures = create.findViewById(R.id.action_grid);
        for (int i = 0; i < 3; i++) {
            // Item 0 of the grid is clicked for every picture, as the cell that adds one.
            pictures.performItemClick(pictures.getChildAt(0), 0, 0);
            upload(create, picture("moon" + i, i % 2 == 0));
        }
        AppRun.run(200);
        // Removing the third picture's delete button, index 2, leaves two, which familyEvents
        // checks in the details.
        within(create, R.id.action_grid, R.id.iv_del).get(2).performClick();
        create.findViewById(R.id.btn_ok).performClick();
        // The wait ends once the form finishes, so the event was created before callers read the
        // list.
        assertTrue("not made", AppRun.runUntil(create::isFinishing, 10000));

        return events;
    }

    @Test
    public void familyEvents() throws Exception {
        AppRun run = new AppRun();
        FragmentActivity main = mine(run, "13900080301");
        Activity events = newEvent(run, main, 0);

        // in the list, then its details
        assertTrue("not listed", AppRun.runUntil(() -> !items(events, R.id.tv_title).isEmpty(), 10000));
        assertEquals("中秋家宴", ((TextView) items(events, R.id.tv_title).get(0)).getText().toString());
        click(items(events, R.id.tv_title).get(0));
        Activity details = next(run, FamilyActionDetailsActivity.class);
        assertTrue(AppRun.runUntil(() -> AppRun.texts(details.findViewById(android.R.id.content)).contains("梅州老屋"), 10000));
        // Two photos remain: three were added and the third was removed.
        assertEquals(2, within(details, R.id.action_details_grid, R.id.iv_photo).size());

        // the creator edits it
        details.findViewById(R.id.ll_edits).performClick();
        Activity edit = next(run, FamilyActionEditActivity.class);
        // The edit form has to show the frequency chosen at creation, str_p2.
        assertEquals(edit.getString(R.string.str_p2), ((TextView) edit.findViewById(R.id.select_frequency)).getText().toString());
        type(edit, R.id.et_title, "中秋团圆宴");
        edit.findViewById(R.id.btn_ok).performClick();
        assertTrue("not changed", AppRun.runUntil(() -> AppRun.texts(details.findViewById(android.R.id.content)).contains("中秋团圆宴"), 10000));

        details.findViewById(R.id.ll_joiner).performClick();
        // next itself checks that the participants screen opened.
        next(run, FamilyActionPersonActivity.class);
    }

    /** Taps the day so many days from today in the events' date strip (today is its 16th day). */
    static void tapDay(Activity events, int days) throws Exception {
        android.support.v7.widget.RecyclerView strip = events.findViewById(R.id.recycler_date);
        // Today is at index 15, so a day d days ahead sits at 15 + d; scrolling there makes its
        // cell exist before the text search.
        strip.scrollToPosition(15 + days);
        AppRun.run(300);
        Calendar day = day(days);
        // The label is unpadded: for month index 0 and day 5 the search text is "1-5". The list's
        // start dates, read in startDays, are zero-padded instead.
        click(find(strip, (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH)));
        AppRun.run(1000);
    }

    /** The start days (MM-dd) the events' list shows. */
    static List<String> startDays(Activity events) {
        List<String> days = new ArrayList<>();
        for (View v : items(events, R.id.tv_start_date)) {
            days.add(((TextView) v).getText().toString());
        }
        return days;
    }

    @Test
    public void theDateStripFiltersEvents() throws Exception {
        AppRun run = new AppRun();
        FragmentActivity main = mine(run, "13900080701");
        newEvent(run, main, 10);
        Activity events = newEvent(run, main, 3);
        // %1$tm-%1$td formats the same Calendar as zero-padded month and day, e.g. "01-05".
        String first = String.format("%1$tm-%1$td", day(3));
        String second = String.format("%1$tm-%1$td", day(10));
        // The event three days ahead is expected first although it was created second, so the list
        // goes by start day, not by creation.
        assertTrue("not listed", AppRun.runUntil(() -> startDays(events).equals(Arrays.asList(first, second)), 10000));

        // today+3, then today+4: only the first event; today+4 again clears the end: both
        tapDay(events, 3);
        tapDay(events, 4);
        assertTrue("not filtered", AppRun.runUntil(() -> startDays(events).equals(Arrays.asList(first)), 10000));
        tapDay(events, 4);
        assertTrue("not cleared", AppRun.runUntil(() -> startDays(events).equals(Arrays.asList(first, second)), 10000));
    }

    /** Opens the look-alike camera from Applications and shows its preview. */
    static Activity camera(AppRun run, FragmentActivity main) throws Exception {
        application(main, "寻找相识的你");
        Activity camera = next(run, CameraActivity.class);
        SurfaceView preview = camera.findViewById(R.id.cameraSurface);
        // The screen's callbacks on Robolectric's fake holder are invoked by hand, so its
        // surface-created code runs and the preview is set up.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        return camera;
    }

    @Test
    public void lookAlikeCamera() throws Exception {
        AppRun run = new AppRun();
        FragmentActivity main = mine(run, "13900080401");
        // With cell 0 the camera, cell 2 is media1, split top and bottom, the same pattern as the
        // "face" picture below. This is why a 100.0% match is expected.
        mediaStore(2);
        familyPost(run, main, "合影", 2);
        // a picture from the phone's album (Robolectric's bitmaps keep no pixels, so a shot could not be compared)
        Activity camera = camera(run, main);
        camera.findViewById(R.id.iv_select_photo).performClick();
        shadowOf(camera).receiveResult(AppRun.nextStarted(), Activity.RESULT_OK, new Intent().setData(picture("face", false)));
        Activity result = next(run, ResultActivity.class);
        assertTrue(AppRun.runUntil(() -> AppRun.texts(result.findViewById(R.id.refresh_view)).contains("相似度 100.0%"), 10000));
    }

    @Test
    public void lookAlikeCameraFindsNoMatch() throws Exception {
        AppRun run = new AppRun();
        FragmentActivity main = mine(run, "13900080402");
        // Clearing the dialog record means only a dialog shown after this point can satisfy the
        // wait below.
        ShadowDialog.reset();
        Activity camera = camera(run, main);
        camera.findViewById(R.id.iv_select_photo).performClick();
        // This account posted nothing to the family album, so the picture has nothing to match and
        // a dialog with the no-match message is expected.
        shadowOf(camera).receiveResult(AppRun.nextStarted(), Activity.RESULT_OK, new Intent().setData(picture("stranger", false)));
        assertTrue("no answer", AppRun.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("没有找到相似的数据，换一张照片试试？"), 10000));
    }

    /** The creator's family gets a father, whom the relative's account (registered here) takes over by the invitation; gives the creator's main screen. */
    static FragmentActivity relative(String creator, String relative) throws Exception {
        // The relative's account must exist before the invitation names its phone.
        AppRun.register(server, relative, "abc12345");
        AppRun run = new AppRun();
        FragmentActivity main = AppRun.logInToMain(server, run, creator);
        IdentityTest.addOwn(run, "林一", "4414021985" + creator.substring(5));
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
        assertTrue(AppRun.runUntil(() -> find(main.findViewById(android.R.id.content), "林一") != null, 10000));
        FamilyTreeTest.addFather(new AppRun(), main, "林父");
        FamilyTreeTest.inviteFather(main, "林父", relative);
        // The creator's screens are ended before the relative logs in on a fresh AppRun.
        AppRun.endAll();
        run = new AppRun();
        Activity list = FamilyTreeTest.invitations(run, AppRun.logInToMain(server, run, relative));
        list.findViewById(R.id.tv_item_invitation_look).performClick();
        Activity look = next(run, LookAtlas3Activity.class);
        // tv_ty on the invitation screen accepts it; the wait ends when that screen finishes.
        look.findViewById(R.id.tv_ty).performClick();
        assertTrue("not accepted", AppRun.runUntil(look::isFinishing, 10000));
        AppRun.endAll();
        return main;
    }

    /** Logs in to the main screen of an account that has a member; opens the tab. */
    static FragmentActivity logIn(AppRun run, String phone, int tab) throws Exception {
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(tab).performClick();
        AppRun.run(300);
        return main;
    }

    /** The son logs in and opens his father's profile from the tree (林父 → 查看). */
    static Activity fathersProfile(AppRun run, String son) throws Exception {
        FragmentActivity tree = logIn(run, son, 1);
        assertTrue(AppRun.runUntil(() -> find(tree.findViewById(android.R.id.content), "林父") != null, 10000));
        // Tapping the father's node opens the tree's popup, whose look row leads to his profile
        // screen.
        FamilyTreeTest.tap(tree, R.id.pll_top, "林父");
        FamilyTreeTest.popup(AtlasTipDialog.getInstance(), R.id.fl_look);
        return next(run, SeeFamilyActivity.class);
    }

    @Test
    public void aRelativesAlbums() throws Exception {
        relative("13900080501", "13900080502");
        // the father's account makes a family album with a photo, and a friends-only one
        AppRun run = new AppRun();
        FragmentActivity main = logIn(run, "13900080502", 4);
        // Permission row 2 makes this album visible to family; a photo is then uploaded to it.
        Activity details = newAlbum(run, main, "老照片", 2)[1];
        details.findViewById(R.id.ll_right).performClick();
        Activity upload = next(run, AlbumUploadActivity.class);
        click(items(upload, R.id.pll_add).get(0));
        upload(upload, picture("old", true));
        upload.findViewById(R.id.ll_right).performClick();
        assertTrue("not added", AppRun.runUntil(upload::isFinishing, 10000));
        // A second album with row 1, friends-only, which the son is not expected to see.
        newAlbum(run, main, "私藏", 1);
        AppRun.endAll();

        // the son sees the father's family album from his profile, view only
        run = new AppRun();
        Activity see = fathersProfile(run, "13900080501");
        // The profile's album section shows one photo, the single photo from the family album.
        assertTrue("no photos", AppRun.runUntil(() -> within(see, R.id.list_level4, R.id.iv_photo_look).size() == 1, 10000));
        click(within(see, R.id.list_level4, R.id.iv_photo_look).get(0));
        Activity albums = next(run, AlbumActivity.class);
        assertTrue(AppRun.runUntil(() -> AppRun.texts(albums.findViewById(R.id.refresh_view)).contains("老照片"), 10000));
        assertEquals(Arrays.asList("老照片"), AppRun.texts(items(albums, R.id.tv_title).get(0)));
        // Only one title is listed: the friends-only album is left out for the son.
        assertEquals(1, items(albums, R.id.tv_title).size());
        // The right header button, which the owner uses to create albums, is invisible to a
        // viewer.
        assertEquals(View.INVISIBLE, albums.findViewById(R.id.ll_right).getVisibility());
    }

    @Test
    public void aRelativesAlbumsFromTheProfileMenu() throws Exception {
        relative("13900080801", "13900080802");
        AppRun run = new AppRun();
        newAlbum(run, logIn(run, "13900080802", 4), "祖屋", 2);
        AppRun.endAll();

        // the son's view of the father: the title menu's album row shows and opens his albums
        run = new AppRun();
        Activity see = fathersProfile(run, "13900080801");
        // The profile is ready once both the father's name and the relation label appear.
        assertTrue("no profile", AppRun.runUntil(() -> AppRun.texts(see.findViewById(android.R.id.content))
                .containsAll(Arrays.asList("林父", "儿子")), 10000));
        FamilyTreeTest.seeMenu(see, R.id.ll_popup_ckxc);
        Activity albums = next(run, AlbumActivity.class);
        assertTrue(AppRun.runUntil(() -> AppRun.texts(albums.findViewById(R.id.refresh_view)).contains("祖屋"), 10000));
    }

    @Test
    public void aRelativeSignsUpForAnEvent() throws Exception {
        relative("13900080601", "13900080602");
        AppRun run = new AppRun();
        // Here the son, the creator, makes an event starting today (0 days).
        newEvent(run, logIn(run, "13900080601", 4), 0);
        AppRun.endAll();

        // the father's account sees the event and signs up with three people
        run = new AppRun();
        FragmentActivity main = logIn(run, "13900080602", 4);
        main.findViewById(R.id.pll_family_activity).performClick();
        Activity events = next(run, FamilyActionActivity.class);
        assertTrue("not listed", AppRun.runUntil(() -> !items(events, R.id.tv_title).isEmpty(), 10000));
        click(items(events, R.id.tv_title).get(0));
        Activity details = next(run, FamilyActionDetailsActivity.class);
        assertTrue(AppRun.runUntil(() -> details.findViewById(R.id.tv_sign_up).getVisibility() == View.VISIBLE, 10000));
        details.findViewById(R.id.tv_sign_up).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_people_nums)).setText("3");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_now_signin).performClick();
        assertTrue("not signed up", AppRun.runUntil(() -> details.getString(R.string.str_ybm)
                .equals(((TextView) details.findViewById(R.id.tv_sign_up)).getText().toString()), 10000));
        assertEquals("3", ((TextView) details.findViewById(R.id.tv_number)).getText().toString());
        details.findViewById(R.id.ll_joiner).performClick();
        Activity people = next(run, FamilyActionPersonActivity.class);
        // The father's name in the participants list confirms his sign-up.
        assertTrue(AppRun.runUntil(() -> AppRun.texts(people.findViewById(R.id.refresh_view)).contains("林父"), 10000));
    }
}
