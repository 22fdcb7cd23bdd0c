/*
 * Serves camp booking programs to staff, system and API callers as a stateless EJB facade.
 * Booking, cancelling and changing participations go to BookingProgramParticipationService, and
 * prices come from BookingProgramPriceService; this class combines their results into DTOs for
 * camp details, price summaries, edit views and show-up screens. Adding camps through the API
 * locks the basket and builds one item group per paying participant. Participants with nothing to
 * buy are confirmed directly, the installment plan is checked, and the groups go to APIService.
 * Editing through the API cancels tentative participations and works out which added bookings
 * existing clips do not cover. It then changes the bookings, sells on an open installment plan, or
 * books tentatively and returns the basket items.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.person.PersonPicture;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationService;
import com.dorviren.clublead.server.booking.course.BookingProgramPriceService;
import com.dorviren.clublead.server.booking.course.BookingProgramService;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeService;
import com.dorviren.clublead.server.booking.exceptions.CampExistForParticipantException;
import com.dorviren.clublead.server.booking.exceptions.CampMissingForParticipantException;
import com.dorviren.clublead.server.booking.exceptions.EditCampWithFullCampProductNotSupportedException;
import com.dorviren.clublead.server.booking.exceptions.OwnerAndParticipantNotRelatedException;
import com.dorviren.clublead.server.booking.exceptions.ProgramTypeNotSupportedException;
import com.dorviren.clublead.server.booking.exceptions.RemovingAllParticipationsNotSupportedException;
import com.dorviren.clublead.server.booking.group.GroupDAO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.participation.ParticipationUtil;
import com.dorviren.clublead.server.booking.participation.RecurringParticipationService;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.booking.program.exception.ParticipantNotFoundOnBookingProgramException;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.SimpleResourceDTO;
import com.dorviren.clublead.server.booking.rules.NotTooEarlyToShowupBookingRule;
import com.dorviren.clublead.server.booking.rules.NotTooLateToShowupByStaffBookingRule;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.core.entities.InstallmentPlanConfig;
import com.dorviren.clublead.server.core.entities.RecurringParticipation;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigMapper;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigService;
import com.dorviren.clublead.server.payment.InstallmentPlanEntityService;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanService;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.dorviren.clublead.server.person.RelationService;
import com.dorviren.clublead.server.privilege.selection.PrivilegeVerification;
import com.dorviren.clublead.server.product.GlobalProductKey;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketService;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.server.booking.program.BookingProgramType;
import com.dorviren.server.booking.program.BookingProgramTypeEntityService;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.gl.api.APIService;
import dk.talnotia.eclub.gl.cr.PayoutInstructions;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.ic.NoSuchShoppingBasketException;
import dk.talnotia.eclub.gl.ic.ProductIDCache;
import dk.talnotia.eclub.gl.ic.ProgramBasketItemAccessInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketStatusVO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.EntityLocker;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.PersonWithContactInfoDTO;
import dk.talnotia.eclub.subscription.BuyoutClipcardInfoDTO;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.ClipcardEntityService;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.ClientException;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stateless session bean with a class-level role restriction to STAFF and SYSTEM; two methods
 * widen it to API callers by redeclaring the annotation.
 */
