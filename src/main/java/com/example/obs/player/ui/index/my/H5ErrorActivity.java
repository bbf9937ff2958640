package com.example.obs.player.ui.index.my;

import android.os.Bundle;

import com.example.obs.player.R;
import com.example.obs.player.view.PlayerActivity;

/**
 * Shown in place of a web page whose main frame failed to load; the button goes back.
 */
public class H5ErrorActivity extends PlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_error);
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
    }
}
