/*
 * A stateless facade for staff and system callers that runs course participation tasks: booking,
 * confirming, renewing, moving, cancelling and removing participants, and reading recurring
 * participations and participations. Most methods null-check their arguments and hand off to
 * BookingProgramParticipationService, RecurringParticipationService, CourseSubscriptionService or
 * ParticipationEntityService. The one larger routine, getPrivilegeStatusForCourse, loads the
 * person, booking and course and asks the participation service for a privilege status. It then
 * splits the offered access products into clipcards and course subscriptions available to the
 * person. When no privilege exists, it also lists the person's existing subscriptions that could
 * cover the course. Every recurring participation read goes through one shared DTO converter.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.BookingService;
import com.dorviren.clublead.server.booking.BookingUtil;
import com.dorviren.clublead.server.booking.participation.CourseParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.booking.participation.RecurringParticipationService;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationDTO;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.core.entities.RecurringParticipation;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.clublead.server.subscription.CourseParticipationAvailableEndDates;
import com.dorviren.clublead.server.subscription.CourseSubscriptionService;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionRequiredActionChecker;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only the logger and injected services, so calls share no mutable state of their own.
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class BookingProgramParticipationFacadeBean extends FacadeBeanBase implements BookingProgramParticipationFacade {

	private static final Logger log = LoggerFactory.getLogger(BookingProgramParticipationFacadeBean.class);

	@EJB
	private BookingService bookingService;

	@EJB
	private BookingProgramParticipationService bookingProgramParticipationService;

	@EJB
	private BookingProgramService bookingProgramService;

	@EJB
	private SubscriptionService subscriptionService;

	@EJB
	private RecurringParticipationService recurringParticipationService;

	@EJB
	private CourseSubscriptionService courseSubscriptionService;

	@EJB
	private ParticipationEntityService participationEntityService;

	@EJB
	private SubscriptionRequiredActionChecker subscriptionRequiredActionChecker;

	// The course key is taken from the start booking rather than from the caller, so the booking
	// is looked up first; that same booking is then passed on as the first booking to attend.
	@Override
	public void bookParticipantToCourse(PersonKey participantKey, PersonKey ownerKey, BookingKey startFromBooking, PrivilegeTentativeMode privilegeMode, UserInterfaceType userInterfaceType, Optional<SimpleDate> endDate, Optional<SubscriptionKey> subscriptionKey) throws ClientException {

		Booking firstBooking = bookingService.findByKey(startFromBooking);

		bookingProgramParticipationService.bookParticipantToCourse(participantKey, ownerKey, firstBooking.getBookingProgramKey(), firstBooking, privilegeMode, userInterfaceType, endDate, subscriptionKey);
	}

	@Override
	public void cancelCourseParticipation(PersonKey participantKey, BookingKey startBookingKey, UserInterfaceType userInterfaceType, ParticipationCancelationReason reason) throws ClientException {
		bookingProgramParticipationService.cancelCourseParticipation(participantKey, startBookingKey, userInterfaceType, reason);
	}

	@Override
	public void confirmParticipantToCourse(PersonKey participantKey, PersonKey ownerKey, BookingProgramKey courseKey, BookingKey startFromBooking, UserInterfaceType userInterfaceType,
										   Optional<SimpleDate> endDate, Optional<SubscriptionKey> subscriptionKey) throws ClientException {
		// Passes null for the service's two trailing parameters, which this entry point never
		// supplies.
		bookingProgramParticipationService.confirmParticipantToCourse(participantKey, ownerKey, courseKey, startFromBooking, userInterfaceType, endDate, subscriptionKey, null, null);
	}

	@Override
	public void moveCourseParticipationFromSubscription(PersonKey participantKey, PersonKey ownerKey, BookingProgramKey courseKey, BookingKey startFromBooking, SubscriptionKey subscriptionKey, UserInterfaceType userInterfaceType, Optional<SimpleDate> endDate) throws ClientException {
		bookingProgramParticipationService.moveCourseParticipationFromSubscription(participantKey, ownerKey, courseKey, startFromBooking, subscriptionKey, userInterfaceType, endDate);
	}

	@Override
	public void stopCourseParticipationFromSubscription(SubscriptionKey subscriptionKey, SimpleDate endingDate, UserInterfaceType userInterfaceType) throws ClientException {

		// The subscription key, ending date and interface type go to the service unchanged, with
		// no null checks here.
		bookingProgramParticipationService.stopCourseParticipationFromSubscription(subscriptionKey, endingDate, userInterfaceType);

	}

	// personKey may be null and is then handled as "no person", but courseKey and bookingKey must
	// be set. Products other than clipcards and subscription periods are dropped from the result.
	@Override
	@FlushControl()
	public CourseParticipationPrivilegeStatusDTO getPrivilegeStatusForCourse(PersonKey personKey, BookingProgramKey courseKey, BookingKey bookingKey) {

		Preconditions.checkNotNull(courseKey);
		Preconditions.checkNotNull(bookingKey);
		log.debug("Getting privilege status for person {} trying to attend the course {}", personKey, courseKey);

		try {

			// A null key gives a null person; the service gets that null, and the
			// existing-subscription list below comes back empty.
			final Person person = personKey == null ? null : PersonUtil.getLocalHome().findByPersonKey(personKey);
			// The booking is loaded through the entity home with its federated integer key, not
			// through bookingService.
			final Booking booking = BookingUtil.getLocalHome().findByPrimaryKey(bookingKey.toFederatedIntegerKey());
			final BookingProgram course = bookingProgramService.findByPrimaryKey(courseKey);

			ParticipationPrivilegeStatusDTO privilegeStatusForCourse = bookingProgramParticipationService.getPrivilegeStatusForCourse(person, course, booking);
			final CenterKey centerKey = course.getCenter();

			final List<AccessProductDTO> accessProducts = privilegeStatusForCourse.getAccessProducts();

			// Clipcards are wrapped directly from their access product; course subscriptions are
			// appended after them below, so clipcards always come first in the result.
			final List<CourseProductWrapper> courseProductWrappers = accessProducts.stream()
					.filter(p -> p.getType() == ProductType.CLIPCARD)
					.map(CourseProductWrapper::fromAccessProduct)
					.collect(Collectors.toList());

			// A set is used so each subscription-period product is looked up once. For example,
			// products [clipcard A, subscription B, other C] give wrappers [A, then B's available
			// subscription], and C appears nowhere.
			final Set<AccessProductDTO> subscriptionProducts = accessProducts.stream()
					.filter(p -> p.getType() == ProductType.SUBSCRIPTION_PERIOD)
					.collect(Collectors.toSet());

			courseProductWrappers.addAll(getSubscriptions(centerKey, personKey, subscriptionProducts));

			final List<SubscriptionCourseWrapper> subscriptionCourses;

			// Existing subscriptions are only offered as an alternative when the person has no
			// privilege for the course.
			if (privilegeStatusForCourse.getPrivilege() == null) {
				subscriptionCourses = getSubscriptionCourseList(person, course, booking);
			} else {
				subscriptionCourses = Collections.emptyList();
			}

			return new CourseParticipationPrivilegeStatusDTO(privilegeStatusForCourse.isRequiredWhenBooking(), privilegeStatusForCourse.getPrivilege(), courseProductWrappers, subscriptionCourses);

		} catch (ObjectNotFoundException e) {
			// Any entity lookup that finds nothing becomes an unchecked EJBException, which the
			// EJB container treats as a system exception.
			throw new EJBException(e);
		}
	}

	// Each existing subscription from the service is kept unless one of its recurring
	// participations, between the booking's start date and the course's stop date, is on a
	// non-continuous course. Each kept wrapper lists the linked programs' keys and names in the
	// same order.
	private List<SubscriptionCourseWrapper> getSubscriptionCourseList(Person person, BookingProgram course, Booking booking) {
		if (person == null) {
			return Collections.emptyList();
		}
		List<Subscription> subscriptionList = bookingProgramParticipationService.getExistingSubscriptionPrivilegeStatuses(person, course, booking);
		List<SubscriptionCourseWrapper> wrapperList = Lists.newArrayList();

		for (Subscription subscription : subscriptionList) {
			// The interval has the same value on every pass, from booking start to course stop in
			// the course's center.
			final TimeInterval timeInterval = new TimeInterval(booking.getStartDate(), course.getStopDate(), course.getCenter());
			List<RecurringParticipation> participations = recurringParticipationService.getRecurringParticipationsWithinInterval(subscription.getSubscriptionKey(), timeInterval);

			// With no participations, anyMatch is false, so a subscription not yet linked to any
			// course is kept. One linked only to continuous courses X and Y is kept with [X, Y];
			// one linked to fixed course Z is skipped.
			boolean skipIfLinkedToFixedCourse = participations.stream().anyMatch((participation) -> !participation.getBookingProgram().isContinuous());
			if (skipIfLinkedToFixedCourse) {
				continue;
			}

			SubscriptionCourseWrapper wrapper = new SubscriptionCourseWrapper(subscription.getSubscriptionKey(), subscription.getSubscriptionType().getName(), subscription.getEndDate(),
					participations.stream().map(p -> p.getBookingProgram().getKey()).collect(Collectors.toList()),
					participations.stream().map(p -> p.getBookingProgram().getName()).collect(Collectors.toList()));
			wrapperList.add(wrapper);
		}
		return wrapperList;
	}

	// Turns subscription-period access products into the course subscriptions the person may buy
	// at the center. The order follows the subscription service's result, not the input set.
	private List<CourseProductWrapper> getSubscriptions(CenterKey centerKey, PersonKey personKey, Set<AccessProductDTO> accessProducts) {
		Set<ProductKey> productKeys = accessProducts.stream()
				.map(p -> ProductKey.fromFederatedIntegerKey(p.getKey()))
				.collect(Collectors.toSet());

		// Returning early skips both the required-action check and the product query when no
		// subscription products were offered.
		if (productKeys.isEmpty()) {
			return Collections.emptyList();
		}

		// The required-action check runs with this facade's security checker before any available
		// products are loaded.
		subscriptionRequiredActionChecker.checkRequiredAction(personKey, getSecurityChecker());
		List<AvailableSubscriptionProductDTO> availableSubscriptionProducts = subscriptionService.getAvailableSubscriptionProducts(centerKey, personKey, SubscriptionTypeType.COURSE, productKeys);

		final List<CourseProductWrapper> courseProducts = Lists.newArrayList();
		for (AvailableSubscriptionProductDTO subscriptionProduct : availableSubscriptionProducts) {
			// Each available product is matched back to its access product by comparing the raw
			// keys, one scan of the set per product.
			final java.util.Optional<AccessProductDTO> accessProductDTO = accessProducts.stream()
					.filter(p -> p.getKey().equals(subscriptionProduct.getKey()))
					.findFirst();
			// An available product whose key is not among the requested ones fails with
			// IllegalStateException instead of being silently dropped.
			Preconditions.checkState(accessProductDTO.isPresent(), "Available subscription was loaded without an access product");

			courseProducts.add(CourseProductWrapper.fromSubscription(accessProductDTO.get(), subscriptionProduct));
		}

		return courseProducts;
	}

	@Override
	public List<BookingProgramTypeKey> getBookingProgramTypes(PersonKey personKey) {
		return bookingProgramParticipationService.getPersonBookingProgramTypes(personKey);
	}

	@Override
	public void renewTentativeCourseParticipation(PersonKey participantKey, PersonKey ownerKey, BookingProgramKey courseKey, BookingKey bookingKey, UserInterfaceType userInterfaceType, Optional<SimpleDate> endDate) throws ClientException {
		bookingProgramParticipationService.renewTentativeCourseParticipation(participantKey, ownerKey, courseKey, bookingKey, userInterfaceType, endDate);
	}

	@Override
	public List<RecurringParticipationDTO> getRecurringParticipations(BookingProgramKey bookingProgramKey) {
		final List<RecurringParticipation> recurringParticipations = recurringParticipationService.getRecurringParticipationsForBookingProgram(bookingProgramKey);
		// Each entity goes through the shared converter, so owner and installment-plan defaults
		// match the single-item lookups.
		return recurringParticipations.stream().map(this::toRecurringParticipationDTO).collect(Collectors.toList());
	}

	@Override
	public Optional<SubscriptionKey> getSubscriptionKeyFromRecurringParticipation(RecurringParticipationKey recurringParticipationKey) {
		final RecurringParticipation recurringParticipation = recurringParticipationService.find(recurringParticipationKey);
		// The entity's own optional is returned as is, so it is absent when the entity holds no
		// subscription key.
		return recurringParticipation.getSubscriptionKey();
	}

	@Override
	public RecurringParticipationDTO getRecurringParticipation(RecurringParticipationKey recurringParticipationKey) {
		return toRecurringParticipationDTO(recurringParticipationService.find(recurringParticipationKey));
	}

	// A missing owner falls back to the participant, and a missing installment plan becomes null.
	// For example, participant P with no owner yields a DTO whose owner is P.
	private RecurringParticipationDTO toRecurringParticipationDTO(RecurringParticipation recurringParticipation) {
		final PersonKey participantKey = recurringParticipation.getParticipantKey();
		return new RecurringParticipationDTO(recurringParticipation.getKey(), SimplePersonDTOFactory.get(participantKey), recurringParticipation.getStartTime(), recurringParticipation.getEndTime(),
				recurringParticipation.getBookingProgram().getKey(), recurringParticipation.getInstallmentPlanKey().orElse(null), recurringParticipation.getOwnerKey().or(participantKey));
	}

	@Override
	public CourseParticipationAvailableEndDates getAvailableEndDatesAtSignup(BookingProgramKey courseKey, SimpleDateTime startTime, PersonKey personKey, SubscriptionTypeKey subscriptionTypeKey, ClipcardTypeKey clipcardTypeKey, SimpleDate subscriptionEndDate, int clips) throws ClientException {
		// Passes the signup choices, subscription end date and clip count straight through; what
		// fits is decided in CourseSubscriptionService.
		return courseSubscriptionService.getAvailableEndDatesAtSignup(courseKey, startTime, personKey, subscriptionTypeKey, clipcardTypeKey, subscriptionEndDate, clips);
	}

	@Override
	public List<RecurringParticipationDTO> getRecurringParticipationsFromDate(SubscriptionKey subscriptionKey, SimpleDate fromDate) {
		// The subscription key and from-date go to the recurring participation service unchanged.
		final List<RecurringParticipation> recurringParticipations = recurringParticipationService.getRecurringParticipationsFromDate(subscriptionKey, fromDate);
		return recurringParticipations.stream().map(this::toRecurringParticipationDTO).collect(Collectors.toList());
	}

	@Override
	public Collection<ParticipationDTO> getAllBookingParticipationsForPerson(BookingProgramKey courseKey, PersonKey personKey) {
		// Copying into a HashSet removes entities that are equal by Participation's equals. The
		// result is therefore in hash order, not in query order.
		Collection<Participation> participations = new HashSet<>(participationEntityService.findAllByBookingProgramAndPerson(courseKey, personKey));
		return participations.stream().map(Participation::getParticipationDTO).collect(Collectors.toList());
	}

	@Override
	public Collection<ParticipationDTO> getAllBookingParticipationsForPerson(String bookingName, PersonKey personKey) {
		// Same de-duplication as the key-based overload, but participations are found by booking
		// name.
		Collection<Participation> participations = new HashSet<>(participationEntityService.findAllByBookingNameAndPerson(bookingName, personKey));
		return participations.stream().map(Participation::getParticipationDTO).collect(Collectors.toList());
	}

	@Override
	public void removeParticipant(PersonKey personKey, BookingProgramKey bookingProgramKey, SimpleDate fromDate, ParticipationCancelationReason reason, UserInterfaceType interfaceType, boolean sendCancelMessage) throws ClientException {

		// These checks throw NullPointerException before any service work. sendCancelMessage is
		// the only argument that is not checked, being a primitive.
		Preconditions.checkNotNull(personKey);
		Preconditions.checkNotNull(bookingProgramKey);
		Preconditions.checkNotNull(fromDate);
		Preconditions.checkNotNull(reason);
		Preconditions.checkNotNull(interfaceType);

		bookingProgramParticipationService.removeParticipant(personKey, bookingProgramKey, fromDate, reason, interfaceType, sendCancelMessage);
	}

	@Override
	public void removeTentativeParticipations(PersonKey personKey, BookingProgramKey bookingProgramKey, UserInterfaceType interfaceType) throws ClientException {
		Preconditions.checkNotNull(personKey);
		Preconditions.checkNotNull(bookingProgramKey);
		Preconditions.checkNotNull(interfaceType);

		// The fourth argument is always true from this entry point.
		bookingProgramParticipationService.removeTentativeParticipations(personKey, bookingProgramKey, interfaceType, true);

	}

	@Override
	public void cancelSignup(PersonKey participantKey, BookingProgramKey bookingProgramKey, UserInterfaceType interfaceType, ParticipationCancelationReason reason) throws ClientException {
		// Same null checks as removeParticipant, except there is no date, because the whole signup
		// is cancelled.
		Preconditions.checkNotNull(participantKey);
		Preconditions.checkNotNull(bookingProgramKey);
		Preconditions.checkNotNull(reason);
		Preconditions.checkNotNull(interfaceType);

		bookingProgramParticipationService.cancelSignup(participantKey, bookingProgramKey, interfaceType, reason);
	}

	@Override
	public void validateRecurringParticipationCancellation(RecurringParticipationKey recurringParticipationKey, ParticipationCancelationReason reason) throws ClientException {
		// The entity is loaded first because the validation works on the entity, not on its key.
		final RecurringParticipation recurringParticipation = recurringParticipationService.find(recurringParticipationKey);
		recurringParticipationService.validateRecurringParticipationCancellation(recurringParticipation, reason);
	}

	@Override
	public void checkOwnerBelowMinimumAge(PersonKey ownerKey, PersonKey participantKey, CenterKey centerKey) throws ClientException {
		// Reports an owner below the minimum age at the center by throwing ClientException from
		// the service.
		bookingProgramParticipationService.checkOwnerBelowMinimumAge(ownerKey, participantKey, centerKey);
	}

	@Override
	public void stopCourseClipCardSubscription(ParticipationKey participationKey, UserInterfaceType interfaceType) throws ClientException {
		// Only the participation key and interface type are passed; the service resolves the
		// clipcard subscription.
		bookingProgramParticipationService.stopCourseClipCardSubscription(participationKey, interfaceType);
	}
}
