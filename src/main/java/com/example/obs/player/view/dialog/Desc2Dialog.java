/*
 * A centered single-button notice that shows caller-supplied text, empty by default, with an "i
 * know" caption from resources. initView decides the button's behaviour once: with no OnListener
 * set it just dismisses, otherwise it only calls onOk. Content, caption and listener must
 * therefore be set before the view is created.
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
import com.example.obs.player.databinding.DialogDesc2Binding;

public class Desc2Dialog extends BaseCenterDialog {

    private DialogDesc2Binding binding;
    private OnListener mOnListener;
    private String content = "";
    private String ok = ResourceUtils.getInstance().getString(R.string.i_know);
    private View.OnClickListener onClickOk = view -> dismiss();

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_desc2, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.context.setText(content);
        binding.btnOk.setText(ok);
        if (mOnListener == null) {
            binding.btnOk.setOnClickListener(onClickOk);
        } else {
            // With a listener installed the dialog does not dismiss itself, so onOk has to close
            // it if that is needed.
            binding.btnOk.setOnClickListener(v -> mOnListener.onOk());
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // The flag is copied into the inherited isCancelable field before the framework call, so
        // the field and the framework setting receive the same value.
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
