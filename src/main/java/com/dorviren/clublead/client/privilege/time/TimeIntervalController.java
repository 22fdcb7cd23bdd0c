/*
 * Nested dialog for entering one time interval as two time strings. The model starts at 00:00 to
 * 23:59, a whole day. initData overwrites both strings for editing. getTimeInterval converts the
 * strings into SimpleTime values only when the model reports both as valid, and returns null
 * otherwise.
 */
package com.dorviren.clublead.client.privilege.time;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;

import org.eclipse.swt.widgets.Shell;

public class TimeIntervalController extends BaseDialogController<TimeIntervalModel> {

    private final TimeIntervalDialogView dialog;

    public TimeIntervalController(Shell parent, ViewMode viewMode) {
        super(new TimeIntervalModel());

        getModel().viewModeNew.set(viewMode);
        dialog = new TimeIntervalDialogView(parent, this);

        // Defaults apply in create mode; in edit mode, initData replaces them.
        getModel().fromTime.set("00:00");
        getModel().toTime.set("23:59");

        initController();
    }

    /**
     * Copies the interval's times as strings, then resets the model status after loading.
     */
    public void initData(SimpleTimeInterval timeInterval) {
        getModel().fromTime.set(timeInterval.getFrom().toString());
        getModel().toTime.set(timeInterval.getTo().toString());

        resetModelStatus();
    }

    @Override
    public TimeIntervalDialogView getDialog() {
        return dialog;
    }

    public SimpleTimeInterval getTimeInterval() {
        if( getModel().isFromTimeValid() && getModel().isToTimeValid() ) {
            return new SimpleTimeInterval(new SimpleTime(getModel().fromTime.get()), new SimpleTime(getModel().toTime.get()));
        } else {
            return null;
        }
    }

    public void actionOk() {
        close();
    }

}
