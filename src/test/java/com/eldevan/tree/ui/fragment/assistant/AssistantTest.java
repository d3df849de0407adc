/*
 * Drives the voice assistant under Robolectric the way a user would. It logs in, taps tabs and
 * rows, types into the speech recogniser's dialog instead of speaking, and reads what each screen
 * shows. Every test talks to the same StandInServer object and logs in with a phone number that no
 * other test in this class uses. The private helpers at the end hold the shared steps:
 * openAssistant and openTts reach the asking screen, say feeds it a question, and assertShows and
 * expect poll AppRun's loop until a text appears or a screen is started.
 */
package com.eldevan.tree.ui.fragment.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;

import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.AppRun;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.TrainingListEntity;
import com.eldevan.tree.music.service.MediaService;
import com.eldevan.tree.ui.activity.MusicActivity;
import com.eldevan.tree.ui.activity.TrainingCreateTypeActivity;
import com.eldevan.tree.ui.activity.TrainingListActivity;
import com.eldevan.tree.ui.activity.TrainingMapActivity;
import com.eldevan.tree.ui.activity.TrainingTextActivity;
import com.eldevan.tree.ui.activity.TtsActivity;
import com.eldevan.tree.ui.activity.TtsHistoryDetailActivity;
import com.eldevan.tree.utils.VoiceUtils;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.ralrefen.uploadlibrary.UpdateDialog;
import com.ralrefen.uploadlibrary.databinding.DialogUploadBinding;

