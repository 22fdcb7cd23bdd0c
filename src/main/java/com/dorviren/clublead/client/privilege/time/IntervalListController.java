/*
 * Edits a list of time intervals in a table dialog. Callers construct the controller, optionally
 * call init, open it, and then read the result. Add, edit and remove each copy the current
 * collection into a SmartSimpleTimeIntervalList, change it, and store getAll() back as a new
 * collection, so the model field is replaced each time rather than changed in place. Add and edit
 * open a nested TimeIntervalController and apply its result only when that dialog was not
 * cancelled.
 */
package com.dorviren.clublead.client.privilege.time;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class IntervalListController extends BaseDialogController<IntervalListModel> {

    private final IntervalListDialogView dialog;

    public IntervalListController(Shell parent) {
        super(new IntervalListModel());
        // Starts empty so getIntervals and the table work even when init is never called.
        getModel().intervals.set(Collections.emptyList());
        dialog = new IntervalListDialogView(parent, this);
        initController();
    }

    /**
     * An empty input leaves the current collection untouched; resetModelStatus runs after loading.
     */
    public void init(SmartSimpleTimeIntervalList intervals) {
        if( intervals.size() > 0 ) {
            getModel().intervals.set(intervals.getAll());
        }
        resetModelStatus();
    }

    /**
     * Wraps the current collection in a new list on each call, while getRealIntervals returns the
     * model's collection itself.
     */
    public SmartSimpleTimeIntervalList getIntervals() {
        return new SmartSimpleTimeIntervalList(getModel().intervals.get());
    }

    public Collection<SimpleTimeInterval> getRealIntervals() {
        return getModel().intervals.get();
    }

    protected Point getSizeHint() {
        return new Point(300, 300);
    }

    @Override
    public IntervalListDialogView getDialog() {
        return dialog;
    }

    public void actionOk() {
        close();
    }

    public void actionAdd() {
        TimeIntervalController controller = new TimeIntervalController(getDialog().getShell(), ViewMode.CREATE);
        controller.open();
        if( !controller.wasCancelled() ) {
            SimpleTimeInterval timeInterval = controller.getTimeInterval();
            SmartSimpleTimeIntervalList list = new SmartSimpleTimeIntervalList(getModel().intervals.get());
            list.add(timeInterval);
            getModel().intervals.set(list.getAll());
        }
    }

    /**
     * Replaces the selected interval by removing it and adding the edited one. It relies on
     * selectedInterval being set, which the view's condition requires before Edit is enabled.
     */
    public void actionEdit() {
        TimeIntervalController controller = new TimeIntervalController(getDialog().getShell(), ViewMode.EDIT);
        controller.initData(getModel().selectedInterval.get());
        controller.open();
        if( !controller.wasCancelled() ) {
            SimpleTimeInterval timeInterval = controller.getTimeInterval();
            SmartSimpleTimeIntervalList list = new SmartSimpleTimeIntervalList(getModel().intervals.get());
            list.remove(getModel().selectedInterval.get());
            list.add(timeInterval);
            getModel().intervals.set(list.getAll());
        }
    }

    /**
     * Removes the selected interval through a fresh list copy.
     */
    public void actionRemove() {
        SmartSimpleTimeIntervalList list = new SmartSimpleTimeIntervalList(getModel().intervals.get());
        list.remove(getModel().selectedInterval.get());
        getModel().intervals.set(list.getAll());
    }

}
