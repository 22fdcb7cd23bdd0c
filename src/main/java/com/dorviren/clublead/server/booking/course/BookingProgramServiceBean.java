/*
 * Serves booking programs by delegating to entity, participation, relation, product and price
 * services. getCampDetails gathers the persons asked about (the participant and, unless told
 * otherwise, the participant's children) and prices every non-cancelled booking of the camp alone
 * for each of them through BookingProgramPriceService. It then adds booked counts, existing camp
 * bookings and the full camp product. Course edits set fields directly on the loaded entity.
 * Counts read the same booking lists as getBookings.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.camp.CampActivityProduct;
import com.dorviren.clublead.server.booking.camp.CampBookingDetails;
import com.dorviren.clublead.server.booking.camp.CampBookingSelectionDTO;
import com.dorviren.clublead.server.booking.camp.CampDetails;
import com.dorviren.clublead.server.booking.camp.CampPersonProduct;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.booking.participation.ParticipationService;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.person.RelationService;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.dorviren.clublead.server.product.ProductService;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Booking programs (courses and camps): a program is a camp when its activity is a camp program. The program's
 * bookings are those linked to it.
 */
@Stateless
public class BookingProgramServiceBean implements BookingProgramService
{
	@EJB
	private BookingProgramEntityService bookingProgramEntityService;

	@EJB
	private BookingEntityService bookingEntityService;

	@EJB
	private ParticipationEntityService participationEntityService;

	@EJB
	private BookingProgramTypeService bookingProgramTypeService;

	@EJB
	private BookingProgramPriceService bookingProgramPriceService;

	@EJB
	private BookingProgramParticipationService bookingProgramParticipationService;

	@EJB
	private ParticipationManagementService participationManagementService;

	@EJB
	private ParticipationService participationService;

	@EJB
	private RelationService relationService;

	@EJB
	private ProductService productService;

	@EJB
	private ProductPriceService productPriceService;

	@Override
	public BookingProgram findByPrimaryKey(BookingProgramKey key)
	{
		return bookingProgramEntityService.getByKey(key);
	}

	@Override
	public boolean isCamp(BookingProgramKey key)
	{
		// Loads the program, then delegates to the entity overload.
		return isCamp(findByPrimaryKey(key));
	}

	@Override
	public boolean isCamp(BookingProgram program)
	{
		// Programs without an activity count as not being a camp.
		Optional<Activity> activity = program.getActivity();
		return activity.isPresent() && activity.get().isCamp();
	}

	@Override
	public List<Booking> getBookings(BookingProgram program, boolean includeCancelled)
	{
		// With cancelled bookings the "find all" query is used; without them, the same query that
		// getBookingsCount counts.
		return includeCancelled ? bookingEntityService.findAllByBookingProgram(program.getKey()) : bookingEntityService.findByBookingProgram(program.getKey());
	}

	/** The camp's bookings; its electives are bookings of the camp as well. */
	@Override
	public List<Booking> getBookingsAndElectives(BookingProgram camp, boolean includeCancelled)
	{
		// Electives are not fetched separately; they are read as ordinary bookings of the camp.
		return getBookings(camp, includeCancelled);
	}

	/** The participants booked by the owner on the bookings (only those shown up, when asked), each once. */
	@Override
	public List<PersonKey> getRelativeParticipants(List<Booking> bookings, PersonKey ownerKey, boolean onlyParticipating)
	{
		// A list rather than a set keeps persons in the order they were first met across the
		// bookings. The contains check drops a person booked on several bookings after the first.
		List<PersonKey> participants = new ArrayList<>();
		for (Booking booking : bookings) {
			for (Participation participation : participationEntityService.findActiveByBookingAndOwner(booking.getKey().getCenter(),
					booking.getKey().getId(), ownerKey.getCenter(), ownerKey.getId())) {
				PersonKey participant = participation.getParticipantPersonKey();
				// Participations with no participant person are skipped. With onlyParticipating
				// set, only those in state PARTICIPATION count, so persons who are merely booked
				// are left out.
				if (participant != null && !participants.contains(participant)
						&& (!onlyParticipating || participation.getState() == ParticipationState.PARTICIPATION)) {
					participants.add(participant);
				}
			}
		}
		return participants;
	}

