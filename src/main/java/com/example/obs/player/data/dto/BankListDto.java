/*
 * Holds the banks as rows of id, name and image URL; unlike the row fields, the list has a setter,
 * so code can build or replace it directly.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/**
 * Banks a card can be bound to (assets blist.json).
 */
public class BankListDto {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String sid;
        private String bankName;
        private String bankImgUrl;

        public String getSid() {
            return sid;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankImgUrl() {
            return bankImgUrl;
        }
    }
}
