/*
 * Draws one override row as four controls in a single grid row: an access-group combo, an integer
 * delay field, a time-unit combo and a remove button. create() builds the widgets, bindModel ties
 * them to the model fields, and bindConditions enables them only in edit or create mode. Its
 * conditions require a valid selected group and a present value and unit, and condCanSave merges
 * the three for the controller's getSaveConditions. The remove action hands the request to the
 * controller.
 */
package com.dorviren.clublead.client.base.props.components.sanctions;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

final class PrivilegeSanctionDelayConfigurationView extends BaseView<PrivilegeSanctionDelayConfigurationModel, PrivilegeSanctionDelayConfigurationController> {

    /**
     *  -- OTHERS --
     */
    private ComboViewer cvAccessGroups;
    private ClubLeadNumberText txValue;
    private ComboViewer cvUnit;

    private ClubLeadButton btRemove;

    protected PrivilegeSanctionDelayConfigurationView(Composite parent, PrivilegeSanctionDelayConfigurationController controller) {
        super(parent, controller);
    }

    /* -- CONDITIONS -- */

    //Check valid state of selected access group => is present and is valid.
    private final ICondition condAccessGroupIsValid = new FieldCondition<AccessGroupDecorator>(getModel().selectedAccessGroup, getCustomText("condAccessGroupIsValid")) {

        // A null value fails here, so an empty selection counts as invalid, and so does a
        // decorator whose isValid returns false.
        @Override
        protected boolean isValid(final AccessGroupDecorator value) {
            return value != null && value.isValid();
        }
    };

    //Check that value is present.
    private final ICondition condDelayValueIsValid =  new FieldNotNullCondition<>(getModel().selectedDelayValue, getCustomText("condDelayValueIsValid"));

    //Check that value is present.
    private final ICondition condDelayUnitIsValid =  new FieldNotNullCondition<>(getModel().selectedDelayUnit, getCustomText("condDelayUnitIsValid"));

    //Combined to check if all are valid.
    final ICondition condCanSave = new MergeCondition(condAccessGroupIsValid, condDelayValueIsValid, condDelayUnitIsValid);

    //Check if in edit or create mode.
    final ICondition condIsEditOrCreateViewMode = new SimpleCondition(getCustomText("condIsEditOrCreateViewMode")) {
        protected boolean isValid() {
            return getController().isEditOrCreateViewMode();
        }
    };

    /* -- COMPONENTS -- */

    protected void create() {
        // Four columns match the four controls created below, so they sit in one row in creation
        // order.
        final Composite composite = new Composite(this, SWT.NONE);
        Layouts.applyGridLayout(composite).margins(0, 2).spacing(2, 0).numColumns(4);
        composite.setBackground(Colors.appContentBackground());

        // The same 24-pixel width hint that the panel view uses for its default-delay field.
        final int WIDTH_FITTING_THREE_CHARACTERS = 24;

        cvAccessGroups = ComponentFactory.getTypeCombo(composite);
        // The default LabelProvider would show each element's toString; this one shows the
        // decorator's getName.
        cvAccessGroups.setLabelProvider(new AccessGroupLabelProvider());
        Layouts.applyGridData(cvAccessGroups.getControl()).fillDefaults();

        // Accepts whole numbers from 0 to Integer.MAX_VALUE, with no decimal digits.
        txValue = new ClubLeadNumberText(composite, 0, Integer.MAX_VALUE);
        txValue.setDecimalsAllowed(0);
        Layouts.applyGridData(txValue.getControl()).widthHint(WIDTH_FITTING_THREE_CHARACTERS).fillDefaults();

        cvUnit = ComponentFactory.getTypeCombo(composite);
        Layouts.applyGridData(cvUnit.getControl()).fillDefaults();

        final Button button = new Button(composite, 1073743872);
        Layouts.applyGridData(button).fillDefaults();

        // Links the button to actionRemove, which has empty text and a trash-can icon.
        btRemove = new ClubLeadButton(button, actionRemove);
    }

    @Override
    protected void bindModel (ModelBinder binder) {
        super.bindModel(binder);

        // Each combo takes its items from a list field and its selection from a single field of
        // the model.
        binder.bindInput                  (cvAccessGroups, getModel().accessGroups);
        binder.bindSingleSelection(cvAccessGroups, getModel().selectedAccessGroup);

        binder.bindInput                  (cvUnit,     getModel().timeUnits);
        binder.bindSingleSelection(cvUnit,     getModel().selectedDelayUnit);
        binder.bindInteger               (txValue,    getModel().selectedDelayValue);

    }

    @Override
    protected void bindConditions (ConditionBinder binder) {
        super.bindConditions(binder);

        // The remove button is gated here too, in addition to the enablement condition of its own
        // action.
        binder.bindEnablement(condIsEditOrCreateViewMode, cvAccessGroups.getControl(), cvUnit.getControl(), txValue.getControl(), btRemove.getControl());
    }

    /* -- ACTIONS -- */
    private final ClubLeadAction actionRemove = new ClubLeadAction("", ShockIconsImageDescriptor.TRASH_CAN_16) {

        @Override
        public void run() {
            // Only forwards the request; the controller reports the removal to its listener.
            getController().actionRemoveThisOption();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condIsEditOrCreateViewMode);
        }
    };

    /* -- LABEL PROVIDERS -- */
    private final class AccessGroupLabelProvider extends LabelProvider {

        @Override
        public String getText(Object element) {
            // Unchecked cast: the combo's input is accessGroups, so any element that is not an
            // AccessGroupDecorator would throw ClassCastException.
            final AccessGroupDecorator group = (AccessGroupDecorator) element;
            return group.getName();
        }
    }
}
