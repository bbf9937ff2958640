/*
 * Supplies banner pages to a ViewPager, one page per TurnListBean, and loads each image through
 * Glide with center crop and 9 dp rounded corners. destroyItem keeps removed pages as weak
 * references, and instantiateItem hands them back out instead of inflating new ones. A page is
 * reused only while it has not been garbage-collected. The page view itself serves as the key
 * object, which is why isViewFromObject compares by identity.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.GlideApp;
import com.example.obs.applibrary.view.UiUtil;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.HomeInfoEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends PagerAdapter {
    private Context context;
    LayoutInflater inflater = null;
    List<HomeInfoEntity.TurnListBean> imagList;

    /**
     * Pages removed by destroyItem, oldest first. Weak references let unused pages be collected
     * rather than kept alive by the adapter.
     */
    private List<WeakReference<View>> viewList;

    public List<HomeInfoEntity.TurnListBean> getImagList() {
        return imagList;
    }

    public void setImagList(List<HomeInfoEntity.TurnListBean> imagList) {
        this.imagList = imagList;
    }

    public HomeBannerAdapter(Context context) {
        this.context = context;
        viewList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return imagList == null ? 0 : imagList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = null;
        // Reuse a recycled page view if one is still alive
        if (viewList.size() > 0 && viewList.get(0).get() != null) {
            if (viewList.get(0).get() != null) {
                view = viewList.get(0).get();
                viewList.remove(0);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, null, false);
                viewList.remove(0);
            }
        } else {
            // Inflated without a parent because the container adds it further down.
            view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, null, false);
            LogHelper.e("banner", "instantiateItem" + position);
        }
        // A reused page may still show its previous image. Glide cancels any earlier request on
        // that view and shows the placeholder until this position's image loads.
        ImageView imageView = view.findViewById(R.id.banner_img);
        GlideApp.with(imageView)
                .load(imagList.get(position).getImgs())
                .placeholder(R.mipmap.banner_default_img)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(context, 9))))
                .into(imageView);
        // The view is added to the container before being returned, as PagerAdapter expects when
        // the page view is the key object.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // Keeps the removed page so a later instantiateItem can reuse it instead of inflating the
        // layout again.
        viewList.add(new WeakReference<>(view));
        LogHelper.e("banner", "destroyItem" + position);

    }
}
