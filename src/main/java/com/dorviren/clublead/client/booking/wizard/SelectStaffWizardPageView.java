/*
 * Builds the staff-selection page of the booking wizard: a vertically scrolling column holding
 * three empty containers, one each for staff on the booking itself, on setup and on dismantling.
 * The package-private create and dispose methods let other code add one fill-layout group per
 * staff configuration to a container, or empty all three at once. After that, updateScrollSize has
 * to be called to resize the scroll range. A warning condition asks the controller how many staff
 * members are still missing and re-evaluates whenever any of the three staff-booking model fields
 * changes. The setup and dismantle headings are shown or hidden by the model's duration flags.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.MultipleFieldsCondition;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.StaffBookingsDTO;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectStaffWizardPageView
        extends BaseWizardPageView<BookingWizardModel, SelectStaffWizardPageController> {
    private static final Logger log = LoggerFactory.getLogger(SelectStaffWizardPageView.class);

    private Composite cmStaffBookingConfigurations;
    private Composite cmStaffSetupConfigurations;
    private Composite cmStaffDismantleConfigurations;

    /**
     * Re-evaluated when any of the three staff-booking fields changes, and the only condition
     * returned by getNextConditions. A missing count of zero is OK; otherwise it is a warning,
     * never an error. The text key is chosen by count: 1 gives "condStaffMemberMissing" and 3
     * gives "condStaffMembersMissing" with "3" as its argument.
     */
    private ICondition condStaffMembersMissing = new MultipleFieldsCondition<StaffBookingsDTO>(
            new ObservableField[] {
                    this.getModel().staffBookings,
                    this.getModel().staffBookingsForSetup,
                    this.getModel().staffBookingsForDismantle
            }) {
        @Override
        public IStatus validate() {
            // The count comes from the controller rather than from the three fields, so the fields
            // only act as triggers for re-validation.
            int staffMembersMissing = getController().getStaffMembersMissing(false);
            if (staffMembersMissing == 0) {
                return ValidationStatus.ok();
            }
            else {
                return ValidationStatus.warning(
                        getCustomText(staffMembersMissing == 1 ? "condStaffMemberMissing" : "condStaffMembersMissing",
                                "" + staffMembersMissing));
            }
        }

        @Override
        public ConditionDescription getConditionDescription() {
            return new ConditionDescription(2,
                    getCustomText("condStaffMembersMissing"));
        }
    };

    private ClubLeadLabel lbStaffsForSetup;
    private ClubLeadLabel lbStaffsForDismantle;

    /**
     * These two flags drive only the visibility of the setup and dismantle headings, through
     * bindConditions; the containers beneath them are not bound here.
     */
    private ICondition condSetupMaintenanceSelected = Conditions.condition(getModel().useSetupDuration);
    private ICondition condDismantleMaintenanceSelected = Conditions.condition(getModel().useDismantleDuration);

    private ScrolledComposite scrolledComposite;
    private Composite cmMain;

    protected SelectStaffWizardPageView(Composite parent, SelectStaffWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        Layouts.applyFillLayout(this);

        // The main composite becomes the scrolled content, so its size has to be pushed into the
        // scroller by hand through updateScrollSize.
        scrolledComposite = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
        // INHERIT_FORCE with the page background makes the scroller and all descendants, including
        // groups added later, paint with the page's colour.
        scrolledComposite.setBackgroundMode(SWT.INHERIT_FORCE);
        scrolledComposite.setBackground(this.getBackground());

        cmMain = new Composite(scrolledComposite, SWT.NONE);

        cmMain.setLayout(
                GridLayoutFactory.fillDefaults().numColumns(1).margins(ScalingTools.scalePoint(50, 30)).create());

        // GridDataFactory.indent takes x as the horizontal indent and y as the vertical one, so
        // selectors are shifted right and down while labels only get space above. Both values go
        // through ScalingTools.scalePoint.
        GridDataFactory selectorSpace = GridDataFactory.fillDefaults().indent(ScalingTools.scalePoint(30, 10));
        GridDataFactory labelSpace = GridDataFactory.fillDefaults().indent(ScalingTools.scalePoint(0, 10));

        new ClubLeadLabel(cmMain, getCustomText("lbStaffs"), SWT.WRAP);

        String doubleClickText = getCustomText("lbDoubleClick");
        new ClubLeadLabel(cmMain, doubleClickText, SWT.WRAP);

        // Each of the three containers stacks its groups top to bottom with a vertical RowLayout
        // and starts empty.
        cmStaffBookingConfigurations = new Composite(cmMain, SWT.NONE);
        cmStaffBookingConfigurations.setLayout(new RowLayout(SWT.VERTICAL));
        selectorSpace.applyTo(cmStaffBookingConfigurations);

        lbStaffsForSetup = new ClubLeadLabel(cmMain, getCustomText("lbStaffsForSetup"), SWT.WRAP);
        labelSpace.applyTo(lbStaffsForSetup.getControl());
        cmStaffSetupConfigurations = new Composite(cmMain, SWT.NONE);
        cmStaffSetupConfigurations.setLayout(new RowLayout(SWT.VERTICAL));
        selectorSpace.applyTo(cmStaffSetupConfigurations);

        lbStaffsForDismantle = new ClubLeadLabel(cmMain, getCustomText("lbStaffsForDismantle"), SWT.WRAP);
        labelSpace.applyTo(lbStaffsForDismantle.getControl());
        cmStaffDismantleConfigurations = new Composite(cmMain, SWT.NONE);
        cmStaffDismantleConfigurations.setLayout(new RowLayout(SWT.VERTICAL));
        selectorSpace.applyTo(cmStaffDismantleConfigurations);

        scrolledComposite.setContent(cmMain);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        return Arrays.asList(condStaffMembersMissing);
    }

    /**
     * Empties all three containers but keeps the containers themselves, so the create methods
     * below can fill them again. Call updateScrollSize afterwards so the scroll range shrinks to
     * match.
     */
    void disposeGroupComposites() {
        for (Control childControl : cmStaffBookingConfigurations.getChildren()) {
            childControl.dispose();
        }

        for (Control childControl : cmStaffSetupConfigurations.getChildren()) {
            childControl.dispose();
        }

        for (Control childControl : cmStaffDismantleConfigurations.getChildren()) {
            childControl.dispose();
        }
    }

    /**
     * Each group is created as the last child of its container, so the groups appear in the order
     * they are created. The returned composite uses FillLayout, so a single child fills it.
     */
    Composite createGroupCompositeForBooking() {
        Composite cmGroup = new Composite(cmStaffBookingConfigurations, SWT.NONE);
        cmGroup.setLayout(new FillLayout());
        return cmGroup;
    }

    Composite createGroupCompositeForSetup() {
        Composite cmGroup = new Composite(cmStaffSetupConfigurations, SWT.NONE);
        cmGroup.setLayout(new FillLayout());
        return cmGroup;
    }

    Composite createGroupCompositeForDismantling() {
        Composite cmGroup = new Composite(cmStaffDismantleConfigurations, SWT.NONE);
        cmGroup.setLayout(new FillLayout());
        return cmGroup;
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        binder.bindVisibility(condSetupMaintenanceSelected, lbStaffsForSetup.getControl());
        binder.bindVisibility(condDismantleMaintenanceSelected, lbStaffsForDismantle.getControl());
    }

    /**
     * Measures the content's preferred height with no width or height hint and makes it the
     * scroller's minimum height, so the vertical scrollbar covers every group added since the last
     * call.
     */
    public void updateScrollSize() {
        scrolledComposite.setMinHeight(cmMain.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
    }
}
