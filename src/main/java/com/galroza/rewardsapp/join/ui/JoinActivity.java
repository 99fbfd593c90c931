/*
 * Hosts the join flow in a JoinFragment. The fragment receives the launching intent's extras as
 * its arguments and is placed in the loginFragmentMain container, with the action bar hidden.
 */
package com.galroza.rewardsapp.join.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.base.activity.BaseActivity;
import com.galroza.rewardsapp.join.helper.JoinHelper;

public class JoinActivity extends BaseActivity {
Context context;
	JoinHelper joinHelper;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		joinHelper = new JoinHelper(this);
		super.onCreate(savedInstanceState);
		Bundle b=getIntent().getExtras();
		
		
		JoinFragment joinFragment = new JoinFragment();
		// When the intent carried no extras, b is null and the fragment simply has no arguments.
		joinFragment.setArguments(b);
		setContentView(R.layout.join);
		// A recreated activity keeps the JoinFragment the framework restored.
		if (savedInstanceState == null)
			getFragmentManager().beginTransaction().add(R.id.loginFragmentMain, joinFragment).commit();

		getActionBar().hide();
		context = this;
		

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.enrollmenu, menu);
		return true;
	}


	@Override
	protected void onResume() {
		super.onResume();
	}

}
