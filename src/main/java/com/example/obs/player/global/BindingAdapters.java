/*
 * Static helpers that write values into views: Glide image loading, visibility, numeric and money
 * text, poker-chip styling and income labels. Each takes the target view first and sets its
 * content or style directly, and several leave the view unchanged when their input is null. The
 * number-to-text helpers print whole values without a decimal part by comparing the value with its
 * int truncation.
 */
package com.example.obs.player.global;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.GlideApp;
import com.example.obs.applibrary.util.GlideRequest;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;
import com.example.obs.player.data.dto.IncomeListDto;

public class BindingAdapters {
    /**
     * The error drawable is set only when one is given; the circle crop and the default
     * placeholder are applied only when isCircular is true.
     */
    public static void loadImage(ImageView imageView, String url, Drawable errorImage, boolean isCircular) {
        GlideRequest<Drawable> glideRequest = GlideApp.with(imageView).load(url);
        if (errorImage != null) glideRequest.error(errorImage);
        if (isCircular) {
            glideRequest.apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.default_pic);
        }
        glideRequest.into(imageView);

    }

    public static void visibleOrGone(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes up no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setGameAmount(TextView textView, float cointText, int tokenNum) {
        // Example: 2.5 × 4 = 10.0 has no fractional part and shows "10", while 2.5 × 3 = 7.5 shows
        // "7.5".
        float sum = cointText * tokenNum;
        int floor = (int) sum;
        if (sum - floor == 0) {
            //是整数
            textView.setText("" + floor);
        } else {
            textView.setText("" + sum);
        }
    }

    public static void loadPokerChip(TextView textView, PlayerPokerChipEntity entity) {
        if (entity == null) return;
        // Same whole-number check as setGameAmount: a chip value of 100.0 shows "100" and 0.5
        // shows "0.5".
        int floor = (int) entity.getPokerChipNum();
        if (entity.getPokerChipNum() - floor == 0) {
            //是整数
            textView.setText("" + floor);
        } else {
            textView.setText("" + entity.getPokerChipNum());
        }

        // Styles 0–7 each pair a text appearance with a matching background; any other value
        // leaves the previous style and background in place.
        switch (entity.getPokerStyle()) {
            case 0:
                textView.setTextAppearance(textView.getContext(), R.style.poker_chip_blue);
                textView.setBackgroundResource(R.mipmap.poker_chip_blue);
                break;
            case 1:
                textView.setTextAppearance(textView.getContext(), R.style.poker_chip_brown);
                textView.setBackgroundResource(R.mipmap.poker_chip_brown);
                break;
            case 2:
                textView.setTextAppearance(textView.getContext(), R.style.poker_chip_purple);
                textView.setBackgroundResource(R.mipmap.poker_chip_purple);
                break;
            case 3:
                textView.setTextAppearance(textView.getContext(), R.style.poker_chip0);
                textView.setBackgroundResource(R.mipmap.poker_chip0);
                break;
            case 4:
                textView.setTextAppearance(textView.getContext(), R.style.poker_chip_yellow);
                textView.setBackgroundResource(R.mipmap.poker_chip_yellow);
                break;
            case 5:
                textView.setTextAppearance(textView.getContext(), R.style.poker_chip_green);
                textView.setBackgroundResource(R.mipmap.poker_chip_green);
                break;
            case 6:
                textView.setTextAppearance(textView.getContext(), R.style.poker_chip6);
                textView.setBackgroundResource(R.mipmap.poker_chip6);
                break;
            case 7:
                textView.setTextAppearance(textView.getContext(), R.style.poker_chip7);
                textView.setBackgroundResource(R.mipmap.poker_chip7);
                break;
        }
    }

    public static void setMoneyTextStyle(TextView textView, String Moneystr, String unit) {
        if (Moneystr == null) return;
        try {
            //格式化
            String format = String.format("%.2f", Float.parseFloat(Moneystr));
            if (TextUtils.isEmpty(unit)) unit = "";
            format = unit + format;
            SpannableString spannableString = new SpannableString("" + format);
            int index1 = format.indexOf(".");
            // 小数部分缩小显示
            if (index1 >= 0) {
                spannableString.setSpan(new RelativeSizeSpan(0.85f), index1, format.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Codes "1" to "4" map to their labels and any other code maps to the "other" label. The
     * insert date is appended directly after the label with no separator. A null type gives the
     * date alone, and both null give empty text.
     */
    public static void setIncomeTypeStr(TextView textView, IncomeListDto.ListBean incomeListBean) {
        if (incomeListBean == null) return;
        StringBuffer sb = new StringBuffer();
        String incomeType = incomeListBean.getIncomeType();
        String insertDt = incomeListBean.getInsertDt();
        if (incomeType != null) {
            switch (incomeType) {
                case "1":
                    sb.append(ResourceUtils.getInstance().getString(R.string.format_subscription));
                    break;
                case "4":
                    sb.append(ResourceUtils.getInstance().getString(R.string.format_withdraw));
                    break;
                case "3":
                    sb.append(ResourceUtils.getInstance().getString(R.string.format_promotional_commission));
                    break;
                case "2":
                    sb.append(ResourceUtils.getInstance().getString(R.string.format_gift_1));
                    break;
                default:
                    sb.append(ResourceUtils.getInstance().getString(R.string.format_other));
                    break;
            }
        }
        if (insertDt != null) {
            sb.append(insertDt);
        }
        textView.setText(sb.toString());
    }

    /**
     * 设置格式化后的金额文本
     */
    public static void setExcessText(TextView textView, String Moneystr, boolean unit) {
        // A null amount leaves the current text unchanged; all formatting comes from
        // FormatUtils.formatMoney.
        if (Moneystr == null) return;
        String excessMoneyText = FormatUtils.formatMoney(Moneystr);
        textView.setText(excessMoneyText);
    }


    /**
     * Returns true when the number has a fractional part: "3.25" gives true and "3.0" gives false.
     * Non-numeric text throws NumberFormatException and null throws NullPointerException.
     */
    public static boolean isBigDecimal(String str) {
        double number = Double.parseDouble(str);
        int floor = (int) number;
        return ((number - floor) != 0);
    }


}
