// Stand-in for com.zhouwei.mzbanner.holder.MZHolderCreator (MZBannerView, not served): a new page holder per page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
