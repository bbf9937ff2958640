/*
 * Runs the screen where the user creates a new invite code by choosing, with a seek bar, how much
 * of their own rebate to hand to the code's users. On start it loads the user's rebate from
 * AddCodeViewModel, sizes the seek bar from it, fills the per-game texts and then loads a game
 * odds list for the rebate left over. Moving the slider only updates labels, while releasing it
 * commits the share to selectValue and reloads the odds list. The footer button sends type, kept
 * rebate and share to the server and, on success, returns the created code to the caller and
 * finishes.
 */
package com.example.obs.player.ui.index.my.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.NumberUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.helper.QMUIDisplayHelper;
import com.example.obs.player.R;
import com.example.obs.player.base.NoMoreClickListener;
import com.example.obs.player.bean.RebateBean;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.data.db.entity.group.GamesList;
import com.example.obs.player.databinding.ActivityAddCodeBinding;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.group.AddCodeAdapter;

import java.util.List;

public class AddCodeActivity extends PlayerActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * User's own rebate as a decimal string from the server; null until the rebate load succeeds,
     * and getCRebate returns null until then.
     */
    private String rebate;
    /**
     * Five times the rebate of the game entry with type 1; stays 0.0 if no such entry arrives, so
     * the matching texts show zero.
     */
    private double kyCRebate;
    private ActivityAddCodeBinding aacbinding;
    private AddCodeViewModel viewModel;
    private AddCodeAdapter adapter;
    /**
     * Share given to the new code, "0." plus the slider progress; it changes only when the slider
     * is released, or becomes "0" when the own rebate is under 0.10.
     */
    private String selectValue = "0.1";
    /**
     * "2" for rb_1, the default, and "1" for rb_2; sent as the code type with the add request.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aacbinding = DataBindingUtil.setContentView(this, R.layout.activity_add_code);
        aacbinding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(AddCodeViewModel.class);
        aacbinding.explain.setOnClickListener(this);
        initView();
        // Setting progress fires onProgressChanged, which places the hint from the seek bar's
        // measured width, so it runs 200 ms later. It does not call onStopTrackingTouch, so
        // selectValue keeps its initial "0.1", which matches progress 1.
        new Handler().postDelayed(() -> aacbinding.seekBar.setProgress(1), 200);
    }

    private void initView() {
        type = "2";
        aacbinding.rg1.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_1:
                    type = "2";
                    break;
                case R.id.rb_2:
                    type = "1";
                    break;
                default:
                    break;
            }
        });
        adapter = new AddCodeAdapter(getContext());
        View footerView = getLayoutInflater().inflate(R.layout.add_code_footer, null);
        // The footer is added here, before rebatesoBserve first calls setAdapter.
        aacbinding.listView.addFooterView(footerView);
        aacbinding.listView.setFooterDividersEnabled(false);
        footerView.findViewById(R.id.add_button).setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreErrorClick() {

            }

            @Override
            protected void onMoreClick(View v) {
                // Each click starts a new request and registers addobserver on its LiveData; the
                // kept rebate is null if the rebate load has not succeeded yet.
                LiveData<WebResponse<CodeEntity.RowsBean>> addUserInviteCode = viewModel.addUserInviteCode(type, getCRebate(), selectValue);
                addUserInviteCode.observe(AddCodeActivity.this, addobserver);
            }
        });
        aacbinding.seekBar.setOnSeekBarChangeListener(this);
        LiveData<WebResponse<RebateBean>> listLiveData = viewModel.loadUserGamesRebates();
        listLiveData.observe(AddCodeActivity.this, observer);
    }

    /**
     * 邀请码添加
     */
    private Observer<WebResponse<CodeEntity.RowsBean>> addobserver = response -> {
        if (response.getStatus() == Status.LOADING) {
            showLoadToast(ResourceUtils.getInstance().getString(R.string.format_loading_1));
        } else {
            cancelLoadToast();
        }
        // Only a final status goes past here; a loading state only shows the toast.
        if (response.getStatus() == Status.LOADING) {
            return;
        }
        if (response.isSuccess()) {
            showToast(ResourceUtils.getInstance().getString(R.string.added_success));
            Intent intent = new Intent();
            // The caller reads the created code from the RESULT_OK intent under this key.
            intent.putExtra("CodeSidEntity", response.getBody());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            showToast(response.getMessage());
        }
    };
    /**
     * Runs after the first rebate load and again after each slider release, each time replacing
     * the adapter's rows and setting the adapter again.
     */
    private Observer<WebResponse<List<GamesList>>> rebatesoBserve = new Observer<WebResponse<List<GamesList>>>() {
        @Override
        public void onChanged(WebResponse<List<GamesList>> response) {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            if (response.isSuccess()) {
                List<GamesList> list = response.getBody();
                adapter.setListData(list);
                aacbinding.listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

        }
    };
    private Observer<WebResponse<RebateBean>> observer = new Observer<WebResponse<RebateBean>>() {
        @Override
        public void onChanged(WebResponse<RebateBean> response) {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            if (response.isSuccess()) {
                if (response.getBody() != null) {
                    rebate = response.getBody().getCRebate();
                    // The 0.1 absorbs float error before truncation: "0.35" gives 35.0 + 0.1,
                    // truncated to 35, even if the product comes out as 34.9999.
                    int i = (int) (Float.parseFloat(rebate) * 100 + 0.1);
                    if (i < 50) {
                        aacbinding.tvMax.setText(rebate);
                        if (i < 10) {
                            // Below 0.10 there is nothing to share: max and progress become 0,
                            // which makes onProgressChanged return early, and selectValue is
                            // forced to "0".
                            aacbinding.seekBar.setMax(0 / 10);
                            aacbinding.seekBar.setProgress(0 / 10);
                            selectValue = "0";
                            String str = ResourceUtils.getInstance().getString(R.string.sub_receive_000_for_every_1000_spent);
                            aacbinding.tvCpyx.setText(str);
                        } else {
                            // One slider step is 0.1 of rebate: i = 35 gives max 3, so progress
                            // runs 0 to 3 for shares 0.0 to 0.3.
                            aacbinding.seekBar.setMax(i / 10);
                        }
                    }
                    List<RebateBean.GamesRebatesListBean> list = response.getBody().getGamesRebatesList();
                    for (RebateBean.GamesRebatesListBean bean : list) {
                        if (bean.getGameType() == 1) {
                            kyCRebate = bean.getCRebate() * 5.0;
                            String beforeStr = ResourceUtils.getInstance().getString(R.string.sentence_every_5000_by_low_will_receive_1);
                            String afterStr = ResourceUtils.getInstance().getString(R.string.sentence_every_5000_by_low_will_receive_2);
                            // 10 * selectValue equals the slider progress ("0.1" gives 1), so this
                            // matches the amount onProgressChanged shows for the same position.
                            aacbinding.tvKyqp.setText(beforeStr + NumberUtils.fommatTwo(10 * Float.valueOf(selectValue) * kyCRebate) + afterStr);

                            String beforeStr_10 = ResourceUtils.getInstance().getString(R.string.sentence_every_10000_by_low_will_receive_1);
                            String afterStr_10 = ResourceUtils.getInstance().getString(R.string.sentence_every_10000_by_low_will_receive_2);
                            aacbinding.tvAgyx.setText(beforeStr_10 + NumberUtils.fommatTwo(10 * Float.valueOf(selectValue) * kyCRebate) + afterStr_10);
                        }
                    }
                    // The odds list is requested only after the rebate is known, since it is keyed
                    // by the rebate left after the current share.
                    viewModel.getGamesOddsList(getCRebate()).observe(AddCodeActivity.this, rebatesoBserve);
                }
            }

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.explain:
                toActivity(ExplainWebViewActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A max of 0 would divide by zero in the thumb position below.
        if (seekBar.getMax() == 0) {
            return;
        }
        int x = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        // The track width excludes padding; for width 600, padding 20 each side, progress 1 and
        // max 3, this is 560 * 1 / 3 + 20 = 206, with integer division.
        int thumbPos = x * seekBar.getProgress() / seekBar.getMax() + seekBar.getPaddingLeft();
        LogHelper.e("addCode", "thumbPos" + ":" + thumbPos);
        LogHelper.e("addCode", "left" + ":" + aacbinding.tvHint.getLeft());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) aacbinding.tvHint.getLayoutParams();
        layoutParams.leftMargin = thumbPos - QMUIDisplayHelper.dpToPx(17);
        aacbinding.tvHint.requestLayout();
        // Progress is the tenths digit of the share, so progress 2 reads "0.2".
        aacbinding.tvHint.setText("0." + progress);

        String beforeStr = ResourceUtils.getInstance().getString(R.string.sentence_every_1000_by_low_will_receive_1);
        String afterStr = ResourceUtils.getInstance().getString(R.string.sentence_every_1000_by_low_will_receive_2);
        aacbinding.tvCpyx.setText(beforeStr + NumberUtils.fommatTwo((double) progress) + afterStr);
        String beforeStr_5 = ResourceUtils.getInstance().getString(R.string.sentence_every_5000_by_low_will_receive_1);
        String afterStr_5 = ResourceUtils.getInstance().getString(R.string.sentence_every_5000_by_low_will_receive_2);
        // Labels follow the slider while it moves, but selectValue and the odds list wait for
        // release.
        aacbinding.tvKyqp.setText(beforeStr_5 + NumberUtils.fommatTwo(progress * kyCRebate) + afterStr_5);
        String beforeStr_10 = ResourceUtils.getInstance().getString(R.string.sentence_every_10000_by_low_will_receive_1);
        String afterStr_10 = ResourceUtils.getInstance().getString(R.string.sentence_every_10000_by_low_will_receive_2);
        aacbinding.tvAgyx.setText(beforeStr_10 + NumberUtils.fommatTwo(progress * kyCRebate) + afterStr_10);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // selectValue is taken from the released position and the odds list is reloaded for the
        // new kept rebate.
        selectValue = "0." + seekBar.getProgress();
        viewModel.getGamesOddsList(getCRebate()).observe(AddCodeActivity.this, rebatesoBserve);
    }

    private String getCRebate() {
        if (rebate == null) {
            return null;
        }
        // The kept rebate is own rebate minus share: "0.35" and "0.1" give 0.25 before fommatTwo
        // formats it.
        return NumberUtils.fommatTwo(Float.parseFloat(rebate) - Float.parseFloat(selectValue));
    }
}
