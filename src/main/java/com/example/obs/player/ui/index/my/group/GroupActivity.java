/*
 * Hosts a four-tab team screen for statistics, members, subordinate reports and invitation codes.
 * Each tab is a fragment stacked in group_frame, and tabs are switched by hiding all of them and
 * showing one. Each tab click greys every tab icon and label, highlights the chosen one and
 * retitles the header. The header's explain button is shared: with codeType true it opens an
 * explanation dialog, while the invitation tab sets codeType false and turns it into an add-code
 * button. That button starts AddCodeActivity, whose result goes to the invitation fragment. An
 * intent extra position of "4" opens the screen on the invitation tab.
 */
package com.example.obs.player.ui.index.my.group;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.databinding.ActivityGroupBinding;
import com.example.obs.player.ui.index.my.group.fragment.FragmentCodel;
import com.example.obs.player.ui.index.my.group.fragment.FragmentMember;
import com.example.obs.player.ui.index.my.group.fragment.FragmentStatement;
import com.example.obs.player.ui.index.my.group.fragment.FragmentStatistical;
import com.example.obs.player.ui.sys.LoadAllBaseHtmlUrlDialogFragment;
import com.example.obs.player.view.PlayerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队管理
 */
public class GroupActivity extends PlayerActivity implements View.OnClickListener {

    /**
     * References to the four tab fragments; after recreation they are taken back from the fragment
     * manager instead of being added again.
     */
    private FragmentStatistical fsc;
    private FragmentMember fm;
    private FragmentStatement fs;
    private FragmentCodel fc;
    // 当前的 Fragment 事务
    private FragmentTransaction ft;
    private ActivityGroupBinding activityGroupBinding;
    /**
     * The _h drawables are the grey default tab icons and the _r ones the highlighted icons;
     * initViewTextIamge loads them all and sets their bounds.
     */
    private Drawable team_h, team_r, statement_h, statement_r,member_h,member_r,invitation_h,invitation_r,explainicon,addicon;
    private List<TextView> listView;//文字集合方便修改

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityGroupBinding = DataBindingUtil.setContentView(this, R.layout.activity_group);
        activityGroupBinding.setLifecycleOwner(this);
        activityGroupBinding.explain.setOnClickListener(this);
        activityGroupBinding.layoutStatistical.setOnClickListener(this);
        activityGroupBinding.layoutMember.setOnClickListener(this);
        activityGroupBinding.layoutStatement.setOnClickListener(this);
        activityGroupBinding.layoutInvitation.setOnClickListener(this);
        // Labels kept in tab order so resetImage can grey them all in one loop.
        listView = new ArrayList<>();
        listView.add(activityGroupBinding.statistical);
        listView.add(activityGroupBinding.member);
        listView.add(activityGroupBinding.statement);
        listView.add(activityGroupBinding.code);

