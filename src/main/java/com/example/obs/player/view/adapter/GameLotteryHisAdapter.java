/*
 * Shows a history list of draws in one row layout chosen by showType. getItemViewType returns that
 * value for every position, so the whole list shares one layout. onCreateViewHolder inflates the
 * layout for that type, and onBindViewHolder passes each RowsBean to the matching load method.
 * That method writes the period and splits the comma-separated winning number into the layout's
 * numbered cells. Types 1 and 4 also give each cell a background drawable looked up through
 * GetBgFormNum from the cell's value, and types 2 and 10 share one layout and one binding class.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;
import com.example.obs.player.data.dto.LotteryHisListDto;
import com.example.obs.player.databinding.GameLotteryHisLhcItemBinding;
import com.example.obs.player.databinding.GameLotteryHisPcddItemBinding;
import com.example.obs.player.databinding.GameLotteryHisPksItemBinding;
import com.example.obs.player.databinding.GameLotteryHisSscItemBinding;
import com.example.obs.player.util.GetBgFormNum;

/**
 * Rows are LotteryHisListDto.RowsBean items held by BaseRecyclerAdapter, and getDataList()
 * supplies the item for each bound position.
 */
public class GameLotteryHisAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder, LotteryHisListDto.RowsBean> {
    /**
     * Stays -1 until setShowType is called; layouts and load methods exist here only for 1, 2, 4,
     * 6 and 10.
     */
    private int showType = -1;

    public GameLotteryHisAdapter(Context context) {
        super(context);
    }

