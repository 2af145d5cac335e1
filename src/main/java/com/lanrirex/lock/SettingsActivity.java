/*
 * Shows a settings screen that keeps several on/off options, each as a "1" or "0" string in its
 * own private SharedPreferences file, and opens the history, bookmark, homepage and password
 * screens. onCreate inflates the layout and binds the views, preference files and listeners. Each
 * switch listener writes its option as soon as the switch changes. onStart reads the stored values
 * and checks the matching switches, which fires the same listeners, so the stored value is written
 * back and the night palette is applied again. Pressing back asks whether to reopen LojActivity so
 * the main page can pick up the new values.
 */
package com.lanrirex.lock;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class SettingsActivity extends AppCompatActivity {
	
	private LinearLayout linear4;
	private LinearLayout aboutLayout;
	private LinearLayout hist;
	private LinearLayout bookmarkLayout;
	private LinearLayout sethome;
	private LinearLayout passwordLayout;
	private ScrollView vscroll1;
	private TextView textview1;
	private TextView textview2;
	private TextView textview3;
	private TextView textview8;
	private TextView textview14;
	private LinearLayout linear15;
	private LinearLayout linear13;
	private LinearLayout linear14;
	private LinearLayout linear12;
	private LinearLayout linear7;
	private LinearLayout linear8;
	private LinearLayout linear6;
	private LinearLayout linear16;
	private ImageView imageview7;
	private TextView textview10;
	private Switch switch5;
	private ImageView imageview6;
	private TextView textview11;
	private Switch switch6;
	private ImageView imageview1;
	private TextView textview9;
	private Switch switch4;
	private ImageView imageview2;
	private TextView textview6;
	private Switch cookies;
	private ImageView imageview3;
	private TextView textview7;
	private Switch switch3;
	private ImageView imageview4;
	private TextView textview5;
	private Switch switch1;
	private ImageView imageview5;
	private TextView textview12;
	private Switch switch7;
	
	/**
	 * Bound in initialize. Each file holds one string key, and the code only ever writes "1" or
	 * "0" to it.
	 */
	private SharedPreferences Home_Set;
	private SharedPreferences extPrefs;
	private SharedPreferences desktopPrefs;
	private SharedPreferences zoomPrefs;
	private AlertDialog.Builder builder;
	/**
	 * Shared by the history and bookmark rows. setClass replaces the target component on each
	 * click, so reusing one Intent does not carry the previous destination over.
	 */
	private Intent navIntent = new Intent();
	private Intent passwordIntent = new Intent();
	private SharedPreferences nightModePrefs;
	private SharedPreferences jPrefs;
	private SharedPreferences iconPrefs;
	private SharedPreferences cookiePrefs;
	private SharedPreferences switch3Prefs;
	private SharedPreferences javascriptPrefs;
	private Intent lojIntent = new Intent();
	private AlertDialog.Builder refreshDialog;
	private Intent homepageIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// setContentView must run before initialize, because every findViewById there searches the
		// inflated settings layout. An id missing from that layout yields null, and the following
		// setOnClickListener or setOnCheckedChangeListener call then throws.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.settings);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		aboutLayout = (LinearLayout) findViewById(R.id.ab);
		hist = (LinearLayout) findViewById(R.id.hist);
		bookmarkLayout = (LinearLayout) findViewById(R.id.bm);
		sethome = (LinearLayout) findViewById(R.id.sethome);
		passwordLayout = (LinearLayout) findViewById(R.id.cp);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		textview1 = (TextView) findViewById(R.id.textview1);
		textview2 = (TextView) findViewById(R.id.textview2);
		textview3 = (TextView) findViewById(R.id.textview3);
		textview8 = (TextView) findViewById(R.id.textview8);
		textview14 = (TextView) findViewById(R.id.textview14);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		textview10 = (TextView) findViewById(R.id.textview10);
		switch5 = (Switch) findViewById(R.id.switch5);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		textview11 = (TextView) findViewById(R.id.textview11);
		switch6 = (Switch) findViewById(R.id.switch6);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview9 = (TextView) findViewById(R.id.textview9);
		switch4 = (Switch) findViewById(R.id.switch4);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		textview6 = (TextView) findViewById(R.id.textview6);
		cookies = (Switch) findViewById(R.id.cookies);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		textview7 = (TextView) findViewById(R.id.textview7);
		switch3 = (Switch) findViewById(R.id.switch3);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		textview5 = (TextView) findViewById(R.id.textview5);
		switch1 = (Switch) findViewById(R.id.switch1);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		textview12 = (TextView) findViewById(R.id.textview12);
		switch7 = (Switch) findViewById(R.id.switch7);
		// The file names are used exactly as given. Other screens that read these options must use
		// the same names and keys, or they will see empty values.
		Home_Set = getSharedPreferences("Home_Set", Activity.MODE_PRIVATE);
		extPrefs = getSharedPreferences("ext", Activity.MODE_PRIVATE);
		desktopPrefs = getSharedPreferences("f", Activity.MODE_PRIVATE);
		zoomPrefs = getSharedPreferences("z", Activity.MODE_PRIVATE);
		builder = new AlertDialog.Builder(this);
		nightModePrefs = getSharedPreferences("nm", Activity.MODE_PRIVATE);
		jPrefs = getSharedPreferences("j", Activity.MODE_PRIVATE);
		iconPrefs = getSharedPreferences("ig", Activity.MODE_PRIVATE);
		cookiePrefs = getSharedPreferences("ck", Activity.MODE_PRIVATE);
		switch3Prefs = getSharedPreferences("sp", Activity.MODE_PRIVATE);
		javascriptPrefs = getSharedPreferences("jav", Activity.MODE_PRIVATE);
		refreshDialog = new AlertDialog.Builder(this);
		
		aboutLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A new dialog is built on every click. The OK button found in the inflated cust
				// layout closes only this dialog instance.
				final AlertDialog aboutDialog = new AlertDialog.Builder(SettingsActivity.this).create();
				LayoutInflater inflater = getLayoutInflater();
				View convertView = inflater.inflate(R.layout.cust, null);
				aboutDialog.setView(convertView);
				aboutDialog.setTitle("ABOUT");
				Button okBtn = (Button) convertView.findViewById(R.id.button2);
				
				okBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						aboutDialog.dismiss();
					}
				});
				aboutDialog.show();          
			}
		});
		
		hist.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The startActivity call starts HistoryActivity on top of this screen without
				// finishing it, so back from history returns here.
				navIntent.setClass(getApplicationContext(), HistoryActivity.class);
				startActivity(navIntent);
			}
		});
		
		bookmarkLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navIntent.setClass(getApplicationContext(), AddbookmarkActivity.class);
				startActivity(navIntent);
			}
		});
		
		sethome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				homepageIntent.setClass(getApplicationContext(), SethomepageActivity.class);
				startActivity(homepageIntent);
			}
		});
		
		passwordLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// passwordIntent is used only here, so its target stays RessActivity between
				// clicks.
				passwordIntent.setClass(getApplicationContext(), RessActivity.class);
				startActivity(passwordIntent);
			}
		});
		
		switch5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _isChecked) {
				// CompoundButton notifies listeners only when the checked state actually changes.
				// The setChecked(true) below is therefore a no-op on a switch that is already
				// checked and does not call this listener again. The same holds for every switch
				// listener in this method.
				if (_isChecked) {
					// commit() writes to disk synchronously on the UI thread. Its boolean result
					// is ignored, so a failed write goes unnoticed.
					desktopPrefs.edit().putString("desktop", "1").commit();
					switch5.setChecked(true);
				}
				else {
					desktopPrefs.edit().putString("desktop", "0").commit();
				}
			}
		});
		
		switch6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _isChecked) {
				if (_isChecked) {
					// Same "1"/"0" pattern as the other switches, stored under key "ic" in file
					// "ig".
					iconPrefs.edit().putString("ic", "1").commit();
					switch6.setChecked(true);
				}
				else {
					iconPrefs.edit().putString("ic", "0").commit();
				}
			}
		});
		
		switch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _isChecked) {
				if (_isChecked) {
					// Stored under key "zoom" in file "z". onStart reads it back to restore
					// switch4.
					zoomPrefs.edit().putString("zoom", "1").commit();
					switch4.setChecked(true);
				}
				else {
					zoomPrefs.edit().putString("zoom", "0").commit();
				}
			}
		});
		
		cookies.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _isChecked) {
				if (_isChecked) {
					// Stored under key "cook" in file "ck".
					cookiePrefs.edit().putString("cook", "1").commit();
					cookies.setChecked(true);
				}
				else {
					cookiePrefs.edit().putString("cook", "0").commit();
				}
			}
		});
		
		switch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _isChecked) {
				if (_isChecked) {
					// Stored under key "s" in file "sp".
					switch3Prefs.edit().putString("s", "1").commit();
					switch3.setChecked(true);
				}
				else {
					switch3Prefs.edit().putString("s", "0").commit();
				}
			}
		});
		
		switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _isChecked) {
				if (_isChecked) {
					// Stored under key "jv" in file "jav".
					javascriptPrefs.edit().putString("jv", "1").commit();
					switch1.setChecked(true);
				}
				else {
					javascriptPrefs.edit().putString("jv", "0").commit();
				}
			}
		});
		
		switch7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		switch7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, boolean _isChecked) {
				// Saves the flag, then applies one fixed palette: rounded backgrounds on the five
				// navigation rows plus fixed background and text colours. _nightmode applies the
				// same palette, so a colour change must be made in both places or the screen will
				// look different after a restart.
				if (_isChecked) {
					nightModePrefs.edit().putString("night", "1").commit();
					// Radius 30 is passed straight to GradientDrawable, so it is in pixels, not
					// dp, and the corners look smaller on denser screens.
					_round_corner(aboutLayout, 30, "3E5577");
					_round_corner(hist, 30, "3E5577");
					_round_corner(bookmarkLayout, 30, "3E5577");
					_round_corner(sethome, 30, "3E5577");
					_round_corner(passwordLayout, 30, "3E5577");
					switch7.setChecked(true);
					linear4.setBackgroundColor(0xFF455A64);
					linear15.setBackgroundColor(0xFFB0BEC5);
					textview9.setBackgroundColor(0xFF263238);
					textview10.setBackgroundColor(0xFF263238);
					textview11.setBackgroundColor(0xFF263238);
					textview5.setBackgroundColor(0xFF263238);
					textview6.setBackgroundColor(0xFF263238);
					textview7.setBackgroundColor(0xFF263238);
					textview9.setBackgroundColor(0xFF263238);
					textview11.setBackgroundColor(0xFF263238);
					textview12.setBackgroundColor(0xFF263238);
					textview12.setTextColor(0xFFECEFF1);
					textview11.setTextColor(0xFFECEFF1);
					textview10.setTextColor(0xFFECEFF1);
					textview5.setTextColor(0xFFECEFF1);
					textview6.setTextColor(0xFFECEFF1);
					textview1.setTextColor(0xFFFFFFFF);
					textview7.setTextColor(0xFFECEFF1);
					textview12.setTextColor(0xFFECEFF1);
					textview9.setTextColor(0xFFECEFF1);
					textview2.setTextColor(0xFFFFFFFF);
					textview3.setTextColor(0xFFFFFFFF);
					textview8.setTextColor(0xFFFFFFFF);
					textview14.setTextColor(0xFFFFFFFF);
				}
				else {
					// Restores the second palette. It changes exactly the views the checked branch
					// changed, so switching back and forth leaves nothing from the other palette
					// behind.
					nightModePrefs.edit().putString("night", "0").commit();
					textview1.setTextColor(0xFF000000);
					textview2.setTextColor(0xFF000000);
					textview3.setTextColor(0xFF000000);
					textview8.setTextColor(0xFF000000);
					textview14.setTextColor(0xFF000000);
					linear4.setBackgroundColor(0xFF0277BD);
					linear15.setBackgroundColor(0xFF90A4AE);
					textview9.setBackgroundColor(0xFF26C6DA);
					textview10.setBackgroundColor(0xFF26C6DA);
					textview11.setBackgroundColor(0xFF26C6DA);
					textview5.setBackgroundColor(0xFF26C6DA);
					textview6.setBackgroundColor(0xFF26C6DA);
					textview7.setBackgroundColor(0xFF26C6DA);
					textview9.setBackgroundColor(0xFF26C6DA);
					textview11.setBackgroundColor(0xFF26C6DA);
					textview12.setBackgroundColor(0xFF26C6DA);
					textview12.setTextColor(0xFF000000);
					textview11.setTextColor(0xFF000000);
					textview10.setTextColor(0xFF000000);
					textview5.setTextColor(0xFF000000);
					textview6.setTextColor(0xFF000000);
					textview7.setTextColor(0xFF000000);
					textview12.setTextColor(0xFF000000);
					textview9.setTextColor(0xFF000000);
					_round_corner(aboutLayout, 30, "23BEFF");
					_round_corner(hist, 30, "23BEFF");
					_round_corner(bookmarkLayout, 30, "23BEFF");
					_round_corner(sethome, 30, "23BEFF");
					_round_corner(passwordLayout, 30, "23BEFF");
				}
			}
		});
	}
	
	private void initializeLogic() {
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// No request codes are handled. The screens opened here are started with startActivity, so
		// none of them returns a result.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs first so the palette reflects the stored flag before the other switches are
		// restored. If the flag is "1" and switch7 was unchecked, its setChecked(true) fires the
		// switch7 listener, which applies the same palette a second time.
		_nightmode();
		// Only a stored "1" checks switch1. Any other value is left as stored and the switch keeps
		// its layout default.
		if (javascriptPrefs.getString("jv", "").equals("1")) {
			javascriptPrefs.edit().putString("jv", "1").commit();
			switch1.setChecked(true);
		}
		// getString falls back to "" when the key is absent. Example: on first launch "s" is
		// missing, "" is not "1", so "0" is written, and later reads see an explicit value.
		if (!switch3Prefs.getString("s", "").equals("1")) {
			switch3Prefs.edit().putString("s", "0").commit();
		}
		else {
			switch3Prefs.edit().putString("s", "1").commit();
			switch3.setChecked(true);
		}
		// Here and in the three checks below, a stored "1" checks the switch. Its listener then
		// commits "1" again. Anything else is normalised to "0".
		if (cookiePrefs.getString("cook", "").equals("1")) {
			cookiePrefs.edit().putString("cook", "1").commit();
			cookies.setChecked(true);
		}
		else {
			cookiePrefs.edit().putString("cook", "0").commit();
		}
		if (iconPrefs.getString("ic", "").equals("1")) {
			iconPrefs.edit().putString("ic", "1").commit();
			switch6.setChecked(true);
		}
		else {
			iconPrefs.edit().putString("ic", "0").commit();
		}
		// The switches are only ever set to checked here. An unchecked switch keeps whatever state
		// the settings layout gives it.
		if (desktopPrefs.getString("desktop", "").equals("1")) {
			desktopPrefs.edit().putString("desktop", "1").commit();
			switch5.setChecked(true);
		}
		else {
			desktopPrefs.edit().putString("desktop", "0").commit();
		}
		if (zoomPrefs.getString("zoom", "").equals("1")) {
			zoomPrefs.edit().putString("zoom", "1").commit();
			switch4.setChecked(true);
		}
		else {
			zoomPrefs.edit().putString("zoom", "0").commit();
		}
	}
	
	@Override
	public void onBackPressed() {
		// The same Builder is reused on every back press. Setting the title, message and buttons
		// again replaces the earlier values instead of adding to them. super.onBackPressed is not
		// called, so the screen closes only through one of the dialog buttons.
		refreshDialog.setTitle("Oops!");
		refreshDialog.setMessage("Please refresh the main page to apply the settings");
		// "LATER" just closes settings. The main page keeps its current options until it is
		// reloaded.
		refreshDialog.setPositiveButton("LATER", new DialogInterface.OnClickListener() { public void onClick(DialogInterface _dialog, int _which) {
				finish();
			}});
		refreshDialog.setNeutralButton("OK", new DialogInterface.OnClickListener() { public void onClick(DialogInterface _dialog, int _which) {
				lojIntent.setClass(getApplicationContext(), LojActivity.class);
				// With FLAG_ACTIVITY_CLEAR_TOP, if a LojActivity instance is already in the task,
				// the activities above it are removed and that instance is brought to the front.
				// Otherwise a new instance is started.
				lojIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(lojIntent);
				// finish() removes this screen in case LojActivity is not below it in the task.
				finish();
			}});
		refreshDialog.create().show();
	}
	
	/**
	 * Replaces the view's whole background with a solid rounded rectangle, so any earlier
	 * background or ripple on that view is lost.
	 */
	private void _round_corner (final View _view, final double _round, final String _color) {
		GradientDrawable gd = new GradientDrawable();
		// "#" is prepended, so _color must be six or eight hex digits with no leading "#", for
		// example "23BEFF". Color.parseColor throws IllegalArgumentException for anything else.
		gd.setColor(Color.parseColor("#"+_color));
		gd.setCornerRadius((float)_round);
		_view.setBackground(gd);
	}
	
	
	/**
	 * Inflates custom1 as the toast content, puts _text in its textview1, and shows it centred for
	 * the short duration. Toast.setView with a custom view is deprecated on newer platform
	 * versions.
	 */
	private void _customToast (final String _text) {
		View toast_view = getLayoutInflater().inflate(R.layout.custom1, null);
		
		// find toast view reference
		TextView toast_text = (TextView) toast_view.findViewById(R.id.textview1);
		toast_text.setText(_text);
		LinearLayout toastcontainer = (LinearLayout) toast_view.findViewById(R.id.linear1);
		
		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(toast_view);
		toast.show();
		
		// The background is styled after show(), which still works because the toast displays this
		// same view object. The rounded background has a 60 px radius and a 2 px outline.
		GradientDrawable gt = new GradientDrawable();
		gt.setColor(Color.parseColor("#FFFFFF"));
		gt.setCornerRadius(60);
		gt.setStroke(2, Color.parseColor("#E0221C"));
		toastcontainer.setBackground(gt);
	}
	
	
	/**
	 * Reads key "night" with "" as the default, so a missing value counts as off and is written
	 * back as "0". Example: first launch gives "", not "1", so the else branch stores "0" and
	 * applies the second palette.
	 */
	private void _nightmode () {
		if (nightModePrefs.getString("night", "").equals("1")) {
			nightModePrefs.edit().putString("night", "1").commit();
			_round_corner(aboutLayout, 30, "3E5577");
			_round_corner(hist, 30, "3E5577");
			_round_corner(bookmarkLayout, 30, "3E5577");
			_round_corner(sethome, 30, "3E5577");
			_round_corner(passwordLayout, 30, "3E5577");
			switch7.setChecked(true);
			linear4.setBackgroundColor(0xFF455A64);
			linear15.setBackgroundColor(0xFFB0BEC5);
			textview9.setBackgroundColor(0xFF263238);
			textview10.setBackgroundColor(0xFF263238);
			textview11.setBackgroundColor(0xFF263238);
			textview5.setBackgroundColor(0xFF263238);
			textview6.setBackgroundColor(0xFF263238);
			textview7.setBackgroundColor(0xFF263238);
			textview9.setBackgroundColor(0xFF263238);
			textview11.setBackgroundColor(0xFF263238);
			textview12.setBackgroundColor(0xFF263238);
			textview12.setTextColor(0xFFECEFF1);
			textview11.setTextColor(0xFFECEFF1);
			textview10.setTextColor(0xFFECEFF1);
			textview5.setTextColor(0xFFECEFF1);
			textview6.setTextColor(0xFFECEFF1);
			textview1.setTextColor(0xFFFFFFFF);
			textview7.setTextColor(0xFFECEFF1);
			textview12.setTextColor(0xFFECEFF1);
			textview9.setTextColor(0xFFECEFF1);
			textview2.setTextColor(0xFFFFFFFF);
			textview3.setTextColor(0xFFFFFFFF);
			textview8.setTextColor(0xFFFFFFFF);
			textview14.setTextColor(0xFFFFFFFF);
		}
		else {
			nightModePrefs.edit().putString("night", "0").commit();
			textview1.setTextColor(0xFF000000);
			textview2.setTextColor(0xFF000000);
			textview3.setTextColor(0xFF000000);
			textview8.setTextColor(0xFF000000);
			textview14.setTextColor(0xFF000000);
			linear4.setBackgroundColor(0xFF0277BD);
			linear15.setBackgroundColor(0xFF90A4AE);
			textview9.setBackgroundColor(0xFF26C6DA);
			textview10.setBackgroundColor(0xFF26C6DA);
			textview11.setBackgroundColor(0xFF26C6DA);
			textview5.setBackgroundColor(0xFF26C6DA);
			textview6.setBackgroundColor(0xFF26C6DA);
			textview7.setBackgroundColor(0xFF26C6DA);
			textview9.setBackgroundColor(0xFF26C6DA);
			textview11.setBackgroundColor(0xFF26C6DA);
			textview12.setBackgroundColor(0xFF26C6DA);
			textview12.setTextColor(0xFF000000);
			textview11.setTextColor(0xFF000000);
			textview10.setTextColor(0xFF000000);
			textview5.setTextColor(0xFF000000);
			textview6.setTextColor(0xFF000000);
			textview7.setTextColor(0xFF000000);
			textview12.setTextColor(0xFF000000);
			textview9.setTextColor(0xFF000000);
			_round_corner(aboutLayout, 30, "23BEFF");
			_round_corner(hist, 30, "23BEFF");
			_round_corner(bookmarkLayout, 30, "23BEFF");
			_round_corner(sethome, 30, "23BEFF");
			_round_corner(passwordLayout, 30, "23BEFF");
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on this activity staying
		// alive.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow gives coordinates relative to this window, not the screen. Index 0
		// is x and index 1 is y.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// The range is inclusive at both ends. Example: min 1 and max 6 give nextInt(6), which is
		// 0..5, plus 1, so 1..6. If _max is below _min the bound is zero or negative and nextInt
		// throws IllegalArgumentException.
		return new Random().nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can also hold positions mapped to false, so only entries whose value is true
		// are copied. Positions are returned as doubles.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the current display density. Example: 16 at density 2.0
		// gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// This is the width of the current display metrics, which can change with screen rotation.
		// It is read fresh on each call.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
