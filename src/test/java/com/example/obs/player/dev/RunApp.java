package com.example.obs.player.dev;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** main() wrapper around LaunchApp, for exec:exec (needs the test class path). */
public class RunApp {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchApp.class);
        r.getFailures().forEach(f -> {
            System.err.println(f.getTestHeader());
            System.err.println(f.getTrace());
        });
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
