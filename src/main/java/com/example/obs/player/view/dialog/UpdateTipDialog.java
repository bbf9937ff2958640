/*
 * Shows an update prompt that switches to a progress view once startUpdate is called, and setUp
 * then resizes that view. The width field is computed once from the screen size and is the full
 * size that the progress percentage scales.
 */
package com.example.obs.player.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.DisplayUtil;
import com.example.obs.applibrary.view.dialog.CenterDialog;
import com.example.obs.applibrary.view.helper.DisplayHelper;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogUpdateBinding;

public class UpdateTipDialog extends CenterDialog {


    public void setUpdateListener(View.OnClickListener view) {
        binding.update.setOnClickListener(view);
    }
    private DialogUpdateBinding binding;
    public void setContext(String string) {
        binding.content.setText(string);
    }

    public UpdateTipDialog(Context context, int themeResId) {
        super(context, themeResId);
        buildView();
        setContentView(binding.getRoot());
    }

    private void buildView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update, null, false);
        binding = DataBindingUtil.bind(view);

        // Screen width in pixels minus 114dp and 80dp converted to pixels. For example, on a
        // 1080-pixel screen at 3x density this is 1080 - 342 - 240 = 498.
        width= DisplayHelper.getScreenWidthPix(getContext())-DisplayUtil.dip2px(getContext(),114)- DisplayUtil.dip2px(getContext(),80);

    }

    private int width=0;
    /**
     * Takes a percentage and makes update2 a square of width*i/100 pixels. With width 498 and i 50
     * it becomes 249 by 249 and shows "50%", and values above 100 grow past width.
     */
    public void setUp(long   i) {

        RelativeLayout.LayoutParams  params   =    new RelativeLayout.LayoutParams((int) (width*i/100.0), (int) (width*i/100.0));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        binding.update2.setLayoutParams(params);
        binding.update2.setText(i+"%");

    }

    public void startUpdate() {
        binding.rlUpdate1.setVisibility(View.GONE);
        binding.rlUpdate2.setVisibility(View.VISIBLE);



    }

}
