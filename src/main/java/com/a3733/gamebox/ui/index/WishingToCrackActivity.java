/*
 * Lets the user send a wish entry made of a required game name and an optional link and remark,
 * through GameBoxApi, with a loading dialog shown while it is sent. After the views are bound in
 * onCreate, every edit to any of the three inputs goes to updateSubmitState, which restyles the
 * submit button based only on the game name. A tap on the button reaches submit, which checks the
 * name again before calling the API, so the button's look is a hint and never blocks the click.
 * The toolbar menu opens the app manager or the search screen.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.LoadingDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.widget.InputChangedListener;
import com.a3733.gamebox.widget.InputLayout;

public class WishingToCrackActivity extends BaseActivity implements TextWatcher, InputChangedListener {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.lineHorLighterGray)
	View lineHorLighterGray;
	@BindView(R.id.tvService)
	TextView tvService;
	@BindView(R.id.inputGameName)
	InputLayout inputGameName;
	@BindView(R.id.inputGameLink)
	InputLayout inputGameLink;
	@BindView(R.id.etRemark)
	EditText etRemark;
	@BindView(R.id.rlSubmit)
	RelativeLayout rlSubmit;
	@BindView(R.id.tvSubmit)
	TextView tvSubmit;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_wishing_to_crack;
	}

	@Override
	protected void setupToolbar(Toolbar toolbar) {
		toolbar.setTitle("心愿单");
		super.setupToolbar(toolbar);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding must run before registerListeners, because the listeners are attached to the
		// bound input fields.
		ButterKnife.bind(this);

		registerListeners();
	}

	/**
	 * The link and remark are optional, so the button style follows the required game name.
	 */
	private void updateSubmitState() {
		// A name made only of spaces trims to length 0, so the button keeps the disabled style.
		updateSubmitState(inputGameName.getText().trim().length() > 0);
	}

	private void updateSubmitState(boolean canSubmit) {
		@DrawableRes
		int drawable;
		@ColorInt
		int textColor;
		// Both branches set the background and the text colour together, so the two always match:
		// true gives white text and false gives grey.
		if (canSubmit) {
			drawable = (R.drawable.shape_bg_ff29b763_corners4);
			textColor = (Color.parseColor("#ffffffff"));
		} else {
			drawable = (R.drawable.shape_bg_ff333333_corners4);
			textColor = (Color.parseColor("#ff666666"));
		}
		rlSubmit.setBackgroundResource(drawable);
		tvSubmit.setTextColor(textColor);
	}

	private void registerListeners() {
		// Both input layouts report here, while the remark field takes the plain TextWatcher path
		// through onTextChanged.
		inputGameName.setOnInputChangedListener(this);
		inputGameLink.setOnInputChangedListener(this);
		etRemark.addTextChangedListener(this);
	}

	@OnClick(R.id.rlSubmit)
	public void onClick(View v) {
		if (v.getId() == R.id.rlSubmit) {
			submit();
		}
	}

	private void submit() {
		String gameName = inputGameName.getText().trim();
		String gameLink = inputGameLink.getText().trim();
		String remark = etRemark.getText().toString().trim();

		// An empty name stops here with a toast, before the loading dialog is shown, so no dialog
		// is left open.
		if (TextUtils.isEmpty(gameName)) {
			Toast.makeText(activity, "请填写游戏名！", Toast.LENGTH_SHORT).show();
			return;
		}

		LoadingDialogUtils.show(activity);
		GameBoxApi.getInstance().submitWish(gameName,
				gameLink == null ? "" : gameLink,
				remark == null ? "" : remark,
				activity, new SubmitCallback(this));
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, WishingToCrackActivity.class);
		context.startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_index, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_management:
				ActivityUtils.startActivity(activity, AppManagerActivity.class);
				break;
			case R.id.action_search:
				ActivityUtils.startActivity(activity, SearchActivity.class);
				break;
		}
		// The super result is returned even after either item has been handled.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onInputChanged(boolean canSubmit) {
		// The canSubmit flag from the input layout is ignored, and the state is worked out again
		// from the trimmed game name.
		updateSubmitState();
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		updateSubmitState();
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}
}
