/*
 * Control that wraps a TimePicker, an editable combo of times of day, and passes control access,
 * modify listeners, and time reads and writes through to it. The minute step of the listed times
 * comes either from a fixed interval or from a shared Field that the picker watches. verifyTime
 * reads the typed time back and shows a warning dialog when the time is missing or not valid.
 */
package com.dorviren.clublead.client.base.comp.time;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.common.base.date.MinuteInterval;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.UncheckedTime;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;

import java.util.Calendar;

import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeComboBox extends ClubLeadControl {

    private static final Logger log = LoggerFactory.getLogger( TimeComboBox.class );
    /**
     * Created by either constructor before initMonitors runs. Every other method delegates to it.
     */
    private TimePicker newTimePicker;

    public TimeComboBox(Composite parent, MinuteInterval minuteIncrement) {
        newTimePicker = new TimePicker(parent, minuteIncrement);
        initMonitors();
    }

    public TimeComboBox(Composite parent, Field<MinuteInterval> interval) {
        Preconditions.checkNotNull(interval);
        Preconditions.checkNotNull(parent);
        newTimePicker = new TimePicker(parent, interval);
        initMonitors();
    }

    @Override
    public final Control getControl() {
        return newTimePicker.getControl();
    }
    
    /**
     * Returns the same control as getControl.
     */
    public final Control getCombo() {
        return newTimePicker.getControl();
    }

    public void addModifyListener(ModifyListener modifyListener) {
        newTimePicker.addModifyListener(modifyListener);
    }

    public UncheckedTime getTime() {
        return newTimePicker.getTime();
    }


    public void setTime(SimpleTime defaultTime) {
        // A null time makes the picker show the first entry of its time list.
        if (defaultTime == null) {
            newTimePicker.setTime(null);
        } else {
            // Only the hour and minute are copied from the given time. The other calendar fields
            // keep the current instant's values until the picker builds a new SimpleTime from the
            // calendar.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, defaultTime.getHour());
            cal.set(Calendar.MINUTE, defaultTime.getMinute());
            newTimePicker.setTime(new SimpleTime(cal));
        }
    }

    public void verifyTime() {
        UncheckedTime time = getTime();
        
        if (time == null) {
            SimpleDialogFactory.openWarningDialog("NoTimeEntered");
        } else if (!time.isValid()) {
            SimpleDialogFactory.openWarningDialog("TimeNotValid", time.toString());
        }
    }

}
