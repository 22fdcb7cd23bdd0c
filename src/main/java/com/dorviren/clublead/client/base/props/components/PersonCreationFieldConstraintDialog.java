/*
 * Lets the user pick which person creation fields to constrain, a member scope, and whether the
 * constraint is hard. Field check boxes are built only for fields the configuration marks as used,
 * and their listener writes the selected fields into the model. The scope component and the
 * hard-constraint check box are bound through the model binder. The OK action depends on two
 * conditions on the model and calls the controller's ok, while cancel calls the controller's
 * cancel.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog letting the user select a scope and fields
 *
 */

public final class PersonCreationFieldConstraintDialog
        extends BaseDialogView<PersonCreationFieldConstraintModel, PersonCreationFieldConstraintController> {

    private static final Logger log = LoggerFactory.getLogger(PersonCreationFieldConstraintDialog.class);
    private final ICondition condFieldSelected;
    {
        // Fails while constrainedFields is empty; it is one of the two conditions behind OK.
        condFieldSelected = new FieldCollectionNotEmptyCondition(
                getModel().constrainedFields,
                getCustomText("condNoFieldSelected"));
    }

    private final ICondition condScopeSelectionChoosed;
    {
        // Fails while no scope has been chosen in the bound scope component.
        condScopeSelectionChoosed = new FieldNotNullCondition(getModel().scopeSelection,
                getCustomText("condScopeSelectionNotChoosed"));
    }

    /**
     * The two conditions returned below govern whether OK is enabled; running it lets the
     * controller build the constraint from the model and close.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condFieldSelected, condScopeSelectionChoosed);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    /**
     * Holds every field check box created, in enum order; the selection listener scans it to
     * rebuild the model's list.
     */
    private Collection<ClubLeadButton> fieldButtons;

    private ScopeSelectionComponent scopeSelectionComponent;

    private ClubLeadButton hardConstraintButton;

    public PersonCreationFieldConstraintDialog(Shell parent, PersonCreationFieldConstraintController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {

        // The form builder pairs a label with a control on each row: fields first, then scope,
        // then constraint type.
        FormBuilder formBuilder = new FormBuilder(mainComposite);

        Composite fieldComposite = new Composite(mainComposite, SWT.NONE);
        fieldComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
        fieldButtons = new ArrayList<>();
        // Iterates the enum in declaration order and skips fields the configuration does not use,
        // so the dialog can show fewer boxes than there are enum values.
        for (final PersonCreationField field : PersonCreationField.values()) {
            if (isFieldUsed(field)) {
                final ClubLeadButton fieldButton = new ClubLeadButton(fieldComposite,
                        getGeneralText(field.getResourceKeyName()), SWT.CHECK);
                // The enum value is stored on the button so the listener can map a ticked box back
                // to its field.
                fieldButton.setData(field);
                fieldButton.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent event) {
                        // Rebuilds the whole list from all boxes on each click instead of adding
                        // or removing one entry, so the model matches what is ticked, and the list
                        // order follows the enum rather than the click order. For example, ticking
                        // the third used field and then the first gives a list with the first
                        // field before the third.
                        final List<PersonCreationField> constrainedFields = new ArrayList<>();
                        for (ClubLeadButton fieldButton : fieldButtons) {
                            if (fieldButton.getSelection()) {
                                constrainedFields.add((PersonCreationField) fieldButton.getData());
                            }
                        }
                        getModel().constrainedFields.set(constrainedFields);
                    }
                });
                fieldButtons.add(fieldButton);
            }
        }
        formBuilder.addFullRow(getCustomText("lbConstrainedFields"), fieldComposite);

        scopeSelectionComponent = new ScopeSelectionComponent(mainComposite, SWT.BORDER, TreeType.MEMBERS);
        // The scope tree gets a fixed row with 200 as its size, instead of a full row.
        formBuilder.addFixedRow(getGeneralText("_eClub_SCOPE"), scopeSelectionComponent, 200);

        hardConstraintButton = new ClubLeadButton(mainComposite, getCustomText("btHardConstraint"), SWT.CHECK);
        formBuilder.addFullRow(getCustomText("lbConstraintType"), hardConstraintButton);

    }

    /**
     * Reads fieldsConfiguration, so the controller must set it before the main composite is
     * filled.
     */
    private boolean isFieldUsed(PersonCreationField field) {
        return getModel().fieldsConfiguration.get().isUsed(field);
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is added as the default button, with cancel next to it on the right.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    /**
     * constrainedFields is not bound here, because the check box listener writes it directly.
     */
    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindScopeSelection(scopeSelectionComponent, getModel().scopeSelection);
        binder.bindCheck(hardConstraintButton, getModel().hardConstraint);
    }

}
