/*
 * Inflates a three-part search bar and forwards taps to one listener. The back view calls onBack.
 * The search button and the keyboard's search action both go through search(), which reports the
 * input's trimmed text. With no listener set, every action is dropped.
 */
package com.example.obs.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.obs.player.R;

/**
 * Search bar: back button, text field and search button. The search button or the keyboard's search
 * action reports the trimmed text.
 */
public class SearchView extends LinearLayout {

    public interface SearchViewListener {
        void onSearch(String text);

        void onBack();
    }

    private SearchViewListener searchViewListener;
    private final EditText etInput;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_search, this, true);
        etInput = findViewById(R.id.search_input);
        findViewById(R.id.search_back).setOnClickListener(v -> {
            if (searchViewListener != null) searchViewListener.onBack();
        });
        findViewById(R.id.search_button).setOnClickListener(v -> search());
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for any other editor action leaves it to the default handling, so
            // only the search action is consumed.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
    }

    /**
     * Text of only spaces arrives as an empty string, and empty input is still reported.
     */
    private void search() {
        if (searchViewListener != null) searchViewListener.onSearch(etInput.getText().toString().trim());
    }

    public void setSearchViewListener(SearchViewListener searchViewListener) {
        this.searchViewListener = searchViewListener;
    }
}
