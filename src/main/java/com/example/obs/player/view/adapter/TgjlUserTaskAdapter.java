/*
 * Lists tasks, and each row shows one of three states: a claim button, a claimed mark, or a
 * progress count. The claim button passes the task sid to the registered onClickListener. The
 * adapter changes nothing after a claim, so the row looks the same until new data is bound.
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
import com.example.obs.player.databinding.ItemTgjlUserTaskBinding;

import java.util.List;

public class TgjlUserTaskAdapter extends RecyclerView.Adapter<ViewDataBindingViewHolder<ItemTgjlUserTaskBinding>> {

    private Context context;
    private List<UserTaskListDto.UserTaskListBean> mList;

    public TgjlUserTaskAdapter(Context context, List<UserTaskListDto.UserTaskListBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewDataBindingViewHolder<ItemTgjlUserTaskBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tgjl_user_task, parent, false);
        return new ViewDataBindingViewHolder<ItemTgjlUserTaskBinding>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<ItemTgjlUserTaskBinding> holder, int position) {
        UserTaskListDto.UserTaskListBean bean = mList.get(position);
        holder.binding.textView01.setText(bean.getTaskName());
        // Every branch sets the visibility of all of textView02, textView03 and textView04, so a
        // recycled row never keeps a view from its earlier task.
        if (1 == bean.getIsOver()) { // 1 可领取
            if (bean.getIsReceive() == 0) { // 0未领取
                holder.binding.textView02.setVisibility(View.VISIBLE);
                holder.binding.textView03.setVisibility(View.GONE);
                holder.binding.textView04.setVisibility(View.GONE);

                holder.binding.textView02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one set after binding still
                        // receives the tap.
                        if (TgjlUserTaskAdapter.this.monClickListener != null) {
                            TgjlUserTaskAdapter.this.monClickListener.onClick(bean.getSid());
                        }
                    }
                });

            } else { // 已领取
                holder.binding.textView02.setVisibility(View.GONE);
                holder.binding.textView03.setVisibility(View.GONE);
                holder.binding.textView04.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.textView02.setVisibility(View.GONE);
            holder.binding.textView04.setVisibility(View.GONE);

            holder.binding.textView03.setVisibility(View.VISIBLE);
            // Shows achieved over required, so 3 of 5 reads "(3/5)".
            holder.binding.textView03.setText("(" + bean.getAchieveNum() + "/" + bean.getTaskCondition() + ")");
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Null until setMonClickListener is called; claim taps do nothing until then.
     */
    private onClickListener monClickListener;

    public void setMonClickListener(onClickListener mClickListener) {
        this.monClickListener = mClickListener;
    }

    public interface onClickListener {
        void onClick(String taskSid);
    }
}
