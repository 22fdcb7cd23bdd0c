/*
 * Drives the single-days camp booking panel: the constructor wraps fields shared with the
 * enclosing screen in a SingleDaysBookingModel, builds the view and initialises. Whenever a person
 * is selected, camp details for that person are fetched through a blocking CampFacade call and
 * handed to the view, while failures go to the shared error-message field. Callers read booking,
 * save and change conditions built over model fields, and query selections and order summary
 * items, which are delegated to the view. In edit mode, setParticipantSelection loads earlier
 * bookings into the view.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionChangedCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.camp.CampDetailsDTO;
import com.dorviren.clublead.server.booking.camp.CampFacade;
import com.dorviren.clublead.server.booking.camp.CampParticipantSelectionDTO;
import com.dorviren.clublead.server.booking.camp.CampPersonBookingSelectionsDTO;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;
import com.dorviren.clublead.server.booking.exceptions.OwnerBelowMinimumAgeException;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SingleDaysBookingController extends BaseController<SingleDaysBookingModel> {

	private static final Logger log = LoggerFactory.getLogger(SingleDaysBookingController.class);

	private final SingleDaysBookingView view;
	/**
	 * Owned by the caller; setParticipantSelection sets it to whether any earlier booking has an
	 * open installment plan.
	 */
	private final BooleanField anyPaidWithInstallmentPlan;

	public SingleDaysBookingController(Composite parent, Field<CampViewDTO> campBooking,
			Field<PersonDTO> selectedParticipant, final StringField displayErrorMessage, CollectionField<String> campaignCodes, BooleanField anyPaidWithInstallmentPlan, BooleanField isEditing) {
		super(new SingleDaysBookingModel(campBooking, selectedParticipant, displayErrorMessage, campaignCodes, isEditing));
		this.anyPaidWithInstallmentPlan = anyPaidWithInstallmentPlan;
		this.view = new SingleDaysBookingView(parent, this);

		// The view is assigned before initController, since the overridden hooks below dereference
		// view.
		initController();
	}

	@Override
	protected void postInitController() {
		super.postInitController();

		// Loads details at start-up when a person is already selected; the Guava Optional is
		// mapped to its PersonKey.
		if (getModel().selectedPerson.isPresent()) {
			loadCampDetails(getModel().selectedPerson.getOptional().transform(PersonDTO::getPersonKey).orNull());
		}
	}

	@Override
	protected void initListeners() {
		// A cleared selection passes null, which empties the view instead of calling the server.
		getModel().selectedPerson.addListener((oldPerson, person) -> loadCampDetails((person == null ? null : person.getPersonKey())));
		// New campaign codes only notify the view here; camp details are not fetched again until
		// the selected person changes.
		getModel().campaignCodes.addListener((oldCodes, newCodes) -> view.campaignCodeChanged());
		super.initListeners();
	}

	@Override
	public SingleDaysBookingView getView() {
		return view;
	}

	/**
	 * Load the camp details for all persons and redraw the view.
	 * @param primaryParticipantKey The main participant.
	 */
	private void loadCampDetails(final PersonKey primaryParticipantKey) {
		if (primaryParticipantKey == null) {
			// With no participant the view is refilled with null and no server call is made.
			view.refillBookings(null);
			return;
		}

		try {
			// Cleared first, so a successful load leaves no stale error from an earlier person.
			getModel().displayErrorMessage.set(null);

			// Blocks until the server returns details for the camp key, the primary participant
			// and the current campaign codes.
			CampDetailsDTO campDetails = FacadeClient.blocking(CampFacade.class).getCampDetails(getModel().campBooking.get().getKey(), primaryParticipantKey, getModel().campaignCodes.get(), false);
			// No eligible participants is reported as an age-restriction message built from the
			// camp's formatted restriction, yet the view is still refilled with the empty details.
			if (campDetails.getParticipants().isEmpty()) {
				AgeRestrictionDTO ageRestriction = getModel().campBooking.get().getAgeRestriction().get();
				getModel().displayErrorMessage.set(getCustomText("lbNotWithinRequiredAge", ageRestriction.format()));
			}
			view.refillBookings(campDetails);
		}
		catch (OwnerBelowMinimumAgeException e) {
			// Shown inline in the error field, and the view keeps its previous bookings because
			// refillBookings is skipped.
			getModel().displayErrorMessage.set(SimpleDialogFactory.getText(e));
		}		
		catch (ClientException e) {
			// Other client failures go to the global handler; the error field stays cleared.
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	/**
	 * @see SingleDaysBookingView#getParticipantSelection()
	 */
	public List<CampParticipantSelectionDTO> getParticipantSelection() {
		return view.getParticipantSelection();
	}

	private ICondition getSaveCondition() {
		// Saving an edit is blocked while any participant is listed without a main booking.
		return new FieldCollectionEmptyCondition<>(getModel().participantWithNoMainBookingSelected, getCustomText("condParticipantsNoMainBookingSelected"));
	}

	private ICondition getBookCondition() {
		// A new booking needs at least one booking key selected.
		return new FieldCollectionNotEmptyCondition<>(getModel().selectedBookingKeys, getCustomText("condNoBookingsSelected"));
	}

	public ICondition getSingleDaysCondition() {
		// Edit mode checks the save rule, otherwise the book rule.
		return getModel().isEditing.get() ? getSaveCondition() : getBookCondition();
	}
	
	public ICondition getSelectedBookingsChangedCondition() {
		// Compares selectedBookingKeys with the original keys flattened from every participant's
		// original selection, e.g. originals {b1,b2} and {b3} give [b1,b2,b3]; the supplier reads
		// the map each time it runs, so originals loaded later are included.
		return new FieldCollectionChangedCondition<BookingKey>(
				getModel().selectedBookingKeys,
				getCustomText("condNoChanges"),
				() -> getModel().originalPersonHolderBookings.values().stream()
					.flatMap(personBookingSelection -> personBookingSelection.getSelection().getSelectedBookingKeys().stream())
					.collect(Collectors.toList()));
	}

	public List<CampOrderSummaryItem> getCampOrderSummaryItems() {
		return view.getCampOrderSummaryItems();
	}
	
	public List<CampOrderSummaryItem> getCampOrderSummaryItemsRequiringPurchaseForEdit() {
		return view.getCampOrderSummaryItemsRequiringPurchaseForEdit();
	}
	
	/**
	 * Sets the selection to be displayed for editing.
	 * @param campBookingSelections the list of earlier bookings to be changed
	 */
	public void setParticipantSelection(List<CampPersonBookingSelectionsDTO> campBookingSelections) {
		// The view is filled before the flag is set; the flag is true if any earlier selection has
		// an open installment plan key, and false otherwise, including for an empty list.
		getView().setParticipantSelection(campBookingSelections);
		anyPaidWithInstallmentPlan.set(campBookingSelections.stream()
				.anyMatch(s -> s.getOpenInstallmentPlanKey().isPresent()));
	}

	/**
	 * Finds and returns items to be removed/cancelled on save.
	 * Returns all existing order summary items whose booking selection was removed on edit.
	 * @return the list of {@link CampOrderSummaryItemForRemoval} to be cancelled/removed on save
	 */
	public List<CampOrderSummaryItemForRemoval> getEmptyCampOrderSummaryItemsForRemoval() {
		return getView().getEmptyCampOrderSummaryItemsForRemoval();
	}

	/**
	 * Whether any originally selected booking is no longer selected.
	 */
	protected boolean hasAnyCancelledBooking() {
		// Copies the original keys so removeAll leaves the DTO's list untouched, then removes the
		// holder's current keys; anything left was deselected. Example: original {b1,b2}, current
		// {b2,b3} leaves {b1}, so the result is true. Holders are looked up by equality in
		// originalPersonHolderBookings.
		return view.getMapParticipantSelection().entrySet().stream().anyMatch(e -> {
			CampPersonBookingSelectionsDTO originalSelection = getModel().originalPersonHolderBookings.get(e.getKey()); // Original data
			List<BookingKey> originalBookingKeys = Lists.newArrayList(originalSelection.getSelection().getSelectedBookingKeys());
			originalBookingKeys.removeAll(e.getKey().getSelectedBookingKeys());
			return !originalBookingKeys.isEmpty();
		});
	}
	
}
