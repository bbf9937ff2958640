package com.example.obs.player.data.dto;

/**
 * Body of /user/customer/loadUserInfoDetail.do (Webservice.loadUserInfoDetail).
 */
public class UserDetailsDto {
    private UserModelBean userModel;

    public UserModelBean getUserModel() {
        return userModel;
    }

    public static class UserModelBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
