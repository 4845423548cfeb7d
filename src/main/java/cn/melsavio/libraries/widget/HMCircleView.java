/*
 * Image view that crops its picture to fill its bounds and starts out showing the default user
 * icon. Both constructors take attributes and apply this setup; there is no single-argument
 * constructor.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.melsavio.libraries.R;

public class HMCircleView extends ImageView {

	public HMCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public HMCircleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		setScaleType(ScaleType.CENTER_CROP);
		setImageResource(R.mipmap.icon_default_user);
	}


}