    /**
     * Ignores position. RecyclerView pools holders by this value, so returning one value means
     * every row is created and bound with the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return showType;
    }

    @Override
    public ViewDataBindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each viewType is checked on its own. The layout inflated here decides which generated
        // binding class the holder's binding field carries, and the load method picked in
        // onBindViewHolder relies on that pairing.
        ViewDataBindingViewHolder holder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.game_lottery_his_lhc_item, parent, false);
            holder = new ViewDataBindingViewHolder(view);
        }
        if (viewType == 2) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.game_lottery_his_ssc_item, parent, false);
            holder = new ViewDataBindingViewHolder(view);
        }
        if (viewType == 4) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.game_lottery_his_pks_item, parent, false);
            holder = new ViewDataBindingViewHolder(view);
        }
        if (viewType == 6) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.game_lottery_his_pcdd_item, parent, false);
            holder = new ViewDataBindingViewHolder(view);
        }
        // Type 10 reuses the layout of type 2, which is why loadSyxwItem takes a
        // GameLotteryHisSscItemBinding.
        if (viewType == 10) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.game_lottery_his_ssc_item, parent, false);
            holder = new ViewDataBindingViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewDataBindingViewHolder holder, int position) {
        // The type is read back from getItemViewType rather than from the holder, so this switch
        // and onCreateViewHolder agree only while showType is the same when a row is created and
        // when it is bound.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                loadLhcItem(holder, getDataList().get(position));
                break;
            case 2:
                loadSscItem(holder, getDataList().get(position));
                break;
            case 4:
                loadPksItem(holder, getDataList().get(position));
                break;
            case 6:
                loadPcddItem(holder, getDataList().get(position));
                break;
            case 10:
                loadSyxwItem(holder, getDataList().get(position));
                break;
            default:
                break;
        }
    }

    private void loadPcddItem(ViewDataBindingViewHolder<GameLotteryHisPcddItemBinding> holder, LotteryHisListDto.RowsBean data) {
        holder.binding.periodTxt.setText(data.getPeriod());
        String winNumber = data.getWinNumber();
        // String.split drops trailing empty strings, so "3,5,7,1" gives four parts. winNumber must
        // be non-null and hold at least four values, or the indexing below throws.
        String[] split = winNumber.split(",");
        holder.binding.num1.setText(split[0]);
        holder.binding.num2.setText(split[1]);
        holder.binding.num3.setText(split[2]);
        holder.binding.num4.setText(split[3]);
    }

    private void loadPksItem(ViewDataBindingViewHolder<GameLotteryHisPksItemBinding> holder, LotteryHisListDto.RowsBean data) {
        holder.binding.periodTxt.setText(data.getPeriod());
        String winNumber = data.getWinNumber();
        // Needs at least ten comma-separated values; a string of ten values fills num1 to num10 in
        // order, and any extra values are ignored.
        String[] split = winNumber.split(",");
        holder.binding.num1.setText(split[0]);
        holder.binding.num2.setText(split[1]);
        holder.binding.num3.setText(split[2]);
        holder.binding.num4.setText(split[3]);
        holder.binding.num5.setText(split[4]);
        holder.binding.num6.setText(split[5]);
        holder.binding.num7.setText(split[6]);
        holder.binding.num8.setText(split[7]);
        holder.binding.num9.setText(split[8]);
        holder.binding.num10.setText(split[9]);
        // Backgrounds are set after the texts, and each cell's drawable id comes from
        // getPksBgFromNum applied to the same string shown in that cell.
        holder.binding.num1.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getPksBgFromNum(split[0])));
        holder.binding.num2.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getPksBgFromNum(split[1])));
        holder.binding.num3.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getPksBgFromNum(split[2])));
        holder.binding.num4.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getPksBgFromNum(split[3])));
        holder.binding.num5.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getPksBgFromNum(split[4])));
        holder.binding.num6.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getPksBgFromNum(split[5])));
        holder.binding.num7.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getPksBgFromNum(split[6])));
        holder.binding.num8.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getPksBgFromNum(split[7])));
        holder.binding.num9.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getPksBgFromNum(split[8])));
        holder.binding.num10.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getPksBgFromNum(split[9])));
    }

    private void loadSscItem(ViewDataBindingViewHolder<GameLotteryHisSscItemBinding> holder, LotteryHisListDto.RowsBean data) {
        holder.binding.periodTxt.setText(data.getPeriod());
        String winNumber = data.getWinNumber();
        // Needs at least five values; any value past the fifth is not shown.
        String[] split = winNumber.split(",");
        holder.binding.num1.setText(split[0]);
        holder.binding.num2.setText(split[1]);
        holder.binding.num3.setText(split[2]);
        holder.binding.num4.setText(split[3]);
        holder.binding.num5.setText(split[4]);
    }

    private void loadLhcItem(ViewDataBindingViewHolder<GameLotteryHisLhcItemBinding> holder, LotteryHisListDto.RowsBean data) {
        holder.binding.periodTxt.setText(data.getPeriod());
        String winNumber = data.getWinNumber();
        // Needs at least seven values, and both the cell texts and their backgrounds come from
        // these seven strings.
        String[] split = winNumber.split(",");
        holder.binding.num1.setText(split[0]);
        holder.binding.num2.setText(split[1]);
        holder.binding.num3.setText(split[2]);
        holder.binding.num4.setText(split[3]);
        holder.binding.num5.setText(split[4]);
        holder.binding.num6.setText(split[5]);
        holder.binding.num7.setText(split[6]);
        // getLhcBgFromNum gives a drawable resource id for each number string, resolved through
        // the adapter's context.
        holder.binding.num1.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getLhcBgFromNum(split[0])));
        holder.binding.num2.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getLhcBgFromNum(split[1])));
        holder.binding.num3.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getLhcBgFromNum(split[2])));
        holder.binding.num4.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getLhcBgFromNum(split[3])));
        holder.binding.num5.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getLhcBgFromNum(split[4])));
        holder.binding.num6.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getLhcBgFromNum(split[5])));
        holder.binding.num7.setBackground(getContext().getResources().getDrawable(GetBgFormNum.getLhcBgFromNum(split[6])));
    }

    private void loadSyxwItem(ViewDataBindingViewHolder<GameLotteryHisSscItemBinding> holder, LotteryHisListDto.RowsBean data) {
        // Same steps as loadSscItem on the same binding, so a change to that layout's cells has to
        // be made in both methods.
        holder.binding.periodTxt.setText(data.getPeriod());
        String winNumber = data.getWinNumber();
        String[] split = winNumber.split(",");
        holder.binding.num1.setText(split[0]);
        holder.binding.num2.setText(split[1]);
        holder.binding.num3.setText(split[2]);
        holder.binding.num4.setText(split[3]);
        holder.binding.num5.setText(split[4]);
    }

    public int getShowType() {
        return showType;
    }

    /**
     * The value is read again on each getItemViewType call. Changing it after rows are on screen
     * only affects rows created or bound afterwards.
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }
}
