/*
 * Controls the recurrence page of the booking wizard and hands the actual recurrence editing to a
 * RecurrenceController built over this page's view and several model fields. Listeners
 * re-initialise that sub-controller when the time interval changes and pass on the activity's
 * latest available date. Entering the page pushes the booking's start date into it, and each
 * recurrenceChanged callback copies its recurrence into the wizard model. getAppearConditions
 * returns five conditions covering activity rules, security, the wizard type and semester
 * selection. Leaving the page asks for confirmation when fewer recurrences are requested than the
 * course has lessons.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.booking.common.IRecurrenceSelectionController;
import com.dorviren.clublead.client.booking.common.RecurrenceController;
import com.dorviren.clublead.server.booking.activity.CourseConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class SelectRecurrenceWizardPageController
        extends BaseWizardPageController<BookingWizardModel, BookingWizardController>
        implements IRecurrenceSelectionController {
    private final SelectRecurrenceWizardPageView view;
    private final RecurrenceController subController;
    private SimpleDate startDate;

    public SelectRecurrenceWizardPageController(BookingWizardController bookingWizardController,
            Composite wizardPageParentComposite) {
        super(bookingWizardController);

        this.view = new SelectRecurrenceWizardPageView(wizardPageParentComposite, this);
        initController();

        // The sub-controller works on the selected activity, the access-product flag and the
        // center from the wizard model.
        subController = new RecurrenceController(view, this,
                bookingWizardController.getModel().selectedSimpleActivity,
                getModel().accessProductTypeSelected, bookingWizardController.getModel().center);

        // Next on this page is gated by the merged conditions of the sub-controller, which the
        // view's delegate points to.
        view.condNextDelegate
                .setCondition(new MergeCondition(subController.getConditions()));
    }

    @Override
    public SelectRecurrenceWizardPageView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().timeInterval.addListener(new IFieldListener<TimeInterval>() {
            @Override
            public void valueChanged(TimeInterval oldValue, TimeInterval newValue) {
                // Reads the current interval and center from the model rather than newValue, and
                // re-initialises the sub-controller with both.
                subController.init(getModel().timeInterval.get(), getModel().center.get());
            }
        });
        
        getModel().activityAvailbleToDate.addListener(new IFieldListener<SimpleDate>() {
            @Override
            public void valueChanged(SimpleDate oldValue, SimpleDate newValue) {
                // The new availability date becomes the latest date the sub-controller allows.
                subController.setLatestAllowedDate(newValue);                
            }        	
        });

    }

    @Override
    protected boolean enteringPageFromPrevious() {
        // Recomputed on every entry, so an interval changed on an earlier page is reflected; the
        // start is taken in the center's time zone key.
        startDate = new SimpleDate(getParentController().getModel().timeInterval.get().getStart(),
                getModel().center.getCenterKey());
        subController.getModel().startDate.set(startDate);
        return super.enteringPageFromPrevious();
    }

    @Override
    public Collection<ICondition> getAppearConditions() {
        // A missing activity counts as allowing recurring bookings.
        ICondition condAllowRecurringBookings = new FieldCondition<GeneralActivityDTO>(getModel().selectedGeneralActivity, "") {
            @Override
            protected boolean isValid(GeneralActivityDTO value) {
                return value == null || value.getAllowRecurringBookings();
            }
        };

        // Requires the current user to be allowed the change-recurrence action for the center.
        ICondition condCanChangeRecurrence = new FieldSecurityCondition(getModel().center, Actions.CHANGE_RECURRENCE);

        // Fails only when the activity belongs to a group with a multiple-bookings role name and
        // the current user lacks that role in the center's scope; no activity, no group key or no
        // role name all pass.
        ICondition condMultipleBookingsRole = new FieldCondition<GeneralActivityDTO>(getModel().selectedGeneralActivity, "") {
            @Override
            protected boolean isValid(GeneralActivityDTO value) {
                if (value == null) {
                    return true;
                }
                Integer activityGroupKey = value.getActivityGroupKey();
                if (activityGroupKey != null) {
                    ActivityGroupDTO activityGroup = DataCache.getActivityGroup(activityGroupKey, getModel().center.get());
                    String handleMultipleBookingsRoleName = activityGroup.getHandleMultipleBookingsRoleName();
                    if (handleMultipleBookingsRoleName != null
                            && !SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(handleMultipleBookingsRoleName, getModel().center.get())) {
                        return false;
                    }
                }
                return true;
            }
        };

        // Don't show recurrence page if not creating
        ICondition condCreate = new SimpleCondition("") {
            @Override
            protected boolean isValid() {
                // True only inside the create-booking wizard.
                return getParentController() instanceof CreateBookingWizardController;
            }
        };
        
        // Negated, so the page is hidden whenever the activity requires a semester selection.
        ICondition condSemesterSelectionNotRequired = Conditions.negate(new SemesterSelectionRequiredCondition(getModel().selectedSimpleActivity, getModel().center));

        return Arrays.asList(condAllowRecurringBookings, condCanChangeRecurrence, condMultipleBookingsRole,
                condCreate, condSemesterSelectionNotRequired);
    }

    @Override
    public void recurrenceChanged() {
        getModel().recurrence.set(subController.getRecurrence());
    }

    @Override
    protected boolean leavingPageForNext() {
        CourseConfigurationDTO config = getModel().selectedGeneralActivity.get().getCourseConfiguration();
        // No quantity from the sub-controller is treated as one booking. Example: a course with 10
        // lessons and 4 requested recurrences shows the dialog with 10 and 4, and its answer
        // decides whether the page is left.
        int requestedRecurrences = subController.getRecurrenceQuantity().or(1);
        if (config != null && config.getLessons() > requestedRecurrences) {
            return SimpleDialogFactory.getContinueDialog(
                    getView().getShell(),
                    "dialogMinimumLessonsNotReached.title",
                    "dialogMinimumLessonsNotReached.text",
                    config.getLessons(),
                    requestedRecurrences);
        } else {
            // Reached when there is no course configuration or the lesson count is at most the
            // requested quantity.
            return super.leavingPageForNext();
        }
    }
}
