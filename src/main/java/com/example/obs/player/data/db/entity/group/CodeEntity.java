/*
 * Holds the rows of an invite code list, each row one code with its sharing text, figures and
 * image URLs, all as strings. RowsBean implements Serializable, so one row can go into an Intent
 * or Bundle extra on its own; CodeEntity does not, so pass rows rather than the wrapper.
 */
package com.example.obs.player.data.db.entity.group;

import java.io.Serializable;
import java.util.List;

/**
 * Body of /client/subGroup/loadUserInviteCodeList.do (Webservice.codeList).
 */
public class CodeEntity {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
     * removing a field makes rows serialized earlier unreadable; every field must also stay
     * serializable.
     */
    public static class RowsBean implements Serializable {
        private String sid;
        private String inviteCode;
        private String shareText;
        private String insertDt;
        private String inviteNum;
        private String rebates;
        private String bgmUrl;
        private String qcUrl;
        private String hUrl;
        private String downloadText;
        private String bigTile;
        private String smallTile;

        public String getSid() {
            return sid;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getShareText() {
            return shareText;
        }

        public String getInsertDt() {
            return insertDt;
        }

        public String getInviteNum() {
            return inviteNum;
        }

        public String getRebates() {
            return rebates;
        }

        public String getBgmUrl() {
            return bgmUrl;
        }

        public String getQcUrl() {
            return qcUrl;
        }

        /**
         * qcUrl and hUrl are the only fields with setters, so they are the only values a caller
         * can replace after parsing.
         */
        public void setQcUrl(String qcUrl) {
            this.qcUrl = qcUrl;
        }

        public String gethUrl() {
            return hUrl;
        }

        public void sethUrl(String hUrl) {
            this.hUrl = hUrl;
        }

        public String getDownloadText() {
            return downloadText;
        }

        public String getBigTile() {
            return bigTile;
        }

        public String getSmallTile() {
            return smallTile;
        }
    }
}
