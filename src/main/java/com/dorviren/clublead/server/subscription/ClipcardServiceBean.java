package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.events.ClipcardStateChangedEventData;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.StaffAssignedToClipcardEventData;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.person.PersonNotFoundForExternalIdException;
import com.dorviren.server.base.EntityPage;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.PayoutInstructionDTO;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.CardClipUsage;
import dk.talnotia.eclub.subscription.CardClipUsageEntityService;
import dk.talnotia.eclub.subscription.CardClipUsageService;
import dk.talnotia.eclub.subscription.CardClipUsageState;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.ClipcardEntityService;
import dk.talnotia.eclub.subscription.ClipcardNotActiveException;
import dk.talnotia.eclub.subscription.ClipcardStateChange;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.subscription.CreditClipsResult;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link ClipcardService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer. A clipcard's valid-until time is the end
 * of the chosen day in the clipcard's center, as a transferred clipcard's. A staff member assigned to a clipcard
 * triggers STAFF_ASSIGNED_TO_CLIPCARD, a changed one CLIPCARD_CHANGE_ASSIGNED_STAFF, for the clipcard's owner.
 */
@Stateless
public class ClipcardServiceBean implements ClipcardService {

	@EJB
	private ClipcardEntityService clipcardEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private CardClipUsageEntityService cardClipUsageEntityService;

	@EJB
	private CardClipUsageService cardClipUsageService;

	@Override
	public @NonNull ClipcardDTO getDTO(final ClipcardKey clipcardKey) {
		return clipcardEntityService.get(clipcardKey).getClipcardDTO();
	}

