// Stand-in for PickTime's com.codbking.widget.DatePickDialog: a dialog with date (and time) pickers that starts at
// the start date, shows the picked value in the message format and hands it to the OnSureLisener on confirm.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickDialog extends Dialog {
    private int yearLimit = 10;
    private String title;
    private String messageFormat = "yyyy-MM-dd HH:mm";
    private DateType type = DateType.TYPE_YMDHM;
    private Date startDate = new Date();
    private OnSureLisener onSureLisener;
    private final Calendar picked = Calendar.getInstance();

    public DatePickDialog(Context context) {
        super(context);
    }

    /** The years offered reach this many years before and after the start date. */
    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setType(DateType type) {
        this.type = type;
    }

    /** A null date keeps the current time. */
    public void setStartDate(Date startDate) {
        if (startDate != null) this.startDate = startDate;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        picked.setTime(startDate);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        TextView message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        Runnable showPicked = () -> message.setText(
                new SimpleDateFormat(messageFormat, Locale.getDefault()).format(picked.getTime()));

        DatePicker datePicker = new DatePicker(context);
        Calendar bound = Calendar.getInstance();
        bound.setTime(startDate);
        bound.add(Calendar.YEAR, -yearLimit);
        datePicker.setMinDate(bound.getTimeInMillis());
        bound.add(Calendar.YEAR, 2 * yearLimit);
        datePicker.setMaxDate(bound.getTimeInMillis());
        datePicker.init(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    picked.set(year, month, day);
                    showPicked.run();
                });
        root.addView(datePicker);
        if (type == DateType.TYPE_YMDHM) {
            TimePicker timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(picked.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(picked.get(Calendar.MINUTE));
            timePicker.setOnTimeChangedListener((view, hour, minute) -> {
                picked.set(Calendar.HOUR_OF_DAY, hour);
                picked.set(Calendar.MINUTE, minute);
                showPicked.run();
            });
            root.addView(timePicker);
        }
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(v -> {
            dismiss();
            if (onSureLisener != null) onSureLisener.onSure(picked.getTime());
        });
        root.addView(sure);
        showPicked.run();
        setContentView(root);
    }
}
