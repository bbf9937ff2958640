package com.example.obs.applibrary.view.base;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activities.
 */
public class BaseUI extends AppCompatActivity {

    public void showToast(String toast, int duration) {
        Toast.makeText(this, toast, duration).show();
    }
}
