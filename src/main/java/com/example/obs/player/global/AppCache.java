/*
 * Delivers JSON configuration through MediatorLiveData, reading a cached local file when one
 * exists and downloading it otherwise. apiVersion.getV() maps each name to a version, and getD()
 * maps it to an encoded base that getPath decrypts to build the file path. The private
 * load(String) yields raw text; the typed load overloads parse it with Gson and delete the cached
 * file when parsing fails, and loadAll waits for every name except "w". loadGiftList and loadGame
 * use the same cache-or-download pattern for gift and game lists and post null on failure. Loads
 * keyed by name post nothing while apiVersion is null.
 */
package com.example.obs.player.global;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.MD5Util;
import com.example.obs.applibrary.util.Security;
import com.example.obs.player.bean.ApiVersionBean;
import com.example.obs.player.data.FileManager;
import com.example.obs.player.data.LoadGoodListByGroupIdDto;
import com.example.obs.player.data.dto.GiftListDto;
import com.example.obs.player.util.DownLoadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 这里的缓存全部是以liveData 形式来请求与使用。
 * 1.这里控制使用本地还是异步加载
 * 提供各类型地json请求
 */
public class AppCache {
    public static ApiVersionBean apiVersion;
    public static Gson gson = new Gson();
    /**
     * Both directories are computed once, when the class is initialized, from the channel id at
     * that moment.
     */
    private final static String gameDir = AppUtil.getChannelId() + "/ga";
    private final static String apiDir = AppUtil.getChannelId() + "/a1";


    /**
     * 加载所有的json
     */
    public static MediatorLiveData<String> loadAll() {
        // Each emission from each load adds one to the counter, and empty results count too.
        // "success" is posted when the counter reaches the number of loaded entries. Nothing is
        // posted when apiVersion is null, and the observers are never removed.
        final MediatorLiveData<String> result = new MediatorLiveData<>();
        AtomicInteger integer = new AtomicInteger();
        if (apiVersion != null) {
            // Example: with keys "a", "b" and "w", two loads start and the target is 3 − 1 = 2, so
            // "success" is posted once both have emitted.
            for (String jsonName : apiVersion.getV().keySet()) {
                if ("w".equals(jsonName)) continue;
                load(jsonName).observeForever(json -> {
                    integer.getAndIncrement();
                    if (integer.get() >= apiVersion.getV().size() - (apiVersion.getV().containsKey("w") ? 1 : 0)) result.postValue("success");
                });
            }
        }
        return result;
    }


