package com.lanrirex.lock;

import android.support.v7.app.AppCompatActivity;

/**
 * Change password screen, opened by the password row of SettingsActivity.
 */
public class RessActivity extends AppCompatActivity {
}
