/*
 * Shows a list headed by one summary row: position 0 displays three leaders from listMax, and
 * every later position binds one plan row from the data list, shifted down by one. Each plan row
 * works out its remaining time from its end time and the clock offset in entryTime, then either
 * runs a countdown timer in its holder or marks itself over. A row's button hands its item to the
 * OnClickDialog listener and records that row's game name in dialogPositionGame. Countdown ticks
 * from rows showing the same game then send a distance sentence to mOnListener. Every list-row
 * holder is kept in countDownHolders, so onDestroy, run on the lifecycle's ON_DESTROY event, can
 * cancel all timers.
 */
package com.example.obs.player.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.util.GlideApp;
import com.example.obs.applibrary.util.NumberUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.UiUtil;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.niuren.GeniusMax;
import com.example.obs.player.data.db.entity.niuren.GeniusPlanEntity;
import com.example.obs.player.databinding.NiurenListItemBinding;
import com.example.obs.player.databinding.NiurenTopBinding;
import com.example.obs.player.view.MyCountDownTimer2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NiuRenAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder, GeniusPlanEntity.RowsBean> implements LifecycleObserver {

    /**
     * Passed to each new timer through setCountDown; onDestroy sets it to true, so timers started
     * after that get true.
     */
    private boolean isCuntDown = false;

    /**
     * Leaders for the header row; topView reads entries 0 to 2, so a list set here needs at least
     * three items.
     */
    private List<GeniusMax> listMax;

    private BaseItemOnClickListener<GeniusPlanEntity.RowsBean> onFocusOnClickListener;

    /**
     * Clock offset in milliseconds, subtracted from the device time before buttonView works out
     * the remaining time.
     */
    private long entryTime;

    private Context context;

    private String mNickname;

    private OnListener mOnListener;

    private BaseItemOnClickListener<GeniusPlanEntity.RowsBean> OnClickDialog;

    /**
     * Game name of the row whose button was last tapped; empty until the first tap, and compared
     * with each row's game text on countdown ticks.
     */
    private String dialogPositionGame="";

    /**
     * Each list-row holder created, kept so onDestroy can cancel their timers; entries are added
     * in onCreateViewHolder and removed only in onDestroy.
     */
    private final List<CountDownViewHolder> countDownHolders = new ArrayList<>();

    public NiuRenAdapter(Context context, String nickName) {
        super(context);
        this.context = context;
        this.mNickname = nickName;
    }


    @Override
    public int getItemCount() {
        // One extra slot for the header at position 0, so an empty data list still gives a count
        // of 1.
        return super.getItemCount() + 1;
    }

    @NonNull
    @Override
    public ViewDataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The type comes from getItemViewType: 1 for the header and 2 for plan rows; any other
        // value falls through to the plan row layout.
        switch (viewType) {
            case 1:
                View view1 = LayoutInflater.from(getContext()).inflate(R.layout.niuren_top, viewGroup, false);
                return new ViewDataBindingViewHolder<NiurenTopBinding>(view1);
            default:
            case 2:
                View view2 = LayoutInflater.from(getContext()).inflate(R.layout.niuren_list_item, viewGroup, false);
                CountDownViewHolder holder = new CountDownViewHolder(view2);
                // Registered at creation rather than on bind, so each holder is listed once
                // however often it is rebound.
                countDownHolders.add(holder);
                return holder;
        }
    }

    /**
     * Appends to the existing backing list; a null argument or a null list leaves the data
     * unchanged.
     */
    public void addListData(List<GeniusPlanEntity.RowsBean> records) {
        if (records != null && getDataList() != null) {
            getDataList().addAll(records);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder viewHolder, int i) {
        switch (getItemViewType(i)) {
            case 1:
                // While listMax is null the header stays as inflated, with no names or images.
                if (listMax != null) {
                    topView(viewHolder);
                }
                break;
            case 2:
                // Subtracting 1 maps the adapter position to the data index, because position 0 is
                // the header; position 3 binds data item 2.
                buttonView((CountDownViewHolder) viewHolder, getDataList(), i - 1);
                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    private void topView(ViewDataBindingViewHolder<NiurenTopBinding> viewHolder) {
        // The three arrays are filled in the same slot order, so slot i of each array shows
        // listMax entry i.
        TextView mTextViewTitles[] = new TextView[]{viewHolder.binding.luckRankName, viewHolder.binding.winRankName, viewHolder.binding.treasureRankName};
        TextView mTextView[] = new TextView[]{viewHolder.binding.luckRankTxt, viewHolder.binding.winRankTxt, viewHolder.binding.winRankTxt2};
        ImageView mImageViews[] = new ImageView[]{viewHolder.binding.luckHeadPortrait, viewHolder.binding.winHeadPortrait, viewHolder.binding.treasureHeadPortrait};
        for (int i = 0; i < 3; i++) {
            // A null nickname clears the title, so a rebound header does not keep old text.
            if (listMax.get(i).getNickname() == null) {
                mTextViewTitles[i].setText("");
            } else {
                mTextViewTitles[i].setText(listMax.get(i).getNickname().toString());
            }
            // With no head portrait the image view keeps whatever it already shows.
            if (listMax.get(i).getHeadPortrait() != null) {
                GlideApp.with(context).load(listMax.get(i).getHeadPortrait())
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(context, 14))))
                        .into(mImageViews[i]);
            }

            // A null luck value is shown as 0, giving "0 " followed by the luck name.
            if (listMax.get(i).getLuckValue() == null) {
                mTextView[i].setText("0 " + listMax.get(i).getLuckName());
            } else {
                mTextView[i].setText(listMax.get(i).getLuckValue() + " " + listMax.get(i).getLuckName());
            }
        }
    }


    private void buttonView(CountDownViewHolder viewHolder, List<GeniusPlanEntity.RowsBean> rowsBeans, int i) {
        GeniusPlanEntity.RowsBean rowsBean = rowsBeans.get(i);
        GlideApp.with(context).load(rowsBean.getHeadPortrait()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(context, 24)))).into(viewHolder.binding.headPortrait);
        GlideApp.with(context).load(rowsBean.getImgUrl()).into(viewHolder.binding.level);
        viewHolder.binding.name.setText(rowsBean.getNickname());

        String f1s = ResourceUtils.getInstance().getString(R.string.sentence_sessions_1);
        String f2s = ResourceUtils.getInstance().getString(R.string.sentence_sessions_2);
        viewHolder.binding.number.setText(f1s + rowsBean.getTotal() + f2s + rowsBean.getWin());
        // Zero wins and a zero total both show the zero-rate text, so the division below never
        // runs with a zero total.
        if (rowsBean.getWin() == 0) {
            String s = ResourceUtils.getInstance().getString(R.string.format_win_rate_0);
            viewHolder.binding.winRate.setText(s);
        } else if (rowsBean.getTotal() == 0) {
            String s = ResourceUtils.getInstance().getString(R.string.format_win_rate_0);
            viewHolder.binding.winRate.setText(s);
        } else {
            String s = ResourceUtils.getInstance().getString(R.string.format_win_rate_2);
            // The rate is wins times 100 over total in double arithmetic; 3 wins out of 8 gives
            // 37.5 before NumberUtils formats it and the percent sign is added.
            viewHolder.binding.winRate.setText(s + NumberUtils.fommatTwo((double) rowsBean.getWin() * 100.0 / (double) rowsBean.getTotal()) + "%");
        }
        viewHolder.binding.game.setText(rowsBean.getGoodName());
        viewHolder.binding.mode.setText(rowsBean.getGroupName());
        viewHolder.binding.period.setText(rowsBean.getPeriods());
        // Parses the end time text in "yyyy-MM-dd HH:mm:ss" form into epoch milliseconds.
        long endMillis = DateTimeUtil.stampToTime(rowsBean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        // Both branches set the clock to now minus entryTime: an entryTime of -5000 moves it 5000
        // ms ahead, and 5000 moves it 5000 ms back.
        if (entryTime < 0) {
            calendar.setTimeInMillis(calendar.getTimeInMillis() + Math.abs(entryTime));
        } else {
            calendar.setTimeInMillis(calendar.getTimeInMillis() - Math.abs(entryTime));
        }
        ((CountDownViewHolder) viewHolder).binding.gtBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnClickDialog() != null) {
                    // Records the tapped row's game, so countdown ticks from rows with the same
                    // game text report to mOnListener.
                    dialogPositionGame = ((CountDownViewHolder) viewHolder).binding.game.getText().toString();
                    getOnClickDialog().onItemOnClick(getDataList().get(viewHolder.getLayoutPosition() - 1), viewHolder.getLayoutPosition() - 1);
                }
            }
        });
        // An end time 90000 ms after the adjusted clock gives 90000 and starts a 90 s countdown;
        // zero or less takes the over branch.
        long remainMillis = endMillis - calendar.getTimeInMillis();//这里计算时间差
        if (remainMillis > 0) {
            // Even with time left, a row with empty now time or end time text is shown as over,
            // with its timer cancelled and its button hidden.
            if (!TextUtils.isEmpty(rowsBean.getNowTime()) && !TextUtils.isEmpty(rowsBean.getEndTime())) {
                if (rowsBean.getNickname().equals(mNickname)) {
                    // The second argument is true when the row's nickname equals the one given to
                    // the constructor.
                    viewHolder.startCountDown(remainMillis, true);
                } else {
                    viewHolder.startCountDown(remainMillis, false);
                }
            } else {
                viewHolder.calcelCountDown();
                viewHolder.binding.time.setBackgroundResource(R.mipmap.niuren_list_item_label);
                String s = ResourceUtils.getInstance().getString(R.string.over);
                viewHolder.binding.time.setText(s);
                viewHolder.binding.gtBt.setVisibility(View.GONE);
            }
        } else {
            // Cancelling first stops any timer left from the row this recycled holder showed
            // before, before the over label is set.
            viewHolder.calcelCountDown();
            viewHolder.binding.time.setBackgroundResource(R.mipmap.niuren_list_item_label);
            String s = ResourceUtils.getInstance().getString(R.string.over);
            viewHolder.binding.time.setText(s);
            viewHolder.binding.gtBt.setVisibility(View.GONE);
        }
        // Runs after the timer branches, so the user's own row hides the button whichever branch
        // ran.
        if (rowsBean.getNickname().equals(mNickname)) {
            viewHolder.binding.gtBt.setVisibility(View.GONE);
        }
    }

    /**
     * Plan-row holder that keeps at most one MyCountDownTimer2 at a time, tied to its time label
     * and button.
     */
    class CountDownViewHolder extends ViewDataBindingViewHolder<NiurenListItemBinding> {

        private MyCountDownTimer2 time;

        public CountDownViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Cancels any running timer before building a new one, so a rebound holder never has two
         * timers writing to the same views; the timer uses a 1000 ms step.
         */
        public void startCountDown(long time, boolean isSelf) {
            if (this.time != null) {
                this.time.cancel();
            }
            String s = ResourceUtils.getInstance().getString(R.string.over);
            this.time = new MyCountDownTimer2(time, 1000L, s, isSelf);
            this.time.setView(binding.time).setTitleView(binding.gtBt).setCountDown(isCuntDown).start();
            this.time.setmOnListener(new MyCountDownTimer2.OnListener() {
                @Override
                public void setChangePeriods(String getHours) {
                    // Only rows whose game text equals the last tapped game report, wrapping this
                    // row's period and the timer's string in the two distance fragments.
                    if(dialogPositionGame.equals(binding.game.getText().toString())){
                        String f1s = ResourceUtils.getInstance().getString(R.string.sentence_distance_1);
                        String f2s = ResourceUtils.getInstance().getString(R.string.sentence_distance_2);
                        mOnListener.setChangePeriods(f1s + binding.period.getText().toString() + f2s + getHours);
                    }
                }
            });
        }

        public void calcelCountDown() {
            if (this.time != null) {
                this.time.cancel();
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Set first, so any timer started after this point is built with setCountDown(true).
        isCuntDown = true;
        for (CountDownViewHolder holder : countDownHolders) {
            holder.calcelCountDown();
        }
        // Clearing drops the holders, so a second ON_DESTROY finds nothing to cancel.
        countDownHolders.clear();
    }

    public List<GeniusMax> getListMax() {
        return listMax;
    }

    public void setListMax(List<GeniusMax> listMax) {
        this.listMax = listMax;
    }


    public long getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(long entryTime) {
        this.entryTime = entryTime;
    }


    public BaseItemOnClickListener<GeniusPlanEntity.RowsBean> getOnFocusOnClickListener() {
        return onFocusOnClickListener;
    }

    public void setOnFocusOnClickListener(BaseItemOnClickListener<GeniusPlanEntity.RowsBean> onFocusOnClickListener) {
        this.onFocusOnClickListener = onFocusOnClickListener;
    }

    public BaseItemOnClickListener<GeniusPlanEntity.RowsBean> getOnClickDialog() {
        return OnClickDialog;
    }

    /**
     * Gets the row item and data index when a row's button is tapped; while it is null, taps do
     * nothing and dialogPositionGame is left unchanged.
     */
    public void setOnClickDialog(BaseItemOnClickListener<GeniusPlanEntity.RowsBean> onClickDialog) {
        OnClickDialog = onClickDialog;
    }

    public void setmOnListener(OnListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    /**
     * Receives the period-distance sentence that row countdowns build on their ticks.
     */
    public interface OnListener {
        public void setChangePeriods(String periods);
    }
}
