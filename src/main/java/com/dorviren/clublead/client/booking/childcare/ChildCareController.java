/*
 * Drives the child care screen for one center. It loads child care participations, child care
 * availabilities and staff availabilities through ChildCareFacade into the model, and it opens
 * booking wizards and dialogs for drop-off, pick-up, card swipes and contact-list printing.
 * Changes to the model's center and date trigger reloads. Reloading the coming participations or
 * the availabilities registers this controller with BookingChangeHandler for every staff
 * availability booking they refer to. When that handler reports a change, participations and staff
 * availabilities are reloaded on the SWT UI thread.
 */
package com.dorviren.clublead.client.booking.childcare;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.booking.wizard.CreateBookingWizardController;
import com.dorviren.clublead.client.person.quick.PersonFrontDeskAction;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.server.booking.BookingChangeListener;
import com.dorviren.clublead.server.booking.ChildCareFacade;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.participation.ChildCareAvailabilityDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareContactsListDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.appframework.server.BookingChangeHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ReceiptUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class ChildCareController extends BaseController<ChildCareModel> implements BookingChangeListener {

	private final ChildCareView view;

	public ChildCareController(Composite parent, ChildCareModel model) {
		super(model);

		// With no model given, both center and date are defaulted; with a model given, only a
		// missing center is filled and its date is kept.
		if (model == null) {
			getModel().center.set(DataCache.getCenter());
			getModel().date.set(DateTools.today());
		} else if (getModel().center.isNull()) {
			getModel().center.set(DataCache.getCenter());
		}

		// The four loads run before the view is created, so the view starts from a filled model;
		// updateBookingChangeHandlers comes last because it reads the lists the three updates set.
		initialiseBookingChangeHandlers();
		updateChildCareParticipations();
		updateChildCareAvailabilities();
		updateStaffAvailabilities();
		updateBookingChangeHandlers();

		view = new ChildCareView(parent, this);

		initController();
	}

	@Override
	public ChildCareModel createNewModel() {
		return new ChildCareModel();
	}

	@Override
	public ChildCareView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().center.addListener(new IFieldListener<CenterInfo>() {
			@Override
			public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
				// A null center is ignored, because every load needs the center key.
				if (newValue != null) {
					updateChildCareParticipations();
					updateChildCareAvailabilities();
					updateStaffAvailabilities();
				}
			}
		});
		getModel().date.addListener(new IFieldListener<SimpleDate>() {
			@Override
			public void valueChanged(SimpleDate oldValue, SimpleDate newValue) {
				// Participations are not reloaded here, because they are fetched by center only
				// and do not depend on the date.
				updateChildCareAvailabilities();
				updateStaffAvailabilities();
			}
		});
		getModel().childCareParticipationsComing.addListener((oldValue, newValue) -> updateBookingChangeHandlers());
		getModel().childCareAvailabilities.addListener(new IFieldListener<List<ChildCareAvailabilityDTO>>() {
			@Override
			public void valueChanged(List<ChildCareAvailabilityDTO> oldValue, List<ChildCareAvailabilityDTO> newValue) {
				updateBookingChangeHandlers();
			}
		});
	}

	/**
	 * Passes null for the first argument and the model's center key for the second. The
	 * no-argument stopListening call runs before any handler is added.
	 */
	private void initialiseBookingChangeHandlers() {
		Set<FederatedIntegerKey> bookingKeys = FacadeCaller.callFacade(ChildCareFacade.class,
				"Getting child care staff availability bookings",
				new IFacadeCallerProvider<ChildCareFacade, Set<FederatedIntegerKey>>() {
					@Override
					public Set<FederatedIntegerKey> callFacade(ChildCareFacade facade) {
						return facade.getChildCareStaffAvailabilityBookingKeys(null, getModel().center.getCenterKey());
					}
				});

		BookingChangeHandler.getInstance().stopListening();
		addBookingChangeHandlers(bookingKeys);
	}

	/**
	 * Registers this controller once per key; deduplicating the keys is left to the caller.
	 */
	private void addBookingChangeHandlers(Set<FederatedIntegerKey> newStaffAvailabilityBookingKeys) {
		for (FederatedIntegerKey newStaffAvailabilityBookingKey : newStaffAvailabilityBookingKeys) {
			BookingChangeHandler.getInstance().startListening(newStaffAvailabilityBookingKey, this);
		}
	}

	@Override
	public void disposing() {
		super.disposing();

		// Unregisters this controller so that booking changes after disposal do not reach it.
		BookingChangeHandler.getInstance().stopListening(this);
	}

	private void updateChildCareParticipations() {
		// The property value is treated as minutes: 60000 ms per minute, so a value of 30 gives
		// 1,800,000 ms.
		long dropOffShowTime = 60000 * (int) DataCache.getSystemPropertyValue(SystemPropertyKey.CHILD_CARE_DROP_OFF_SHOW_TIME, DataCache.getCenter());
		List<ChildCareParticipationDTO> childCareParticipations = FacadeClient.blocking(ChildCareFacade.class,
				"Getting child care bookings").getChildCareParticipations(getModel().center.getCenterKey());
		Predicate<ChildCareParticipationDTO> participating = p -> p.getParticipationState() == ParticipationState.PARTICIPATION;
		// With a 30-minute window at 10:00, a booking from 10:20 to 11:00 counts as coming, one
		// starting at 10:45 does not, and one that ended at 09:50 does not either.
		Predicate<ChildCareParticipationDTO> droppedOffSoon = p -> (p.getTimeInterval().getStart() <= ServerTimeSource.getMillis() + dropOffShowTime
				&& ServerTimeSource.getMillis() <= p.getTimeInterval().getStop());

		// Coming means not yet in PARTICIPATION state and inside the time window; present means in
		// PARTICIPATION state, whatever the time.
		List<ChildCareParticipationDTO> coming = childCareParticipations.stream().filter(participating.negate())
				.filter(droppedOffSoon).collect(Collectors.toList());
		getModel().childCareParticipationsComing.set(coming);

		List<ChildCareParticipationDTO> present = childCareParticipations.stream().filter(participating)
				.collect(Collectors.toList());
		getModel().childCareParticipationsPresent.set(present);
	}

	private void updateStaffAvailabilities() {
		getModel().childCareStaffAvailabilities.set(
				FacadeCaller.callFacade(ChildCareFacade.class, "Getting staff", (ChildCareFacade facade) -> facade.getChildCareStaffAvailabilities(
						getModel().date.get(), getModel().center.getCenterKey())));
	}

	private void updateChildCareAvailabilities() {
		getModel().childCareAvailabilities.set(
				FacadeCaller.callFacade(ChildCareFacade.class, "Getting child care availabilities", (ChildCareFacade facade) -> facade.getChildCareAvailabilities(
						getModel().center.getCenterKey(), getModel().date.get())));
	}

	private void updateBookingChangeHandlers() {
		// The HashSet collapses keys shared by several participations or availabilities. Handlers
		// are only ever added here, never removed.
		Set<FederatedIntegerKey> staffAvailabilityBookingKeys = new HashSet<>();
		List<ChildCareParticipationDTO> allParticipations = Lists.newArrayList();
		allParticipations.addAll(getModel().childCareParticipationsComing.get());
		allParticipations.addAll(getModel().childCareParticipationsPresent.get());
		for (ChildCareParticipationDTO childCareParticipation : allParticipations) {
			staffAvailabilityBookingKeys.add(childCareParticipation.getStaffAvailabilityBookingKey());
		}
		// The availabilities may still be unset, so they are checked before iterating.
		if (getModel().childCareAvailabilities.isPresent()) {
			for (ChildCareAvailabilityDTO childCareAvailability : getModel().childCareAvailabilities.get()) {
				staffAvailabilityBookingKeys.addAll(childCareAvailability.getStaffAvailabilityBookingKeys());
			}
		}

		addBookingChangeHandlers(staffAvailabilityBookingKeys);
	}

	@Override
	public void bookingChanged() {
		// The notification may arrive on another thread, and SWT allows model and widget updates
		// only on the UI thread, so asyncExec queues the reloads there.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				updateChildCareParticipations();
				updateStaffAvailabilities();
			}
		});
	}

	void openQuickMenu(FederatedIntegerKey parentKey) {
		new PersonFrontDeskAction(parentKey).runIfValid();
	}

	void openChildCareBookingWizard(Set<Integer> staffAvailabilityActivityKeys) {
		// Takes the start of the first availability, so the availabilities list must hold at least
		// one entry.
		long bookingStartTime = getModel().childCareAvailabilities.get().get(0).getTimeInterval().getStart();
		CreateBookingWizardController bookingWizardController = new CreateBookingWizardController(view.getShell(), null, Collections.singleton(ActivityType.CHILD_CARE),
				staffAvailabilityActivityKeys, null, false, null, false, null, null,
				new SimpleDate(bookingStartTime, getModel().center.getCenterKey()), new SimpleTime(bookingStartTime, getModel().center.getCenterKey()), getModel().center.get(), null, false);
		bookingWizardController.open();
		// Data is reloaded only when the wizard finishes; a cancelled wizard leaves the model as
		// it was.
		if (!bookingWizardController.wasCancelled()) {
			updateChildCareAvailabilities();
			updateChildCareParticipations();
			updateStaffAvailabilities();
		}
	}

	void openChildCareStaffBookingWizard() {
		// Restricted to STAFF_AVAILABILITY and prefilled with the model's date but no time.
		CreateBookingWizardController bookingWizardController = new CreateBookingWizardController(view.getShell(), null, Collections.singleton(ActivityType.STAFF_AVAILABILITY), null,
				null, false, null, false, null, null, getModel().date.get(), null, getModel().center.get(), null, false);
		bookingWizardController.open();
		if (!bookingWizardController.wasCancelled()) {
			// Participations are not reloaded, because this wizard books staff availability only.
			updateChildCareAvailabilities();
			updateStaffAvailabilities();
		}
	}

	void print() {
		ChildCareContactsListDTO contactsList = FacadeCaller.callFacade(ChildCareFacade.class,
				"Getting child care contacts list", new IFacadeCallerProvider<ChildCareFacade, ChildCareContactsListDTO>() {
					@Override
					public ChildCareContactsListDTO callFacade(ChildCareFacade facade) throws EJBException {
						return facade.getContactsList(getModel().center.getCenterKey());
					}
				});
		// Prints using the center's id and the contacts list template.
		ReceiptUtil.print(getModel().center.get().getId(), TemplateType.CHILD_CARE_CONTACTS_LIST, contactsList);
	}

	void dropOffChild(ChildCareParticipationDTO participation) {
		
		// The third argument is true for drop-off and false for pick-up; participations are
		// reloaded after open returns, whatever was chosen in the dialog.
		SelectChildParentController controller = new SelectChildParentController(getView().getShell(), participation, true);
		controller.open();
		updateChildCareParticipations();
	}
	
	
	void pickUpChild(ChildCareParticipationDTO participation) {
		SelectChildParentController controller = new SelectChildParentController(getView().getShell(), participation, false);
		controller.open();
		
		updateChildCareParticipations();
	}

	private List<ChildCareParticipationDTO> getRelatedChildParticipations(PersonDTO person) {
		// Keeps only the other-side keys of the person's MY_CHILD relations; these are then
		// matched against each participation's person key.
		List<FederatedIntegerKey> childRelations = FacadeClient.blocking(PersonFacade.class)
				.getRelations(person.getPersonKey(), SingleRelationTarget.MY_CHILD, false)
				.stream()
				.map(r -> r.getOtherKey())
				.collect(Collectors.toList());

		List<ChildCareParticipationDTO> relatedParticipations = Lists.newArrayList();

		// Matches from the coming list come before matches from the present list in the result.
		relatedParticipations.addAll(getModel().childCareParticipationsComing.get().stream()
			.filter(p -> childRelations.contains(p.getPersonKey()))
			.collect(Collectors.toList()));

		relatedParticipations.addAll(getModel().childCareParticipationsPresent.get().stream()
				.filter(p -> childRelations.contains(p.getPersonKey()))
				.collect(Collectors.toList()));

		return relatedParticipations;
	}

	void cardSwiped(IDReadEvent event) {
		// Resolves the swiped card to a person, then shows only participations belonging to that
		// person's children.
		PersonDTO person = PersonDataCache.getInstance().getPersonByEntityIdentifierKey(event);
		List<ChildCareParticipationDTO> participations = getRelatedChildParticipations(person);
		HandleRelatedChildParticipationController controller = new HandleRelatedChildParticipationController(getView().getShell(), person, participations);
		controller.open();
		updateChildCareParticipations();
	}

	void manageChildParticipations(TimeInterval timeInterval) {
		ChildParticipationsController controller = new ChildParticipationsController(getView().getShell(), getModel().center.get(), timeInterval);
		controller.open();
		// Only availabilities are reloaded after the dialog closes, not participations or staff.
		updateChildCareAvailabilities();
	}
}
