/*
 * Records a new pattern. Each completed drawing goes to PatternHelper.validateForSetting, and the
 * result sets the error state of the lock view and the indicator and the text and colour of the
 * message. When the view clears and the helper reports finish, a success overlay covers the screen
 * and the back area and title are hidden. After 3 seconds they are restored and the activity
 * closes; tapping the overlay closes it sooner.
 */
package com.eldevan.tree.patternlocker.ui.def;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivityDefaultPatternSettingBinding;
import com.eldevan.tree.patternlocker.util.PatternHelper;
import com.eldevan.tree.patternlocker.view.OnPatternChangeListener;
import com.eldevan.tree.patternlocker.view.PatternLockerView;
import com.eldevan.tree.ui.base.BaseActivity;

import java.util.List;

public class DefaultPatternSettingActivity extends
		BaseActivity<ActivityDefaultPatternSettingBinding, Object> {
	/**
	 * Holds the setting state between the first and later drawings, so it must live as long as the
	 * activity.
	 */
	private PatternHelper patternHelper;

	public static void startAction(Context context) {
		Intent intent = new Intent(context, DefaultPatternSettingActivity.class);
		context.startActivity(intent);
	}

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		setTitle(getString(R.string.title_pattern_setting));
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_default_pattern_setting;
	}

	@Override
	public void initOnCreate(@Nullable Bundle savedInstanceState) {
		super.initOnCreate(savedInstanceState);

		mBinding.patternLockView.setOnPatternChangedListener(new OnPatternChangeListener() {
			@Override
			public void onStart(PatternLockerView view) {

			}

			@Override
			public void onChange(PatternLockerView view, List<Integer> hitIndexList) {
			}

			@Override
			public void onComplete(PatternLockerView view, List<Integer> hitIndexList) {
				boolean toBeOk = isPatternOk(hitIndexList);

				view.updateStatus(!toBeOk);
				// The indicator mirrors the same hit indices with the same error flag as the lock
				// view.
				mBinding.patternIndicatorView.updateState(hitIndexList, !toBeOk);
				updateMsg();
			}

			@Override
			public void onClear(PatternLockerView view) {
				finishIfNeeded();
			}
		});
		mBinding.textMsg.setText(getString(R.string.str_sr_tuan));
		// The helper is created after the listener is attached, which works because callbacks only
		// arrive once the user draws.
		patternHelper = new PatternHelper();
		mBinding.rlSettingPatternSuccess.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private boolean isPatternOk(List<Integer> hitIndexList) {
		patternHelper.validateForSetting(hitIndexList);

		return patternHelper.isOk();
	}

	private void updateMsg() {
		mBinding.textMsg.setText(patternHelper.getMessage());
		// A correct step uses color_ff and any other result uses colorAccent.
		mBinding.textMsg.setTextColor(patternHelper.isOk() ? getResources().getColor(R.color.color_ff) : getResources().getColor(R.color.colorAccent));
	}

	private void finishIfNeeded() {
		// If the helper has not reached finish, the cleared view is simply ready for the next
		// drawing.
		if (patternHelper.isFinish()) {
			mBinding.rlSettingPatternSuccess.setVisibility(View.VISIBLE);
			setTitle("");
			titleBinding.llLeft.setVisibility(View.GONE);
			// The delayed task restores the title bar before finishing, so the hidden state is not
			// left in place.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					mBinding.rlSettingPatternSuccess.setVisibility(View.GONE);
					titleBinding.llLeft.setVisibility(View.VISIBLE);
					setTitle(getString(R.string.title_pattern_setting));
					finish();
				}
			}, 3000);
		}
	}
}
