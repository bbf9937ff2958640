/*
 * Renders the bets of one order as table rows: a 1-based row number, play name, odds, stake, a
 * coloured status label and the win amount. Row backgrounds alternate, and the status text and
 * colour come from a switch on the order status code. A status of 3 then replaces the win amount
 * with the chip-back string. It is a single-view-type adapter whose data list comes from the base
 * class.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserOrderDetails;
import com.example.obs.player.databinding.UserOrderDetailsItemBinding;

public class UserOrderDetailsAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<UserOrderDetailsItemBinding>, UserOrderDetails.BetListBean> {

    public UserOrderDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while the base list is null, so the adapter can be attached before any
        // data arrives.
        return null==getDataList()?0:getDataList().size();
    }

    @Override
    public ViewDataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(getContext()).inflate(R.layout.user_order_details_item,parent,false);
        return new ViewDataBindingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder<UserOrderDetailsItemBinding> holder, int position) {

        // Odd positions get the light grey background and even ones white; e.g. position 0, shown
        // as row 1, is white and position 1 is grey.
        if(position%2 ==1){
            holder.binding.llBg.setBackgroundColor(Color.parseColor("#f9f9f9"));
        }else{
            holder.binding.llBg.setBackgroundColor(Color.WHITE);
        }
        UserOrderDetails.BetListBean betListBean = getDataList().get(position);
        holder.binding.item1.setText((position+1)+"");
        holder.binding.item2.setText(betListBean.getPlayName());
        holder.binding.item3.setText(betListBean.getOdds()+"");
        holder.binding.item4.setText(FormatUtils.formatMoney(betListBean.getPayMoney()));
        int orderStatus = betListBean.getOrderStatus();

        // Codes outside 0 to 5 match no case, so item5 keeps whatever text and colour the recycled
        // view last had.
        switch (orderStatus){
            case 5: //开奖中
                String format = ResourceUtils.getInstance().getString(R.string.format_lottery_ing);
                holder.binding.item5.setText(format); //开奖中
                holder.binding.item5.setTextColor(Color.parseColor("#262628"));
                break;
            case 4://撤单
                String format2 = ResourceUtils.getInstance().getString(R.string.order_cancelled);

                holder.binding.item5.setText(format2);
                holder.binding.item5.setTextColor(Color.parseColor("#ed4230"));
                break;
            case 3:// 和
                String format3 = ResourceUtils.getInstance().getString(R.string.tie);
                holder.binding.item5.setText(format3); //和
                holder.binding.item5.setTextColor(Color.parseColor("#FFB83AF3"));
                break;
            case 2:// 已中奖
                String format4 = ResourceUtils.getInstance().getString(R.string.winning);
                holder.binding.item5.setText(format4);
                holder.binding.item5.setTextColor(Color.parseColor("#FFED4230"));
                break;
            case 1:// 未中奖
                String format5 = ResourceUtils.getInstance().getString(R.string.not_winning);
                holder.binding.item5.setText(format5);
                holder.binding.item5.setTextColor(Color.parseColor("#FF262628"));
                break;
            case 0:// 未开奖
                String format6 = ResourceUtils.getInstance().getString(R.string.not_draw);

                holder.binding.item5.setText(format6);
                holder.binding.item5.setTextColor(Color.parseColor("#FF4CD964"));
                break;

        }

        // A profit of zero or less shows a dash instead of an amount; e.g. -500 and 0 both display
        // as "-".
        if(betListBean.getProfit()<=0){
            holder.binding.item6.setText("-");
        }else{
            holder.binding.item6.setText(FormatUtils.formatMoney(betListBean.getProfit()));
        }

        // This check runs after the profit text is set, so for status 3 the chip-back string
        // overwrites either the dash or the amount.
        if(betListBean.getOrderStatus()==3){
            String format6 = ResourceUtils.getInstance().getString(R.string.chip_back);

            holder.binding.item6.setText(format6);
        }
    }

}
