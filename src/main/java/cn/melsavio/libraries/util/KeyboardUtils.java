/*
 * Opens and closes the soft keyboard through the system InputMethodManager, and guesses whether it
 * is showing by measuring how much of the window it covers. Every show variant ends in
 * showKeyboard(View), and every hide variant ends in hideKeyboard(View), so the null checks and
 * focus handling live in one place each.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtils {

    /**
     * Keyboard taller than this share of the screen counts as shown.
     */
    private static final float KEYBOARD_MIN_RATIO = 0.15f;

    /**
     * The service lookup may return null, so each caller checks the result before using it.
     */
    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Focuses the view and opens the keyboard for it.
     */
    public static void showKeyboard(View view) {
        if (view == null) return;
        view.requestFocus();
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The context argument is ignored; the view's own context is used to find the service.
     */
    public static void showKeyboard(Context context, View view) {
        showKeyboard(view);
    }

    public static void showSoftInput(Context context, View view) {
        showKeyboard(view);
    }

    /**
     * Closes the keyboard opened for the view's window.
     */
    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        // With no view given, the activity's focused view supplies the window token; if nothing
        // has focus, the call does nothing.
        if (view == null && context instanceof Activity) {
            view = ((Activity) context).getCurrentFocus();
        }
        hideKeyboard(view);
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    /**
     * Whether the keyboard covers part of the activity's window.
     */
    public static boolean isKeyboardShown(Activity activity) {
        if (activity == null) return false;
        // The decor view spans the whole window, so its height minus the bottom of the visible
        // frame is the area hidden by the keyboard.
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight();
        // Example: a height of 2000 and visible.bottom of 1400 hide 600 px, which is more than
        // 0.15 × 2000 = 300, so the keyboard counts as shown; a height of 0 before layout gives
        // false.
        return height > 0 && (height - visible.bottom) > height * KEYBOARD_MIN_RATIO;
    }
}