        initViewTextIamge();
        ft =getSupportFragmentManager().beginTransaction();
        // After a configuration change the manager already holds these fragments; matching them by
        // type keeps duplicates from being added and overlapping in group_frame.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentStatistical) fsc = (FragmentStatistical) f;
            else if (f instanceof FragmentMember) fm = (FragmentMember) f;
            else if (f instanceof FragmentStatement) fs = (FragmentStatement) f;
            else if (f instanceof FragmentCodel) fc = (FragmentCodel) f;
        }
        //判断这个 Fragment 是否被初始化，用于首次显示 Fragment
        if (fsc==null){
            fsc=new FragmentStatistical();
            ft.add(R.id.group_frame,fsc);
        }
        if (fm==null){
            fm=new FragmentMember();
            ft.add(R.id.group_frame,fm);
        }
        if (fs==null){
            fs=new FragmentStatement();
            ft.add(R.id.group_frame,fs);
        }
        if (fc==null){
            fc=new FragmentCodel();
            ft.add(R.id.group_frame,fc);
        }
        ft.commit();
        hideFragment(ft);
        ft.show(fsc);

        // Only the value "4" is acted on; performClick runs onClick for the invitation layout with
        // its own transaction.
        String position = getIntent().getStringExtra("position");
        if(position!=null){
            if("4".equals(position)){
                activityGroupBinding.layoutInvitation.performClick();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // A fresh transaction for each click, committed after the switch; the explain case commits
        // it with no operations.
        ft = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.layout_statistical://团队统计
                resetImage();
                codeType=true;
                // Restores the explanation text and arrow icon that the invitation tab replaces.
                rigthIcon();
                activityGroupBinding.statisticalImage.setImageDrawable(team_r);
                // The highlight colour; resetImage sets every label back to grey (162,162,162).
                activityGroupBinding.statistical.setTextColor (Color.rgb(255,45,85));
                //隐藏其他fragment
                hideFragment(ft);
                //显示需要显示的fragment
                ft.show(fsc);
                String statistical = ResourceUtils.getInstance().getString(R.string.team_statistics);
                activityGroupBinding.title.setTitleText(statistical);
                break;
            case R.id.layout_member://成员管理
                resetImage();
                rigthIcon();
                codeType=true;
                activityGroupBinding.memberImage.setImageDrawable(member_r);
                activityGroupBinding.member.setTextColor(Color.rgb(255,45,85));
                hideFragment(ft);
                ft.show(fm);
                String member = ResourceUtils.getInstance().getString(R.string.member_management);
                activityGroupBinding.title.setTitleText(member);
                break;
            case R.id.layout_statement://下级报表
                codeType=true;
                resetImage();
                hideFragment(ft);
                rigthIcon();
                ft.show(fs);
                activityGroupBinding.statementImage.setImageDrawable(statement_r);
                activityGroupBinding.statement.setTextColor(Color.rgb(255,45,85));
                String statement = ResourceUtils.getInstance().getString(R.string.subordinate_reports);
                activityGroupBinding.title.setTitleText(statement);
                break;
            case R.id.layout_invitation://邀请码
                resetImage();
                hideFragment(ft);
                ft.show(fc);
                activityGroupBinding.invitationImage.setImageDrawable(invitation_r);
                activityGroupBinding.code.setTextColor(Color.rgb(255,45,85));
                String code = ResourceUtils.getInstance().getString(R.string.invitation_code);
                activityGroupBinding.title.setTitleText(code);
                String add_code = ResourceUtils.getInstance().getString(R.string.add_invitation_code);
                activityGroupBinding.explain.setText(add_code);
                activityGroupBinding.explain.setCompoundDrawables(addicon, null, null, null);
                // From now on the next explain tap starts AddCodeActivity instead of the dialog.
                codeType=false;
                break;
            case R.id.explain:
                // When noMoreClick() returns true, the tap is ignored.
                if(noMoreClick()) return;
                if(codeType){
                    LoadAllBaseHtmlUrlDialogFragment dialog =LoadAllBaseHtmlUrlDialogFragment.getInstance(3,"");
                    dialog.setCloseClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show(getSupportFragmentManager(),"");
                }else {
                    // Request code 1 is the one onActivityResult acts on.
                    startActivityForResult(new Intent(getContext(), AddCodeActivity.class),1);

                }


                break;
        }
        ft.commit();
    }

    /**
     * True while a tab other than the invitation tab is selected, starting true; it decides what
     * the explain button does.
     */
    private boolean codeType=true;

    private void rigthIcon(){
        String explan = ResourceUtils.getInstance().getString(R.string.explanation);
        activityGroupBinding.explain.setText(explan);
        activityGroupBinding.explain.setCompoundDrawables(explainicon, null, null, null);
    }
    // 隐藏所有的 Fragment
    private void hideFragment(FragmentTransaction ft) {
        // Null checks allow hiding before every fragment exists; in onCreate all four are set by
        // this point.
        if (fsc != null) {
            ft.hide(fsc);
        }
        if (fm != null) {
            ft.hide(fm);
        }
        if (fs != null) {
            ft.hide(fs);
        }
        if (fc != null) {
            ft.hide(fc);
        }
    }
    // 改变图标和文字颜色为默认状态
    private void resetImage() {
        activityGroupBinding.statisticalImage.setImageDrawable(team_h);
        activityGroupBinding.statementImage.setImageDrawable(statement_h);
        activityGroupBinding.memberImage.setImageDrawable(member_h);
        activityGroupBinding.invitationImage.setImageDrawable(invitation_h);
        for (TextView loinImage : listView) {
            loinImage.setTextColor (Color.rgb(162,162,162));
        }
    }
    private void initViewTextIamge(){
        team_h = getResources().getDrawable(R.mipmap.statistical_h);
        team_r = getResources().getDrawable(R.mipmap.statistical_r);
        statement_h = getResources().getDrawable(R.mipmap.statement_h);
        statement_r = getResources().getDrawable(R.mipmap.statement_r);
        member_h=getResources().getDrawable(R.mipmap.member_h);
        member_r=getResources().getDrawable(R.mipmap.member_r);
        invitation_h=getResources().getDrawable(R.mipmap.invitation_h);
        invitation_r=getResources().getDrawable(R.mipmap.invitation_r);
        addicon=getResources().getDrawable(R.mipmap.add_code_icon);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each icon gets
        // zero-origin bounds at its minimum size.
        addicon.setBounds(0,0,addicon.getMinimumWidth(),addicon.getMinimumHeight());
        explainicon=getResources().getDrawable(R.mipmap.right_icon);
        explainicon.setBounds(0,0,explainicon.getMinimumWidth(),explainicon.getMinimumHeight());
        this.invitation_r.setBounds(0,0,this.invitation_r.getMinimumWidth(),this.invitation_r.getMinimumHeight());
        this.invitation_h.setBounds(0,0,this.invitation_h.getMinimumWidth(),this.invitation_h.getMinimumHeight());
        this.member_r.setBounds(0,0,this.member_r.getMinimumWidth(),this.member_r.getMinimumHeight());
        this.member_h.setBounds(0,0,this.member_h.getMinimumWidth(),this.member_h.getMinimumHeight());
        this.statement_r.setBounds(0,0,this.statement_r.getMinimumWidth(),this.statement_r.getMinimumHeight());
        this.statement_h.setBounds(0,0,this.statement_h.getMinimumWidth(),this.statement_h.getMinimumHeight());
        this.team_r.setBounds(0,0,this.team_r.getMinimumWidth(),this.team_r.getMinimumHeight());
        this.team_h.setBounds(0,0,this.team_h.getMinimumWidth(),this.team_h.getMinimumHeight());
    }

    /**
     * An OK result of the AddCodeActivity started by the explain button (request code 1) hands the
     * new code to the invitation fragment. One started by the fragment's own add button goes to
     * the fragment only.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || requestCode != 1) {
            return;
        }
        // The row sent back under "CodeSidEntity" is handed to the invitation fragment's dialog
        // method.
        CodeEntity.RowsBean rowsBean = (CodeEntity.RowsBean) data.getSerializableExtra("CodeSidEntity");
        fc.dialog(rowsBean);
    }
}
