/*
 * Creates a recurring clipcard for a subscription owner when a period is sold, sized by configured
 * clips or, for courses, by the number of course bookings in the period. performOnPeriodSale skips
 * data-conversion runs, pro-rata products and other period types, and returns early if a matching
 * recurring card exists or no clip count is found. After creating the card it may fire an
 * initial-period sold event. It then lets StaffMemberToAssignResolverImpl copy the staff group and
 * staff member from the owner's recurring card that started closest before the new start date.
 * Course cards are finally linked to the recurring participation active at the period start.
 */
package dk.talnotia.eclub.subscription.policy.periodsale;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingUtil;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationService;
import com.dorviren.clublead.server.booking.group.PersonStaffGroup;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupEntityService;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupUtil;
import com.dorviren.clublead.server.booking.participation.RecurringParticipationService;
import com.dorviren.clublead.server.core.entities.RecurringParticipation;
import com.dorviren.clublead.server.events.ClipcardSoldEventData;
import com.dorviren.clublead.server.events.ClipcardSoldEventDataProvider;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeUtil;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ProductUtil;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardDAO;
import dk.talnotia.eclub.subscription.ClipcardUtil;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPart;
import dk.talnotia.eclub.subscription.policy.PeriodSalePolicy;
import dk.talnotia.eclub.subscription.policy.PeriodSalePolicyResultDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Creates a recurring clipcard on sale of a normal or up front payment period, unless one already exists for the period.
 * If the recurring card is for a course, its number of clips is the number of course bookings within the period.
 */
public class RecurringClipcardPeriodSalePolicy implements PeriodSalePolicy {

	/**
	 * Looked up once when the policy is built and shared by both participation lookups below.
	 */
	private final RecurringParticipationService recurringParticipationService =
		ServiceLookup.byType(RecurringParticipationService.class);

	private final BookingProgramParticipationService bookingProgramParticipationService =
		ServiceLookup.byType(BookingProgramParticipationService.class);

	@Override
	public String getResourceKeyName() {
		return "dk.talnotia.eclub.subscription.policy.periodsale.RecurringClipcardPeriodSalePolicy";
	}

