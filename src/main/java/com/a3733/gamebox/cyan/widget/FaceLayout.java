/*
 * Builds its whole layout in code: one weighted GridView filling the panel, fed by FaceAdapter,
 * whose cells are TextViews holding one emoji each plus one final delete cell. A tap goes through
 * onFaceClick, which edits the EditText handed in by setEditText; until that call, taps do
 * nothing. The adapter and the click handler share the FACES array, so a cell's position is also
 * its index into FACES, and the position one past the end is the delete cell.
 */
package com.a3733.gamebox.cyan.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Emoji panel under the comment box: a grid of emoji; tapping one inserts it at the cursor of the
 * attached EditText, and the last cell deletes backwards like the keyboard's delete key.
 */
public class FaceLayout extends LinearLayout {

    /** Emoji offered by the panel, as code points. */
    private static final int[] FACES = {
            0x1F600, 0x1F601, 0x1F602, 0x1F923, 0x1F603, 0x1F604, 0x1F605, 0x1F606,
            0x1F609, 0x1F60A, 0x1F60B, 0x1F60E, 0x1F60D, 0x1F618, 0x1F617, 0x1F619,
            0x1F61A, 0x1F642, 0x1F917, 0x1F914, 0x1F610, 0x1F611, 0x1F636, 0x1F644,
            0x1F60F, 0x1F623, 0x1F625, 0x1F62E, 0x1F910, 0x1F62F, 0x1F62A, 0x1F62B,
            0x1F634, 0x1F60C, 0x1F61B, 0x1F61C, 0x1F61D, 0x1F612, 0x1F613, 0x1F614,
            0x1F615, 0x1F643, 0x1F632, 0x1F616, 0x1F61E, 0x1F61F, 0x1F624, 0x1F622,
            0x1F62D, 0x1F626, 0x1F627, 0x1F628, 0x1F629, 0x1F62C, 0x1F630, 0x1F631,
            0x1F633, 0x1F635, 0x1F621, 0x1F620, 0x1F637, 0x1F44D, 0x1F44E, 0x1F44F,
            0x1F64F, 0x1F4AA, 0x270C, 0x1F44C, 0x2764, 0x1F494, 0x1F339, 0x1F389,
    };
    /**
     * Label of the extra last cell, the one whose tap sends a delete key instead of inserting
     * text.
     */
    private static final String DELETE = "\u232B";

    private EditText editText;

    public FaceLayout(Context context) {
        this(context, null);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF5F5F5);
        GridView grid = new GridView(context);
        grid.setNumColumns(8);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setSelector(android.R.color.transparent);
        // Padding of 6dp is converted to pixels with rounding; at density 2.0 this gives 12 px on
        // each side.
        int pad = Math.round(6 * getResources().getDisplayMetrics().density);
        grid.setPadding(pad, pad, pad, pad);
        grid.setAdapter(new FaceAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> onFaceClick(position));
        // A height of 0 with weight 1 lets the grid take all the height the panel is given.
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public EditText getEditText() {
        return editText;
    }

    private void onFaceClick(int position) {
        if (editText == null) return;
        // getCount reports one more cell than FACES holds, so position FACES.length is the delete
        // cell. A down and an up event of KEYCODE_DEL make the EditText handle it as one press of
        // the delete key.
        if (position == FACES.length) {
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            return;
        }
        // Character.toChars gives two UTF-16 units for code points above 0xFFFF, so most entries
        // insert a surrogate pair rather than one char.
        String face = new String(Character.toChars(FACES[position]));
        Editable text = editText.getText();
        // A missing selection is reported as -1, so both ends are clamped to 0. The min/max then
        // orders them, because the start can lie after the end when a selection was made
        // backwards. With the cursor at 5 and no selection, replace(5, 5, face) just inserts; with
        // a selection from 8 back to 3, replace(3, 8, face) overwrites it.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), face);
    }

    private class FaceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return FACES.length + 1;
        }

        @Override
        public Object getItem(int position) {
            // Positions below FACES.length map to their emoji string; the only other position,
            // FACES.length, maps to DELETE, and getView casts either one to String.
            return position < FACES.length ? new String(Character.toChars(FACES[position])) : DELETE;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused only when it is a TextView, which every cell built here
            // is. The layout params are set again each time, with a 40dp height, for example 120
            // px at density 3.0.
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            tv.setTextColor(Color.DKGRAY);
            int h = Math.round(40 * parent.getResources().getDisplayMetrics().density);
            tv.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
            tv.setText((String) getItem(position));
            return tv;
        }
    }
}
