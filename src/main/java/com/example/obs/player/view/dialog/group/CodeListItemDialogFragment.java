/*
 * Bottom sheet that shows one code string and five action rows: close, copy link, generalize, copy
 * code and delete. Each row runs a listener the host supplied, and the dialog does nothing on its
 * own when a row is clicked. initView copies the code and the listeners into the views once in
 * onCreateView. All setters must therefore be called before the dialog is shown; later calls do
 * not reach the views already displayed.
 */
package com.example.obs.player.view.dialog.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogCodeItemBinding;

public class CodeListItemDialogFragment extends BottomDialogFragment {
    private DialogCodeItemBinding binding;
    private Context context;
    private String code;
    private View.OnClickListener closeClick;

    private View.OnClickListener copyLinkClick;
    private View.OnClickListener generalizeClick;
    private View.OnClickListener copyCodeClick;
    private View.OnClickListener deleteCodeClick;

    /**
     * This public no-argument constructor lets the fragment framework re-create the dialog. An
     * instance made this way has no context, code or listeners until they are set again.
     */
    public CodeListItemDialogFragment() {
    }

    public CodeListItemDialogFragment(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_code_item, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // A null code leaves the text empty, and a null listener leaves that row with no click
        // action.
        binding.textView52.setText(code);
        binding.close.setOnClickListener(closeClick);
        binding.copyLinkLayout.setOnClickListener(copyLinkClick);
        binding.generalizeLayout.setOnClickListener(generalizeClick);
        binding.copyCodeLayout.setOnClickListener(copyCodeClick);
        binding.deleteCodeLayout.setOnClickListener(deleteCodeClick);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public View.OnClickListener getCloseClick() {
        return closeClick;
    }

    public void setCloseClick(View.OnClickListener closeClick) {
        this.closeClick = closeClick;
    }

    public View.OnClickListener getCopyLinkClick() {
        return copyLinkClick;
    }

    public void setCopyLinkClick(View.OnClickListener copyLinkClick) {
        this.copyLinkClick = copyLinkClick;
    }

    public View.OnClickListener getGeneralizeClick() {
        return generalizeClick;
    }

    public void setGeneralizeClick(View.OnClickListener generalizeClick) {
        this.generalizeClick = generalizeClick;
    }

    public View.OnClickListener getCopyCodeClick() {
        return copyCodeClick;
    }

    public void setCopyCodeClick(View.OnClickListener copyCodeClick) {
        this.copyCodeClick = copyCodeClick;
    }

    public View.OnClickListener getDeleteCodeClick() {
        return deleteCodeClick;
    }

    public void setDeleteCodeClick(View.OnClickListener deleteCodeClick) {
        this.deleteCodeClick = deleteCodeClick;
    }
}
