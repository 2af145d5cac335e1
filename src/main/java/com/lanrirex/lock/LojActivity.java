package com.lanrirex.lock;

import android.support.v7.app.AppCompatActivity;

/**
 * Main page, restarted by the OK button of the dialog that SettingsActivity shows on back.
 */
public class LojActivity extends AppCompatActivity {
}