	@Override
	public @NonNull PeriodSalePolicyResultDTO performOnPeriodSale(SubscriptionPeriodPartInfoTO subscriptionPeriodPartInfo, SubscriptionPeriodPart subscriptionPeriodPart, InvoiceLine invoiceLine) {
		// Data-conversion runs never create clipcards, so imported periods leave existing cards
		// untouched.
		if (SecurityUtil.get().isDataConverter()) {
			return PeriodSalePolicyResultDTO.EMPTY_INSTANCE;
		}
		// Any failure, checked or not, is wrapped in an EJBException at the end, so the caller
		// sees a single exception type.
		try {
			Product product = ProductUtil.getLocalHome().get(invoiceLine.getProductKey());
			// Only normal and up-front-payment periods of non-pro-rata products qualify; every
			// other case falls through to the empty result at the end.
			if (product.getType() != ProductType.SUBSCRIPTION_PRO_RATA_PERIOD
					&& (subscriptionPeriodPart.getType().isNormal()
							|| subscriptionPeriodPart.getType().isUpFrontPayment())) {

				SubscriptionType subscriptionType = subscriptionPeriodPart.getSubscription().getSubscriptionType();
				Product recurringClipcardProduct = subscriptionType.getRecurringClipcardProduct();
				ClipcardType recurringClipcardType = ClipcardTypeUtil.getLocalHome().get(recurringClipcardProduct.getProductKey());
				Person owner = subscriptionPeriodPart.getSubscription().getOwner();

				// Looks for an existing recurring card of this type for the same subscription,
				// owner and period interval, so a repeated sale of one period creates no second
				// card.
				Set<FederatedIntegerSubKey> existingClipcards = ClipcardDAO.getMatchingRecurringClipcardType(ClipcardTypeKey
						.fromFederatedIntegerKey(recurringClipcardType.getKey()),
						SubscriptionKey.fromFederatedIntegerKey(subscriptionPeriodPart.getSubscription().getKey()), owner.getPersonKey(),
						subscriptionPeriodPart.getInterval(), true);
				CenterScope centerScope = ScopeProvider.getGlobal().getCenter(subscriptionType.getKey().getCenterKey());
				SimpleDate today = SimpleDate.getToday(centerScope);

				if (!existingClipcards.isEmpty()) {
					return PeriodSalePolicyResultDTO.EMPTY_INSTANCE; // already a recurring for the period
				}

				Optional<SimpleDate> startDate = Optional.of(subscriptionPeriodPart.getInterval().getFromDate());
				// An up-front period sold before it begins starts its card on the sales date
				// instead; for example, a period starting on day 10 and sold on day 3 gets a card
				// valid from day 3.
				if (subscriptionPeriodPart.getType().isUpFrontPayment() && subscriptionPeriodPartInfo.getSales().getSalesDate().before(startDate.get())) {
					startDate = Optional.of(subscriptionPeriodPartInfo.getSales().getSalesDate());
				}
				Optional<Integer> clips = Optional.absent();
				// If the course check below also holds, its booking count replaces this value.
				if (subscriptionType.getType().isClipcard()) {
					clips = getRecurringClipCardClips(subscriptionPeriodPart, subscriptionType);
				}
				if (isCourseWithRecurringClipCard(subscriptionPeriodPart, subscriptionType)) {
					clips = getCalculatedClipsForCourse(subscriptionPeriodPartInfo, subscriptionPeriodPart, centerScope);
				}
				// With no clip count there is nothing to size the card by, so no card is made.
				if (!clips.isPresent()) {
					return PeriodSalePolicyResultDTO.EMPTY_INSTANCE;
				}

				Clipcard newRecurringClipcard = ClipcardUtil.getLocalHome().createRecurringClipcard(
						recurringClipcardType, owner, clips, startDate, invoiceLine);

				// Only up-front-payment sales trigger the initial-period event; normal periods
				// create the card silently.
				if (subscriptionPeriodPart.getType().isUpFrontPayment()) {
					triggerInitialPeriodClipcardSoldEvent(invoiceLine, owner, centerScope, newRecurringClipcard);
				}

				// The cut date marks which of the owner's earlier recurring cards can pass on
				// their staff assignment.
				SimpleDate cutDate = startDate.or(today);

				// The list may include cards of any state; the resolver filters it down to cards
				// valid from strictly before the cut date that are neither cancelled nor blocked.
				List<Clipcard> clipcards = Lists.newArrayList(ClipcardDAO.getRecurringClipcards(
					subscriptionPeriodPart.getSubscription().getSubscriptionKey(), owner.getPersonKey()));
				boolean keepInstructorNotInStaffGroupAssignedToClipcard =
						SystemPropertyProviderUtil.getValue(SystemPropertyKey.KEEP_INSTRUCTOR_NOT_IN_STAFF_GROUP_ASSIGNED_TO_CLIPCARD, centerScope);
				AssigneeStaffInfo assignedStaffInfo = new StaffMemberToAssignResolverImpl(cutDate,
						PersonStaffGroupUtil.getLocalHome(),
						PersonUtil.getLocalHome(),
						keepInstructorNotInStaffGroupAssignedToClipcard).resolvedStaffMemberToAssign(centerScope, clipcards);

				// The group is copied from the chosen earlier card even when its staff member is
				// dropped, so a card can end up with a group but no staff.
				newRecurringClipcard.setAssignedStaffGroup(assignedStaffInfo.getAssignedGroupKey());
				newRecurringClipcard.setAssignedStaffKey(assignedStaffInfo.getAssignedStaffKey());

				// Linking runs after the card exists because the participation service updates the
				// saved card with the participation key.
				if (isCourseWithRecurringClipCard(subscriptionPeriodPart, subscriptionType)) {
					linkRecurringParticipationToClipCard(subscriptionPeriodPartInfo, centerScope, newRecurringClipcard);
				}
				return new PeriodSalePolicyResultDTO(newRecurringClipcard.getClipcardDTO());
			}
		} catch (Exception e) {
			throw new EJBException(e);
		}
		return PeriodSalePolicyResultDTO.EMPTY_INSTANCE;
	}

	/**
	 * Does nothing when no recurring participation is active at the period start.
	 */
	private void linkRecurringParticipationToClipCard(SubscriptionPeriodPartInfoTO subscriptionPeriodPartInfo,
								CenterScope centerScope, Clipcard newRecurringClipcard) {
		Optional<RecurringParticipation> recurringParticipation =
				retrieveRecurringParticipation(subscriptionPeriodPartInfo, centerScope);

		if (recurringParticipation.isPresent()) {
			bookingProgramParticipationService.updateClipcardsWithRecurringParticipationKey(
					Collections.singletonList(newRecurringClipcard), recurringParticipation.get().getKey());
		}
	}

	/**
	 * The recurring product is read from the subscription's own type, not from the passed type;
	 * both are the same object in performOnPeriodSale.
	 */
	private static boolean isCourseWithRecurringClipCard(SubscriptionPeriodPart subscriptionPeriodPart, SubscriptionType subscriptionType) {
		return subscriptionType.getType().isCourse() && subscriptionPeriodPart.getSubscription()
				.getSubscriptionType().getRecurringClipcardProduct() != null;
	}

