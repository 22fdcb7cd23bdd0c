/*
 * Runs a dialog for choosing a participant's end date when signing up for a course. The
 * constructor copies the signup data into the model before it builds the dialog. After
 * initialization, the controller asks the participation facade for the available end dates. It
 * stores the normal and early-restricted dates as sorted lists, plus one map from each date to its
 * session number. The dialog's choice is read back through getSelectedDate and
 * getSelectedSessionNumber.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationFacade;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.subscription.CourseParticipationAvailableEndDates;
import com.google.common.collect.ImmutableMap;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

public class SelectCourseParticipantEndDateController extends BaseDialogController<SelectCourseParticipantEndDateModel> {

	private final SelectCourseParticipantEndDateDialog dialog;
	
	public SelectCourseParticipantEndDateController(
			Shell parentShell,
			BookingProgramKey courseKey,
			SimpleDateTime startTime,
			PersonKey personKey,
			SubscriptionTypeKey subscriptionTypeKey,
			@Nullable CenterKey centerKey,
			@Nullable ClipcardTypeKey clipcardTypeKey,
			@Nullable SimpleDate subscriptionEndDate) {
		super(new SelectCourseParticipantEndDateModel());
		
		// These fields are set before the dialog is created and initController runs, because
		// loadAvailableDates reads them.
		getModel().courseKey.set(courseKey);
		getModel().startTime.set(startTime);
		getModel().participantKey.set(personKey);
		getModel().subscriptionTypeKey.set(subscriptionTypeKey);
		getModel().clipcardTypeKey.set(clipcardTypeKey);
		getModel().centerKey.set(centerKey);
		getModel().subscriptionEndDate.set(subscriptionEndDate);
		
		// Create dialog and initialize everything
		dialog = new SelectCourseParticipantEndDateDialog(parentShell, this);
		initController();
	}


	@Override
	protected void postInitController() {
		super.postInitController();
		// The dates are fetched only after the base initialization has completed.
		loadAvailableDates();
	}

	private void loadAvailableDates() {
		try {
			// A blocking call, so the UI waits for the server. The last argument is always 0.
			CourseParticipationAvailableEndDates availableDates = FacadeClient.blocking(BookingProgramParticipationFacade.class).getAvailableEndDatesAtSignup(
				getModel().courseKey.get(), 
				getModel().startTime.get(), 
				getModel().participantKey.get(), 
				getModel().subscriptionTypeKey.get(), 
				getModel().clipcardTypeKey.get(), 
				getModel().subscriptionEndDate.get(), 
				0);
			
			// Only the keys are kept and sorted in ascending date order. Their session numbers are
			// kept separately in availableDatesWithSession.
			List<SimpleDate> normalDates = availableDates.getNormalDates().keySet().stream().sorted().collect(Collectors.<SimpleDate>toList());
			List<SimpleDate> earlyRestrictedDates = availableDates.getEarlyRestrictedDates().keySet().stream().sorted().collect(Collectors.<SimpleDate>toList());
			getModel().availableNormalDates.set(normalDates);
			getModel().availableRestrictedDates.set(earlyRestrictedDates);
			
			// Merges both maps. Guava's ImmutableMap builder throws on build if a date occurs in
			// both the normal and the early-restricted map.
			getModel().availableDatesWithSession.set(
				ImmutableMap.
					<SimpleDate, Integer> builder().
					putAll(availableDates.getNormalDates()).
					putAll(availableDates.getEarlyRestrictedDates()).build());
			
		} catch (ClientException e) {
			// Client errors go to the shared handler, and the model's date fields keep their
			// earlier values.
			SystemExceptionHandler.getSingleton().handle(e);
		}
		
	}

	SimpleDate getSelectedDate() {
		// useRestrictedDate decides which of the two list selections counts.
		if (getModel().useRestrictedDate.get()) {
			return getModel().selectedRestrictedDate.get();
		}
		return getModel().selectedNormalDate.get();
	}
	
	Integer getSelectedSessionNumber() {
		// Looks up the chosen date in the merged map. For example, a restricted date mapped to 7
		// returns 7.
		return getModel().availableDatesWithSession.get(getSelectedDate());
	}
	
	@Override
	public SelectCourseParticipantEndDateDialog getDialog() {
		return dialog;
	}
}
