/*
 * Builds the staff-availability dialog on top of the shared activity dialog by adding an extra
 * section with a requires-planning checkbox, a staff group combo and two number fields, each
 * paired with an override checkbox. fillMainComposite creates these widgets, bindConditions ties
 * each value control to its override flag in the model, and bindModel binds every widget to a
 * StaffAvailabilityModel field. The last two dereference the widgets created in the first, so they
 * rely on fillMainComposite having run before them. All three stop after the base-class work in
 * COPY view mode, so the widget fields stay null there.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.server.booking.activity.StaffAvailabilityCreateDTO;
import com.dorviren.clublead.server.booking.activity.StaffAvailabilityDTO;
import com.dorviren.clublead.server.booking.activity.StaffAvailabilityUpdateDTO;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class StaffAvailabilityDialog
        extends ActivityBaseDialog<StaffAvailabilityModel, StaffAvailabilityController, StaffAvailabilityDTO, StaffAvailabilityCreateDTO, StaffAvailabilityUpdateDTO> {

    /**
     * Each override checkbox is created in every non-copy dialog, but it only gets a form row and
     * stays visible in override mode; the value control it pairs with is declared right after or
     * before it.
     */
    private ClubLeadButton chOverrideRequiresPlanning;
    private ClubLeadButton chRequiresPlanning;
    private ClubLeadButton chOverrideStaffGroup;
    private ComboViewer    cvStaffGroup;
    private ClubLeadNumberText txMaximumSubStaffUsages;
    private ClubLeadButton chOverrideMaximumSubStaffUsages;
    private ClubLeadNumberText txSubStaffUsageInterval;
    private ClubLeadButton chOverrideSubStaffUsageInterval;

    public StaffAvailabilityDialog(Shell parent, StaffAvailabilityController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite( Composite mainComposite ) {
        super.fillMainComposite(mainComposite);
        // Copy mode shows only the base content; bindConditions and bindModel test the same mode,
        // so they never reach the widget fields left null here.
        if (getModel().getViewMode() == ViewMode.COPY) return;

        // The three-column layout fits the override rows below, which add a label, the value
        // control and the override checkbox.
        SeparatorComponent scOther = new SeparatorComponent(mainComposite, UITools.getFormLayout(3), getCustomText("scOther"));
        Composite cmOther = scOther.getInnerComposite();
        FormBuilder fbOther = new FormBuilder(cmOther);

        chOverrideRequiresPlanning = createOverrideCheckbox(cmOther);
        chRequiresPlanning = new ClubLeadButton(cmOther, SWT.CHECK);

        chOverrideStaffGroup = createOverrideCheckbox(cmOther);
        // The combo carries the same "none" dummy value that bindModel passes when binding the
        // staff group list and selection.
        cvStaffGroup = ComponentFactory.getScopeStructureCombo(cmOther, DummyValueFactory.getNone());

        txMaximumSubStaffUsages = new ClubLeadNumberText(cmOther, 1, 999999);
        chOverrideMaximumSubStaffUsages = createOverrideCheckbox(cmOther);
        txSubStaffUsageInterval = new ClubLeadNumberText(cmOther, 1, 999);
        chOverrideSubStaffUsageInterval = createOverrideCheckbox(cmOther);

        // In override mode each row gets its override checkbox as the third column; otherwise the
        // rows have only label and control.
        if (isOverride()) {
            fbOther.addDynamicRow(getCustomText("chRequiresPlanning"), chRequiresPlanning.getControl(), chOverrideRequiresPlanning.getButton());
            fbOther.addDynamicRow(getCustomText("cvStaffGroup"), cvStaffGroup.getControl(), chOverrideStaffGroup.getButton());
            fbOther.addDynamicRow(getCustomText("txMaximumSubStaffUsages"), txMaximumSubStaffUsages.getControl(), chOverrideMaximumSubStaffUsages.getButton());
            fbOther.addDynamicRow(getCustomText("txSubStaffUsageInterval"), txSubStaffUsageInterval.getControl(), chOverrideSubStaffUsageInterval.getButton());

        } else {
            fbOther.addDynamicRow(getCustomText("chRequiresPlanning"), chRequiresPlanning.getControl());
            fbOther.addDynamicRow(getCustomText("cvStaffGroup"), cvStaffGroup.getControl());
            fbOther.addDynamicRow(getCustomText("txMaximumSubStaffUsages"), txMaximumSubStaffUsages.getControl());
            fbOther.addDynamicRow(getCustomText("txSubStaffUsageInterval"), txSubStaffUsageInterval.getControl());
            // The checkboxes are hidden rather than left uncreated because bindModel binds all
            // four of them unconditionally and would fail on null widgets.
            chOverrideRequiresPlanning.setVisible(false);
            chOverrideStaffGroup.setVisible(false);
            chOverrideMaximumSubStaffUsages.setVisible(false);
            chOverrideSubStaffUsageInterval.setVisible(false);
        }
    }

    @Override
    protected void bindConditions( ConditionBinder binder ) {
        super.bindConditions(binder);
        if (getModel().getViewMode() == ViewMode.COPY) return;

        // Each value control is tied to the model's matching override flag under its own condition
        // key, using the base-class helper.
        addOverrideCondition(binder, chRequiresPlanning.getControl(), getModel().overrideRequiresPlanning, "condRequiresPlanningOverride");
        addOverrideCondition(binder, cvStaffGroup.getControl(), getModel().overrideStaffGroup, "condStaffGroupOverride");
        addOverrideCondition(binder, txMaximumSubStaffUsages.getControl(), getModel().overrideMaximumSubStaffUsages, "condMaximumSubStaffUsagesOverride");
        addOverrideCondition(binder, txSubStaffUsageInterval.getControl(), getModel().overrideSubStaffUsageInterval, "condSubStaffUsageIntervalOverride");
    }

    @Override
    protected void bindModel( ModelBinder binder ) {
        super.bindModel(binder);
        if (getModel().getViewMode() == ViewMode.COPY) return;

        // Checkboxes bind to the boolean fields, the number texts bind to the integer fields, and
        // the combo takes its items from staffGroups and its selection from selectedStaffGroup.
        binder.bindCheck(chOverrideRequiresPlanning, getModel().overrideRequiresPlanning);
        binder.bindCheck(chRequiresPlanning, getModel().requiresPlanning);
        binder.bindCheck(chOverrideStaffGroup, getModel().overrideStaffGroup);
        binder.bindInputAndSingleSelection(cvStaffGroup, getModel().staffGroups, getModel().selectedStaffGroup, DummyValueFactory.getNone());
        binder.bindInteger(txMaximumSubStaffUsages, getModel().maximumSubStaffUsages);
        binder.bindCheck(chOverrideMaximumSubStaffUsages, getModel().overrideMaximumSubStaffUsages);
        binder.bindInteger(txSubStaffUsageInterval, getModel().subStaffUsageInterval);
        binder.bindCheck(chOverrideSubStaffUsageInterval, getModel().overrideSubStaffUsageInterval);
    }

}
