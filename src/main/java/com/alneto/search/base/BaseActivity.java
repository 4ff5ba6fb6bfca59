/*
 * Base for the app's activities: onCreate fixes orientation and status bar styling, inflates the
 * subclass layout, binds views, then runs the subclass hooks in a set order. Each instance
 * registers an exit receiver, so one broadcast of the exit action finishes every live activity
 * built on this class. onDestroy unregisters that receiver and detaches the presenter.
 */
package com.alneto.search.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.alneto.search.activity.toolbox.MultiplicationActivity;
import com.alneto.search.presenter.BasePresenter;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
	protected P presenter;
	protected View rootView;
	private ExitReceiver exitReceiver = new ExitReceiver();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only MultiplicationActivity may turn between the two landscape directions; every other
		// subclass is held in portrait.
		if (this instanceof MultiplicationActivity) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}


		// Dark status bar icons on a white bar need API 23, so older devices skip this block and
		// keep their default bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(Color.WHITE);
		}
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


		rootView = LayoutInflater.from(this).inflate(getLayoutId(), null);
		setContentView(rootView);


		// Binding must come after setContentView so the views exist. The presenter is created
		// after initView, so only initData and later code can use it.
		ButterKnife.bind(this);
		initExtra();
		initView();
		presenter = createPresenter();
		initData();

		IntentFilter countDownFilter = new IntentFilter();
		countDownFilter.addAction("com.alneto.action.exit");
		registerReceiver(exitReceiver, countDownFilter);

	}

	private void initExtra() {

	}

	@Override
	public void setTitle(int titleId) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		unregisterReceiver(exitReceiver);

		if (presenter != null) {
			presenter.detachView();
			presenter = null;
		}
	}



	protected abstract void initView();

	protected abstract int getLayoutId();

	protected abstract void initData();

	protected abstract P createPresenter();

	// Finishes the activity when the app-wide exit broadcast arrives
	class ExitReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			BaseActivity.this.finish();
		}
	}

}
