/*
 * Entry screen that hosts a WallpaperFragment in its fragment container, starts HomeActivityNew
 * from the Start button, and turns Back into a visit to ExitActivity.
 */
package com.selverio.hdwallpaper3d.live.onlyme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selverio.hdwallpaper3d.live.ExitActivity;
import com.selverio.hdwallpaper3d.live.HomeActivityNew;
import com.selverio.hdwallpaper3d.live.R;

import app.WallpaperFragment;

/**
 * First screen: the saved wallpapers and a Start button to the home screen. Back asks before
 * leaving.
 */
public class FirstOpenActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_open);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing WallpaperFragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new WallpaperFragment()).commit();
        }
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FirstOpenActivity.this, HomeActivityNew.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this screen stays open beneath ExitActivity and is not finished.
        startActivity(new Intent(this, ExitActivity.class));
    }
}
