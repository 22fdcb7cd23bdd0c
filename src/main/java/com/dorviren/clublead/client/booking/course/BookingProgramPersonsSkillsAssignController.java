/*
 * Drives a dialog for recording skill results for several participants of one booking program
 * level. The constructor loads each person's skill row through the skill facade into the model,
 * builds the dialog and pre-selects a row. Selecting a row hands that person to the component
 * controller, which the dialog registers through setAssignSkillController; save, the cancel check
 * and the save conditions are also passed on to it. When the component reports a change,
 * updatePassedOnParticipants replaces that person's row so the table shows the new passed count.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipantSkillTableDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramSkillFacade;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramTypeDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Shell;

public final class BookingProgramPersonsSkillsAssignController extends BaseDialogController<BookingProgramPersonsSkillsAssignModel> {

	@SuppressWarnings("unused")
	private static final Logger log = Logger.getLogger(BookingProgramPersonsSkillsAssignController.class);
	private final BookingProgramPersonsSkillsAssignDialog dialog;
	private BookingProgramPersonSkillsAssignComponentController assignSkillController;
	private Collection<PersonKey> personKeys;

	public BookingProgramPersonsSkillsAssignController(Shell parent, CenterKey centerKey, Collection<PersonKey> personKeys, SimpleBookingProgramTypeDTO bookingProgramType, SimpleBookingProgramLevelDTO bookingProgramLevel) {
		super(new BookingProgramPersonsSkillsAssignModel());

		Preconditions.checkNotNull(parent);
		Preconditions.checkNotNull(personKeys);
		Preconditions.checkArgument(!personKeys.isEmpty());
		Preconditions.checkNotNull(bookingProgramType);

		this.personKeys = personKeys;

		getModel().bookingProgramType.set(bookingProgramType);
		getModel().bookingProgramLevel.set(bookingProgramLevel);
		getModel().centerKey.set(centerKey);

		// Rows are loaded before the dialog is constructed, so the model already holds the
		// collection the participant table is bound to.
		getModel().participants.set(loadParticipationsWithSkills(bookingProgramLevel.getKey()));

		dialog = new BookingProgramPersonsSkillsAssignDialog(parent, this);
		initController();

		// The selection is set last, after the dialog and initController, because the selection
		// listener passes it to the component controller that the dialog registers.
		getModel().selectedParticipant.set(getDefaultSelectedParticipant());
	}

	/**
	 * Pre-selects only when exactly one row exists: with one person that row is chosen at once,
	 * while with three (or none) the result is null and the user picks.
	 */
	private BookingProgramParticipantSkillTableDTO getDefaultSelectedParticipant() {
		Collection<BookingProgramParticipantSkillTableDTO> participants = getModel().participants.get();
		if (participants != null && participants.size() == 1) {
			return participants.iterator().next();
		}
		return null;
	}

	private Collection<BookingProgramParticipantSkillTableDTO> loadParticipationsWithSkills(BookingProgramLevelKey bookingProgramLevelKey) {
		return FacadeClient.blocking(BookingProgramSkillFacade.class).getPartcipantsForSkills(bookingProgramLevelKey, personKeys);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// A null selection returns early, so the component keeps showing the previous person.
		getModel().selectedParticipant.addListener((oldValue, newValue) -> {
			if (newValue == null) {
				return;
			}
			changePerson(newValue.getPersonKey());
		});
	}

	@Override
	protected DialogCancelStatus getCancelStatus() {
		// Passes an absent Optional; any modification reported by the component turns cancel into
		// a confirmation instead of a direct close.
		return assignSkillController.isModified(Optional.absent()) ? DialogCancelStatus.CONFIRM : DialogCancelStatus.ALLOWED;
	}

	@Override
	public BookingProgramPersonsSkillsAssignDialog getDialog() {
		return dialog;
	}

	public void changePerson(PersonKey personKey) {
		assignSkillController.changePerson(personKey);
	}

	void setAssignSkillController(BookingProgramPersonSkillsAssignComponentController assignSkillController) {
		this.assignSkillController = assignSkillController;
	}

	Collection<ICondition> getSaveConditions() {
		return assignSkillController.getSaveConditions();
	}

	void save() {
		// The component saves first, and the dialog closes only after that call returns, so an
		// exception there leaves it open.
		assignSkillController.save();
		close();
	}

	/**
	 * Rebuilds the rows in their original order, swapping the row whose key matches for the result
	 * of withPassed and withModified. For example, passed 3 for the second of three persons gives
	 * a new list in which only that row differs. The new collection is then set as a whole.
	 */
	void updatePassedOnParticipants(PersonKey personKey, int passed, boolean modified) {
		Collection<BookingProgramParticipantSkillTableDTO> participants = new ArrayList<BookingProgramParticipantSkillTableDTO>();
		for (BookingProgramParticipantSkillTableDTO participant : getModel().participants.get()) {
			if (participant.getPersonKey().equals(personKey)) {
				participant = participant.withPassed(passed).withModified(modified);
				participants.add(participant);
				// Points the selection at the replacement row so it does not keep the old object.
				getModel().selectedParticipant.set(participant);
			} else {
				participants.add(participant);
			}
		}

		getModel().participants.set(participants);
	}

	PersonDTO getSelectedPerson() {
		// Requires a selected participant and fetches the full person with a blocking facade call.
		return FacadeClient.blocking(PersonFacade.class).getPerson(getModel().selectedParticipant.get().getPersonKey());
	}

}
