/*
 * Adds participation settings and other booking options for a general activity to the dialog built
 * by ActivityBaseDialog. fillMainComposite creates the widgets, bindConditions attaches validation
 * and enablement conditions to them, and bindModel ties each widget to its model property. All
 * three return early in COPY view mode, so in that mode none of these widgets are created or
 * bound. bindConditions and bindModel read the widget fields directly, so they rely on
 * fillMainComposite having run first. The three configuration lists are shown as read-only
 * comma-separated names and change only through the controller actions behind their buttons.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationCreateDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityCreateDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityUpdateDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationCreateDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadDurationListText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class GeneralActivityDialog extends ActivityBaseDialog<GeneralActivityModel, GeneralActivityController, GeneralActivityDTO, GeneralActivityCreateDTO, GeneralActivityUpdateDTO> {

    /**
     * Scope-structure combo with a "none" dummy entry, bound in bindModel to the
     * creationAccessGroups list as input and selectedCreationAccessGroup as selection.
     */
    private ComboViewer cvCreationAccessGroups;
    /**
     * Each value widget below has a paired override checkbox bound to the model's matching
     * override flag; in non-override mode the checkbox is still created but hidden.
     */
    private ClubLeadButton chOverrideCreationAccessGroup;

    private ClubLeadDurationListText txDurationList;
    private ClubLeadButton chOverrideDurationList;

    private ClubLeadNumberText txMaximumParticipants;
    private ClubLeadButton chOverrideMaximumParticipants;

    private ClubLeadNumberText txMaximumWaitingListParticipants;
    private ClubLeadButton chOverrideMaximumWaitingListParticipants;

    private ClubLeadButton chRequiresPlanning;
    private ClubLeadButton chOverrideRequiresPlanning;

    private ClubLeadButton chAllowNameOverride;
    private ClubLeadButton chOverrideAllowNameOverride;

    private ClubLeadButton chAllowRecurringBookings;
    private ClubLeadButton chOverrideAllowRecurringBookings;

    private ClubLeadNumberText txMaximumSubStaffUsages;
    private ClubLeadButton chOverrideMaximumSubStaffUsages;

    private ClubLeadNumberText txSubStaffUsageInterval;
    private ClubLeadButton chOverrideSubStaffUsageInterval;

    /**
     * Read-only summary text plus a change button; the text is bound to the model's resource list,
     * so it reflects whatever the controller action leaves there.
     */
    private ClubLeadText txResourceConfigurations;
    private ClubLeadButton btChangeResourceConfigurations;
    private ClubLeadButton chOverrideResourceConfigurations;

    private ClubLeadText txStaffConfigurations;
    private ClubLeadButton btChangeStaffConfigurations;
    private ClubLeadButton chOverrideStaffConfigurations;

    private ClubLeadText txParticipationConfigurations;
    private ClubLeadButton btChangeParticipationConfigurations;
    private ClubLeadButton chOverrideParticipationConfigurations;

    /**
     * The three change actions share the general "_eClub_CHANGE" label and only delegate to the
     * controller; the dialog itself never edits the configuration lists.
     */
    private final ClubLeadAction actionChangeResourceConfigurations = new ClubLeadAction(getGeneralText(
            "_eClub_CHANGE")) {
        @Override
        public void run() {
            getController().actionChangeResourceConfigurations();
        }
    };

    private final ClubLeadAction actionChangeStaffConfigurations = new ClubLeadAction(getGeneralText(
            "_eClub_CHANGE")) {
        @Override
        public void run() {
            getController().actionChangeStaffConfigurations();
        }
    };

    private final ClubLeadAction actionChangeParticipationConfigurations = new ClubLeadAction(getGeneralText(
            "_eClub_CHANGE")) {
        @Override
        public void run() {
            getController().actionChangeParticipationConfigurations();
        }
    };

    /**
     * Built in a field initializer, which runs after the superclass constructor returns, so
     * getModel() must already return the model by then; used both as a field decoration and as a
     * save condition.
     */
    private final ICondition condNoValidDurationListEntered = new FieldNotNullCondition(getModel().durationList,
            getCustomText("condNoValidDurationListEntered"));

    /**
     * Decides whether the waiting-list capacity field is enabled, from the model's selected
     * activity group and scope.
     */
    private final ICondition condEditingWaitingListCapacityAllowed = new EditingWaitingListCapacityAllowedCondition(
            getModel().selectedActivityGroup, getModel().scope);

    public GeneralActivityDialog(Shell parent, GeneralActivityController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Base rows are added first, so these sections appear below them in the main composite.
        super.fillMainComposite(mainComposite);

        // Do not add when copying
        if (getModel().getViewMode() == ViewMode.COPY) {
            return;
        }

        // Participation settings
        SeparatorComponent scParticipation = new SeparatorComponent(mainComposite, UITools.getFormLayout(3),
                getCustomText("scParticipation"));
        // Rows are placed on the separator's inner composite, which uses a three-column form
        // layout: label, value and optional override checkbox.
        Composite cmParticipation = scParticipation.getInnerComposite();
        FormBuilder fbParticipation = new FormBuilder(cmParticipation);

        cvCreationAccessGroups = ComponentFactory.getScopeStructureCombo(cmParticipation,
                DummyValueFactory.getNone());
        chOverrideCreationAccessGroup = createOverrideCheckbox(cmParticipation);

        // Accepted range is 1 to 1000000, the same as the waiting-list field below.
        txMaximumParticipants = new ClubLeadNumberText(cmParticipation, 1, 1000000);
        chOverrideMaximumParticipants = createOverrideCheckbox(cmParticipation);

        txMaximumWaitingListParticipants = new ClubLeadNumberText(cmParticipation, 1, 1000000);
        chOverrideMaximumWaitingListParticipants = createOverrideCheckbox(cmParticipation);

        // Nested composite so that the summary text and its button share the single value cell of
        // one form row.
        Composite cmParticipationConfigurations = new Composite(cmParticipation, SWT.NONE);
        txParticipationConfigurations = new ClubLeadText(cmParticipationConfigurations, 1000000);
        // Not editable, because the list is only changed through the button's controller action.
        txParticipationConfigurations.setEditable(false);
        btChangeParticipationConfigurations = new ClubLeadButton(cmParticipationConfigurations,
                actionChangeParticipationConfigurations);
        setConfigurationsLayout(cmParticipationConfigurations, txParticipationConfigurations,
                btChangeParticipationConfigurations);

        chOverrideParticipationConfigurations = createOverrideCheckbox(cmParticipation);

        // In override mode every row gets a third cell holding the override checkbox; otherwise
        // the rows have two cells.
        if (isOverride()) {
            fbParticipation.addDynamicRow(getCustomText("cvCreationAccessGroups"),
                    cvCreationAccessGroups.getControl(), chOverrideCreationAccessGroup.getControl());
            // Fixed rows give the value control a scaled width of 60 pixels instead of stretching
            // it.
            fbParticipation.addFixedRow(getCustomText("txMaximumParticipants"),
                    txMaximumParticipants.getControl(), chOverrideMaximumParticipants.getControl(),
                    ScalingTools.scalePixel(60));
            fbParticipation.addFixedRow(getCustomText("txMaximumWaitingListParticipants"),
                    txMaximumWaitingListParticipants.getControl(),
                    chOverrideMaximumWaitingListParticipants.getControl(), ScalingTools.scalePixel(60));
            fbParticipation.addFullRow(getCustomText("txParticipationConfigurations"),
                    cmParticipationConfigurations, chOverrideParticipationConfigurations.getControl());
        }
        else {
            fbParticipation.addDynamicRow(getCustomText("cvCreationAccessGroups"),
                    cvCreationAccessGroups.getControl());
            fbParticipation.addFixedRow(getCustomText("txMaximumParticipants"),
                    txMaximumParticipants.getControl(), ScalingTools.scalePixel(60));
            fbParticipation.addFixedRow(getCustomText("txMaximumWaitingListParticipants"),
                    txMaximumWaitingListParticipants.getControl(), ScalingTools.scalePixel(60));
            fbParticipation.addFullRow(getCustomText("txParticipationConfigurations"),
                    cmParticipationConfigurations);
            
            // The checkboxes are hidden rather than left uncreated, because bindModel binds them
            // unconditionally and would otherwise touch null fields.
            chOverrideCreationAccessGroup.setVisible(false);
            chOverrideMaximumParticipants.setVisible(false);
            chOverrideMaximumWaitingListParticipants.setVisible(false);
            chOverrideParticipationConfigurations.setVisible(false);
        }

        // Other options
        SeparatorComponent scOther = new SeparatorComponent(mainComposite, UITools.getFormLayout(3),
                getCustomText("scOther"));
        Composite cmOther = scOther.getInnerComposite();
        FormBuilder fbOther = new FormBuilder(cmOther);

        // Widget for entering a list of durations, bound to durationList and checked by
        // condNoValidDurationListEntered.
        txDurationList = new ClubLeadDurationListText(cmOther, 30, TimeUnit.MINUTE);
        chOverrideDurationList = createOverrideCheckbox(cmOther);

        chRequiresPlanning = new ClubLeadButton(cmOther, SWT.CHECK);
        chOverrideRequiresPlanning = createOverrideCheckbox(cmOther);

        chAllowNameOverride = new ClubLeadButton(cmOther, SWT.CHECK);
        chOverrideAllowNameOverride = createOverrideCheckbox(cmOther);

        chAllowRecurringBookings = new ClubLeadButton(cmOther, SWT.CHECK);
        chOverrideAllowRecurringBookings = createOverrideCheckbox(cmOther);

        // Accepted range is 1 to 999999 here, while the interval field below accepts only 1 to
        // 999.
        txMaximumSubStaffUsages = new ClubLeadNumberText(cmOther, 1, 999999);
        chOverrideMaximumSubStaffUsages = createOverrideCheckbox(cmOther);

        txSubStaffUsageInterval = new ClubLeadNumberText(cmOther, 1, 999);
        chOverrideSubStaffUsageInterval = createOverrideCheckbox(cmOther);

        // Same text-plus-button arrangement as the participation configurations, repeated for
        // resource and then staff configurations.
        Composite cmResourceConfigurations = new Composite(cmOther, SWT.NONE);
        txResourceConfigurations = new ClubLeadText(cmResourceConfigurations, 1000000);
        txResourceConfigurations.setEditable(false);
        btChangeResourceConfigurations = new ClubLeadButton(cmResourceConfigurations,
                actionChangeResourceConfigurations);
        setConfigurationsLayout(cmResourceConfigurations, txResourceConfigurations,
                btChangeResourceConfigurations);

        chOverrideResourceConfigurations = createOverrideCheckbox(cmOther);

        Composite cmStaffConfigurations = new Composite(cmOther, SWT.NONE);
        txStaffConfigurations = new ClubLeadText(cmStaffConfigurations, 1000000);
        txStaffConfigurations.setEditable(false);
        btChangeStaffConfigurations = new ClubLeadButton(cmStaffConfigurations, actionChangeStaffConfigurations);
        setConfigurationsLayout(cmStaffConfigurations, txStaffConfigurations, btChangeStaffConfigurations);

        chOverrideStaffConfigurations = createOverrideCheckbox(cmOther);

        // Same choice as in the participation section: the override layout adds the checkbox cell,
        // the other layout hides the unused checkboxes.
        if (isOverride()) {
            fbOther.addFullRow(getGeneralText("_eClub_DURATION"), txDurationList.getControl(),
                    chOverrideDurationList.getControl());
            fbOther.addDynamicRow(getCustomText("chRequiresPlanning"), chRequiresPlanning.getControl(),
                    chOverrideRequiresPlanning.getControl());
            fbOther.addDynamicRow(getCustomText("chAllowNameOverride"), chAllowNameOverride.getControl(),
                    chOverrideAllowNameOverride.getControl());
            fbOther.addDynamicRow(getCustomText("chAllowRecurringBookings"),
                    chAllowRecurringBookings.getControl(), chOverrideAllowRecurringBookings.getControl());
            fbOther.addDynamicRow(getCustomText("txMaximumSubStaffUsages"),
                    txMaximumSubStaffUsages.getControl(), chOverrideMaximumSubStaffUsages.getControl());
            fbOther.addDynamicRow(getCustomText("txSubStaffUsageInterval"),
                    txSubStaffUsageInterval.getControl(), chOverrideSubStaffUsageInterval.getControl());
            fbOther.addFullRow(getCustomText("txResourceConfigurations"), cmResourceConfigurations,
                    chOverrideResourceConfigurations.getControl());
            fbOther.addFullRow(getCustomText("txStaffConfigurations"), cmStaffConfigurations,
                    chOverrideStaffConfigurations.getControl());
        }
        else {
            fbOther.addFullRow(getGeneralText("_eClub_DURATION"), txDurationList.getControl());
            fbOther.addDynamicRow(getCustomText("chRequiresPlanning"), chRequiresPlanning.getControl());
            fbOther.addDynamicRow(getCustomText("chAllowNameOverride"), chAllowNameOverride.getControl());
            fbOther.addDynamicRow(getCustomText("chAllowRecurringBookings"), chAllowRecurringBookings.getControl());
            fbOther.addDynamicRow(getCustomText("txMaximumSubStaffUsages"), txMaximumSubStaffUsages.getControl());
            fbOther.addDynamicRow(getCustomText("txSubStaffUsageInterval"), txSubStaffUsageInterval.getControl());
            fbOther.addFullRow(getCustomText("txResourceConfigurations"), cmResourceConfigurations);
            fbOther.addFullRow(getCustomText("txStaffConfigurations"), cmStaffConfigurations);

            // The other-options checkboxes are hidden for the same reason as the participation
            // ones.
            chOverrideDurationList.setVisible(false);
            chOverrideRequiresPlanning.setVisible(false);
            chOverrideAllowNameOverride.setVisible(false);
            chOverrideAllowRecurringBookings.setVisible(false);
            chOverrideMaximumSubStaffUsages.setVisible(false);
            chOverrideSubStaffUsageInterval.setVisible(false);
            chOverrideResourceConfigurations.setVisible(false);
            chOverrideStaffConfigurations.setVisible(false);
        }
    }

    /**
     * Lays out one configuration cell; used for all three configuration composites so that they
     * line up the same way.
     */
    private void setConfigurationsLayout(Composite composite, ClubLeadText text, ClubLeadButton button) {
        // Place button at the right and resize the text to the left of the button
        composite.setLayout(UITools.getFormLayout());
        // The button is attached only at UITools.HUNDRED, so its width comes from its own
        // preferred size.
        button.setLayoutData(UITools.getFormData(null, UITools.HUNDRED, null, null));
        // The text starts at UITools.ZERO and ends 5 pixels before the button's control, so it
        // takes up all the remaining width.
        text.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(button.getControl(), -5), null,
                null));
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Base conditions are bound first, so the conditions below add to them and do not replace
        // them.
        super.bindConditions(binder);

        // Do not add when copying
        if (getModel().getViewMode() == ViewMode.COPY) {
            return;
        }

        // Decorates the duration field while no valid duration list is in the model.
        binder.bindDecoration(txDurationList.getControl(), condNoValidDurationListEntered);

        // Each setting is tied to its model override flag and a custom text key through the base
        // class helper, in the same order as the widgets.
        addOverrideCondition(binder, cvCreationAccessGroups.getControl(),
                getModel().overrideCreationAccessGroup, "condNoCreationAccessGroupOverride");
        addOverrideCondition(binder, txDurationList.getControl(), getModel().overrideDurationList,
                "condNoDurationListOverride");
        addOverrideCondition(binder, txMaximumParticipants.getControl(), getModel().overrideMaximumParticipants,
                "condNoMaximumParticipantsOverride");
        addOverrideCondition(binder, txMaximumWaitingListParticipants.getControl(),
                getModel().overrideMaximumWaitingListParticipants,
                "condNoMaximumWaitingListParticipantsOverride");
        addOverrideCondition(binder, chRequiresPlanning.getControl(), getModel().overrideRequiresPlanning,
                "condNoRequiresPlanningOverride");
        addOverrideCondition(binder, chAllowNameOverride.getControl(), getModel().overrideAllowNameOverride,
                "condNoAllowNameOverrideOverride");
        addOverrideCondition(binder, chAllowRecurringBookings.getControl(),
                getModel().overrideAllowRecurringBookings, "condNoAllowRecurringBookingsOverride");
        addOverrideCondition(binder, txMaximumSubStaffUsages.getControl(),
                getModel().overrideMaximumSubStaffUsages, "condMaximumSubStaffUsagesOverride");
        addOverrideCondition(binder, txSubStaffUsageInterval.getControl(),
                getModel().overrideSubStaffUsageInterval, "condSubStaffUsageIntervalOverride");
        // For configuration lists the change button is bound, because the summary text next to it
        // is read-only.
        addOverrideCondition(binder, btChangeResourceConfigurations.getControl(),
                getModel().overrideResourceConfigurations, "condNoResourceConfigurationOverride");
        addOverrideCondition(binder, btChangeStaffConfigurations.getControl(),
                getModel().overrideStaffConfigurations, "condNoStaffConfigurationOverride");
        addOverrideCondition(binder, btChangeParticipationConfigurations.getControl(),
                getModel().overrideParticipationConfigurations, "condNoParticipationConfigurationOverride");

        // Saving requires a valid duration list
        saveConditions.addAll(condNoValidDurationListEntered);

        // The waiting-list field is enabled or disabled by the activity-group and scope condition,
        // not by the override flag alone.
        binder.bindEnablement(txMaximumWaitingListParticipants.getControl(), condEditingWaitingListCapacityAllowed);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Base bindings come first; the COPY check below then skips the widgets that
        // fillMainComposite never created in that mode.
        super.bindModel(binder);

        // Do not add when copying
        if (getModel().getViewMode() == ViewMode.COPY) {
            return;
        }

        // DummyValueFactory.getNone() is passed again here, matching the dummy entry given when
        // the combo was created.
        binder.bindInputAndSingleSelection(cvCreationAccessGroups, getModel().creationAccessGroups,
                getModel().selectedCreationAccessGroup, DummyValueFactory.getNone());
        binder.bindCheck(chOverrideCreationAccessGroup, getModel().overrideCreationAccessGroup);
        // Duration text is converted to and from the model's durationList; an invalid entry leaves
        // it null, which condNoValidDurationListEntered then reports.
        binder.bindDurationList(txDurationList, getModel().durationList);
        binder.bindCheck(chOverrideDurationList, getModel().overrideDurationList);
        binder.bindInteger(txMaximumParticipants, getModel().maximumParticipants);
        binder.bindCheck(chOverrideMaximumParticipants, getModel().overrideMaximumParticipants);
        binder.bindInteger(txMaximumWaitingListParticipants, getModel().maximumWaitingListParticipants);
        binder.bindCheck(chOverrideMaximumWaitingListParticipants,
                getModel().overrideMaximumWaitingListParticipants);
        binder.bindCheck(chRequiresPlanning, getModel().requiresPlanning);
        binder.bindCheck(chOverrideRequiresPlanning, getModel().overrideRequiresPlanning);
        binder.bindCheck(chAllowNameOverride, getModel().allowNameOverride);
        binder.bindCheck(chOverrideAllowNameOverride, getModel().overrideAllowNameOverride);
        binder.bindCheck(chAllowRecurringBookings, getModel().allowRecurringBookings);
        binder.bindCheck(chOverrideAllowRecurringBookings, getModel().overrideAllowRecurringBookings);
        binder.bindInteger(txMaximumSubStaffUsages, getModel().maximumSubStaffUsages);
        binder.bindCheck(chOverrideMaximumSubStaffUsages, getModel().overrideMaximumSubStaffUsages);
        binder.bindInteger(txSubStaffUsageInterval, getModel().subStaffUsageInterval);
        binder.bindCheck(chOverrideSubStaffUsageInterval, getModel().overrideSubStaffUsageInterval);
        // The configuration lists have no editable widget, so only their override flags are bound
        // here; their values arrive through the text bindings below.
        binder.bindCheck(chOverrideResourceConfigurations, getModel().overrideResourceConfigurations);
        binder.bindCheck(chOverrideStaffConfigurations, getModel().overrideStaffConfigurations);
        binder.bindCheck(chOverrideParticipationConfigurations, getModel().overrideParticipationConfigurations);

        // The converter ignores its source argument and rebuilds the text from the model list each
        // time; a list with names A and B gives "A, B", and an empty list gives "".
        binder.bindText(txResourceConfigurations, getModel().resourceConfigurations,
                new ObjectToStringConverter() {
                    @Override
                    public Object convert(Object source) {
                        StringBuffer buffer = new StringBuffer();
                        // The separator starts empty and becomes ", " after the first name, so no
                        // leading or trailing comma is produced.
                        String comma = "";
                        // Names appear in the list's own iteration order, unsorted, unlike the
                        // participation configurations.
                        for (ActivityResourceConfigurationCreateDTO dto : getModel().resourceConfigurations.get()) {
                            buffer.append(comma + dto.getName());
                            comma = ", ";
                        }
                        return buffer.toString();
                    };
                });

        // Same join as for resource configurations, applied to the staff configuration names.
        binder.bindText(txStaffConfigurations, getModel().staffConfigurations, new ObjectToStringConverter() {
            @Override
            public Object convert(Object source) {
                StringBuffer buffer = new StringBuffer();
                String comma = "";
                // Reads the current model list rather than the converter's source value.
                for (ActivityStaffConfigurationCreateDTO dto : getModel().staffConfigurations.get()) {
                    buffer.append(comma + dto.getName());
                    comma = ", ";
                }
                return buffer.toString();
            };
        });

        // Participation names are joined in ordinal order rather than in list order.
        binder.bindText(txParticipationConfigurations, getModel().participationConfigurations,
                new ObjectToStringConverter() {
                    @Override
                    public Object convert(Object source) {
                        StringBuffer buffer = new StringBuffer();
                        String comma = "";
                        // Sorts a copy, so the model's own collection is never reordered just to
                        // display it.
                        List<ParticipationConfigurationCreateDTO> dtos = new ArrayList<ParticipationConfigurationCreateDTO>(getModel().participationConfigurations.get());
                        Collections.sort(dtos, new Comparator<ParticipationConfigurationCreateDTO>() {
                            @Override
                            public int compare(ParticipationConfigurationCreateDTO o1, ParticipationConfigurationCreateDTO o2) {
                                // Ascending by ordinal: ordinals 3 and 1 give 2, which is
                                // positive, so the entry with ordinal 1 comes first.
                                return o1.getOrdinal() - o2.getOrdinal();
                            }
                        });
                        // With ordinals sorted, names X (ordinal 1) and Y (ordinal 3) display as
                        // "X, Y" whatever their order in the model.
                        for (ParticipationConfigurationCreateDTO dto : dtos) {
                            buffer.append(comma + dto.getName());
                            comma = ", ";
                        }
                        // An empty participation list yields an empty string, leaving the summary
                        // field blank.
                        return buffer.toString();
                    };
                });
    }

}
