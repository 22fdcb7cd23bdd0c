/*
 * Runs a modal dialog in which the user picks person-creation fields to group, and turns that pick
 * into a group object. The constructor stores the current field configuration in a fresh model,
 * then builds the dialog that reads that model. ok() snapshots the model's selected fields into a
 * PersonCreationFieldGroupDTO and closes. After the dialog returns, callers check wasCancelled()
 * before calling getGroup().
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.props.PersonCreationFieldGroupDTO;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Shell;

public final class PersonCreationFieldGroupController extends BaseDialogController<PersonCreationFieldGroupModel>
{
    private final PersonCreationFieldGroupDialog dialog;
    private PersonCreationFieldGroupDTO personCreationFieldGroupDTO;

    public PersonCreationFieldGroupController(Shell parent, PersonCreationFieldsDTO personCreationFieldsDTO)
    {
        super(new PersonCreationFieldGroupModel());
        // The configuration is stored before the dialog is built, because the dialog reads it from
        // the model to decide which field checkboxes to show.
        getModel().fieldsConfiguration.set(personCreationFieldsDTO);
        dialog = new PersonCreationFieldGroupDialog(parent, this);
        initController();
    }

    /**
     * Get the dialog. The pair with {@link #getModel()}.
     * 
     * @return the dialog
     */
    @Override
    public PersonCreationFieldGroupDialog getDialog()
    {
        return dialog;
    }

    public void ok()
    {
        // The DTO gets its own ArrayList copy of the selected fields, so it does not share the
        // model's collection.
        personCreationFieldGroupDTO = new PersonCreationFieldGroupDTO(new ArrayList<>(getModel().grouppedFields.get()));
        close();
    }

    public PersonCreationFieldGroupDTO getGroup()
    {
        // This is null unless ok() ran, for example after a cancel, so callers check
        // wasCancelled() first.
        return personCreationFieldGroupDTO;
    }
}
