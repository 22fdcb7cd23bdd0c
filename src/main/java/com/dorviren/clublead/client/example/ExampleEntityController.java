/*
 * Controls a dialog that creates or edits one sample entity for a parent table controller. The
 * constructor builds the model in the given view mode, creates the dialog, fills the choice and
 * type lists, calls initController and then loads default values. Data moves between an
 * ExampleEntityDTO and the model through setFields and getDTOFromModel, which copy the same
 * thirteen fields in opposite directions. Saving builds a DTO, hands it to the parent as an add or
 * an update according to the view mode, and closes the dialog.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.example.server.ExampleEntityDTO;
import com.dorviren.clublead.client.example.server.ExampleEntityGroup;
import com.dorviren.clublead.client.example.server.ExampleEntityType;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Arrays;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class ExampleEntityController extends BaseDialogController<ExampleEntityModel> {

    // **********************************************************************************************
    // * Members
    // **********************************************************************************************

    private final ExampleTableController parentController;
    private final ExampleEntityDialog dialog;

    // **********************************************************************************************
    // * Constructors
    // **********************************************************************************************

    public ExampleEntityController(Shell parentShell,
                                   ExampleTableController parentController,
                                   ViewMode viewMode) {

        super(new ExampleEntityModel(viewMode));

        this.parentController = parentController;
        this.dialog = new ExampleEntityDialog(parentShell, this);

        // The option lists are filled before the defaults are loaded, so the default choice "A"
        // and TYPE_A are already among the offered options.
        getModel().choices.set(Arrays.asList("A", "B", "C"));
        getModel().types.set(Arrays.asList(ExampleEntityType.values()));

        initController();

        // Defaults are loaded after initController, so the dialog starts with them whether it is
        // later used for creating or editing.
        initDefaults();
    }

    // **********************************************************************************************
    // * Methods
    // **********************************************************************************************

    @Override
    public ExampleEntityDialog getDialog() {
        return dialog;
    }

    @Override
    protected Point getSizeHint() {
        // The dialog asks for 300 pixels of width and 500 of height.
        return new Point(300, 500);
    }

    private void initDefaults() {

        // Only choice, type, checked and group are set; because setFields copies all thirteen
        // fields, every other model field gets whatever a fresh DTO returns.
        ExampleEntityDTO dto = new ExampleEntityDTO();
        dto.setChoice("A");
        dto.setType(ExampleEntityType.TYPE_A);
        dto.setChecked(true);
        dto.setGroup(ExampleEntityGroup.GROUP_B);

        setFields(dto);
    }

    // ***** Dialog for creating DTO values *****
    public void initDataForCreate(Scope scope) {

        // Creating keeps the constructor defaults and only adds the scope, then resets the model
        // status.
        getModel().scope.set(scope);

        resetModelStatus();
    }

    // ***** Dialog for editing DTO values *****
    public void initData(ExampleEntityDTO dto) {

        // Editing overwrites every field, defaults included, with the DTO's values before
        // resetting the model status.
        setFields(dto);

        resetModelStatus();
    }

    private void setFields(ExampleEntityDTO dto) {

        getModel().key.set(dto.getKey());
        getModel().scope.set(dto.getScope());
        getModel().date.set(dto.getDate());
        getModel().selectedChoice.set(dto.getChoice());
        getModel().name.set(dto.getName());
        getModel().selectedType.set(dto.getType());
        getModel().amount.set(dto.getAmount());
        getModel().count.set(dto.getCount());
        getModel().checked.set(dto.getChecked());
        getModel().group.set(dto.getGroup());
        getModel().comment.set(dto.getComment());
        getModel().account.set(dto.getAccount());
        getModel().responsible.set(dto.getResponsible());
    }

    private ExampleEntityDTO getDTOFromModel() {

        // A new DTO is built on every call from the current model values, mirroring setFields
        // field by field.
        ExampleEntityDTO dto = new ExampleEntityDTO();
        dto.setKey(getModel().key.get());
        dto.setScope(getModel().scope.get());
        dto.setDate(getModel().date.get());
        dto.setChoice(getModel().selectedChoice.get());
        dto.setName(getModel().name.get());
        dto.setType(getModel().selectedType.get());
        dto.setAmount(getModel().amount.get());
        dto.setCount(getModel().count.get());
        dto.setChecked(getModel().checked.get());
        dto.setGroup(getModel().group.get());
        dto.setComment(getModel().comment.get());
        dto.setAccount(getModel().account.get());
        dto.setResponsible(getModel().responsible.get());

        return dto;
    }

    void actionSave() {

        ExampleEntityDTO dto = getDTOFromModel();

        // A creating view mode sends the DTO to actionAdd; every other mode sends it to
        // actionUpdate, and the dialog closes after either.
        if (getModel().getViewMode().isCreating()) {
            parentController.actionAdd(dto);
        } else {
            parentController.actionUpdate(dto);
        }

        actionClose();
    }

    void actionCancel() {
        // Uses the base cancel rather than close, keeping the cancel path separate from the close
        // that follows a save.
        cancel();
    }

    void actionClose() {
        close();
    }

}
