/*
 * Edits a time offset in milliseconds by letting the user pick an absolute local date and time in
 * a date combo and a time control. setValue adds the offset to the current clock and shows the
 * resulting moment in the JVM default zone. getValue reads the widgets back and subtracts the
 * clock again, so the same widgets give a smaller offset the later they are read. Both widgets
 * report edits through fireValueChange, and create must run before any other method because each
 * method uses the widgets it builds.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;

import dk.talnotia.eclub.time.SimpleDate;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;

/**
 * This control stores and displays values in the form of a long. Upon calling {@link #setValue(Object)} or {@link #getValue()}
 * the represented long value gets internally converted to a date and time in the systems default time zone. When setting
 * the value, it will get used as an offset to the current system time.
 *
 */
public class SystemTestTimeOffsetPropertyTypeComponent extends BasePropertyTypeComponent<Long> {

    private DateComboBox dateComboBox;
    private DateTime timeControl;

    /**
     * Captured once when the class loads, so a later change of the JVM default zone is not seen.
     */
    private static final ZoneId CLIENT_ZONE_ID = ZoneId.systemDefault();

    @Override
    public void create(Composite parent) {
        Composite cmInner = new Composite(parent, SWT.NONE);
        cmInner.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        dateComboBox = new DateComboBox(cmInner);
        dateComboBox.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                fireValueChange();
            }
        });

        timeControl = ComponentFactory.getTimeControl(cmInner);
        timeControl.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent arg0) {
                fireValueChange();
            }
        });

        // Starts with no date and 00:00, which getValue reports as null.
        resetDateTime();
    }

    @Override
    public Control getControl() {
        // Returns only the date combo's control, not the composite that holds both widgets.
        return dateComboBox.getControl();
    }

    @Override
    public Long getValue() {
        SimpleDate date = dateComboBox.getDate();
        // Without a date the time fields are ignored and there is no offset.
        if (date == null) {
            return null;
        }

        LocalDateTime targetTime = LocalDateTime
                .of(date.getYear(), date.getMonth(), date.getDay(), timeControl.getHours(), timeControl.getMinutes(), timeControl.getSeconds());
        long targetMillis = targetTime.atZone(CLIENT_ZONE_ID).toInstant().toEpochMilli();
        // Example: picking today at 11:00:00 while the clock reads 10:00:00 in the client zone
        // gives 3,600,000. A moment in the past gives a negative offset.
        return targetMillis - System.currentTimeMillis();
    }

    @Override
    public void setValue(Long targetTimeOffset) {
        if (targetTimeOffset == null) {
            resetDateTime();
            return;
        }
        // Example: an offset of 3,600,000 at 10:00 local time shows today's date and 11:00.
        long targetMillis = System.currentTimeMillis() + targetTimeOffset;
        LocalDateTime selected = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(targetMillis), CLIENT_ZONE_ID);

        dateComboBox.setDate(new SimpleDate(selected.toLocalDate()));
        // Only hours and minutes are written here, so the seconds field keeps whatever it held
        // before.
        timeControl.setHours(selected.getHour());
        timeControl.setMinutes(selected.getMinute());
    }

    private void resetDateTime() {
        // The null date is what makes getValue return null.
        dateComboBox.setDate(null);
        timeControl.setHours(0);
        timeControl.setMinutes(0);
    }

    @Override
    public void setEnabled(boolean enabled) {
        dateComboBox.setEnabled(enabled);
        timeControl.setEnabled(enabled);
    }
}