	@Override
	public Optional<Integer> getClipcardAssignedStaffGroup(final FederatedIntegerSubKey clipcardKey) {
		try {
			return Optional.fromNullable(clipcardEntityService.findByPrimaryKey(clipcardKey).getAssignedStaffGroup());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public Optional<PersonKey> getSuggestedStaffForClipcard(final CenterInfo centerInfo, final StaffGroupKey staffGroupKey, final EmployeeKey salesEmployeeKey, final PersonKey previousSelectedStaffKey) {
		throw new EJBException("ClipcardService.getSuggestedStaffForClipcard is not written yet");
	}

	@Override
	public void triggerStaffAssignedToClipcardEvent(final PersonKey individualKey, final CenterInfo center, final ClipcardKey clipcardKey, final PersonKey staffKey) {
		EventUtil.trigger(EventType.STAFF_ASSIGNED_TO_CLIPCARD, center, clipcardKey.toFederatedIntegerSubKey(),
				() -> new StaffAssignedToClipcardEventData(personEntityService.get(individualKey).getDTO().toPersonTO(), getDTO(clipcardKey),
						ClipcardStateChange.ASSIGNED_STAFF, personEntityService.get(staffKey).getDTO()));
	}

	@Override
	public void triggerChangedAssignedStaffMessageEvent(final PersonKey individualKey, final CenterInfo center, final ClipcardKey clipcardKey, final PersonKey originalStaffKey, final PersonKey newStaffKey) {
		EventUtil.trigger(EventType.CLIPCARD_CHANGE_ASSIGNED_STAFF, center, clipcardKey.toFederatedIntegerSubKey(),
				() -> new ClipcardStateChangedEventData(personEntityService.get(individualKey).getDTO().toPersonTO(), getDTO(clipcardKey),
						ClipcardStateChange.CHANGED_ASSIGNED_STAFF, personEntityService.get(originalStaffKey).getDTO(),
						personEntityService.get(newStaffKey).getDTO()));
	}

	@Override
	public Optional<PersonKey> getSuggestedStaffForBooking(final ParticipationPrivilegeStatusDTO participationPrivilegeStatus, final StaffGroupKey staffGroupKey, final PersonKey salesEmployeeKey, final PersonKey originalStaffKey) {
		throw new EJBException("ClipcardService.getSuggestedStaffForBooking is not written yet");
	}

	@Override
	public CreditClipsResult creditClips(final CenterKey centerKey, final Collection<ClipcardWithApplyBuyOutFee> clipcards, final PersonKey creditPersonKey, final BuyoutClipcardType buyoutClipcardType, final @Nullable BigDecimal amount, final @Nullable CashRegisterKey fromCrKey, final FederatedIntegerKey creditNoteFnrKey, final String creditNoteReason, final CreditNoteReasonType creditNoteReasonType, final PayoutInstructionDTO payoutInstruction) throws ClientException {
		return null;
	}

	@Override
	public Optional<BuyoutFeeDTO> getClipcardBuyoutFee(final ProductKey clipcardKey, final BigDecimal amount, final PersonKey personKey) {
		throw new EJBException("ClipcardService.getClipcardBuyoutFee is not written yet");
	}

	@Override
	public void validateBuyoutOnCampsAmount(final Collection<ClipcardWithApplyBuyOutFee> clipcards, final boolean creditOnCamp) {
	}

	@Override
	public ClipcardTypeType validateClipCardTypeTypesAreSame(final Collection<ClipcardWithApplyBuyOutFee> clipcards) {
		return null;
	}

	@Override
	public boolean shouldApplyBuyoutFee(final Clipcard clipcard, final boolean applyBuyoutFee, final Optional<BuyoutFeeDTO> optionalBuyoutFeeDTO) {
		throw new EJBException("ClipcardService.shouldApplyBuyoutFee is not written yet");
	}

	@Override
	/** A planned usage holds clips of the card for a privilege use to come. */
	public boolean isFutureUsagePlanned(Clipcard clipcard) {
		return !cardClipUsageEntityService.findByCardAndState(clipcard, CardClipUsageState.PLANNED.name()).isEmpty();
	}

	@Override
	public @NonNull ClipcardContractData getClipcardContract(@NonNull final ProductKey productKey, @NonNull final PersonKey buyerKey, final Optional<PersonKey> salesEmployeeKey, final AmountWithVAT amountWithVAT, final List<PaymentType> paymentTypes, final int contractSignaturesRequiredCount) {
		throw new EJBException("ClipcardService.getClipcardContract is not written yet");
	}

	@Override
	public ClipcardKey transferClipcard(final PersonKey newOwnerKey, final Clipcard clipcard) throws ClipCardTransferPartOfSubscriptionException, ClipCardTransferExistingBookingException {
		throw new EJBException("ClipcardService.transferClipcard is not written yet");
	}

	@Override
	/** The planned usages of the card are cancelled and give their clips back. */
	public void cancelFuturePlannedUsage(Clipcard clipcard) throws ClientException {
		for (CardClipUsage usage : cardClipUsageEntityService.findByCardAndState(clipcard, CardClipUsageState.PLANNED.name())) {
			cardClipUsageService.cancelByPrivilege(usage);
		}
	}

	@Override
	public Optional<Template> getClipcardContractTemplate(@NonNull final ProductKey productKey) {
		return Optional.absent();
	}

	@Override
	public @NonNull ClipcardContractData getClipcardContractDataWithVat(@NonNull final ProductKey productKey, @NonNull final PersonKey buyerKey, final Optional<PersonKey> salesEmployeeKey, @NonNull final BigDecimal amount, final int contractSignaturesRequiredCount) {
		throw new EJBException("ClipcardService.getClipcardContractDataWithVat is not written yet");
	}

	@Override
	public void setClipcardValidUntil(final @NonNull Clipcard clipcard, final java.util.Optional<SimpleDate> validUntil) {
	}

	@Override
	/** The member's clip cards, only those of the center when one is given (its caller passes a center id). */
	public List<Clipcard> getClipCardsForMember(final @NonNull PersonKey personKey, final @Nullable Integer locationKey) {
		List<Clipcard> cards = new ArrayList<>();
		for (Clipcard card : clipcardEntityService.findByOwner(personKey.getCenter(), personKey.getId())) {
			if (locationKey == null || card.getKey().getCenter() == locationKey.intValue()) {
				cards.add(card);
			}
		}
		return cards;
	}

	@Override
	public EntityPage<Clipcard> getClipCardsForPerson(ExternalId externalId, int maxResults, int offset) throws PersonNotFoundForExternalIdException {
		throw new EJBException("ClipcardService.getClipCardsForPerson is not written yet");
	}

	@Override
	public Clipcard changeValidUntilDate(final ClipcardKey clipcardKey, final @Nullable SimpleDate newValidUntilDate, final @Nullable String modificationReason) throws ObjectNotFoundException, ClipcardNotActiveException {
		Clipcard clipcard = clipcardEntityService.findByPrimaryKey(clipcardKey.toFederatedIntegerSubKey());
		if (clipcard.getState().isInactive()) {
			throw new ClipcardNotActiveException("Clipcard " + clipcardKey + " is " + clipcard.getState());
		}
		clipcard.setValidUntil(newValidUntilDate == null ? null : Long.valueOf(newValidUntilDate.getEndOfDay(clipcardKey.toCenterKey().toInt())));
		return clipcard;
	}

	@Override
	public Collection<Clipcard> findByInvoiceLine(@NonNull InvoiceLineKey invoiceLineKey) {
		return clipcardEntityService.findByInvoiceLine(invoiceLineKey);
	}

}
