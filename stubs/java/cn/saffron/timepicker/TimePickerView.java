// Stand-in for the time picker library cn.saffron.timepicker, which no registry serves: the
// picker, built around android.widget.DatePicker (and android.widget.TimePicker when hours or
// minutes are asked for; seconds are not offered and come back as 0).
package cn.saffron.timepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.evvovio.yacht.R;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    /** Called when the user confirms a date. */
    public interface OnTimeSelectListener {
        /**
         * @param v the view the picker was shown for; show() names none, so null
         */
        void onTimeSelect(Date date, View v);
    }

    /** Ids of the year, month and day spinners inside the framework's spinner-mode DatePicker. */
    private static final String[] DATE_FIELDS = {"year", "month", "day"};

    private final TimePickerBuilder builder;
    private final ViewGroup rootView;
    private final ViewGroup containerLayout;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    /** Null unless the builder asked for a dialog. */
    private Dialog dialog;

    TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        rootView = (ViewGroup) LayoutInflater.from(builder.context).inflate(R.layout.timepicker_dialog, null);
        containerLayout = rootView.findViewById(R.id.timepicker_container);
        datePicker = rootView.findViewById(R.id.timepicker_date);
        timePicker = rootView.findViewById(R.id.timepicker_time);

        boolean[] type = builder.type;
        for (int i = 0; i < DATE_FIELDS.length; i++) {
            int id = Resources.getSystem().getIdentifier(DATE_FIELDS[i], "id", "android");
            View field = id != 0 ? datePicker.findViewById(id) : null;
            if (field != null) {
                field.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            }
        }
        datePicker.setVisibility(type[0] || type[1] || type[2] ? View.VISIBLE : View.GONE);
        if (type[3] || type[4]) {
            timePicker.setIs24HourView(true);
            timePicker.setVisibility(View.VISIBLE);
        }
        if (builder.endTime != null) {
            datePicker.setMaxDate(builder.endTime.getTimeInMillis());
        }

        rootView.findViewById(R.id.timepicker_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.timepicker_submit).setOnClickListener(v -> {
            dismiss();
            builder.listener.onTimeSelect(getSelectedDate(), null);
        });

        if (builder.isDialog) {
            dialog = new Dialog(builder.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
        }
    }

    private Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        int hour = 0;
        int minute = 0;
        if (timePicker.getVisibility() == View.VISIBLE) {
            hour = timePicker.getCurrentHour();
            minute = timePicker.getCurrentMinute();
        }
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), hour, minute, 0);
        return calendar.getTime();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The part holding the buttons and the pickers; its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return containerLayout;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else {
            ViewGroup content = ((Activity) builder.context).findViewById(android.R.id.content);
            content.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
