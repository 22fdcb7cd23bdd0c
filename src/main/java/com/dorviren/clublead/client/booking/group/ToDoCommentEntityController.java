/*
 * Seeds the model with a comment, creates the edit dialog and exposes save, cancel and close
 * actions. Callers read the edited text with getComment.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseDialogController;

import org.eclipse.swt.widgets.Shell;

public class ToDoCommentEntityController extends BaseDialogController<ToDoCommentEntityModel>  {

	private final ToDoCommentEntityDialog dialog;
	
	public ToDoCommentEntityController(Shell parentShell, String comment) {
		super(new ToDoCommentEntityModel());
		this.dialog = new ToDoCommentEntityDialog(parentShell, this);
		getModel().comment.set(comment);
		initController();
		resetModelStatus();
	}

	@Override
	public ToDoCommentEntityDialog getDialog() {
		return dialog;
	}
	
	public final void actionSave()
	{
		// Saving makes no server call. It resets the model status and closes, and the edited text
		// stays in the model for getComment.
		resetModelStatus();
		actionClose();
	}
	
	public final void actionCancel()
	{
		cancel();
	}

	public final void actionClose()
	{
		this.close();
	}
	
	public String getComment() {
		return getModel().comment.get();
	}

}
