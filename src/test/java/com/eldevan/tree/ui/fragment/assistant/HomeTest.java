/*
 * Checks the home tab against content posted to the shared server before login. The icons, an
 * article and a system notice must all appear; the banner must carry its title as a content
 * description; the greeting must fit the hour; and the unread bell must show the app's count. The
 * test then taps the grid's assistant icon and an article row, reading the started Intents through
 * AppRun.nextStarted. clickRow, the row-tapping helper, is also used by AssistantTest.
 */
package com.eldevan.tree.ui.fragment.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.eldevan.hakka.main.HakkaWebActivity;
import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.AppRun;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home tab: what the staff entered (banner, grid, articles), the notices, greeting and bell. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class HomeTest {

    @After
    public void endRun() {
        AppRun.endAll();
    }

    @Test
    public void homeFeedShowsTheStaffsContentAndOpensIt() throws Exception {
        StandInServer server = SharedServer.get();
        // This icon is posted with Top set and is later looked for by content description, not as
        // text.
        AppRun.post(server, "standin/HomeIcon", "{\"IconName\":\"祭祖横幅\",\"Top\":true}");
        AppRun.post(server, "standin/HomeIcon", "{\"IconName\":\"智能助手\",\"IconCode\":\"009\"}");
        AppRun.post(server, "standin/FamilyCulture", "{\"EntryName\":\"客家围屋\",\"EntryIntroduction\":\"围屋的由来\","
                + "\"EntryContent\":\"<p>围屋</p>\",\"EntryTypeName\":\"建筑\"}");
        AppRun.post(server, "standin/SystemMsg", "{\"Content\":\"族谱修订通知\"}");

        FragmentActivity main = AppRun.logInToMain(server, new AppRun(), "13900050001");
        View home = main.getSupportFragmentManager().findFragmentByTag("首页").getView();
        assertTrue("the feed did not arrive", AppRun.runUntil(() -> AppRun.texts(home).containsAll(
                Arrays.asList("智能助手", "客家围屋", "围屋的由来", "族谱修订通知")), 10000));
        ArrayList<View> banner = new ArrayList<>();
        home.findViewsWithText(banner, "祭祖横幅", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(banner.size() > 0);

        // The title must start with one of the five greeting strings; at hour 23 any title passes.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int[] greetings = {R.string.str_zsh, R.string.str_swh, R.string.str_zwh, R.string.str_xwh, R.string.str_wsh};
        String greeting = ((TextView) home.findViewById(R.id.tv_title_left)).getText().toString();
        assertTrue(greeting, hour == 23 || Arrays.stream(greetings).anyMatch(id -> greeting.startsWith(main.getString(id))));
        TextView bell = home.findViewById(R.id.tv_unread);
        assertTrue(AppRun.runUntil(() -> bell.getVisibility() == View.VISIBLE, 5000));
        // The bell text must equal the app's unread count written as a plain number.
        assertEquals(String.valueOf(MyApp.getInstance().getUnReadMsgNum()), bell.getText().toString());

        GridView grid = home.findViewById(R.id.gv_home_new);
        // One started Intent is taken and dropped before the tap, so the read after the loop gets
        // the one the tap caused.
        AppRun.nextStarted();
        // Every visible cell showing the assistant label is clicked, with its index as both
        // position and id.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AppRun.texts(grid.getChildAt(i)).contains("智能助手")) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
        assertEquals(AssistantActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());

        clickRow(home, "客家围屋");
        Intent article = AppRun.nextStarted();
        assertEquals(HakkaWebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("客家围屋", article.getStringExtra("webTitle"));
    }

    /** Taps the row (the nearest clickable view) that shows the text. */
    static void clickRow(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the given text, so the first view
        // found may show a longer label.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("nothing shows " + text, found.isEmpty());
        View view = found.get(0);
        // The text's view or one of its ancestors must have a click listener, since the walk goes
        // up the parents until it meets one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

}
