package com.lanrirex.lock;

import android.support.v7.app.AppCompatActivity;

/**
 * History screen, opened by the History row of SettingsActivity.
 */
public class HistoryActivity extends AppCompatActivity {
}