	@Override
	public BookingProgramTypeDTO getCampProgramType(BookingProgramKey campKey)
	{
		BookingProgram camp = findByPrimaryKey(campKey);
		// The type is resolved in the scope of the camp's own center, inactive types included,
		// matching how the price service resolves it.
		return bookingProgramTypeService.getBookingProgramTypeResolvedIncludeInactive(camp.getProgramTypeKey().get(),
				ScopeProvider.getGlobal().getCenter(camp.getCenter()).getScopeKey());
	}

	/**
	 * The camp view of the camp for the participant (none: for anyone) and, unless only the participant is asked about,
	 * their children: each of the camp's bookings and electives (not cancelled) with its booked participants (active
	 * participations) and the product that pays for it alone for each of those persons (BookingProgramPriceService),
	 * which of the persons already take part, and the full camp product of the camp type with their prices (none when
	 * the type names none).
	 */
	@Override
	public CampDetails getCampDetails(BookingProgramKey campKey, @Nullable PersonKey participantKey, boolean participantOnly, Collection<String> campaignCodes)
	{
		BookingProgram camp = findByPrimaryKey(campKey);
		List<PersonKey> participants = new ArrayList<>();
		// With no participant the list stays empty, and both alreadyParticipating and the full
		// camp person prices come out empty.
		if (participantKey != null) {
			participants.add(participantKey);
			if (!participantOnly) {
				// Only child relations are added; other relatives are not asked about.
				for (SingleRelationDTO child : relationService.getRelations(participantKey.toFederatedIntegerKey(), SingleRelationTarget.MY_CHILD, false)) {
					participants.add(PersonKey.of(child.getOtherKey()));
				}
			}
		}
		// A single null entry makes the price service price each booking for anyone when no
		// participant is given.
		List<PersonKey> asked = participants.isEmpty() ? Collections.singletonList(null) : participants;
		try {
			List<CampBookingDetails> details = new ArrayList<>();
			for (Booking booking : getBookingsAndElectives(camp, false)) {
				// Each booking is priced alone, so the full camp product never applies here unless
				// the camp's only main booking counts as full on its own; each line then carries
				// one piece.
				CampBookingSelectionDTO alone = new CampBookingSelectionDTO(Collections.singletonList(booking.getBookingKey()));
				List<CampPersonProduct> personProducts = new ArrayList<>();
				CampActivityProduct product = null;
				for (PersonKey person : asked) {
					// When the price service returns several activity products, the last one names
					// the activity, while the person products of all of them are collected. With a
					// participant and two children, a booking yields up to three person products.
					for (CampActivityProduct each : bookingProgramPriceService.calculateCampActivityPricesForPerson(campKey, person, alone, campaignCodes)) {
						product = each;
						personProducts.addAll(each.getCampPersonProducts());
					}
				}
				// The booked count is the number of the booking's active participations, whoever
				// booked them.
				int booked = participationManagementService.getActiveParticipations(booking).size();
				// When no activity product came back, the booking is still listed under its own
				// activity with no products.
				details.add(new CampBookingDetails(booking, booked, product == null ? new CampActivityProduct(booking.getActivity().getActivityKey(),
						booking.getActivity().getName(), Collections.emptyList()) : new CampActivityProduct(product.getActivityKey(), product.getActivityName(),
								personProducts)));
			}
			List<PersonKey> alreadyParticipating = new ArrayList<>();
			for (PersonKey person : participants) {
				// Checked only for real participants, never for the anonymous null entry.
				if (bookingProgramParticipationService.isBookedToCamp(person, campKey)) {
					alreadyParticipating.add(person);
				}
			}
			BookingProgramTypeDTO type = getCampProgramType(campKey);
			SimpleProductDTO fullCampProduct = null;
			List<CampPersonProduct> personFullCampProduct = null;
			// When the type names no full camp product, both the product and its per-person prices
			// stay null.
			if (type.getFullCampGlobalProductKey() != null) {
				// The product is looked up in the camp's center, as the price service does for the
				// camp's products.
				fullCampProduct = productService.getProductByGlobalIdManageExceptions(type.getFullCampGlobalProductKey(), camp.getCenter()).getSimpleDTO();
				personFullCampProduct = new ArrayList<>();
				// Full camp prices are person prices for each participant only; the anonymous case
				// gets an empty list.
				for (PersonKey person : participants) {
					personFullCampProduct.add(new CampPersonProduct(person, new CampActivityProduct.CampProduct(fullCampProduct, 1,
							productPriceService.getPriceForPerson(person.toFederatedIntegerKey(), fullCampProduct))));
				}
			}
			return new CampDetails(camp, camp.getProgramTypeKey().get(), details, participants, alreadyParticipating, fullCampProduct, personFullCampProduct);
		} catch (ClientException e) {
			// ClientException from pricing or product lookup is checked and not declared here, so
			// it is rethrown wrapped.
			throw new EJBException(e);
		}
	}

