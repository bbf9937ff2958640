/*
 * Builds a full-screen bottom sheet listing banks from a caller-supplied list, marking the
 * selected bank and reporting taps. The builder keeps the list, the selection and the listener,
 * and the inner adapter reads these fields each time it binds. Setters may run before or after
 * builde: they store the value and refresh the adapter once it exists. The pull layout allows only
 * load-more, and the caller's PtrDefaultHandler2 loads more data and appends it through appEnd.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.BankListDto;
import com.example.obs.player.databinding.DialogBankSelectBinding;
import com.example.obs.player.databinding.DialogBankSelectItemBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class BottomBankSelectDialogBuilder {
    private Context context;
    private DialogBankSelectBinding binding;
    private BottomSheetGridDialog dialog;
    /**
     * Kept by reference, not copied; the adapter reads it on every bind, and appEnd adds to this
     * same object.
     */
    private List<BankListDto.RowsBean> list;
    /**
     * Compared with rows by sid only, so a different object with the same sid still counts as
     * selected.
     */
    private BankListDto.RowsBean selected;
    private OptionItemOnClickListener optionItemOnClickListener;
    private BankListAdapter bankListAdapter;
    private PtrDefaultHandler2 ptrDefaultHandler;

    public BottomBankSelectDialogBuilder(Context context){
        this.context = context;
    }

    /**
     * Every call replaces the dialog, binding and adapter, so the setters afterwards affect only
     * the newest view.
     */
    public BottomSheetGridDialog builde(){
        dialog =  new BottomSheetGridDialog(context);
        dialog.setFullScreen(true);
        dialog.setContentView(buildeView());

        return dialog;
    }

    public DialogBankSelectBinding getBinding() {
        return binding;
    }

    public PtrDefaultHandler2 getPtrDefaultHandler() {
        return ptrDefaultHandler;
    }

    /**
     * If the view is not built yet, the handler is only stored and buildeView attaches it later.
     */
    public BottomBankSelectDialogBuilder setPtrDefaultHandler(PtrDefaultHandler2 ptrDefaultHandler) {
        this.ptrDefaultHandler = ptrDefaultHandler;
        if(binding != null){
            binding.ptrLayout.setPtrHandler(this.ptrDefaultHandler);
        }
        return this;
    }

    private View buildeView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_bank_select, null);
        rootView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        binding = DataBindingUtil.bind(rootView);

        bankListAdapter = new BankListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setAdapter(bankListAdapter);

        binding.ptrLayout.setLastUpdateTimeRelateObject(this);
        binding.ptrLayout.setMode(PtrFrameLayout.Mode.LOAD_MORE); // 仅支持上拉加载
        if(ptrDefaultHandler != null){
            binding.ptrLayout.setPtrHandler(ptrDefaultHandler);
        }
        binding.ptrLayout.setResistance(1.7f);
        binding.ptrLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.ptrLayout.setPullToRefresh(true);
        binding.ptrLayout.setDurationToClose(1000);

        // 关闭下拉刷新
        binding.ptrLayout.setPullToRefresh(false);
        // 如果不支持横滑则可设置
        binding.ptrLayout.disableWhenHorizontalMove(true);
        // 保存headerview 状态位置
        binding.ptrLayout.setKeepHeaderWhenRefresh(true);

        binding.clone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog != null){
                    dialog.dismiss();
                }
            }
        });

        return rootView;
    }

    public List getList() {
        return list;
    }

    /**
     * Only the reference is replaced; notifyDataSetChanged makes the adapter read the new list.
     */
    public BottomBankSelectDialogBuilder setList(List<BankListDto.RowsBean> list){
        this.list = list;
        if(bankListAdapter != null){
            bankListAdapter.notifyDataSetChanged();
        }

        return this;
    }

    /**
     * Needs setList first with a list that supports addAll. The rows are added into that caller's
     * list, so the caller's list grows as well.
     */
    public BottomBankSelectDialogBuilder appEnd(List<BankListDto.RowsBean> list){
        this.list.addAll(list);
        if(bankListAdapter != null){
            bankListAdapter.notifyDataSetChanged();
        }

        return this;
    }

    public BankListDto.RowsBean getSelected() {
        return selected;
    }

    /**
     * Refreshes every row so the check icon moves from the old row to the new one.
     */
    public BottomBankSelectDialogBuilder setSelected(BankListDto.RowsBean selected) {
        this.selected = selected;
        if(bankListAdapter != null){
            bankListAdapter.notifyDataSetChanged();
        }

        return this;
    }

    public BottomBankSelectDialogBuilder setOptionItemOnClickListener(OptionItemOnClickListener listener){
        optionItemOnClickListener = listener;

        return this;
    }

    class ViewHodle extends RecyclerView.ViewHolder {
        DialogBankSelectItemBinding binding;
        public ViewHodle(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(optionItemOnClickListener != null){
                        // getLayoutPosition indexes the current list. The dialog is passed along
                        // so the listener can dismiss it after handling the choice.
                        optionItemOnClickListener.onOptionItemOnClick(dialog, list.get(getLayoutPosition()));
                    }
                }
            });
        }
    }

    class BankListAdapter extends RecyclerView.Adapter<ViewHodle> {

        @Override
        public ViewHodle onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_bank_select_item,parent,false);

            return new ViewHodle(view);
        }

        @Override
        public void onBindViewHolder(ViewHodle holder, int position) {
            BankListDto.RowsBean rowsBean = list.get(position);
            holder.binding.bankName.setText(rowsBean.getBankName());

            GlideUtils.load(rowsBean.getBankImgUrl(),holder.binding.bankImg);

            // Both branches set visibility because holders are reused; without the else, a
            // recycled row could keep an old check icon.
            if(selected != null && selected.getSid().equals(rowsBean.getSid())){
                holder.binding.selectIco.setVisibility(View.VISIBLE);
            }else{
                holder.binding.selectIco.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows, so the adapter can be attached before setList is
            // called.
            return list == null ? 0:list.size();
        }
    }

    public interface OptionItemOnClickListener {
        void onOptionItemOnClick(Dialog dialog, BankListDto.RowsBean item);
    }
}
