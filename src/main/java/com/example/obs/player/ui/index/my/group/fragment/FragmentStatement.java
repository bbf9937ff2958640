/*
 * Shows the subordinates' rebate report as a vertical list loaded through GroupViewModel. Two
 * kinds of request go out. The first load and the search button fetch a fresh result that replaces
 * the list, and scrolling down to the bottom fetches more rows that are appended. Both kinds share
 * one loading flag, which blocks a new request until the observed response leaves the LOADING
 * state. Each response's entities are flattened, so every entity's own list is appended to the
 * adapter, and the empty-state view is toggled after each successful load.
 */
package com.example.obs.player.ui.index.my.group.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.StatementEntity;
import com.example.obs.player.ui.index.my.group.GroupViewModel;
import com.example.obs.player.util.MyItmeDecoration;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.adapter.group.StatementAdapters;

import java.util.List;

/**
 * Subordinate reports tab: the subordinates' rebates, searchable by name, next page when the list reaches its end.
 */
public class FragmentStatement extends Fragment {

    /**
     * Kept from onCreateView so that load() and its callback can find the empty-state view later.
     */
    private View root;
    private GroupViewModel viewModel;
    private StatementAdapters adapter;
    private EditText search;
    /**
     * True from the start of a request until its first non-LOADING response, so repeated scroll
     * events at the bottom, or a tap during a load, start no second request.
     */
    private boolean loading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_statement, container, false);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        search = root.findViewById(R.id.etStatementSearch);
        RecyclerView list = root.findViewById(R.id.rvStatement);
        adapter = new StatementAdapters(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(new MyItmeDecoration());
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the user scrolled down, and canScrollVertically(1) returning
                // false means the list is at its end. Every such event calls load(false), and the
                // loading flag drops the repeats.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) load(false);
            }
        });
        root.findViewById(R.id.btStatementSearch).setOnClickListener(v -> load(true));
        load(true);
    }

    /**
     * A first value of true replaces the rows and false appends them. The search box is read at
     * call time, so a next-page request uses whatever text is in the box then, even if it was
     * never submitted.
     */
    private void load(boolean first) {
        if (loading) return;
        loading = true;
        String text = search.getText().toString().trim();
        LiveData<WebResponse<List<StatementEntity>>> data = first ? viewModel.loadSubReport("", text) : viewModel.addloadSubReport("", text);
        data.observe(getViewLifecycleOwner(), response -> {
            if (response.getStatus() == Status.LOADING) return;
            // Reset before the success check, so a failed request still lets the next scroll or
            // search try again.
            loading = false;
            if (!response.isSuccess()) {
                ToastUtils.s(response.getMessage());
                return;
            }
            // Rows are cleared only after a fresh load succeeds, so a failed search keeps the old
            // rows on screen.
            if (first) adapter.getDataList().clear();
            if (response.getBody() != null) {
                for (StatementEntity e : response.getBody()) adapter.addListData(e.getList());
            }
            adapter.notifyDataSetChanged();
            // Looked up again on each response. It is visible only when the adapter holds no rows
            // after this load.
            root.findViewById(R.id.tvStatementEmpty).setVisibility(adapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
