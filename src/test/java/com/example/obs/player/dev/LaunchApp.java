package com.example.obs.player.dev;

import android.app.Activity;

import com.example.obs.player.global.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * "Starts the app" for a person: the stand-in server on 127.0.0.1 as the app's host setting, the manifest's launcher
 * activity (or -Dlaunch.activity=...) run until the screen settles (home screen, splash, or an error on the start
 * screen; at most -Dlaunch.timeout ms), then the view tree printed and a PNG written (-Dlaunch.png, default
 * target/launch.png). Not a *Test, so plain `mvn test` skips it:
 *   mvn -q test-compile exec:exec@run-app     or     mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = App.class) // the real app, not the tests' TestApp
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        AppRunner runner = new AppRunner();
        try {
            System.out.println("stand-in server " + runner.server.baseUrl() + " (application " + runner.app.getClass().getName() + ")");
            Activity first = runner.launch(System.getProperty("launch.activity", ""));
            System.out.println("launched " + first.getClass().getName());
            Activity top = runner.settle(Long.getLong("launch.timeout", 60000), 3000);
            Screens.dump(top);
            Screens.png(top, new File(System.getProperty("launch.png", "target/launch.png")));
        } finally {
            runner.stop();
        }
    }
}
