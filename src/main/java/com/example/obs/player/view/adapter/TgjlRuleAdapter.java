/*
 * Shows a numbered list of rule descriptions, reading the list passed to the constructor directly;
 * the list is not copied, so the caller must notify the adapter after changing it.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserTaskListDto;
import com.example.obs.player.databinding.ItemTgjlRuleBinding;

import java.util.List;

public class TgjlRuleAdapter extends RecyclerView.Adapter<ViewDataBindingViewHolder<ItemTgjlRuleBinding>> {

    private Context context;
    private List<UserTaskListDto.RuleDescBean> mList;

    public TgjlRuleAdapter(Context context, List<UserTaskListDto.RuleDescBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewDataBindingViewHolder<ItemTgjlRuleBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tgjl_rule, parent, false);
        return new ViewDataBindingViewHolder<ItemTgjlRuleBinding>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<ItemTgjlRuleBinding> holder, int position) {
        UserTaskListDto.RuleDescBean bean = mList.get(position);
        // Numbers start at 1, so position 0 shows "1".
        holder.binding.textView01.setText(String.valueOf(position + 1));
        // The two leading full-width spaces indent the first line of each description.
        holder.binding.textView02.setText("　　" + bean.getPromotionRuleDesc());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }
}
