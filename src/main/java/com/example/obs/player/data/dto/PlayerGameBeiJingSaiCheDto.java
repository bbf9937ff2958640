/*
 * Holds betting groups, each with a name and a list of products that carry a name and odds. The
 * outer class and both nested classes implement Serializable, so the whole tree can travel as one
 * Intent or Bundle extra, provided each List instance is a serializable one such as ArrayList.
 */
package com.example.obs.player.data.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Body of /goods/loadProductListForLiveById.do (Webservice.loadProductListForLiveById).
 */
public class PlayerGameBeiJingSaiCheDto implements Serializable {
    private List<GroupListBean> groupList;

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public static class GroupListBean implements Serializable {
        private String groupName;
        private List<ProductsBean> products;

        public String getGroupName() {
            return groupName;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public static class ProductsBean implements Serializable {
            /**
             * The only field with a setter, so it holds the picks a screen marks; it reads false
             * until set.
             */
            private boolean selected;
            private String productName;
            private String odds;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getProductName() {
                return productName;
            }

            public String getOdds() {
                return odds;
            }
        }
    }
}