@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class CampFacadeBean implements CampFacade {

    // Used only for debug traces in the API edit flow and in the clip refund, so nothing here logs
    // at info level or above.
    private static final Logger log = LoggerFactory.getLogger(CampFacadeBean.class);

    @EJB
    private BookingProgramPriceService bookingProgramPriceService;

    @EJB
    private BookingProgramParticipationService bookingProgramParticipationService;

    @EJB
    private BookingProgramService bookingProgramService;

    // Computes the availability figure for camp details and loads the camp view that the edit DTO
    // carries.
    @EJB
    private CampSearchService campSearchService;

    @EJB
    private PersonFacade personFacade;

    @EJB
    private PersonService personService;

    @EJB
    private BookingProgramTypeService bookingProgramTypeService;

    @EJB
    private APIService apiService;

    @EJB
    private InstallmentPlanConfigService installmentPlanConfigService;

    @EJB
    private InstallmentPlanService installmentPlanService;

    // Consulted only to check that the owner has a payment agreement before an installment plan is
    // validated.
    @EJB
    private PaymentAgreementService paymentAgreementService;

    @EJB
    private ParticipationEntityService participationEntityService;

    @EJB
    private BookingProgramEntityService bookingProgramEntityService;

    @EJB
    private RecurringParticipationService recurringParticipationService;

    @EJB
    private ClipcardEntityService clipcardEntityService;

    // Turns priced camp activities into shopping basket items, both for a new sale and for a
    // post-sale edit.
    @EJB
    private CampActivityPriceSummaryConverterFacade campActivityPriceSummaryConverterFacade;

    @EJB
    private ParticipationManagementService participationManagementService;

    @EJB
    private InstallmentPlanEntityService installmentPlanEntityService;

    @EJB
    private ShoppingBasketService shoppingBasketService;

    @EJB
    private BookingProgramTypeEntityService bookingProgramTypeEntityService;

    // Supplies the owner's close family, which decides whether an owner may edit another person's
    // camp participations.
    @EJB
    private RelationService relationService;

    // Performs the clip card buyout that refunds a participant's camp clips.
    @EJB
    private SubscriptionFacade subscriptionFacade;

    // Builds one price summary per selection by calling the single-person overload, in the
    // iteration order of selections and with the same campaign codes for everyone; an empty
    // collection gives an empty result without ever checking that the key is a camp.
    @Override
    public Collection<CampPriceSummaryForPersonDTO> getCampPriceSummary(BookingProgramKey campKey, Collection<CampParticipantSelectionDTO> selections, Collection<String> campaignCodes) throws ClientException {
        Collection<CampPriceSummaryForPersonDTO> result = new ArrayList<>();
        for (CampParticipantSelectionDTO selection : selections) {
            result.add(new CampPriceSummaryForPersonDTO(selection.getParticipantKey(), getCampPriceSummary(campKey, selection.getParticipantKey(), selection.getBookingSelections(), campaignCodes)));
        }
        return result;
    }

    @Override
    public CampPriceSummaryDTO getCampPriceSummary(BookingProgramKey campKey, PersonKey personKey, CampBookingSelectionDTO participationSelection, Collection<String> campaignCodes) throws ClientException {
        // Fails with IllegalArgumentException before any pricing when the key is not a camp; the
        // message string is concatenated even when the check passes.
        Preconditions.checkArgument(bookingProgramService.isCamp(campKey), "Booking Program with key: " + campKey + " is not a camp");

        // Yields one entry per camp activity, each holding the per-person products for this
        // person's selection.
        List<CampActivityProduct> productsWithPrices = bookingProgramPriceService.calculateCampActivityPricesForPerson(campKey, personKey, participationSelection, campaignCodes);

        // Each activity goes through the static map below, so activities without person products
        // still appear, with no price.
        List<CampActivityPriceSummaryDTO> campActivities = productsWithPrices.stream().map(CampFacadeBean::map).collect(Collectors.toList());
        CampPriceSummaryDTO.Builder builder = CampPriceSummaryDTO.Builder.withCampActivities(campActivities);
        // The total adds only the non-null person prices, so activities this person does not buy
        // count as nothing; for example 360 and 150 plus an activity with no product give 510, and
        // no activities give BigDecimal.ZERO.
        builder.withTotal(campActivities.stream().filter(campActivity -> campActivity.getPersonPrice(personKey) != null)
                .map(campActivity -> campActivity.getPersonPrice(personKey))
                .reduce(BigDecimal.ZERO, BigDecimal::add));
        return builder.build();
    }

    // An activity without person products becomes a DTO carrying only key and name. Otherwise each
    // person price is the unit price times the quantity, e.g. 120 × 3 = 360, and it is null for a
    // person who has no product on the activity.
    private static CampActivityPriceSummaryDTO map(CampActivityProduct campActivityProduct) {
        if (campActivityProduct.getCampPersonProducts().isEmpty()) {
            return new CampActivityPriceSummaryDTO(campActivityProduct.getActivityKey(), campActivityProduct.getActivityName());
        }
        Collection<CampBookingPersonPriceDTO> personPrices = campActivityProduct.getCampPersonProducts().stream()
                // filter products without person. Should not happen
                .filter(p -> p.getPersonKey().isPresent())
                .map(p -> new CampBookingPersonPriceDTO(p.getPersonKey().get(),
                        p.getCampProduct().map(product -> product.getPersonPrice().multiply(product.getQuantity())).orElse(null)))
                .collect(Collectors.toList());

        // Product and quantity are taken from the first person product
        Optional<CampActivityProduct.CampProduct> campProduct = Optional.empty();
        if (!campActivityProduct.getCampPersonProducts().isEmpty()) {
            CampPersonProduct campPersonProduct = campActivityProduct.getCampPersonProducts().iterator().next();
            campProduct = campPersonProduct.getCampProduct();
        }

        // When the first person product has no product, the DTO gets a null product and quantity 0
        // even though the person price list may hold prices from other entries.
        return new CampActivityPriceSummaryDTO(campActivityProduct.getActivityKey(),
                campActivityProduct.getActivityName(),
                campProduct.map(CampActivityProduct.CampProduct::getProduct).orElse(null),
                campProduct.map(CampActivityProduct.CampProduct::getQuantity).orElse(0),
                personPrices);
    }

    // Loads the full Person entity for name and birth date; the flag is true when the key is in
    // the camp's already-participating set.
    private static CampBookingParticipantDTO getCampBookingParticipantDTO(PersonKey participantKey, Set<PersonKey> alreadyParticipating) {
        Person participant = getPerson(participantKey);
        return new CampBookingParticipantDTO(participant.getPersonKey(), participant.getPersonName(), participant.getBirthDate(),
                alreadyParticipating.contains(participantKey));
    }

    // Looks the person up through the entity's local home; a missing person is rethrown as an
    // unchecked EJBException, so callers see no checked finder exception.
    private static Person getPerson(PersonKey personKey) {
        try {
            return PersonUtil.getLocalHome().findByPrimaryKey(personKey);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public void cancelCampParticipation(PersonKey participantKey, BookingProgramKey bookingProgramKey, UserInterfaceType userInterfaceType, ParticipationCancelationReason reason) throws ClientException {
        // Recurring participations are expected to exist unless the backwards-compatibility flag
        // for the old camp sale is set; the service receives this expectation together with the
        // cancellation.
        boolean expectRecurringParticipationIsCreated = !BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.OLD_CAMP_SALE_CREATE_BOOKINGS);
        bookingProgramParticipationService.cancelCampParticipation(participantKey, bookingProgramKey, userInterfaceType, reason, expectRecurringParticipationIsCreated);
    }

    @Override
    public void bookParticipantToCamp(PersonKey personKey, PersonKey ownerKey, BookingProgramKey campKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO campSelection) throws ClientException {
        // Wraps the single participant into a one-element list so the batch method does all the
        // work.
        bookParticipantsToCamp(campKey, ownerKey, userInterfaceType, Collections.singletonList(new CampParticipantSelectionDTO(personKey, campSelection)));
    }

    // Books participants one at a time through the participation service; a ClientException from
    // one participant ends the loop, so later participants are not attempted.
    @Override
    public void bookParticipantsToCamp(BookingProgramKey campKey, PersonKey ownerKey, UserInterfaceType userInterfaceType, Collection<CampParticipantSelectionDTO> participants) throws ClientException {
        for (CampParticipantSelectionDTO participant : participants) {
            bookingProgramParticipationService.bookParticipantToCamp(
                    participant.getParticipantKey(),
                    ownerKey,
                    campKey,
                    userInterfaceType,
                    participant.getBookingSelections());
        }
    }

    // Changes each participant's bookings in turn and gathers the keys of the participations the
    // service reports as cancelled, in participant order.
    @Override
    public Collection<ParticipationKey> changeCampParticipations(BookingProgramKey campKey, PersonKey ownerKey, UserInterfaceType userInterfaceType, Collection<CampParticipantSelectionDTO> participants, ParticipationCancelationReason cancellationReason) throws ClientException {
        Collection<ParticipationKey> cancelledParticipationKeys = new ArrayList<>();
        for (CampParticipantSelectionDTO participant : participants) {
            cancelledParticipationKeys.addAll(
                    bookingProgramParticipationService.changeCampParticipations(
                            participant.getParticipantKey(),
                            ownerKey,
                            campKey,
                            userInterfaceType,
                            participant.getBookingSelections(),
                            cancellationReason)
            );
        }

        return cancelledParticipationKeys;
    }

    // Tentatively books each participant's new selection through the service, one participant
    // after another.
    @Override
    public void bookTentativelyForCampBookingsChange(BookingProgramKey campKey, PersonKey ownerKey, UserInterfaceType userInterfaceType, Collection<CampParticipantSelectionDTO> participants) throws ClientException {
        for (CampParticipantSelectionDTO participant : participants) {
            bookingProgramParticipationService.bookTentativelyForCampParticipationsChange(participant.getParticipantKey(), ownerKey, campKey, userInterfaceType, participant.getBookingSelections());
        }
    }

    // Confirms a participant without any purchase, passing an empty collection and false to the
    // service; the basket builder calls it with a null installment plan and the API interface when
    // nothing is for sale.
    @Override
    public void confirmParticipantToCampNotRequiringPurchase(PersonKey participantKey, PersonKey ownerKey, BookingProgramKey campKey, @Nullable InstallmentPlanKey installmentPlanKey, UserInterfaceType userInterfaceType, CampBookingSelectionDTO selection) throws ClientException {
        bookingProgramParticipationService.confirmParticipantToCamp(participantKey, ownerKey, campKey, installmentPlanKey, userInterfaceType,
                selection,
                Collections.emptyList(), false);
    }

    @Override
    public CampDetailsDTO getCampDetails(BookingProgramKey campKey, @Nullable PersonKey participantKey, Collection<String> campaignCodes, boolean participantOnly) throws ClientException {
        // The service takes participantOnly before campaignCodes, which is the opposite of this
        // method's parameter order.
        CampDetails camp = bookingProgramService.getCampDetails(campKey, participantKey, participantOnly, campaignCodes);
        return map(camp);
    }

    // Loads every camp's details first and maps them afterwards, keeping the order of campKeys.
    @Override
    public Collection<CampDetailsDTO> getCampsDetails(Collection<BookingProgramKey> campKeys, @Nullable PersonKey participantKey, boolean participantOnly, Collection<String> campaignCodes) throws ClientException {
        Collection<CampDetails> campDetails = Lists.newArrayList();
        for (BookingProgramKey campKey : campKeys) {
            campDetails.add(bookingProgramService.getCampDetails(campKey, participantKey, participantOnly, campaignCodes));
        }
        return campDetails.stream().map(this::map).collect(Collectors.toList());
    }

    // Assembles the camp DTO from the entity and its booking details. The program type is resolved
    // for the camp center's scope, inactive types included. Bookings are split into main camp
    // bookings and electives by activity type, and a booking that is neither is left out of the
    // schedule.
    private CampDetailsDTO map(CampDetails campDetails) {
        BookingProgram camp = campDetails.getCamp();

        SimpleDateInterval dateInterval = new SimpleDateInterval(camp.getStartDate(), camp.getStopDate());

        BookingProgramTypeDTO programType = bookingProgramTypeService.getBookingProgramTypeResolvedIncludeInactive(
                campDetails.getCampTypeDefinitionKey(), camp.getCenter().getScopeKey());

        // Null when the program type has no single-days configuration; otherwise the open date is
        // the camp start date and the allowed-from date may be null.
        CampSingleDaysOpenDTO singleDaysOpenDTO = programType.getSingleDaysBookingConfiguration()
                .map(c -> new CampSingleDaysOpenDTO(c.isSingleDaysBookingEnabled(), dateInterval.getFromDate(),
                        c.getAllowSingleDaysFrom().orNull()))
                .orElse(null);

        // Main camp bookings
        List<CampBookingDetails> mainCampBookings = campDetails.getBookingDetails()
                .stream()
                .filter(d -> d.getBooking().getActivity().getActivityType().isCampProgram())
                .collect(Collectors.toList());

        // Each main booking gives one day count of start date, capacity and booked count, and
        // availability is computed from that list alone, so electives never affect it.
        List<CampData.DayCount> bookingCounts = mainCampBookings
                .stream().map(b -> new CampData.DayCount(b.getBooking().getStartDate(), b.getBooking().getClassCapacity(), b.getBooked()))
                .collect(Collectors.toList());
        CampParticipationStatusDTO participationStatus = campSearchService.computeAvailability(bookingCounts);

        // Main bookings keep the order in which the camp details returned them.
        List<CampBookingDetailsDTO> campDetailDTOs = mainCampBookings
                .stream()
                .map(CampFacadeBean::map)
                .collect(Collectors.toList());

        // Electives are sorted by start time before grouping, and the LinkedHashMap keeps
        // first-seen order, so the map keys follow the earliest start time. Entries are grouped by
        // a key built from activity key and start time, so an elective activity at 10:00 on two
        // days lands in one list when those keys are equal.
        Map<ElectivesMapKey, List<CampBookingDetailsDTO>> electiveDetailDTOs = campDetails.getBookingDetails()
                .stream()
                .filter(d -> d.getBooking().getActivity().getActivityType().isCampElective())
                .sorted(Comparator.comparing(d -> d.getBooking().getStartTime()))
                .collect(Collectors.groupingBy(d -> new ElectivesMapKey(d.getBooking().getActivityDTO().getActivityKey(), d.getBooking().getStartTime()),
                        LinkedHashMap::new,
                        Collectors.mapping(CampFacadeBean::map, Collectors.toList())));

        CampScheduleDTO schedule = new CampScheduleDTO(campDetailDTOs, electiveDetailDTOs);

        // The age restriction comes from the first main camp booking only, and it is absent when
        // the camp has no main bookings.
        Optional<AgeRestrictionDTO> ageRestriction = mainCampBookings.isEmpty() ?
                Optional.empty() :
                Optional.ofNullable(mainCampBookings.get(0).getBooking().getAgeRestrictedByBooking().orNull());

        List<CampBookingParticipantDTO> participants = campDetails.getParticipants().stream()
                .map(participant -> getCampBookingParticipantDTO(participant, campDetails.getAlreadyParticipating()))
                .collect(Collectors.toList());

        // Stays null when the details carry no person full-camp product, so the DTO then has no
        // full-camp prices.
        CampPersonPricesDTO fullCampPersonPrices = campDetails.getPersonFullCampProduct() == null ?
                null :
                new CampPersonPricesDTO(mapPersonFullCampProductToPersonPrices(campDetails.getPersonFullCampProduct()));

        // Cached times that are not set stay null instead of becoming a default time.
        SimpleTime earliestTime = Optional.ofNullable(camp.getCachedEarliestTime()).map(SimpleTime::new).orElse(null);
        SimpleTime latestTime = Optional.ofNullable(camp.getCachedLatestTime()).map(SimpleTime::new).orElse(null);
        // The semester is resolved for the camp's center only when the camp has a semester key and
        // the full semester is found; otherwise it is null.
        SemesterDTO semester = camp.getSemesterKey()
                .flatMap(k -> GroupDAO.getFullSemester(k).map(fs -> fs.getResolvedNode(camp.getCenter())))
                .orElse(null);

        return new CampDetailsDTO(
                camp.getKey(),
                programType,
                camp.getName(),
                dateInterval,
                camp.getCenter(),
                schedule,
                singleDaysOpenDTO,
                participationStatus,
                camp.getCachedPrice(),
                earliestTime,
                latestTime,
                ageRestriction.orElse(null),
                participants,
                fullCampPersonPrices,
                campDetails.getFullCampProduct(),
                camp.getState(),
                semester);
    }

    // The two filters run before the mapper, so the unchecked get calls inside it cannot meet an
    // empty Optional. Unlike the activity mapping, the price used is the unit person price with no
    // quantity applied.
    private List<CampBookingPersonPriceDTO> mapPersonFullCampProductToPersonPrices(Collection<CampPersonProduct> personFullCampProduct) {
        Function<CampPersonProduct, CampBookingPersonPriceDTO> mapToPersonPrice = x -> new CampBookingPersonPriceDTO(x.getPersonKey().get(),
                x.getCampProduct().get().getPersonPrice());

        return personFullCampProduct.stream()
                .filter(x -> x.getCampProduct().isPresent())
                .filter(x -> x.getPersonKey().isPresent())
                .map(mapToPersonPrice)
                .collect(Collectors.toList());
    }

    // Flattens every resource booking list, skipping null lists, into simple resource DTOs.
    // Participants are taken from the booking's participations whose state is not CANCELLED, while
    // the booked count comes from the details rather than from that list.
    private static CampBookingDetailsDTO map(CampBookingDetails campBookingDetails) {
        Booking booking = campBookingDetails.getBooking();
        List<SimpleResourceDTO> resources = booking.getResourceBookings().values().stream()
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .map(r -> new SimpleResourceDTO(r.getKey(), r.getName(), r.getExternalId(), r.getWebName()))
                .collect(Collectors.toList());

        SimpleTimeInterval timeInterval = new SimpleTimeInterval(booking.getStartTime(), booking.getStopTime());
        return new CampBookingDetailsDTO(
                booking.getBookingKey(),
                booking.getName(),
                booking.getDescription(),
                booking.getStartDate(),
                timeInterval,
                booking.getBookingProgramKey(),
                booking.getActivityDTO().getActivityKey(),
                resources,
                new SimpleBookingParticipationStatusDTO(
                        booking.getClassCapacity(),
                        campBookingDetails.getBooked(),
                        booking.getParticipations().stream()
                                .filter(p -> p.getState() != ParticipationState.CANCELLED)
                                .map(p -> PersonKey.fromFederatedIntegerKey(p.getParticipantKey()))
                                .collect(Collectors.toList())),
                map(campBookingDetails.getProduct()),
                booking.getAgeRestrictedByBooking().orNull(),
                booking.getAdditionalInfo());
    }

    @Override
    public ShoppingBasketStatusVO addCampsForAPI(ShoppingBasketKey shoppingBasketKey, PersonKey ownerKey, Collection<CampParticipationForBasketDTO> campParticipations, InstallmentPlanConfigKey installmentPlanConfigKey, PaymentAgreementKey paymentAgreementKey) throws ClientException {
        // The basket is locked before any reading or building, so everything done for this basket
        // below runs under that lock.
        EntityLocker.lockShoppingBasket(shoppingBasketKey);

        // A null config key means no call-level installment plan; the payment agreement key is set
        // only on this call-level config.
        InstallmentPlanConfigDTO installmentPlanConfig = getInstallmentPlanConfig(installmentPlanConfigKey);
        if (installmentPlanConfig != null) {
            installmentPlanConfig.setPaymentAgreementKey(paymentAgreementKey);
        }

        // Building the basket can already confirm participants whose selection needs no purchase,
        // before any item reaches the API service.
        List<List<ShoppingBasketItemDTO>> shoppingBasketItemsGroups = buildShoppingBasket(ownerKey, campParticipations, installmentPlanConfig);

        // The owner's center id is the center passed for the basket addition.
        int ownerCenterId = ownerKey.getCenterId();
        return apiService.addMultipleClipcardsToShoppingBasket(shoppingBasketKey, ownerCenterId, shoppingBasketItemsGroups);
    }

    // Returns at once when no plan is used. Otherwise the owner needs a payment agreement, looked
    // up with an absent Guava Optional for the default. The plan is validated against the smallest
    // group total: groups of 100 + 50 and of 80 give 80, and no groups give zero.
    private void validateInstallmentPlan(PersonKey ownerKey, BookingProgramKey campKey,
            InstallmentPlanConfigDTO installmentPlanConfig, List<List<ShoppingBasketItemDTO>> shoppingBasketItemsGroups) throws ClientException {
        if (installmentPlanConfig == null) {
            return;
        }
        // This check runs before the empty-groups check, so a missing agreement fails the call
        // even when the camp produced no items.
        if (!paymentAgreementService.getPaymentAgreementOrDefault(ownerKey, com.google.common.base.Optional.absent()).isPresent()) {
            throw new PaymentAgreementException("Payment agreement is required for installment plan");
        }
        BigDecimal minimumPriceOfInstallmentPlan = shoppingBasketItemsGroups
                .stream()
                .map(g -> g.stream()
                        .map(s -> s.getPrice().getPrice())
                        .reduce(BigDecimal.ZERO, BigDecimal::add))
                .min(Comparator.naturalOrder())
                .orElse(BigDecimal.ZERO);
        // Without any group there is nothing to sell on the plan. Otherwise the center of the first
        // item's product is used to validate the installment plan for every group of this camp.
        if (shoppingBasketItemsGroups.isEmpty()) {
            return;
        }
        CenterKey centerKey = shoppingBasketItemsGroups.get(0).get(0).getProduct().getKey().getCenterKey();
        installmentPlanService.validateInstallmentPlanConfig(
                installmentPlanConfig.getKey(),
                centerKey,
                ownerKey,
                minimumPriceOfInstallmentPlan,
                InstallmentPlanType.BOOKING_PROGRAM,
                null,
                Collections.singletonList(campKey));
    }

    // A null key gives a null DTO; otherwise the entity is read and mapped, with no payment
    // agreement key set on it.
    private InstallmentPlanConfigDTO getInstallmentPlanConfig(InstallmentPlanConfigKey key) {
        if (key == null) {
            return null;
        }
        InstallmentPlanConfig installmentPlanConfigEntity = installmentPlanConfigService.readInstallmentPlanConfig(key);
        return InstallmentPlanConfigMapper.mapEntityToDto(installmentPlanConfigEntity);
    }

    // Handles each camp participation in turn and appends its item groups in order. For each camp
    // it loads the camp and rejects participants already booked to it. It picks the installment
    // config, prices the selections without campaign codes and builds the items. Participants with
    // nothing to buy are confirmed, then the plan is validated for this camp.
    private List<List<ShoppingBasketItemDTO>> buildShoppingBasket(PersonKey ownerKey, Collection<CampParticipationForBasketDTO> campParticipations, InstallmentPlanConfigDTO installmentPlanConfig) throws ClientException {
        List<List<ShoppingBasketItemDTO>> shoppingBasketItemsGroups = new ArrayList<>();

        for (CampParticipationForBasketDTO participation : campParticipations) {
            List<CampParticipantSelectionDTO> selectedBookingsForPerson = participation.getParticipants().stream()
                    .map(x -> new CampParticipantSelectionDTO(x.getParticipantKey(), x.getBookingSelections()))
                    .collect(Collectors.toList());

            BookingProgramKey campKey = participation.getBookingProgramKey();
            BookingProgram camp = bookingProgramService.findByPrimaryKey(campKey);
            String campName = camp.getName();

            List<PersonKey> participantKeys = participation
                    .getParticipants()
                    .stream()
                    .map(CampParticipantSelectionDTO::getParticipantKey)
                    .collect(Collectors.toList());

            // Runs before any pricing. The exception is thrown inside the lambda, so it is
            // unchecked, and the first booked participant found aborts the whole basket.
            participantKeys.forEach(k -> {
                if (bookingProgramParticipationService.isBookedToCamp(k, campKey)) {
                    throw new CampExistForParticipantException(k, camp.getName(), campKey);
                }
            });

            // A camp participation that names its own installment config overrides the call-level
            // one; without its own key it falls back to the call-level config, which may be null.
            InstallmentPlanConfigDTO useInstallmentConfig = participation.getInstallmentPlanConfigKey()
                    .map(this::getInstallmentPlanConfig)
                    .orElse(installmentPlanConfig);

            // Prices for API baskets are computed without campaign codes.
            Collection<CampPriceSummaryForPersonDTO> campPriceSummary = getCampPriceSummary(campKey, selectedBookingsForPerson, Collections.emptyList());

            List<List<ShoppingBasketItemDTO>> subGroup = buildShoppingBasketItemsForCamp(campKey, campName, ownerKey, useInstallmentConfig, selectedBookingsForPerson, campPriceSummary);

            // Validation comes after the items are built, so any confirmations made for free
            // participants in this camp have already happened when validation fails.
            validateInstallmentPlan(ownerKey, campKey, useInstallmentConfig, subGroup);
            shoppingBasketItemsGroups.addAll(subGroup);
        }
        return shoppingBasketItemsGroups;
    }

    // Gives at most one item group per participant. A participant with a sellable product on any
    // activity gets a group of basket items; one with none is confirmed directly. Two participants
    // with one free gives a single group.
    private List<List<ShoppingBasketItemDTO>> buildShoppingBasketItemsForCamp(BookingProgramKey campKey, String campName, PersonKey ownerKey, InstallmentPlanConfigDTO installmentPlanConfig, List<CampParticipantSelectionDTO> selectedBookingsForPerson, Collection<CampPriceSummaryForPersonDTO> campPriceSummary) throws ClientException {
        List<List<ShoppingBasketItemDTO>> shoppingBasketItemsGroups = new ArrayList<>();
        for (CampPriceSummaryForPersonDTO priceSummaryForPerson : campPriceSummary) {
            PersonKey participantKey = priceSummaryForPerson.getParticipantKey();
            // The get cannot fail here, because every price summary was built from one of these
            // same selections and carries its participant key.
            CampBookingSelectionDTO selection = selectedBookingsForPerson.stream().filter(x -> x.getParticipantKey().equals(participantKey)).findFirst().get().getBookingSelections();
            List<CampActivityPriceSummaryDTO> campActivitiesAndPrices = priceSummaryForPerson.getPriceSummary().getCampActivitiesAndPrices();
            // One activity with a product is enough to send the participant's whole activity list
            // to the converter.
            boolean shouldSellProduct = campActivitiesAndPrices.stream().anyMatch(c -> c.getProduct().isPresent());
            if (shouldSellProduct) {
                shoppingBasketItemsGroups.add(campActivityPriceSummaryConverterFacade.getShoppingBasketItems(campKey, campName, ownerKey, participantKey, installmentPlanConfig, selection, UserInterfaceType.API, campActivitiesAndPrices));
            } else {
                confirmParticipantToCampNotRequiringPurchase(participantKey, ownerKey, campKey, null, UserInterfaceType.API, selection);
            }
        }
        return shoppingBasketItemsGroups;
    }

    /**
     * Gives the participations of one participant in a camp program, optionally with the details of its installment plan.
     */
    @Override
    public CampParticipationInfoDTO getCampParticipations(BookingProgramKey programKey, PersonKey participantKey, boolean includeInstallmentPlanDetails, boolean onlyAvailableOnWeb) {
        // Both keys are required; the boolean flags only shape the result.
        Objects.requireNonNull(programKey);
        Objects.requireNonNull(participantKey);

        BookingProgramTypeDTO programType = bookingProgramService.getCampProgramType(programKey);
        // A program type not available on the web yields an empty result only when the caller asks
        // for web-available programs.
        if (!programType.getAvailableOnWeb() && onlyAvailableOnWeb) {
            return CampParticipationInfoDTO.empty();
        }

        // All participations of the person in the program are listed, whatever their state, each
        // as booking key and state.
        List<Participation> participations = participationEntityService.findByBookingProgramAndPerson(programKey, participantKey);

        if (participations.isEmpty()) {
            return CampParticipationInfoDTO.empty();
        }

        List<CampParticipationDTO> participationDTOs = participations.stream()
                .map(p -> new CampParticipationDTO(p.getBooking().getBookingKey(), p.getState())).collect(Collectors.toList());

        CampParticipationInstallmentPlanDTO installmentPlan = null;
        if (includeInstallmentPlanDetails) {
            // Only the first participation's recurring participation is consulted. The result is
            // null when that participation has no recurring participation, the recurring
            // participation has no plan, or the plan is not found. The flag says whether any
            // installment is still open.
            installmentPlan = participations.iterator().next()
                    .getRecurringParticipationKey()
                    .map(recurringParticipationService::find)
                    .flatMap(RecurringParticipation::getInstallmentPlanKey)
                    .map(installmentPlanEntityService::findInstallmentPlanByKey)
                    .map(ip -> new CampParticipationInstallmentPlanDTO(ip.getKey(),
                            ip.getInstallmentPlanConfig().getName(),
                            !installmentPlanService.getOpenInstallments(ip.getKey()).isEmpty()))
                    .orElse(null);
        }

        return new CampParticipationInfoDTO(installmentPlan, participationDTOs);
    }

    /**
     * Gives the camp view and, for each relative of the owner participating in the camp, the selected bookings,
     * the purchased camp product, the available clips and the open installment plan.
     */
    @Override
    public CampPersonBookingEditDTO getCampPersonBookingToEditDTO(PersonKey ownerKey, BookingProgramKey campKey, boolean onlyBookedAndParticipating) {
        // Both keys are required. The owner's relatives who participate are worked out from the
        // camp's bookings and electives, with false passed for both flags.
        Objects.requireNonNull(ownerKey);
        Objects.requireNonNull(campKey);
        BookingProgram camp = bookingProgramService.findByPrimaryKey(campKey);
        List<Booking> bookingsAndElectives = bookingProgramService.getBookingsAndElectives(camp, false);
        List<PersonKey> relativeParticipants = bookingProgramService.getRelativeParticipants(bookingsAndElectives, ownerKey, false);

        List<RecurringParticipation> recurringParticipations = recurringParticipationService.getRecurringParticipationsForBookingProgram(camp.getKey());
        List<CampPersonBookingSelectionsDTO> selections = new ArrayList<>();
        // Every recurring participation of the program is visited, but only those belonging to one
        // of the owner's participating relatives become a selection.
        for (RecurringParticipation recurringParticipation : recurringParticipations) {
            // Open installments are looked up for each recurring participation before the relative
            // check, so they are queried also for participants who are skipped.
            InstallmentPlanKey openInstallmentPlanKey = getOpenInstallmentPlanKey(recurringParticipation).orElse(null);
            if (relativeParticipants.contains(recurringParticipation.getParticipantKey())) {
                List<Participation> participations;
                // With the flag set, only BOOKED and PARTICIPATION states count as selected, so
                // tentative participations are left out; otherwise everything not cancelled
                // counts.
                if (onlyBookedAndParticipating) {
                    participations = participationEntityService.findByRecurringAndStates(recurringParticipation.getKey(), ParticipationState.BOOKED, ParticipationState.PARTICIPATION);
                } else {
                    participations = participationEntityService.findNonCancelledByRecurring(recurringParticipation.getKey());
                }
                List<BookingKey> bookingKeys = participations.stream()
                        .map(Participation::getBooking)
                        .map(Booking::getBookingKey)
                        .collect(Collectors.toList());
                // Whatever is not recognised as the full-camp product is reported as an individual
                // clipcard purchase.
                CampPersonBookingSelectionsDTO.PurchasedCampProduct purchasedCampProduct = isPaidWithFullCampProduct(recurringParticipation)
                        ? CampPersonBookingSelectionsDTO.PurchasedCampProduct.FULL_CAMP
                        : CampPersonBookingSelectionsDTO.PurchasedCampProduct.INDIVIDUAL_CLIPCARD;
                CampPersonBookingSelectionsDTO selection = new CampPersonBookingSelectionsDTO(
                        recurringParticipation.getParticipantKey(),
                        new CampBookingSelectionDTO(bookingKeys),
                        purchasedCampProduct,
                        getAvailableClips(recurringParticipation),
                        openInstallmentPlanKey);
                selections.add(selection);
            }
        }

        // The camp view is loaded once, after all selections, for the whole edit DTO.
        CampViewDTO campView = campSearchService.findCamp(camp.getKey());
        return new CampPersonBookingEditDTO(selections, campView);
    }

    // The plan key is returned only when the plan has at least one open installment; a plan
    // without open installments counts as none.
    private Optional<InstallmentPlanKey> getOpenInstallmentPlanKey(RecurringParticipation recurringParticipation) {
        Optional<InstallmentPlanKey> key = recurringParticipation.getInstallmentPlanKey();
        if (key.isPresent() && !installmentPlanService.getOpenInstallments(key.get()).isEmpty()) {
            return key;
        }

        return Optional.empty();
    }

    // Only clip cards of this recurring participation that are not finished count as available
    // clips.
    private List<ClipcardDTO> getAvailableClips(RecurringParticipation recurringParticipation) {
        return clipcardEntityService.findByRecurringParticipationNotFinished(recurringParticipation.getKey())
                .stream()
                .map(Clipcard::getClipcardDTO)
                .collect(Collectors.toList());
    }

    @Override
    public ShowUpInfoDTO getShowUpInfoForCamp(CenterKey centerKey, PersonKey relativeKey) {
        Preconditions.checkNotNull(centerKey);
        Preconditions.checkNotNull(relativeKey);
        new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.CAMPS, centerKey);

        PersonPicture personPicture = PersonPicture.ofNullable(personFacade.getPicture(relativeKey));

        PersonWithContactInfoDTO personWithContactInfo = personService.getPersonWithContactInfo(personService.getPersonLocal(relativeKey));
        Map<PersonKey, Collection<Participation>> bookedRelatives = bookingProgramService.getBookedRelatives(centerKey, SimpleDate.getToday(centerKey), relativeKey);
        // Each booked relative is looked up again by key for name and picture, and the relative's
        // participations come from the same map.
        List<ShowUpPersonDTO> showUpPersons = bookedRelatives.keySet()
                .stream()
                .map(personService::getPersonLocal)
                .map(p -> new ShowUpPersonDTO(p.getPersonKey(), p.getFullName(), PersonPicture.ofNullable(personFacade.getPicture(p.getPersonKey())), getShowupCampBookingInfo(bookedRelatives.get(p.getPersonKey()))))
                .collect(Collectors.toList());

        Function<PhoneNumber, String> toStringPhoneNumber = pn -> Optional.ofNullable(pn).map(PhoneNumber::getPhoneNumber).orElse("");

        return new ShowUpInfoDTO(
                relativeKey,
                personWithContactInfo.getFullName(),
                toStringPhoneNumber.apply(personWithContactInfo.getHomePhoneNumber()),
                toStringPhoneNumber.apply(personWithContactInfo.getMobilePhoneNumber()),
                toStringPhoneNumber.apply(personWithContactInfo.getWorkPhoneNumber()),
                personPicture,
                showUpPersons);
    }

    // The resource name is that of the first non-null resource across all resource booking lists,
    // and it is an empty string when there is none.
    private Collection<ShowUpCampBookingInfoDTO> getShowupCampBookingInfo(Collection<Participation> participations) {
        List<ShowUpCampBookingInfoDTO> showUpCampBookingInfos = new ArrayList<>();
        for (Participation participation : participations) {
            Booking booking = participation.getBooking();
            Optional<ResourceDTO> findFirstResource = booking.getResourceBookings().values().stream()
                    .filter(Objects::nonNull)
                    .flatMap(Collection::stream)
                    .filter(Objects::nonNull)
                    .findFirst();
            String resourceName = findFirstResource.isPresent() ? findFirstResource.get().getName() : "";

            showUpCampBookingInfos.add(new ShowUpCampBookingInfoDTO(booking.getBookingProgram().getName(), booking.getName(), booking.getStartTime(), booking.getStopTime(), resourceName,
                    participation.getParticipationKey(), getCampShowUpState(participation)));
        }
        return showUpCampBookingInfos;
    }

    // States are checked in a fixed order: already participating wins, then too late, then too
    // early, and only a participation passing all of them is OK.
    private CampShowUpState getCampShowUpState(Participation participation) {
        if (participation.getState().isParticipating()) {
            return CampShowUpState.ALREADY_SHOWN_UP;
        }

        // Both rules are built with a null argument and judged on the participation DTO.
        NotTooLateToShowupByStaffBookingRule tooLateRule = new NotTooLateToShowupByStaffBookingRule(null);
        if (!tooLateRule.isValid(participation.getParticipationDTO())) {
            return CampShowUpState.TOO_LATE;
        }

        NotTooEarlyToShowupBookingRule tooEarlyRule = new NotTooEarlyToShowupBookingRule(null);
        if (!tooEarlyRule.isValid(participation.getParticipationDTO())) {
            return CampShowUpState.TOO_EARLY;
        }

        return CampShowUpState.OK;
    }

    @Override
    public void showUpPersonsForCamp(CenterKey centerKey, UserInterfaceType userInterfaceType, PersonKey relativeKey, Collection<PersonKey> persons) throws ClientException {
        // The license is checked here and again inside the show-up info call.
        new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.CAMPS, centerKey);
        // Show-up candidates are recomputed from today's booked relatives, so requested persons
        // who are not among them are ignored without an error.
        List<ShowUpPersonDTO> showUpPersons = getShowUpInfoForCamp(centerKey, relativeKey).getShowUpPersons()
                .stream()
                .filter(x -> persons.contains(x.getPersonKey()))
                .collect(Collectors.toList());
        try {
            for (ShowUpPersonDTO showUp : showUpPersons) {
                for (ParticipationKey participationKey : showUp.getParticipationKeysToShowup()) {
                    // Each participation is loaded by its federated key; a missing one stops the
                    // loop and is rethrown as an EJBException.
                    Participation participation = ParticipationUtil.getLocalHome().findByPrimaryKey(participationKey.toFederatedIntegerKey());
                    boolean printTicket = false;
                    PersonKey dropOffBy = null;
                    boolean skipCheckin = false;
                    PrivilegeVerification privilegeVerification = PrivilegeVerification.required();
                    // Shows up with no ticket print, no drop-off person and no skipped check-in,
                    // and always with privilege verification required.
                    participationManagementService.showupParticipation(participation, userInterfaceType, printTicket, skipCheckin, dropOffBy, privilegeVerification);
                }
            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "API" })
    @Override
    public List<ProgramBasketItemAccessInfoTO> getCampAccessInfoInShoppingBasket(@NonNull ShoppingBasketKey shoppingBasketKey) throws NoSuchShoppingBasketException {
        // Also open to API callers; a missing basket surfaces as the checked
        // NoSuchShoppingBasketException.
        return shoppingBasketService.getCampAccessInfoInShoppingBasket(shoppingBasketKey);
    }

    // Edits one participant's camp bookings after an API sale. The request must be non-empty, the
    // program must be a camp, and the participant must be the owner or close family. The
    // participant must have booked or participating entries and no full-camp purchase, and must be
    // booked to the camp. It then cancels tentative participations and takes one of three exits.
    // shoppingBasketCenterKey is not null-checked; it is used only by logging and the
    // installment-plan branch.
    @Override
    @WithSpan
    @RolesAllowed({ "STAFF", "SYSTEM", "API" })
    public List<ShoppingBasketItemDTO> editCampParticipations(CenterKey shoppingBasketCenterKey, PersonKey ownerKey, PersonKey participantKey,
            BookingProgramKey campKey, Collection<BookingKey> allParticipatingBookingKeys, UserInterfaceType userInterfaceType,
            ParticipationCancelationReason cancellationReason) throws ClientException {

        Objects.requireNonNull(ownerKey);
        Objects.requireNonNull(participantKey);
        Objects.requireNonNull(campKey);
        Objects.requireNonNull(userInterfaceType);
        Objects.requireNonNull(cancellationReason);
        Objects.requireNonNull(allParticipatingBookingKeys);

        // An empty request would mean removing every participation, which is rejected before any
        // lookup.
        if (allParticipatingBookingKeys.isEmpty()) {
            throw new RemovingAllParticipationsNotSupportedException();
        }
        if (!bookingProgramService.isCamp(campKey)) {
            throw new ProgramTypeNotSupportedException(String.format("Booking program (%s) is not a camp", campKey));
        }

        // Check Relationship between ownerKey and participantKey
        boolean isRelated = ownerKey.equals(participantKey) ||
                relationService.getCloseFamily(ownerKey).stream().anyMatch(p -> p.getPersonKey().equals(participantKey));
        if (!isRelated) {
            throw new OwnerAndParticipantNotRelatedException(ownerKey, participantKey);
        }

        CampParticipantSelectionDTO requestedSelection = new CampParticipantSelectionDTO(participantKey, new CampBookingSelectionDTO(allParticipatingBookingKeys));
        log.debug("Edit camp (API): Start edit camp in center: {}, for camp: {}, owner: {}, userInterfaceType: {}, requestedSelection: {},  cancellationReason: {}", shoppingBasketCenterKey, campKey, ownerKey, userInterfaceType, requestedSelection, cancellationReason);

        // With true, existing selections hold only BOOKED and PARTICIPATION states, so tentative
        // participations never count as existing bookings in the comparison below.
        CampPersonBookingEditDTO editDTO = getCampPersonBookingToEditDTO(ownerKey, campKey, true);
        List<CampPersonBookingSelectionsDTO> campBookingSelections = editDTO.getSelections();
        CampPersonBookingSelectionsDTO existingParticipations = campBookingSelections.stream()
                .filter(s -> s.getParticipantKey().equals(participantKey))
                .findFirst()
                .orElseThrow(() -> new ParticipantNotFoundOnBookingProgramException(campKey, participantKey));
        log.debug("Edit camp (API): Existing participations: {}", existingParticipations);

        // A participant with no purchased product recorded counts as not having the full-camp
        // product.
        boolean fullCampProductPurchased = existingParticipations.getPurchasedCampProduct().map(CampPersonBookingSelectionsDTO.PurchasedCampProduct::isFullCamp).orElse(false);
        log.debug("Edit camp (API): Purchased camp product: {}", existingParticipations.getPurchasedCampProduct());
        if (fullCampProductPurchased) {
            throw new EditCampWithFullCampProductNotSupportedException();
        }

        if (!bookingProgramParticipationService.isBookedToCamp(participantKey, campKey)) {
            throw new CampMissingForParticipantException(participantKey, editDTO.getCampView().getName(), campKey);
        }

        // Tentative participations of the participant in the camp
        List<Participation> participations = participationEntityService.findByBookingProgramAndPerson(campKey, participantKey)
                .stream()
                .filter(p -> p.getState().isTentative())
                .collect(Collectors.toList());
        if (log.isDebugEnabled()) {
            log.debug("Edit camp (API): Cancelling tentative participations: {}", participations.stream()
                    .map(Participation::getParticipationKey)
                    .map(Object::toString)
                    .collect(Collectors.joining(", ")));
        }
        // cancel tentative participations
        for (Participation participation : participations) {
            participationManagementService.cancelSingleParticipation(participation.getParticipationKey(), userInterfaceType,
                    userInterfaceType.isMember() ? ParticipationCancelationReason.USER : ParticipationCancelationReason.CENTER);
        }

        // The result holds the added bookings that neither existing clips nor removed bookings
        // cover.
        Collection<BookingKey> bookingKeysForMissingPrivilege = getBookingKeysNeedingPaymentForEditCamp(
                ownerKey, campKey, existingParticipations, requestedSelection);

        // With full coverage the bookings are changed at once and no items are returned.
        if (bookingKeysForMissingPrivilege.isEmpty()) {
            // Privilege exists - no product to buy
            log.debug("Edit camp (API): Privileges covered - changing camp bookings without purchase");
            changeCampParticipations(campKey, ownerKey, userInterfaceType, Collections.singleton(requestedSelection), cancellationReason);
            return Collections.emptyList();
        }

        List<ShoppingBasketItemDTO> basketItems = getShoppingBasketItemsForEditCamp(ownerKey, participantKey, campKey, userInterfaceType, bookingKeysForMissingPrivilege, editDTO,
                requestedSelection);
        log.debug("Edit camp (API): Shopping basket items created: {}", basketItems);

        // An open installment plan absorbs the purchase. This branch only sells the items on the
        // plan and makes no booking call itself before returning an empty list.
        InstallmentPlanKey existingInstallmentPlanKey = existingParticipations.getOpenInstallmentPlanKey().orElse(null);
        if (existingInstallmentPlanKey != null) {
            // Sell on existing installment plan
            log.debug("Edit camp (API): Installment plan in use for sale: {}", existingInstallmentPlanKey);
            installmentPlanService.sellItemsOnInstallmentPlan(shoppingBasketCenterKey, ownerKey, existingInstallmentPlanKey, basketItems, false);
            return Collections.emptyList();
        } else {
            // Purchase required: book the requested selection tentatively
            log.debug("Edit camp (API): Privileges are missing - purchase required for: {}", bookingKeysForMissingPrivilege);
            log.debug("Edit camp (API): Book participant tentatively: {}", requestedSelection);
            // Without a plan the requested selection is booked tentatively, and the returned items
            // are left for the caller to buy.
            bookingProgramParticipationService.bookTentativelyForCampParticipationsChange(participantKey, ownerKey, campKey, userInterfaceType, requestedSelection.getBookingSelections());
        }

        return basketItems;
    }

    // Refunds a participant's remaining camp clips to the customer account. It requires a reason
    // and an existing camp program. It finds the recurring participation active at the camp's
    // start of day, or else the cancelled one with the greatest key. It buys out the owner's clip
    // cards for it with an optional fee override.
    @Override
    public void creditCampClips(PersonKey participantKey, PersonKey ownerKey, BookingProgramKey bookingProgramKey, @Nullable BigDecimal buyoutFeeOverride, String reason) throws ClientException {
        Objects.requireNonNull(reason);

        BookingProgram bookingProgram = bookingProgramEntityService.getByKey(bookingProgramKey);
        // A program that is not found ends in a NullPointerException carrying this message.
        Objects.requireNonNull(bookingProgram, String.format("Booking program (id: %s) does not exist", bookingProgramKey));
        if (!bookingProgramService.isCamp(bookingProgram)) {
            throw new ProgramTypeNotSupportedException("Booking program is not a camp");
        }

        CenterKey centerKey = bookingProgram.getCenter();

        RecurringParticipation recurringParticipation =
                recurringParticipationService
                        .getRecurringParticipationIfPresent(bookingProgram, participantKey,
                                bookingProgram.getStartDate().getStartOfDay(centerKey), null)
                        .orNull();

        if (recurringParticipation == null) {
            // Fall back assuming that the recurring participation is cancelled
            List<RecurringParticipation> recurringParticipationListIncludingCancelled =
                    recurringParticipationService
                            .getRecurringParticipationsIncludingCancelled(bookingProgramKey, participantKey);

            // Null entries are skipped, and the recurring participation with the largest key value
            // is taken; an empty list leaves it null.
            recurringParticipation = recurringParticipationListIncludingCancelled.stream()
                    .filter(Objects::nonNull)
                    .max(Comparator.comparing(participation ->
                        participation.getKey().get()
                    ))
                    .orElse(null);
        }

        List<BuyoutClipcardInfoDTO> buyoutClipcards = new ArrayList<>();
        // Without any recurring participation the buyout list stays empty, so nothing is refunded
        // and only a debug line is written.
        if (recurringParticipation != null) {
            buyoutClipcards = subscriptionFacade.getBuyoutClipcardInfos(ownerKey,
                    recurringParticipation.getKey(),
                    false);
        }

        PayoutTarget payoutTarget = PayoutTarget.CUSTOMER_ACCOUNT;
        if (!buyoutClipcards.isEmpty()) {
            // A single payment method with the customer account as target pays out the buyout,
            // with null for the other optional arguments.
            subscriptionFacade.buyoutClipCards(centerKey, buyoutClipcards, PayoutInstructions.singlePaymentMethod(payoutTarget, null),
                    buyoutFeeOverride,
                    null,
                    reason);
            log.debug("Refund camp clips of recurring participation: {} for participant: {}", recurringParticipation.getKey().get(), participantKey);
        } else {
            log.debug("No refund of camp clips for participant: {} (No buyout clip card info found)", participantKey);
        }
    }

    /**
     * Returns the keys of the newly selected bookings that are not covered by the privileges of the existing clip cards
     * and of the deselected bookings.
     */
    protected Collection<BookingKey> getBookingKeysNeedingPaymentForEditCamp(PersonKey ownerKey, BookingProgramKey campKey,
                        CampPersonBookingSelectionsDTO existingParticipations, CampParticipantSelectionDTO requestedSelection) throws ClientException {

        CampPrivilegePool privilegePool = new CampPrivilegePool();

        // Add privileges from current clip cards
        privilegePool.addPrivilegesByExistingClipCards(existingParticipations.getAvailableClips());
        log.debug("Edit camp (API): PrivilegePool (existing clips before change): {}", privilegePool);

        // Check deselected bookings (privilege can be accumulated)
        Collection<BookingKey> existingBookingKeys = existingParticipations.getSelection().getSelectedBookingKeys();
        Collection<BookingKey> requestedBookingKeys = requestedSelection.getBookingSelections().getSelectedBookingKeys();

        List<BookingKey> deselectedBookingKeys =
                existingBookingKeys.stream()
                        .filter(k -> !requestedBookingKeys.contains(k))
                        .collect(Collectors.toList());

        log.debug("Edit camp (API): Deselected bookings: {}", deselectedBookingKeys);

        // Camp details are loaded with the owner key as participant and participantOnly false, so
        // the whole schedule is available to match booking keys.
        CampDetailsDTO campDetails = getCampDetails(campKey, ownerKey, Collections.emptyList(), false);
        List<CampBookingDetailsDTO> deselectedBookings = campDetails.getSchedule().getAllBookingDetails()
                .stream()
                .filter(b -> deselectedBookingKeys.contains(b.getKey()))
                .collect(Collectors.toList());

        privilegePool.addPrivilegesByBookingRemoval(deselectedBookings);
        log.debug("Edit camp (API): PrivilegePool (with deselected bookings): {}", privilegePool);

        // Check added bookings (privilege can be decremented)
        List<BookingKey> newBookingKeys = requestedBookingKeys.stream()
                .filter(k -> !existingBookingKeys.contains(k))
                .collect(Collectors.toList());

        log.debug("Edit camp (API): New bookings selected: {}", newBookingKeys);

        List<CampBookingDetailsDTO> addedBookings = campDetails.getSchedule().getAllBookingDetails()
                .stream()
                .filter(b -> newBookingKeys.contains(b.getKey()))
                .collect(Collectors.toList());

        // Only bookings present in the camp's schedule can be returned, because unknown keys are
        // filtered out when matching details.
        return privilegePool.getBookingKeysByMissingPrivilege(addedBookings);
    }

    /**
     * Builds the basket items for the bookings that require a purchase.
     */
    private List<ShoppingBasketItemDTO> getShoppingBasketItemsForEditCamp(PersonKey ownerKey, PersonKey participantKey,
            BookingProgramKey campKey,
            UserInterfaceType userInterfaceType, Collection<BookingKey> bookingKeysForMissingPrivilege, CampPersonBookingEditDTO editDTO,
            CampParticipantSelectionDTO requestedSelection)
            throws ClientException {
        // Only the uncovered bookings are priced, as a selection of their own, with no campaign
        // codes.
        CampBookingSelectionDTO selectionRequiringPurchase = new CampBookingSelectionDTO(bookingKeysForMissingPrivilege);
        CampPriceSummaryDTO summary = getCampPriceSummary(campKey, participantKey, selectionRequiringPurchase, Collections.emptyList());
        // Activities without a product have nothing to sell and are dropped before conversion.
        List<CampActivityPriceSummaryDTO> productsToBuy = summary.getCampActivitiesAndPrices().stream()
                .filter(c -> c.getProduct().isPresent())
                .collect(Collectors.toList());

        // The converter gets both the purchase-only selection and the participant's full requested
        // selection.
        return campActivityPriceSummaryConverterFacade.getShoppingBasketItemsForPostSaleCampEdit(campKey, editDTO.getCampView().getName(), ownerKey, participantKey,
                selectionRequiringPurchase, productsToBuy, requestedSelection.getBookingSelections(),
                userInterfaceType);
    }

    // Every clip card of the recurring participation is considered, whatever its state. Its local
    // product id is turned into a global product key through the product id cache. The result is
    // true only when the program type's configured full-camp product is among those keys, and
    // false when the program has no type or the type has no such product.
    private boolean isPaidWithFullCampProduct(RecurringParticipation recurringParticipation) {
        List<GlobalProductKey> usedProductGlobalIDs = clipcardEntityService.findByRecurringParticipation(
                recurringParticipation.getKey())
                .stream()
                .map(Clipcard::getClipcardDTO)
                .map(c -> GlobalProductKey.from(ProductIDCache.getInstance().getGlobalIDFromLocalID(c.getProductKey().toFederatedIntegerKey())))
                .collect(Collectors.toList());

        GlobalProductKey configuredFullProductKey = recurringParticipation.getBookingProgram()
                .getProgramTypeKey()
                .map(bookingProgramTypeEntityService::getByKey)
                .map(BookingProgramType::getFullCampGlobalProductKey)
                .orElse(null);

        return configuredFullProductKey != null && usedProductGlobalIDs.contains(configuredFullProductKey);
    }

}
