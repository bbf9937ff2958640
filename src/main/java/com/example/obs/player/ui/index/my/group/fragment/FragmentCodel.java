/*
 * Shows the user's invite codes in a pull-to-refresh list filtered by three tabs, and opens a
 * per-code dialog for copying, promoting or deleting a code. The tab clicks and onResume set the
 * type filter and call webViewModel, whose observer replaces the adapter data; a pull-up calls
 * webViewModelMore, whose observer appends instead. Tapping a row, or returning from
 * AddCodeActivity with RESULT_OK, leads to dialog, and a confirmed delete reloads the list with
 * the current filter. The binding and viewModel are set in onCreateView and must exist before any
 * of these paths run.
 */
package com.example.obs.player.ui.index.my.group.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.adapter.ItemOnClickListener;
import com.example.obs.applibrary.view.base.BaseFragment;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.databinding.FragmentCodeBinding;
import com.example.obs.player.ui.index.my.group.AddCodeActivity;
import com.example.obs.player.ui.index.my.group.GeneralizeActivity;
import com.example.obs.player.ui.index.my.group.GroupViewModel;
import com.example.obs.player.util.MyItmeDecoration;
import com.example.obs.player.view.adapter.group.CodeAdapters;
import com.example.obs.player.view.dialog.group.CodeListItemDialogFragment;
import com.example.obs.player.view.dialog.group.DeleteCodeDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentCodel extends BaseFragment implements View.OnClickListener {

    private FragmentCodeBinding fcbinding;
    private GroupViewModel viewModel;
    public CodeAdapters codeAdapters;
    /**
     * Last body received by either list observer; each full reload or appended page overwrites it.
     */
    private CodeEntity codeEntity;
    /**
     * The item dialog most recently opened by dialog(); the delete observer dismisses whichever
     * instance this holds when the delete result arrives.
     */
    private CodeListItemDialogFragment dialog;
    /**
     * Reassigned to the list after every full reload so the rows animate in again.
     */
    private LayoutAnimationController lac;
    /**
     * Filter sent with each list request: null for the all tab, "1" for the player tab, "2" for
     * the agency tab. Load-more reuses it so appended pages match the tab on screen.
     */
    private String type;
    private DeleteCodeDialog deleteCodeDialog;
    /**
     * Tab labels and their underline views, filled by addList and walked together by hideText.
     */
    private List<TextView> buttonList;
    private List<TextView> lineList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated only the first time and is reused if the view is recreated, so
        // the same root is returned; initView still runs on every call.
        if(fcbinding == null){
            fcbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_code,container,false);
        }
        fcbinding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        Animation an = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_exit);
        lac = new LayoutAnimationController(an);
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // The delay is a fraction of the animation duration, so each row starts half an animation
        // length after the previous one.
        lac.setDelay(0.5f);
        initView();
        return fcbinding.getRoot();
    }


    private void initView() {
        // Fresh lists on each initView so a reused binding does not add the same views twice.
        buttonList=new ArrayList<>();
        lineList=new ArrayList<>();
        addList();
        codeAdapters = new CodeAdapters(getContext());
        fcbinding.codeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // With a reused binding the RecyclerView already carries the divider, and this guard keeps
        // a second one from stacking on each onCreateView.
        if (fcbinding.codeList.getItemDecorationCount() == 0) {
            fcbinding.codeList.addItemDecoration(new MyItmeDecoration());
        }
        fcbinding.codeList.setAdapter(codeAdapters);
        fcbinding.codeList.setLayoutAnimation(lac);
        codeAdapters.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemOnClick(int position) {
                // Position indexes the adapter's current list, which the refresh observer replaces
                // and the load-more observer extends.
                CodeEntity.RowsBean rowsBean = codeAdapters.getDataList().get(position);
                dialog(rowsBean);
            }
        });
        fcbinding.allLayout.setOnClickListener(this);
        fcbinding.playerLayout.setOnClickListener(this);
        fcbinding.agencyLayout.setOnClickListener(this);
        fcbinding.addCode.setOnClickListener(this);
        ptrLayout();
    }

    @Override
    public void onClick(View v) {
        // Each tab case greys all tabs, highlights its own, sets type and reloads. add_code starts
        // AddCodeActivity with request code 1, and its result comes back through onActivityResult.
        switch (v.getId()){
            case R.id.all_layout:
                hideText();
                fcbinding.allText.setTextColor(Color.rgb(38,38,40));
                fcbinding.allLine.setVisibility(View.VISIBLE);
                type=null;
                webViewModel();
                break;
            case R.id.player_layout:
                hideText();
                type="1";
                fcbinding.playerText.setTextColor(Color.rgb(38,38,40));
                fcbinding.playerLine.setVisibility(View.VISIBLE);
                webViewModel();
                break;
            case R.id.agency_layout:
                hideText();
                type="2";
                fcbinding.agencyText.setTextColor(Color.rgb(38,38,40));
                fcbinding.agencyLine.setVisibility(View.VISIBLE);
                webViewModel();
                break;
            case R.id.add_code:
                Intent intent = new Intent(getContext(), AddCodeActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }

    private void webViewModel(){
        // Observed with this fragment as lifecycle owner, so results stop reaching the observer
        // once the fragment is destroyed.
        viewModel.codeList(type,"12").observe(this,observe);
    }

    /**
     * Handles a full reload. LOADING states are skipped so only the final result touches the UI. A
     * null body or zero rows swaps the list area for nullLayout without clearing the adapter;
     * otherwise the adapter data is replaced. refreshComplete runs on both success and failure so
     * the pull header always closes.
     */
    private Observer<WebResponse<CodeEntity>> observe = new Observer<WebResponse<CodeEntity>>() {
        @Override
        public void onChanged(@Nullable WebResponse<CodeEntity> webResponse) {
            if(webResponse.getStatus() == Status.LOADING) {
                return;
            }
            if(webResponse.isSuccess()) {
                codeEntity = webResponse.getBody();
                if(codeEntity==null|| codeEntity.getRows().size()==0){
                    fcbinding.ptrLayout.setVisibility(View.GONE);
                    fcbinding.nullLayout.setVisibility(View.VISIBLE);
                }else {
                    fcbinding.ptrLayout.setVisibility(View.VISIBLE);
                    fcbinding.nullLayout.setVisibility(View.GONE);
                    codeAdapters.setDataList(codeEntity.getRows());
                }
                codeAdapters.notifyDataSetChanged();
                // Setting the layout animation again makes the next layout pass replay the row
                // animation.
                fcbinding.codeList.setLayoutAnimation(lac);
                fcbinding.ptrLayout.refreshComplete();
            } else {
                fcbinding.ptrLayout.refreshComplete();
                showToast(webResponse.getMessage());
            }
        }};

    private void webViewModelMore() {
        viewModel.addcodeList(type,"12").observe(this,addbserve);
    }

    /**
     * Handles load-more: rows are appended rather than replaced, and an empty page shows the
     * no-more toast while the footer still closes.
     */
    private Observer<WebResponse<CodeEntity>> addbserve = new Observer<WebResponse<CodeEntity>>() {
        @Override
        public void onChanged(@Nullable WebResponse<CodeEntity> webResponse) {
            if(webResponse.getStatus() == Status.LOADING) {
                return;
            }
            if(webResponse.isSuccess()) {
                codeEntity = webResponse.getBody();
                if(codeEntity==null|| codeEntity.getRows().size()==0){
                    String no_more = ResourceUtils.getInstance().getString(R.string.no_more);
                    showToast(no_more);
                }
                if (codeEntity != null) {
                    codeAdapters.addListData(codeEntity.getRows());
                }
                codeAdapters.notifyDataSetChanged();
                fcbinding.ptrLayout.refreshComplete();
            } else {
                fcbinding.ptrLayout.refreshComplete();
                showToast(webResponse.getMessage());
            }
        }};

    /**
     * The two lists differ in order (agency text comes before player text, but the agency line
     * after the player line), which has no effect because hideText resets every entry.
     */
    private void addList() {
        buttonList.add(fcbinding.allText);
        buttonList.add(fcbinding.agencyText);
        buttonList.add(fcbinding.playerText);
        lineList.add(fcbinding.allLine);
        lineList.add(fcbinding.playerLine);
        lineList.add(fcbinding.agencyLine);
    }
    /**
     * The loop runs over buttonList's size and indexes lineList with the same i, so both lists
     * must hold the same number of views. With three of each, i = 0, 1, 2 each turns grey
     * (153,153,153) and the matching line is hidden.
     */
    private void hideText() {
        for (int i = 0; i < buttonList.size(); i++) {
            buttonList.get(i).setTextColor(Color.rgb(153,153,153));
            lineList.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * Mode BOTH turns on a pull-down refresh, which does a full reload, and a pull-up load more,
     * which appends.
     */
    private void ptrLayout() {
        fcbinding.ptrLayout.setLastUpdateTimeRelateObject(this);
        fcbinding.ptrLayout.setMode(PtrFrameLayout.Mode.BOTH);
        fcbinding.ptrLayout.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                webViewModelMore();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                webViewModel();
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View target) {
                // The end-of-scroll test uses codeList rather than the content view the layout
                // passes in, so load more starts only when the list itself cannot scroll further.
                return super.checkCanDoLoadMore(frame,fcbinding.codeList, target);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The top-of-scroll test also uses codeList, so a refresh starts only when the
                // list is scrolled to its first row.
                return super.checkCanDoRefresh(frame, fcbinding.codeList, header);
            }
        });
        fcbinding.ptrLayout.setResistance(1.7f);
        // Resistance 1.7 makes the header move less than the finger; a pull must reach 1.2 times
        // the header height for release to trigger a refresh.
        fcbinding.ptrLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        fcbinding.ptrLayout.setPullToRefresh(true);
        fcbinding.ptrLayout.setDurationToClose(1000);
        fcbinding.ptrLayout.setPullToRefresh(false);
        fcbinding.ptrLayout.disableWhenHorizontalMove(true);
        // Keeps the header shown while a refresh request is running.
        fcbinding.ptrLayout.setKeepHeaderWhenRefresh(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is null only before onCreateView has run. Each resume resets to the all tab
        // and reloads, so a tab chosen earlier is not kept after returning to this screen.
        if(viewModel!=null) {
            type = null;
            hideText();
            fcbinding.allText.setTextColor(Color.rgb(38,38,40));
            fcbinding.allLine.setVisibility(View.VISIBLE);
            webViewModel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted. With RESULT_OK the intent must carry a serialized
        // CodeEntity.RowsBean under "CodeSidEntity", which opens that code's dialog directly.
        if(resultCode== Activity.RESULT_OK){
            CodeEntity.RowsBean codeSid = (CodeEntity.RowsBean)data.getSerializableExtra("CodeSidEntity");
            dialog(codeSid);
        }
    }

    /**
     * Builds a fresh item dialog for one row and wires its buttons; each listener captures
     * rowsBean, so every action applies to that row.
     */
    public void dialog(CodeEntity.RowsBean rowsBean) {
        dialog = new CodeListItemDialogFragment(getContext());
        dialog.setCode(rowsBean.getInviteCode());
        dialog.setCloseClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCopyLinkClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(rowsBean.getShareText());
                String copy_link_success = ResourceUtils.getInstance().getString(R.string.copy_link_success);
                showToast(copy_link_success);
            }
        });
        dialog.setCopyCodeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(rowsBean.getInviteCode());
                String copiedInvitationCode = ResourceUtils.getInstance().getString(R.string.copied_invitation_code);
                showToast(copiedInvitationCode);
            }
        });
        dialog.setGeneralizeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("CodeEntity", rowsBean);
                toActivity(GeneralizeActivity.class, bundle);
            }
        });
        dialog.setDeleteCodeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item dialog closes before the delete confirmation opens; confirming starts
                // the delete request, whose result is handled by deleteCode.
                dialog.dismiss();
                deleteCodeDialog = new DeleteCodeDialog(getContext());
                deleteCodeDialog.setmBtListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Observed with the activity as owner, so the result is still delivered
                        // through deleteCode.
                        viewModel.deleteUserInviteCode(rowsBean.getSid()).observe(getActivity(), deleteCode);
                    }
                }).builder().show();
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(),"");
    }

    /**
     * Places the text on the primary clipboard as a plain-text clip; it is used for both the share
     * text and the invite code.
     */
    private void copyText(String codeSid) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("Label", codeSid);
        cm.setPrimaryClip(myClip);
    }

    /**
     * Handles the delete result. LOADING is skipped; either outcome closes both dialogs, and
     * success also reloads the list with the current type so the removed code disappears.
     */
    private Observer<WebResponse> deleteCode = new Observer<WebResponse>() {
        @Override
        public void onChanged(@Nullable WebResponse webResponse) {
            if (webResponse.getStatus() == Status.LOADING) {
                return;
            }
            if (webResponse.isSuccess()) {
                String deleted = ResourceUtils.getInstance().getString(R.string.deleted);
                showToast(deleted);
                webViewModel();
                deleteCodeDialog.dismiss();
                dialog.dismiss();
            } else {
                showToast(webResponse.getMessage());
                deleteCodeDialog.dismiss();
                dialog.dismiss();

            }
        }};
}
