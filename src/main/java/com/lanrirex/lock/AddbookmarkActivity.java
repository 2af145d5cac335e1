package com.lanrirex.lock;

import android.support.v7.app.AppCompatActivity;

/**
 * Bookmarks screen, opened by the Bookmarks row of SettingsActivity.
 */
public class AddbookmarkActivity extends AppCompatActivity {
}
