/*
 * Opens the edit dialog for one TaskStep. TaskStepModel copies the step's values when it is built,
 * the view mode is stored so the dialog can lock the external id outside CREATE, and ok() copies
 * name, description and external id back to the entity before closing.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.core.entities.TaskStep;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskStepController extends BaseDialogController<TaskStepModel> {
	private static final Logger log = LoggerFactory.getLogger(TaskStepController.class);

	private final TaskStepDialog dialog;

	public TaskStepController(Shell parent, TaskStep taskStep, ViewMode viewMode) {
		super(new TaskStepModel(taskStep));
		getModel().viewModeNew.set(viewMode);
		dialog = new TaskStepDialog(parent, this);
		initController();
	}

	@Override
	public TaskStepDialog getDialog() {
		return dialog;
	}

	/**
	 * Initial dialog size, 350 wide by 400 high.
	 */
	protected Point getSizeHint() {
		return new Point(350, 400);
	}
	
	public void ok() {
		merge();
		close();
	}

	private void merge() {
		getModel().taskStep.get().setName(getModel().taskStepName.get());
		getModel().taskStep.get().setDescription(getModel().taskStepDescription.get());
		getModel().taskStep.get().setExternalId(getModel().taskStepExternalId.get());
	}

}
