/*
 * Shows one of several red-packet states from a loadRedPacketStatusDto and keeps its countdown and
 * progress current from EventBus events. setBean, setId, setAid and setListener must be called
 * before the view is created, because onCreateView reads the bean once and the handlers compare
 * against id and aid. initView maps the bean's type to an index on the binding. countDown2,
 * setProgress and the timer handler all switch on that index to pick which included layout to
 * update. A SALES_COUNT string event shortens the remaining time, and finish is called on the
 * listener when time runs out or a matching SalesBean arrives.
 */
package com.example.obs.player.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.DateTimeUtil;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.bean.SalesBean;
import com.example.obs.player.bean.danmu.ProgressChangeBean;
import com.example.obs.player.data.loadRedPacketStatusDto;
import com.example.obs.player.databinding.DialogRedPacketBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPacketDialog extends BaseCenterDialog {

    private DialogRedPacketBinding binding;
    private loadRedPacketStatusDto bean;
    private String id;
    private String aid;
    /**
     * Remaining time, which countDown2 treats as milliseconds; each SALES_COUNT event subtracts
     * 1000.
     */
    private long endDeltaT;
    private Listener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_red_packet, container, false);
        initView();
        initEvent();
        // Registering after initView means the first events already see endDeltaT and the chosen
        // index. onDestroy unregisters.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    private void initEvent() {
        binding.include03.b03.setOnClickListener((v -> {
            dismiss();
        }));
        binding.include04.b04.setOnClickListener((v -> {
            dismiss();
        }));
        binding.include05.b05.setOnClickListener((v -> {
            dismiss();
        }));
        binding.include08.b08.setOnClickListener((v -> {
            dismiss();
        }));
    }

    private void initView() {
        if (bean == null) return;
        long current = DateTimeUtil.stampToTime(bean.getNt(), "yyyy-MM-dd HH:mm:ss");
        long endTime = DateTimeUtil.stampToTime(bean.getTi(), "yyyy-MM-dd HH:mm:ss");
        // The countdown starts from the gap between the bean's nt and ti, both parsed with the
        // same pattern.
        endDeltaT = endTime - current;
        // An empty type still sets endDeltaT but never sets the index, so no included layout is
        // filled.
        if (TextUtils.isEmpty(bean.getTy())) return;
        switch (bean.getTy()) {
            // Type 1 shows only the two titles and no timer. Types 2 to 5 start the timer display,
            // types 4 to 6 show progress, and type 6 has no timer.
            case "1":
                binding.setIndex(3);
                binding.include03.l31.setText(bean.getBti());
                binding.include03.l32.setText(bean.getSti());
                break;
            case "2":
                binding.setIndex(4);
                binding.include04.l41.setText(bean.getBti());
                binding.include04.l42.setText(bean.getSti());
                countDown2(endDeltaT);
                break;
            case "3":
                binding.setIndex(5);
                binding.include05.l51.setText(bean.getBti());
                binding.include05.l52.setText(bean.getSti());
                countDown2(endDeltaT);
                break;
            case "4":
                binding.setIndex(6);
                setProgress(bean.getRa());
                countDown2(endDeltaT);
                break;
            case "5":
                binding.setIndex(7);
                setProgress(bean.getRa());
                countDown2(endDeltaT);
                break;
            case "6":
                binding.setIndex(8);
                setProgress(bean.getRa());
                // An at value of 3 selects red_packet04 for l87; every other value selects
                // red_packet03.
                if (3 == bean.getAt())
                    binding.include08.l87.setImageResource(R.mipmap.red_packet04);
                else
                    binding.include08.l87.setImageResource(R.mipmap.red_packet03);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTag(String tag) {
        if ("SALES_COUNT".equals(tag)) {
            //一秒转一次
            if (endDeltaT <= 0) {
                //倒计时结束回调

                switch (binding.getIndex()) {
                    case 5:
                    case 6:
                    case 7:
                        if (listener != null)
                            listener.finish(aid, id);
                        break;
                }
                return;
            }
            // With 1500 left, one tick leaves 500 and redraws 00:00:00. The next tick goes to -500
            // and skips the redraw, and the tick after that reaches the time-up branch.
            endDeltaT = endDeltaT - 1000;
            if (endDeltaT >= 0) {
                countDown2(endDeltaT);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressChange(ProgressChangeBean bean) {
        // Only progress events whose actId equals this dialog's aid are applied; with no aid, all
        // of them are ignored.
        if (TextUtils.isEmpty(aid)) return;
        if (!aid.equals(bean.getActId())) return;
        setProgress(Integer.parseInt(bean.getBar()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSalesBean(SalesBean bean) {
        if (TextUtils.isEmpty(id)) return;
        // Calls finish at once with the event's own aid and id, without waiting for the countdown.
        if (id.equals(bean.id)) {
            if (listener != null) {
                listener.finish(bean.aid, bean.id);
            }
        }
    }

    /**
     * 显示时分秒
     *
     * @param endT 毫秒
     */
    private void countDown2(long endT) {
        // Integer division splits the milliseconds: 3725000 gives hour 1, minute 2 and second 5,
        // shown as 01, 02 and 05.
        int hour = (int) (endT / 3600 / 1000);
        int minute = (int) (endT % (3600 * 1000) / (60 * 1000));
        int second = (int) (endT % (60 * 1000) / 1000);
        StringBuffer hTimer = new StringBuffer();
        StringBuffer mTimer = new StringBuffer();
        StringBuffer sTimer = new StringBuffer();
        // Each part is padded to two digits. Zero or a negative value becomes 00, and hours above
        // 99 show all their digits.
        if (hour <= 0) {
            hTimer.append(0);
            hTimer.append(0);
        } else if (hour <= 9) {
            hTimer.append(0);
            hTimer.append(hour);
        } else {
            hTimer.append(hour);
        }
        if (minute <= 0) {
            mTimer.append(0);
            mTimer.append(0);
        } else if (minute <= 9) {
            mTimer.append(0);
            mTimer.append(minute);
        } else {
            mTimer.append(minute);
        }
        if (second <= 0) {
            sTimer.append(0);
            sTimer.append(0);
        } else if (second <= 9) {
            sTimer.append(0);
            sTimer.append(second);
        } else {
            sTimer.append(second);
        }

        // Indexes 3 and 8 have no timer fields, so they are left unchanged here.
        switch (binding.getIndex()) {
            case 4:
                binding.include04.l43.setText(hTimer.toString());
                binding.include04.l44.setText(mTimer.toString());
                binding.include04.l45.setText(sTimer.toString());
                break;
            case 5:
                binding.include05.l53.setText(hTimer.toString());
                binding.include05.l54.setText(mTimer.toString());
                binding.include05.l55.setText(sTimer.toString());
                break;
            case 6:
                binding.include06.l63.setText(hTimer.toString());
                binding.include06.l64.setText(mTimer.toString());
                binding.include06.l65.setText(sTimer.toString());
                break;
            case 7:
                binding.include07.l73.setText(hTimer.toString());
                binding.include07.l74.setText(mTimer.toString());
                binding.include07.l75.setText(sTimer.toString());
                break;
        }

    }

    public void setProgress(int progress) {
        String hint = ResourceUtils.getInstance().getString(R.string.format_disassembly_progress);
        // Only indexes 6, 7 and 8 have a progress bar. Progress 40 writes the
        // format_disassembly_progress text followed by "40% ".
        switch (binding.getIndex()) {
            case 6:
                binding.include06.l61.setText(hint + progress + "% ");
                binding.include06.l66.setProgress(progress);
                // At exactly 100, l67 shows red_packet06; any other value shows red_packet05.
                if (progress == 100) {
                    binding.include06.l67.setImageResource(R.mipmap.red_packet06);
                } else {
                    binding.include06.l67.setImageResource(R.mipmap.red_packet05);
                }
                break;
            case 7:
                binding.include07.l71.setText(hint + progress + "% ");
                binding.include07.l76.setProgress(progress);
                if (progress == 100) {
                    binding.include07.l77.setImageResource(R.mipmap.red_packet07);
                } else {
                    binding.include07.l77.setImageResource(R.mipmap.red_packet02);
                }
                break;
            case 8:
                binding.include08.l81.setText(hint + progress + "% ");
                binding.include08.l86.setProgress(progress);
                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView, so the dialog stops receiving events once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    public void setBean(loadRedPacketStatusDto bean) {
        this.bean = bean;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public interface Listener {
        void finish(String aid, String id);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