	/**
	 * A clip count set on the subscription takes precedence over the type's default; if neither is
	 * set the result is absent.
	 */
	private Optional<Integer> getRecurringClipCardClips(SubscriptionPeriodPart subscriptionPeriodPart, SubscriptionType subscriptionType) {
		if (subscriptionPeriodPart.getSubscription().getRecurringClipcardClips().isPresent()) {
			return subscriptionPeriodPart.getSubscription().getRecurringClipcardClips();
		}
		return Optional.fromNullable(subscriptionType.getRecurringClipcardProductClips());
	}

	/**
	 * Get the number of course bookings within the period
	 *
	 * @return number of course bookings within the given period, or absent if there is no recurring participation
	 *         for the period or no bookings
	 */
	private Optional<Integer> getCalculatedClipsForCourse(SubscriptionPeriodPartInfoTO subscriptionPeriodPartInfo,
	                                                      SubscriptionPeriodPart subscriptionPeriodPart, CenterScope centerScope) {
		Optional<Integer> overriddenClips;

		Optional<RecurringParticipation> recurringParticipationAtTime =
				retrieveRecurringParticipation(subscriptionPeriodPartInfo, centerScope);

		// Without a participation there is no course to count bookings for, so the result stays
		// absent.
		if (recurringParticipationAtTime.isPresent()) {
			BookingProgramKey courseKey = recurringParticipationAtTime.get().getBookingProgram().getKey();
			BookingEntityService bookingEntityService = BookingUtil.getLocalHome();
			List<Booking> bookings = bookingEntityService.findByBookingProgramWithinInterval(courseKey,
					subscriptionPeriodPart.getInterval().toTimeInterval(centerScope));
			// Zero bookings give absent rather than zero, so an empty course period produces no
			// card instead of a card with no clips.
			overriddenClips = bookings.isEmpty() ? Optional.absent() : Optional.of(bookings.size());
		} else {
			overriddenClips = Optional.absent();
		}
		return overriddenClips;
	}

	/**
	 * Uses the start of the period's first day in the center's time zone as the moment at which
	 * the participation must be active.
	 */
	private Optional<RecurringParticipation> retrieveRecurringParticipation(
			SubscriptionPeriodPartInfoTO subscriptionPeriodPartInfo, CenterScope centerScope) {
		SimpleDate fromDate = subscriptionPeriodPartInfo.getInterval().getFromDate();
		long startOfDay = fromDate.getStartOfDay(centerScope);
		return recurringParticipationService.getRecurringParticipationAtTime(
				SubscriptionKey.of(subscriptionPeriodPartInfo.getSubscriptionPK()),startOfDay);
	}

	private void triggerInitialPeriodClipcardSoldEvent(InvoiceLine invoiceLine, Person owner, CenterScope centerScope,
	                                                   Clipcard newRecurringClipcard) {
		// The provider's second argument is passed as null.
		ClipcardSoldEventDataProvider eventDataProvider = new ClipcardSoldEventDataProvider(new ClipcardSoldEventData(
				owner.getRecord(),
				newRecurringClipcard.getClipcardDTO(),
				invoiceLine
		), null
		);
		EventUtil.trigger(EventType.INITIAL_PERIOD_CLIPCARD_SOLD, centerScope,
				newRecurringClipcard.getPrimaryKey_2(), eventDataProvider);
	}

	/**
	 * Holds the outcome of staff resolution: the staff key is never null but may be absent, while
	 * the group key is null when there is none to copy.
	 */
	public static class AssigneeStaffInfo {
		private final Optional<PersonKey> assignedStaffKey;
		private final Integer assignedGroupKey;

		private AssigneeStaffInfo(Optional<PersonKey> assignedStaffKey, Integer assignedGroupKey) {
			this.assignedStaffKey = Preconditions.checkNotNull(assignedStaffKey);
			this.assignedGroupKey = assignedGroupKey;
		}

		public Integer getAssignedGroupKey() {
			return assignedGroupKey;
		}

		public Optional<PersonKey> getAssignedStaffKey() {
			return assignedStaffKey;
		}
	}

	/**
	 * Chooses which earlier recurring card supplies the staff assignment and checks that its staff
	 * member still qualifies; the cut date and the keep flag fix its behaviour for the life of the
	 * instance.
	 */
	public static class StaffMemberToAssignResolverImpl implements StaffMemberToAssignResolver {
		private final SimpleDate cutDate;
		private final PersonStaffGroupEntityService personStaffGroupEntityService;
		private final PersonEntityService personEntityService;
		private final boolean keepInstructorNotInStaffGroupAssignedToClipcard;

		public StaffMemberToAssignResolverImpl(SimpleDate cutDate,
											   PersonStaffGroupEntityService personStaffGroupEntityService,
											   PersonEntityService personEntityService,
											   boolean keepInstructorNotInStaffGroupAssignedToClipcard) {
			this.cutDate = Preconditions.checkNotNull(cutDate);
			this.personStaffGroupEntityService = Preconditions.checkNotNull(personStaffGroupEntityService);
			this.personEntityService = Preconditions.checkNotNull(personEntityService);
			this.keepInstructorNotInStaffGroupAssignedToClipcard = keepInstructorNotInStaffGroupAssignedToClipcard;
		}

