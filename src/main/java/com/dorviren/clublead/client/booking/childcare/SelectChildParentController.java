/*
 * Controls a dialog in which the user picks one of a child's parents to record a child-care
 * drop-off or pick-up. The constructor stores the participation and drop-off flag in the model,
 * builds the dialog and initialises, and postInitController then fetches the child's parent
 * relations into the model for the dialog's combo. On confirmation, dropOffOrPickUp passes the
 * chosen parent's key to ChildDropoffPickupAction and closes the dialog.
 */
package com.dorviren.clublead.client.booking.childcare;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;

import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class SelectChildParentController extends BaseDialogController<SelectChildParentModel>
{
	// --------------------------------------------------------------------------------------------------------------------
	// Common variables
	// --------------------------------------------------------------------------------------------------------------------

	private final SelectChildParentDialog dialog;
	private final SelectChildParentModel model = new SelectChildParentModel();

	// --------------------------------------------------------------------------------------------------------------------
	// Constructor and initialization
	// --------------------------------------------------------------------------------------------------------------------

	public SelectChildParentController(Shell parent, ChildCareParticipationDTO participation, boolean dropOff)
	{
		// Set before the dialog is built, because the dialog reads both fields to choose and fill
		// its heading label.
		getModel().childParticipation.set(participation);
		getModel().dropOff.set(dropOff);
		dialog = new SelectChildParentDialog(parent, this);

		// Runs only after dialog is assigned, since getDialog simply returns that field.
		initController();
	}

	@Override
	protected void postInitController()
	{
		loadParents();
	}

	// --------------------------------------------------------------------------------------------------------------------
	// Implementation
	// --------------------------------------------------------------------------------------------------------------------

	@Override
	public SelectChildParentModel getModel()
	{
		return model;
	}

	@Override
	public SelectChildParentDialog getDialog()
	{
		return dialog;
	}

	void loadParents()
	{
		// Blocking call whose parent relations replace childParents, which the dialog binds as the
		// combo's input.
		PersonKey childKey = PersonKey.orNull(getModel().childParticipation.get().getPersonKey());
		List<SingleRelationDTO> relations = FacadeClient.blocking(PersonFacade.class) //
			.getRelations(childKey, SingleRelationTarget.MY_PARENT, false);

		getModel().childParents.set(relations);
	}

	void dropOffOrPickUp()
	{
		// selectedParent must be set here; the OK action that calls this is enabled only while it
		// is non-null.
		PersonKey parentKey = PersonKey.orNull(getModel().selectedParent.get().getOtherKey());
		new ChildDropoffPickupAction(getModel().childParticipation.get(), parentKey).run();
		close();
	}
}
