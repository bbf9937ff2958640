/*
 * Shows one member's profile and a pull-to-load list of their order money records, both fetched
 * through MemberDetailsViewModel with the userId from the launching intent. The profile observer
 * fills the header, observerlist replaces the adapter rows with the first page, and addlist
 * appends each further page. The pull handler decides which list observer a request feeds. Every
 * finished list response ends with refreshComplete so the pull layout is released, and the explain
 * view opens an HTML dialog.
 */
package com.example.obs.player.ui.index.my.group;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.util.NumberUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.ItmeMeberEntity;
import com.example.obs.player.data.db.entity.group.MemberDetailsItemEntity;
import com.example.obs.player.databinding.ActivityMemberDetailsBinding;
import com.example.obs.player.ui.sys.LoadAllBaseHtmlUrlDialogFragment;
import com.example.obs.player.util.MyItmeDecoration;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.group.MemberDetailsAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Calendar;

public class MemberDetailsActivity extends PlayerActivity implements View.OnClickListener {
    private MemberDetailsViewModel viewModel;
    private ActivityMemberDetailsBinding amdbinding;
    private String userId;
    private MemberDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        amdbinding = DataBindingUtil.setContentView(this, R.layout.activity_member_details);
        amdbinding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(MemberDetailsViewModel.class);
        // The same id keys the profile request and every order list request, including later
        // pulls.
        userId = getIntent().getStringExtra("userId");
        viewModel.getUserMessage(userId).observe(this, observer);
        adapter = new MemberDetailsAdapter(getContext());
        amdbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        amdbinding.recyclerView.addItemDecoration(new MyItmeDecoration());
        amdbinding.recyclerView.setAdapter(adapter);
        // First page of 10 rows, which observerlist puts in place of any existing rows instead of
        // appending.
        viewModel.getOrderMoneyForPage(userId, 10)
                .observe(this, observerlist);
        amdbinding.ptrLayout.setLastUpdateTimeRelateObject(this);
        amdbinding.ptrLayout.setMode(PtrFrameLayout.Mode.BOTH);
        amdbinding.explain.setOnClickListener(this);

