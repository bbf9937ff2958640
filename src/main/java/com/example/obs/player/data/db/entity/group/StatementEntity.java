package com.example.obs.player.data.db.entity.group;

public class StatementEntity {

    public static class ListBean {
        private String nickName;
        private String userName;
        private String reMoney;

        public String getNickName() {
            return nickName;
        }

        public String getUserName() {
            return userName;
        }

        public String getReMoney() {
            return reMoney;
        }
    }
}
