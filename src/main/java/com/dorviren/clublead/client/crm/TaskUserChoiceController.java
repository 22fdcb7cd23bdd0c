/*
 * Drives a dialog that edits one TaskUserChoice. The model copies the entity's name, description
 * and requiresText into editable fields, and ok() writes them back into that same entity before
 * closing. In this class, merge() is called only from ok().
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.core.entities.TaskUserChoice;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskUserChoiceController extends
        BaseDialogController<TaskUserChoiceModel> {

    private static final Logger log = LoggerFactory.getLogger(TaskUserChoiceController.class);
    
    private final TaskUserChoiceDialog dialog;
    
    public TaskUserChoiceController(Shell parent, TaskUserChoice userChoice, ViewMode viewModeNew) {
        super(new TaskUserChoiceModel(userChoice));
        this.getModel().viewModeNew.set(viewModeNew);
        // The dialog is built after the model and its view mode are set, since the dialog's field
        // initializers already read model fields.
        this.dialog = new TaskUserChoiceDialog(parent, this);
        initController();
    }

    @Override
    public TaskUserChoiceDialog getDialog() {
        return this.dialog;
    }

    protected Point getSizeHint() {
        return new Point(300, 400);
    }


    public void ok() {
        merge();
        close();
    }

    private void merge() {
        getModel().userChoice.get().setName(getModel().name.get());
        getModel().userChoice.get().setDescription(getModel().description.get());
        getModel().userChoice.get().setRequiresText(getModel().requiresText.get());
    }
}
