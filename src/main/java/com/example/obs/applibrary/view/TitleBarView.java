/*
 * A ConstraintLayout title bar that creates its children in code from XML attributes: a centred
 * title, a right-aligned text, and optionally a right icon, a bottom divider line and a left icon
 * that calls ActivityManager.toBack. The constructor runs init first to read the attributes into
 * fields, then initView, which builds the views from those fields. When isSupportTopBarOnPadding
 * is set, the first attachment to a window adds the status bar height to the top padding and to a
 * fixed layout height. Setters change the title and the right text after construction.
 */
package com.example.obs.applibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.util.AppUtil;

/**
 *  自定义view ,标题栏
 */
public class TitleBarView extends ConstraintLayout {
    /**
     * Field initializers run after the ConstraintLayout superconstructor, so getContext() already
     * returns the context here.
     */
    private TextView title_txt = new TextView(getContext());
    private String title = "";
    private String rightTitle = "";
    private int titleColor = Color.WHITE;
    private int rightTextColor = Color.WHITE;
    private TextView rightTextView = new TextView(getContext());
    private ImageView rightIcoView=null;
    private Drawable rightIco=null; // 右侧图标
    private Drawable defaultLeftIco;
    private ImageView defaultLeftView;
    private float titleSize;
    private float rightTextSize;
    private boolean isHideLine = true;
    private  boolean isSupportTopBarOnPadding =false ; //是否支持topbar 自适应高度
    /**
     * Makes the status-bar adjustment run once, so detaching and reattaching the view does not
     * keep adding the height.
     */
    private boolean isTopBarApplied = false;

