package com.eldevan.tree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app on this machine: the stand-in server, then, under Robolectric (the app's host
 * here), MyApp and the launcher activity the manifest names. It lets the splash run and prints
 * each screen the app reaches, with the texts it shows, until the app rests.
 *
 * System properties: start.account and start.password
 * make the run a later one (the account is registered in the stand-in and stored, as a login on
 * an earlier run leaves it); the stand-in's own settings (standin.version.code, ...) apply too.
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        // the stand-in on a free port; it sets tree.base.url for HttpBuilder
        StandInServer server = SharedServer.get();
        String account = System.getProperty("start.account", "");
        String password = System.getProperty("start.password", "");
        if (!account.isEmpty() && !password.isEmpty()) {
            // what an earlier run left on the server: the account
            AppRun.register(server, account, password);
        }
        Result result = new JUnitCore().run(Request.method(Run.class, "start"));
        for (Failure f : result.getFailures()) {
            System.out.println("[start] failed: " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static void print(String line) {
        System.out.println("[start] " + line);
    }

    /** The run inside Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    @Config(application = MyApp.class)
    public static class Run {

        @Test
        public void start() throws Exception {
            String account = System.getProperty("start.account", "");
            String password = System.getProperty("start.password", "");
            if (!account.isEmpty() && !password.isEmpty()) {
                // what an earlier run left on the phone: the guide seen, the login stored
                AppRun.storeCredentials(account, password);
            }
            // the user allows what the main screen asks for
            AppRun.grantPermissions();
            print("application: " + MyApp.getInstance().getClass().getName());
            AppRun run = new AppRun();
            Intent next = AppRun.launcherIntent();
            // each screen the app opens is started in turn, until none opens for 5 s (at most 20)
            for (int i = 0; next != null && i < 20; i++) {
                Activity activity;
                try {
                    activity = run.start(next);
                } catch (ClassNotFoundException e) {
                    print("screen: " + next.getComponent().getClassName() + " (not in the build)");
                    next = AppRun.awaitStarted(5000);
                    continue;
                }
                Intent following = AppRun.awaitStarted(5000);
                show(activity);
                next = following;
            }
            print("the app rests");
        }

        private static void show(Activity activity) {
            print("screen: " + activity.getClass().getName());
            print("  texts: " + AppRun.texts(activity.getWindow().getDecorView()));
            if (activity instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (f.isVisible()) {
                        print("  fragment: " + f.getClass().getName());
                    }
                }
            }
            List<Dialog> dialogs = AppRun.shownDialogs();
            for (Dialog d : dialogs) {
                print("  dialog: " + d.getClass().getName() + " " + AppRun.texts(d.getWindow().getDecorView()));
            }
        }
    }
}
