// Stand-in for the time picker library cn.saffron.timepicker, which no registry serves: the
// builder of a TimePickerView.
package cn.saffron.timepicker;

import android.content.Context;

import java.util.Calendar;

public class TimePickerBuilder {

    final Context context;
    final TimePickerView.OnTimeSelectListener listener;
    /** Year, month, day, hours, minutes, seconds: which fields are shown. */
    boolean[] type = {true, true, true, true, true, true};
    boolean isDialog;
    /** Latest date that can be picked, or null. */
    Calendar endTime;

    public TimePickerBuilder(Context context, TimePickerView.OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Six flags: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** true: the picker shows in its own dialog; false: over the activity's content. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setEndTime(Calendar endTime) {
        this.endTime = endTime;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
