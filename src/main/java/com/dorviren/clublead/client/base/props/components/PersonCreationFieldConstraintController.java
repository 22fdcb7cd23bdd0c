/*
 * Drives the person creation field constraint dialog. The constructor seeds the model with the
 * fields configuration and builds the dialog, and ok turns the model's selections into a
 * constraint object before closing.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.props.PersonCreationFieldConstraintDTO;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

/**
 * Controller of the {@link PersonCreationFieldConstraintDialog dialog} defining
 * a {@link PersonCreationFieldConstraintDTO person creation field constraint}.
 */
public final class PersonCreationFieldConstraintController
        extends BaseDialogController<PersonCreationFieldConstraintModel> {

    // Fields
    private final PersonCreationFieldConstraintDialog dialog;
    private PersonCreationFieldConstraintDTO personCreationFieldConstraintDTO;

    public PersonCreationFieldConstraintController(
            Shell parent,
            PersonCreationFieldsDTO personCreationFieldsDTO) {
        super(new PersonCreationFieldConstraintModel());
        // Set before the dialog is built, because the dialog reads this configuration to decide
        // which field check boxes to show.
        getModel().fieldsConfiguration.set(personCreationFieldsDTO);

        dialog = new PersonCreationFieldConstraintDialog(parent, this);

        initController();
    }

    @Override
    public PersonCreationFieldConstraintDialog getDialog() {
        return dialog;
    }

    public void ok() {
        // The third argument is the negation of hardConstraint, so the default ticked box passes
        // false; the field list goes through a raw List cast.
        personCreationFieldConstraintDTO = new PersonCreationFieldConstraintDTO( //
                (List) getModel().constrainedFields.get(),
                getModel().scopeSelection.get(),
                !getModel().hardConstraint.get());
        close();
    }

    /**
     * @return The constraint defined or {@code null} if the dialog was canceled.
     */
    public PersonCreationFieldConstraintDTO getConstraint() {
        // Stays null until ok runs.
        return personCreationFieldConstraintDTO;
    }
}
