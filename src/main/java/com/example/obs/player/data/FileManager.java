package com.example.obs.player.data;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileManager {

    private static final String TAG = "FileManager";

    /**
     * Cached after the first getAppFile call; setAppFile replaces it for every later path built
     * from it.
     */
    private static File appFile;

    public static File getAppFile() {
        if (appFile == null) {
            // Directory creation result is not checked.
            appFile = new File(Environment.getExternalStorageDirectory().getPath() + "/GameTv/player");
            if (!appFile.exists()) {
                appFile.mkdirs();
            }
        }
        return appFile;
    }

    /**
     * The tmp directory created here is always under external storage, but the returned path uses
     * getAppFile(). After setAppFile these can differ. The same holds for the other getters below.
     */
    public static File getAppUpdateFile() {
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/GameTv/player" + "/tmp");
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(getAppFile().getPath() + "/tmp" + "/update.apk");
    }

    public static void setAppFile(File appFile) {
        FileManager.appFile = appFile;
    }

    public static File getSVGAFile(String url) {
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/GameTv/player" + "/tmp");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Name is the text after the last '/'. With no '/', lastIndexOf gives -1, so the whole url
        // is used. Example: "a/b/c.svga" gives "c.svga".
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        return new File(getAppFile().getPath() + "/tmp" + "/" + fileName);
    }

    public static File getZipFile(String url) {
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/GameTv/player" + "/tmp");
        if (!file.exists()) {
            file.mkdirs();
        }
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        // ".zip" is always appended: "a/b/pack" gives "pack.zip", and "a/b/pack.zip" gives
        // "pack.zip.zip".
        return new File(getAppFile().getPath() + "/tmp" + "/" + fileName + ".zip");
    }

    /**
     * Only checks; unlike getTxtFile it creates no directory.
     */
    public static boolean existsTxtFile(String url) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        File file = new File(getAppFile().getPath() + "/tmp" + "/" + fileName + ".txt");
        if (file.exists()) {
            return true;
        }
        return false;
    }

    public static File getTxtFile(String url) {
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/GameTv/player" + "/tmp");
        if (!file.exists()) {
            file.mkdirs();
        }
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        return new File(getAppFile().getPath() + "/tmp" + "/" + fileName + ".txt");
    }

    /**
     * Lines are joined without separators, so "{\n}" reads as "{}". A null file gives "". On
     * IOException, the text read so far is returned.
     */
    public static String getJson(File file) {

        if (file == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        String line;
        try {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Extracts into tmp under getAppFile. Returns the last regular file written, or null if there
     * was none or an IOException stopped the extraction.
     */
    public static File UnZipFolder(String zipFileString) {
        String outPathString = getAppFile().getPath() + "/tmp/";

        File file = null;
        try {
            // The trailing separator keeps the prefix check from matching a sibling directory such
            // as "tmpX".
            String outCanonicalPath = new File(outPathString).getCanonicalPath() + File.separator;
            try (ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString))) {
            ZipEntry zipEntry;
            String szName = "";
            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                // 跳过会解压到目标目录之外的条目
                if (!new File(outPathString + File.separator + szName).getCanonicalPath().startsWith(outCanonicalPath)) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    //获取部件的文件夹名
                    szName = szName.substring(0, szName.length() - 1);
                    File folder = new File(outPathString + File.separator + szName);
                    folder.mkdirs();
                } else {

                    Log.e(TAG, outPathString + File.separator + szName);
                    file = new File(outPathString + File.separator + szName);

                    if (!file.exists()) {
                        Log.e(TAG, "Create the file:" + outPathString + File.separator + szName);
                        // Parents are created so nested entries can be written; existing files are
                        // overwritten by the stream below.
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // 获取文件的输出流
                    try (FileOutputStream out = new FileOutputStream(file)) {
                    int len;
                    byte[] buffer = new byte[1024];
                    // 读取（字节）字节到缓冲区
                    while ((len = inZip.read(buffer)) != -1) {
                        // 从缓冲区（0）位置写入（字节）字节
                        out.write(buffer, 0, len);
                        out.flush();
                    }
                    }
                }
            }

            }
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }

        return file;
    }

    public static File getJsonFile(String url) {
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/GameTv/player" + "/tmp");
        if (!file.exists()) {
            file.mkdirs();
        }
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        // Only the last dot is cut: "x.tar.gz" gives "x.tar.json", and "a/b/data" gives
        // "data.json".
        if(fileName.contains("."))
            fileName = fileName.substring(0,fileName.lastIndexOf("."));
        return new File(getAppFile().getPath() + "/tmp" + "/" + fileName + ".json");
    }

    public static File getJsonFile(String url,String subdirectory) {
        // The subdirectory is created under getAppFile, not under the external storage root.
        File subFloader = new File(getAppFile().getPath() + "/tmp" + "/" + subdirectory + "/");
        if (!subFloader.exists()) {
            subFloader.mkdirs();
        }
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        if(fileName.contains("."))
            fileName = fileName.substring(0,fileName.lastIndexOf("."));

        return new File(subFloader.getPath() + "/" + fileName + ".json");

    }
}
