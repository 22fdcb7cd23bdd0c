/*
 * Controls a dialog for choosing one subscription from a supplied list of existing course
 * subscriptions. The constructor puts the list into the model, builds the dialog and then runs
 * initController. Afterwards getSelectedSubscription returns whatever the table selection wrote
 * into the model.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.booking.course.SubscriptionCourseWrapper;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class SelectExistingCourseSubscriptionController extends
        BaseDialogController<SelectExistingCourseSubscriptionModel> {

    private final SelectExistingCourseSubscriptionDialog dialog;

    public SelectExistingCourseSubscriptionController( Shell parentShell,
            List<SubscriptionCourseWrapper> existingSubscriptions) {
        super(new SelectExistingCourseSubscriptionModel());

        // The list is stored before the dialog is built and the controller initialised, so it is
        // already in the model when bindings run.
        getModel().existingSubscriptions.set(existingSubscriptions);

        dialog = new SelectExistingCourseSubscriptionDialog(parentShell, this);
        // Runs last, after the dialog field is assigned, because getDialog returns that field.
        initController();
    }

    @Override
    protected void postInitController() {
        // Only delegates to the superclass.
        super.postInitController();
    }

    public SubscriptionCourseWrapper getSelectedSubscription() {
        return getModel().selectedSubscription.get();
    }

    @Override
    public SelectExistingCourseSubscriptionDialog getDialog() {
        return dialog;
    }

}
