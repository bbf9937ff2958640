/*
 * Shows one deposit channel described by a serialized ChsBean and turns the user's amount, name,
 * remark and chosen receiving card into a deposit order. The bean arrives through the arguments
 * and is kept in saved state on recreation. onActivityCreated runs initView first, which builds
 * both adapters and all listeners, and then LoadDate, which fills them. Amount edits go through
 * the view model's money LiveData, whose observer redraws the bonus preview and description. The
 * submit button validates the form and observes the order request, and a VerifyEvent from EventBus
 * sends a verification request.
 */
package com.example.obs.player.ui.index.my.recharge.channel;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.addRechargeOrderNewBean;
import com.example.obs.player.bean.event.VerifyEvent;
import com.example.obs.player.data.dto.RechargenDto;
import com.example.obs.player.databinding.DepositFragmentBinding;
import com.example.obs.player.ui.index.my.recharge.RechargeFragmentViewModel;
import com.example.obs.player.ui.index.my.recharge.RechargeResultActivity;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.RecyclerViewSpacesItemDecoration;
import com.example.obs.player.view.dialog.TipDialog4;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeFragment01 extends PlayerBaseFragment {
    private DepositFragmentBinding binding;
    private RechargeFragmentViewModel mViewModel;
    /**
     * Holds the preset amounts parsed from the bean's sel string; a tap copies the amount into the
     * amount box.
     */
    private RechargeAdapter03 mRechargeAdapter03;
    /**
     * Holds the receiving bank cards from getBvos(); its click callback is the only place
     * mCardPosition changes.
     */
    private RechargeAdapter04 mRechargeAdapter04;
    /**
     * Starts at 0, so the first card is used unless another is tapped. -1 is handled at submit as
     * no card selected.
     */
    private int mCardPosition = 0;
    private RechargenDto.ChsBean mChsBean;

    /**
     * Reset and refilled by the submit listener on every tap, just before addRechargeOrderNew
     * reads them.
     */
    private String insideBankId = "";
    private String rechargeChannelNewId = "";
    private String insideName = "";
    private String insideBankName = "";
    private String insideRemake = "";
    private String rechargeTypeNewId = "";
    private String rechargeType = "";
    private String sysBankId = "";


    public RechargeFragment01() {
    }

    /**
     * Stores the bean under "chsBean", the same key onActivityCreated and onSaveInstanceState use.
     */
    public static RechargeFragment01 newInstance( RechargenDto.ChsBean chsBean) {

        RechargeFragment01 fragment = new RechargeFragment01();
        Bundle  bundle = new Bundle();
        bundle.putSerializable("chsBean",chsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean needEvent() {
        return true;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.deposit_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments are read only while mChsBean is null, and then cleared. After that the
        // bean lives in the field and the saved state, and LoadDate returns early if it is still null.
        if(mChsBean == null && savedInstanceState != null){
            mChsBean = (RechargenDto.ChsBean)savedInstanceState.getSerializable("chsBean");
        }
        if(mChsBean == null){
            mChsBean = (RechargenDto.ChsBean)getArguments().getSerializable("chsBean");
            getArguments().clear();
        }
        // Scoped to this fragment, so the money LiveData and order requests belong to this channel
        // page only.
        mViewModel = ViewModelProviders.of(this).get(RechargeFragmentViewModel.class);
        // initView must run before LoadDate, which calls setNewData on the adapters created there.
        initView();
        LoadDate();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Needed because the arguments were cleared after the first read, so a recreated fragment
        // can only recover the bean from here.
        outState.putSerializable("chsBean", mChsBean);
    }

    private void LoadDate() {
        if(mChsBean == null) return;

        // sel is a comma-separated list, e.g. "100,200,500" gives three preset buttons. An empty
        // or null sel leaves the preset adapter without new data.
        String sel = mChsBean.getSel();
        if(!TextUtils.isEmpty(sel)) {
            String[] arr = sel.split(",");
            List<String> list = new ArrayList<>();
            for (int i = 0; i < arr.length; i++) {
                list.add(arr[i]);
            }
            mRechargeAdapter03.setNewData(list);
        }

        // getIsh() of 1 shows the con1 block; any other value hides it.
        if(mChsBean.getIsh() == 1){
            binding.con1.setVisibility(View.VISIBLE);
        }else{
            binding.con1.setVisibility(View.GONE);
        }
        String rechargeable_interval_1 = ResourceUtils.getInstance().getString(R.string.rechargeable_interval_1);
        String rechargeable_interval_2 = ResourceUtils.getInstance().getString(R.string.rechargeable_interval_2);
        // Builds the allowed range text from the bean's min and max, both passed through
        // formatMoney.
        binding.textView02.setText(rechargeable_interval_1+FormatUtils.formatMoney(mChsBean.getMin())+"-"+FormatUtils.formatMoney(mChsBean.getMax())+rechargeable_interval_2);
        // dit selects the bonus text: 1 uses din, die and dim amounts, 2 shows din followed by a
        // percent sign and dim, and any other value hides the bonus area.
        if(mChsBean.getDit() == 1){
            binding.relativeLayout.setVisibility(View.VISIBLE);

            String sentence_add_credit_1 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_1);
            String sentence_add_credit_2 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_2);
            String sentence_add_credit_3 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_3);
            String sentence_add_credit_4 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_4);
            binding.textView03.setText(sentence_add_credit_1+mChsBean.getDin()+sentence_add_credit_2+FormatUtils.formatMoney(mChsBean.getDie())+sentence_add_credit_3+FormatUtils.formatMoney(mChsBean.getDim())+sentence_add_credit_4);
        }else if(mChsBean.getDit() == 2){
            binding.relativeLayout.setVisibility(View.VISIBLE);

            String sentence_add_credit_bonus_1 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_bonus_1);
            String sentence_add_credit_bonus_2 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_bonus_2);
            String sentence_add_credit_bonus_3 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_bonus_3);
            binding.textView03.setText(sentence_add_credit_bonus_1+mChsBean.getDin()+"%"+sentence_add_credit_bonus_2+FormatUtils.formatMoney(mChsBean.getDim())+sentence_add_credit_bonus_3);
        }else{
            binding.relativeLayout.setVisibility(View.GONE);
        }
        // Index 0 of this list is the card mCardPosition points to by default.
        mRechargeAdapter04.setNewData(mChsBean.getBvos());

        // A blank slo hides textView09. Otherwise the text is padded with a space on each side.
        if(TextUtils.isEmpty(mChsBean.getSlo())){
            binding.textView09.setVisibility(View.GONE);
        }else{
            binding.textView09.setVisibility(View.VISIBLE);
            binding.textView09.setText(" "+mChsBean.getSlo()+" ");
        }

        // On API 21 and 22 the cot HTML is rendered through Html.fromHtml in a TextView. Other
        // levels inflate the stub and show it in a WebView.
        if(Build.VERSION.SDK_INT ==21  || Build.VERSION.SDK_INT ==22){
            binding.textView101.setText(Html.fromHtml(mChsBean.getCot()));
        }else{

            ViewStub stub101 = binding.textView10.getViewStub();
            // A ViewStub is replaced by its layout when inflated, so this branch depends on
            // LoadDate running once per view.
            View view = stub101.inflate();
            WebView webView = view.findViewById(R.id.webView);
            WebSettings webSettings = webView.getSettings();
            webSettings.setDefaultTextEncodingName("UTF-8");
            // A null base URL and no history URL; the content is loaded as UTF-8 HTML.
            webView.loadDataWithBaseURL(null,mChsBean.getCot(), "text/html", "UTF-8",null);
        }


        binding.textView11.setOnClickListener(v -> {
            // Returns early when noMoreClick2() is true.
            if(noMoreClick2()) return;
            insideBankId = "";
            rechargeChannelNewId = mChsBean.getSid();
            insideName = binding.textView06.getText().toString().trim();
            insideBankName = "";
            insideRemake = binding.textView08.getText().toString().trim();
            rechargeTypeNewId = mChsBean.getSet();
            // ret is an int and is turned into a string here for the request.
            rechargeType =""+mChsBean.getRet();
            sysBankId = "";


            // Checks run in order: amount, then name, then card. The amount is empty only while
            // money has never been set; after the box has been edited, an empty box yields "0.00".
            if(TextUtils.isEmpty(mViewModel.getMoney().getValue())){
                showToast(ResourceUtils.getInstance().getString(R.string.add_credit_amount_cannot_be_empty));
                return;
            }else if(TextUtils.isEmpty(insideName)){
                showToast(ResourceUtils.getInstance().getString(R.string.add_credit_name_cannot_be_empty));
                return;
            }else if(mCardPosition == -1){
                if(mChsBean.getBvos().size() > 0){
                    showToast(ResourceUtils.getInstance().getString(R.string.select_receiving_bank_card));
                    return;
                }
            }else if(mChsBean.getBvos().size() > mCardPosition){
                sysBankId = mChsBean.getBvos().get(mCardPosition).getSid();
            }

            addRechargeOrderNew();
        });

    }

    private void addRechargeOrderNew() {
        // Each submit creates a new LiveData from the view model. The same observer field is
        // attached to it, tied to this fragment's lifecycle.
        mViewModel.addRechargeOrderNew(rechargeChannelNewId, insideName, insideRemake, rechargeTypeNewId, rechargeType, sysBankId)
                .observe(this, addRechargeOrderNewBeanObserver);
    }

    Observer<WebResponse<addRechargeOrderNewBean>> addRechargeOrderNewBeanObserver = new Observer<WebResponse<addRechargeOrderNewBean>>() {
        @Override
        public void onChanged(WebResponse<addRechargeOrderNewBean> listWebResponse) {



            // While loading, the loading toast is shown and the method returns before
            // cancelLoadToast, so each later status hides it once.
            if (listWebResponse.getStatus() == Status.LOADING) {
                String format_loading_1 = ResourceUtils.getInstance().getString( R.string.format_loading_1);
                showLoadToast(format_loading_1);
                return;
            }

            cancelLoadToast();


            addRechargeOrderNewBean bean = listWebResponse.getBody();

            if(listWebResponse.getStatus() == Status.SUCCESS){


                String select_bank_transfer_than_submit_order = ResourceUtils.getInstance().getString(R.string.select_bank_transfer_than_submit_order);
                String not_add_credit = ResourceUtils.getInstance().getString(R.string.not_add_credit);
                String add_credit_completed = ResourceUtils.getInstance().getString(R.string.add_credit_completed);
                // The dialog gets three resource strings. Its click listener dismisses it, opens
                // RechargeResultActivity and finishes the host activity.
                TipDialog4 dialog = new TipDialog4(select_bank_transfer_than_submit_order, not_add_credit, add_credit_completed);
                dialog.setmOnClickListener(() -> {
                    if(dialog != null){
                        dialog.dismiss();
                    }
                    toActivity(RechargeResultActivity.class);
                    getActivity().finish();
                });
                dialog.show(getChildFragmentManager(),"");
            }else{
                // The code is compared as a string. On a match verification is started, and the
                // server message is shown as a toast in every failure case.
                if("3077".equals(listWebResponse.getCode())){
                    toVerifyCode();
                }
                showToast(listWebResponse.getMessage());
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerityEvent(VerifyEvent event){
        // This is observed with the activity as lifecycle owner, so it lives past this fragment's
        // view. A successful response does nothing beyond hiding the loading toast.
        mViewModel.rechargeVerifyCode(event.code).observe(getActivity(), listWebResponse -> {
            if (listWebResponse.getStatus() == Status.LOADING) {
                String format_loading_1 = ResourceUtils.getInstance().getString( R.string.format_loading_1);
                showLoadToast(format_loading_1);
                return;
            }
            cancelLoadToast();
            if(listWebResponse.getStatus() == Status.SUCCESS){
            }else{
                showToast( listWebResponse.getMessage());
            }
        });
    }

    private void checkButton(){
        // Submit is enabled only when both the amount box and the name box hold text. Both text
        // watchers call this, so the state follows every edit; a lone "." counts as text.
        if( !TextUtils.isEmpty(binding.editText.getText().toString()) && !TextUtils.isEmpty(binding.textView06.getText().toString()) ){
            binding.textView11.setEnabled(true);
        }else{
            binding.textView11.setEnabled(false);
        }
    }

    private void initView() {
        mRechargeAdapter03 = new RechargeAdapter03();
        // setText fires the amount watcher, which already stores the text in money and rechecks
        // the button. The explicit setMoney then stores the preset value again.
        mRechargeAdapter03.setmOnClickListener((text, money) -> {
            binding.editText.setText(money);
            mViewModel.setMoney(money);
        });

        // Four columns, with scrolling disabled on both axes, so the grid does not scroll on its
        // own.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(getContext()) );
        binding.recyclerView.setAdapter(mRechargeAdapter03);




        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keep at most two digits after the decimal point
                if (s.toString().contains(".")) {
                    // Example: "12.345" has length 6 and the dot at index 2, so 6-1-2 = 3 > 2 and
                    // it is cut to subSequence(0, 5) = "12.34". The setText re-enters this
                    // watcher, but the second pass has two decimals and stops.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2+1 );
                        binding.editText.setText(s);
                        // Moves the cursor to the end, since setText would otherwise reset it.
                        binding.editText.setSelection(s.length());
                    }
                }
            }
            public void afterTextChanged(Editable s) {
                // An empty box or a lone "." stores "0.00", so the money observer always gets a
                // string that parseDouble accepts.
                if (!TextUtils.isEmpty(s.toString()) &&
                        !".".equals(s.toString())) {
                    // Both branches store the typed text. An amount above the channel maximum only
                    // adds a toast showing the formatted max; the value is not clamped.
                    if(Double.parseDouble(s.toString()) > FormatUtils.formatMoneyToDouble(mChsBean.getMax())){
                        String max_add_credit_value = ResourceUtils.getInstance().getString(R.string.max_add_credit_value);
                        showToast (max_add_credit_value+ FormatUtils.formatMoney(mChsBean. getMax()));
                        mViewModel.setMoney(binding.editText.getText().toString());
                    }else{
                        mViewModel.setMoney(binding.editText.getText().toString());
                    }
                }else {
                    mViewModel.setMoney("0.00");
                }
                checkButton();
            }
        });

        // The name box only affects the button state; its text is read again at submit.
        binding.textView06.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButton();
            }
        });


        // Runs on every money change, including the "0.00" set for an empty box. It redraws the
        // preview in textView04 and the bonus text in textView03.
        mViewModel.getMoney().observe(this, s -> {
            if(mChsBean == null){
                showToast(ResourceUtils.getInstance().getString(R.string.error_message_add_credit_channel_load_fail));
                return;
            }
            double dim = FormatUtils.formatMoneyToDouble(mChsBean.getDim());
            double din = FormatUtils.formatMoney4ToDouble(mChsBean.getDin());
            double die = FormatUtils.formatMoneyToDouble(mChsBean.getDie());
            double number = Double.parseDouble(s);

            String you_will_receive_1 = ResourceUtils.getInstance().getString(R.string.sentence_you_will_receive_1);
            String you_will_receive_2 = ResourceUtils.getInstance().getString(R.string.sentence_you_will_receive_2);
            if(mChsBean != null){
                if(mChsBean.getDit() == 2){

                    // For dit 2, din and the amount are multiplied through multipleTwoToDouble4
                    // and reformatted. The result is shown, capped at dim.
                    double far = FormatUtils.formatMoneyToDouble2(""+FormatUtils.multipleTwoToDouble4(mChsBean.getDin(),s));
                    if(far > dim){
                        binding.textView04.setText(you_will_receive_1+dim+you_will_receive_2);
                    }else{
                        binding.textView04.setText(you_will_receive_1+far+you_will_receive_2);
                    }

                }else if(mChsBean.getDit() == 1){

                    // For dit 1, amounts below din hide the preview. Otherwise the count of whole
                    // din steps is taken, e.g. 350 / 100 gives 3.
                    if(number < Double.parseDouble(mChsBean.getDin())){
                        binding.textView04.setVisibility(View.GONE);
                    }else{
                        // die (cents) for every full din (yuan) in the amount.
                        BigDecimal bigDecimal = FormatUtils.formatMoneyToDouble(FormatUtils.multipleTwoToDouble2((int)(number / din),mChsBean.getDie()));
                        if(bigDecimal.doubleValue() > dim){
                            binding.textView04.setText(you_will_receive_1+dim+you_will_receive_2);
                        }else{
                            binding.textView04.setText(you_will_receive_1+bigDecimal+you_will_receive_2);
                        }
                        binding.textView04.setVisibility(View.VISIBLE);
                    }

                }
            }

            String sentence_add_credit_1 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_1);
            String sentence_add_credit_2 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_2);
            String sentence_add_credit_3 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_3);
            String sentence_add_credit_4 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_4);

            String sentence_add_credit_bonus_1 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_bonus_1);
            String sentence_add_credit_bonus_2 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_bonus_2);
            String sentence_add_credit_bonus_3 = ResourceUtils.getInstance().getString(R.string.sentence_add_credit_bonus_3);
            // When a preview is visible, the short bonus text is shown, without the dim cap. When
            // the preview is hidden or empty, the full text including dim is restored, matching
            // what LoadDate first set.
            if(!(TextUtils.isEmpty(binding.textView04.getText().toString())) && binding.textView04.getVisibility() != View.GONE){
                    if(mChsBean.getDit() == 1){
                        binding.textView03.setText(sentence_add_credit_1+mChsBean.getDin()+sentence_add_credit_2+FormatUtils.formatMoney(mChsBean.getDie()));
                    }else if(mChsBean.getDit() == 2){
                        binding.textView03.setText(sentence_add_credit_bonus_1+mChsBean.getDin()+"%");
                    }
            }else{
                    if(mChsBean.getDit() == 1){
                        binding.textView03.setText(sentence_add_credit_1+mChsBean.getDin()+sentence_add_credit_2+FormatUtils.formatMoney(mChsBean.getDie())+sentence_add_credit_3+FormatUtils.formatMoney(mChsBean.getDim())+sentence_add_credit_4);
                    }else if(mChsBean.getDit() == 2){
                        binding.textView03.setText(sentence_add_credit_bonus_1+mChsBean.getDin()+"%"+sentence_add_credit_bonus_2+FormatUtils.formatMoney(mChsBean.getDim())+sentence_add_credit_bonus_3);
                    }
            }
        });




        mRechargeAdapter04 = new RechargeAdapter04();
        // Only records the tapped position. The card's sid is read from mChsBean at submit time.
        mRechargeAdapter04.setmOnClickListener(position -> {
            mCardPosition = position;
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView2.setLayoutManager(mLayoutManager);
        binding.recyclerView2.addItemDecoration(new RecyclerViewSpacesItemDecoration(getContext()) );
        binding.recyclerView2.setAdapter(mRechargeAdapter04);

    }
}
