/*
 * Gates entry to FirstOpenActivity on the read and write external storage permissions. On API 23
 * and later onCreate checks both and, if either is missing, requests the pair with code 1000 and
 * waits; below 23, or when both are held, it forwards at once and finishes.
 * onRequestPermissionsResult forwards only when the reply for code 1000 carries exactly two
 * grants.
 */
package com.selverio.hdwallpaper3d.live;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selverio.hdwallpaper3d.live.onlyme.FirstOpenActivity;

import androidx.appcompat.app.AppCompatActivity;

public class PremissionActivity extends AppCompatActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premission);
        // grantResults in onRequestPermissionsResult follows this array order, index 0 for read
        // and 1 for write.
        String PERMISSION[] = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        boolean granted = true;
        // Below API 23 permissions are granted at install time, so granted stays true and no
        // request is made.
        if (Build.VERSION.SDK_INT >= 23) {

            if (ContextCompat.checkSelfPermission( this
                    , Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission( this
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions( this
                        , PERMISSION
                        , 1000);
                granted = false;
            }
        }
        // Move on to the first screen when both are granted; otherwise the answer to the request
        // decides
        if (granted) {
            startActivity(new Intent(PremissionActivity.this, FirstOpenActivity.class));
            finish();
            return;
        }
    }

    /** Moves on once both are granted; on a refusal this screen stays with its explanation. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A partial grant, e.g. read allowed and write denied, fails this check and leaves the
        // screen open.
        if (requestCode == 1000 && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(PremissionActivity.this, FirstOpenActivity.class));
            finish();
        }
    }
}