        amdbinding.ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The layout's own content view is swapped for the RecyclerView, so load-more and
                // refresh are decided by the list's scroll position.
                return super.checkCanDoLoadMore(frame, amdbinding.recyclerView, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, amdbinding.recyclerView, header);
            }


            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh resets the view model's page counter to 1 and reloads through
                // observerlist, replacing the rows.
                viewModel.getOrderMoneyForPage(userId,10)
                        .observe(MemberDetailsActivity.this, observerlist);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more advances the page counter and feeds addlist, which appends.
                viewModel.addOrderMoneyForPage(userId,10)
                        .observe(MemberDetailsActivity.this, addlist);
            }
        });
        amdbinding.ptrLayout.setResistance(1.7f);
        amdbinding.ptrLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        amdbinding.ptrLayout.setPullToRefresh(true);
        // Replaces the BOTH mode set earlier; the later call decides the mode, so loading more
        // from the bottom is what stays enabled.
        amdbinding.ptrLayout.setMode(PtrFrameLayout.Mode.LOAD_MORE);
        amdbinding.ptrLayout.setDurationToClose(1000);
        // Overrides the true set just before; only the last call counts.
        amdbinding.ptrLayout.setPullToRefresh(false);
        amdbinding.ptrLayout.disableWhenHorizontalMove(true);
        amdbinding.ptrLayout.setKeepHeaderWhenRefresh(true);
    }

    private Observer<WebResponse<ItmeMeberEntity>> observer = new Observer<WebResponse<ItmeMeberEntity>>() {
        @Override
        public void onChanged(WebResponse<ItmeMeberEntity> listWebResponse) {
            // LOADING emissions are skipped so the header is filled only from a finished response;
            // a failed response leaves it unchanged and shows no message.
            if (listWebResponse.getStatus() == Status.LOADING) {
                return;
            }
            if (listWebResponse.isSuccess()) {
                ItmeMeberEntity data = listWebResponse.getBody();
                amdbinding.textContext.setText(data.getNickname());
                GlideUtils.loadCircle(data.getHeadPortrait(),amdbinding.userHeadImage);
                // The rebates string has to parse as a float; it is formatted with
                // NumberUtils.fommatTwo and shown with a percent sign.
                amdbinding.bet.setText(NumberUtils.fommatTwo(Float.parseFloat(data.getRebates()))+"%");
                // parentRebates is shown divided by 100, so "150" displays as 1.5, while null,
                // empty or the literal text "null" display 0.
                if (data.getParentRebates() != null && 0 != data.getParentRebates().length() && !"null".equals(data.getParentRebates()))
                    amdbinding.rebates.setText(String.valueOf(Float.parseFloat(data.getParentRebates()) / 100));
                else amdbinding.rebates.setText("0");
                String join = ResourceUtils.getInstance().getString(R.string.join);
                // The join text is appended straight after the creation time string, with no
                // separator added here.
                amdbinding.textView52.setText(data.getCreateTime() + join);
                amdbinding.textView51.setText(data.getUsername());
            }
        }
    };
    private Observer<WebResponse<MemberDetailsItemEntity>> observerlist = new Observer<WebResponse<MemberDetailsItemEntity>>() {
        @Override
        public void onChanged(WebResponse<MemberDetailsItemEntity> listWebResponse) {
            if (listWebResponse.getStatus() == Status.LOADING) {
                return;
            }
            if (listWebResponse.isSuccess()) {
                MemberDetailsItemEntity data = listWebResponse.getBody();
                // A page with rows hides the empty icon layout, while a null body or zero rows
                // clears the adapter and shows the icon.
                if (data != null && data.getRows().size() != 0) {
                    Calendar cal = Calendar.getInstance();
                    // The first row's nowTime serves as the server clock. Subtracting it from
                    // device time gives an offset in milliseconds that the adapter receives: a
                    // device running 5 seconds ahead yields 5000.
                    Calendar c = DateTimeUtil.strToCalendar(data.getRows().get(0).getNowTime(), "yyyy-MM-dd HH:mm:ss");
                    adapter.setDateTime(cal.getTimeInMillis() - c.getTimeInMillis());
                    amdbinding.iconLayout.setVisibility(View.GONE);
                    adapter.setDataList(data.getRows());
                } else {
                    adapter.setDataList(null);
                    amdbinding.iconLayout.setVisibility(View.VISIBLE);
                }
                // Runs after either branch, and refreshComplete then closes the pull indicator.
                // The failure branch closes it too before showing the message.
                adapter.notifyDataSetChanged();
                amdbinding.ptrLayout.refreshComplete();
            } else {
                amdbinding.ptrLayout.refreshComplete();
                showToast(listWebResponse.getMessage());
            }
        }
    };
    private Observer<WebResponse<MemberDetailsItemEntity>> addlist = new Observer<WebResponse<MemberDetailsItemEntity>>() {
        @Override
        public void onChanged(WebResponse<MemberDetailsItemEntity> listWebResponse) {
            if (listWebResponse.getStatus() == Status.LOADING) {
                return;
            }
            if (listWebResponse.isSuccess()) {
                MemberDetailsItemEntity data = listWebResponse.getBody();
                if (data != null && data.getRows().size() != 0) {
                    Calendar cal = Calendar.getInstance();
                    // Same clock offset as in observerlist, recomputed from this page's first row.
                    Calendar c = DateTimeUtil.strToCalendar(data.getRows().get(0).getNowTime(), "yyyy-MM-dd HH:mm:ss");
                    adapter.setDateTime(cal.getTimeInMillis() - c.getTimeInMillis());
                    amdbinding.iconLayout.setVisibility(View.GONE);
                    // Appends the whole entity rather than only its rows, keeping earlier pages in
                    // the adapter.
                    adapter.addDataList(data);
                } else {
                    // An empty page leaves the list and icon as they are and only shows a
                    // no-more-data toast. The view model's page counter has already advanced by
                    // then.
                    String no_more_data=ResourceUtils.getInstance().getString(R.string.no_more_data);
                    showToast(no_more_data);
                }
                adapter.notifyDataSetChanged();
                amdbinding.ptrLayout.refreshComplete();
            } else {
                amdbinding.ptrLayout.refreshComplete();
                showToast(listWebResponse.getMessage());
            }
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.explain) {
            LoadAllBaseHtmlUrlDialogFragment dialog = LoadAllBaseHtmlUrlDialogFragment.getInstance(3, "");
            // The dialog's close control dismisses it through this listener.
            dialog.setCloseClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show(getSupportFragmentManager(), "");
        }
    }
}
