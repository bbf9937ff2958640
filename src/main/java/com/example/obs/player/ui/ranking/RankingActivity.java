/*
 * Each tab or period click stores the new choice in rankType or span and calls load, which
 * recolours the buttons, requests the list from Webservice and renders the answer. The response
 * handler drops answers whose type or period no longer match the current selection, pads the rows
 * to ten, writes the three top-place texts from rows 0 to 2 and hands the remaining rows to the
 * adapter with the rank type. Type and period travel as the strings "1" to "4" and "1" to "3",
 * each button's index plus one.
 */
package com.example.obs.player.ui.ranking;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.RankingDto;
import com.example.obs.player.util.ShowUtils;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.adapter.RankingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking lists of the home ranking button: rank types 1-4 as tabs and the period (day, week,
 * month) as "search". The first three places show on top; the list (RankingAdapter) starts at place
 * 4. Missing places up to ten are filled with empty rows.
 */
public class RankingActivity extends PlayerActivity {

    /**
     * Rows are padded up to this count, so after the three top places the adapter always gets at
     * least seven rows.
     */
    private static final int PLACES = 10;
    private static final int[] TYPE_IDS = {R.id.rank_type_1, R.id.rank_type_2, R.id.rank_type_3, R.id.rank_type_4};
    private static final int[] SPAN_IDS = {R.id.rank_day, R.id.rank_week, R.id.rank_month};
    private static final int[] TOP_IDS = {R.id.rank_top_1, R.id.rank_top_2, R.id.rank_top_3};

    private final Webservice webservice = new Webservice();
    private final RankingAdapter adapter = new RankingAdapter();
    /**
     * Both start at "1", so the first load asks for rank type 1 over the first period.
     */
    private String rankType = "1";
    private String span = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        findViewById(R.id.rank_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rank_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        for (int i = 0; i < TYPE_IDS.length; i++) {
            // Built before the lambda so each click listener captures its own value; index 0 maps
            // to "1".
            String type = String.valueOf(i + 1);
            findViewById(TYPE_IDS[i]).setOnClickListener(v -> {
                rankType = type;
                load();
            });
        }
        for (int i = 0; i < SPAN_IDS.length; i++) {
            String value = String.valueOf(i + 1);
            findViewById(SPAN_IDS[i]).setOnClickListener(v -> {
                span = value;
                load();
            });
        }
        load();
    }

    private void load() {
        for (int i = 0; i < TYPE_IDS.length; i++) {
            ((TextView) findViewById(TYPE_IDS[i])).setTextColor(rankType.equals(String.valueOf(i + 1)) ? Color.RED : Color.DKGRAY);
        }
        for (int i = 0; i < SPAN_IDS.length; i++) {
            ((TextView) findViewById(SPAN_IDS[i])).setTextColor(span.equals(String.valueOf(i + 1)) ? Color.RED : Color.DKGRAY);
        }
        // Snapshots of the selection this request is for; the handler compares them with the live
        // fields to ignore a late answer after the user has switched.
        String type = rankType;
        String period = span;
        webservice.loadRankingList(type, period).observe(this, response -> {
            // Example: the user asks for type 1, then taps type 2 before it answers; the type 1
            // response finds rankType "2" and is dropped, so only the latest choice is drawn.
            if (response.getStatus() == Status.LOADING || !type.equals(rankType) || !period.equals(span)) return;
            if (response.getStatus() != Status.SUCCESS) {
                showToast(response.getMessage());
                return;
            }
            // Copied into a new list so the padding below leaves the response body untouched.
            List<RankingDto> rows = response.getBody() == null ? new ArrayList<>() : new ArrayList<>(response.getBody());
            while (rows.size() < PLACES) {
                RankingDto empty = new RankingDto();
                empty.setNn("--");
                empty.setT("0");
                empty.setW("0");
                // Empty = 1 marks a filler row; the top-place text below leaves its score blank.
                empty.setEmpty(1);
                rows.add(empty);
            }
            // The third text argument is blank for filler rows and for rank type 3, a win-rate
            // percentage (wp multiplied by 100) for type 4, and the formatted sc score for the
            // other types.
            for (int i = 0; i < TOP_IDS.length; i++) {
                // Indexes 0 to 2 always exist because the padding guarantees at least ten rows.
                RankingDto top = rows.get(i);
                ((TextView) findViewById(TOP_IDS[i])).setText(getString(R.string.format_rank_top, i + 1, top.getNn(),
                        top.getEmpty() == 1 || "3".equals(type) ? "" : "4".equals(type) ? getString(R.string.format_win_rate_1)
                                + FormatUtils.multipleTwoToDouble(top.getWp(), "100") + "%" : ShowUtils.showRankSc(top.getSc())));
            }
            adapter.setRankType(type);
            // The sublist starts after the three top places; with exactly ten rows the adapter
            // gets places 4 to 10.
            adapter.setNewData(rows.subList(TOP_IDS.length, rows.size()));
        });
    }
}
