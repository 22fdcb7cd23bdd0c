/*
 * Prepares and runs the dialog that puts a person on the standby list of a course booking. The
 * constructor builds candidates from the selected person and their close family, drops anyone
 * outside the booking's age restriction, and decides whether a family dropdown appears and who
 * starts selected. Selection changes go through selecterParticipantChanged, which resolves the
 * owner by a minimum-age check with a fallback to defaultPerson. addStandbyEntry sends booking,
 * participant and owner keys to the standby facade and closes the dialog only on success.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.booking.course.SelectExistingCourseSubscriptionController;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramStandbyFacade;
import com.dorviren.clublead.server.booking.StandByEntryCreateDTO;
import com.dorviren.clublead.server.booking.agegroup.AgeRestrictionChecker;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationFacade;
import com.dorviren.clublead.server.booking.course.CourseBookingDTO;
import com.dorviren.clublead.server.booking.course.SubscriptionCourseWrapper;
import com.dorviren.clublead.server.booking.exceptions.OwnerBelowMinimumAgeException;
import com.dorviren.clublead.server.booking.exceptions.ParticipantBlacklistedException;
import com.dorviren.clublead.server.booking.participation.CourseParticipationPrivilegeStatusDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.central.SelectFromCentralPageController;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class AddPersonToStandbyController extends BaseDialogController<AddPersonToStandbyModel>
{

	private final AddPersonToStandbyDialog dialog;

	public AddPersonToStandbyController(Shell parentShell, CourseBookingDTO courseBooking, Optional<PersonDTO> selectedPerson, Optional<PersonDTO> defaultPerson)
	{
		super(new AddPersonToStandbyModel());
		// An absent selectedPerson is allowed and leaves the family list empty, so no dropdown is
		// shown.
		Preconditions.checkNotNull(selectedPerson);
		List<PersonDTO> closeFamily = Lists.newArrayList();

		getModel().defaultPerson.set(defaultPerson.orNull());
		getModel().courseBooking.set(courseBooking);
		if (selectedPerson.isPresent())
		{
			getModel().selectedPerson.set(selectedPerson.get());
			closeFamily.add(selectedPerson.get());
			// The selected person heads the list, followed by the close family returned by the
			// facade.
			closeFamily.addAll(findCloseFamily(selectedPerson));
		}

		if (courseBooking.getAgeRestriction().isPresent())
		{
			// May remove the selected person too; if everyone is removed the list is empty, no
			// dropdown is shown and selectedPerson stays as given.
			closeFamily = filterFamilyMembersThatDontBelongToRequiredAgeGroup(courseBooking, closeFamily);
		}

		getModel().familyMembers.set(closeFamily);

		boolean displayFamilyDropdown = displayFamilyDropDown(selectedPerson, closeFamily);
		// Example: with family [B] after A was filtered out, B is preselected; with [A, B] the
		// dropdown is shown and the selection cleared so the user must choose; with [A] alone, A
		// stays selected.
		if (onlyOneFamilySelectionIsAvailableAndItIsntTheMainPerson(selectedPerson, closeFamily))
		{
			getModel().selectedPerson.set(closeFamily.get(0));
		}
		else if (displayFamilyDropdown)
		{
			getModel().selectedPerson.set(null);
		}

		dialog = new AddPersonToStandbyDialog(parentShell, this, displayFamilyDropdown);
		// Called directly for the starting selection so owner and messages are set before
		// initialisation; a null selection just clears privilegeStatus and displayMessage.
		selecterParticipantChanged(getModel().selectedPerson.get());
		initController();
	}

	private Collection<PersonDTO> findCloseFamily(Optional<PersonDTO> selectedParticipant)
	{
		return FacadeCaller.callFacade(PersonFacade.class, "", new IFacadeCallerProvider<PersonFacade, Collection<PersonDTO>>() {
			@Override
			public Collection<PersonDTO> callFacade(PersonFacade facade) throws EJBException
			{
				return facade.getCloseFamily(selectedParticipant.get().getPersonKey());
			}
		});
	}

	private boolean displayFamilyDropDown(Optional<PersonDTO> selectedParticipant, List<PersonDTO> closeFamily)
	{
		if (!selectedParticipant.isPresent())
		{
			return false;
		}
		return closeFamily.stream().filter(x -> !x.equals(selectedParticipant.get())).count() > 0;
	}

	private List<PersonDTO> filterFamilyMembersThatDontBelongToRequiredAgeGroup(CourseBookingDTO courseBooking, List<PersonDTO> closeFamily)
	{
		final AgeRestrictionChecker ageLimitChecker = new AgeRestrictionChecker();
		// Keeps only people whose birth date passes the booking's age restriction over its course
		// interval.
		closeFamily = closeFamily.stream().filter(person -> ageLimitChecker.isAgeAllowedForBooking(person.getBirthDate(), courseBooking.getAgeRestriction().orNull(), courseBooking.getCourseInterval()))
				.collect(Collectors.toList());
		return closeFamily;
	}

	private boolean onlyOneFamilySelectionIsAvailableAndItIsntTheMainPerson(Optional<PersonDTO> selectedParticipant, List<PersonDTO> closeFamily)
	{
		// When no person was selected the list is empty, so the size test fails first and the
		// absent Optional is never read.
		return closeFamily.size() == 1 && !closeFamily.get(0).equals(selectedParticipant.get());
	}

	@Override
	protected void postInitController()
	{
		super.postInitController();
		if (!getModel().selectedPerson.isNull())
		{
			participantSelected();
		}
	}

	@Override
	public AddPersonToStandbyDialog getDialog()
	{
		return dialog;
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();
		getModel().selectedPerson.addListener((oldValue, newValue) -> selecterParticipantChanged(newValue));
	}

	private void selecterParticipantChanged(PersonDTO newValue)
	{
		if (newValue != null)
		{

			try
			{
				// Passes null as the second argument and the person's own center; if the check
				// passes, the participant is also the owner.
				FacadeClient.blocking(BookingProgramParticipationFacade.class).checkOwnerBelowMinimumAge(newValue.getPersonKey(), null, newValue.getPersonKey().getCenterKey());
				getModel().owner.set(newValue);
			}
			catch (final OwnerBelowMinimumAgeException e)
			{
				// Without a default person the selection is rejected: the error is shown and
				// selectedPerson cleared, which through the listener clears privilegeStatus and
				// displayMessage. With one, the default person becomes owner and the flow
				// continues.
				if (getModel().defaultPerson.isNull())
				{
					getModel().displayErrorMessage.set(SimpleDialogFactory.getText(e));
					getModel().selectedPerson.set(null);
					return;
				}
				getModel().owner.set(getModel().defaultPerson.get());

			}
			catch (final ClientException e)
			{
				// Other client errors go to the global handler and leave no owner, without
				// clearing any earlier error message.
				SystemExceptionHandler.getSingleton().handle(e);
				getModel().owner.set(null);
				return;
			}
			// Reached only after an owner was set, so any earlier age error is cleared.
			getModel().displayErrorMessage.set(null);
			participantSelected();
		}
		else
		{
			getModel().privilegeStatus.set(null);
			getModel().displayMessage.set(null);
		}
	}

	private void participantSelected()
	{
		PCList.getInstance().addPerson(getModel().selectedPerson.get());
	}

	protected void actionCheckInPCList()
	{
		// After open returns, a null key means nothing was chosen and the selection is left
		// unchanged.
		SelectFromCentralPageController controller = new SelectFromCentralPageController(getView().getShell(), 5);
		controller.open();
		FederatedIntegerKey personKey = controller.getSelectedPerson();
		if (personKey != null)
		{
			setParticipant(PersonDataCache.getInstance().getPersonDTO(personKey), true);
		}
	}

	protected boolean setParticipant(PersonDTO personDTO, boolean showErrorDialog)
	{
		if (personDTO == null)
		{
			return false;
		}
		// Access-restricted people are never selected, and a ParticipantBlacklistedException is
		// reported only when showErrorDialog is true; the method returns true only when the
		// selection was actually set.
		if (personDTO.hasAccessRestricted())
		{
			if (showErrorDialog)
			{
				SystemExceptionHandler.getSingleton().handle(new ParticipantBlacklistedException(new SimplePersonDTO(personDTO.getPersonKey(), personDTO.getPersonName(), personDTO.getExternalId())));
			}
			return false;
		}
		getModel().selectedPerson.set(personDTO);
		return true;
	}

	void actionSelectExistingSubscription()
	{
		List<SubscriptionCourseWrapper> subscriptions = getModel().privilegeStatus.get().getSubscriptionCourses();

		SelectExistingCourseSubscriptionController controller = new SelectExistingCourseSubscriptionController(dialog.getShell(), subscriptions);
		controller.open();
		if (!controller.wasCancelled())
		{
			SubscriptionCourseWrapper selectedSubscription = controller.getSelectedSubscription();
			// A subscription without course keys counts as no move, so moveFromSubscription is
			// cleared rather than set; a cancelled choice leaves it untouched.
			if (selectedSubscription.getCourseKeys().isEmpty())
			{
				getModel().moveFromSubscription.set(null);
			}
			else
			{
				getModel().moveFromSubscription.set(selectedSubscription);
			}

		}
	}

	void addStandbyEntry()
	{
		// Booking and owner keys may be null, but a selected participant is required.
		BookingKey bookingKey = getModel().courseBooking.map(CourseBookingDTO::getBookingKey).orElse(null);
		PersonKey selectedParticipantKey = getModel().selectedPerson.map(PersonDTO::getPersonKey).get();
		PersonKey ownerKey = getModel().owner.map(PersonDTO::getPersonKey).orElse(null);
		StandByEntryCreateDTO standByEntryCreateDTO = new StandByEntryCreateDTO(bookingKey, selectedParticipantKey, ownerKey, UserInterfaceType.CLIENT);

		try
		{
			FacadeClient.blocking(BookingProgramStandbyFacade.class, "Adding new standby entry").createStandbyEntry(standByEntryCreateDTO);
			// The dialog closes only when creation succeeds; on a client error it stays open after
			// the handler reports the error.
			close();
		}
		catch (final ClientException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	public Optional<PersonDTO> getPerson()
	{
		return getModel().selectedPerson.getOptional();
	}
}