import java.io.File;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The voice assistant from the applications tab: asking (TtsActivity, the recogniser taking typed
 * text), skills and the asked history, teaching (text, place, recording), the music player, and
 * the update download of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class AssistantTest {

    /**
     * Fetched from SharedServer before each test; tests post content to it and read back what it
     * stored.
     */
    private StandInServer server;
    /**
     * JUnit builds one instance per test method, so each test gets its own AppRun; run.start turns
     * a started Intent into a live activity the test can drive.
     */
    private final AppRun run = new AppRun();

    @Before
    public void startServer() throws Exception {
        server = SharedServer.get();
    }

    /** The app's process ends with each test: its screens close, its speech engine stops. */
    @After
    public void endRun() {
        AppRun.endAll();
        // Runs after endAll, even when the test failed, so the next test's assistant does not
        // inherit this speech engine's state.
        VoiceUtils.getInstance().destroy();
    }

    @Test
    public void taughtQuestionIsAnsweredAndSpoken() throws Exception {
        Activity assistant = openAssistant("13900050010");
        // The pair is taught on a TrainingTextActivity started straight from the assistant, not
        // through the training list; teachText returns only once that screen finishes, so the
        // answer is stored before the question is asked.
        teachText(run.start(new Intent(assistant, TrainingTextActivity.class)), "族谱是谁修的", "三叔公修的");
        Activity tts = openTts(assistant);
        // The question is asked with a trailing full-width question mark that the taught text
        // lacks, and the screen is expected to echo it as typed, mark included.
        say("族谱是谁修的？");
        assertShows(tts, "三叔公修的");
        assertTrue(AppRun.texts(tts.getWindow().getDecorView()).contains("族谱是谁修的？"));
        assertEquals("三叔公修的", spoken());
    }

    @Test
    public void untaughtQuestionIsNotUnderstoodAndWeatherCannotBeHad() throws Exception {
        Activity tts = openTts(openAssistant("13900050011"));
        say("族谱是谁修的");
        assertShows(tts, "抱歉，我还听不懂这句话，您可以在训练里教我");
        assertEquals("抱歉，我还听不懂这句话，您可以在训练里教我", spoken());
        // say waits up to 5 seconds for a RecognizerDialog, and this tap on ll_tts is what brings
        // up the next one.
        tts.findViewById(R.id.ll_tts).performClick();
        say("明天天气怎么样");
        assertShows(tts, "抱歉，现在连不上天气服务，查不到天气");
    }

    @Test
    public void skillsAndTheAskedHistory() throws Exception {
        // Skill and broadcast are posted before login, so the assistant's first load already
        // includes them.
        AppRun.post(server, "standin/Skill", "{\"Title\":\"客家美食\",\"SkillDescribe\":\"推荐地道客家菜\","
                + "\"Question\":\"推荐一道客家菜\",\"Answer\":\"酿豆腐\"}");
        AppRun.post(server, "standin/Broadcast", "{\"Image\":\"banner.png\"}");
        Activity assistant = openAssistant("13900050012");
        assertShows(assistant, "推荐地道客家菜");
        // The banner has no text to search for, so mBannerData is read by reflection until it
        // holds exactly the one posted broadcast.
        assertTrue(AppRun.runUntil(() -> ((List<?>) ReflectionHelpers.getField(assistant, "mBannerData")).size() == 1, 10000));
        HomeTest.clickRow(assistant.getWindow().getDecorView(), "推荐地道客家菜");
        // expect skips other started screens, so this reads the skillTitle extra of the first
        // SkillDetailActivity started after the tap, without opening it.
        assertEquals("客家美食", expect(SkillDetailActivity.class).getStringExtra("skillTitle"));
        HomeTest.clickRow(assistant.getWindow().getDecorView(), assistant.getString(R.string.str_all));
        // The all-skills list shows titles, while the assistant's own list is matched on
        // descriptions, which is why each click looks for a different text.
        Activity all = run.start(expect(AllSkillActivity.class));
        assertShows(all, "客家美食");
        HomeTest.clickRow(all.getWindow().getDecorView(), "客家美食");
        assertShows(run.start(expect(SkillDetailActivity.class)), "推荐地道客家菜");

        Activity tts = openTts(assistant);
        say("推荐一道客家菜");
        assertShows(tts, "酿豆腐");
        tts.findViewById(R.id.ll_tts).performClick();
        say("明天天气怎么样");
        assertShows(tts, "查不到天气");
        tts.findViewById(R.id.ll_tts).performClick();
        say("族谱是谁修的");
        assertShows(tts, "我还听不懂");
        tts.findViewById(R.id.ll_tts).performClick();
        // Three questions have been asked by now, in order: the skill's question, the weather and
        // the untaught one.
        say("我问过的历史");
        assertShows(tts, "这是您问过的问题");
        // The predicate also requires isShown, so a hidden view with the same id is passed over in
        // the depth-first search.
        ListView history = find(tts.findViewById(R.id.lv_tts), ListView.class, v -> v.getId() == R.id.lv_tts_history && v.isShown());
        // the chat row shows all three questions, and the arrow under them
        assertTrue(AppRun.runUntil(() -> history.getChildCount() == 3, 5000));
        assertNotNull(((ImageView) ((View) history.getParent()).findViewById(R.id.iv_tts_history_arrow_down)).getDrawable());
        // A null view at position 2, id 2 goes to the list's item click listener; the row at that
        // position is expected to open the skill question's detail.
        history.performItemClick(null, 2, 2);
        Activity detail = run.start(expect(TtsHistoryDetailActivity.class));
        assertShows(detail, "推荐一道客家菜");
        assertShows(detail, "酿豆腐");

        // A fresh assistant screen reloads its usage count, which this account's use is expected
        // to make one.
        Activity again = run.start(new Intent(tts, AssistantActivity.class));
        assertShows(again, "1人正在使用");
    }

    @Test
    public void teachAnswerEditAndDeleteIt() throws Exception {
        Activity assistant = openAssistant("13900050013");
        // tv_xunlian leads to the training list; its create row and then tv_training_yjh on the
        // type screen reach the same text-teaching screen used elsewhere.
        assistant.findViewById(R.id.tv_xunlian).performClick();
        Activity list = run.start(expect(TrainingListActivity.class));
        HomeTest.clickRow(list.getWindow().getDecorView(), list.getString(R.string.str_create_training));
        Activity types = run.start(expect(TrainingCreateTypeActivity.class));
        types.findViewById(R.id.tv_training_yjh).performClick();
        teachText(run.start(expect(TrainingTextActivity.class)), "祠堂在哪", "在村东头");
        // Teaching also closes the type-choice screen left behind it.
        assertTrue(types.isFinishing());
        // The list is started again rather than reused, so it loads afresh and includes the new
        // answer.
        list = run.start(new Intent(assistant, TrainingListActivity.class));
        assertShows(list, "在村东头");

        HomeTest.clickRow(list.getWindow().getDecorView(), "祠堂在哪");
        Activity helper = run.start(expect(TrainingHelperActivity.class));
        helper.findViewById(R.id.tv_update_training).performClick();
        Activity edit = run.start(expect(TrainingTextActivity.class));
        ((EditText) edit.findViewById(R.id.et_hd)).setText("在村西头");
        // Only the answer box is changed; the question keeps the value the edit screen was started
        // with.
        edit.findViewById(R.id.tv_study).performClick();
        assertTrue(AppRun.runUntil(edit::isFinishing, 10000));
        list = run.start(new Intent(assistant, TrainingListActivity.class));
        assertShows(list, "在村西头");

        // clickRow taps the first view that shows the delete label; with a single taught pair,
        // that deletes it.
        HomeTest.clickRow(list.getWindow().getDecorView(), "删除");
        // The lambda needs an effectively final variable, and list was reassigned above.
        Activity shown = list;
        assertTrue(AppRun.runUntil(() -> !AppRun.texts(shown.getWindow().getDecorView()).contains("祠堂在哪"), 10000));
    }

    @Test
    public void teachAPlaceAndARecordedAnswer() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(24.3);
        here.setLongitude(116.1);
        here.setTime(System.currentTimeMillis());
        // GPS is enabled on Robolectric's LocationManager and this fix is made its last known
        // location before the map screen starts, so the screen finds a place without real
        // positioning.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Activity assistant = openAssistant("13900050014");
        Activity map = run.start(new Intent(assistant, TrainingMapActivity.class));
        // Gives the map screen a second on the run loop to take the location before the question
        // is typed.
        AppRun.run(1000);
        question(map).setText("老屋在哪");
        map.findViewById(R.id.tv_training_map_qd).performClick();
        assertTrue("the place was not saved", AppRun.runUntil(map::isFinishing, 10000));

        Activity recorder = run.start(new Intent(assistant, TrainingRecorderActivity.class));
        question(recorder).setText("奶奶说什么");
        View button = recorder.findViewById(R.id.btn_recorder);
        // Pressing the button with ACTION_DOWN at (1,1) is what starts recording; the wait below
        // checks that mRecorder was created.
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(AppRun.runUntil(() -> ReflectionHelpers.getField(recorder, "mRecorder") != null, 5000));
        // the microphone's part: what the recorder writes to its file
        String output = shadowOf((MediaRecorder) ReflectionHelpers.getField(recorder, "mRecorder")).getOutputPath();
        // wav(3) is 3000 samples, so 44 + 3000 = 3044 bytes; writing them to the recorder's output
        // path puts real audio where the app will read its file.
        byte[] voice = wav(3);
        Files.write(new File(output).toPath(), voice);
        // 3.5 seconds pass on the run loop between press and release, longer than the 3 seconds of
        // audio written.
        AppRun.run(3500);
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        // The playback row becomes visible once the released recording is ready to play.
        assertTrue(AppRun.runUntil(() -> recorder.findViewById(R.id.ll_play_root).getVisibility() == View.VISIBLE, 5000));
        recorder.findViewById(R.id.tv_study).performClick();
        assertTrue("the recording was not saved", AppRun.runUntil(recorder::isFinishing, 10000));

        Activity list = run.start(new Intent(assistant, TrainingListActivity.class));
        // The taught place is listed as latitude and longitude joined by a comma.
        assertShows(list, "24.3,116.1");
        HomeTest.clickRow(list.getWindow().getDecorView(), "奶奶说什么");
        run.start(expect(TrainingHelperActivity.class)).findViewById(R.id.tv_update_training).performClick();
        Activity edit = run.start(expect(TrainingRecorderActivity.class));
        // A recorded pair's answer is the URL of the uploaded file, carried in the edit screen's
        // bean extra.
        String url = ((TrainingListEntity.TrainingListBean) edit.getIntent().getSerializableExtra("bean")).getAnswer();
        // Downloading the URL and comparing lengths (3044 bytes) checks that the whole recording
        // reached the server.
        assertEquals(voice.length, new URL(url).openStream().readAllBytes().length);
        // Robolectric's MediaPlayer needs media info registered for a data source before it can
        // prepare it: here a 3000 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        edit.findViewById(R.id.ll_play).performClick();
        // mPlayer is read by reflection and must already be playing when the click returns.
        assertTrue("the stored answer does not play", ((MediaPlayer) ReflectionHelpers.getField(edit, "mPlayer")).isPlaying());

        Activity tts = openTts(assistant);
        say("老屋在哪");
        // Asking the place question is answered with the stored coordinates written out.
        assertShows(tts, "（纬度24.3，经度116.1）");
    }

    @Test
    public void secondPageOfTaughtQuestions() throws Exception {
        Activity assistant = openAssistant("13900050015");
        // Eleven pairs, one more than the ten rows the first page is expected to hold.
        for (int i = 1; i <= 11; i++) {
            teachText(run.start(new Intent(assistant, TrainingTextActivity.class)), "问题" + i, "回答" + i);
        }
        Activity list = run.start(new Intent(assistant, TrainingListActivity.class));
        XRecyclerView rows = list.findViewById(R.id.refresh_view);
        // The adapter can be null before the first load, so it is checked before its count.
        assertTrue(AppRun.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10, 10000));
        // Scrolling past the last row and then calling onScrollStateChanged with SCROLL_STATE_IDLE
        // directly is what asks XRecyclerView for the next page.
        rows.scrollToPosition(11);
        AppRun.run(200);
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The second page adds only the eleventh pair, bringing the count from 10 to 11.
        assertTrue("the second page did not load", AppRun.runUntil(() -> rows.getAdapter().getItemCount() == 11, 10000));
    }

    @Test
    public void musicAnswerPlaysTheSongsFound() throws Exception {
        File dir = Files.createTempDirectory("music").toFile();
        // Three 60-second files, two of whose names contain the requested word, so the search
        // should find two of the three.
        for (String name : new String[]{"月亮之上.wav", "月亮代表我的心.wav", "小城故事.wav"}) {
            Files.write(new File(dir, name).toPath(), wav(60));
        }
        // The standin.music.dir property points the server at this folder; it is cleared at the
        // end of the test.
        System.setProperty("standin.music.dir", dir.getAbsolutePath());
        // Every data source reports 60 seconds with no delay, so any song URL can prepare and
        // play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Activity assistant = openAssistant("13900050016");
        // Robolectric runs no service: the test gives the binding the app asked for at its start
        // the music service, as Android would
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class),
                Robolectric.setupService(MediaService.class).onBind(null));
        // Connecting after the binding is registered lets the service manager reach the service
        // set up above.
        MyApp.mServiceManager.connectService();
        AppRun.run(200);

        Activity tts = openTts(assistant);
        say("播放月亮");
        Activity player = run.start(expect(MusicActivity.class));
        assertShows(player, "月亮之上");
        assertEquals(2, MyApp.mServiceManager.getMusicList().size());
        // The current song's URL must serve as many bytes as a 60-second file: 44 + 60000 = 60044.
        assertEquals(wav(60).length, new URL(MyApp.mServiceManager.getCurMusic().url).openStream().readAllBytes().length);
        // getPlayState is compared with raw numbers: 2 once playback starts, 3 after btn_pause,
        // and 2 again after btn_play.
        assertTrue(AppRun.runUntil(() -> MyApp.mServiceManager.getPlayState() == 2, 5000));
        assertTrue("no progress", AppRun.runUntil(() ->
                ((android.widget.SeekBar) player.findViewById(R.id.playback_seekbar)).getProgress() > 0, 10000));
        player.findViewById(R.id.btn_pause).performClick();
        assertEquals(3, MyApp.mServiceManager.getPlayState());
        player.findViewById(R.id.btn_play).performClick();
        assertEquals(2, MyApp.mServiceManager.getPlayState());
        // btn_playNext moves to the other found song.
        player.findViewById(R.id.btn_playNext).performClick();
        assertShows(player, "月亮代表我的心");
        System.clearProperty("standin.music.dir");
    }

    @Test
    public void updateDownloadsThePackageAndAsksToInstallIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric runs no service: the downloader's service is given to its binding
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(new Intent()));
        // as on a phone, the public folders are in the external storage (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Version 2 is offered before login, so the app's start-up check sees a newer version and
        // shows an UpdateDialog.
        server.appStart().offerVersion("2", "1.1", "修复已知问题", false);
        try {
            AppRun.logInToMain(server, run, "13900050017");
            // A one-element array lets the polling lambda keep the dialog it finds, since a lambda
            // cannot assign a local variable.
            UpdateDialog[] dialog = new UpdateDialog[1];
            assertTrue("no update dialog", AppRun.runUntil(() -> (dialog[0] = (UpdateDialog) AppRun.shownDialogs().stream()
                    .filter(d -> d instanceof UpdateDialog).findFirst().orElse(null)) != null, 10000));
            DialogUploadBinding binding = (DialogUploadBinding) dialog[0].getBinding();
            binding.btnOk.performClick();
            // The install request is an implicit Intent with no component, which is what
            // expect(null) picks out.
            Intent install = expect(null);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("下载完成", binding.tvProgress.getText().toString());
        } finally {
            // The offer goes back to version 1 in finally, so later logins against the same server
            // see no update even if this test fails.
            server.appStart().offerVersion("1", "1.0", "", false);
        }
    }

    // ---- the user's steps ----

    /** Logs in, opens the applications tab and its voice assistant. */
    private Activity openAssistant(String phone) throws Exception {
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(3).performClick();
        // Tab index 3 is the applications tab; the 300 ms let its fragment attach before it is
        // looked up by tag.
        AppRun.run(300);
        HomeTest.clickRow(main.getSupportFragmentManager().findFragmentByTag("应用").getView(), "语音助手");
        return run.start(expect(AssistantActivity.class));
    }

    /** The assistant's voice button: the asking screen, its recogniser open. */
    private Activity openTts(Activity assistant) throws Exception {
        assistant.findViewById(R.id.ll_tts).performClick();
        return run.start(expect(TtsActivity.class));
    }

    /** Types the words into the recogniser in place of speech and confirms. */
    private static void say(String words) throws InterruptedException {
        Dialog[] dialog = new Dialog[1];
        assertTrue("no recogniser", AppRun.runUntil(() -> (dialog[0] = AppRun.shownDialogs().stream()
                .filter(d -> d instanceof RecognizerDialog).findFirst().orElse(null)) != null, 5000));
        View root = dialog[0].getWindow().getDecorView();
        // The words go into the first EditText found anywhere in the dialog's view tree.
        find(root, EditText.class).setText(words);
        HomeTest.clickRow(root, "说完了");
    }

    private static void teachText(Activity screen, String question, String answer) throws InterruptedException {
        question(screen).setText(question);
        ((EditText) screen.findViewById(R.id.et_hd)).setText(answer);
        screen.findViewById(R.id.tv_study).performClick();
        assertTrue("not taught: " + question, AppRun.runUntil(screen::isFinishing, 10000));
    }

    /** The first question box of a teaching screen. */
    private static EditText question(Activity screen) {
        // ll_add_wt holds the question boxes, and find returns the first EditText in depth-first
        // order.
        return find(screen.findViewById(R.id.ll_add_wt), EditText.class);
    }

    /** What the speech engine said last. */
    private static String spoken() throws InterruptedException {
        // The 300 ms let the answer reach the speech engine before the last instance is read.
        AppRun.run(300);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull("nothing spoken", tts);
        // the phone's speech engine comes up (Robolectric has none)
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(tts).getLastSpokenText();
    }

    // ---- reading and tapping the screen ----

    private static void assertShows(Activity screen, String text) throws InterruptedException {
        // The match is by contains, so part of a longer reply is enough; the class name in the
        // message tells which screen failed.
        assertTrue(screen.getClass().getSimpleName() + " does not show " + text, AppRun.runUntil(() ->
                AppRun.texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text)), 10000));
    }

    /** The next screen the app starts of the class (any class when null), the others passed by. */
    private static Intent expect(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        AppRun.runUntil(() -> {
            // Each pass takes started intents until none is left or one matches; those that do not
            // match are taken off AppRun's queue, so a later expect cannot find them.
            for (Intent next = AppRun.nextStarted(); next != null && found[0] == null; next = AppRun.nextStarted()) {
                // With null, only intents without a component match, such as an implicit view
                // request; otherwise the component's class name must equal the screen's name.
                if (screen == null ? next.getComponent() == null
                        : next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, 10000);
        // runUntil's result is ignored; a timeout surfaces here as a null intent.
        assertNotNull("not started: " + screen, found[0]);
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, v -> true);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, Predicate<View> which) {
        // The view itself is tested before its children, so a match at the root wins.
        if (type.isInstance(view) && which.test(view)) {
            return (T) view;
        }
        // The loop condition stops at once for a view that is not a ViewGroup, so leaves need no
        // separate case.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A silent mono 8-bit WAV of the given seconds at 1000 samples a second. */
    private static byte[] wav(int seconds) {
        int samples = seconds * 1000;
        // 44 header bytes plus one byte per sample; RIFF header fields are little-endian, hence
        // the byte order.
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size is the file length less 8 (36 + samples), then a 16-byte fmt chunk: PCM format
        // 1, one channel, 1000 Hz, byte rate 1000, block align 1, 8 bits. The data length follows;
        // for 3 seconds that is RIFF size 3036 and data 3000.
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(1000).putInt(1000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) {
            // 128 is the midpoint of unsigned 8-bit PCM, so every sample is silence.
            b.put((byte) 128);
        }
        return b.array();
    }
}
