/*
 * Controls a dialog that creates a skill on a program level: init fills the level choice, and ok
 * sends the entered name with the chosen level's id to the skill facade.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramSkillCreateDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramSkillFacade;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class BookingProgramSkillCreateController extends BaseDialogController<BookingProgramSkillCreateModel> {

	private final BookingProgramSkillCreateDialog dialog;

	public BookingProgramSkillCreateController(Shell parent) {
		super(new BookingProgramSkillCreateModel());
		dialog = new BookingProgramSkillCreateDialog(parent, this);
		initController();
	}

	/**
	 * Must run after construction. When no level is given, the first available one is preselected,
	 * so the list must then be non-empty. The dialog is packed to fit its content.
	 */
	public void init(List<BookingProgramLevelDTO> availableLevelDTOs, BookingProgramLevelDTO levelDTO) {
		getModel().availableBookingProgramLevel.set(availableLevelDTOs);
		if (levelDTO != null) {
			getModel().bookingProgramLevel.set(levelDTO);
		} else {
			getModel().bookingProgramLevel.set(availableLevelDTOs.get(0));
		}
		getDialog().pack();
	}

	@Override
	public BookingProgramSkillCreateDialog getDialog() {
		return dialog;
	}

	void ok() {
		BookingProgramSkillCreateDTO courseSkillCreateDTO = new BookingProgramSkillCreateDTO(getModel().name.get(), getModel().bookingProgramLevel.get().getId());
		FacadeClient.blocking(BookingProgramSkillFacade.class).createBookingProgramSkill(courseSkillCreateDTO);
		// Closes only after the blocking create call returns.
		close();
	}

}
