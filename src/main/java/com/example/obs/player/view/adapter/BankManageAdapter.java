/*
 * RecyclerView adapter that lists a user's bank cards. Each row shows the bank logo and name, a
 * masked card number, a default-card tick and a marker for blacklisted cards, and the last row
 * adds a note on how many more cards can be bound, out of five. Tapping a row makes that card the
 * default in the shared list, refreshes all rows and reports the card to the click listener.
 * Blacklisted cards are refused with a toast. setData only swaps the list reference, so callers
 * must notify the adapter themselves.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserBankListDto;
import com.example.obs.player.databinding.BankManageItemBinding;

import java.util.List;

public class BankManageAdapter extends RecyclerView.Adapter<BankManageAdapter.BanManageHodle> {
    private Context context;
    private List<UserBankListDto.RowsBean> data;

    public BaseItemOnClickListener<UserBankListDto.RowsBean> getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(BaseItemOnClickListener<UserBankListDto.RowsBean> itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * When this is null, taps on rows do nothing at all, not even the default switch.
     */
    private BaseItemOnClickListener<UserBankListDto.RowsBean> itemOnClickListener;

    public BankManageAdapter(Context mContext) {
        context = mContext;
    }

    public List<UserBankListDto.RowsBean> getData() {
        return data;
    }

    /**
     * Does not refresh the view; a notify call must follow.
     */
    public void setData(List<UserBankListDto.RowsBean> data) {
        this.data = data;
    }

    @Override
    public BanManageHodle onCreateViewHolder(ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(context).inflate(R.layout.bank_manage_item, viewGroup, false);
        return new BanManageHodle(mView);
    }

    class BanManageHodle extends RecyclerView.ViewHolder {
        BankManageItemBinding binding;

        public BanManageHodle(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=itemOnClickListener){
                        // Blacklisted cards cannot become the default; the toast explains why and
                        // nothing else changes.
                        if (data.get(getLayoutPosition()).getIsBlacklist()==1){
                            String msg=ResourceUtils.getInstance().getString(R.string.invalid_cards_cannot_switch);
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String msg=ResourceUtils.getInstance().getString(R.string.default_card_switch_success);
                        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                        binding.selectImg.setVisibility(View.VISIBLE);
                     // Clears the flag on every card before setting this one, so at most one card
                     // is marked as default after the loop.
                     for (UserBankListDto.RowsBean rowsBean:getData()) {
                       rowsBean.setIsDefault(0);
                     }
                      data.get(getLayoutPosition()).setIsDefault(1);
                        // Rebinds every row so the tick disappears from the previously default
                        // card.
                        notifyDataSetChanged();
                        itemOnClickListener.onItemOnClick(data.get(getLayoutPosition()),getLayoutPosition());
                    }
                }
            });
        }


    }

    @Override
    public void onBindViewHolder(BanManageHodle hodle, int i) {
        UserBankListDto.RowsBean rowsBean = data.get(i);
        hodle.binding.bankName.setText(rowsBean.getBank());
        StringBuffer stringBuffer=new StringBuffer();
        // Masks the number to its first three and last four digits, e.g. "6222021234567890"
        // becomes "622 **** **** 7890". Numbers shorter than 4 show only the stars, and numbers
        // shorter than 8 lose the tail.
        String num=""+rowsBean.getCardNumber();
        if (num.length()>=4) {
            stringBuffer.append(num,0,3);
        }
        stringBuffer.append(" **** **** ");
        if (num.length()>=8) {
            stringBuffer.append(num,num.length()-4,num.length());
        }
        hodle.binding.bankNum.setText(stringBuffer);
        if (rowsBean.getIsDefault()==0){
            hodle.binding.selectImg.setVisibility(View.GONE);
        }else {
            hodle.binding.selectImg.setVisibility(View.VISIBLE);
        }

        // Only the last row shows the tip. Remaining slots are 5 minus the card count, floored at
        // 0, e.g. 3 cards gives "2".
        if (i==data.size()-1){
            hodle.binding.bankTip.setVisibility(View.VISIBLE);
            StringBuffer sb=new StringBuffer();
            sb.append(ResourceUtils.getInstance().getString(R.string.you_also_can_bind));
            if (data.size()>=5){
                sb.append("0");
            }else {
                sb.append(5-data.size());
            }

            sb.append(ResourceUtils.getInstance().getString(R.string.multiple_bank_card));
            SpannableString sp=new SpannableString(sb.toString());
            // Colours and bolds the single character at index 6 of the composed text, so the tip
            // string's length and layout must keep the count at that position.
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#ff2d55")), 6, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new TypefaceSpan("default-bold"), 6, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            hodle.binding.bankTip.setText(sp);
        }else {
            hodle.binding.bankTip.setVisibility(View.GONE);
        }
        GlideUtils.load(rowsBean.getBankImgUrl(),hodle.binding.bankLogo);
        // Shows the invalid-card marker only for blacklisted cards; the else branch hides it again
        // on recycled rows.
        if (rowsBean.getIsBlacklist()==1){
            hodle.binding.wx.setVisibility(View.VISIBLE);
        }else {
            hodle.binding.wx.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

}
