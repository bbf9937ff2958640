/*
 * Shows one cryptocurrency recharge channel from a serialized RechargenDto.ChsBean and passes the
 * chosen amount on to UploadScreenShotActivity. onActivityCreated reads the bean from the
 * arguments, then initView builds the preset-amount grid, the text watcher and the money observer,
 * and only after that LoadDate fills the screen, because LoadDate needs the adapter that initView
 * creates. Every amount, typed or picked from the grid, goes through changeToR_money, which
 * converts it with the channel rate and writes both values into the shared
 * RechargeFragmentViewModel. The money observer then refreshes the converted label, the submit
 * button and the bonus text. The isUSDT flag, flipped by btnChange, decides which side of that
 * conversion the typed amount stands for.
 */
package com.example.obs.player.ui.index.my.recharge.channel;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.GlideApp;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.Recharge5FragmentBinding;
import com.example.obs.player.ui.index.my.recharge.RechargeFragmentViewModel;
import com.example.obs.player.ui.index.my.recharge.UploadScreenShotActivity;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.RecyclerViewSpacesItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 加密货币支付
 */
public class RechargeFragment05 extends PlayerBaseFragment {

    private String rechargeChannelNewId = "";//充值渠道新版id
    private String insideName = "";//内外层
    private String usdtAddress = "";//USDT收款地址
    private String rechargeTypeNewId = "";//充值方式
    private String rechargeType = "";
    private String sysBankId = "";//充值银行卡ID
    /**
     * Bitmap that Glide delivers for the channel's wqu image; it is set asynchronously in
     * LoadDate, so it stays null until that load finishes.
     */
    private Bitmap qrCode;

    /**
     * Channel data from the "chsBean" argument; when it is null, LoadDate returns at once and the
     * money observer only shows a load-failure toast.
     */
    private RechargenDto.ChsBean mChsBean;
    /**
     * Channel count passed by the caller; above 1 the single-payment limit sentence is shown,
     * otherwise that sentence and text11 are hidden.
     */
    private int mChanelCount;
    private RechargeFragmentViewModel mViewModel;
    private Recharge5FragmentBinding binding;
    /**
     * Input mode, false by default. When false the typed amount becomes the ViewModel money and
     * the digital money is derived from it; when true the typed amount becomes the digital money
     * and the money is derived by dividing by the rate. It also picks the label prefix in
     * setChangeMoneyText.
     */
    private boolean isUSDT;

    /**
     * Stores the bean and the count under the same keys that onActivityCreated reads back.
     */
    public static RechargeFragment05 newInstance(RechargenDto.ChsBean chsBean, int mChanelCount) {
        RechargeFragment05 rechargeFragment05 = new RechargeFragment05();
        Bundle args = new Bundle();
        args.putSerializable("chsBean", chsBean);
        args.putInt("chanelCount", mChanelCount);
        rechargeFragment05.setArguments(args);
        return rechargeFragment05;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the container attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.recharge5_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read only while mChsBean is unset, so a later call keeps the fields read
        // earlier. A recreated instance reads "chsBean" again from its saved arguments.
        if (mChsBean == null) {
            mChsBean = (RechargenDto.ChsBean) getArguments().getSerializable("chsBean");
            mChanelCount = getArguments().getInt("chanelCount");
        }
        // The ViewModel must be assigned before initView, because initView registers the money
        // observer on it, and initView must run before LoadDate, which uses the adapter that
        // initView creates.
        mViewModel = ViewModelProviders.of(this).get(RechargeFragmentViewModel.class);
        initView();
        LoadDate();

    }


