/*
 * Shows an agency report for one invite code and one day range. onCreate shows a loader and
 * requests the user's invite codes. The codeList observer copies them into mCodeList through
 * setCodePositionUi and then calls loadAgencyReportForm. That method sends the 1-based day index
 * and the selected code, and the observer field writes the result into the views. The two pickers
 * share mInvitePosition and mDayPosition with that request: picking an entry stores its index and
 * asks for the report again.
 */
package com.example.obs.player.ui.index.my.proxy;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.LoadUserInviteCodeEntity;
import com.example.obs.player.data.loadAgencyReportFormDto;
import com.example.obs.player.databinding.ActivityProxyMoneyBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.Desc3Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理管理
 */
public class ProxyMoneyActivity extends PlayerActivity {

    /**
     * Created in onCreate; every handler below writes to the views through it.
     */
    private ActivityProxyMoneyBinding binding;
    private ProxyMoneyViewModel mViewModel;

    /**
     * 邀请码位置
     */
    private int mInvitePosition = 0;
    /**
     * 日期位置
     */
    private int mDayPosition = 0;

    /**
     * 邀请码集合
     */
    private List<String> mCodeList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listeners below are attached to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_proxy_money);
        mViewModel = ViewModelProviders.of(this).get(ProxyMoneyViewModel.class);

        // The info dialog's body joins four string resources, each followed by a newline.
        binding.imageView22.setOnClickListener(v -> {
            Desc3Dialog desc3Dialog = new Desc3Dialog();
            desc3Dialog.setTitle(getResources().getString(R.string.proxy_money02));
            desc3Dialog.setContent(getResources().getString(R.string.proxy_money03) + "\n" +
                    getResources().getString(R.string.proxy_money04) + "\n" +
                    getResources().getString(R.string.proxy_money05) + "\n" +
                    getResources().getString(R.string.proxy_money06) + "\n");
            desc3Dialog.show(getSupportFragmentManager(), "");
        });

        // t4 opens the day-range picker and t2 the invite-code picker. setCodePositionUi hides t2
        // when there is one code or none.
        binding.t4.setOnClickListener(v -> {
            daySelect();
        });
        binding.t2.setOnClickListener(v -> {
            codeSelect();
        });

        // The loader is dismissed by the codeList observer once the status leaves LOADING.
        showLoadToast();
        mViewModel.loadUserInviteCode().observe(this, codeList);

    }

    /**
     * 邀请码选择
     */
    private void codeSelect() {
        // On confirm the picked row index becomes the current code and the report is requested
        // again. setSelectOptions opens the wheel on the current index.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mInvitePosition = options1;
                loadAgencyReportForm();
            }
        })
                .setSubmitText("完成")
                .setCancelText("取消")
                .setTitleText("邀请码")
                .setSubCalSize(16)
                .setTitleSize(20)
                .setTitleColor(Color.parseColor("#000000"))
                .setSubmitColor(Color.parseColor("#222222"))
                .setCancelColor(Color.parseColor("#888888"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setSelectOptions(mInvitePosition)
                .build();

        // The wheel shows mCodeList as it is. If that list is still empty, the reload triggered by
        // a pick returns at once.
        pvOptions.setPicker(mCodeList, null, null);
        pvOptions.show();
    }


    /**
     * 日期选择
     */
    private void daySelect() {
        // The four labels are in the same order as the cases in setDayPositionUi. Their index plus
        // one is the value sent to the server.
        List<String> dayList = new ArrayList<>();
        dayList.add(getResources().getString(R.string.proxy_money08));
        dayList.add(getResources().getString(R.string.proxy_money09));
        dayList.add(getResources().getString(R.string.proxy_money10));
        dayList.add(getResources().getString(R.string.proxy_money11));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the index is stored here; the label in t3 changes after the report loads
                // successfully.
                mDayPosition = options1;
                loadAgencyReportForm();
            }
        })
                .setSubmitText("完成")
                .setCancelText("取消")
                .setTitleText("日期选择")
                .setSubCalSize(16)
                .setTitleSize(20)
                .setTitleColor(Color.parseColor("#000000"))
                .setSubmitColor(Color.parseColor("#222222"))
                .setCancelColor(Color.parseColor("#888888"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setSelectOptions(mDayPosition)
                .build();
        pvOptions.setPicker(dayList, null, null);
        pvOptions.show();
    }


    /**
     * 查询数据
     */
    private void loadAgencyReportForm() {
        // Does nothing while mCodeList is empty. Otherwise mInvitePosition must lie inside it, as
        // set by the picker over that same list.
        if (mCodeList.isEmpty()) {
            return;
        }
        // mInvitePosition comes from a picker built over this same list, so it indexes a present
        // entry.
        String invitationCode = mCodeList.get(mInvitePosition);
        showLoadToast();
        // The day index is sent as a 1-based string: index 0 sends "1", index 3 sends "4". Each
        // call observes a new LiveData with the shared observer field.
        mViewModel.loadAgencyReportForm((mDayPosition + 1) + "", invitationCode)
                .observe(this, observer);
    }


    // -----------------------------------------观察者---------------------------------------------

    private Observer<WebResponse<LoadUserInviteCodeEntity>> codeList = new Observer<WebResponse<LoadUserInviteCodeEntity>>() {
        @Override
        public void onChanged(WebResponse<LoadUserInviteCodeEntity> response) {
            // LOADING is ignored because onCreate already showed the loader; any other status
            // dismisses it.
            if (response.getStatus() == Status.LOADING) {
            } else {
                cancelLoadToast();
                // A failed response only dismisses the loader. A null body or an empty list stops
                // before any code is stored.
                if (response.isSuccess()) {
                    LoadUserInviteCodeEntity body = response.getBody();
                    if (body == null) {
                        return;
                    }
                    List<LoadUserInviteCodeEntity.ListBean> list = body.getList();
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    // The first report is requested here with the current positions, which default
                    // to the first code and the first day range.
                    setCodePositionUi(list);
                    loadAgencyReportForm();
                }
            }

        }
    };


    /**
     * Handles every report request. LOADING shows a text loader, SUCCESS with a body fills the
     * views, and any other status toasts the server message.
     */
    Observer<WebResponse<loadAgencyReportFormDto>> observer = new Observer<WebResponse<loadAgencyReportFormDto>>() {
        @Override
        public void onChanged(WebResponse<loadAgencyReportFormDto> response) {

            if (response.getStatus() == Status.LOADING) {
                showLoadToast("加载中...");
            } else {
                cancelLoadToast();
                if (response.getStatus() == Status.SUCCESS) {

                    loadAgencyReportFormDto body = response.getBody();
                    if (body == null) {
                        return;
                    }

                    // The day label and the code line are refreshed only here, so they always
                    // describe the last report that loaded.
                    setDayPositionUi();
                    String invitationCode = mCodeList.get(mInvitePosition);
                    binding.t1.setText(getResources().getString(R.string.proxy_money07) + "：" + invitationCode);
                    // n is shown as plain text; m and s are formatted as money.
                    binding.t6.setText(body.getN());
                    binding.t62.setText(FormatUtils.formatMoney(body.getM()));
                    binding.t63.setText(FormatUtils.formatMoney(body.getS()));
                } else {
                    showToast(response.getMessage());
                }
            }
        }
    };

    // -----------------------------------------界面Ui---------------------------------------------

    private void setCodePositionUi(List<LoadUserInviteCodeEntity.ListBean> list) {

        // A null or empty list hides the code picker trigger. The only caller already returns on
        // both cases before calling.
        if (list == null) {
            binding.t2.setVisibility(View.GONE);
            return;
        }

        if (list.size() <= 0) {
            binding.t2.setVisibility(View.GONE);
            return;
        }

        // Null entries are skipped. Codes are appended to whatever mCodeList already holds.
        for (int i = 0; i < list.size(); i++) {
            LoadUserInviteCodeEntity.ListBean listBean = list.get(i);
            if (listBean != null) {
                mCodeList.add(listBean.getInviteCode());
            }
        }

        String invitationCode = "";
        // With exactly one code the picker trigger stays hidden; otherwise it is shown and the
        // code at mInvitePosition is displayed.
        if (mCodeList.size() == 1) {
            binding.t2.setVisibility(View.GONE);
            invitationCode = mCodeList.get(0);
        } else {
            binding.t2.setVisibility(View.VISIBLE);
            invitationCode = mCodeList.get(mInvitePosition);
        }

        binding.t1.setText(getResources().getString(R.string.proxy_money07) + "：" + invitationCode);
    }


    private void setDayPositionUi() {
        // Maps the stored index to the same labels daySelect offers. An index outside 0–3 leaves
        // t3 unchanged.
        switch (mDayPosition) {
            case 0:
                binding.t3.setText(getResources().getString(R.string.proxy_money08));
                break;
            case 1:
                binding.t3.setText(getResources().getString(R.string.proxy_money09));
                break;
            case 2:
                binding.t3.setText(getResources().getString(R.string.proxy_money10));
                break;
            case 3:
                binding.t3.setText(getResources().getString(R.string.proxy_money11));
                break;
        }
    }
}
