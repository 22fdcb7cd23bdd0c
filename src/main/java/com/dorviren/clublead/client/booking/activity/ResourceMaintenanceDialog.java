/*
 * Builds the resource maintenance form on top of the base activity dialog. It adds an "other"
 * section with a duration list and a recurring-bookings checkbox, and a staff section with minimum
 * and maximum staff counts and a staff group combo. It declares validation conditions on the
 * model's fields, shows some of them as widget decorations, and adds all of them to
 * saveConditions. It binds each widget to its model field. In COPY view mode all three overrides
 * stop after the base behavior, so these widgets are never created, decorated or bound.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.server.booking.activity.ResourceMaintenanceCreateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceMaintenanceDTO;
import com.dorviren.clublead.server.booking.activity.ResourceMaintenanceUpdateDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadDurationListText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * The dialog for presenting basic information about resource maintenance.
 */
public class ResourceMaintenanceDialog
    extends ActivityBaseDialog<ResourceMaintenanceModel, ResourceMaintenanceController,
        ResourceMaintenanceDTO, ResourceMaintenanceCreateDTO, ResourceMaintenanceUpdateDTO> {

    /*
     * Conditions
     */
    private final ICondition condNoValidDurationListEntered = new FieldNotNullCondition(
        getModel().durationList, getCustomText("condNoValidDurationListEntered"));

    /**
     * Built on the base model's selectedTimeConfig field. No widget shows it; it is only added to
     * saveConditions.
     */
    private final ICondition condTimeConfigEntered = new FieldNullCondition(
        getModel().selectedTimeConfig, getCustomText("condTimeConfigEntered"));

    private final ICondition condNoMinimumStaffsEntered = new FieldNotNullCondition(
        getModel().minimumStaffs, getCustomText("condNoMinimumStaffsEntered"));

    private final ICondition condNoMaximumStaffsEntered = new FieldNotNullCondition(
        getModel().maximumStaffs, getCustomText("condNoMaximumStaffsEntered"));

    /**
     * Observes both staff fields, so a change to either one re-evaluates the condition.
     */
    private final ICondition condMinimumStaffsAboveMaximumStaffs = new BaseFieldObserverCondition(
        getCustomText("condMinimumStaffsAboveMaximumStaffs"), getModel().minimumStaffs, getModel().maximumStaffs) {

            @Override
            protected boolean isValid() {
                final Integer minimum = getModel().minimumStaffs.get();
                final Integer maximum = getModel().maximumStaffs.get();
                // A missing value passes here and is reported by the separate not-null conditions,
                // so the user never sees two errors for one empty field.
                if (minimum == null || maximum == null) {
                    return true;
                }
                // Both values are non-null at this point, so unboxing cannot throw. For example,
                // minimum 3 and maximum 2 fails, while 2 and 2 passes.
                return minimum <= maximum;
            }
    };

    /*
     * GUI fields.
     */
    private ClubLeadNumberText txMinimumStaffs;
    private ClubLeadNumberText txMaximumStaffs;
    private ComboViewer cvStaffGroups;
    private ClubLeadDurationListText txDurationList;
    private ClubLeadButton chAllowRecurringBookings;

    /* GUI METHODS */

    public ResourceMaintenanceDialog(final Shell parent, final ResourceMaintenanceController resourceMaintenanceController) {
        super(parent, resourceMaintenanceController);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        super.fillMainComposite(mainComposite);

        // in copy mode, there is nothing more to show
        if (getModel().getViewMode() == ViewMode.COPY) {
            // Returning here leaves every widget field null. bindConditions and bindModel must
            // check COPY mode the same way, or they would dereference those nulls.
            return;
        }

        // other
        final SeparatorComponent scOther = new SeparatorComponent(mainComposite, UITools.getFormLayout(3),
            getCustomText("scOther"));
        final Composite cmOther = scOther.getInnerComposite();
        final FormBuilder fbOther = new FormBuilder(cmOther);

        // The duration list is entered in minutes.
        txDurationList = new ClubLeadDurationListText(cmOther, 30, TimeUnit.MINUTE);
        chAllowRecurringBookings = new ClubLeadButton(cmOther, SWT.CHECK);

        fbOther.addFullRow(getGeneralText("_eClub_DURATION"), txDurationList.getControl());
        fbOther.addDynamicRow(getCustomText("chAllowRecurringBookings"), chAllowRecurringBookings.getControl());

        // staff
        final SeparatorComponent scStaff = new SeparatorComponent(mainComposite, UITools.getFormLayout(3),
            getCustomText("scStaff"));
        final Composite cmStaff = scStaff.getInnerComposite();
        final FormBuilder fbStaff = new FormBuilder(cmStaff);

        txMinimumStaffs = new ClubLeadNumberText(cmStaff, 0, 999);
        txMaximumStaffs = new ClubLeadNumberText(cmStaff, 0, 999);
        // The combo includes the "none" dummy entry, the same one passed when the combo is bound
        // in bindModel.
        cvStaffGroups = ComponentFactory.getScopeStructureCombo(cmStaff, DummyValueFactory.getNone());

        // The staff rows are added in the order minimum, maximum, group.
        fbStaff.addDynamicRow(getCustomText("txMinimumStaffs"), txMinimumStaffs.getControl());
        fbStaff.addDynamicRow(getCustomText("txMaximumStaffs"), txMaximumStaffs.getControl());
        fbStaff.addDynamicRow(getCustomText("cvStaffGroups"), cvStaffGroups.getControl());
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        // The base conditions are bound before the COPY check, so they apply in every mode.
        super.bindConditions(binder);

        // in copy mode, there is nothing more to bind
        if (getModel().getViewMode() == ViewMode.COPY) {
            return;
        }

        // Only these three conditions are shown as decorations on widgets. The time-config and
        // minimum-above-maximum conditions only take part in the save check.
        binder.bindDecoration(txDurationList.getControl(), condNoValidDurationListEntered);
        binder.bindDecoration(txMinimumStaffs.getControl(), condNoMinimumStaffsEntered);
        binder.bindDecoration(txMaximumStaffs.getControl(), condNoMaximumStaffsEntered);

        // Saving needs all five conditions to hold, in addition to any conditions the base dialog
        // adds.
        saveConditions.addAll(
            condTimeConfigEntered,
            condNoValidDurationListEntered,
            condNoMinimumStaffsEntered,
            condNoMaximumStaffsEntered,
            condMinimumStaffsAboveMaximumStaffs);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // The base bindings apply in every view mode, including COPY.
        super.bindModel(binder);

        // in copy mode, there is nothing more to bind
        if (getModel().getViewMode() == ViewMode.COPY) {
            return;
        }

        // The staff counts are bound as integers to the model fields, which both start at 1.
        binder.bindInteger(txMinimumStaffs, getModel().minimumStaffs);
        binder.bindInteger(txMaximumStaffs, getModel().maximumStaffs);
        // Options come from staffGroups, and the chosen entry goes to selectedStaffGroup, with the
        // "none" dummy as the empty entry.
        binder.bindInputAndSingleSelection(cvStaffGroups, getModel().staffGroups, getModel().selectedStaffGroup,
            DummyValueFactory.getNone());
        binder.bindDurationList(txDurationList, getModel().durationList);
        // The checkbox state goes directly to allowRecurringBookings.
        binder.bindCheck(chAllowRecurringBookings, getModel().allowRecurringBookings);
        binder.bindInputAndSingleSelection(cvStaffGroups, getModel().staffGroups,
            getModel().selectedStaffGroup, DummyValueFactory.getNone());
    }

}
