/*
 * Flags the selected staff person as available for substitution on one booking. run() sends the
 * flag to the server through the booking facade and then reports success in an information dialog
 * showing the person's name. A ClientException goes to the system exception handler instead, so no
 * dialog appears. The action is visible only when the activity group supports substitution, the
 * selected person is staff assigned to this booking and not yet flagged, and the user holds the
 * matching security action at the booking's center. With no person selected, run() does nothing
 * and the visibility check fails.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsagePersonViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageViewDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BookingAvailableForSubstitutionAction extends ClubLeadAction {

	/** Logger instance. */
	private static final Logger log = LoggerFactory.getLogger(BookingAvailableForSubstitutionAction.class);

	private final BookingViewDTO bookingViewDTO;
	private final ActivityGroupDTO activityGroupDTO;
	private final Optional<PersonDTO> selectedPerson;

	public BookingAvailableForSubstitutionAction(final BookingViewDTO bookingViewDTO,
			final ActivityGroupDTO activityGroupDTO, final Optional<PersonDTO> selectedPerson) {
		this.bookingViewDTO = bookingViewDTO;
		this.activityGroupDTO = activityGroupDTO;
		// A null Optional is rejected here; an empty Optional is allowed and means no person is
		// selected.
		this.selectedPerson = Preconditions.checkNotNull(selectedPerson);
	}

	@Override
	public void run() {
		try {
			if (selectedPerson.isPresent()) {
				BookingDTO booking = bookingViewDTO.getBookingDTO();
				flagAvailableForSubstitution(booking, selectedPerson.get());
				// This is reached only if the facade call returned without throwing, so the
				// message never appears for a failed flag.
				SimpleDialogFactory.openInformationDialog("FlaggedAvailableForSubstitution",
						new Object[] { selectedPerson.get().getFullName() });
			}
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	private void flagAvailableForSubstitution(final BookingDTO booking,
			final PersonDTO selectedPerson) throws ClientException {
		final BookingFacade facade = FacadeClient.blocking(BookingFacade.class, "Flagging available for substitution");
		final BookingKey bookingKey = BookingKey.of(booking.getKey());
		final PersonKey personKey = selectedPerson.getPersonKey();
		facade.flagAvailableForSubstitution(bookingKey, personKey);
	}

	@Override
	public List getVisibilityConditions() {
		// The center comes from the booking key, so the permission is checked for the booking's
		// own center, not the user's current one.
		int center = bookingViewDTO.getBookingDTO().getKey().getCenter();
		StaticCondition isAvailableForSubstitutionSupported = new StaticCondition(
				activityGroupDTO.isAvailableForSubstitutionSupported());
		// Evaluated once, when the conditions are built, against the staff list held in the view
		// DTO at that moment.
		StaticCondition isAssignedStaffAndUnflagged = new StaticCondition(isSelectedPersonStaffOnBookingAndNotFlaged());
		ActionSecurityCondition hasFlagAction = new ActionSecurityCondition(
				Actions.EDIT_BOOKING_AVAILABLE_FOR_SUBSTITUTION, center);
		return Arrays.asList(new AbstractCondition[] { isAvailableForSubstitutionSupported, isAssignedStaffAndUnflagged,
				hasFlagAction });
	}

	private boolean isSelectedPersonStaffOnBookingAndNotFlaged() {
		if (!selectedPerson.isPresent()) {
			return false;
		}

		PersonDTO personDTO = selectedPerson.get();

		// Non-staff persons can never be booked as staff, so the loops below are skipped for them.
		if (!personDTO.getPersonType().isStaff()) {
			return false;
		}

		// Each staff usage is scanned person by person, and the first unflagged match returns
		// true. A person listed under two usages counts if either entry is still unflagged.
		for (StaffUsageViewDTO staffUsageViewDTO : bookingViewDTO.getStaffs()) {
			for (StaffUsagePersonViewDTO staffUsagePersonViewDTO : staffUsageViewDTO.getPersons()) {
				if (staffUsagePersonViewDTO.getPersonKey().equals(PersonKey.orNull(personDTO.getPersonKey())) &&
						!staffUsagePersonViewDTO.isAvailableForSubstitution()) {
					return true;
				}
			}
		}

		return false;
	}
}
