/*
 * Shows a list that mixes title rows and product-group rows, where each group row holds a nested
 * six-column grid of that group's products run by a ZxProductItemAdapter. getItemViewType splits
 * rows by data class and onCreateViewHolder inflates the matching layout. onBindViewHolder either
 * fills a title row or hands the group to loadDefaultView, which builds or reuses the grid's
 * adapter. A click in any grid goes through itemOnClickListener, which rebinds every row here and
 * then forwards to the outside listener. Each grid asks onProductIsDiable whether a product is
 * disabled, and that check reads selections across all rows with the same group id.
 */
package com.example.obs.player.view.adapter.game;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.GameModel;
import com.example.obs.player.databinding.ProductZxListItemBinding;
import com.example.obs.player.databinding.ProductZxTitleItemBinding;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.ViewDataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GameZxProductAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder, Object> {
    /**
     * Receives product clicks after the list has refreshed; it is called without a null check, so
     * it must be set before any product can be clicked.
     */
    private BaseItemOnClickListener<ProductsModel> baseItemOnClickListener;
    /**
     * Shared by every nested grid. Rebinding all rows reruns loadDefaultView and refreshes each
     * grid, so the disabled state in other rows of the same group follows the new selection.
     */
    private BaseItemOnClickListener<ProductsModel> itemOnClickListener = new BaseItemOnClickListener<ProductsModel>() {
        @Override
        public void onItemOnClick(ProductsModel data, int pos) {
            notifyDataSetChanged();
            baseItemOnClickListener.onItemOnClick(data, pos);
        }
    };

    private List<ZxProductItemAdapter> itemAdapterList = new ArrayList<>();

    private ZxProductItemAdapter.OnProductIsDiable onProductIsDiable = new ZxProductItemAdapter.OnProductIsDiable() {
        @Override
        public boolean isDisable(ProductsModel productsModel, String groupId) {
            // A product is disabled when a different selected product with the same name exists in
            // any row sharing its group id. For example, if product "3" is selected in one row of
            // group G, product "3" in another row of G gets true, while the selected one itself
            // gets false.
            List<Object> dataList = getDataList();
            List<ProductsModel> selectProducts = new ArrayList<>();//所有选中的产品
            for (Object data : dataList) {
                if (data instanceof GameModel.GroupListBean.ProductGroupsBean) {
                    GameModel.GroupListBean.ProductGroupsBean productGroupsBean = (GameModel.GroupListBean.ProductGroupsBean) data;
                    if (!groupId.equals(productGroupsBean.getGroupId())) {
                        continue;
                    }
                    for (ProductsModel productsModel1 : productGroupsBean.getProducts()) {
                        if (productsModel1.isSelect()) {
                            selectProducts.add(productsModel1);
                        }
                    }
                }
            }
            // Order matters: if a different selected product with the same name comes before the
            // product itself, true is returned before the identity check is reached.
            for (ProductsModel selectProduct : selectProducts) {
                if (selectProduct == productsModel) {
                    //如果是选中的产品，不禁用
                    return false;
                }
                if (selectProduct.getProductName().equals(productsModel.getProductName())) {
                    return true;
                }
            }
            return false;
        }
    };

    public GameZxProductAdapter(Context context) {
        super(context);
    }

    public BaseItemOnClickListener<ProductsModel> getBaseItemOnClickListener() {
        return baseItemOnClickListener;
    }

    public void setBaseItemOnClickListener(BaseItemOnClickListener<ProductsModel> baseItemOnClickListener) {
        this.baseItemOnClickListener = baseItemOnClickListener;
    }

    /**
     * ProductsModel rows are titles (type 1) and every other row is a group (type 2), so the list
     * may hold only those two classes or the cast in onBindViewHolder fails.
     */
    @Override
    public int getItemViewType(int position) {
        if (getDataList().get(position) instanceof ProductsModel) {
            return 1;
        }
        return 2;
    }

    @Override
    public ViewDataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (1 == viewType) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.product_zx_title_item, parent, false);
            return new ProductViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.product_zx_list_item, parent, false);
            return new ProductViewHolder(itemView);
        }

    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder holder, int position) {
        Object object = getDataList().get(position);
        if (1 == getItemViewType(position)) {
            ProductsModel productsModel = (ProductsModel) object;
            ProductViewHolder<ProductZxTitleItemBinding> titleItemBindingProductViewHolder = (ProductViewHolder<ProductZxTitleItemBinding>) holder;
            titleItemBindingProductViewHolder.binding.title.setText(productsModel.getProductName());
            titleItemBindingProductViewHolder.binding.num.setText(productsModel.getOdds() + "");
            return;
        }
        GameModel.GroupListBean.ProductGroupsBean groupsBean = (GameModel.GroupListBean.ProductGroupsBean) object;
        ProductViewHolder<ProductZxListItemBinding> productViewHolder = (ProductViewHolder<ProductZxListItemBinding>) holder;
        loadDefaultView(productViewHolder, groupsBean, position, true, -1);
    }

    /**
     * Binds one group row and passes isCircle and maxSelect on to the nested grid;
     * onBindViewHolder always passes true and -1. Only the group whose name matches the
     * game_ball_number_1 string gets a white background.
     */
    public void loadDefaultView(ProductViewHolder<ProductZxListItemBinding> productViewHolder,
                                GameModel.GroupListBean.ProductGroupsBean groupsBean, int position, boolean isCircle, int maxSelect) {
        if (ResourceUtils.getInstance().getString(R.string.game_ball_number_1).equals(groupsBean.getGroupName())) {
            productViewHolder.binding.main.setBackgroundColor(Color.WHITE);
        } else {
            productViewHolder.binding.main.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }

        productViewHolder.binding.groupName.setText(groupsBean.getGroupName());
        ZxProductItemAdapter zxProductItemAdapter = null;
        // The nested adapter, grid and view pool are built once per holder and kept in it, so
        // recycled holders reuse them and only swap data.
        if (productViewHolder.adapter == null) {
            zxProductItemAdapter = new ZxProductItemAdapter(getContext());
            zxProductItemAdapter.setBaseItemOnClickListener(itemOnClickListener);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
            productViewHolder.adapter = zxProductItemAdapter;
            productViewHolder.binding.recycler.setAdapter(productViewHolder.adapter);
            productViewHolder.binding.recycler.setLayoutManager(gridLayoutManager);
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            // The pool cap comes from the product count of the group bound when the holder is
            // first set up; groups bound later into that holder keep it.
            recycledViewPool.setMaxRecycledViews(productViewHolder.adapter.getItemViewType(position), groupsBean.getProducts().size());
            productViewHolder.binding.recycler.setRecycledViewPool(recycledViewPool);
            productViewHolder.binding.recycler.setItemAnimator(null);
            productViewHolder.binding.recycler.setItemViewCacheSize(20);
            productViewHolder.binding.recycler.setHasFixedSize(true);
        } else {
            zxProductItemAdapter = ((ZxProductItemAdapter) productViewHolder.adapter);
        }

        // Applied on every bind because a recycled holder may now show a different group.
        zxProductItemAdapter.setOnProductIsDiable(onProductIsDiable);
        zxProductItemAdapter.setGroupId(groupsBean.getGroupId());
        zxProductItemAdapter.setCircle(isCircle);
        zxProductItemAdapter.setMaxSelect(maxSelect);
        productViewHolder.adapter.setDataList(groupsBean.getProducts());
        productViewHolder.adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the nested grid's adapter with the row view so it survives recycling.
     */
    class ProductViewHolder<Bingding extends ViewDataBinding> extends ViewDataBindingViewHolder<Bingding> {
        BaseRecyclerAdapter adapter;

        public ProductViewHolder(View itemView) {
            super(itemView);
        }
    }

}
