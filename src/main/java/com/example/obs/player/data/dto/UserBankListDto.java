/*
 * Holds a total row count and a list of card rows; totalRows and rows are separate values, so
 * rows.size() need not equal totalRows and nothing here checks it.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/**
 * Body of /user/bank/loadUserBankList.do (Webservice.loadUserBankList).
 */
public class UserBankListDto {
    private int totalRows;
    private List<RowsBean> rows;

    public int getTotalRows() {
        return totalRows;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String sid;
        private String bank;
        private String subBankName;
        private String cardNumber;
        private int isDefault;
        private String bankImgUrl;
        private int isBlacklist;

        public String getSid() {
            return sid;
        }

        public String getBank() {
            return bank;
        }

        public String getSubBankName() {
            return subBankName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public int getIsDefault() {
            return isDefault;
        }

        /**
         * The only setter in this DTO, so isDefault is the one field code can change on a row in
         * place; setting 1 on one row and 1 on another leaves both as given, since nothing here
         * enforces a single default.
         */
        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getBankImgUrl() {
            return bankImgUrl;
        }

        public int getIsBlacklist() {
            return isBlacklist;
        }
    }
}
