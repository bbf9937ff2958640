package com.example.obs.player.data.db.entity.group;

/**
 * An element of the body of /client/subGroup/loadSubReport.do (Webservice.loadSubReport).
 */
public class StatementEntity {
    /** The subordinates' rebate rows of this element. */
    private java.util.List<ListBean> list;

    public java.util.List<ListBean> getList() {
        return list;
    }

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
