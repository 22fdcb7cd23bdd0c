/*
 * Drives a dialog that shows one booking program skill and, in EDIT mode, saves a changed name and
 * level. The constructor builds the model and sets the view mode before the dialog is created,
 * then calls initController. init copies a skill DTO into the model fields that the dialog binds
 * to, and ok sends an update through the blocking facade before closing.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramSkillDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramSkillFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramSkillUpdateDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class BookingProgramSkillDetailsController extends BaseDialogController<BookingProgramSkillDetailsModel> {

	private final BookingProgramSkillDetailsDialog dialog;

	public BookingProgramSkillDetailsController(final Shell parent, final ViewMode viewMode) {
		super(new BookingProgramSkillDetailsModel());
		getModel().setViewMode(viewMode);
		dialog = new BookingProgramSkillDetailsDialog(parent, this);
		initController();
	}

	/**
	 * Call after construction. Only skillDTO is checked for null; the level list and the chosen
	 * level are stored as given. Both timestamps are paired with the center from DataCache, and
	 * pack runs last so the dialog sizes itself to the filled values.
	 */
	public void init(
			final List<BookingProgramLevelDTO> availableLevelDTOs,
			final BookingProgramLevelDTO levelDTO,
			final BookingProgramSkillDTO skillDTO) {
		Preconditions.checkNotNull(skillDTO);

		getModel().bookingProgramSkill.set(skillDTO);
		getModel().availableBookingProgramLevel.set(availableLevelDTOs);
		getModel().name.set(skillDTO.getName());
		getModel().bookingProgramLevel.set(levelDTO);
		getModel().state.set(skillDTO.getState());

		final SimpleDateTime createTime = new SimpleDateTime(skillDTO.getCreateTime(), DataCache.getCenter());
		getModel().createTime.set(createTime);
		final SimpleDateTime updateTime = new SimpleDateTime(skillDTO.getUpdateTime(), DataCache.getCenter());
		getModel().updateTime.set(updateTime);
		getModel().updateEmployee.set(skillDTO.getUpdateEmployeeName());
		getDialog().pack();

	}

	@Override
	public BookingProgramSkillDetailsDialog getDialog() {
		return dialog;
	}

	/**
	 * In any mode other than EDIT this only closes. The update carries the id of the skill passed
	 * to init, the current name and the id of the selected level.
	 */
	void ok() {
		if (getModel().getViewMode() == ViewMode.EDIT) {
			final BookingProgramSkillUpdateDTO skillUpdateDTO = new BookingProgramSkillUpdateDTO(
					getModel().bookingProgramSkill.get().getId(),
					getModel().name.get(),
					getModel().bookingProgramLevel.get().getId());

			FacadeClient.blocking(BookingProgramSkillFacade.class).updateBookingProgramSkill(skillUpdateDTO);
		}

		close();
	}

	@Override
	protected Point getSizeHint() {
		return new Point(400, 300);
	}
}
