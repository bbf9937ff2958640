/*
 * A centered two-button explanation dialog with a title, built directly on BaseDialogFragment
 * rather than the shared centered base, so it sets up its own window. It gives the window an enter
 * and exit animation in onCreateDialog and a transparent background in onStart. Title, content,
 * captions and listeners are plain fields copied into the layout once by initView during
 * onCreateView, so they must be set before showing. show is overridden to skip showing once the
 * fragment manager has saved its state.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.BaseDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogDescriptionBinding;

public class DescriptionDialog extends BaseDialogFragment {

    private DialogDescriptionBinding binding;
    private String contentTxt = ResourceUtils.getInstance().getString(R.string.explanation_before_switch_automatic_quota_conversion_convert_account_balance);
    private String leftTxt = ResourceUtils.getInstance().getString(R.string.cancel);
    private String rightTxt = ResourceUtils.getInstance().getString(R.string.confirm);
    private String titleTxt = ResourceUtils.getInstance().getString(R.string.explanation);
    /**
     * This is the default cancel behaviour, and a replacement listener must dismiss the dialog
     * itself.
     */
    private View.OnClickListener onLeftClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
        }
    };
    /**
     * This stays null unless set, and while it is null the OK button gets no click handler.
     */
    private View.OnClickListener onRightClick;

    /**
     * This starts true and nothing in this class changes it, so whenever a dialog exists, onStart
     * makes it cancelable both by the back key and by a touch outside.
     */
    private boolean isCancelable = true;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // The style is set here, while the dialog is being created, so the centered animation
        // applies when the dialog appears.
        window.getAttributes().windowAnimations = R.style.CenterDialogAnimStyle;
        return dialog;
    }

    public void setTitleTxt(String titleTxt) {
        this.titleTxt = titleTxt;
    }

    public String getContentTxt() {
        return contentTxt;
    }

    public void setContentTxt(String contentTxt) {
        this.contentTxt = contentTxt;
    }

    public String getLeftTxt() {
        return leftTxt;
    }

    public void setLeftTxt(String leftTxt) {
        this.leftTxt = leftTxt;
    }

    public String getRightTxt() {
        return rightTxt;
    }

    public void setRightTxt(String rightTxt) {
        this.rightTxt = rightTxt;
    }

    public View.OnClickListener getOnLeftClick() {
        return onLeftClick;
    }

    public void setOnLeftClick(View.OnClickListener onLeftClick) {
        this.onLeftClick = onLeftClick;
    }

    public View.OnClickListener getOnRightClick() {
        return onRightClick;
    }

    public void setOnRightClick(View.OnClickListener onRightClick) {
        this.onRightClick = onRightClick;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_description, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvContent.setText(contentTxt);
        binding.btnCancel.setText(leftTxt);
        binding.btnOk.setText(rightTxt);
        binding.btnCancel.setOnClickListener(onLeftClick);
        binding.btnOk.setOnClickListener(onRightClick);
        binding.tvTitle.setText(titleTxt);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Replacing the window background with a transparent drawable leaves only what the
            // inflated layout draws visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (isCancelable) {
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Committing a show after the state is saved would throw IllegalStateException, so in that
        // state this call silently does nothing and the dialog never appears.
        if (!manager.isStateSaved()) {
            super.show(manager, tag);
        }
    }
}
