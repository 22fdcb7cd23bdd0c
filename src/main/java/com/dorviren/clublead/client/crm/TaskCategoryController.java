/*
 * Drives the task category dialog by wrapping the TaskCategory in a model, recording the view
 * mode, building the dialog and initialising itself, in that order. ok() writes the edited name,
 * description, external id and colour back onto the entity and closes, while removeColor() clears
 * the colour.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.core.entities.TaskCategory;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskCategoryController extends BaseDialogController<TaskCategoryModel> {

    @SuppressWarnings("unchecked")
    private static final Logger log = LoggerFactory.getLogger(TaskCategoryController.class);

    private final TaskCategoryDialog dialog;

    /**
     * Swatch shown in the selector after the colour is removed, while the model itself then holds
     * null.
     */
    private static final RGB WHITE = new RGB(255, 255, 255);

    public TaskCategoryController(Shell parent, TaskCategory taskCategory, ViewMode viewMode) {
        // The model must exist before the dialog is created, because the dialog's field
        // initialisers read model fields.
        super(new TaskCategoryModel(taskCategory));

        getModel().viewModeNew.set(viewMode);

        dialog = new TaskCategoryDialog(parent, this);

        initController();
    }

    @Override
    public TaskCategoryDialog getDialog() {
        return dialog;
    }

    public void ok() {
        merge();
        close();
    }

    @Override
    protected Point getSizeHint() {
        return new Point(350, 400);
    }

    /**
     * Formats the colour as six lowercase hex digits, two per channel, so RGB(255, 128, 0) becomes
     * "ff8000"; with no colour the entity's colour is set to null.
     */
    private void merge() {
        RGB selectedColor = getModel().color.get();
        String hex = null;
        if (selectedColor != null)
               hex = String.format("%02x%02x%02x",
                selectedColor.red,
                selectedColor.green,
                selectedColor.blue);

        getModel().taskCategory.get().setName(getModel().taskCategoryName.get());
        getModel().taskCategory.get().setDescription(getModel().taskCategoryDescription.get());
        getModel().taskCategory.get().setExternalId(getModel().taskCategoryExternalId.get());
        getModel().taskCategory.get().setColor(hex);

    }

	public void removeColor() {
		getDialog().getColorSelector().setColorValue(WHITE);
		// This is set after the selector update, so the model ends up null whatever the selector
		// reports.
		getModel().color.set(null);
	}
}
