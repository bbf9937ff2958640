package com.example.obs.player.ui.game.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.view.adapter.game.ProductsModel;

import java.util.List;
import java.util.Random;

/**
 * Selection of one play (group) of the game screen: each picked product is one bet. Subclasses with
 * nested groups (ZXGameViewModel) count bets their own way.
 */
public class GameDefaultVieModel extends ViewModel {

    protected MutableLiveData<GameModel.GroupListBean> groupListBean = new MutableLiveData<>();

    public MutableLiveData<GameModel.GroupListBean> getGroupListBean() {
        return groupListBean;
    }

    public void setGroupListBean(GameModel.GroupListBean bean) {
        groupListBean.setValue(bean);
    }

    /** Picks one random product in every product group of the play. */
    public void randomSelect() {
        reSet();
        Random random = new Random();
        for (GameModel.GroupListBean.ProductGroupsBean pgb : groupListBean.getValue().getProductGroups()) {
            List<ProductsModel> products = pgb.getProducts();
            if (products != null && !products.isEmpty()) {
                products.get(random.nextInt(products.size())).setSelect(true);
            }
        }
    }

    public void reSet() {
        for (GameModel.GroupListBean.ProductGroupsBean pgb : groupListBean.getValue().getProductGroups()) {
            for (ProductsModel pm : pgb.getProducts()) {
                pm.setSelect(false);
            }
        }
    }

    public int getOrderQuantity() {
        int count = 0;
        for (GameModel.GroupListBean.ProductGroupsBean pgb : groupListBean.getValue().getProductGroups()) {
            for (ProductsModel pm : pgb.getProducts()) {
                if (pm.isSelect()) count++;
            }
        }
        return count;
    }
}
