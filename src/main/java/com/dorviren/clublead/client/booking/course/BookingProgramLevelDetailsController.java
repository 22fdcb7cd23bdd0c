/*
 * Drives the dialog for creating, editing or viewing one booking program level. The constructor
 * builds the model, sets its view mode and creates the dialog. One of the init overloads then
 * fills the model: the type key alone before a create, or a whole existing level before an edit or
 * a view. When the user confirms, ok() turns the model into a create or update DTO and sends it
 * through a blocking facade call. It keeps the returned level for the caller, who reads it through
 * getBookingProgramLevel() after the dialog closes.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.messaging.IMultiOptionParentController;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelCreateDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelUpdateDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import org.eclipse.swt.widgets.Shell;

public class BookingProgramLevelDetailsController extends BaseDialogController<BookingProgramLevelDetailsModel> implements IMultiOptionParentController {

	private final BookingProgramLevelDetailsDialog dialog;
	
	/**
	 * Result of the last successful create or update call. It stays null after a cancel, in view
	 * mode, or before ok() runs, and getBookingProgramLevel() then returns an absent Optional.
	 */
	private BookingProgramLevelDTO bookingProgramLevel;
	
	public BookingProgramLevelDetailsController(Shell parent, ViewMode viewMode)  {
		super(new BookingProgramLevelDetailsModel());
		getModel().setViewMode(viewMode);
		// The model is already set when the dialog is built here, because the dialog's field
		// initializers read model fields through getModel() while it is being constructed.
		dialog = new BookingProgramLevelDetailsDialog(parent, this);
		initController();
	}
	
	/**
	 * Used before a create, when only the program type is known; ok() later passes it into the
	 * create DTO.
	 */
	public void init(BookingProgramTypeKey bookingProgramTypeKey) {
		getModel().bookingProgramTypeKey.set(bookingProgramTypeKey);
	}
	
	/**
	 * Copies an existing level into the model for edit or view; the id copied here is what ok()
	 * sends to pick the level to update.
	 */
	public void init(BookingProgramLevelDTO bookingProgramLevel) {
		getModel().id.set(bookingProgramLevel.getId());
		getModel().externalId.set(bookingProgramLevel.getExternalId());
		getModel().name.set(bookingProgramLevel.getName());
		getModel().requiredShowupsPercent.set(bookingProgramLevel.getRequiredShowupPercent());
		getModel().bookingProgramTypeKey.set(bookingProgramLevel.getBookingProgramTypeKey());
	}

	@Override
	public BookingProgramLevelDetailsDialog getDialog() {
		return dialog;
	}
	
	/**
	 * In VIEW mode neither branch runs, so ok() only closes. A null percent is sent as 0, and the
	 * type key is sent only on create. The facade call blocks until the server answers, and its
	 * returned DTO replaces bookingProgramLevel.
	 */
	void ok() {
		if (getModel().getViewMode() == ViewMode.CREATE) {
			BookingProgramLevelCreateDTO bookingProgramLevelCreateDTO =
				new BookingProgramLevelCreateDTO(
					getModel().name.get(),
					getModel().externalId.get(),
					getModel().bookingProgramTypeKey.get(),
					getModel().requiredShowupsPercent.isNull() ? 0 : getModel().requiredShowupsPercent.get());			
			bookingProgramLevel = FacadeClient.blocking(BookingProgramLevelFacade.class).createBookingProgramLevel(bookingProgramLevelCreateDTO);
		} else if (getModel().getViewMode() == ViewMode.EDIT) {
			BookingProgramLevelUpdateDTO bookingProgramLevelUpdateDTO =
				new BookingProgramLevelUpdateDTO(
					getModel().id.get(),
					getModel().name.get(),
					getModel().externalId.get(),
					getModel().requiredShowupsPercent.isNull() ? 0 : getModel().requiredShowupsPercent.get());
			bookingProgramLevel = FacadeClient.blocking(BookingProgramLevelFacade.class).updateBookingProgramLevel(bookingProgramLevelUpdateDTO);
		}
		close();
	}

	@Override
	public void resizeDialog() {
		DialogHelper.autoSizeShell(getDialog());
	}
	
	public Optional<BookingProgramLevelDTO> getBookingProgramLevel() {
		return Optional.fromNullable(bookingProgramLevel);
	}

}
