package com.example.obs.player.data.dto;

public class UserSampleInfo {
    private UserModelBean userModel;

    public UserModelBean getUserModel() {
        return userModel;
    }

    public static class UserModelBean {
        private String excess;

        public String getExcess() {
            return excess;
        }
    }
}
