/*
 * Editable combo for a time of day, listed from midnight in steps of a minute interval held in a
 * Field. When the caller passes a shared Field, a listener rebuilds the list each time its value
 * changes. getTime parses the combo's current text, so typed times that are not in the list are
 * read too.
 */
package com.dorviren.clublead.client.base.comp.time;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.common.base.date.MinuteInterval;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.UncheckedTime;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadEditableCombo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimePicker{

    private static final Logger log = LoggerFactory.getLogger(TimePicker.class);
    private static final SimpleTime MIDNIGHT = new SimpleTime(0,0);
    /**
     * Either owned by this picker (the fixed-interval constructor) or shared with the caller. Only
     * the shared form gets a change listener.
     */
    private final Field<MinuteInterval> minuteInterval;
    private final ClubLeadEditableCombo cvTime;

    /**
     * The current list entries. setTime falls back to the first one.
     */
    private List<SimpleTime> timeList;

    public TimePicker(Composite parent, MinuteInterval minuteIncrement) {
        minuteInterval = new Field<MinuteInterval>(MinuteInterval.class);
        minuteInterval.set(minuteIncrement);
        cvTime = new ClubLeadEditableCombo(parent);
        initTimeList();
    }

    public TimePicker(Composite parent, Field<MinuteInterval> interval) {
        Preconditions.checkNotNull(parent);
        Preconditions.checkNotNull(interval);
        minuteInterval = interval;
        minuteInterval.addListener((oldValue, newValue) -> initTimeList() );
        cvTime = new ClubLeadEditableCombo(parent);
        initTimeList();
    }

    private void initTimeList() {
        this.timeList = getTimeList();
        cvTime.removeAll();
        cvTime.getCombo().setItems( timeList.stream().map(DateTools::timeToString).toArray(String[]::new) );
    }

    private List<SimpleTime> getTimeList() {
        List<SimpleTime> times = new ArrayList<>();
        // With no interval set, the list is empty, and so is the combo.
        if(minuteInterval.isNull()){
            return times;
        }
        SimpleTime time = MIDNIGHT;
        int sanityCheck = 0;
        // Steps from midnight until adding the interval lands on midnight again. If SimpleTime.add
        // wraps at the end of the day, a 30-minute interval gives 48 entries, from 00:00 to 23:30.
        // The counter stops the loop after at most 1501 entries in any case.
        do{
            times.add(time);
            time = time.add(minuteInterval.get().getValue());
        }
        while(!time.equals(MIDNIGHT) && (sanityCheck++) < 1500);
        Preconditions.checkArgument(sanityCheck<=1501);
        return times;
    }


    public void setEnabled(boolean isOpeningHoursEditable) {

        cvTime.setEnabled(isOpeningHoursEditable);
    }


    public UncheckedTime getTime() {
        try {
        	Calendar cal = Calendar.getInstance();
        	
        	Date date = DateTools.timeFromString(cvTime.getText());
        	// Both a null parse result and a ParseException are logged and end in a null return
        	// instead of an exception.
        	if(date == null) {
        		log.error("TimePicker cannot parse: '{}'", cvTime.getText());
        		return null;
        	}
            cal.setTime(date);
            SimpleTime simpleTime = new SimpleTime(cal);
            
            return new UncheckedTime(simpleTime.getHour(),simpleTime.getMinute());
        }
        catch (ParseException e) {
            log.error(e.getMessage());
        }
        return null;
    }

    public void setTime(SimpleTime time) {
        // A null time shows the first list entry, which is midnight whenever an interval is set.
        SimpleTime t =  time==null?this.timeList.get(0):time;
        cvTime.setText(DateTools.timeToString(t));
    }

    public Control getControl() {
        return cvTime.getControl();
    }

    public void addModifyListener(ModifyListener modifyListener) {
        cvTime.addModifyListener(modifyListener);
    }

}
