package com.example.chat.net;

import com.example.obs.applibrary.http.ApiUrl;

public class ChatUrlConfig {

    public static String host = System.getProperty("chat.host", "https://192.168.170.52") ;


    public static ApiUrl searchRoomList() {
        return new ApiUrl(host, "/chat/room/loadMyRoomList");
    }

    public static ApiUrl loadMyRoomList() {
        return new ApiUrl(host, "/chat/room/loadMyRoomList");
    }

    public static ApiUrl loadAllRoomList() {
        return new ApiUrl(host, "/chat/room/loadAllRoomList");
    }

    public static ApiUrl fileUpload() {
        return new ApiUrl(System.getProperty("chat.upload.host", "https://images.example"),"/uploadFile") ;
    }

    public static ApiUrl loadAllGoodList() {
        return new ApiUrl(host,"/chat/room/loadAllGoodList") ;
    }


    public static ApiUrl loadVipList() {
        return new ApiUrl(host,"/lg/vip/loadVipList") ;
    }

    public static ApiUrl createRoom() {
        return new ApiUrl(host, "/chat/room/createRoom");
    }
}
