/*
 * Stateless EJB facade, limited to the STAFF and SYSTEM roles, for clipcards. It reads cards as
 * DTOs, chooses and stores the staff member and staff group tied to a card, adjusts validity
 * dates, and delegates sales and contract documents. Most lookups load the Clipcard entity through
 * ClipcardUtil's home or the injected ClipcardEntityService and convert it with getClipcardDTO.
 * Methods that take a ClipcardInfo handle a ClipcardInfoDTO as one card and cast anything else to
 * AggregatedSubscriptionClipcardInfoDTO, whose child cards are processed one by one. A missing
 * card usually surfaces as an ObjectNotFoundException wrapped in an EJBException.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.exceptions.BookingDoesNotExistException;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.security.SecurityCheckerProvider;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.ClipcardContractData;
import com.dorviren.clublead.server.subscription.ClipcardService;
import com.dorviren.server.contract.ContractService;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.api.APIClipcardSaleResultDTO;
import dk.talnotia.eclub.gl.api.APIService;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeUtil;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.SingleAccessInfoTO;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionClipcardInfoDTO;
import dk.talnotia.eclub.subscription.AssignedStaffClipcardInfoDTO;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.ClipcardEntityService;
import dk.talnotia.eclub.subscription.ClipcardInfo;
import dk.talnotia.eclub.subscription.ClipcardInfoDTO;
import dk.talnotia.eclub.subscription.ClipcardNotActiveException;
import dk.talnotia.eclub.subscription.ClipcardUtil;
import dk.talnotia.eclub.subscription.sale.PaymentInfoDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class ClipcardFacadeBean implements ClipcardFacade {

	// This injected entity service is used by getSuggestedStaffClipcardInfo and isCampsClipcard.
	// The other card lookups go through ClipcardUtil.getLocalHome() instead.
	@EJB
	private ClipcardEntityService clipcardLocalHome;

	@EJB
	private ClipcardService clipcardService;

	@EJB
	private ProductFacade productFacade;
	
	@EJB
	private JournalFacade journalFacade;
	
	@EJB
	private PersonStaffGroupFacade personStaffGroupFacade;

	@EJB
	private ContractService contractService;

	@EJB
	private APIService apiService;

	@EJB
	private ParticipationFacade participationFacade;

	@EJB
	private BookingEntityService bookingEntityService;

	// Supplies the caller permission checks used to widen the assignable staff list, to edit
	// expiry dates and to allow earlier start dates.
	@EJB
	private SecurityCheckerProvider securityCheckerProvider;

	@Override
	public Optional<Integer> getClipcardAssignedStaffGroup(FederatedIntegerSubKey clipcardKey) {
		return clipcardService.getClipcardAssignedStaffGroup(clipcardKey);
	}

	// Resolves a staff group, trying the card's own group first and the product's default group
	// second. It then asks ClipcardService for a suggested staff person and pairs that person with
	// the assignable staff list. Example: a new sale (null clipcardKey) of a product whose default
	// group is 7 returns the members of group 7 without writing anything. An existing card with no
	// group gets group 7 stored on it as a side effect.
	@Override
	@FlushControl
	public AssignedStaffClipcardInfoDTO getSuggestedStaffClipcardInfo(
			final @Nullable ClipcardKey clipcardKey,
			ProductKey clipcardProductKey,
			CenterInfo center,
			EmployeeKey employeeKey, PersonKey customerKey) {
		
		try {
			// Only the product key is required. clipcardKey may be null when the card has not been
			// created yet.
			Preconditions.checkNotNull(clipcardProductKey);

			Integer assignedStaffGroupId = null;
			if (clipcardKey != null) {
				// A card key that does not resolve raises ObjectNotFoundException, which the catch
				// below rethrows as an EJBException.
				final ClipcardDTO clipcard = clipcardLocalHome.findByPrimaryKey(clipcardKey.toFederatedIntegerSubKey()).getClipcardDTO();
				assignedStaffGroupId = clipcard.getAssignedStaffGroup();
			}
			// Use the staff group already assigned to the clipcard, if any
			Optional<StaffGroupKey> staffGroupKey = StaffGroupKey.fromNullable(assignedStaffGroupId);

			// If no staff group let's see if we can lookup the default staffgroup assigned to the product if one is present
			if (!staffGroupKey.isPresent()) {
				// This product lookup runs only when the card has no group or there is no card at
				// all.
				final LocalProductInterface preProduct = productFacade.getProduct(clipcardProductKey.toFederatedIntegerKey());
				if (preProduct.getAssignedStaffGroup() != null) {
					staffGroupKey = Optional.of(StaffGroupKey.of(preProduct.getAssignedStaffGroup()));

					// If the clipcard already exist then let's set the staff group
					// on the clipcard for later usage.
					if (clipcardKey != null) {
						setClipcardAssignedStaffGroup(clipcardKey.toFederatedIntegerSubKey(), preProduct.getAssignedStaffGroup());
					}
				}
			}

			// The suggestion is requested even when no group was found, in which case the group
			// argument is null.
			final Optional<PersonKey> defaultStaffKey = clipcardService.getSuggestedStaffForClipcard(
					center,
					staffGroupKey.orNull(),
					employeeKey,
					customerKey);

			// No staff group found, so return
			if (!staffGroupKey.isPresent()) {
				// Without a staff group the DTO still carries the suggestion, but the assignable
				// list is empty.
				return new AssignedStaffClipcardInfoDTO(defaultStaffKey, Collections.<SimplePersonDTO> emptyList());
				
			} else {
				// Add all the employees and provide it to the user so he can assign it
				final List<SimplePersonDTO> assignablePersonStaffGroups = getAssignablePersonStaffGroups(center, staffGroupKey.get());
				return new AssignedStaffClipcardInfoDTO(defaultStaffKey, assignablePersonStaffGroups);
			}
		} catch (final ObjectNotFoundException e) {
			throw new EJBException(e);
		}

	}

	/**
	 * Returns a list of persons assignable for a staff group in an context.
	 */
	@Override
	public List<SimplePersonDTO> getAssignablePersonStaffGroups(CenterInfo center, StaffGroupKey staffGroupKey) {

		final List<SimplePersonDTO> staffConfiguredForClipCard = personStaffGroupFacade
				.getAllInStaffGroupAndScope(staffGroupKey.get(), center);

		// If the caller may override the activity instructor, then we will also add all other employees.
		if (securityCheckerProvider.getSecurityChecker().isCallerInRoleInSomeScope(Actions.OVERRIDE_ACTIVITY_INSTRUCTION_PERMISSION)) {
			// Adds every staff-group person in the center scope to the configured group members.
			// distinct uses SimplePersonDTO equality and keeps the first occurrence, so configured
			// members come before the others.
			return Stream
					.of(staffConfiguredForClipCard, personStaffGroupFacade.getAllPersonsInAStaffGroupForScope(center))
					.flatMap(List::stream).distinct().collect(Collectors.toList());
		}
		return staffConfiguredForClipCard;
	}

	@Override
	@FlushControl
	public Optional<PersonKey> getSuggestedStaffForBooking(
			CenterKey centerKey, 
			StaffGroupKey staffGroup, 
			PersonKey employeePK,
			PersonKey customerPK, 
			TimeInterval participationTimeInterval, 
			Optional<Integer> participationConfigurationId) {
		// Center and customer must be given. participationConfigurationId must also be non-null
		// because isPresent is called on it.
		Preconditions.checkNotNull(centerKey);
		Preconditions.checkNotNull(customerPK);

		ParticipationPrivilegeStatusDTO participationPrivilegeStatusDTO = null;
		// Without a configuration id, the booking-specific privilege check is used. With one, the
		// check also takes the caller's user interface type from SecurityUtil.
		if (!participationConfigurationId.isPresent()) {
			 participationPrivilegeStatusDTO = participationFacade.getPrivilegeStatusForBooking(
					customerPK.toFederatedIntegerKey(), 
					centerKey.toInt(), 
					participationTimeInterval,
					null);
		} else {
			 participationPrivilegeStatusDTO = participationFacade.getPrivilegeStatus(
					customerPK.toFederatedIntegerKey(), 
					centerKey.toInt(), 
					SecurityUtil.get().getUserInterfaceType(),
					participationTimeInterval,
					participationConfigurationId.get(),
					null);
		}

		// ClipcardService picks the staff member from the computed privilege status plus the
		// group, employee and customer.
		return clipcardService.getSuggestedStaffForBooking(participationPrivilegeStatusDTO, staffGroup, employeePK, customerPK);
	}

	@Override
	public void setClipcardAssignedStaff(
            ClipcardInfo clipcardInfo, 
            Optional<PersonKey> staffPersonKey,
            Optional<String> note) throws ClientException {

		// Add awareness of aggregate clipcards
		if (clipcardInfo instanceof ClipcardInfoDTO) {
			setSingleClipcardAssignedStaff(clipcardInfo.getClipcardKey(), staffPersonKey, note);
			
		} else {
			
			// Any ClipcardInfo that is not a ClipcardInfoDTO is cast here, so another
			// implementation would throw ClassCastException.
			final AggregatedSubscriptionClipcardInfoDTO aggregatedSubscriptionClipcardInfoDTO =
					(AggregatedSubscriptionClipcardInfoDTO) clipcardInfo;

			// Every child gets the same staff and note, so a note on an aggregate with three
			// children creates three journal entries.
			for (final ClipcardInfoDTO childClipcard : aggregatedSubscriptionClipcardInfoDTO.getChildren()) {
				setSingleClipcardAssignedStaff(childClipcard.getClipcardKey(), staffPersonKey, note);
			}
		}
	}
	
	@Override
	public void setSingleClipcardAssignedStaff(
			ClipcardKey clipcardKey,
			Optional<PersonKey> staffPersonKey,
			Optional<String> note) throws ClientException {
		try {
			// Stores the new staff person, optionally writes a note to the owner's journal, and
			// fires an event chosen by comparing the old and new staff.
			final Clipcard clipcardLocal = ClipcardUtil.getLocalHome().findByPrimaryKey(clipcardKey.toFederatedIntegerSubKey());

			// The previous staff is captured before the setter runs so the event choice below can
			// compare old with new.
			PersonKey oldAssignedStaffPersonKey = clipcardLocal.getAssignedStaff()
					.isPresent()
					? clipcardLocal.getAssignedStaff().get().getPersonKey() : null;

			clipcardLocal.setAssignedStaffKey(staffPersonKey);
			if (note.isPresent()) {
				// The note title comes from a text bundle for the card's center. The entry is
				// filed on the card owner, not on the staff member.
				journalFacade.createJournalEntry(
						JournalEntryCreateDTO.getNoteSimple(
								clipcardLocal.getOwnerPk(), 
								ServerBundleHandleFactory.getCustom(ClipcardDTO.class, clipcardKey.toCenterKey()).
										getText("clipcard_change_staff_note_title"),
								note.get()));
			}

			// Old and new are both set and differ, so the change event fires. Example: old A and
			// new B fires it, while old A and new A fires nothing.
			if (oldAssignedStaffPersonKey != null
					&& staffPersonKey.isPresent()
					&& !oldAssignedStaffPersonKey.equals(staffPersonKey.get())) {
				clipcardService.triggerChangedAssignedStaffMessageEvent(
                        PersonKey.fromFederatedIntegerKey(clipcardLocal.getOwnerPk()),
                        SecurityUtil.getCenter(),
                        clipcardKey, oldAssignedStaffPersonKey,
                        staffPersonKey.get());

			} else if (oldAssignedStaffPersonKey == null && staffPersonKey.isPresent()) {
				clipcardService.triggerStaffAssignedToClipcardEvent(PersonKey.fromFederatedIntegerKey(clipcardLocal.getOwnerPk()),
						SecurityUtil.getCenter(), clipcardKey, staffPersonKey.get()
                );
			}

		} catch (final ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void setClipcardAssignedStaffGroup(FederatedIntegerSubKey pk, Integer assignedStaffGroupId) {
		Clipcard clipcardLocal = null;

		try {
			// A missing card becomes an EJBException. The group id, even null, is handed to the
			// entity unchanged.
			clipcardLocal = ClipcardUtil.getLocalHome().findByPrimaryKey(pk);
		} catch (final ObjectNotFoundException e) {
			throw new EJBException(e);
		}

		clipcardLocal.setAssignedStaffGroup(assignedStaffGroupId);
	}

	@Override
	@FlushControl
	public FederatedIntegerKey getClipcardOwner(FederatedIntegerSubKey pk) {
		Clipcard clipcardLocal;

		try {
			clipcardLocal = ClipcardUtil.getLocalHome().findByPrimaryKey(pk);
		} catch (final ObjectNotFoundException e) {
			throw new EJBException(e);
		}

		return clipcardLocal.getOwnerPk();
	}


	@Override
	@FlushControl
	public List<ClipcardDTO> getClipCardsForPerson(FederatedIntegerKey pk) {
		// Cards are found by the owner's center and id, so an owner without cards gets an empty
		// list.
		final Collection<? extends Clipcard> clipcardLocal = ClipcardUtil.getLocalHome().findByOwner(pk.getCenter(), pk.getId());
		final List<ClipcardDTO> returnList = new ArrayList<>();

		for (final Clipcard cc : clipcardLocal) {
			returnList.add(cc.getClipcardDTO());
		}
		
		return returnList;
	}

	@Override
	@FlushControl
	public List<ClipcardDTO> getClipCardsForPersonInCenter(final FederatedIntegerKey pk, final CenterInfo center) {
		final Collection<? extends Clipcard> clipcardLocal = ClipcardUtil.getLocalHome().findByOwner(pk.getCenter(), pk.getId());
		final List<ClipcardDTO> returnList = new ArrayList<>();

		for (final Clipcard cc : clipcardLocal) {
			// Filters on the center in the card's own primary key, not the owner's center.
			// Example: an owner with cards at centers 1 and 2 gets only the center-2 card when
			// center 2 is requested.
			if (cc.getPrimaryKey().getCenter() == center.getId()) {
				returnList.add(cc.getClipcardDTO());
			}
		}
		return returnList;
	}

	@Override
	@FlushControl
	public ClipcardDTO getClipCard(FederatedIntegerSubKey pk) {
		Clipcard clipcardLocal;
		try {
			clipcardLocal = ClipcardUtil.getLocalHome().findByPrimaryKey(pk);
		} catch (final ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		return clipcardLocal.getClipcardDTO();
	}

	@Override
	public ClipcardDTO getClipCard(ClipcardKey clipcardKey) {
		// Convenience overload that converts the typed key to a federated sub key and reuses the
		// lookup above.
		return getClipCard(clipcardKey.toFederatedIntegerSubKey());
	}

	@Override
	@FlushControl
	public FormattedDocument getFormattedCustomerContract(ClipcardContractData clipcardContractData) {
		return contractService.generateFormattedDocumentContract(clipcardContractData);
	}

	@Override
	@FlushControl
	public Optional<LocalClipcardProductInterface> getClipCardProduct(FederatedIntegerKey clipcardProductKey) {
		ClipcardType clipcard;
		try {
			clipcard = ClipcardTypeUtil.getLocalHome().findByPrimaryKey(clipcardProductKey);
		} catch (final ObjectNotFoundException e) {
			// A missing product type gives absent rather than an exception, unlike the clipcard
			// lookups in this class.
			return Optional.absent();
		}
		return Optional.of(clipcard.getDTO());
	}

	public APIClipcardSaleResultDTO sellClipcardToPersonForAPI(FederatedIntegerKey personKey,
			FederatedIntegerKey clipcardProductKey, PaymentInfoDTO paymentInfo,
			String campaignCode, BigDecimal priceOveride, Integer clipCardPackSize, boolean allowPackSizeCallback, ProductInfoTO callbackProductInfo)
					throws ClientException {
		// Converts the federated keys to typed keys with orNull and leaves the whole sale,
		// including pricing and pack size, to APIService.
		return apiService.sellClipcardToPerson(PersonKey.orNull(personKey), ProductKey.orNull(clipcardProductKey),
				paymentInfo, campaignCode, priceOveride, clipCardPackSize, allowPackSizeCallback, callbackProductInfo);
	}

	public ClipcardDTO adjustClipCardValidUntilDate(ClipcardKey clipCardKey, @Nullable SimpleDate newValidUntil, @Nullable String note)
	        throws ObjectNotFoundException, ClipcardNotActiveException {
		// Propagates its checked exceptions to the caller. The ClipcardInfo variant below wraps
		// them in EJBException.
		return clipcardService.changeValidUntilDate(clipCardKey, newValidUntil, note).getClipcardDTO();
	}

	@Override
	public void adjustClipcardValidUntilDate(
            ClipcardInfo clipcardInfo,
            Optional<SimpleDate> newValidUntil) {
		// The permission is checked once, against the info's center, before any card is changed.
		securityCheckerProvider.getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_CLIPCARD_EXPIRY_DATE, clipcardInfo.getCenter());

		List<ClipcardKey> clipCardKeys;
		if (clipcardInfo instanceof ClipcardInfoDTO) {
			clipCardKeys = Lists.newArrayList(clipcardInfo.getClipcardKey());
		} else {
			// An aggregate is expanded into the keys of its child cards, and all of them receive
			// the same new date.
			clipCardKeys = ((AggregatedSubscriptionClipcardInfoDTO) clipcardInfo).getChildren().stream()
					.map(ClipcardInfoDTO::getClipcardKey)
					.collect(Collectors.toList());
		}

		for (final ClipcardKey clipCardKey : clipCardKeys) {
			try {
				// An absent date is passed as null. No note is recorded, and the first failing
				// card stops the loop with an EJBException.
				adjustClipCardValidUntilDate(clipCardKey, newValidUntil.orNull(), null);
			} catch (ObjectNotFoundException | ClipcardNotActiveException e) {
				throw new EJBException(e);
			}
		}
	}

	@Override
	public SimpleDate getDefaultClipcardRequestedStartDate(CenterKey center, ClipCardInfoTO clipCardInfo) {

		Objects.requireNonNull(center);
		Objects.requireNonNull(clipCardInfo);

		// The default is today in the center's time. Only callers allowed to change start dates
		// can get an earlier date, taken from the booking the single-access sale belongs to.
		SimpleDate defaultClipcardStartDate = SimpleDate.getToday(center);

		if (!securityCheckerProvider.getSecurityChecker().isCallerInScopedRole(Actions.CHANGE_CLIPCARD_START_DATE, center)) {
			return defaultClipcardStartDate;
		}

		SingleAccessInfoTO singleAccessInfo = clipCardInfo.getSingleAccessInfo().orNull();
		if (singleAccessInfo == null) {
			return defaultClipcardStartDate;
		}

		try {
			SimpleDate bookingDate;
			// An existing booking's start date is used before a booking that is still being
			// created. With neither, the default stays today.
			if (singleAccessInfo.getParticipateToBookingKey() != null) {
				bookingDate = bookingEntityService.getBooking(singleAccessInfo.getParticipateToBookingKey()).getStartDate();
			} else if (singleAccessInfo.getBookingCreate() != null) {
				bookingDate = new SimpleDate(singleAccessInfo.getBookingCreate().getTimeInterval().getStart(), center);
			} else {
				bookingDate = defaultClipcardStartDate;
			}

			// Only an earlier date replaces today. Example: today is the 10th and the booking
			// starts on the 8th, so the 8th is returned, while a booking on the 12th leaves the
			// 10th.
			if (bookingDate.before(defaultClipcardStartDate)) {
				defaultClipcardStartDate = bookingDate;
			}

		} catch (BookingDoesNotExistException e) {
			throw new EJBException(e);
		}


		return defaultClipcardStartDate;
	}

	@Override
	public boolean isCampsClipcard(@NonNull InvoiceLineKey invoiceLineKey) {
		Collection<Clipcard> collectionClipcards = clipcardLocalHome.findByInvoiceLineNotBlocked(invoiceLineKey.toFederatedIntegerSubKey());
		// True if any non-blocked card on the invoice line has a camp type. An empty collection
		// gives false.
		boolean anyMatch = collectionClipcards.stream()
				.anyMatch(clipcard -> clipcard.getType().getType().isCamp());
		return anyMatch;
	}


	@Override
	public Collection<ClipcardDTO> findByInvoiceLine(@NonNull InvoiceLineKey invoiceLineKey) {
		final Collection<Clipcard> clipCards = clipcardService.findByInvoiceLine(invoiceLineKey);
		final List<ClipcardDTO> clipcardDTOList = new ArrayList<>();
		// Each entity is converted to a DTO in the order ClipcardService returned them.
		clipCards.forEach(cc -> clipcardDTOList.add(cc.getClipcardDTO()));
		return clipcardDTOList;
	}

	@Override
	public List<ClipcardDTO> getClipCards(Collection<ClipcardKey> keys) {
		// A null collection throws NullPointerException with this message. Each key is then
		// resolved separately through ClipcardService.getDTO, keeping the collection's iteration
		// order.
		Objects.requireNonNull(keys, "keys must not be null");
		return keys.stream()
				.map(clipcardService::getDTO)
				.collect(Collectors.toList());
	}
}
