/*
 * Builds a front-desk button that puts the listed participants onto a booking, either by creating
 * the participation directly or by selling an access product. The constructor sets the label, a
 * description with the minutes to or since the start, and three fixed conditions, and
 * getEnablementConditions adds an access-restriction check on the owner. run may swap in a chosen
 * seat and then branches on hasAccess. Direct creation goes through a show-up action whose success
 * reaches processResult. The sale path registers this object as the sale listener, so
 * sellCardFinished sends any resulting participations into the same processResult.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.base.action.ActionShortcut;
import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.booking.calendar.ParticipationAccessProductUtil;
import com.dorviren.clublead.client.booking.calendar.SeatsLayoutAction;
import com.dorviren.clublead.client.booking.quick.AbstractParticipationWithShowUpAction;
import com.dorviren.clublead.client.booking.quick.ActionPrintRule;
import com.dorviren.clublead.client.booking.quick.ParticipationActionPrintRule;
import com.dorviren.clublead.client.gl.card.sell.SellAccessProductAction;
import com.dorviren.clublead.client.gl.card.sell.SellCardListener;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.base.usage.QuickParticipateDTO;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.ParticipantWithSeatDTO;
import com.dorviren.clublead.server.booking.agegroup.AgeRestrictionChecker;
import com.dorviren.clublead.server.booking.exceptions.NoPrivilegeForParticipationException;
import com.dorviren.clublead.server.booking.participation.ParticipationCreationResultDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;
import com.dorviren.clublead.server.privilege.selection.PrivilegeVerification;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDeductionTime;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.ISingleAccessPostSales;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ar.SingleAccessSalesInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.SingleAccessInfoTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Replays the frontdesk process of creating a new participation of a person.</br>
 * 
 * <pre>
 * IF a seat is to be chosen
 * 	THEN the chosen seat is used for the participant
 * ENDIF
 * IF quickParticipate has access
 * 	Creates the participation for quickParticipate.booking
 * ELSE
 * 	Sells the access product(s) of the booking
 * ENDIF
 * </pre>
 * 
 */
public final class QuickParticipateAction extends ClubLeadListenerAction<ParticipationCreationResultDTO> implements SellCardListener {
	private static final Logger log = LoggerFactory.getLogger(QuickParticipateAction.class);

	private final Shell parentShell;
	private final QuickParticipateDTO quickParticipate;
	private final PersonDTO owner;
	private NoPrivilegeForParticipationException noPrivilegeException;
	/**
	 * Built once in the constructor, it is false when the owner already has one of the booking's
	 * access products in the shopping basket.
	 */
	private final ICondition condAlreadyInBasket;
	/**
	 * False whenever quickParticipate carries a next available time; the same value decides
	 * whether setName adds a secondary text.
	 */
	private final ICondition condAccessGroupNotRestricted;
	private final ICondition condWithinAgeGroup;
	private ActionShortcut actionShortcut;
	/**
	 * Only sellAccessProduct writes this, so it stays false after the direct-creation path.
	 */
	private boolean sentProductInBasket = false;
	/**
	 * Mutated in run when a seat is chosen, so in that case the caller's list must be modifiable
	 * and hold exactly one participant.
	 */
	private final List<ParticipantWithSeatDTO> participantsWithSeats;
	/**
	 * Decides, for each created participation, whether processResult prints a show-up ticket.
	 */
	private ActionPrintRule actionPrintHandler = new ParticipationActionPrintRule();

	public QuickParticipateAction(final Shell parentShell, final QuickParticipateDTO quickParticipate, final PersonDTO owner,
			final List<ParticipantWithSeatDTO> participantsWithSeats) {
		this(parentShell, quickParticipate, owner, participantsWithSeats, null);
	}

	public QuickParticipateAction(final Shell parentShell, final QuickParticipateDTO quickParticipate,
			final PersonDTO owner, final List<ParticipantWithSeatDTO> participantsWithSeats,
			final ListField<ShoppingBasketItemDTO> items) {
		this(parentShell, quickParticipate, owner, participantsWithSeats, items, null);
	}

