/*
 * Opens the dialog shown when a person has no active task: it creates a fresh model, stores the
 * person, builds the dialog and closes it on OK.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.person.PersonDTO;

import org.eclipse.swt.widgets.Shell;

public class NoActiveTaskController extends BaseDialogController<NoActiveTaskModel> {
	private final NoActiveTaskDialog dialog;

	@Override
	public NoActiveTaskDialog getDialog() {
		return dialog;
	}

	public NoActiveTaskController(Shell parent, TaskTypeDTO taskType, PersonDTO personDTO) {
		super(new NoActiveTaskModel());
		// The person is stored before the dialog is built because the dialog's labels read the
		// person's full name.
		getModel().personField.set(personDTO);
		dialog = new NoActiveTaskDialog(parent, this);
		initController();
	}

	/**
	 * Closing leaves the user's choice in the model's createNew field.
	 */
	public void ok() {
		close();
	}
}
