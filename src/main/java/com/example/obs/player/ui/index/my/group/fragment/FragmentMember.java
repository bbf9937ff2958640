/*
 * Lists group members in a pull-to-refresh list with a search field, and opens
 * MemberDetailsActivity with the tapped row's id. The search button toggles searchType between a
 * search state and a cancel state, then reloads with the field's current text; load-more appends a
 * further page for the same text. The full-load observer also moves the button into the cancel
 * state when a non-empty query returns no rows. Touching the field resets the button to search and
 * empties the list until the next load.
 */
package com.example.obs.player.ui.index.my.group.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;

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
import com.example.obs.player.data.db.entity.group.MemberEntity;
import com.example.obs.player.databinding.FragmentMemberBinding;
import com.example.obs.player.ui.index.my.group.GroupViewModel;
import com.example.obs.player.ui.index.my.group.MemberDetailsActivity;
import com.example.obs.player.util.MyItmeDecoration;
import com.example.obs.player.view.adapter.group.MemberAdapters;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentMember extends BaseFragment implements View.OnClickListener {

    private FragmentMemberBinding fmbinding;
    private LayoutAnimationController lac;
    private GroupViewModel viewModel;
    /**
     * True while the button reads as search, so the next click keeps the text and searches; false
     * while it reads as cancel, so the next click clears the text and reloads.
     */
    private boolean searchType ;
    private MemberAdapters adapters;
    private MemberEntity memberEntity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated once and reused if the view is recreated; initView still runs on
        // every call.
        if(fmbinding == null){
            fmbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_member,container,false);
        }
        fmbinding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        Animation an = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_exit);
        lac = new LayoutAnimationController(an);
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        lac.setDelay(0.5f);
        initView();
        return fmbinding.getRoot();
    }

    private void initView() {
        // Each view creation starts in the search state.
        searchType = true;

        adapters = new MemberAdapters(getContext());
        adapters.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemOnClick(int position) {
                MemberEntity.RowsBean rowsBean = adapters.getDataList().get(position);
                Bundle bundle = new Bundle();
                // The details screen receives only the member's id, under "userId".
                bundle.putString("userId",rowsBean.getId());
                toActivity(MemberDetailsActivity.class,bundle);
            }
        });
        fmbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A reused binding already has the divider, and this guard stops a second one being added.
        if (fmbinding.recyclerView.getItemDecorationCount() == 0) {
            fmbinding.recyclerView.addItemDecoration(new MyItmeDecoration());
        }
        fmbinding.recyclerView.setAdapter(adapters);
        fmbinding.recyclerView.setLayoutAnimation(lac);
        fmbinding.searchContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field loses focus, the keyboard is hidden using the window's decor view
                // token.
                if(hasFocus == false) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        fmbinding.searchContent.setOnTouchListener(new View.OnTouchListener() {
            // count goes from 0 to 1 and is reset to 0 inside the branch, so the branch runs on
            // every touch event the field receives, including moves.
            int count = 0;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                count = count + 1;
                if (count == 1) {
                    String search = ResourceUtils.getInstance().getString(R.string.search);
                    fmbinding.buttonSearch.setText(search);
                    count = 0;
                    searchType = true;
                    // Clearing the adapter data empties the list while the user edits the query.
                    adapters.setDataList(null);
                    adapters.notifyDataSetChanged();
                }
                // Returning false leaves the event to the EditText, so focus and cursor placement
                // still work.
                return false;
            }
        });
        fmbinding.searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The close icon is shown only while the field holds text.
                if(TextUtils.isEmpty(s)){
                    fmbinding.close.setVisibility(View.GONE);
                }else  {
                    fmbinding.close.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Clearing the field first makes the initial request load the unfiltered list; the change
        // also runs the watcher, which hides the close icon.
        fmbinding.searchContent.setText("");
        webViewModel();
        fmbinding.buttonSearch.setOnClickListener(this);
        fmbinding.ptrLayout.setLastUpdateTimeRelateObject(this);
        fmbinding.ptrLayout.setMode(PtrFrameLayout.Mode.BOTH);
        // Pull-down runs a full reload and pull-up appends a page; both scroll checks use
        // recyclerView instead of the content view the layout passes in.
        fmbinding.ptrLayout.setPtrHandler(new PtrDefaultHandler2() {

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
                return super.checkCanDoLoadMore(frame,fmbinding.recyclerView, target);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, fmbinding.recyclerView, header);
            }
        });
        fmbinding.ptrLayout.setResistance(1.7f);
        // Release triggers a refresh only after a pull of 1.2 header heights, with resistance 1.7
        // damping the drag.
        fmbinding.ptrLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        fmbinding.ptrLayout.setPullToRefresh(true);
        fmbinding.ptrLayout.setDurationToClose(1000);
        fmbinding.ptrLayout.setPullToRefresh(false);
        fmbinding.ptrLayout.disableWhenHorizontalMove(true);
        fmbinding.ptrLayout.setKeepHeaderWhenRefresh(true);
        fmbinding.close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Example: with text "ab" and searchType true, a click shows cancel, sets searchType false
        // and requests "ab". The next click clears the text, shows search, sets searchType true
        // and requests "", because the text is cleared before webViewModel reads it.
        switch (v.getId()){
            case R.id.button_search:
                if(!searchType) {
                    fmbinding.searchContent.setText("");
                    String search = ResourceUtils.getInstance().getString(R.string.search);
                    fmbinding.buttonSearch.setText(search);
                }else {
                    String cancel = ResourceUtils.getInstance().getString(R.string.cancel);
                    fmbinding.buttonSearch.setText(cancel);
                }
                searchType = !searchType;

                webViewModel();
                hide();
                break;
            // Close only clears the text and hides the keyboard; the list is not reloaded until a
            // search or a refresh.
            case R.id.close:
                fmbinding.searchContent.setText("");
                hide();
                break;
        }
    }

    private void webViewModel(){
        // The query is read from the field at call time, so refresh and load-more both use
        // whatever text is typed then.
        viewModel.getMembersForPage(fmbinding.searchContent.getText().toString()).observe(this,observe);
    }

    /**
     * Handles a full load: LOADING is skipped, an empty result shows the empty icon in place of
     * the list, and refreshComplete runs on success and failure so the header always closes.
     */
    private Observer<WebResponse<MemberEntity>> observe = new Observer<WebResponse<MemberEntity>>() {
        @Override
        public void onChanged(@Nullable WebResponse<MemberEntity> webResponse) {
            if(webResponse.getStatus() == Status.LOADING) {
                return;
            }
            if(webResponse.isSuccess()) {
                memberEntity = webResponse.getBody();
                if(memberEntity==null|| memberEntity.getRows().size()==0){
                    fmbinding.recyclerView.setVisibility(View.GONE);
                    fmbinding.notHaveIcon.setVisibility(View.VISIBLE);
                    fmbinding.textContextLayout.setVisibility(View.VISIBLE);
                    // A non-empty query with no hits echoes the query into layoutContent and
                    // switches the button to cancel, so the next click clears it; an empty query
                    // with no rows hides that text block and leaves only the icon.
                    if(fmbinding.searchContent.getText()!=null&&fmbinding.searchContent.getText().toString().length()!=0){
                        searchType = false;
                        fmbinding.textContextLayout.setVisibility(View.VISIBLE);
                        fmbinding.layoutContent.setText(fmbinding.searchContent.getText());
                        String cancel = ResourceUtils.getInstance().getString(R.string.cancel);
                        fmbinding.buttonSearch.setText(cancel);
                    }else {
                        fmbinding.textContextLayout.setVisibility(View.GONE);
                    }
                }else {
                    fmbinding.recyclerView.setVisibility(View.VISIBLE);
                    fmbinding.notHaveIcon.setVisibility(View.GONE);
                    fmbinding.textContextLayout.setVisibility(View.GONE);

                }
                // A null body sets the adapter list to null; a body with no rows passes its empty
                // list.
                adapters.setDataList(memberEntity == null ? null : memberEntity.getRows());
                adapters.notifyDataSetChanged();
                fmbinding.recyclerView.setLayoutAnimation(lac);
                fmbinding.ptrLayout.refreshComplete();
            } else {
                fmbinding.ptrLayout.refreshComplete();
                showToast(webResponse.getMessage());
            }
        }};

    private void webViewModelMore() {
        viewModel.getMembersForaddPage(fmbinding.searchContent.getText().toString()).observe(this,addObserve);
    }

    /**
     * Handles load-more for the same query: rows are appended, an empty page shows the no-more
     * toast, and the footer closes in every final state.
     */
    private Observer<WebResponse<MemberEntity>> addObserve = new Observer<WebResponse<MemberEntity>>() {
        @Override
        public void onChanged(@Nullable WebResponse<MemberEntity> webResponse) {
            if(webResponse.getStatus() == Status.LOADING) {
                return;
            }
            if(webResponse.isSuccess()) {
                memberEntity = webResponse.getBody();
                if(memberEntity==null|| memberEntity.getRows().size()==0){
                    String no_more = ResourceUtils.getInstance().getString(R.string.no_more);
                    showToast(no_more);
                }
                if (memberEntity != null) {
                    adapters.addListData(memberEntity.getRows());
                }
                adapters.notifyDataSetChanged();
                fmbinding.ptrLayout.refreshComplete();
            } else {
                fmbinding.ptrLayout.refreshComplete();
                showToast(webResponse.getMessage());
            }
        }};

    private void hide() {
        // The system service lookup may return null, hence the check. HIDE_NOT_ALWAYS leaves the
        // keyboard open if it was shown explicitly.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(fmbinding.searchContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
