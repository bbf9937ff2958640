/*
 * A centered audit-explanation notice whose title, body and button caption default to string
 * resources looked up at construction. initView applies them once when the view is created. It
 * wires the single button either to dismiss or, when an OnListener was registered first, to onOk
 * alone. Any setter called after the view exists has no visible effect.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.databinding.DialogDescBinding;

public class DescDialog extends BaseCenterDialog {

    private DialogDescBinding binding;
    private OnListener mOnListener;
    private String content = ResourceUtils.getInstance().getString(R.string.prompt_audit_refers_rule_1);
    private String title = ResourceUtils.getInstance().getString(R.string.audit_instructions);
    private String ok = ResourceUtils.getInstance().getString(R.string.i_know);
    /**
     * This default action is used only when mOnListener is null at the moment the view is created.
     */
    private View.OnClickListener onClickOk = view -> dismiss();

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_desc, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {

        binding.title.setText(title);
        binding.context.setText(content);

        binding.btnOk.setText(ok);
        if (mOnListener == null) {
            binding.btnOk.setOnClickListener(onClickOk);
        } else {
            // The listener replaces the dismiss behaviour entirely, so onOk must close the dialog
            // itself if that is wanted.
            binding.btnOk.setOnClickListener(v -> mOnListener.onOk());
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // The flag is stored in the inherited isCancelable field as well as being passed to the
        // framework.
        isCancelable = cancelable;
        super.setCancelable(cancelable);
    }

    public void setmOnListener(OnListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    public interface OnListener {
        void onOk();
    }
}
