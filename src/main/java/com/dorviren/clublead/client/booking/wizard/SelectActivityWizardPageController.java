package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The wizard controller for the "Select activity" page / step in the booking wizard.
 */
public class SelectActivityWizardPageController extends BaseWizardPageController<BookingWizardModel, BookingWizardController> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(SelectActivityWizardPageController.class);

    private final SelectActivityWizardPageView view;

    public SelectActivityWizardPageController(BookingWizardController bookingWizardController, Composite wizardPageParentComposite) {
        super(bookingWizardController);

        // Assigned before initController(), because getView() returns this field and would give
        // null if initialisation reached it earlier.
        view = new SelectActivityWizardPageView(wizardPageParentComposite, this);

        initController();
    }

    @Override
    public SelectActivityWizardPageView getView() {
        return view;
    }

    @Override
    protected boolean leavingPageForNext() {
        // Details for the chosen activity are loaded on every forward move. Returning true means
        // this page never blocks leaving.
        getParentController().loadActivityDetails();

        return true;
    }

    @Override
    protected boolean enteringPageFromNext() {
        // Do not clear the "selected sequence" or "selected booking activities" here.

        return true;
    }

    // Appear conditions:

    @Override
    protected Collection<ICondition> getAppearConditions() {

        // Only show the page when not creating a camp and either:
        // - Selected Activity is null
        // - More than one activity is available
        //
        ICondition condActivityNotSelected =
                new FieldNotNullCondition(getModel().selectedGeneralActivity, "").negate();
        // A single activity that is already selected fails this condition, so the page is skipped.
        ICondition condMoreThanOneActivityOrActivityNotSelected =
                view.hasMoreThanOneActivity().or(condActivityNotSelected);

        // Camp creation uses the camp activity page instead, which appears only when
        // isCampCreation is true.
        ICondition condNotCamp =
                new FieldEqualsCondition(getModel().isCampCreation, null, false);

        // Both entries must hold, as described above.
        return Arrays.asList(condMoreThanOneActivityOrActivityNotSelected, condNotCamp);
    }

}
