/*
 * Command-line entry that runs the nested Walk test with JUnitCore, prints each failure's trace,
 * and exits with 0 on success or 1 otherwise. Walk starts the server, prints its address and the
 * boss and mechanic logins, then goes from splash through consent and login to the main screen,
 * printing each screen's texts along the way.
 */
package com.pelreria.merchant;

import static com.pelreria.merchant.Harness.launch;
import static com.pelreria.merchant.Harness.next;
import static com.pelreria.merchant.Harness.texts;

import android.app.Activity;
import android.widget.CheckBox;

import com.pelreria.merchant.activity.LoginActivity;
import com.pelreria.merchant.activity.MainActivity;
import com.pelreria.merchant.activity.PermissionsDialogActivity;
import com.pelreria.merchant.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs the app under Robolectric from its launcher, against the stand-in server, and
 * walks the first screens as a new user would, printing each one. Robolectric is the host here.
 */
public class AppRunner {

    public static void main(String[] args) {
        // Walk runs through JUnitCore, so its @RunWith Robolectric runner provides the Android
        // environment.
        Result result = JUnitCore.runClasses(Walk.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Walk {
        @Test
        public void firstStart() {
            System.out.println("stand-in server at " + Harness.startServer().url()
                    + "; boss " + Harness.BOSS + " / " + Harness.PASSWORD + ", mechanic " + Harness.MECHANIC
                    + " / " + Harness.PASSWORD);
            show(launch(SplashActivity.class, null));
            PermissionsDialogActivity consent = show(next(PermissionsDialogActivity.class));
            Harness.click(consent, R.id.tv_agree);
            LoginActivity login = show(next(LoginActivity.class));
            Harness.type(login, R.id.et_phone, Harness.BOSS);
            Harness.type(login, R.id.et_password, Harness.PASSWORD);
            ((CheckBox) login.findViewById(R.id.check_privacy)).setChecked(true);
            Harness.click(login, R.id.login);
            MainActivity main = next(MainActivity.class);
            // The condition only turns true on its 31st check, which holds the walk in waitUntil
            // while the home tab's requests answer before the screen is printed. The one-element
            // array lets the lambda change the count.
            int[] ticks = {0};
            Harness.waitUntil("the home tab's requests", () -> ++ticks[0] > 30);
            show(main);
        }

        /**
         * Prints the class name and visible texts, then returns the activity so calls can wrap an
         * assignment.
         */
        private static <T extends Activity> T show(T activity) {
            System.out.println("== " + activity.getClass().getSimpleName() + " ==\n" + texts(activity) + "\n");
            return activity;
        }
    }
}
