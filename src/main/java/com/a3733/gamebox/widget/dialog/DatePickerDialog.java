package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;

/**
 * 日期选择对话框
 */
public class DatePickerDialog extends Dialog {

    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.btnOK)
    TextView btnOK;

    private DatePickListener listener;

    public DatePickerDialog(@NonNull Context context) {
        // Theme 0 lets Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public DatePickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(context, R.layout.dialog_date_picker, null);
        ButterKnife.bind(this, view);
        setContentView(view);

        btnOK.setOnClickListener(new OkClickListener(this));
    }

    @Override
    public void dismiss() {
        // The listener fires on every dismiss, including back press or a touch outside, not only
        // through OK.
        super.dismiss();

        int year = datePicker.getYear();
        // DatePicker months run 0 to 11; adding 1 gives 1 to 12, so March is reported as 3.
        int month = datePicker.getMonth() + 1;
        int day = datePicker.getDayOfMonth();

        if (listener != null) {
            listener.onDatePick(this, year, month, day);
        }
    }

    /**
     * Sets the maximal date of the {@link DatePicker} in milliseconds.
     * Only applied on API level 21 and above.
     *
     * @param maxDate The maximal supported date.
     */
    public void setMaxDate(long maxDate) {
        // Below API 21 the limit is dropped without notice, so the picker allows any date there.
        if (Build.VERSION.SDK_INT > 20)
            datePicker.setMaxDate(maxDate);
    }

    /**
     * Sets the minimal date of the {@link DatePicker} in milliseconds.
     * Only applied on API level 21 and above.
     *
     * @param minDate The minimal supported date.
     */
    public void setMinDate(long minDate) {
        if (Build.VERSION.SDK_INT > 20)
            datePicker.setMinDate(minDate);
    }

    /**
     * Returns this so setup calls can be chained; a null listener turns the callback off.
     */
    public DatePickerDialog setOnDatePickerListener(DatePickListener listener) {
        this.listener = listener;
        return this;
    }
}
