/*
 * Labeled input row inflated into this FrameLayout: a label, an EditText, a hint TextView, an
 * arrow image and a bottom line. initView reads optional XML attributes for label text, hint,
 * label width, arrow drawable, and whether the arrow and line are shown. It then attaches an
 * InputTextWatcher that receives this layout, through which inputChangedListener is reachable.
 * Setting a click listener turns the row into a selector by hiding the EditText and showing
 * hintTextView.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.R;

public class InputLayout extends FrameLayout {

    private TextView label;
    TextView hintTextView;
    private ImageView arrowView;
    private EditText editText;
    private View lineView;

    InputChangeListener inputChangedListener;

    public InputLayout(@NonNull Context context) {
        super(context);
        initView(null);
    }

    public InputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public InputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        Context context = getContext();
        // With this as the root, the inflated children are attached here and the returned view is
        // this layout.
        View view = View.inflate(context, 2131427547, this);
        label = view.findViewById(R.id.label);
        editText = view.findViewById(R.id.editText);
        hintTextView = view.findViewById(R.id.hintTextView);
        arrowView = view.findViewById(R.id.imgArrow);
        lineView = view.findViewById(R.id.viewLine);

        if (attrs != null) {
            // Indexes 0 to 5 are positions in R.styleable.InputLayout. Missing attributes fall
            // back to the defaults given: arrow and line shown, and label width 0, which keeps the
            // layout's own width.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputLayout);
            CharSequence hint = typedArray.getText(1);
            CharSequence text = typedArray.getText(2);
            Drawable arrowDrawable = typedArray.getDrawable(0);
            boolean showArrow = typedArray.getBoolean(4, true);
            boolean showLine = typedArray.getBoolean(5, true);
            float labelWidth = typedArray.getDimension(3, 0);
            // Recycled only after every value has been read, since the TypedArray must not be used
            // afterwards.
            typedArray.recycle();

            if (labelWidth != 0) {
                label.getLayoutParams().width = (int) labelWidth;
            }

            // The hint goes to both views, so it appears whichever one is visible.
            if (!TextUtils.isEmpty(hint)) {
                editText.setHint(hint);
                hintTextView.setHint(hint);
            }
            if (!TextUtils.isEmpty(text)) {
                label.setText(text);
            }
            if (arrowDrawable != null) {
                arrowView.setImageDrawable(arrowDrawable);
            }
            // A hidden arrow is INVISIBLE and keeps its space, while a hidden line is GONE and
            // takes none.
            arrowView.setVisibility(showArrow ? VISIBLE : INVISIBLE);
            lineView.setVisibility(showLine ? VISIBLE : GONE);
        }

        editText.addTextChangedListener(new InputTextWatcher(this));

    }

    public String getText() {
        return editText.getText().toString();
    }

    public boolean isEmpty() {
        return editText.getText().length() == 0;
    }

    public void setEditable(boolean b) {
        editText.setEnabled(b);
        editText.setFocusable(false);
        editText.clearFocus();
        editText.setFocusableInTouchMode(false);
    }

    public void setError(String msg) {
        editText.setError(msg);
    }

    public void setFocus() {
        editText.requestFocus();
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    /**
     * Any call, even with a null listener, hides the EditText and shows hintTextView, so the row
     * no longer takes typed input. The listener is registered on this layout.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        editText.setVisibility(GONE);
        hintTextView.setVisibility(VISIBLE);
        super.setOnClickListener(listener);
    }

    public void setOnInputChangedListener(InputChangeListener listener) {
        inputChangedListener = listener;
    }

    public void setShowArrow(boolean showArrow) {
        arrowView.setVisibility(showArrow ? VISIBLE : INVISIBLE);
    }

    public void setShowLine(boolean showLine) {
        lineView.setVisibility(showLine ? VISIBLE : GONE);
    }

    public void setText(String text) {
        // Null becomes "" so setSelection gets a valid index; the cursor goes to the end, for
        // example index 3 for "abc".
        if (text == null) {
            text = "";
        }
        editText.setText(text);
        editText.setSelection(text.length());
    }

}
