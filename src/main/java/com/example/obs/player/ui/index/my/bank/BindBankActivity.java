/*
 * Collects and submits the details for binding a new bank card. On start it loads the user's
 * details, locking the name field when a real name is on file. It also starts parsing the bundled
 * province/city list on a background executor, and a handler message marking the parse done
 * unlocks the address picker. The bank comes from a bottom sheet whose list loads when it opens.
 * bindBankCard checks the fields in a fixed order, disables the submit button and sends the
 * request; it closes the screen on success or re-enables the button on failure.
 */
package com.example.obs.player.ui.index.my.bank;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.JsonBean;
import com.example.obs.player.data.dto.BankListDto;
import com.example.obs.player.data.dto.UserDetailsDto;
import com.example.obs.player.databinding.ActivityBindBankBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.util.CheckRealNameUtil;
import com.example.obs.player.util.GetJsonDataUtil;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.BottomBankSelectDialogBuilder;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BindBankActivity extends PlayerActivity {

    /**
     * Handler message codes: start the background parse, parse finished, and parse failed.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Per instance, so each activity waits for its own parse before opening the picker.
     */
    private boolean isLoaded = false;


    private BindBankViewModel viewModel;
    private ActivityBindBankBinding binding;
    /**
     * Held in a field so the pull handler and the bank-list callback reach the sheet opened most
     * recently.
     */
    BottomBankSelectDialogBuilder builder;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(BindBankViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_bank);
        // initView makes the name field non-focusable before the details arrive. initEvent posts
        // the message that starts the province parse.
        initView();
        initEvent();
        viewModel.getUserDetails().observe(this, new Observer<WebResponse<UserDetailsDto>>() {
            @Override
            public void onChanged(WebResponse<UserDetailsDto> response) {
                if (response.getStatus() == Status.LOADING) {

                } else if (response.getStatus() == Status.SUCCESS) {
                    String name = response.getBody().getUserModel().getName();

                    // With no name on file, souName stays unset, so bindBankCard validates
                    // whatever is typed into the now-editable field.
                    if (TextUtils.isEmpty(name)) {
                        binding.edName.setFocusable(true);
                        binding.edName.setFocusableInTouchMode(true);
                        binding.edName.setEnabled(true);

                    } else {
                        // Storing the name makes bindBankCard submit it instead of the field's
                        // text.
                        viewModel.setSouName(name);
                        binding.edName.setText(name);
                        // The field stays enabled but cannot take focus. A tap therefore reaches
                        // the click listeners below and shows the cannot-modify toast instead of
                        // opening the keyboard.
                        binding.edName.setFocusable(false);
                        binding.edName.setFocusableInTouchMode(false);
                        binding.edName.setEnabled(true);

                        //监听
                        binding.nameLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String message = ResourceUtils.getInstance().getString(R.string.format_real_name_cannot_be_modified);
                                showToast(message);
                            }
                        });
                        binding.edName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String message = ResourceUtils.getInstance().getString(R.string.format_real_name_cannot_be_modified);
                                showToast(message);
                            }
                        });


                    }
                } else {
                    showToast(response.getMessage());
                }
            }
        });
    }


    /**
     * Switches the bank label to the title color once a bank has been chosen.
     */
    private void setTextViewColor(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.title_color));
    }

    private void initEvent() {
        binding.bindBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindBankCard();
            }
        });
        binding.khyhLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBankSelectDialog();
            }
        });

        binding.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard so it does not cover the picker.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                // isLoaded turns true only on MSG_LOAD_SUCCESS. Before that, a tap only shows the
                // still-loading toast.
                if (isLoaded) {
                    showPickerView();
                } else {
                    String message = ResourceUtils.getInstance().getString(R.string.format_provincial_and_municipal_data_still_loading);
                    Toast.makeText(BindBankActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }
        });

        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        setEditTextInhibitInputSpace(binding.edNum);
    }

    /**
     * Checks run in this order: bank chosen, name (only when none is on file), card number,
     * address, branch, transaction password. The first failure shows its toast and returns.
     */
    private void bindBankCard() {

        if (viewModel.getSelectBank() == null) {
            //请选择开户行
            String message = ResourceUtils.getInstance().getString(R.string.select_bank_account);
            showToast(message);
            return;
        }

        String kkdm = binding.edKhwd.getText().toString();
        String bankName;
        if (TextUtils.isEmpty(viewModel.getSouName())) {
            bankName = binding.edName.getText().toString();
            if (bankName.length() < 1) {
                String message = ResourceUtils.getInstance().getString(R.string.real_name_cannot_be_empty);
                showToast(message);
                return;
            }
            if (!CheckRealNameUtil.checkRealName2(bankName)) {
                String message = ResourceUtils.getInstance().getString(R.string.real_name_be_2_13_words);
                showToast(message);
                return;
            }
        } else {
            bankName = viewModel.getSouName();
        }

        String cardNo = binding.edNum.getText().toString();
        if (cardNo.length() < 1) {
            String message = ResourceUtils.getInstance().getString(R.string.bank_card_number_cannot_be_empty);
            showToast(message);
            return;
        }

        // Only the length is checked: "12345" is rejected and "123456" passes.
        if (cardNo.length() < 6) {
            String message = ResourceUtils.getInstance().getString(R.string.wrong_number_bank_card_number);
            showToast(message);
            return;
        }

        String bankAddres = binding.edAddress.getText().toString();
        // Only the address text is checked here. The values actually submitted are mProvince and
        // mCity, which the picker sets together with this text.
        if (bankAddres.length() < 1) {
            String message = ResourceUtils.getInstance().getString(R.string.enter_a_province);
            showToast(message);
            return;
        }


        kkdm = binding.edKhwd.getText().toString();
        if (kkdm.length() < 1) {
            String message = ResourceUtils.getInstance().getString(R.string.enter_account_opening_outlets);
            showToast(message);
            return;
        }

        String payPassword = binding.edPayPassword.getText().toString();
        if (payPassword.length() < 1) {
            String message = ResourceUtils.getInstance().getString(R.string.enter_transaction_password);
            showToast(message);
            return;
        }

        // The switch becomes the string flag "1" or "0".
        String isDefult = binding.isDefaultSwitch.isChecked() ? "1" : "0";

        String bankC = viewModel.getSelectBank().getSid();

        String bankCode = viewModel.getSelectBank().getBankName();

        // The button stays disabled until the response arrives, so a second tap cannot send a
        // duplicate request meanwhile. Success finishes the activity, and any other non-loading
        // status re-enables the button.
        binding.bindBt.setEnabled(false);

        // By position, bindBank receives the bank's display name as code, the branch text as
        // bankName, the holder's name as trueName and the bank's sid as bankId.
        viewModel.bindBank(bankCode, kkdm, bankName, cardNo, payPassword, isDefult, bankC, mProvince, mCity).observe(this, new Observer<WebResponse<String>>() {
            @Override
            public void onChanged(WebResponse<String> response) {
                if (response.getStatus() == Status.LOADING) {

                } else if (response.getStatus() == Status.SUCCESS) {
                    String message = ResourceUtils.getInstance().getString(R.string.added_success);
                    showToast(message);
                    finish();
                } else {
                    binding.bindBt.setEnabled(true);
                    showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * These stay empty until a picker selection, and whatever they hold is sent with the request.
     */
    private String mProvince = "";
    private String mCity = "";

    /**
     * A new picker is built on every open from the current option lists.
     */
    private void showPickerView() {// 弹出选择器
        String message = ResourceUtils.getInstance().getString(R.string.select_province);

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mProvince = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                // options1 indexes the province and option2 indexes a city inside
                // options2Items.get(options1); empty lists give "". Example: options1 = 2 and
                // option2 = 0 pick the third province and its first city, and the address field
                // shows both separated by a space.
                mCity = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";

                binding.edAddress.setText(mProvince + " " + mCity);
            }
        }).setTitleText(message)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // Passing both lists makes the second column show the cities of the province selected in
        // the first column.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }


    /**
     * initJsonData replaces options1Items and appends to options2Items, so index i of both lists
     * refers to the same province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * 异步解析省市联动数据
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The handler is created without a Looper while the activity is constructed. Its messages,
        // including those sent from the executor task, are therefore handled on that constructing
        // thread. MSG_LOAD_FAILED is received but changes nothing.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The parse runs as a task on the executor returned by
                    // Constant.getExecutorService(), not inside handleMessage.
                    Constant.getExecutorService().execute(new Runnable() {
                        @Override
                        public void run() {
                            initJsonData();
                        }
                    });
                    break;

                case MSG_LOAD_SUCCESS:
                    // This is set even after a failed parse, because initJsonData posts this
                    // message unconditionally. The picker then opens with empty lists, and the
                    // selection guards give empty strings.
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * Runs as the executor task and fills both option lists before MSG_LOAD_SUCCESS is posted.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "prov.json");//获取json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);


        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses the text as a JSON array and converts each element with Gson, one at a time. Any
     * exception stops the loop, keeps the entities parsed so far and posts MSG_LOAD_FAILED. An
     * element that is not an object makes optJSONObject return null, which throws and ends parsing
     * there. Example: a failure at element 3 returns elements 0 to 2.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * 选择银行
     */
    public void showBankSelectDialog() {
        // A new sheet is built on every open and replaces the field, so later callbacks address
        // this one.
        builder = new BottomBankSelectDialogBuilder(this);
        builder.setOptionItemOnClickListener(new BottomBankSelectDialogBuilder.OptionItemOnClickListener() {
            @Override
            public void onOptionItemOnClick(Dialog dialog, BankListDto.RowsBean data) {
                viewModel.setSelectBank(data);
                binding.bankName.setText(data.getBankName());
                setTextViewColor(binding.bankName);
                GlideUtils.load(data.getBankImgUrl(), binding.bankImg);
                dialog.dismiss();
            }
        });
        // The pull checks test the sheet's recycler instead of the content view passed in.
        // Load-more completes at once and refresh does nothing, so pulling never loads new rows.
        builder.setPtrDefaultHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return super.checkCanDoLoadMore(frame, builder.getBinding().recycler, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, builder.getBinding().recycler, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                frame.refreshComplete();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
            }
        });
        // Preselects the bank chosen before, which is null on the first open.
        builder.setSelected(viewModel.getSelectBank());
        builder.builde().show();

        viewModel.setBankListPageNum(1);
        viewModel.setBankListPageSize(50);


        // Each open observes a new request. Success fills the sheet's list, and any other status,
        // LOADING included, goes to the toast branch.
        viewModel.getBankList(getContext()).observe(this, new Observer<WebResponse<BankListDto>>() {
            @Override
            public void onChanged(WebResponse<BankListDto> response) {
                if (response.getStatus() == Status.SUCCESS) {
                    builder.setList(response.getBody().getRows());
                } else {
                    showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Right-aligns the four inputs and keeps the name field non-focusable until the user details
     * decide whether it may be edited.
     */
    private void initView() {
        binding.edKhwd.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        binding.edNum.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        binding.edName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        binding.edPayPassword.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        binding.edName.setFocusable(false);
        binding.edName.setFocusableInTouchMode(false);
    }
}
