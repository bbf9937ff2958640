/*
 * Builds a bottom-sheet dialog rather than being one. builde creates a BottomSheetGridDialog and
 * fills it with a layout bound to an IntoRoomBean. Clicking the follow button closes the dialog,
 * then calls the registered GuanzhuListener.
 */
package com.example.obs.player.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.bean.IntoRoomBean;
import com.example.obs.player.databinding.DialogAnchorInfo2Binding;

public class AnchorInfoDialog2 {

    private Context context;
    private DialogAnchorInfo2Binding binding;
    private BottomSheetGridDialog dialog;
    private IntoRoomBean intoRoomBean;
    private GuanzhuListener mGuanzhuListener;

    public AnchorInfoDialog2(Context context, IntoRoomBean playerInfoDto){
        this.context = context;
        intoRoomBean = playerInfoDto;
    }

    /**
     * Returns null when no context was given; each call creates a new dialog and a new binding.
     */
    public BottomSheetGridDialog builde(){
        if (this.context == null) {
            return null;
        }

        dialog =  new BottomSheetGridDialog(context );

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // dialog is assigned before the view is built, so the click handler's dismiss reaches this
        // dialog.
        dialog.setContentView(buildeView());
        return dialog;
    }

    private View buildeView() {

        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_anchor_info2, null);
        rootView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        binding = DataBindingUtil.bind(rootView);
        binding.btnGuanzhu.setOnClickListener(v -> {
            if(dialog != null){
                dialog.dismiss();
            }
            // No null check here, so setmGuanzhuListener must be called before the button can be
            // clicked.
            mGuanzhuListener.onClickGuanzhuListener();
        });
        binding.setInfo(intoRoomBean);

        return rootView;
    }


    public void setmGuanzhuListener(GuanzhuListener guanzhuListener){
        mGuanzhuListener = guanzhuListener;
    }

    public interface GuanzhuListener{
        void onClickGuanzhuListener();
    }

}