	/** The relative's children with their camp participations of the date in the center (ParticipationService), those booked that day. */
	@Override
	public Map<PersonKey, Collection<Participation>> getBookedRelatives(CenterKey centerKey, SimpleDate date, PersonKey relativeKey)
	{
		Map<PersonKey, Collection<Participation>> booked = new LinkedHashMap<>();
		// The relative themself is not checked, only their children.
		for (SingleRelationDTO child : relationService.getRelations(relativeKey.toFederatedIntegerKey(), SingleRelationTarget.MY_CHILD, false)) {
			PersonKey childKey = PersonKey.of(child.getOtherKey());
			Collection<Participation> participations = participationService.getCampParticipationsForDay(centerKey, date, childKey);
			// Children with no camp participation that day are left out, so an empty map means no
			// child is booked. The linked map keeps the relation service's order.
			if (!participations.isEmpty()) {
				booked.put(childKey, participations);
			}
		}
		return booked;
	}

	/** A program of the activity in the center, its capacity the DTO's (none: no places). */
	@Override
	public BookingProgram createProgram(BookingProgramCreateDTO createDTO) throws ClientException
	{
		// A missing capacity becomes 0. The last three arguments are always passed as null.
		BookingProgram program = bookingProgramEntityService.create(createDTO.getCenter(), createDTO.getName(), createDTO.getDescription(),
				createDTO.getStartDate(), createDTO.getStopDate(), createDTO.getActivityKey(), createDTO.getCapacity() == null ? 0 : createDTO.getCapacity(),
				null, null, null);
		return program;
	}

	@Override
	public BookingProgram updateCourse(CourseUpdateDTO updateDTO) throws ClientException
	{
		// Each setter writes straight onto the entity returned by findByPrimaryKey.
		BookingProgram course = findByPrimaryKey(updateDTO.getCourseKey());
		course.setName(updateDTO.getName());
		course.setDescription(updateDTO.getDescription());
		course.setStartDate(updateDTO.getStartDate());
		course.setStopDate(updateDTO.getStopDate());
		course.setCapacity(updateDTO.getCapacity());
		return course;
	}

	@Override
	public BookingProgram updateCourseDetails(CourseDetailsUpdateDTO updateDTO) throws ClientException
	{
		BookingProgram course = findByPrimaryKey(updateDTO.getCourseKey());
		course.setName(updateDTO.getName());
		course.setDescription(updateDTO.getDescription());
		return course;
	}

	@Override
	public int getBookingsCount(BookingProgramKey programKey)
	{
		// Counts the same list getBookings returns when cancelled bookings are left out.
		return bookingEntityService.findByBookingProgram(programKey).size();
	}

	@Override
	public int getNumberOfBookingsFromStartTime(BookingProgramKey programKey, long startTime)
	{
		// An absent end leaves the interval open, so every booking from the start time on is
		// counted.
		return bookingEntityService.findByBookingProgramWithinIntervalExcludeCancelled(programKey, startTime,
				Optional.<Long>absent()).size();
	}
}
