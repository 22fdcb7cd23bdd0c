/*
 * Builds the "Select activity" wizard page by handing the booking wizard model's search, calendar
 * and selection fields to a SelectActivityController, which does the activity selection itself.
 * The page's next conditions and the check for more than one activity are both delegated to that
 * controller, which is only assigned in create(), so neither may be called before create() has
 * run.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.booking.activity.SelectActivityController;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The view for the "Select activity" page / step in the wizard.
 */
public class SelectActivityWizardPageView extends BaseWizardPageView<BookingWizardModel, SelectActivityWizardPageController> {

    private static final Logger log = LoggerFactory.getLogger(SelectActivityWizardPageView.class);

    private SelectActivityController selectActivityController;

    protected SelectActivityWizardPageView(Composite parent, SelectActivityWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // The callback passed last lets the embedded controller ask the wizard to load details of
        // the chosen activity, the same step the page controller runs when leaving for the next
        // page.
        selectActivityController = new SelectActivityController(this, getModel().center, getModel().searchKey, getModel().activityTypes, getModel().staffAvailabilityActivityKeys,
                getModel().forcedCalendarResources, getModel().calendarResources, getModel().forcedCalendarStaff, getModel().calendarStaff, getModel().calendarMode,
                getModel().originalBooking, getModel().selectedSimpleActivity, getModel().calendarParentBooking,
                () -> getController().getParentController().loadActivityDetails());
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        return selectActivityController.getValidConditions();
    }

    public ICondition hasMoreThanOneActivity() {
        return selectActivityController.hasMoreThanOneActivity();
    }

}
