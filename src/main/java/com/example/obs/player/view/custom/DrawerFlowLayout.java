/*
 * A flow layout that places children left to right and starts a new row when the next child would
 * pass the right padding. It can also collapse to one row, open to all rows or hide, with animated
 * height changes. onMeasure works out the row heights and a top shift and keeps them in fields,
 * and onLayout reuses that shift, so some rows can fall above the visible area. The mode lives in
 * select and the animated amount in heightoffSet, which ObjectAnimator drives through setOffSet;
 * each setter call requests a new layout.
 */
package com.example.obs.player.view.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class DrawerFlowLayout extends ViewGroup {
    /**
     * Mode: -2 (reported by isHideAll) and -1 take their height from the offset, and a
     * non-negative value picks one row by index. -3, or an index past the last row, gives the full
     * height.
     */
    private int select = -2;
    int width = 0;
    int height = 0;
    private int heightoffSet = 0;
    private int layoutTopoffSet = 0;
    /**
     * Full height, meaning all row heights plus vertical padding; it is also the upper limit for
     * the measured height.
     */
    private int maxHeight = 0;
    private int layoutLeft = 0;
    private int layoutTop = 0;
    /**
     * Height of each row in order, rebuilt on every measure pass.
     */
    private ArrayList<Integer> linMaxHeightList = new ArrayList<>();


    public DrawerFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int lineWidth = 0;
        int lineHeight = 0;
        /**
         * 记录每一行的最大高度
         */
        linMaxHeightList.clear();
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int hegihtMode = MeasureSpec.getMode(heightMeasureSpec);

        width = 0;
        height = 0;

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            if (lineWidth + childWidth + getPaddingRight() > widthSize) {
                //换行了
                height += lineHeight;
                width = Math.max(lineWidth, width);
                linMaxHeightList.add(lineHeight);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(childHeight, lineHeight);

        }
        // The last row is never closed inside the loop, so its height is added here; with no
        // children the list holds one row of height 0.
        linMaxHeightList.add(lineHeight);
        height += lineHeight;
        layoutTop=getPaddingTop();
        maxHeight=height+=getPaddingTop()+getPaddingBottom();
        width = Math.max(lineWidth, width);
        // Row-index mode: rows of 40, 50 and 30 with select 1 give height 50 and a top shift of
        // -40, so row 1 is drawn at the top and row 0 lies above the view.
        if (select!=-1&&select!=-2&&select!=-3) {
            if (select < linMaxHeightList.size()) {
                height = linMaxHeightList.get(select);
                for (int n = 0; n < select; n++) {
                    layoutTop-=linMaxHeightList.get(n);
                }
            }
        }
        if (select!=-2){height+=getPaddingTop()+getPaddingBottom();}
        // For -2 and -1 the height is just the offset, so animating the offset between 0 and
        // maxHeight opens or closes the rows.
        if (select ==-2||select==-1) {
            height=0;
            height += heightoffSet;
        }
        layoutTop+=heightoffSet;
        layoutLeft=getPaddingLeft();
        // The row origin is clamped to at most 0 and the height to at most maxHeight.
        if (layoutTop>0) layoutTop=0;
        if (height>maxHeight) height=maxHeight;
        // An EXACTLY spec overrides the computed size, which also turns off the collapsing for
        // that dimension.
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? widthSize : width,
                (hegihtMode == MeasureSpec.EXACTLY) ? heightSize : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w=getMeasuredWidth();
        int cCount = getChildCount();
        // Starts from the origin worked out by onMeasure, so in row-index mode the earlier rows
        // are pushed above the top.
        int layoutLeft=this.layoutLeft;
        int layoutTop=this.layoutTop;
        int lineHeight=0;
        for (int i=0;i<cCount;i++)
        {
            View view=getChildAt(i);
            MarginLayoutParams lp=(MarginLayoutParams)view.getLayoutParams();
            int cwidth=view.getMeasuredWidth()+lp.leftMargin+lp.rightMargin;
            int chieght=view.getMeasuredHeight()+lp.topMargin+lp.bottomMargin;
            // A child that would cross the right padding starts a new row below the tallest child
            // of the current row.
            if (layoutLeft+cwidth+getPaddingRight()>w)
            {
                //换新行
                layoutTop+=lineHeight;
                //归0
                layoutLeft=getPaddingLeft();
                lineHeight=0;
            }
            lineHeight=Math.max(lineHeight,chieght);
            int le=layoutLeft+lp.leftMargin;
            int lt=layoutTop+lp.topMargin;
            layoutLeft+=cwidth;
            view.layout(le,lt,le+view.getMeasuredWidth(),lt+view.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children are cast to MarginLayoutParams during measure and layout, so XML children get
        // margin-aware params here.
        return new MarginLayoutParams(getContext(), attrs);
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
        // For -2 the offset ends up as the current measured height, so a following hide animation
        // starts from what is on screen.
        if (select==-2){heightoffSet=maxHeight;}
        if (this.select==-2) heightoffSet=getMeasuredHeight();
        requestLayout();
    }

    /**
     * Setter that the ObjectAnimators reach through the property name OffSet; each animation frame
     * triggers a new measure and layout.
     */
    public void setOffSet(int offSet){
        this.heightoffSet =offSet;
        this.layoutTopoffSet =offSet;
        requestLayout();
    }

    ObjectAnimator hideAnim;
    ObjectAnimator showAllAnim;

    public void animShow(int time){
        // Cancelling the opposite animation stops two animators from writing the offset at the
        // same time.
        if (hideAnim !=null){hideAnim.cancel();}
        // Animates the offset from its current value to the space left below the last measured
        // height, maxHeight - height.
        showAllAnim = ObjectAnimator.ofInt(this,"OffSet",new int[]{heightoffSet,maxHeight-height});
        showAllAnim.setDuration(time);
        showAllAnim.start();
    }
    public void animShowAll(int time){
        if (hideAnim !=null){hideAnim.cancel();}
        // Switching to -1 first makes the height follow the offset, which then grows to maxHeight.
        setSelect(-1);// for show all with anim
        showAllAnim = ObjectAnimator.ofInt(this,"OffSet",new int[]{heightoffSet,maxHeight});
        showAllAnim.setDuration(time);
        showAllAnim.start();
    }


    public void hideAll(){
        if (showAllAnim !=null){showAllAnim.cancel();}
        // Switches to -2 without animating; the offset keeps the current height until it is
        // changed.
        setSelect(-2);
        postInvalidate();
    }
    public void animHide(int time)
    {
        if (showAllAnim !=null){showAllAnim.cancel();}
        hideAnim = ObjectAnimator.ofInt(this,"OffSet",new int[]{heightoffSet,0});
        hideAnim.setDuration(time);
        hideAnim.start();
    }

    public void animHideAll(int time){
        if (showAllAnim !=null){showAllAnim.cancel();}
        // Setting -2 first seeds the offset with the current height, and the animation then takes
        // it to 0 so the drawer shrinks closed.
        setSelect(-2);
        hideAnim = ObjectAnimator.ofInt(this,"OffSet",new int[]{heightoffSet,0});
        hideAnim.setDuration(time);
        hideAnim.start();
    }

    public boolean isHideAll()
    {
        return (getSelect()==-2);
    }
}
