/*
 * Loads the change history of one booking and shows it in a BookingChangesDialog. The caller
 * builds the controller with a parent shell and then calls init with a booking key. init stores
 * the key in the model and fetches the changes through BookingFacade. The dialog then shows the
 * model's changes field, which it is bound to.
 */
package com.dorviren.clublead.client.booking.change;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.change.BookingChangeDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.EJBException;

import lombok.extern.slf4j.Slf4j;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

@Slf4j
public final class BookingChangesController extends BaseDialogController<BookingChangesModel> {

	private final BookingChangesDialog dialog;

	/**
	 * Creates an instance.
	 * 
	 * @param parent
	 *            the parent shell
	 */
	public BookingChangesController(Shell parent) {
		// The model must exist before the dialog, because the dialog receives this controller and
		// reads its model.
		super(new BookingChangesModel());
		dialog = new BookingChangesDialog(parent, this);
		// Runs only after the dialog field is assigned, so getDialog never returns null from here
		// on.
		initController();
	}

	/**
	 * The key has to be stored first, because loadChanges reads it back from the model rather than
	 * taking a parameter.
	 */
	public void init(FederatedIntegerKey bookingKey) {
		getModel().bookingKey.set(bookingKey);
		loadChanges();
	}

	@Override
	protected Point getSizeHint() {
		return new Point(600, 400);
	}

	@Override
	public BookingChangesDialog getDialog() {
		return dialog;
	}

	private void loadChanges() {
		// The description string is passed to FacadeCaller along with the call; the facade
		// receives the booking key currently held in the model.
		Collection<BookingChangeDTO> changes = FacadeCaller.callFacade(BookingFacade.class, "Loading changes",
				new IFacadeCallerProvider<BookingFacade, Collection<BookingChangeDTO>>() {
					@Override
					public Collection<BookingChangeDTO> callFacade(BookingFacade facade) throws EJBException {
						return facade.getBookingChanges(getModel().bookingKey.get());
					}
				});
		// Setting the field replaces the whole table input, because the dialog binds the table to
		// this field.
		getModel().changes.set(changes);
	}
}
