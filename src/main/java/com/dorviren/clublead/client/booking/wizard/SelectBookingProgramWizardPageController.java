/*
 * Loads the booking programs that the chosen activity can join when the wizard enters this step
 * from the previous one, and stores them in the shared wizard model, where the view's table reads
 * them. The page's appear conditions come from the view, and the lookup is a blocking facade call
 * keyed by center, optional camp type and activity.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.activity.SimpleActivityForProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramFacade;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The controller for the select booking program step of the booking wizard
 */
public final class SelectBookingProgramWizardPageController extends BaseWizardPageController<BookingWizardModel, BookingWizardController> {

    private static final Logger log = LoggerFactory.getLogger(SelectBookingProgramWizardPageController.class);

    private final SelectBookingProgramWizardPageView view;

    public SelectBookingProgramWizardPageController(BookingWizardController bookingWizardController, Composite wizardPageParentComposite) {
        super(bookingWizardController);

        view = new SelectBookingProgramWizardPageView(wizardPageParentComposite, this);

        initController();
    }

    @Override
    public SelectBookingProgramWizardPageView getView() {
        return view;
    }

    // Appear conditions - defined in the view

    @Override
    protected Collection<ICondition> getAppearConditions() {
        return getView().getAppearConditions();
    }

    /**
     * Load booking programs when entering the page from the previous step
     */
    private void loadBookingPrograms() {

        // With no activity selected there is nothing to look up, so the previously stored program
        // list and selection are left as they are.
        if (getModel().selectedSimpleActivity.isNull()) {
            return;
        }

        CenterKey centerKey = getModel().center.getCenterKey();
        ActivityKey activityKey = getModel().selectedSimpleActivity.get().getActivityKey();

        // When no camp type is selected, campTypeKey stays null and is passed as null to the
        // program search alongside the center and activity keys.
        SimpleActivityForProgramTypeDTO activityForProgramType = getModel().selectedCampType.isPresent() ?
                getModel().selectedCampType.get() : null;

        BookingProgramTypeKey campTypeKey = (activityForProgramType != null) ? activityForProgramType.getKey() : null;

        List<BookingProgramDTO> bookingPrograms = FacadeClient.blocking(BookingProgramFacade.class).
                findBookingProgramsToJoin(centerKey, campTypeKey, activityKey);

        getModel().bookingPrograms.set(bookingPrograms);

        // Auto-select if we "use existing" and only one existing - otherwise force selecting
        if (bookingPrograms.size() == 1 && getModel().useExistingBookingProgram.get()) {
            // Example: with exactly one program returned and "use existing" on, that program
            // becomes the whole selection; with zero or several programs the selection is not
            // changed here.
            getModel().selectedBookingPrograms.set(Arrays.asList(bookingPrograms.get(0)));
        }
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        // Programs are loaded before delegating to the base class's entry handling, whose result
        // is returned unchanged.
        loadBookingPrograms();
        return super.enteringPageFromPrevious();
    }

}