    /**
     * Fills the fixed parts of the screen from mChsBean and wires the submit, copy and
     * currency-switch buttons; it leaves the view untouched when no bean was supplied.
     */
    private void LoadDate() {
        if (mChsBean == null) {
            return;
        }
        String sel = mChsBean.getSel();
        if (!TextUtils.isEmpty(sel)) {
            // sel holds the preset amounts separated by commas, so "100,200,500" gives three grid
            // items; copying into an ArrayList gives the adapter a growable list instead of the
            // fixed-size one from Arrays.asList.
            String[] split = sel.split(",");
            List<String> strings2 = new ArrayList<>(Arrays.asList(split));
            mRechargeAdapter05.setNewData(strings2);
        }
        mRechargeAdapter05.setIconUrl(mChsBean.getCiu());
        // con1 is shown only when ish equals 1.
        if (mChsBean.getIsh() == 1) {
            binding.con1.setVisibility(View.VISIBLE);
        } else {
            binding.con1.setVisibility(View.GONE);
        }
        String rechargeable_interval_1 = ResourceUtils.getInstance().getString(R.string.rechargeable_interval_1);
        String rechargeable_interval_2 = ResourceUtils.getInstance().getString(R.string.rechargeable_interval_2);
        // The range text is built as prefix + formatted min + "-" + formatted max + suffix.
        binding.textView02.setText(rechargeable_interval_1 + FormatUtils.formatMoney(mChsBean.getMin()) + "-" + FormatUtils.formatMoney(mChsBean.getMax()) + rechargeable_interval_2);
        if (mChanelCount > 1) {
            String sentence_single_payment_1 = ResourceUtils.getInstance().getString(R.string.sentence_single_payment_1);
            String sentence_single_payment_2 = ResourceUtils.getInstance().getString(R.string.sentence_single_payment_2);
            binding.textView22.setText(sentence_single_payment_1 + FormatUtils.formatMoney(mChsBean.getMin()) + "-" + FormatUtils.formatMoney(mChsBean.getMax()) + sentence_single_payment_2);
        } else {
            binding.textView22.setVisibility(View.GONE);
            binding.text11.setVisibility(View.GONE);
        }
        // The tips text and its flag are shown together, and only when tips is non-empty.
        binding.tips.setVisibility(TextUtils.isEmpty(mChsBean.getTips()) ? View.GONE : View.VISIBLE);
        binding.tipsFlag.setVisibility(TextUtils.isEmpty(mChsBean.getTips()) ? View.GONE : View.VISIBLE);
        binding.tips.setText(TextUtils.isEmpty(mChsBean.getTips()) ? "" : mChsBean.getTips());

        // dit selects the bonus form: 1 writes a step sentence from din, die and dim, 2 shows din
        // with a % sign and dim as the cap, and any other value hides the bonus block.
        if (mChsBean.getDit() == 1) {
            binding.relativeLayout.setVisibility(View.VISIBLE);
            String sentence_add_credit_1 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_1);
            String sentence_add_credit_2 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_2);
            String sentence_add_credit_3 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_3);
            String sentence_add_credit_4 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_4);
            binding.textView03.setText(sentence_add_credit_1 + mChsBean.getDin() + sentence_add_credit_2 + FormatUtils.formatMoney(mChsBean.getDie()) + sentence_add_credit_3 + FormatUtils.formatMoney(mChsBean.getDim()) + sentence_add_credit_4);
        } else if (mChsBean.getDit() == 2) {
            binding.relativeLayout.setVisibility(View.VISIBLE);
            String sentence_add_credit_1 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_bonus_1);
            String sentence_add_credit_2 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_bonus_2);
            String sentence_add_credit_3 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_bonus_3);
            binding.textView03.setText(sentence_add_credit_1 + mChsBean.getDin() + "%" + sentence_add_credit_2 + FormatUtils.formatMoney(mChsBean.getDim()) + sentence_add_credit_3);
        } else {
            binding.relativeLayout.setVisibility(View.GONE);
        }
        // On API 21 and 22 the cot HTML is rendered through Html.fromHtml into textView101; on
        // every other version the ViewStub is inflated and its WebView loads cot as UTF-8 HTML
        // with no base URL.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            binding.textView101.setText(Html.fromHtml(mChsBean.getCot()));
        } else {
            WebView webView = (WebView) binding.textView10.getViewStub().inflate().findViewById(R.id.webView);
            webView.loadDataWithBaseURL(null, mChsBean.getCot(), "text/html", "UTF-8", null);
        }

        binding.textView11.setOnClickListener(view -> {
            // Returns early while noMoreClick2() reports true, and refuses to go on when the
            // ViewModel holds no money value.
            if (noMoreClick2()) {
                return;
            }
            String value = mViewModel.getMoney().getValue();
            if (TextUtils.isEmpty(value)) {
                showToast(ResourceUtils.getInstance().getString(R.string.add_credit_amount_cannot_be_empty));
                return;
            }
            changeToUploadPicture();
        });

        // Glide delivers the bitmap asynchronously; it is kept in qrCode and shown once it has
        // loaded.
        GlideApp.with(binding.qrCode).asBitmap().load(mChsBean.getWqu()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                qrCode = resource;
                binding.qrCode.setImageBitmap(qrCode);
            }
        });
        GlideApp.with(binding.imgLogo).asBitmap().load(mChsBean.getCiu()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                binding.imgLogo.setImageBitmap(resource);
            }
        });

        // Sets the converted-amount label from whatever money the ViewModel already holds; an
        // empty value writes only the currency prefix.
        setChangeMoneyText(mViewModel.getMoney().getValue());
        binding.exchangeRateTextView.setText(mChsBean.getErd());
        // The label is the currency name followed by the fixed suffix "地址", and wu is the text
        // that btnCopy later copies.
        binding.textView07.setText(mChsBean.getCn() + "地址");
        binding.textView08.setText(mChsBean.getWu());
        binding.btnCopy.setOnClickListener(v -> {
            if (noMoreClick()) {
                return;
            }
            // Copies the displayed text rather than reading wu again, so the clipboard gets
            // exactly what the user sees.
            String copiedText = binding.textView08.getText().toString();
            AppUtil.copyText(getActivity(), copiedText);
            showToast(getString(R.string.toast_recharge_virtual_currency_copy_success));
        });
        binding.btnChange.setOnClickListener(view -> {
            if (noMoreClick()) {
                return;
            }
            // Flips the input mode, tells the adapter and swaps textView01 for imgLogo; the
            // checked preset is then converted again under the new mode, so the ViewModel values
            // follow the switch.
            isUSDT = !isUSDT;
            mRechargeAdapter05.changeUsdt(isUSDT);
            mRechargeAdapter05.notifyDataSetChanged();
            int changeMoneyVisibility = isUSDT ? View.GONE : View.VISIBLE;
            int rechargeLogoVisibility = isUSDT ? View.VISIBLE : View.GONE;
            binding.textView01.setVisibility(changeMoneyVisibility);
            binding.imgLogo.setVisibility(rechargeLogoVisibility);
            int mPosition = mRechargeAdapter05.getCheckPosition();
            String item = mRechargeAdapter05.getItem(mPosition);
            if (!TextUtils.isEmpty(item)) {
                changeToR_money(FormatUtils.formatMoney(item));

            }

        });
    }

    /**
     * Collects the channel fields and both ViewModel amounts into a Bundle, opens
     * UploadScreenShotActivity with it and finishes the host activity; rechargeType is ret turned
     * into text by string concatenation.
     */
    private void changeToUploadPicture() {
        rechargeChannelNewId = mChsBean.getSid();
        insideName = "";
        usdtAddress = binding.textView08.getText().toString().trim();//USDT收款地址
        rechargeTypeNewId = mChsBean.getSet();//充值方式
        rechargeType = mChsBean.getRet() + "";
        sysBankId = "";
        String amount = mViewModel.getMoney().getValue();
        String digitalMoney = mViewModel.getDigitalMoney().getValue();

        Bundle bundle = new Bundle();
        bundle.putString("rechargeChannelNewId", rechargeChannelNewId);//充值渠道新版id
        bundle.putString("usdtAddress", usdtAddress);//USDT收款地址
        bundle.putString("rechargeTypeNewId", rechargeTypeNewId);//充值方式
        bundle.putString("rechargeType", rechargeType);//充值方式
        bundle.putString("amount", amount);
        bundle.putString("digitalAmount", digitalMoney);
        toActivity(UploadScreenShotActivity.class, bundle);
        // Finishing the host activity means this recharge screen is not left under the upload
        // screen.
        getActivity().finish();
    }

    /**
     * Created in initView; LoadDate and the button listeners use it, so they depend on initView
     * having run first.
     */
    private RechargeAdapter05 mRechargeAdapter05;

    private void initView() {
        mRechargeAdapter05 = new RechargeAdapter05();
        // A preset tap puts the amount into editText, which also fires the TextWatcher below and
        // its conversion, and then converts directly as well.
        mRechargeAdapter05.setmOnClickListener((position, money) -> {
            binding.editText.setText(money);
            changeToR_money(money);//USDT汇率计算充值金额
        });
        // Four-column grid; horizontal scrolling is switched off along with vertical scrolling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {//禁止滑动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(getContext()));
        binding.recyclerView.setAdapter(mRechargeAdapter05);

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the decimal point. For "12.345", indexOf gives 2
                // and length is 6 - 1 - 2 = 3, so the text is cut to subSequence(0, 5) = "12.34"
                // and the cursor moves to its end. setText re-enters this watcher, which then
                // finds only two decimals and stops.
                if (s.toString().contains(".")) {
                    int length = s.length() - 1 - s.toString().indexOf(".");
                    if (length > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        binding.editText.setText(s);
                        binding.editText.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and a lone "." are converted as "0.00". An amount above max only adds
                // a toast, and the amount is converted in both branches.
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())) {
                    double money = Double.parseDouble(s.toString());
                    if (money > FormatUtils.formatMoneyToDouble(mChsBean.getMax())) {
                        String max_add_credit_value = ResourceUtils.getInstance().getString(R.string.max_add_credit_value);
                        showToast(max_add_credit_value + FormatUtils.formatMoney(mChsBean.getMax()));
                        changeToR_money(binding.editText.getText().toString());//USDT汇率计算充值金额
                    } else {
                        changeToR_money(binding.editText.getText().toString());//USDT汇率计算充值金额
                    }
                } else {
                    changeToR_money("0.00");//USDT汇率计算充值金额
                }
            }
        });
        // Observed with the view lifecycle owner, so the observer goes away with the view; each
        // new money value refreshes the label, the submit button state and the bonus text.
        mViewModel.getMoney().observe(getViewLifecycleOwner(), money -> {
            if (mChsBean == null) {
                showToast(ResourceUtils.getInstance().getString(R.string.error_message_add_credit_channel_load_fail));
                return;
            }
            setChangeMoneyText(money);
            checkButton();
            double max = FormatUtils.formatMoneyToDouble(mChsBean.getDim());
            double din = FormatUtils.formatMoney4ToDouble(mChsBean.getDin());
            double die = FormatUtils.formatMoneyToDouble(mChsBean.getDie());
            double v = Double.parseDouble(money);

            String sentence_you_will_receive_1 = ResourceUtils.getInstance().getString(R.string.sentence_you_will_receive_1);

            String sentence_you_will_receive_2 = ResourceUtils.getInstance().getString(R.string.sentence_you_will_receive_2);
            if (mChsBean != null && mChsBean.getDit() == 2) {
                // dit 2: the receivable bonus comes from din, which the text shows with a %,
                // applied to money through multipleTwoToDouble4, and it is capped at dim.
                double v2 = FormatUtils.formatMoneyToDouble2("" + FormatUtils.multipleTwoToDouble4(mChsBean.getDin(), money));//充值后可到账金额
                if (v2 > max) {
                    binding.textView04.setText(sentence_you_will_receive_1 + max + sentence_you_will_receive_2);
                } else {
                    binding.textView04.setText(sentence_you_will_receive_1 + v2 + sentence_you_will_receive_2);
                }
            } else if (mChsBean != null && mChsBean.getDit() == 1) {
                // dit 1: below din no bonus line is shown. Otherwise i counts the whole din steps
                // in the amount, so 250 with din 100 gives i = 2, and i is then combined with die;
                // the result is capped at dim.
                if (v < Double.parseDouble(mChsBean.getDin())) {
                    binding.textView04.setVisibility(View.GONE);
                } else {
                    int i = (int) (v / din);//除以分母 浮点数转换成整数类型  /100

                    BigDecimal bigDecimal = FormatUtils.formatMoneyToDouble(FormatUtils.multipleTwoToDouble2(i, mChsBean.getDie()));//乘以分子
                    if (bigDecimal.doubleValue() > max) {
                        binding.textView04.setText(sentence_you_will_receive_1 + max + sentence_you_will_receive_2);
                    } else {
                        binding.textView04.setText(sentence_you_will_receive_1 + bigDecimal + sentence_you_will_receive_2);
                    }
                    binding.textView04.setVisibility(View.VISIBLE);
                }
            }

            String sentence_add_credit_1 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_1);
            String sentence_add_credit_2 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_2);
            String sentence_add_credit_3 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_3);
            String sentence_add_credit_4 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_4);

            String sentence_add_credit_bonus_1 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_bonus_1);
            String sentence_add_credit_bonus_2 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_bonus_2);
            String sentence_add_credit_bonus_3 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_bonus_3);

            // When no receivable amount is visible, textView03 gets the full sentence including
            // the dim cap. Otherwise the sentence stops after die for dit 1, or after the
            // percentage for dit 2.
            if (TextUtils.isEmpty(binding.textView04.getText().toString()) || binding.textView04.getVisibility() == View.GONE) {
                if (mChsBean.getDit() == 1) {
                    binding.textView03.setText(sentence_add_credit_1 + mChsBean.getDin() + sentence_add_credit_2 + FormatUtils.formatMoney(mChsBean.getDie()) + sentence_add_credit_3 + FormatUtils.formatMoney(mChsBean.getDim()) + sentence_add_credit_4);
                } else if (mChsBean.getDit() == 2) {
                    binding.textView03.setText(sentence_add_credit_bonus_1 + mChsBean.getDin() + "%" + sentence_add_credit_bonus_2 + FormatUtils.formatMoney(mChsBean.getDim()) + sentence_add_credit_bonus_3);
                }
            } else {//已显示充值后可到账金额
                if (mChsBean.getDit() == 1) {
                    binding.textView03.setText(sentence_add_credit_1 + mChsBean.getDin() + sentence_add_credit_2 + FormatUtils.formatMoney(mChsBean.getDie()));
                } else if (mChsBean.getDit() == 2) {
                    binding.textView03.setText(sentence_add_credit_bonus_1 + mChsBean.getDin() + "%");
                }
            }
        });
    }

    /**
     * Leaves the submit button enabled only when editText parses as a number within min and max
     * inclusive. Text that fails to parse, empty text included, lands in the catch and disables
     * it. textView01's colour follows the same state.
     */
    private void checkButton() {
        if (TextUtils.isEmpty(binding.editText.getText().toString())) {
            binding.textView01.setTextColor(Color.parseColor("#888888"));
            binding.textView11.setEnabled(false);
        } else {
            binding.textView01.setTextColor(Color.parseColor("#0D0043"));
            binding.textView11.setEnabled(true);
        }
        try {
            double max = FormatUtils.formatMoneyToDouble(mChsBean.getMax());
            double min = FormatUtils.formatMoneyToDouble(mChsBean.getMin());
            double i = Double.parseDouble(binding.editText.getText().toString());
            if (i > max || i < min) {
                binding.textView01.setTextColor(Color.parseColor("#888888"));
                binding.textView11.setEnabled(false);
            } else {
                binding.textView01.setTextColor(Color.parseColor("#0D0043"));
                binding.textView11.setEnabled(true);
            }
        } catch (Exception e) {
            binding.textView01.setTextColor(Color.parseColor("#888888"));
            binding.textView11.setEnabled(false);
        }
    }

    /**
     * Writes the converted side into exchangeRateCurrency: in USDT mode the ViewModel money is
     * shown after "¥：", otherwise it is combined with er through multipleTwo2 and placed after the
     * currency name. An empty value writes only the prefix, chosen the same way.
     */
    private void setChangeMoneyText(String v) {
        if (TextUtils.isEmpty(v)) {
            String currencyName = !isUSDT ? mChsBean.getCn() + "：" : "¥：";
            binding.exchangeRateCurrency.setText(currencyName);
            return;
        }
        String string;
        if (isUSDT) {
            string = "¥：" + v;//充值金额
        } else {
            string = mChsBean.getCn() + "：" + FormatUtils.multipleTwo2(v, mChsBean.getEr());//个窑兑换法币金额
        }
        binding.exchangeRateCurrency.setText(string);
    }

    /**
     * Converts with the channel rate er and stores both results. In normal mode setMoney gets the
     * typed amount and setDigitalMoney gets the value derived from er. In USDT mode the quotient
     * and the typed value are swapped, so setMoney gets the divided value and setDigitalMoney gets
     * the typed amount. An exception thrown during conversion is printed, and then neither setter
     * runs.
     */
    private void changeToR_money(String money) {
        try {
            String money2 = "";
            if (isUSDT) {
                money2 = FormatUtils.divideTwoToDouble(money, mChsBean.getEr());//法币除以兑换汇率
                String t = money;
                money = money2;
                money2 = t;
            } else {
                money2 = FormatUtils.multipleTwo2(money, mChsBean.getEr());//个窑成上兑换汇率
            }
            mViewModel.setMoney(money);//人民币
            mViewModel.setDigitalMoney(money2);//个窑币
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