	public QuickParticipateAction(final Shell parentShell, final QuickParticipateDTO quickParticipate,
			final PersonDTO owner, final List<ParticipantWithSeatDTO> participantsWithSeats,
			final ListField<ShoppingBasketItemDTO> items, ActionShortcut actionShortcut) {
		this.actionShortcut = actionShortcut;
		final IBookingData booking = quickParticipate.getBooking();
		// Whole minutes from now until the start, truncated toward zero by integer division: a
		// start 300000 ms ahead gives 5 and "starting", while one 30000 ms ahead gives 0 and
		// therefore "started"; Math.abs keeps the shown count positive for past starts.
		final int minutes = (int) (booking.getTimeInterval().getStart() - DateTools.currentTimeMillis()) / 60000;
		setDescription(getCustomText(minutes > 0 ? "starting" : "started", DateTools.timeToString(booking.getTimeInterval().getStart()), "" + Math.abs(minutes)));

		// The owner is passed explicitly because this runs before the owner field is assigned.
		condAlreadyInBasket = getAlreadyInBasketCondition(quickParticipate, owner, items);

		this.parentShell = parentShell;
		this.quickParticipate = quickParticipate;
		this.owner = owner;
		this.participantsWithSeats = participantsWithSeats;
		condAccessGroupNotRestricted = new StaticCondition(quickParticipate.getNextAvailableTime() == null,
				getCustomText("condAccessGroupNotRestricted"));

		// setName and the age check that follows read the quickParticipate and owner fields, so
		// both must come after the assignments above.
		setName();

		// check age group
		condWithinAgeGroup = getAgeGroupCondition(booking);
	}

	/**
	 * Without an age restriction the condition always passes. Otherwise the owner's birth date is
	 * checked against the restriction over the booking's start-to-stop dates, each built in the
	 * booking's center. A null owner sends a null birth date to the checker.
	 */
	private StaticCondition getAgeGroupCondition(IBookingData booking) {
		if (booking.getAgeRestriction().isPresent()) {
			int center = booking.getBookingKey().getCenter();
			final SimpleDate startDate = new SimpleDate(booking.getTimeInterval().getStart(), center);
			final SimpleDate endDate = new SimpleDate(booking.getTimeInterval().getStop(), center);
			SimpleDate birthDate = owner == null ? null : owner.getBirthDate();

			boolean withinAgeGroup = new AgeRestrictionChecker().isAgeAllowedForBooking(birthDate, booking
					.getAgeRestriction().orNull(), new SimpleDateInterval(startDate, endDate));

			return new StaticCondition(withinAgeGroup, getCustomText("condNotWithinAge",
					booking.getAgeRestriction().get().format()));
		}
		return new StaticCondition(true);
	}

	/**
	 * The main text is "<booking name>-<start time>". The builder is cleared after setText has
	 * taken that string, then reused for a parenthesised next-available date, which is set as
	 * secondary text only when such a date exists.
	 */
	private void setName() {
		final StringBuilder sb = new StringBuilder();
		sb.append(quickParticipate.getBooking().getName()).append("-");
		sb.append(DateTools.timeToString(quickParticipate.getBooking().getTimeInterval().getStart()));
		setText(sb.toString());
		if (quickParticipate.getNextAvailableTime() != null) {
			sb.setLength(0);
			sb.append("\n(");
			sb.append(getGeneralText("_eClub_NEXT_AVAILABLE_TIME",
					DateTools.dateToPrettyString(quickParticipate.getNextAvailableTime())));
			sb.append(")");
			setSecondaryText(sb.toString());
		}
	}

	/**
	 * All four conditions must hold. The first passes for an absent owner and otherwise requires
	 * that the owner has no access restriction; it is rebuilt on each call, while the other three
	 * were fixed in the constructor.
	 */
	@Override
	public Collection<ICondition> getEnablementConditions() {
		return Arrays.asList(
				new StaticCondition(owner == null || !owner.hasAccessRestricted()), // owner or any access group
				condAccessGroupNotRestricted, // access group not restricted
				condAlreadyInBasket, // is product in basket
				condWithinAgeGroup // checks whether age condition allows booking
		);
	}

	@Override
	public void run() {
		// add chosen seat
		if (quickParticipate.isChooseSeat()) {
			// Seat choice supports only one participant. The dialog's chosen seat id, null if none
			// was picked, replaces that single entry and keeps its person key; any other
			// participant count throws before creation or sale.
			final SeatsLayoutAction action = new SeatsLayoutAction(parentShell, quickParticipate.getBooking(), owner,
					null, null);
			action.run();
			final Integer seatId = action.getChosenSeat() == null ? null : action.getChosenSeat().getId();

			if (participantsWithSeats.size() != 1) {
				throw new RuntimeException("Not right number of participants.");
			}
			ParticipantWithSeatDTO participant = participantsWithSeats.get(0);
			participantsWithSeats.set(0, new ParticipantWithSeatDTO(participant.getPersonKey(), seatId));
		}

		// check if person has access
		if (quickParticipate.hasAccess()) {
			createQuickParticipation();
		} else { // if its has no access it tries to sell access product
			// If the DTO lists no access products and there is an owner, they are looked up for
			// the owner and booking; with no owner, the empty collection goes to the sale
			// unchanged.
			Collection<AccessProductDTO> accessProducts = quickParticipate.getAccessProducts();
			if (accessProducts.isEmpty() && owner != null) {
				accessProducts = ParticipationAccessProductUtil.getAccessProducts(owner.getPersonKey(),
						quickParticipate.getBooking().getKey());
			}
			sellAccessProduct(accessProducts);
		}
	}

