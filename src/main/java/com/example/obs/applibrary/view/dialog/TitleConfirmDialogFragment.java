/*
 * Fragment form of a titled confirm dialog with cancel and next buttons. Title and content default
 * to strings from ResourceUtils and can be replaced through setters, but they only reach the views
 * when onCreateView calls initView, so setters must run before the view is created. Each button
 * notifies the optional OnClickNextListener and then dismisses the fragment.
 */
package com.example.obs.applibrary.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.databinding.DialogTitleConfirmBinding;
import com.example.obs.applibrary.util.ResourceUtils;

/**
 * 描述 ：带标题的确认框
 */
public class TitleConfirmDialogFragment extends CenterDialogFragment {
    public static boolean isFirst = true;
    private DialogTitleConfirmBinding binding;
    /**
     * Field initializers run for every instance, so ResourceUtils must be usable whenever the
     * fragment is constructed.
     */
    private String title = ResourceUtils.getInstance().getString(R.string.go_to_free_room);
    private String content = ResourceUtils.getInstance().getString(R.string.prompt_message_go_to_free_room);

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private OnClickNextListener onClickNextListener;

    public OnClickNextListener getOnClickNextListener() {
        return onClickNextListener;
    }

    public void setOnClickNextListener(OnClickNextListener onClickNextListener) {
        this.onClickNextListener = onClickNextListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_title_confirm, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The listener runs before dismiss, and dismiss happens even when no listener is set.
        binding.cancel.setOnClickListener(v -> {
            if (null != onClickNextListener) {
                onClickNextListener.onClickCancel();
            }
            dismiss();
        });
        binding.next.setOnClickListener(v -> {
            if (null != onClickNextListener) {
                onClickNextListener.onClickNext();
            }
            dismiss();
        });
        binding.tvTitle.setText(title);
        binding.content.setText(content);
    }

    public interface OnClickNextListener {
        void onClickCancel();

        void onClickNext();
    }


}
