/*
 * Drives the staff bio dialog. On construction it loads the staff member's stored bio into the
 * model. The dialog's buttons then call back here to add, remove and reorder selling points, and
 * each edit replaces the model's list with a changed copy. On OK the controller creates a bio,
 * updates the existing one or saves nothing, depending on whether an id was loaded and whether
 * anything was entered.
 */
package com.dorviren.clublead.client.person.bio;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.product.SellingPointSelectionController;
import com.dorviren.clublead.server.person.bio.StaffBioDTO;
import com.dorviren.clublead.server.person.bio.StaffBioFacade;
import com.dorviren.clublead.server.product.SellingPoint;
import com.dorviren.clublead.server.product.SellingPoints;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.List;

import javax.ejb.ObjectNotFoundException;

import org.eclipse.swt.widgets.Shell;

public final class StaffBioController extends BaseDialogController<StaffBioModel>
{

	private final PersonKey staffKey;
	private final PersonKey creatorKey;
	private final StaffBioDialog dialog;

	/**
	 * Constructor
	 * 
	 * @param parent Shell
	 * @param staffKey staffKey
	 */
	public StaffBioController(final Shell parent, final PersonKey staffKey)
	{
		super(new StaffBioModel());

		this.staffKey 	= staffKey;
		// The logged-in person is recorded as the creator of any bio saved from this dialog.
		this.creatorKey	= SessionHandler.getInstance().getActiveSession().getPerson().getPersonKey();

		// Runs before the dialog is built, so the dialog starts from a model already filled from
		// the server.
		initializeBio();
		
		this.dialog = new StaffBioDialog(parent, this);

		initController();
	}

	@Override
	public StaffBioDialog getDialog()
	{
		return this.dialog;
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();

		final StaffBioModel staffBioModel = getModel();

		// Every selection change lays out the whole dialog again, flushing cached sizes of all
		// descendants, so the buttons shown or hidden by the selection are placed anew.
		staffBioModel.selectedSellingPoint.addListener((oldValue, newValue) -> getDialog().layout(true, true));
	}

	/**
	 * Opens the dialog for adding a SellingPoint
	 */
	public void addSellingPoint()
	{
		final SellingPointSelectionController controller = 
				new SellingPointSelectionController(getDialog().getShell(), false);
		controller.open();

		if (!controller.wasCancelled())
		{
			final List<SellingPoint> sellingPoints = Lists.newArrayList(getModel().sellingPoints.get());
			
			final SellingPoint sellingPoint = controller.getSellingPoint();

			// A selling point already in the list is ignored, with no message.
			if (!sellingPoints.contains(sellingPoint))
			{
				sellingPoints.add(sellingPoint);
				
				// The length check runs on the list with the new entry added; if it fails, an
				// error is shown and the model keeps its previous list.
				if (!SellingPoints.verifyLengthForPersistance(sellingPoints))
				{
					DialogFactory.openErrorDialog("txCombinedLengthOfSellingPointsTooLong");
				}
				else
				{
					// Updates the model
					getModel().sellingPoints.set(sellingPoints);
				}
			}
		}
	}

	/**
	 * removes the selected SellingPoint
	 */
	public void removeSellingPoint()
	{
		final List<SellingPoint> sellingPoints = Lists.newArrayList(getModel().sellingPoints.get());
		
		// Removes the first equal entry; with no selection or no match the list is unchanged but
		// is still written back.
		sellingPoints.remove(getModel().selectedSellingPoint.get());
		
		// Updates the model
		getModel().sellingPoints.set(sellingPoints);
	}

	/**
	 * Moves the selected SellingPoint up one spot in the TableViewer
	 */
	public void moveUpSellingPoint()
	{
		final List<SellingPoint> sellingPoints = Lists.newArrayList(getModel().sellingPoints.get());

		final int index = sellingPoints.indexOf(getModel().selectedSellingPoint.get());
		
		// At the top nothing moves. Example: [A, B, C] with C selected gives index 2, so C is
		// removed and reinserted at 1, giving [A, C, B].
		if (index == 0)
		{
			return;
		}
		
		sellingPoints.remove(index);
		sellingPoints.add(index-1, getModel().selectedSellingPoint.get());
		
		// Updates the model
		getModel().sellingPoints.set(sellingPoints);		
	}

	/**
	 * Moves the selected SellingPoint down one spot in the TableViewer
	 */
	public void moveDownSellingPoint() 
	{
		final List<SellingPoint> sellingPoints = Lists.newArrayList(getModel().sellingPoints.get());
		
		final int index = sellingPoints.indexOf(getModel().selectedSellingPoint.get());
		
		// When the entry is already last nothing moves. Example: [A, B, C] with A selected gives
		// [B, A, C].
		if (index == sellingPoints.size()-1)
		{
			return;
		}
		
		sellingPoints.remove(index);
		sellingPoints.add(index+1, getModel().selectedSellingPoint.get());
		
		// Updates the model
		getModel().sellingPoints.set(sellingPoints);
	}

	/**
	 * Closes / Saves the dialog
	 */
	public void ok()
	{
		// No id means no bio was loaded; a new one is created only if a description or at least
		// one selling point was entered. An existing bio is always updated, even if both were
		// cleared.
		if (getModel().id.isNull())
		{
			if ( (!getModel().description.isNull()) || (!getModel().sellingPoints.isNullOrEmpty()) )
			{
				saveBio();
			}
		}
		else
		{
			updateBio();
		}

		close();
	}

	//--------------------------------------------- Private methods -------------------------------------------
	/**
	 * Gets the bio dto and populates the model.
	 */
	private void initializeBio()
	{
		try
		{
			// If the facade finds no bio for this staff key, the catch below leaves id and
			// description as the model already holds them.
			final StaffBioDTO staffBioDTO = FacadeClient.blocking(StaffBioFacade.class).getStaffBio(staffKey);

			getModel().id.set(staffBioDTO.getId());
			getModel().description.set(staffBioDTO.getDescription());
			getModel().sellingPoints.set(staffBioDTO.getSellingPoints());
		}
		catch (ObjectNotFoundException e)
		{
			// Could not get StaffBioDTO - set selling points to empty list instead of null
			getModel().sellingPoints.set(Lists.newArrayList());
		}
	}

	private void saveBio() 
	{
		final StaffBioDTO staffBioDTO = getStaffBioDTO(null);
		FacadeClient.blocking(StaffBioFacade.class).createStaffBio(staffBioDTO);
	}

	private void updateBio() 
	{
		try
		{
			final StaffBioDTO staffBioDTO = getStaffBioDTO(getModel().id.get());
			FacadeClient.blocking(StaffBioFacade.class).updateStaffBio(staffBioDTO);
		}
		catch (ObjectNotFoundException e)
		{
			// A bio that no longer exists at update time surfaces as an unchecked exception, so
			// ok() does not reach close().
			throw new RuntimeException(e);
		}
	}

	private StaffBioDTO getStaffBioDTO(final Integer staffBioId)
	{
		// A null id produces the DTO used for creation; updates pass the stored id.
		return new StaffBioDTO(
				staffBioId,
				staffKey,
				creatorKey,
				getModel().description.getNulledText(),
				getModel().sellingPoints.get());
	}
}