    /**
     * init must come before initView, because initView reads the sizes, colours, drawables and
     * flags that init stores.
     */
    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
        initView();
    }


    public String getTitleText() {
        return title_txt.getText().toString();
    }

    /**
     * Uses a single ConstraintSet and calls applyTo after each group of constraints, so every call
     * reapplies everything gathered so far. The literal ids 100 to 104 are how the set addresses
     * each child, so they must stay distinct.
     */
    private void initView() {

        ConstraintSet constraintSet1 = new ConstraintSet();
        // Cloning starts the set from the layout params of the children present at this point.
        constraintSet1.clone(this);
        title_txt.setText(title);
        title_txt.setId(100);  //设置ID
        title_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleSize);
        title_txt.setTextColor(titleColor);
        addView(title_txt);
        // Tying all four edges to the parent while wrapping both dimensions centres the title
        // horizontally and vertically.
        constraintSet1.connect(title_txt.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        constraintSet1.connect(title_txt.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        constraintSet1.connect(title_txt.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
        constraintSet1.connect(title_txt.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
        constraintSet1.constrainHeight(title_txt.getId(), ConstraintSet.WRAP_CONTENT);
        constraintSet1.constrainWidth(title_txt.getId(), ConstraintSet.WRAP_CONTENT);
        constraintSet1.applyTo(this);

        rightTextView.setText(rightTitle);
        rightTextView.setId(103);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightTextView.setTextColor(rightTextColor);
        addView(rightTextView);

        constraintSet1.constrainHeight(rightTextView.getId(), ConstraintSet.WRAP_CONTENT);
        constraintSet1.constrainWidth(rightTextView.getId(), ConstraintSet.WRAP_CONTENT);
        constraintSet1.applyTo(this);
        constraintSet1.connect(rightTextView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        constraintSet1.connect(rightTextView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        // Top and bottom tied to the parent centre the right text vertically, with a 10dp margin
        // from the right edge.
        constraintSet1.connect(rightTextView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, UiUtil.dp2px(getContext(),10));
        constraintSet1.applyTo(this);


        // The icon is tied to the same right edge as the right text, and its 10dp right padding
        // keeps the image away from that edge.
        if (rightIco!=null){

            rightIcoView=new ImageView(getContext());
            LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,0);
            rightIcoView.setLayoutParams(layoutParams);
            rightIcoView.setImageDrawable(rightIco);
            rightIcoView.setId(104);
            rightIcoView.setPadding(0, 0, UiUtil.dp2px(getContext(),10), 0);
            rightIcoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            addView(rightIcoView);
            constraintSet1.connect(rightIcoView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            constraintSet1.connect(rightIcoView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet1.connect(rightIcoView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            constraintSet1.constrainWidth(rightIcoView.getId(), ConstraintSet.WRAP_CONTENT);
            constraintSet1.constrainHeight(rightIcoView.getId(), ConstraintSet.WRAP_CONTENT);
            constraintSet1.applyTo(this);


        }



        // init reads this attribute with a default of false, so the divider is drawn unless the
        // layout sets isHideLine to true.
        if (isHideLine==false){
            View line = new View(getContext()); //线
            // The line is 1dp tall and tied to the parent's bottom edge.
            line.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, UiUtil.dp2px(getContext(),1)));
            line.setId(101);  //设置ID
            line.setBackgroundColor(Color.parseColor("#f5f5f5"));
            addView(line);
            constraintSet1.connect(line.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            constraintSet1.constrainHeight(line.getId(), UiUtil.dp2px(getContext(),1));
            constraintSet1.applyTo(this);
        }

        if (defaultLeftIco!=null){
            defaultLeftView=new ImageView(getContext());
            LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,0);
            defaultLeftView.setLayoutParams(layoutParams);
            defaultLeftView.setImageDrawable(defaultLeftIco);
            defaultLeftView.setId(102);
            // The 20dp left and 25dp right padding widen the tap area; the vertical 5 is in raw
            // pixels, not dp.
            defaultLeftView.setPadding(UiUtil.dp2px(getContext(),20), 5, UiUtil.dp2px(getContext(),25), 5);
            defaultLeftView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Finishes whatever activity is last in ActivityManager's list, which is not
                    // necessarily the activity hosting this bar.
                    ActivityManager.toBack();
                }
            });
            addView(defaultLeftView);
            constraintSet1.connect(defaultLeftView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            constraintSet1.connect(defaultLeftView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet1.connect(defaultLeftView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            constraintSet1.constrainWidth(defaultLeftView.getId(), ConstraintSet.WRAP_CONTENT);
            constraintSet1.constrainHeight(defaultLeftView.getId(), ConstraintSet.WRAP_CONTENT);
            constraintSet1.applyTo(this);


        }

    }


    private void init(Context context, AttributeSet attr) {
        // The finally block recycles the TypedArray even if reading an attribute throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attr, R.styleable.TitleBarView, 0, 0);
        try {
            // getString returns null when the attribute is absent, replacing the empty-string
            // field defaults.
            title = a.getString(R.styleable.TitleBarView_title);
            rightTitle = a.getString(R.styleable.TitleBarView_rightText);
            titleColor = a.getColor(R.styleable.TitleBarView_titleColor, Color.BLACK);
            rightTextColor = a.getColor(R.styleable.TitleBarView_rightTextColor, Color.BLACK);
            // getDimension returns pixels and the fallback is 16 raw pixels, which is why initView
            // sets text sizes with COMPLEX_UNIT_PX.
            titleSize = a.getDimension(R.styleable.TitleBarView_titleSize, 16.0f);
            rightTextSize = a.getDimension(R.styleable.TitleBarView_rightTextSize, 16.0f);
            defaultLeftIco = a.getDrawable(R.styleable.TitleBarView_defaultLeftIco);
            isHideLine = a.getBoolean(R.styleable.TitleBarView_isHideLine, false);
            rightIco = a.getDrawable(R.styleable.TitleBarView_rightIco);
            isSupportTopBarOnPadding = a.getBoolean(R.styleable.TitleBarView_isSupportTopBarOnPadding, false);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }



    /**
     * This runs on attachment because getLayoutParams is needed, and the parent has assigned
     * layout params by then.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!isTopBarApplied) {
            isTopBarApplied = true;
            supportTopBarOnPadding();
            supportTopBarOnHeight();
        }
    }


    public void setRightTextListener(OnClickListener onClickListener){
        rightTextView.setOnClickListener(onClickListener);
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * rightTitle is kept in step with the view, although it is read only in initView.
     */
    public void setRightText(String txt) {
        rightTitle = txt;
        rightTextView.setText(txt);
    }

    /**
     * The title field is not updated; getTitleText reads the TextView, so it still returns the new
     * text.
     */
    public void setTitleText(String txt) {
        title_txt.setText(txt);
    }
    //是否自适应
    private void supportTopBarOnPadding() {
        // Example: a top padding of 0 and a 24px status bar give a top padding of 24px, so the
        // content sits below the bar.
        if (isSupportTopBarOnPadding == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = AppUtil.getStatusBarHeight(getContext());
            setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }
    private void supportTopBarOnHeight() {
        if (isSupportTopBarOnPadding == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = AppUtil.getStatusBarHeight(getContext());
            // A later measure pass recomputes the measured size, so the lasting effect comes from
            // the layout params change below.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + statusBarHeight);
            ViewGroup.LayoutParams lp = this.getLayoutParams();
            // Only a fixed height grows, because MATCH_PARENT (-1) and WRAP_CONTENT (-2) are
            // negative. For example, 48px plus a 24px status bar becomes 72px.
            if (lp.height >= 0) {
                lp.height += statusBarHeight;
            }
            // setLayoutParams requests a new layout so the larger height takes effect.
            this.setLayoutParams(lp);
        }
    }

    /**
     * Null when no rightIco attribute was given.
     */
    public ImageView getRightIcoView() {
        return rightIcoView;
    }
}
