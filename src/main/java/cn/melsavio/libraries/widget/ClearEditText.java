/*
 * Edit text that shows a clear icon as its right compound drawable while it has focus and holds
 * text; lifting a touch on that icon empties the field. The view registers itself as its own focus
 * and text listener, and both toggle the icon through setClearIconVisible. The focused field keeps
 * text changes from showing the icon while unfocused. A static helper builds a horizontal shake
 * animation.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import cn.melsavio.libraries.R;

public class ClearEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

	/**
	 * Kept here even while hidden, because hiding removes it from the compound drawables.
	 */
	private Drawable clearDrawable;
	private boolean focused;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// Index 2 is the right-hand drawable; one set in XML is reused, otherwise the library's
		// delete selector is loaded.
		clearDrawable = getCompoundDrawables()[2];
		if (clearDrawable == null) {
			clearDrawable = getResources().getDrawable(R.drawable.selector_btn_delete);
		}
		// setCompoundDrawables uses the drawable's bounds, so they must be set before it is shown.
		// A drawable without its own size (a plain shape) gets a 20dp square, so the icon has an
		// area to tap.
		int defaultSize = (int) (20 * getResources().getDisplayMetrics().density);
		int width = clearDrawable.getIntrinsicWidth() > 0 ? clearDrawable.getIntrinsicWidth() : defaultSize;
		int height = clearDrawable.getIntrinsicHeight() > 0 ? clearDrawable.getIntrinsicHeight() : defaultSize;
		clearDrawable.setBounds(0, 0, width, height);
		// Starts hidden, since the field has no focus yet.
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	public static Animation shakeAnimation(int CycleTimes) {
		// Moves up to 10px sideways; CycleInterpolator swings it back and forth CycleTimes times
		// within 1000 ms, e.g. 5 cycles of 200 ms each.
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.focused = hasFocus;
		if (hasFocus) {
			// On gaining focus the icon appears only if text is already there.
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Ignored while unfocused, so text set from code does not show the icon.
		if (focused) {
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (getCompoundDrawables()[2] != null) {
				// getTotalPaddingRight includes the drawable and its padding, so the hit area is
				// the drawable's strip. For example, width 300, total right padding 60 and plain
				// padding 10 accept x in (240, 290).
				boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) &&
					event.getX() < (getWidth() - getPaddingRight());
				if (touchable) {
					// This fires onTextChanged, which hides the icon while the field is focused.
					this.setText("");
				}
			}
		}

		// The event is passed on even after clearing, so normal edit-text touch handling still
		// runs.
		return super.onTouchEvent(event);
	}

	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearDrawable : null;
		// Only the right drawable changes; left, top and bottom are kept as they are.
		setCompoundDrawables(getCompoundDrawables()[0],
			getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	public void setShakeAnimation() {
		this.setAnimation(shakeAnimation(5));
	}

}
