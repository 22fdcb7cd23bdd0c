/*
 * Builds the child-care activity dialog on top of the shared activity dialog by adding a section
 * with an access-group combo, a staff-availability-activity combo and a duration list, each paired
 * with an override checkbox. It also validates these widgets and binds them to the fields of
 * ChildCareActivityModel. fillMainComposite creates the widgets, and bindConditions and bindModel
 * then use them, so those two depend on it having run first. In COPY view mode fillMainComposite
 * returns before creating the section, and bindConditions and bindModel also return early, so only
 * the base dialog content is shown, decorated and bound.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldLicenseCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.server.booking.activity.ChildCareCreateDTO;
import com.dorviren.clublead.server.booking.activity.ChildCareDTO;
import com.dorviren.clublead.server.booking.activity.ChildCareUpdateDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadDurationListText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * The type arguments tie the dialog to its model and controller and to the read, create and update
 * DTOs of a child-care activity.
 */
public class ChildCareActivityDialog
        extends ActivityBaseDialog<ChildCareActivityModel, ChildCareActivityController, ChildCareDTO, ChildCareCreateDTO, ChildCareUpdateDTO> {

    /**
     * The widget fields stay null until fillMainComposite creates them, and remain null in COPY
     * mode.
     */
    private ClubLeadButton chOverrideCreationAccessGroup;
    private ComboViewer cvCreationAccessGroup;
    private ClubLeadButton chOverrideStaffAvailabilityActivity;
    private ComboViewer cvStaffAvailabilityActivity;
    private ClubLeadDurationListText txDurationList;
    private ClubLeadButton chOverrideDurationList;

    /**
     * This single instance is both returned as a header condition and attached as a decoration, so
     * both show the same state of the model's durationList.
     */
    private final ICondition condValidDurationListEntered;

    public ChildCareActivityDialog(Shell parent, ChildCareActivityController controller) {
        super(parent, controller);
        // The condition watches the model's durationList field and takes its message from the
        // custom text key of the same name.
        condValidDurationListEntered = new FieldNotNullCondition(getModel().durationList, getCustomText("condValidDurationListEntered"));
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {

        super.fillMainComposite(mainComposite);

        // Copies keep the base dialog content and get no extra section.
        if (getModel().getViewMode() == ViewMode.COPY)
            return;

        // Tilføj overrule sektion
        SeparatorComponent scOther = new SeparatorComponent(mainComposite, UITools.getFormLayout(3), getCustomText("scOther"));
        Composite cmOther = scOther.getInnerComposite();
        final FormBuilder fbOther = new FormBuilder(cmOther);
        // The override checkboxes are created in both branches below, because bindModel binds them
        // either way.
        chOverrideCreationAccessGroup = createOverrideCheckbox(cmOther);
        // The none placeholder given here is the same one passed to bindInputAndSingleSelection in
        // bindModel for this combo.
        cvCreationAccessGroup = ComponentFactory.getScopeStructureCombo(cmOther, DummyValueFactory.getNone());
        chOverrideStaffAvailabilityActivity = createOverrideCheckbox(cmOther);
        cvStaffAvailabilityActivity = ComponentFactory.getScopeStructureCombo(cmOther, DummyValueFactory.getNone());
        txDurationList = new ClubLeadDurationListText(cmOther, 30, TimeUnit.MINUTE);
        chOverrideDurationList = createOverrideCheckbox(cmOther);

        // In override mode each checkbox becomes the extra cell of its row. Otherwise the rows
        // hold only the label and control.
        if (isOverride()) {
            fbOther.addDynamicRow(getCustomText("cvCreationAccessGroup"), cvCreationAccessGroup.getControl(),
                                  chOverrideCreationAccessGroup.getButton());
            fbOther.addDynamicRow(getCustomText("cvStaffAvailabilityActivity"), cvStaffAvailabilityActivity.getControl(),
                                  chOverrideStaffAvailabilityActivity.getButton());
            fbOther.addFullRow(getGeneralText("_eClub_DURATION"), txDurationList.getControl(), chOverrideDurationList.getButton());
        } else {
            fbOther.addDynamicRow(getCustomText("cvCreationAccessGroup"), cvCreationAccessGroup.getControl());
            fbOther.addDynamicRow(getCustomText("cvStaffAvailabilityActivity"), cvStaffAvailabilityActivity.getControl());
            fbOther.addFullRow(getGeneralText("_eClub_DURATION"), txDurationList.getControl());

            // The checkboxes are hidden rather than left uncreated, so that bindModel can still
            // bind them to the model's override flags.
            chOverrideCreationAccessGroup.setVisible(false);
            chOverrideStaffAvailabilityActivity.setVisible(false);
            chOverrideDurationList.setVisible(false);
        }
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        Collection<ICondition> conditions = new ArrayList<>();

        // This check comes before super is called, so in COPY mode the base header conditions are
        // dropped as well and the list is empty.
        if (getModel().getViewMode() == ViewMode.COPY)
            return conditions;

        conditions.addAll(super.getHeaderConditions());
        conditions.add(condValidDurationListEntered);
        // The model's scope is passed through unchanged by the identity mapper and checked for the
        // CHILD_CARE license. A new condition is built on every call.
        ICondition condChildCareLicense = new FieldLicenseCondition<>(getModel().scope, scope -> scope, LicenseType.CHILD_CARE);
        conditions.add(condChildCareLicense);
        return conditions;
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {

        super.bindConditions(binder);

        if (getModel().getViewMode() == ViewMode.COPY)
            return;

        // The duration text shows the same durationList condition that getHeaderConditions
        // reports.
        binder.bindDecoration(txDurationList.getControl(), condValidDurationListEntered);

        // Override conditions
        addOverrideCondition(binder, cvCreationAccessGroup.getControl(), getModel().overrideCreationAccessGroup,
                             "condCreationAccessGroupOverride");
        // addOverrideCondition is inherited. Each call ties a control to its override flag in the
        // model and uses the named custom text key for the message.
        addOverrideCondition(binder, cvStaffAvailabilityActivity.getControl(), getModel().overrideStaffAvailabilityActivity,
                             "condStaffAvailabilityActivityOverride");
        addOverrideCondition(binder, txDurationList.getControl(), getModel().overrideDurationList, "condDurationListOverride");
    }

    @Override
    protected void bindModel(ModelBinder binder) {

        super.bindModel(binder);

        if (getModel().getViewMode() == ViewMode.COPY)
            return;

        // Creation access group
        binder.bindCheck(chOverrideCreationAccessGroup, getModel().overrideCreationAccessGroup);
        // The model's option list becomes the combo input, and the single selection is written to
        // selectedCreationAccessGroup, with the same none placeholder used when the combo was
        // built.
        binder.bindInputAndSingleSelection(cvCreationAccessGroup, getModel().creationAccessGroups, getModel().selectedCreationAccessGroup,
                                           DummyValueFactory.getNone());

        // Staff availability activity
        binder.bindCheck(chOverrideStaffAvailabilityActivity, getModel().overrideStaffAvailabilityActivity);
        binder.bindInputAndSingleSelection(cvStaffAvailabilityActivity, getModel().staffAvailabilityActivities,
                                           getModel().selectedStaffAvailabilityActivity, DummyValueFactory.getNone());

        // ListDuration
        binder.bindDurationList(txDurationList, getModel().durationList);
        // This links the duration override checkbox to overrideDurationList, which
        // getModel().overrideDurationList also passes into the duration override condition.
        binder.bindCheck(chOverrideDurationList, getModel().overrideDurationList);
    }

}