		@Override
		public AssigneeStaffInfo resolvedStaffMemberToAssign(CenterScope centerScope, List<Clipcard> activeRecurringClipcards) {
			// Only cards valid from a date strictly before the cut date, and neither cancelled nor
			// blocked, are candidates.
			activeRecurringClipcards = Lists.newArrayList(Iterables.filter(activeRecurringClipcards, clipcard ->
				clipcard.getValidFromDateTime().getDate().before(cutDate)
					&& !clipcard.getCancelled()
					&& !clipcard.getBlocked()));
			// pick the clipcard whose validity starts closest to the cut date
			Clipcard latest = null;
			for (Clipcard c : activeRecurringClipcards) {
				// Distance is measured from each card's valid-from instant to the start of the cut
				// day; a card replaces the current pick only if strictly closer, so ties keep the
				// earlier card in list order. For example, with start of cut day at 1000, cards
				// starting at 800 and 950 give distances 200 and 50, so the second wins.
				if (latest != null && (java.lang.Math.abs(c.getValidFromDateTime().getLong(centerScope) - cutDate.getStartOfDay(centerScope)) >=
					java.lang.Math.abs(latest.getValidFromDateTime().getLong(centerScope) - cutDate.getStartOfDay(centerScope)))) {
				} else {
					latest = c;
				}
			}
			Optional<PersonKey> assignedStaffKey = Optional.absent();
			Integer assignedStaffGroupId = null;
			// With no candidate both staff and group stay empty.
			if (latest != null) {
				assignedStaffKey = getAssignedStaffKey(latest);
				assignedStaffGroupId = latest.getAssignedStaffGroup();
			}

			return new AssigneeStaffInfo(assignedStaffKey, assignedStaffGroupId);
		}

		/**
		 * Returns absent when the card has no staff or the staff member no longer qualifies;
		 * otherwise the keep flag decides whether group membership is also required.
		 */
		protected Optional<PersonKey> getAssignedStaffKey(Clipcard latest) {
			Optional<PersonKey> assignedStaffKey;
			assignedStaffKey = Optional.absent();
			if (latest.getAssignedStaff().isPresent() && isAssignStaffStillValid(latest.getAssignedStaff().get())) {
				if (keepInstructorNotInStaffGroupAssignedToClipcard) {
					assignedStaffKey = Optional.of(latest.getAssignedStaff().get().getPersonKey());
				} else {
					assignedStaffKey = getAssigneeStaffBelongsToGroup(latest);
				}
			}
			return assignedStaffKey;
		}

		private boolean isAssignStaffStillValid(SimplePersonDTO assignStaff) {
			Person person;
			try {
				// A staff member who cannot be found is treated as a hard failure rather than as
				// unassigned.
				person = personEntityService.findByPrimaryKey(assignStaff.getKey());
			} catch (ObjectNotFoundException e) {
				throw new EJBException("Assigned staff not found " + assignStaff.getKey(), e);
			}
			// A person qualifies only while of staff type and not deleted, duplicate or
			// anonymized.
			boolean personIsStaff = person.getPersonType() == PersonType.STAFF;
			boolean personIsActive = !Arrays.asList(PersonStatus.DELETED, PersonStatus.DUPLICATE, PersonStatus.ANONYMIZED)
				.contains(person.getStatus());
			return personIsStaff && personIsActive;
		}

		/**
		 * Keeps the previous staff key only when the card has a group and that group's current
		 * members include this staff member; otherwise returns absent.
		 */
		private Optional<PersonKey> getAssigneeStaffBelongsToGroup(Clipcard previousClipcard) {
			Preconditions.checkNotNull(previousClipcard);
			Integer staffGroupId = previousClipcard.getAssignedStaffGroup();
			Optional<PersonKey> assignedStaffKey = Optional.absent();
			Optional<PersonKey> previousAssignedStaffKey = previousClipcard.getAssignedStaffKey();
			if (staffGroupId != null && personStaffGroupEntityService.findByStaffGroup(staffGroupId).stream()
				.map(PersonStaffGroup::getPersonKey).map(PersonKey::fromNullableFederatedIntegerKey)
				.anyMatch(previousAssignedStaffKey::equals)) {
				assignedStaffKey = previousAssignedStaffKey;
			}
			return assignedStaffKey;
		}
	}

	/**
	 * Package-private seam so resolution can be replaced, with the same inputs as
	 * StaffMemberToAssignResolverImpl.
	 */
	interface StaffMemberToAssignResolver {
		AssigneeStaffInfo resolvedStaffMemberToAssign(CenterScope centerScope, List<Clipcard> activeRecurringClipcards);
	}
}
