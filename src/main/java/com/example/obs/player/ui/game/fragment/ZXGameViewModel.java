/*
 * Randomly fills in and totals bet selections for a game screen that has two blocks of rows. Each
 * block is the nested product-group list of the first product in entry 0 or 1 of the parent's
 * groupListBean value, and each nested group is a row the player picks from. randomSelect first
 * clears all marks through reSet, then marks one random product per row, avoiding names already
 * marked in the same block. getOrderQuantity parses the marked products' contents as integers and
 * adds the MathUtil2.getTotalSize results of the two blocks. The select flags are changed in place
 * on the shared products.
 */
package com.example.obs.player.ui.game.fragment;

import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.util.MathUtil2;
import com.example.obs.player.view.adapter.game.ProductsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ZXGameViewModel extends GameDefaultVieModel {

    @Override
    public void randomSelect() {
        // Clearing first makes the random pick replace any manual selection instead of adding to
        // it, so each row in both blocks ends with exactly one marked product.
        reSet();
        Random random = new Random();
        List<String> productNames = new ArrayList<>();
        // Only entries 0 and 1 of this list are used, and get() throws if either entry or its
        // first product is missing.
        List<GameModel.GroupListBean.ProductGroupsBean> productGroups = groupListBean.getValue().getProductGroups();
        // 每个分组随机选一个，同一大组内名称不重复
        List<GameModel.GroupListBean.ProductGroupsBean> allProducts_00 = productGroups.get(0).getProducts().get(0).getProductGroups();
        for (GameModel.GroupListBean.ProductGroupsBean pgb : allProducts_00) {
            // nextInt(size) throws IllegalArgumentException for a row with no products.
            int nextInt = random.nextInt(pgb.getProducts().size());
            // Redraws until the drawn product's name has not yet been marked in this block, so two
            // rows of one block never share a name; the loop ends only once such a product is
            // drawn.
            while (true == productNames.contains(pgb.getProducts().get(nextInt).getProductName()))
                nextInt = random.nextInt(pgb.getProducts().size());
            pgb.getProducts().get(nextInt).setSelect(true);
            productNames.add(pgb.getProducts().get(nextInt).getProductName());
        }
        // Names are compared only within one block, so the second block may repeat a name chosen
        // in the first.
        productNames.clear();
        List<GameModel.GroupListBean.ProductGroupsBean> allProducts_01 = productGroups.get(1).getProducts().get(0).getProductGroups();
        for (GameModel.GroupListBean.ProductGroupsBean pgb : allProducts_01) {
            int nextInt = random.nextInt(pgb.getProducts().size());
            while (true == productNames.contains(pgb.getProducts().get(nextInt).getProductName()))
                nextInt = random.nextInt(pgb.getProducts().size());
            pgb.getProducts().get(nextInt).setSelect(true);
            productNames.add(pgb.getProducts().get(nextInt).getProductName());
        }
    }

    @Override
    public void reSet() {
        // Clears flags in the same two blocks that randomSelect marks; rows under other entries of
        // productGroups are left untouched.
        List<GameModel.GroupListBean.ProductGroupsBean> productGroups = groupListBean.getValue().getProductGroups();
        List<GameModel.GroupListBean.ProductGroupsBean> allProducts_00 = productGroups.get(0).getProducts().get(0).getProductGroups();
        for (GameModel.GroupListBean.ProductGroupsBean pgb : allProducts_00) {
            List<ProductsModel> products = pgb.getProducts();
            for (ProductsModel pm : products) {
                if (pm.isSelect())
                    pm.setSelect(false);
            }
        }
        List<GameModel.GroupListBean.ProductGroupsBean> allProducts_01 = productGroups.get(1).getProducts().get(0).getProductGroups();
        for (GameModel.GroupListBean.ProductGroupsBean pgb : allProducts_01) {
            List<ProductsModel> products = pgb.getProducts();
            for (ProductsModel pm : products) {
                if (pm.isSelect())
                    pm.setSelect(false);
            }
        }
    }

    @Override
    public int getOrderQuantity() {

        List<Integer> selectCount = new ArrayList<>();
        List<Integer> selectCount_00 = new ArrayList<>();
        List<Integer> selectCount_01 = new ArrayList<>();
        List<Integer> selectCount_02 = new ArrayList<>();

        List<GameModel.GroupListBean.ProductGroupsBean> productGroups = groupListBean.getValue().getProductGroups();


        // In the first block, row 0 collects into one list and every later row collects into a
        // second. For example, row 0 marked 3 and 5, row 1 marked 1 and row 2 marked 7 gives
        // getTotalSize([3, 5], [1, 7]).
        ProductsModel products_00 = productGroups.get(0).getProducts().get(0);
        for (int i = 0; i < products_00.getProductGroups().size(); i++) {
            for (ProductsModel products : products_00.getProductGroups().get(i).getProducts()) {
                // A marked product whose content is not a decimal integer makes parseInt throw
                // NumberFormatException.
                if (products.isSelect()) {
                    if (i == 0)
                        selectCount_00.add(Integer.parseInt(products.getProductContent()));
                    else
                        selectCount_01.add(Integer.parseInt(products.getProductContent()));
                }
            }
        }
        selectCount.add(MathUtil2.getTotalSize(selectCount_00, selectCount_01));

        // The lists are reused for the second block, so they must be emptied here or the first
        // block's values would be counted again.
        selectCount_00.clear();
        selectCount_01.clear();

        ProductsModel products_01 = productGroups.get(1).getProducts().get(0);
        for (int i = 0; i < products_01.getProductGroups().size(); i++) {
            for (ProductsModel products : products_01.getProductGroups().get(i).getProducts()) {
                if (products.isSelect()) {
                    // In the second block, rows 0 and 1 each get their own list, and every row
                    // from index 2 on shares the third.
                    if (i == 0)
                        selectCount_00.add(Integer.parseInt(products.getProductContent()));
                    else if (i == 1)
                        selectCount_01.add(Integer.parseInt(products.getProductContent()));
                    else
                        selectCount_02.add(Integer.parseInt(products.getProductContent()));
                }
            }
        }

        selectCount.add(MathUtil2.getTotalSize(selectCount_00, selectCount_01, selectCount_02));


        // The result is the sum of both block totals; list index 0 holds the first block's total.
        return (selectCount.get(0) + selectCount.get(1));
    }


}