	/**
	 * Opens the sale with this action as its SellCardListener and with the booking, participants
	 * and seats packed into a SingleAccessInfoTO, so a completed sale can create the
	 * participation. Afterwards it records whether a product reached the basket.
	 */
	private void sellAccessProduct(Collection<AccessProductDTO> accessProducts) {
		SellAccessProductAction sellAccessProductAction = new SellAccessProductAction(parentShell,
				owner == null ? null : owner.toSimple(), getText(), noPrivilegeException, accessProducts,
				new SingleAccessInfoTO(BookingKey.fromFederatedIntegerKey(quickParticipate.getBooking()
						.getBookingKey()), true, participantsWithSeats, Collections.emptyList()), this);
		sellAccessProductAction.runIfValid();
		sentProductInBasket = sellAccessProductAction.productInBasket();
	}

	/**
	 * Flag indicating whether the action managed to put an access product in the shopping basket.</br>
	 * Set only when an access product was sold.
	 */
	public boolean isProductSentInBasket() {
		return sentProductInBasket;
	}

	/**
	 * Resolves each participant's person through PersonDataCache, then lets the show-up action
	 * call the facade with required privilege verification. Success goes to processResult. A
	 * missing privilege is answered by selling the owner's access products for the booking, and
	 * failure gets no extra handling.
	 */
	private void createQuickParticipation() {
		final AbstractParticipationWithShowUpAction<List<ParticipationCreationResultDTO>> participationWithShowupAction = new AbstractParticipationWithShowUpAction<List<ParticipationCreationResultDTO>>(
				parentShell,
				participantsWithSeats.stream()
						.map(p -> PersonDataCache.getInstance().getPersonDTO(p.getPersonKey()).toSimple())
						.collect(Collectors.toList()),
				PrivilegeVerification.required()) {

			@Override
			protected void postSuccessAction(List<ParticipationCreationResultDTO> result) {
				processResult(result);
			}

			@Override
			protected void postFailureAction() {
			}

			@Override
			protected void sell(final NoPrivilegeForParticipationException e) {
				sellAccessProduct(ParticipationAccessProductUtil.getAccessProducts(owner.getPersonKey(), quickParticipate.getBooking().getKey()));
			}

			@Override
			protected List<ParticipationCreationResultDTO> callFacade(ParticipationFacade facade,
					PrivilegeVerification privilegeVerification) throws Exception {
				return facade.newQuickParticipationWithFriends(quickParticipate.getBooking().getKey(),
						owner.getFederatedIntegerKey(), participantsWithSeats, privilegeVerification);
			}

		};
		participationWithShowupAction.showup(true);
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		// Only bookings without a participation state get a custom icon: cash when the DTO carries
		// an access product list, even an empty one, and add otherwise.
		if (quickParticipate.getBooking().getParticipationState() == null) {
			if (quickParticipate.getAccessProducts() != null) {
				return CustomImageDescriptor.BUTTON_ICON_CASH;
			}
			return CustomImageDescriptor.BUTTON_ICON_ADD;
		}
		return super.getImageDescriptor();
	}

	/**
	 * Handles results from both direct creation and completed sales. For each result it publishes
	 * it as the action result and shows the privilege usage deducted at use time. It prints a
	 * show-up ticket only if the print rule agrees and the state is already PARTICIPATION. It
	 * shows the casual-participation notice when there is no participant and the booking had
	 * neither a participation state nor access products.
	 */
	private void processResult(List<ParticipationCreationResultDTO> result) {
		for (final ParticipationCreationResultDTO creationResult : result) {
			setActionResult(creationResult);
			DialogFactory.openPrivilegeUsageDialog(creationResult.getPrivilegeUsage(),
					PrivilegeUsageDeductionTime.USE);

			final ParticipationTemplateData data = creationResult.getTemplateData();
			boolean printTicket = actionPrintHandler.shouldPrintTicket(data);
			if (printTicket && data.getParticipation().getState() == ParticipationState.PARTICIPATION) {
				ReceiptUtil.print(data.getParticipation().getParticipationId().getCenter(),
						TemplateType.PARTICIPATION_SHOWUP, data);
			}

			if (creationResult.getParticipation().getParticipant() == null
					&& quickParticipate.getBooking().getParticipationState() == null
					&& quickParticipate.getAccessProducts() == null) {
				DialogFactory.openInformationDialog("newCasualQuickParticipation",
						creationResult.getParticipation().getBookingName());
			}
		}
	}

