/*
 * Builds a file-upload request fluently: with(url) creates a loader with a 1000 * 60 write timeout
 * and sets its URL, then postVal and postFileVal add text and file parameters and return the same
 * loader for chaining.
 */
package com.example.obs.applibrary.http.fileupload;

import com.example.obs.applibrary.http.FileLoader;

import java.io.File;

/**
 * Description : 数据加载(文件上传相关)
 */

public class FileObjectLoader extends FileLoader {
    private FileObjectLoader(){
        setWriteTimeout(1000 * 60);
    }

    public static FileObjectLoader with(String url){
        FileObjectLoader loader = new FileObjectLoader();
        loader.setRequestUrl(url);
        return loader;
    }

    public FileObjectLoader postVal(String key, String value){
        addPramValue(key,value);
        return this;
    }

    public FileObjectLoader postFileVal(String key, File value){
        addFileParm(key,value);
        return this;
    }
}
