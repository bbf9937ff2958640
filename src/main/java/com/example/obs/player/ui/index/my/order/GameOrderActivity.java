/*
 * Shows one platform's game orders as a paged list in which each day's header row is followed by
 * that day's order items, with a year-month filter. loadData fetches a page and replaces the
 * adapter's list. loadDataMore fetches the next page and appends it. pageNum, mTime and lastData
 * are shared between the two loads and the picker and refresh callbacks, and each of those resets
 * or advances them. initView has to run before the first load because the response handlers use
 * the adapter and the refresh layout it sets up.
 */
package com.example.obs.player.ui.index.my.order;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.bean.H5GameOrderBean;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.databinding.ActivityGameOrderBinding;
import com.example.obs.player.view.PlayerActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GameOrderActivity extends PlayerActivity {

    private ActivityGameOrderBinding binding;

    private Webservice webservice = new Webservice();

    private H5GameOrderAdapter adapter;

    private TimePickerView pvTime;

    private SimpleDateFormat formatter;

    private Date curDate;

    /**
     * Month filter sent with every request, formatted yyyy-MM by the picker. An empty string means
     * no month is chosen, and the placeholder header then shows the current-month label.
     */
    private String mTime;

    private String platformId;

    /**
     * Next page to request, starting at 1. It only advances after a page that returned at least
     * one row, so an empty page is asked for again on the next load-more.
     */
    private int pageNum = 1;

    /**
     * Last day row put into the list. loadDataMore compares dayTime against it so a day that spans
     * a page boundary does not get a second header.
     */
    private H5GameOrderBean.RowsBean lastData;

    /**
     * Passes the platform id as an extra, which onCreate reads back under the same key.
     */
    public static void start(Context context, String platformId){
        Bundle bundle = new Bundle();
        bundle.putString("platformId", platformId);
        ActivityManager.toActivity(context, GameOrderActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_order);
        binding.setLifecycleOwner(this);

        // getStringExtra returns null when the extra is missing, and that null is then sent with
        // each request.
        platformId = getIntent().getStringExtra("platformId");

        initView();

        loadData();
    }

    private void initView(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new H5GameOrderAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        binding.ptrLayout.setLastUpdateTimeRelateObject(this);
        binding.ptrLayout.disableWhenHorizontalMove(true);
        binding.ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh starts again at page 1 and also clears the month filter, so a chosen
                // month is dropped on pull-down.
                pageNum = 1;
                mTime= "";
                loadData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                loadDataMore();
            }
        });

        curDate = new Date(System.currentTimeMillis());
        formatter = new SimpleDateFormat( "yyyy-MM");
        mTime = "";

        // Builds the picker only once, so calling initView again reuses the same picker.
        if(pvTime==null){
            String complete = ResourceUtils.getInstance().getString(R.string.complete);
            // year-month picker
            pvTime = new TimePickerBuilder(
                    getContext(),
                    new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The chosen date becomes a year-month string, and the page resets to
                            // 1 so loadData replaces the list rather than appending to it.
                            mTime = formatter.format(date);
                            pageNum = 1;
                            loadData();
                        }
                    })
                    .setDecorView((ViewGroup) getWindow().getDecorView())
                    .isDialog(false)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setSubmitText(complete)
                    .build();
        }

        // Each header row's icon opens the picker, but the adapter makes that icon visible only on
        // the row at position 0.
        adapter.setDateTimeOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show();
            }
        });
    }

    private void loadData(){
        webservice.loadOrderList("" + pageNum, mTime, platformId).observe(this, response -> {
            // Stops the refresh indicator before the success check, so it closes on failures too.
            binding.ptrLayout.refreshComplete();
            if(response.isSuccess()){
                H5GameOrderBean data = response.getBody();
                List<Object> dataBeanList = new ArrayList<>();
                // Flattens the rows in order, each day row followed by its items. For example, two
                // rows with 2 and 3 items give a 7-entry list. lastData ends as the final row.
                if(data.getRows().size() > 0){
                    for(H5GameOrderBean.RowsBean rowBean:data.getRows()){
                        lastData = rowBean;
                        dataBeanList.add(rowBean);
                        if(rowBean.getDatas()!=null && rowBean.getDatas().size()>0){
                            for(H5GameOrderBean.RowsBean.DatasBean item:rowBean.getDatas()){
                                dataBeanList.add(item);
                            }
                        }
                    }
                    pageNum++;
                }else{
                    // On an empty page a placeholder header with zero totals is shown, so the
                    // position-0 header with the month picker stays reachable.
                    H5GameOrderBean.RowsBean rowsBean = new H5GameOrderBean.RowsBean();
                    rowsBean.setDayTime(mTime);
                    if(TextUtils.isEmpty(mTime)){
                        rowsBean.setDayName(ResourceUtils.getInstance().getString(R.string.this_month));
                    }else{
                        rowsBean.setDayName(mTime);
                    }
                    rowsBean.setTotalBet("0.00");
                    rowsBean.setTotalPrice("0.00");
                    dataBeanList.add(rowsBean);
                }
                // Replaces the adapter's list with a new one, discarding earlier pages.
                adapter.setData(dataBeanList);
                adapter.notifyDataSetChanged();
            }else{
                showToast(response.getMessage());
            }
        });
    }

    private void loadDataMore(){
        webservice.loadOrderList("" + pageNum, mTime, platformId).observe(this, response -> {
            binding.ptrLayout.refreshComplete();
            if(response.isSuccess()){
                H5GameOrderBean data = response.getBody();
                List<Object> dataBeanList = new ArrayList<>();
                if(data.getRows().size() > 0){
                    for(H5GameOrderBean.RowsBean rowBean:data.getRows()){
                        // Drops a header whose dayTime equals the last header's. For example, if
                        // page 1 ends with day D and page 2 starts with D, page 2's items for D
                        // follow the earlier D items with no new header.
                        if(lastData==null || !rowBean.getDayTime().equals(lastData.getDayTime())){
                            dataBeanList.add(rowBean);
                            lastData = rowBean;
                        }
                        if(rowBean.getDatas()!=null && rowBean.getDatas().size()>0){
                            for(H5GameOrderBean.RowsBean.DatasBean item:rowBean.getDatas()){
                                dataBeanList.add(item);
                            }
                        }
                    }
                    // Nothing is appended on an empty page, and pageNum stays unchanged.
                    adapter.appEndData(dataBeanList);
                    adapter.notifyDataSetChanged();
                    pageNum++;
                }
            }else{
                showToast(response.getMessage());
            }
        });
    }
}
