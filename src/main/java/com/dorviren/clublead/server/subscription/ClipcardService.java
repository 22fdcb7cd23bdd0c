package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.booking.participation.ParticipationPrivilegeStatusDTO;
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
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.ClipcardNotActiveException;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.subscription.CreditClipsResult;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Local EJB business interface. Callers in the same application get it by injection, and arguments
 * are passed by reference, not serialized.
 */
@Local
public interface ClipcardService
{
	@NonNull
	public ClipcardDTO getDTO(final ClipcardKey clipcardKey);

	/**
	 * Takes a FederatedIntegerSubKey rather than the ClipcardKey used by the other clipcard
	 * methods here.
	 */
	Optional<Integer> getClipcardAssignedStaffGroup(final FederatedIntegerSubKey clipcardKey);

	public Optional<PersonKey> getSuggestedStaffForClipcard(final CenterInfo centerInfo, final StaffGroupKey staffGroupKey, final EmployeeKey salesEmployeeKey, final PersonKey previousSelectedStaffKey);

	public void triggerStaffAssignedToClipcardEvent(final PersonKey individualKey, final CenterInfo center, final ClipcardKey clipcardKey, final PersonKey staffKey);

	public void triggerChangedAssignedStaffMessageEvent(final PersonKey individualKey, final CenterInfo center, final ClipcardKey clipcardKey, final PersonKey originalStaffKey, final PersonKey newStaffKey);

	/**
	 * Unlike getSuggestedStaffForClipcard, the sales employee is given as a PersonKey, not an
	 * EmployeeKey.
	 */
	Optional<PersonKey> getSuggestedStaffForBooking(final ParticipationPrivilegeStatusDTO participationPrivilegeStatus, final StaffGroupKey staffGroupKey, final PersonKey salesEmployeeKey, final PersonKey originalStaffKey);

	/**
	 * amount and fromCrKey are the only arguments declared nullable. Each entry in clipcards
	 * carries its own clip count and buyout fee flag.
	 */
	public CreditClipsResult creditClips(final CenterKey centerKey, final Collection<ClipcardWithApplyBuyOutFee> clipcards, final PersonKey creditPersonKey, final BuyoutClipcardType buyoutClipcardType, final @Nullable BigDecimal amount, final @Nullable CashRegisterKey fromCrKey, final FederatedIntegerKey creditNoteFnrKey, final String creditNoteReason, final CreditNoteReasonType creditNoteReasonType, final PayoutInstructionDTO payoutInstruction) throws ClientException;

	public Optional<BuyoutFeeDTO> getClipcardBuyoutFee(final ProductKey clipcardKey, final BigDecimal amount, final PersonKey personKey);

	public void validateBuyoutOnCampsAmount(final Collection<ClipcardWithApplyBuyOutFee> clipcards, final boolean creditOnCamp);

	public ClipcardTypeType validateClipCardTypeTypesAreSame(final Collection<ClipcardWithApplyBuyOutFee> clipcards);

	public boolean shouldApplyBuyoutFee(final Clipcard clipcard, final boolean applyBuyoutFee, final Optional<BuyoutFeeDTO> optionalBuyoutFeeDTO);

	boolean isFutureUsagePlanned(Clipcard clipcard);
	
	/**
	 * Returns the clipcard contract data of for a specific clipcard.
	 * Invoke only with clipcards, you have cash register with access to.
	 * To get a certain amount sent as well, use {@link #getClipcardContractDataWithVat}
	 * @param productKey
	 * @return the contract data for the specified clipcard
	 */
	@NonNull
	ClipcardContractData getClipcardContract(@NonNull final ProductKey productKey, @NonNull final PersonKey buyerKey, final Optional<PersonKey> salesEmployeeKey, final AmountWithVAT amountWithVAT, final List<PaymentType> paymentTypes, final int contractSignaturesRequiredCount);

	/**
	 * Transfers a clipcard ownership to a new customer.
	 * 
	 * @param newOwnerKey
	 * @param clipcard
	 * @return the newly created clipcard for the transfered customer.
	 * @throws ClipCardTransferPartOfSubscriptionException
	 * @throws ClipCardTransferExistingBookingException
	 */
	public ClipcardKey transferClipcard(final PersonKey newOwnerKey, final Clipcard clipcard) throws ClipCardTransferPartOfSubscriptionException, ClipCardTransferExistingBookingException;

	/**
	 * Cancels Future Planned Usage from the given Clipcard The Clipcard status
	 * will be changed from PLANNED to ACTIVE, and it should be valid.
	 * 
	 * @param clipcard
	 * @throws ClientException
	 */
	void cancelFuturePlannedUsage(Clipcard clipcard) throws ClientException;

	/**
	 * Returns an Optional, so callers must handle a product that has no contract template.
	 */
	Optional<Template> getClipcardContractTemplate(@NonNull final ProductKey productKey);

	/**
	 * Returns the clipcard contract data of for a specific clipcard with updated vat.
	 * Invoke only with clipcards, you have cash register with access to.
	 * @param productKey
	 * @param amount
	 * @return the contract data for the specified clipcard
	 */
	@NonNull
	ClipcardContractData getClipcardContractDataWithVat(@NonNull final ProductKey productKey, @NonNull final PersonKey buyerKey, final Optional<PersonKey> salesEmployeeKey, @NonNull final BigDecimal amount, final int contractSignaturesRequiredCount);

	/**
	 * Takes java.util.Optional, unlike the Guava Optional used by the other methods here. Passing
	 * one where the other is expected does not compile.
	 */
	public void setClipcardValidUntil(final @NonNull Clipcard clipcard, final java.util.Optional<SimpleDate> validUntil);

	/**
	 * locationKey may be null; personKey may not.
	 */
	public List<Clipcard> getClipCardsForMember(final @NonNull PersonKey personKey, final @Nullable Integer locationKey);

	/**
	 * @param externalId
	 * @param maxResults
	 * @param offset
	 * @return clipcards of a member main or sub-key.
	 * @throws PersonNotFoundForExternalIdException
	 */
	public EntityPage<Clipcard> getClipCardsForPerson(ExternalId externalId, int maxResults, int offset) throws PersonNotFoundForExternalIdException;

	/**
	 * The new date and the reason may both be null. The declared exceptions cover an unknown key
	 * and a clipcard that is not active.
	 */
	public Clipcard changeValidUntilDate(final ClipcardKey clipcardKey, final @Nullable SimpleDate newValidUntilDate, final @Nullable String modificationReason) throws ObjectNotFoundException, ClipcardNotActiveException;

	/**
	 * Returns a collection because one invoice line can match several clipcards.
	 */
	public Collection<Clipcard> findByInvoiceLine(@NonNull InvoiceLineKey invoiceLineKey);

}
