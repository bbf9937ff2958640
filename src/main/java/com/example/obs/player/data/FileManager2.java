/*
 * Internal-storage counterparts of two FileManager helpers. File paths come from the application's
 * private files folder via App.getApplication(), and a file is read back as one string.
 */
package com.example.obs.player.data;

import com.example.obs.player.global.App;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileManager2 {

    private static final String TAG = "FileManager2";

    public static File getTxtFile(String url) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        return new File(App.getApplication().getFilesDir().getPath() + "/" + fileName + ".txt");
    }

    /**
     * Line terminators are dropped and lines joined without separators. Unlike
     * FileManager.getJson, a null file is not checked for here.
     */
    public static String getJson(File file) {
        StringBuilder builder = new StringBuilder();
        String line;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
