/*
 * A plain data holder for one bet option: name, content, odds as text and extra properties as JSON
 * text, all read through getters. Only the selected flag has a setter, so it is the one field that
 * changes here after the object is filled. The nested products and product groups let one option
 * hold further choices.
 */
package com.example.obs.player.view.adapter.game;

import com.example.obs.player.data.dto.GameModel;

import java.util.List;

/**
 * A product (bet option) of a game; some products hold sub-groups of products.
 */
public class ProductsModel {
    private String productName;
    private String productContent;
    private String odds;
    private String productPropertyJson;
    private String sxNumber;
    private boolean hidden;
    /**
     * Starts false and is toggled by callers through setSelect.
     */
    private boolean select;
    private List<ProductsModel> products;
    private List<GameModel.GroupListBean.ProductGroupsBean> productGroups;

    public String getProductName() {
        return productName;
    }

    public String getProductContent() {
        return productContent;
    }

    public String getOdds() {
        return odds;
    }

    public String getProductPropertyJson() {
        return productPropertyJson;
    }

    public String getSxNumber() {
        return sxNumber;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ProductsModel> getProducts() {
        return products;
    }

    public List<GameModel.GroupListBean.ProductGroupsBean> getProductGroups() {
        return productGroups;
    }
}
