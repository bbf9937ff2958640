/*
 * Binds each lottery number string to a picture, setting the cell's ImageView to one of twenty
 * mipmap drawables chosen by the string.
 */
package com.example.obs.player.ui.player;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;

import java.util.ArrayList;

public class YfklsfNumberAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts with an empty list; rows arrive later through the base adapter's data setters.
     */
    public YfklsfNumberAdapter2() {
        super(R.layout.item_lottery_number2, new ArrayList<String>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Only the image is set for each cell; the string itself is never shown as text.
        ImageView view = helper.getView(R.id.num);
        setCqxyncImage(view,item);
    }

    /**
     * Maps a number string to its drawable by exact string match, so values must be two-digit and
     * zero-padded: "07" matches but "7" does not.
     */
    private void setCqxyncImage(ImageView view, String number) {
        // A string outside "01" to "20" takes no case and leaves the view with whatever image it
        // held before; for a recycled holder that is the previous item's image.
        switch (number) {
            case "01":
                view.setImageResource(R.mipmap.cqxync01);
                break;
            case "02":
                view.setImageResource(R.mipmap.cqxync02);
                break;
            case "03":
                view.setImageResource(R.mipmap.cqxync03);
                break;
            case "04":
                view.setImageResource(R.mipmap.cqxync04);
                break;
            case "05":
                view.setImageResource(R.mipmap.cqxync05);
                break;
            case "06":
                view.setImageResource(R.mipmap.cqxync06);
                break;
            case "07":
                view.setImageResource(R.mipmap.cqxync07);
                break;
            case "08":
                view.setImageResource(R.mipmap.cqxync08);
                break;
            case "09":
                view.setImageResource(R.mipmap.cqxync09);
                break;
            case "10":
                view.setImageResource(R.mipmap.cqxync10);
                break;
            case "11":
                view.setImageResource(R.mipmap.cqxync11);
                break;
            case "12":
                view.setImageResource(R.mipmap.cqxync12);
                break;
            case "13":
                view.setImageResource(R.mipmap.cqxync13);
                break;
            case "14":
                view.setImageResource(R.mipmap.cqxync14);
                break;
            case "15":
                view.setImageResource(R.mipmap.cqxync15);
                break;
            case "16":
                view.setImageResource(R.mipmap.cqxync16);
                break;
            case "17":
                view.setImageResource(R.mipmap.cqxync17);
                break;
            case "18":
                view.setImageResource(R.mipmap.cqxync18);
                break;
            case "19":
                view.setImageResource(R.mipmap.cqxync19);
                break;
            case "20":
                view.setImageResource(R.mipmap.cqxync20);
                break;
        }
    }

}