	/**
	 * With no basket field the condition always passes. Otherwise the access product keys come
	 * from the DTO and are topped up by a lookup when fetchAccessProducts allows it. The keys are
	 * captured by a FieldCondition that re-checks the basket items as they change.
	 */
	private ICondition getAlreadyInBasketCondition(final QuickParticipateDTO quickParticipate, final PersonDTO person,
			final ListField<ShoppingBasketItemDTO> items) {
		if (items != null) {
			final List<FederatedIntegerKey> accessProductKeys = new ArrayList<FederatedIntegerKey>();
			if (quickParticipate.getAccessProducts() != null) {
				for (final AccessProductDTO accessProduct : quickParticipate.getAccessProducts()) {
					accessProductKeys.add(accessProduct.getKey());
				}
			}

			/*
			 * We only fetch the access products if there is a person and the list of access products is empty; unless
			 * the backwards compatibility flag is set, the quickParticipate must also not have access
			 */
			if (fetchAccessProducts(person, quickParticipate, accessProductKeys)) {
				final Collection<AccessProductDTO> accessProducts = ParticipationAccessProductUtil
						.getAccessProducts(person.getPersonKey(), quickParticipate.getBooking().getKey());

				for (final AccessProductDTO accessProd : accessProducts) {
					accessProductKeys.add(accessProd.getKey());
				}
			}

			return new FieldCondition<List<ShoppingBasketItemDTO>>(items, getCustomText("condAlreadyInBasket",
					quickParticipate.getBooking().getName())) {

				@Override
				protected boolean isValid(final List<ShoppingBasketItemDTO> value) {
					// Fails as soon as one basket item is for a collected product and belongs to
					// this person; an empty basket or a missing person always passes. For example,
					// a matching product bought for someone else still passes.
					if (value != null && !value.isEmpty() && person != null) {
						for (final ShoppingBasketItemDTO item : value) {
							if (accessProductKeys.contains(item.getProduct().getKey())
									&& (item.getPersonKey() != null && item.getPersonKey().equals(
											person.getFederatedIntegerKey()))) {
								return false;
							}
						}
					}
					return true;
				}
			};
		}
		return new StaticCondition(true);
	}

	/**
	 * Decides whether the access products of the booking should be fetched. With the backwards compatibility flag
	 * set, they are also fetched when the quickParticipate has access.
	 * 
	 * @param person
	 *            The person the access product is related to
	 * @param quickParticipate
	 *            Has access
	 * @param accessProductsKeys
	 *            The keys of all access products found
	 * @return If the access products should be fetched
	 */
	private boolean fetchAccessProducts(final PersonDTO person, final QuickParticipateDTO quickParticipate,
			final List<FederatedIntegerKey> accessProductsKeys) {
		boolean disableSkipRedundantFetchingAccessProducts = BackwardsCompatibilityFlags.instance()
				.isSet(BackwardsCompatibilityFlag.DISABLE_SKIP_REDUNDANT_FETCHING_ACCESS_PRODUCTS_ON_FRONTDESK);

		// With the flag set, any person with no keys yet triggers a lookup even when they already
		// have access; without it, a person with access skips the lookup.
		if (disableSkipRedundantFetchingAccessProducts) {
			return person != null && accessProductsKeys.isEmpty();
		}
		return person != null && !quickParticipate.hasAccess() && accessProductsKeys.isEmpty();
	}

	/**
	 * Called back by the sale. Only sold outcomes are inspected, and only info objects
	 * implementing ISingleAccessPostSales carry participation results, which go through
	 * processResult just like direct creation.
	 */
	@Override
	public void sellCardFinished(boolean sold, Collection<SalesInfoTO> infoTOs) {
		if (sold && infoTOs != null) {
			for (SalesInfoTO salesInfoTO : infoTOs) {
				if (salesInfoTO instanceof ISingleAccessPostSales) {
					ISingleAccessPostSales postSales = (ISingleAccessPostSales) salesInfoTO;
					SingleAccessSalesInfoTO aps = postSales.getSingleAccessSalesInfoTO();
					processResult(aps.getParticipationCreationResult());
				}
			}
		}
	}

	@Override
	public ActionShortcut getActionShortcut() {
		return this.actionShortcut;
	}
}
