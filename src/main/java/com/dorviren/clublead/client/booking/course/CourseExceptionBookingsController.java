/*
 * Opens a dialog listing a course's exception days: the constructor stores the days in a fresh
 * model and then builds the dialog on that model.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.booking.course.CourseDayWithDate;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

public final class CourseExceptionBookingsController extends BaseDialogController<CourseExceptionBookingsModel> {

    private final CourseExceptionBookingsDialog dialog;

    public CourseExceptionBookingsController(final Shell parent, final List<CourseDayWithDate> exceptions) {
        super(new CourseExceptionBookingsModel());
        // The days go into the model before the dialog is built, and initController runs only
        // after dialog is assigned, so getDialog returns the dialog rather than null from then on.
        getModel().exceptionDays.set(exceptions);
        dialog = new CourseExceptionBookingsDialog(parent, this);
        initController();
    }

    @Override
    public CourseExceptionBookingsDialog getDialog() {
        return dialog;
    }

}
