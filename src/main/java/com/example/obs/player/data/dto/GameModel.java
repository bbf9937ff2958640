/*
 * Holds the product menu for one goods: its name and three nested levels, which are groupList,
 * then productGroups in each group, then products in each of those. Walking it takes three nested
 * loops, and any level may be null if nothing filled it.
 */
package com.example.obs.player.data.dto;

import com.example.obs.player.view.adapter.game.ProductsModel;

import java.util.List;

/**
 * Body of /goods/loadProductListByGoodsId.do (Webservice.getGameModel).
 */
public class GameModel {
    private String goodName;
    private List<GroupListBean> groupList;

    public String getGoodName() {
        return goodName;
    }

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public static class GroupListBean {
        private String groupName;
        private List<ProductGroupsBean> productGroups;

        public String getGroupName() {
            return groupName;
        }

        public List<ProductGroupsBean> getProductGroups() {
            return productGroups;
        }

        public static class ProductGroupsBean {
            private String groupId;
            private String groupName;
            /**
             * Elements are ProductsModel from the view adapter package, so this data class depends
             * on that view code, and changes there affect how this list is filled.
             */
            private List<ProductsModel> products;

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public List<ProductsModel> getProducts() {
                return products;
            }
        }
    }
}
