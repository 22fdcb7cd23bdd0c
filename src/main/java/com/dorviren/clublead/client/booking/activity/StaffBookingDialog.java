/*
 * Builds the staff-booking variant of the activity dialog by adding three titled sections (staff
 * configuration, participation configuration, other) under the base dialog's content. It then
 * binds each widget to a field of StaffBookingModel and registers validation rules on those
 * fields. In COPY view mode each overridden method keeps only the base behaviour, and
 * getHeaderConditions returns an empty list. The widget fields are assigned only in
 * fillMainComposite, and bindConditions and bindModel dereference them outside COPY mode, so
 * fillMainComposite has to run before either of them. Override checkboxes are placed in rows only
 * when isOverride() is true and are hidden otherwise.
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
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.activity.StaffBookingCreateDTO;
import com.dorviren.clublead.server.booking.activity.StaffBookingDTO;
import com.dorviren.clublead.server.booking.activity.StaffBookingUpdateDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadDurationListText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Extends the generic activity dialog with this booking type's model, controller, read DTO and
 * create/update DTOs.
 */
public class StaffBookingDialog
    extends ActivityBaseDialog<StaffBookingModel, StaffBookingController, StaffBookingDTO, StaffBookingCreateDTO, StaffBookingUpdateDTO>
{
    /**
     * Fails while the model's durationList is null. It is listed in the header conditions,
     * decorated on the duration text and added to saveConditions. Like the other condition fields,
     * it calls getModel() in a field initializer, which runs only after the ActivityBaseDialog
     * constructor has returned.
     */
    private ICondition condNoValidDurationListEntered = new FieldNotNullCondition(getModel().durationList, getCustomText("condNoValidDurationListEntered"));

    /**
     * Cross-field rule observing both participant counts. It holds unless both are set and the
     * minimum exceeds the maximum. For example, min 5 and max 3 fails, min 5 with an empty max
     * passes, and min 3 and max 3 passes.
     */
    private ICondition condMinimumParticipantsNotGreaterThanMaximumParticipants = new BaseFieldObserverCondition(getCustomText("condMinimumParticipantsNotGreaterThanMaximumParticipants"),
                    new AbstractField<?>[] {
                        getModel().minimumParticipants, getModel().maximumParticipants
                    })
                    {
                        @Override
                        protected boolean isValid()
                        {
                            // The null checks come first so that intValue() is reached only when
                            // both values are present; an empty field never fails this rule.
                            return (getModel().minimumParticipants.get() == null ||
                                    getModel().maximumParticipants.get() == null ||
                                    getModel().minimumParticipants.get().intValue() <= getModel().maximumParticipants.get().intValue());
                        }
                    };
    /**
     * Same shape as the participant rule, but compares minimum show-ups with the maximum
     * participants. Min show-ups 4 and max 10 passes, while 12 and 10 fails.
     */
    private ICondition condMinimumShowUpsNotGreaterThanMaximumParticipants = new BaseFieldObserverCondition(getCustomText("condMinimumShowUpsNotGreaterThanMaximumParticipants"),
                    new AbstractField<?>[] {
                        getModel().minimumShowups, getModel().maximumParticipants
                    })
                    {
                        @Override
                        protected boolean isValid()
                        {
                            return (getModel().minimumShowups.get() == null ||
                                    getModel().maximumParticipants.get() == null ||
                                    getModel().minimumShowups.get().intValue() <= getModel().maximumParticipants.get().intValue());
                        }
                    };
    private final ICondition condResourceGroupSelected = new FieldNotNullCondition(getModel().selectedResourceGroup, getCustomText("condNoResourceGroupSelected"));
    /**
     * Holds whenever the selected resource-group selection type is anything other than NOT_USED.
     * bindConditions uses it to enable the resource-group combo, so choosing NOT_USED greys that
     * combo out.
     */
    private final ICondition condCanUseResourceSelection = new FieldEqualsCondition(
        getModel().selectedResourceGroupSelection,
        getCustomText("condCanUseResourceSelection"),
        ResourceGroupSelectionType.NOT_USED
    ).negate();

    /**
     * All widget fields below stay null in COPY mode, because fillMainComposite returns before
     * creating them. bindConditions and bindModel return early in that mode, so they never
     * dereference these fields.
     */
    private ClubLeadButton chOverrideStaffConfiguration;
    private ComboViewer cvStaffGroup;
    private ComboViewer cvStaffAvailabilityActivity;
    private ClubLeadButton chOverrideParticipationConfiguration;
    private ClubLeadNumberText txMinimumParticipants;
    private ClubLeadNumberText txMaximumParticipants;
    private ClubLeadNumberText txMinimumShowups;
    private ComboViewer cvAccessGroup;
    private ClubLeadButton chPrivilegeAtShowupClient;
    private ClubLeadButton chPrivilegeAtShowupKiosk;
    private ClubLeadButton chPrivilegeAtShowupWeb;
    private ClubLeadButton chOverrideDurationList;
    private ClubLeadDurationListText txDurationList;
    private ClubLeadButton chOverrideAllowRecurringBookings;
    private ClubLeadButton chAllowRecurringBookings;
    private ComboViewer cvResourceGroupSelections;
    private ComboViewer cvResourceGroups;
    private ClubLeadButton chOverrideResourceGroup;

    /**
     * Passes the shell and controller straight to the base dialog; all widget construction happens
     * later in fillMainComposite.
     */
    public StaffBookingDialog(final Shell parent, final StaffBookingController controller)
    {
        super(parent, controller);
    }

    /**
     * Lays out the base dialog content first, then appends the three sections unless the dialog is
     * copying. Each section wraps an inner composite with a three-column form layout. Its rows
     * pass a label, a control and, in override mode, the section's override checkbox.
     */
    @Override
    protected void fillMainComposite(final Composite mainComposite)
    {
        super.fillMainComposite(mainComposite);

        if (getModel().getViewMode() == ViewMode.COPY)
        {
            return;
        }

        final SeparatorComponent scStaffConfiguration = new SeparatorComponent(mainComposite, UITools.getFormLayout(3), getCustomText("scStaffConfiguration"));

        final Composite cmStaffConfiguration = scStaffConfiguration.getInnerComposite();
        final FormBuilder fbStaffConfiguration = new FormBuilder(cmStaffConfiguration);

        // The override checkbox is created in both modes so that bindModel always has a widget to
        // bind. Outside override mode it is simply not put in a row and is hidden instead.
        chOverrideStaffConfiguration = createOverrideCheckbox(cmStaffConfiguration);
        cvStaffGroup = ComponentFactory.getScopeStructureCombo(cmStaffConfiguration, DummyValueFactory.getNone());
        cvStaffAvailabilityActivity = ComponentFactory.getScopeStructureCombo(cmStaffConfiguration, DummyValueFactory.getNone());

        // Only the first row of the section carries the override checkbox; bindConditions ties
        // both staff combos to the same overrideStaffConfiguration flag.
        if (isOverride())
        {
            fbStaffConfiguration.addDynamicRow(getCustomText("cvStaffGroup"), cvStaffGroup.getControl(), chOverrideStaffConfiguration.getButton());
        }
        else
        {
            fbStaffConfiguration.addDynamicRow(getCustomText("cvStaffGroup"), cvStaffGroup.getControl());
            chOverrideStaffConfiguration.setVisible(false);
        }

        fbStaffConfiguration.addDynamicRow(getCustomText("cvStaffAvailabilityActivity"), cvStaffAvailabilityActivity.getControl());

        final SeparatorComponent scParticipationConfiguration = new SeparatorComponent(mainComposite, UITools.getFormLayout(3),
                                                                                      getCustomText("scParticipationConfiguration"));
        final Composite cmParticipationConfiguration = scParticipationConfiguration.getInnerComposite();
        final FormBuilder fbParticipationConfiguration = new FormBuilder(cmParticipationConfiguration);

        chOverrideParticipationConfiguration = createOverrideCheckbox(cmParticipationConfiguration);
        txMinimumParticipants = new ClubLeadNumberText(cmParticipationConfiguration, Integer.valueOf(0), null);
        txMaximumParticipants = new ClubLeadNumberText(cmParticipationConfiguration, Integer.valueOf(0), null);
        txMinimumShowups = new ClubLeadNumberText(cmParticipationConfiguration, Integer.valueOf(0), null);
        cvAccessGroup = ComponentFactory.getScopeStructureCombo(cmParticipationConfiguration, DummyValueFactory.getNone());
        chPrivilegeAtShowupClient = new ClubLeadButton(cmParticipationConfiguration, SWT.CHECK);
        chPrivilegeAtShowupKiosk = new ClubLeadButton(cmParticipationConfiguration, SWT.CHECK);
        chPrivilegeAtShowupWeb = new ClubLeadButton(cmParticipationConfiguration, SWT.CHECK);

        // As in the staff section, the single override checkbox sits on the first row but governs
        // every participation widget through overrideParticipationConfiguration.
        if (isOverride())
        {
            fbParticipationConfiguration.addDynamicRow(getCustomText("txMinimumParticipants"), txMinimumParticipants.getControl(), chOverrideParticipationConfiguration.getButton());
        }
        else
        {
            fbParticipationConfiguration.addDynamicRow(getCustomText("txMinimumParticipants"), txMinimumParticipants.getControl());
            chOverrideParticipationConfiguration.setVisible(false);
        }

        fbParticipationConfiguration.addDynamicRow(getCustomText("txMaximumParticipants"), txMaximumParticipants.getControl());
        fbParticipationConfiguration.addDynamicRow(getCustomText("txMinimumShowups"), txMinimumShowups.getControl());
        fbParticipationConfiguration.addDynamicRow(getCustomText("cvAccessGroup"), cvAccessGroup.getControl());
        // The same custom text key is formatted with the general text of each user interface type,
        // producing one show-up privilege row each for client, kiosk and web.
        fbParticipationConfiguration.addDynamicRow(getCustomText("chPrivilegeAtShowup", getGeneralText(UserInterfaceType.CLIENT)), chPrivilegeAtShowupClient.getControl());
        fbParticipationConfiguration.addDynamicRow(getCustomText("chPrivilegeAtShowup", getGeneralText(UserInterfaceType.KIOSK)), chPrivilegeAtShowupKiosk.getControl());
        fbParticipationConfiguration.addDynamicRow(getCustomText("chPrivilegeAtShowup", getGeneralText(UserInterfaceType.WEB)), chPrivilegeAtShowupWeb.getControl());

        final SeparatorComponent scOther = new SeparatorComponent(mainComposite, UITools.getFormLayout(3), getCustomText("scOther"));
        final Composite cmOther = scOther.getInnerComposite();
        final FormBuilder fbOther = new FormBuilder(cmOther);

        chOverrideDurationList = createOverrideCheckbox(cmOther);
        txDurationList = new ClubLeadDurationListText(cmOther, 30, TimeUnit.MINUTE);

        chOverrideAllowRecurringBookings = createOverrideCheckbox(cmOther);
        chAllowRecurringBookings = new ClubLeadButton(cmOther, SWT.CHECK);
        // Unlike the other combos, this one gets no dummy entry, matching bindModel, which binds
        // it without a dummy value.
        cvResourceGroupSelections = ComponentFactory.getScopeStructureCombo(cmOther);
        chOverrideResourceGroup = createOverrideCheckbox(cmOther);
        // This combo uses the "any" dummy value rather than "none", and bindModel passes the same
        // dummy when binding it.
        cvResourceGroups = ComponentFactory.getScopeStructureCombo(cmOther, DummyValueFactory.getAny());

        // The duration row is added with addFullRow, unlike the dynamic rows around it. The
        // resource-group override checkbox sits only on the selection row, yet bindConditions ties
        // both resource rows to overrideResourceGroup.
        if (isOverride())
        {
            fbOther.addFullRow(getGeneralText("_eClub_DURATION"), txDurationList.getControl(), chOverrideDurationList.getButton());
            fbOther.addDynamicRow(getCustomText("chAllowRecurringBookings"), chAllowRecurringBookings.getControl(), chOverrideAllowRecurringBookings.getButton());
            fbOther.addDynamicRow(getCustomText("cvResourceGroupSelections"), cvResourceGroupSelections.getControl(), chOverrideResourceGroup.getButton());
            fbOther.addDynamicRow(getCustomText("cvResourceGroups"), cvResourceGroups.getControl());
        }
        else
        {
            fbOther.addFullRow(getGeneralText("_eClub_DURATION"), txDurationList.getControl());
            fbOther.addDynamicRow(getCustomText("chAllowRecurringBookings"), chAllowRecurringBookings.getControl());
            fbOther.addDynamicRow(getCustomText("cvResourceGroupSelections"), cvResourceGroupSelections.getControl());
            fbOther.addDynamicRow(getCustomText("cvResourceGroups"), cvResourceGroups.getControl());
            // Three override checkboxes exist in this section; all are hidden together when the
            // dialog is not in override mode.
            chOverrideDurationList.setVisible(false);
            chOverrideAllowRecurringBookings.setVisible(false);
            chOverrideResourceGroup.setVisible(false);
        }
    }

    /**
     * Collects the conditions reported in the dialog header. In COPY mode it returns an empty list
     * without consulting the base class, unlike the other overrides, which call super first.
     * Otherwise it adds the two cross-field count rules and the duration-list rule to the base
     * conditions.
     */
    @Override
    protected Collection<ICondition> getHeaderConditions()
    {
        Collection<ICondition> conditions = new ArrayList<ICondition>();

        if (getModel().getViewMode() == ViewMode.COPY)
        {
            return conditions;
        }

        conditions.addAll(super.getHeaderConditions());
        conditions.add(condMinimumParticipantsNotGreaterThanMaximumParticipants);
        conditions.add(condMinimumShowUpsNotGreaterThanMaximumParticipants);
        conditions.add(condNoValidDurationListEntered);
        return conditions;
    }

    /**
     * Wires the section widgets to their conditions after the base bindings. Each
     * addOverrideCondition call links a control to the override flag that its section's checkbox
     * controls, along with a text key. The two count rules are decorated on both controls they
     * compare, so either field can show the problem.
     */
    @Override
    protected void bindConditions(final ConditionBinder binder)
    {
        super.bindConditions(binder);

        if (getModel().getViewMode() == ViewMode.COPY)
        {
            return;
        }

        // cvResourceGroups is also bound to the resource-group override at the end of this method,
        // so its state depends on two conditions: the selection type and the override flag.
        binder.bindEnablement(cvResourceGroups.getControl(), condCanUseResourceSelection);
        addOverrideCondition(binder, cvStaffGroup.getControl(), getModel().overrideStaffConfiguration, "condStaffConfigurationOverride");
        addOverrideCondition(binder, cvStaffAvailabilityActivity.getControl(), getModel().overrideStaffConfiguration, "condStaffConfigurationOverride");

        addOverrideCondition(binder, txMinimumParticipants.getControl(), getModel().overrideParticipationConfiguration, "condParticipationConfigurationOverride");
        addOverrideCondition(binder, txMaximumParticipants.getControl(), getModel().overrideParticipationConfiguration, "condParticipationConfigurationOverride");
        // Decorating both number texts means editing either the minimum or the maximum can clear
        // the mark on the pair.
        binder.bindDecoration(condMinimumParticipantsNotGreaterThanMaximumParticipants, new ClubLeadControl[] {
                        txMinimumParticipants, txMaximumParticipants
                        });
        addOverrideCondition(binder, txMinimumShowups.getControl(), getModel().overrideParticipationConfiguration, "condParticipationConfigurationOverride");
        binder.bindDecoration(condMinimumShowUpsNotGreaterThanMaximumParticipants, new ClubLeadControl[] {
                        txMinimumShowups, txMaximumParticipants
                        });
        addOverrideCondition(binder, cvAccessGroup.getControl(), getModel().overrideParticipationConfiguration, "condParticipationConfigurationOverride");
        addOverrideCondition(binder, chPrivilegeAtShowupClient.getControl(), getModel().overrideParticipationConfiguration, "condParticipationConfigurationOverride");
        addOverrideCondition(binder, chPrivilegeAtShowupKiosk.getControl(), getModel().overrideParticipationConfiguration, "condParticipationConfigurationOverride");
        addOverrideCondition(binder, chPrivilegeAtShowupWeb.getControl(), getModel().overrideParticipationConfiguration, "condParticipationConfigurationOverride");

        addOverrideCondition(binder, txDurationList.getControl(), getModel().overrideDurationList, "condDurationListOverride");
        // Here the decoration is bound by control first and condition second, unlike the array
        // form used for the cross-field rules.
        binder.bindDecoration(txDurationList.getControl(), condNoValidDurationListEntered);
        addOverrideCondition(binder, chAllowRecurringBookings.getControl(), getModel().overrideAllowRecurringBookings, "condAllowRecurringBookingsOverride");

        // The three value rules also gate saving, while the header shows them too. Without this
        // line an inverted min/max or an empty duration list could still be submitted.
        saveConditions.addAll(condMinimumParticipantsNotGreaterThanMaximumParticipants, condMinimumShowUpsNotGreaterThanMaximumParticipants, condNoValidDurationListEntered);

        // Both resource combos share the overrideResourceGroup flag and its text key, matching the
        // single checkbox placed on the selection row.
        addOverrideCondition(binder, cvResourceGroupSelections.getControl(), getModel().overrideResourceGroup, "condNoResourceGroupOverride");
        addOverrideCondition(binder, cvResourceGroups.getControl(), getModel().overrideResourceGroup, "condNoResourceGroupOverride");
    }

    /**
     * Connects each widget to its model field after the base bindings, again skipping everything
     * in COPY mode. Checkboxes use bindCheck, number texts use bindInteger, and combos take their
     * item list and selected value. Each combo's dummy value matches the one it was created with:
     * none for the staff and access groups, any for resource groups, and no dummy for the
     * selection type.
     */
    @Override
    protected void bindModel(final ModelBinder binder)
    {
        super.bindModel(binder);

        if (getModel().getViewMode() == ViewMode.COPY)
        {
            return;
        }

        binder.bindCheck(chOverrideStaffConfiguration, getModel().overrideStaffConfiguration);
        binder.bindInputAndSingleSelection(cvStaffGroup, getModel().staffGroups, getModel().selectedStaffGroup, DummyValueFactory.getNone());
        binder.bindInputAndSingleSelection(cvStaffAvailabilityActivity, getModel().staffAvailabilityActivities, getModel().selectedStaffAvailabilityActivity, DummyValueFactory.getNone());
        binder.bindCheck(chOverrideParticipationConfiguration, getModel().overrideParticipationConfiguration);
        binder.bindInteger(txMinimumParticipants, getModel().minimumParticipants);
        binder.bindInteger(txMaximumParticipants, getModel().maximumParticipants);
        binder.bindInteger(txMinimumShowups, getModel().minimumShowups);
        binder.bindInputAndSingleSelection(cvAccessGroup, getModel().accessGroups, getModel().selectedAccessGroup, DummyValueFactory.getNone());

        binder.bindCheck(chPrivilegeAtShowupClient, getModel().privilegeAtShowupClient);
        binder.bindCheck(chPrivilegeAtShowupKiosk, getModel().privilegeAtShowupKiosk);
        binder.bindCheck(chPrivilegeAtShowupWeb, getModel().privilegeAtShowupWeb);

        binder.bindCheck(chOverrideDurationList, getModel().overrideDurationList);
        // The duration list text writes into durationList, the field that
        // condNoValidDurationListEntered watches for null.
        binder.bindDurationList(txDurationList, getModel().durationList);
        binder.bindCheck(chOverrideAllowRecurringBookings, getModel().overrideAllowRecurringBookings);
        binder.bindCheck(chAllowRecurringBookings, getModel().allowRecurringBookings);
        // Changing this selection updates selectedResourceGroupSelection, which drives
        // condCanUseResourceSelection and so the enablement of cvResourceGroups.
        binder.bindInputAndSingleSelection(cvResourceGroupSelections, getModel().resourceGroupSelections, getModel().selectedResourceGroupSelection);
        binder.bindInputAndSingleSelection(cvResourceGroups, getModel().resourceGroups, getModel().selectedResourceGroup, DummyValueFactory.getAny());
        binder.bindCheck(chOverrideResourceGroup, getModel().overrideResourceGroup);
    }
}
