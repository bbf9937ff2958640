/*
 * newInstance stores the ranking type and room id as arguments, and onCreateView reads them to
 * request that page from the webservice. A single observer renders the reply: a text block for the
 * leading rows, a RankingAdapter list for the rest, and an empty view when there are no rows.
 * Loading and failed responses leave whatever is already on screen.
 */
package com.example.obs.player.ui.player.fragment.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.view.base.BaseFragment;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.RankingDto;
import com.example.obs.player.util.ShowUtils;
import com.example.obs.player.view.adapter.RankingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the room's gift ranking (type "1" daily, "2" weekly, "3" monthly): the givers of
 * /video/loadRankingListByRoomId.do in order.
 */
public class LoadRankingFragment extends BaseFragment {
    /**
     * Number of leading rows shown in the text block rather than in the list.
     */
    private static final int TOP = 3;
    private final Webservice webservice = new Webservice();

    public static LoadRankingFragment newInstance(String type, String roomId) {
        LoadRankingFragment fragment = new LoadRankingFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_load_ranking, container, false);
        RecyclerView list = view.findViewById(R.id.ranking_list);
        View empty = view.findViewById(R.id.ranking_empty);
        TextView topView = view.findViewById(R.id.ranking_top);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        RankingAdapter adapter = new RankingAdapter();
        list.setAdapter(adapter);
        webservice.loadRankingListByRoomId(getArguments().getString("type"), getArguments().getString("roomId"))
                .observe(this, response -> {
                    // Loading updates are skipped, so the old content stays until a final result
                    // arrives.
                    if (response.getStatus() == Status.LOADING) {
                        return;
                    }
                    if (!response.isSuccess()) {
                        // A failure shows the message and leaves the previous rows on screen.
                        showToast(response.getMessage());
                        return;
                    }
                    // A missing body or list counts as no rows, which shows the empty view.
                    List<RankingDto> rows = response.getBody() == null || response.getBody().getList() == null
                            ? new ArrayList<>() : response.getBody().getList();
                    // the first three stand on top; the list (RankingAdapter) starts at rank 4
                    StringBuilder top = new StringBuilder();
                    // Each leading line holds the rank, the row's getNn value and its getSc value
                    // formatted by ShowUtils.showRankSc; with only two rows, only two lines are
                    // built.
                    for (int i = 0; i < Math.min(TOP, rows.size()); i++) {
                        top.append(i + 1).append(". ").append(rows.get(i).getNn()).append("  ")
                                .append(ShowUtils.showRankSc(rows.get(i).getSc())).append('\n');
                    }
                    // trim drops the newline after the last line and leaves the text empty when
                    // there are no rows.
                    topView.setText(top.toString().trim());
                    // With 5 rows, rows 4 and 5 go to the list, and 3 or fewer rows give an empty
                    // list. The sublist is copied into a new ArrayList, so the adapter gets a list
                    // that does not share storage with rows.
                    adapter.setNewData(rows.size() > TOP ? new ArrayList<>(rows.subList(TOP, rows.size())) : new ArrayList<>());
                    // The empty view depends on all rows, so one to three leaders still count as
                    // content.
                    empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                });
        return view;
    }
}
