/*
 * Lets the user pick one of three retention periods (three, six or twelve months) and saves the
 * choice on the server. The stored index is read into mSelectPosition on every resume and shown in
 * textView18. Tapping text2 opens a wheel picker preset to that index. A confirmed pick is sent
 * through the view model, and the shared observer either stores the new index after success or
 * restores the stored one after failure.
 */
package com.example.obs.player.ui.index.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivitySettingSafeBinding;
import com.example.obs.player.view.PlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingSafeActivity extends PlayerActivity {

    /**
     * 安全类型
     * 0三个月,1六个月,2十二个月
     */
    private int mSelectPosition = 1;

    private ActivitySettingSafeBinding binding;
    private SettingSafeViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_safe);
        mViewModel = ViewModelProviders.of(this).get(SettingSafeViewModel.class);
        //事件
        binding.text2.setOnClickListener(view -> select());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate picks up a value changed elsewhere while this
        // screen was in the background.
        mSelectPosition = UserInfoManager.getSelectMonth(this);
        setPositionUi();
    }

    private void select() {
        final String threeMonth = ResourceUtils.getInstance().getString(R.string.three_month);
        final String sixMonths = ResourceUtils.getInstance().getString(R.string.six_months);
        final String twelveMonth = ResourceUtils.getInstance().getString(R.string.twelve_month);

        // Order matters: the picker returns a position, and positions 0, 1 and 2 must line up with
        // the cases in setPositionUi and the stored month index.
        final List<String> mOptionsItems = new ArrayList<>();

        mOptionsItems.add(threeMonth);
        mOptionsItems.add(sixMonths);
        mOptionsItems.add(twelveMonth);

        String submitText = ResourceUtils.getInstance().getString(R.string.complete);
        String cancelText = ResourceUtils.getInstance().getString(R.string.cancel);
        String titleText = ResourceUtils.getInstance().getString(R.string.date_selection);
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The field changes before the server answers. If the request fails, the saved
                // value stays as it was and the observer reads it back.
                mSelectPosition = options1;
                // Each confirmed pick observes a new LiveData with the same observer instance, so
                // every request's loading, success and failure states go through the one handler
                // below.
                mViewModel.modifyUserExpireDate(mSelectPosition).observe(SettingSafeActivity.this, observer);
            }
        })
                .setSubmitText(submitText)
                .setCancelText(cancelText)
                .setTitleText(titleText)
                .setSubCalSize(16)
                .setTitleSize(20)
                .setTitleColor(Color.parseColor("#424242"))
                .setSubmitColor(Color.parseColor("#1C1C1C"))
                .setCancelColor(Color.parseColor("#888888"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setSelectOptions(mSelectPosition).build();

        // Only the first wheel is filled; the null second and third lists leave a single-column
        // picker, so only options1 carries meaning in the callback.
        pvOptions.setPicker(mOptionsItems, null, null);
        pvOptions.show();
    }

    /**
     * Handles every state of the save request: LOADING shows a progress toast and stops there; any
     * later state first clears that toast.
     */
    Observer<WebResponse<String>> observer = new Observer<WebResponse<String>>() {
        @Override
        public void onChanged(WebResponse<String> resource) {
            if (resource.getStatus() == Status.LOADING) {
                String mss = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                showLoadToast(mss);
                return;
            }
            cancelLoadToast();
            if (resource.getStatus() == Status.SUCCESS) {
                showToast(resource.getMessage());
                // Updates the label before persisting; both use mSelectPosition, which
                // onOptionsSelect already set to the new pick.
                setPositionUi();
                UserInfoManager.setSelectMonth(SettingSafeActivity.this, mSelectPosition);
            } else {
                showToast(resource.getMessage());
                // Rolls the field back to the last saved index so the next picker opens on it; the
                // label was never changed, so it needs no reset.
                mSelectPosition = UserInfoManager.getSelectMonth(SettingSafeActivity.this);
            }
        }
    };

    private void setPositionUi() {
        // Values outside 0 to 2 fall through to default and leave whatever text textView18 already
        // shows.
        switch (mSelectPosition) {
            case 0:
                String threeMonth = ResourceUtils.getInstance().getString(R.string.three_month);
                binding.textView18.setText(threeMonth);
                break;
            case 1:
                String sixMonths = ResourceUtils.getInstance().getString(R.string.six_months);
                binding.textView18.setText(sixMonths);
                break;
            case 2:
                String twelveMonth = ResourceUtils.getInstance().getString(R.string.twelve_month);
                binding.textView18.setText(twelveMonth);
                break;
            default:
                break;
        }
    }

}
