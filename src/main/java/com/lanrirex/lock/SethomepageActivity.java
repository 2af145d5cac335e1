package com.lanrirex.lock;

import android.support.v7.app.AppCompatActivity;

/**
 * Set homepage screen, opened by the Set homepage row of SettingsActivity.
 */
public class SethomepageActivity extends AppCompatActivity {
}
