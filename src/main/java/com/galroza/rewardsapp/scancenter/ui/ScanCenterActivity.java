/*
 * Builds a three-tab action bar screen: a chip search tab backed by a barcode scan fragment, a
 * ticket upload tab backed by a scan history fragment, and a disc registration tab. The tab to
 * open comes from the SCAN_TAB intent extra, defaulting to the first, and is also written to
 * AppPrefs. A help dialog is shown while its pending flag is set, and the flag is then cleared.
 * The options menu adds message and camera items through inherited helpers.
 */
package com.galroza.rewardsapp.scancenter.ui;

import android.app.ActionBar;
import android.app.Fragment;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.base.ui.BaseActivity;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.IntentKeys;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.common.util.TagLogger;
import com.galroza.rewardsapp.common.ui.HelpDialog;
import com.galroza.rewardsapp.zx.barcode.ui.BarcodeScanFragment;

/**
 * <p>
 * ScanCenterActivity hosts the chip search, ticket upload and disc registration tabs.
 * 
 */
public class ScanCenterActivity extends BaseActivity {

	ActionBar.Tab tabSearch;

	ActionBar.Tab tabTicketUpload;
	ActionBar.Tab tabDiscReg;

	TagLogger logger = new TagLogger(getClass().getSimpleName());
	/**
	 * Each fragment is created along with the activity instance and handed to the TabListener of
	 * its own tab.
	 */
	Fragment searchFragment = new BarcodeScanFragment();
	Fragment ticketFragment = new ScanHistoryFragment();
	Fragment discRegFragment = new DiscountRegFragment();

	/**
	 * Index into the tabs in the order they are added: 0 is search, 1 is ticket upload and 2 is
	 * disc registration.
	 */
	int selectedTab = 0;
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menumain, menu);
		setupMessageItem(menu.findItem(R.id.action_message));
		setupCameraItem( menu.findItem(R.id.action_camera));
		return true;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scancentermain);
		
		ActionBar actionBar = getActionBar();
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		AppPrefs prefs = AppPrefs.getInstance(this);
		if(prefs.isScanHelpPending()){
			//Sending Analytics 
			analytics.trackScreen("Scan Center - Help");
			HelpDialog.show(this);
			// Clearing the flag right after showing the dialog keeps it from reappearing on later
			// launches.
			prefs.setScanHelpPending(false);
		}
		// display home button
		actionBar.setHomeButtonEnabled(true);
		// Tabs only show in the action bar while it is in tab navigation mode.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBar.setTitle(getResources().getString(R.string.scan_center));
		// setup tab views for chip search, ticket upload and disc registration

		if (getIntent().getExtras() != null) {
			// Bundle.getInt returns 0 when the key is absent, so extras without SCAN_TAB still
			// open the search tab.
			selectedTab = getIntent().getExtras().getInt(IntentKeys.SCAN_TAB);
		}

		prefs.setScanTab(String.valueOf(selectedTab));

		// Each tab inflates its own copy of the custom view, since one view instance cannot be the
		// custom view of more than one tab.
		LinearLayout tabLayout = (LinearLayout) getLayoutInflater().inflate(
				R.layout.tabcustomview, null);
		tabLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

		TextView title = (TextView) tabLayout.findViewById(R.id.customTabTextView);
		title.setText(R.string.scan_center_srchip);

		tabSearch = actionBar.newTab();
		tabSearch.setCustomView(tabLayout);

		tabLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.tabcustomview, null);
		tabLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		title = (TextView) tabLayout.findViewById(R.id.customTabTextView);
		title.setText(getResources().getString(R.string.scan_center_ticketupload));

		tabTicketUpload = actionBar.newTab();
		tabTicketUpload.setCustomView(tabLayout);
		
		 tabLayout = (LinearLayout) getLayoutInflater().inflate(
				R.layout.tabcustomview, null);
		tabLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		 title = (TextView) tabLayout.findViewById(R.id.customTabTextView);
		title.setText(getResources().getString(R.string.scan_center_disc_registration));
		
		tabDiscReg = actionBar.newTab();
		tabDiscReg.setCustomView(tabLayout);

		tabSearch.setTabListener(new TabListener(this, searchFragment));
		tabTicketUpload.setTabListener(new TabListener(this, ticketFragment));
		tabDiscReg.setTabListener(new TabListener(this, discRegFragment));
		AppUtils.setCurrentScreen(this, "discreg");
		// Listeners are attached first because ActionBar.addTab rejects a tab without one, and the
		// order of adding fixes the indices that selectedTab refers to.
		actionBar.addTab(tabSearch);
		actionBar.addTab(tabTicketUpload);
		actionBar.addTab(tabDiscReg);

		actionBar.setSelectedNavigationItem(selectedTab);

	}

	 
}
