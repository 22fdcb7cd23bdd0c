/*
 * Draws the single-configuration dialog: a name field, a combo for how resource groups are used, a
 * resource group combo and a parent activity combo. Each widget is bound to a field of
 * ActivityResourceConfigurationModel, so edits go straight into the model and are read back by the
 * controller. Two conditions drive the state of the form: OK stays disabled until a name is
 * entered, and the resource group combo is enabled only while the selection type is something
 * other than NOT_USED. The buttons forward to the controller's actionOK and actionCancel.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * This is the dialog view class of the {@link ActivityResourceConfigurationController}.
 * 
 */
public class ActivityResourceConfigurationDialog extends
        BaseDialogView<ActivityResourceConfigurationModel, ActivityResourceConfigurationController> {

    private final ActivityResourceConfigurationController controller;

    /**
     * Holds while the name field is non-null; it gates OK, decorates the name text and supplies
     * the header conditions.
     */
    private final ICondition condNoNameEntered = new FieldNotNullCondition(getModel().name, getCustomText(
            "condNoNameEntered"));
    /**
     * Usable only while a name is entered; run defers to the controller, which builds the DTO and
     * closes the dialog.
     */
    private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            controller.actionOK();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNoNameEntered);
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            controller.actionCancel();
        }
    };

    private ClubLeadNameText txName;
    private ComboViewer cvResourceGroupSelections;
    private ComboViewer cvResourceGroups;
    private ComboViewer cvParentActivities;

    /**
     * The condition is negated, so it holds for every selection type except NOT_USED. For example,
     * choosing NOT_USED disables cvResourceGroups, and choosing MANDATORY enables it again.
     */
    private final ICondition condCanUseResourceSelection = new FieldEqualsCondition(getModel().selectedResourceGroupSelection,
            getCustomText("condCanUseResourceSelection"), ResourceGroupSelectionType.NOT_USED).negate();

    protected ActivityResourceConfigurationDialog(Shell parent, ActivityResourceConfigurationController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    protected void fillMainComposite(Composite mainComposite) {
        FormBuilder formBuilder = new FormBuilder(mainComposite);

        // The text widget is created with 50 and a name type that makes the first letter upper
        // case and leaves the rest free.
        txName = new ClubLeadNameText(mainComposite, 50, NameType.FIRST_UPPER_REST_FREE);
        formBuilder.addFullRow(getGeneralText("_eClub_NAME"), txName.getControl());

        // Resource group selection
        cvResourceGroupSelections = ComponentFactory.getScopeStructureCombo(mainComposite);
        formBuilder.addFullRow(getCustomText("cvResourceGroupSelections"), cvResourceGroupSelections.getControl());

        // The "none" dummy entry gives the user a way to pick no resource group.
        cvResourceGroups = ComponentFactory.getScopeStructureCombo(mainComposite, DummyValueFactory.getNone());
        formBuilder.addFullRow(getCustomText("cvResourceGroups"), cvResourceGroups.getControl());

        // Parent activity
        cvParentActivities = ComponentFactory
                .getScopeStructureCombo(mainComposite, DummyValueFactory.getNone());
        formBuilder.addFullRow(getCustomText("cvParentActivities"), cvParentActivities.getControl());
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOK);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Reuses the OK conditions, so the header shows the same missing-name message that keeps OK
     * disabled.
     */
    protected Collection<ICondition> getHeaderConditions() {
        return actionOK.getEnablementConditions();
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        binder.bindDecoration(txName.getControl(), condNoNameEntered);
        binder.bindEnablement(cvResourceGroups.getControl(), condCanUseResourceSelection);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        binder.bindText(txName, getModel().name);

        binder.bindInput(cvResourceGroups, getModel().resourceGroups);
        // The selection-type combo takes both its items and its single selection from the model,
        // starting at the model's default.
        binder.bindInputAndSingleSelection(cvResourceGroupSelections, getModel().resourceGroupSelections,
                getModel().selectedResourceGroupSelection);
        // The same "none" dummy passed to the combo is passed here, so the binding can match that
        // entry to the model field.
        binder.bindSingleSelection(cvResourceGroups, getModel().selectedResourceGroup, DummyValueFactory.getNone());

        binder.bindInput(cvParentActivities, getModel().parentActivities);
        binder.bindSingleSelection(cvParentActivities, getModel().selectedParentActivity,
                DummyValueFactory.getNone());
    }

    @Override
    protected String getTitleKey() {
        // Builds the resource key from the class name and the lower-cased view mode; for
        // ViewMode.CREATE this gives "ActivityResourceConfigurationDialog.title.create".
        return getClass().getSimpleName() + ".title." + getModel().getViewMode().name().toLowerCase();
    }
}
