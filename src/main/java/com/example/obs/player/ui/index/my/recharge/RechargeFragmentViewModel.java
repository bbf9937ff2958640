/*
 * Holds the amounts typed for a recharge as LiveData strings, normalises empty input, and places
 * orders through Webservice. Before sending, each amount is passed to FormatUtils.multipleTwo
 * together with "100". One overload places an ordinary channel order. The other, for electronic
 * money, also sends a separate digital amount. The remaining methods pass a verification code, a
 * file upload or an Alipay order string straight on.
 */
package com.example.obs.player.ui.index.my.recharge;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.bean.addRechargeOrderNewBean;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.util.AliPayUtil;

import java.io.File;

/**
 * 充值选择的方式类 ViewModel
 */
public class RechargeFragmentViewModel extends ViewModel {

    /**
     * Each ViewModel instance creates its own Webservice.
     */
    private Webservice webservice = new Webservice();

    /**
     * The field initialisers below run first and set both LiveData fields to null; this body then
     * replaces them, so the getters never return null.
     */
    public RechargeFragmentViewModel() {
        money = new MediatorLiveData<>();
        digitalMoney = new MediatorLiveData<>();
    }

    private MediatorLiveData<String> money = null;
    private MediatorLiveData<String> digitalMoney = null;

    public MediatorLiveData<String> getMoney() {
        return money;
    }

    public void setMoney(String money) {
        // An empty input or a lone "." is stored as "0.00", so the conversion at order time always
        // receives a number string.
        if (TextUtils.isEmpty(money) || ".".equals(money)) {
            this.money.setValue("0.00");
        } else {
            this.money.setValue(money);
        }
    }

    public MediatorLiveData<String> getDigitalMoney() {
        return digitalMoney;
    }

    /**
     * Same normalisation as setMoney, applied to the electronic money amount.
     */
    public void setDigitalMoney(String money) {
        if (TextUtils.isEmpty(money) || ".".equals(money)) {
            this.digitalMoney.setValue("0.00");
        } else {
            this.digitalMoney.setValue(money);
        }
    }

    /**
     * Public fields holding the converted values from the latest order call.
     */
    public String amount;
    public String digitalAmount;

    public LiveData<WebResponse<addRechargeOrderNewBean>> addRechargeOrderNew(
            String code,
            String type,
            String payForType,
            String channel,
            String inputAmount,
            String fee) {

        // Reads the current money value; a null value skips the conversion and is sent as null.
        amount = getMoney().getValue();
        if (!TextUtils.isEmpty(amount)) {
            amount = FormatUtils.multipleTwo(amount, "100");
        }

        return webservice.addRechargeOrderNew(code, type, amount, payForType,
                channel, inputAmount, fee);
    }

    /**
     * 电子货币充值
     */
    public LiveData<WebResponse<addRechargeOrderNewBean>> addRechargeOrderNew(
            String addAmount,
            String depositType,
            String payForType,
            String rechargeTypeName,
            String userName,
            String bankAccount,
            String remark) {


        // The ordinary amount is converted the same way as in the other overload.
        amount = getMoney().getValue();
        if (!TextUtils.isEmpty(amount)) {
            amount = FormatUtils.multipleTwo(amount, "100");
        }

        // The digital amount is converted separately and sent as the last argument.
        digitalAmount = getDigitalMoney().getValue();
        if (!TextUtils.isEmpty(digitalAmount)) {
            digitalAmount = FormatUtils.multipleTwo(digitalAmount, "100");
        }

        // The argument order differs from this method's parameters: the converted amount goes
        // third, after addAmount and depositType.
        return webservice.addRechargeOrderNew(addAmount,
                depositType,
                amount, payForType,
                rechargeTypeName, userName, bankAccount,
                remark, digitalAmount);
    }

    /**
     * 充值之后获取验证
     */
    public LiveData<WebResponse<String>> rechargeVerifyCode(String code) {
        return webservice.rechargeVerifyCode(code);
    }

    /**
     * 支付宝支付
     */
    public void sendAliPay(String orderString) {
        // The Alipay flow is started on whichever activity ActivityManager reports as current, not
        // on a view owned by this ViewModel.
        AliPayUtil aliPayUtil = new AliPayUtil();
        aliPayUtil.sendAliPay(ActivityManager.getCurrentActivity(), orderString);
    }

    /**
     * 上传文件
     */
    public LiveData<WebResponse<String>> uploadFm(File file) {
        return webservice.fileUpload(file);
    }

}
