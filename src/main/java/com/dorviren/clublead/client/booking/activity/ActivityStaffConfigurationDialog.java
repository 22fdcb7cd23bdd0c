/*
 * Shows a form for creating or editing one staff configuration of an activity: name, exclusive
 * flag, staff group, minimum and maximum staff count, staff anonymity and parent activity.
 * bindModel ties each widget to a field of the shared ActivityStaffConfigurationModel, and four
 * conditions read those fields to gate the OK action, decorate the inputs and fill the header. OK
 * and Cancel only forward to the controller, which decides what happens to the model.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.booking.activity.StaffAnonymity;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ActivityStaffConfigurationDialog extends BaseDialogView<ActivityStaffConfigurationModel, ActivityStaffConfigurationController> {

    private final ActivityStaffConfigurationController controller;

    /**
     * Field initializers run after the super constructor returns, so getModel() here depends on
     * the base view already holding its model; each not-null condition fails while its field is
     * empty and carries the matching custom text as its message.
     */
    private final ICondition condNoNameEntered = new FieldNotNullCondition(getModel().name, getCustomText("condNoNameEntered"));
    private final ICondition condNoMinimumStaffsEntered = new FieldNotNullCondition(getModel().minimumStaffs, getCustomText("condNoMinimumStaffsEntered"));
    private final ICondition condNoMaximumStaffsEntered = new FieldNotNullCondition(getModel().maximumStaffs, getCustomText("condNoMaximumStaffsEntered"));
    /**
     * Observes both count fields but compares them only when both hold a value, leaving empty
     * fields to the not-null conditions; for example minimum 5 with maximum 3 fails, while 3 with
     * 3, or 5 with an empty maximum, passes.
     */
    private final ICondition condMinimumAboveMaximum = new BaseFieldObserverCondition(getCustomText("condMinimumAboveMaximum"),
            new AbstractField[] { getModel().minimumStaffs, getModel().maximumStaffs }) {
        @Override
        protected boolean isValid() {
            Integer minimumStaffs = getModel().minimumStaffs.get();
            Integer maximumStaffs = getModel().maximumStaffs.get();
            return minimumStaffs == null || maximumStaffs == null || minimumStaffs <= maximumStaffs;
        }
    };

    /**
     * The controller field is read only when run is called, after the constructor has assigned it,
     * even though this initializer runs before that assignment.
     */
    private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            controller.actionOK();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // OK stays disabled until a name and both counts are entered and the minimum does not
            // exceed the maximum; the same list also feeds the header.
            return Arrays.asList(condNoNameEntered, condNoMinimumStaffsEntered, condNoMaximumStaffsEntered, condMinimumAboveMaximum);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            controller.actionCancel();
        }
    };

    // Components
    private ClubLeadNameText txName;
    private ClubLeadButton chExclusive;
    private ComboViewer cvStaffGroups;
    private ClubLeadNumberText txMinimumStaffs;
    private ClubLeadNumberText txMaximumStaffs;
    private ComboViewer cvStaffAnonymity;
    private ComboViewer cvParentActivities;

    // Constructor
    protected ActivityStaffConfigurationDialog(Shell parent, ActivityStaffConfigurationController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        FormBuilder formBuilder = new FormBuilder(mainComposite);
        txName = new ClubLeadNameText(mainComposite, 50, NameType.FIRST_UPPER_REST_FREE);
        formBuilder.addFullRow(getGeneralText("_eClub_NAME"), txName.getControl());

        // SWT.CHECK makes this a checkbox, bound below to the boolean exclusive field.
        chExclusive = new ClubLeadButton(mainComposite, SWT.CHECK);
        formBuilder.addFullRow(getCustomText("chExclusive"), chExclusive.getControl());

        // The staff group and parent activity combos are both created with the None dummy value,
        // which bindModel passes again when binding their selections.
        cvStaffGroups = ComponentFactory.getScopeStructureCombo(mainComposite, DummyValueFactory.getNone());
        formBuilder.addFullRow(getCustomText("cvStaffGroups"), cvStaffGroups.getControl());

        txMinimumStaffs = new ClubLeadNumberText(mainComposite, 0, 1000);
        formBuilder.addFixedRow(getCustomText("txMinimumStaffs"), txMinimumStaffs.getControl(), 60);

        txMaximumStaffs = new ClubLeadNumberText(mainComposite, 0, 1000);
        formBuilder.addFixedRow(getCustomText("txMaximumStaffs"), txMaximumStaffs.getControl(), 60);

        cvStaffAnonymity = ComponentFactory.getTypeCombo(mainComposite);
        // The anonymity choices are the fixed enum values, so unlike the other two combos it gets
        // no bound input list.
        cvStaffAnonymity.setInput(StaffAnonymity.values());
        formBuilder.addFullRow(getCustomText("cvStaffAnonymity"), cvStaffAnonymity.getControl());

        cvParentActivities = ComponentFactory.getScopeStructureCombo(mainComposite, DummyValueFactory.getNone());
        formBuilder.addFullRow(getCustomText("cvParentActivities"), cvParentActivities.getControl());
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOK);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners() {
        // Nothing here
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // Reuses the OK conditions so the header reports exactly what keeps OK disabled.
        return actionOK.getEnablementConditions();
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindDecoration(txName.getControl(), condNoNameEntered);
        binder.bindDecoration(txMinimumStaffs.getControl(), condNoMinimumStaffsEntered);
        binder.bindDecoration(txMaximumStaffs.getControl(), condNoMaximumStaffsEntered);
        // The minimum field carries two decorations, one for being empty and one for exceeding the
        // maximum; the maximum field shows only its empty state.
        binder.bindDecoration(txMinimumStaffs.getControl(), condMinimumAboveMaximum);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        binder.bindText(txName, getModel().name);
        binder.bindCheck(chExclusive, getModel().exclusive);
        // The staff group and parent activity combos each take their list from one model field and
        // their selection from another, with the None dummy passed as the no-selection value.
        binder.bindInput(cvStaffGroups, getModel().staffGroups);
        binder.bindSingleSelection(cvStaffGroups, getModel().selectedStaffGroup, DummyValueFactory.getNone());
        binder.bindInteger(txMinimumStaffs, getModel().minimumStaffs);
        binder.bindInteger(txMaximumStaffs, getModel().maximumStaffs);
        binder.bindSingleSelection(cvStaffAnonymity, getModel().selectedStaffAnonymity);
        binder.bindInput(cvParentActivities, getModel().parentActivities);
        binder.bindSingleSelection(cvParentActivities, getModel().selectedParentActivity, DummyValueFactory.getNone());
    }

    @Override
    protected String getTitleKey() {
        // Builds the key from the runtime class name and the lower-cased view mode; in CREATE mode
        // this class yields ActivityStaffConfigurationDialog.title.create, while a subclass would
        // put its own name first.
        return getClass().getSimpleName() + ".title." + getModel().getViewMode().name().toLowerCase();
    }

}
