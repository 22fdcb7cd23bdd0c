/*
 * Opens an editor for a customer's camp booking from a selected grouping row in the bookings view.
 * run picks the first camp-program participation under the row, asks CampFacade for its edit data
 * and opens BookParticipantToCampController on it. If the user does not cancel, the action result
 * is set. If the controller also reports cancelled participations, run fetches buyout clipcard
 * info for the recurring participation and starts a clipcard refund. The action is enabled only
 * when the camp-grouping condition and the caller's not-tentative condition both hold.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.camp.CampFacade;
import com.dorviren.clublead.server.booking.camp.CampPersonBookingEditDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationInfoDTO;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.book.CustomerBookingsModel;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.BuyoutClipcardInfoDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.clipcards.RefundCampClipcardAction;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.swt.widgets.Shell;

/**
 * Action to change camp participations.
 */
public class ChangeCampParticipationAction extends ClubLeadListenerAction<Void> {

	/**
	 * The selected bookings row; run reads its children, and the enablement condition watches it.
	 */
	private final Field<CustomerBookingsModel.AggregatedRecurringParticipationModel> participationRow;
	private final Shell shell;
	/**
	 * Supplied by the caller and returned unchanged as the second enablement condition.
	 */
	private final ICondition condParticipationsNotTentative;

	public ChangeCampParticipationAction(Shell shell,
										 Field<CustomerBookingsModel.AggregatedRecurringParticipationModel> participationRow,
										 ICondition condParticipationsNotTentative) {

		super(getGeneralText("_eClub_EDIT_CAMP"), ShockIconsImageDescriptor.GEAR_16);
		this.shell = Preconditions.checkNotNull(shell);
		this.participationRow = Preconditions.checkNotNull(participationRow);
		this.condParticipationsNotTentative = condParticipationsNotTentative;
	}

	/**
	 * Scans the row's children in order and keeps the first one that has a detail object whose
	 * activity type is a camp program; elective children are passed over. The children's detail
	 * object is a Guava Optional inside a java.util Optional, hence the map to its get. With no
	 * match this throws IllegalArgumentException.
	 */
	private ParticipationDTO getFirstCampParticipation() {
		Optional<CustomerBookingsModel.AggregatedRecurringParticipationModel> optValue = participationRow.get().getChildren().stream()
				.filter(p -> p.getDetailObject().isPresent() && p.getDetailObject().get().getActivity().getType().isCampProgram())
				.findFirst();
		return optValue
				.map(CustomerBookingsModel.AggregatedRecurringParticipationModel::getDetailObject)
				.map(com.google.common.base.Optional::get)
				.orElseThrow(() -> new IllegalArgumentException("No camp program not found for selection"));
	}

	@Override
	public void run() {
		// The enablement check also accepts groupings whose first object is a camp elective, but
		// run needs a camp-program child; a grouping that holds only electives makes this call
		// throw.
		ParticipationDTO participation = getFirstCampParticipation();

		RecurringParticipationKey recurringParticipationKey = participation.getRecurringParticipationInfo()
				.transform(RecurringParticipationInfoDTO::getKey).orNull();
		// The key is needed later for the clipcard buyout lookup, so run stops here with a
		// NullPointerException when the participation has no recurring participation info.
		Objects.requireNonNull(recurringParticipationKey,"Recurring participation key not found"); // todo, throw nicer exception
		// The owner is resolved through the person cache, and its key drives both facade calls
		// below.
		PersonDTO owner = PersonDataCache.getInstance().getPersonDTO(participation.getOwner().getPersonKey());

		// The booking program key is passed as null when the participation has none.
		CampPersonBookingEditDTO campPersonToEditDTO = FacadeClient.blocking(CampFacade.class).getCampPersonBookingToEditDTO(
				owner.getPersonKey(),
				participation.getBookingProgramKey().orNull(),
				false);
		// The controller starts from the camp view and the existing selections in the edit data,
		// with a new empty collection for campaign codes.
		BookParticipantToCampController controller = new BookParticipantToCampController(
				shell, campPersonToEditDTO.getCampView(), false, owner, campPersonToEditDTO.getSelections(), CollectionField.createDefaultEmptyPersisted(), true);
		controller.open();
		// A cancelled dialog leaves the action result untouched.
		if (controller.wasCancelled()) {
			return;
		}

		// After successful booking, set result to null
		setActionResult(null);

		if (controller.getCancelledParticipationKeys().isEmpty()) {
			// No camp was cancelled, return
			return;
		}

		// The participant can differ from the owner, so both are resolved, and both are handed to
		// the refund action.
		PersonDTO participant = PersonDataCache.getInstance().getPersonDTO(participation.getParticipant().getPersonKey());
		List<BuyoutClipcardInfoDTO> buyoutAbleClipcardInfos = FacadeClient.blocking(SubscriptionFacade.class).getBuyoutClipcardInfos(
				owner.getPersonKey(),
				recurringParticipationKey,
				false);
		// The refund runs for the center of the original participation, through runIfValid.
		new RefundCampClipcardAction(shell, participation.getCenter().getKey(), participant, owner, buyoutAbleClipcardInfos).runIfValid();
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {

		// Holds only for a non-null grouping row, meaning one with no detail object of its own,
		// whose own or first child's activity is a camp program or a camp elective. Otherwise it
		// fails with the class bundle's condCampBookingNotSelected text.
		ICondition campGroupingSelected = Conditions.condition(participationRow, p -> p != null && !p.getDetailObject().isPresent() && (p.getDetailObjectOrFirstChildsObject().getActivity().getType().isCampProgram() || p.getDetailObjectOrFirstChildsObject().getActivity().getType().isCampElective())).withMessage(ClientBundleHandleFactory.getCustom(getClass()).getText("condCampBookingNotSelected"));
		// The camp-grouping check comes first in the list, followed by the caller's not-tentative
		// condition.
		return Arrays.asList(new FirstInvalidCondition(campGroupingSelected), condParticipationsNotTentative);
	}
}
