/*
 * Lists products that each carry sub-products, showing each one as a row with name, odds and a
 * nested six-column grid of its sub-products run by a OneProductItemAdapter in circle style.
 * onBindViewHolder creates the nested adapter once per holder and afterwards only swaps its data.
 * Because of this, the outer click listener reaches a grid only if it was set before that grid's
 * holder was first bound. getMoreSelect and getLeastSelect read selection limits from a JSON
 * string, and the binding code here does not call them.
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

import com.example.obs.player.R;
import com.example.obs.player.databinding.ProductListTwoItemBinding;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.BaseRecyclerAdapter;
import com.example.obs.player.view.adapter.ViewDataBindingViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class LmProductItemAdapter extends BaseRecyclerAdapter<LmProductItemAdapter.ProductViewHolder<ProductListTwoItemBinding>, ProductsModel> {
    private BaseItemOnClickListener<ProductsModel> baseItemOnClickListener;

    public LmProductItemAdapter(Context context) {
        super(context);
    }

    public BaseItemOnClickListener<ProductsModel> getBaseItemOnClickListener() {
        return baseItemOnClickListener;
    }

    public void setBaseItemOnClickListener(BaseItemOnClickListener<ProductsModel> baseItemOnClickListener) {
        this.baseItemOnClickListener = baseItemOnClickListener;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder<ProductListTwoItemBinding> holder, int position) {
        ProductsModel productsModel = getDataList().get(position);
        // Rows alternate: position 0 is light gray, position 1 white, position 2 gray again.
        if(position%2==1){
            holder.binding.main.setBackgroundColor(Color.WHITE);
        }else{
            holder.binding.main.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }
        holder.binding.groupName.setText(productsModel.getProductName());
        holder.binding.odds.setText(productsModel.getOdds());

        OneProductItemAdapter oneProductItemAdapter = null;
        if(holder.adapter==null){
            oneProductItemAdapter = new OneProductItemAdapter(getContext());
            oneProductItemAdapter.setBaseItemOnClickListener(this.baseItemOnClickListener);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),6);
            holder.adapter = oneProductItemAdapter;
            holder.binding.recycler.setAdapter(holder.adapter);
            holder.binding.recycler.setLayoutManager(gridLayoutManager);
            RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
            // The pool cap is taken from the sub-product count of the row first bound into this
            // holder and stays fixed after that.
            recycledViewPool.setMaxRecycledViews(holder.adapter.getItemViewType(position),productsModel.getProducts().size());
            holder.binding.recycler.setRecycledViewPool(recycledViewPool);
            holder.binding.recycler.setItemAnimator(null);
            holder.binding.recycler.setItemViewCacheSize(20);
            holder.binding.recycler.setHasFixedSize(true);
        }else{
            oneProductItemAdapter = ((OneProductItemAdapter) holder.adapter);
        }
        //圆形状
        oneProductItemAdapter.setCircle(true);
        // The data list is replaced on every bind because a recycled holder may now show another
        // row.
        holder.adapter.setDataList(productsModel.getProducts());
        holder.adapter.notifyDataSetChanged();
    }

    @Override
    public ProductViewHolder<ProductListTwoItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder<ProductListTwoItemBinding>(LayoutInflater.from(getContext()).inflate(R.layout.product_list_two_item, parent, false));
    }

    class ProductViewHolder<Bingding extends ViewDataBinding> extends ViewDataBindingViewHolder<Bingding> {
        BaseRecyclerAdapter adapter;

        public ProductViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Expects JSON shaped like {"selectList":{"least":2,"more":5}} and returns 5 for it. Because
     * least is read first, a missing least key, a missing more key or text that is not JSON all
     * end in -1, the value OneProductItemAdapter treats as no cap.
     */
    public int getMoreSelect(String oddsTitle){
        try {
            JSONObject jsonObject = new JSONObject(oddsTitle);
            JSONObject selectList = jsonObject.getJSONObject("selectList");
            selectList.getInt("least");
            return selectList.getInt("more");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Counterpart of getMoreSelect: the same input returns 2, and both keys must be present or the
     * result is -1.
     */
    public int getLeastSelect(String oddsTitle){
        try {
            JSONObject jsonObject = new JSONObject(oddsTitle);
            JSONObject selectList = jsonObject.getJSONObject("selectList");
            int least = selectList.getInt("least");
            selectList.getInt("more");
            return least;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