    private static LiveData<String> load(String jsonName) {
        MediatorLiveData<String> liveData = new MediatorLiveData<>();
        if (apiVersion != null) {
            try {
                String path = getPath(jsonName, apiVersion.getV().get(jsonName));
                File jsonFile = FileManager.getJsonFile(path, apiDir);
                if (jsonFile.exists()) {
                    String json = FileManager.getJson(jsonFile);
                    liveData.postValue(json);
                    // An empty cached file is still posted as "" but is deleted, so the next load
                    // downloads it again.
                    if (TextUtils.isEmpty(json)) {
                        jsonFile.delete();
                    }
                } else {
                    LogHelper.e("appCache", path);
                    DownLoadUtils downloadUtils_spanish = new DownLoadUtils();
                    downloadUtils_spanish.startDownloadJson(path, apiDir);
                    downloadUtils_spanish.setmListener(new DownLoadUtils.Listener() {
                        @Override
                        public void onSuccessListener(File file) {
                            String json = FileManager.getJson(file);
                            // A body containing an XML declaration is not accepted as JSON: "" is
                            // posted and the file is deleted so it is fetched again next time.
                            if (json.contains("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")) {
                                liveData.postValue("");
                                file.delete();
                            } else {
                                liveData.postValue(json);
                                LogHelper.e("appCache", json);
                            }
                        }

                        @Override
                        public void onFail() {
                            // Failure still posts "", so loadAll counts this entry.
                            liveData.postValue("");
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return liveData;
    }

    /**
     * Example: for name "gift" and version "3" the path is the decrypted base, then the
     * 16-character MD5 of CHANNEL_ID, then "gift/gift_3.json". It returns "" when getD() has no
     * entry for the name.
     */
    private static String getPath(String jsonName, String jsonVersion) {
        if (AppCache.apiVersion.getD().get(jsonName) == null) {
            //没有对应的地址
            return "";
        }
        String path = Security.decryptComId(AppCache.apiVersion.getD().get(jsonName)) +
                File.separator + MD5Util.md5_16(AppUtil.CHANNEL_ID) +
                File.separator + jsonName + File.separator + jsonName + "_" +
                jsonVersion + ".json";
        return path;
    }

    /**
     * Gson returns null for empty text, so an empty or failed load reaches observers as null.
     * Malformed JSON posts nothing and deletes the cached file, so the next call downloads it
     * again.
     */
    public static <T> MediatorLiveData<T> load(String jsonName, Class<T> valueType) {
        MediatorLiveData<T> result = new MediatorLiveData<>();
        load(jsonName).observeForever(json -> {
            try {
                result.postValue(gson.fromJson(json, valueType));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                delCache(jsonName);
            }
        });
        return result;
    }


    /**
     * Same as the Class overload, but any exception during parsing, not only a syntax error,
     * clears the cache.
     */
    public static <T> MediatorLiveData<T> load(String jsonName, Type valueType) {
        MediatorLiveData<T> result = new MediatorLiveData<>();
        load(jsonName).observeForever(json -> {
            try {
                result.postValue(gson.fromJson(json, valueType));
            } catch (Exception e) {
                e.printStackTrace();
                delCache(jsonName);
            }
        });
        return result;
    }

    /**
     * 类型及其数据出错 删除本地
     */
    private static void delCache(String jsonName) {
        // Rebuilds the same path that load used so that exactly that cached file is removed; this
        // depends on apiVersion being set.
        File jsonFile = FileManager.getJsonFile(getPath(jsonName, apiVersion.getV().get(jsonName)), apiDir);
        if (jsonFile.exists()) {
            jsonFile.delete();
        }
    }


    /**
     * 加载礼物列表
     */
    public static MediatorLiveData<List<GiftListDto.RowsBean>> loadGiftList(String url) {
        Gson gson = new Gson();
        MediatorLiveData<List<GiftListDto.RowsBean>> liveData = new MediatorLiveData<>();
        try {
            Type type = new TypeToken<List<GiftListDto.RowsBean>>() {
            }.getType();
            // The url is used directly as the relative file path inside apiDir.
            File jsonFile = FileManager.getJsonFile(url, apiDir);
            if (jsonFile.exists()) {
                String json = FileManager.getJson(jsonFile);
                try {
                    liveData.postValue(gson.fromJson(json, type));
                } catch (JsonSyntaxException e) {
                    // A malformed cached file is deleted and the exception is rethrown to the
                    // outer catch, which posts null.
                    jsonFile.delete();
                    throw e;
                }
                // Empty text parses to null, which has already been posted; the file is then
                // deleted so the next call downloads it.
                if (TextUtils.isEmpty(json)) {
                    jsonFile.delete();
                }
            } else {
                DownLoadUtils downLoadUtils = new DownLoadUtils();
                downLoadUtils.startDownloadJson(url);
                downLoadUtils.setmListener(new DownLoadUtils.Listener() {
                    @Override
                    public void onSuccessListener(File file) {
                        String json = FileManager.getJson(file);
                        if (json.contains("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")) {
                            liveData.postValue(null);
                            file.delete();
                        } else {
                            try {
                                liveData.postValue(gson.fromJson(json, type));
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                liveData.postValue(null);
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        liveData.postValue(null);
                    }
                });
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            liveData.postValue(null);
        }
        return liveData;
    }

    /**
     * 加载游戏列表
     */
    public static MediatorLiveData<List<LoadGoodListByGroupIdDto>> loadGame(String gameViewType, String gameTypeName, String recommendIndex) {
        Gson gson = new Gson();
        String gamePath = getGamePath(gameViewType, gameTypeName, recommendIndex);
        MediatorLiveData<List<LoadGoodListByGroupIdDto>> liveData = new MediatorLiveData<>();
        try {
            Type type = new TypeToken<List<LoadGoodListByGroupIdDto>>() {
            }.getType();
            File jsonFile = FileManager.getJsonFile(gamePath, gameDir);
            if (jsonFile.exists()) {
                String json = FileManager.getJson(jsonFile);
                try {
                    liveData.postValue(gson.fromJson(json, type));
                } catch (JsonSyntaxException e) {
                    jsonFile.delete();
                    throw e;
                }
                if (TextUtils.isEmpty(json)) {
                    jsonFile.delete();
                }
            } else {
                DownLoadUtils downLoadUtils = new DownLoadUtils();
                downLoadUtils.startDownloadJson(gamePath, gameDir);
                downLoadUtils.setmListener(new DownLoadUtils.Listener() {
                    @Override
                    public void onSuccessListener(File file) {
                        String json = FileManager.getJson(file);
                        if (json.contains("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")) {
                            liveData.postValue(null);
                            file.delete();
                        } else {
                            try {
                                liveData.postValue(gson.fromJson(json, type));
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                liveData.postValue(null);
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        liveData.postValue(null);
                    }
                });
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            liveData.postValue(null);
        }
        return liveData;
    }

    /**
     * 获取游戏列表json 路径
     */
    private static String getGamePath(String gameViewType, String gameTypeName, String versionId) {
        // With a null gameViewType the path is "", and that empty path is still passed to the
        // cache lookup.
        if (gameViewType == null) {
            //gamejson 不存在
            return "";
        }
        // Example: for type name "slots" and version "7" the path is the decrypted base + "/app/"
        // + the 16-character MD5 of CHANNEL_ID + "/gameJson/slots_7.json".
        String path = Security.decryptComId(gameViewType) + File.separator + "app/"
                + MD5Util.md5_16(AppUtil.CHANNEL_ID) + File.separator + "gameJson/" + gameTypeName + "_" + versionId + ".json";
        return path;
    }
}
