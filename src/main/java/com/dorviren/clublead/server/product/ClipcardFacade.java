/*
 * Remote EJB contract for clipcards: reading cards by person, center, key or invoice line;
 * assigning staff and staff groups; suggesting staff; selling a card through the API; changing
 * valid-until dates; and producing the customer contract. ClipcardKey and ProductKey have no
 * import, so they resolve to types in this same package. Missing values are passed in two styles
 * here, Guava Optional in most methods and plain null or Nullable in others, so each method's
 * parameter types show which style it expects.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.subscription.ClipcardContractData;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.api.APIClipcardSaleResultDTO;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.AssignedStaffClipcardInfoDTO;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.ClipcardInfo;
import dk.talnotia.eclub.subscription.ClipcardNotActiveException;
import dk.talnotia.eclub.subscription.sale.PaymentInfoDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Remote
public interface ClipcardFacade {

	/**
	 * Returns a Guava Optional, while the matching setter below takes a plain Integer that may be
	 * null.
	 */
	Optional<Integer> getClipcardAssignedStaffGroup(FederatedIntegerSubKey key);

	void setClipcardAssignedStaff(
			ClipcardInfo clipCardInfo,
			Optional<PersonKey> staffProviderKey,
			Optional<String> staffProviderNote) throws ClientException;

	/**
	 * Takes the same inputs as setClipcardAssignedStaff, but names the card by ClipcardKey rather
	 * than ClipcardInfo.
	 */
	void setSingleClipcardAssignedStaff(
			ClipcardKey clipCardKey,
			Optional<PersonKey> staffProviderKey,
			Optional<String> staffProviderNote) throws ClientException;

	/**
	 * Set or clear the assigned staff-group
	 *
	 * @param key
	 * @param staffGroupId
	 *            optional staff group id - null will clear the assigned staff group
	 */
	void setClipcardAssignedStaffGroup(FederatedIntegerSubKey key, Integer staffGroupId);

	FederatedIntegerKey getClipcardOwner(FederatedIntegerSubKey key);

	List<ClipcardDTO> getClipCardsForPerson(FederatedIntegerKey person);

	List<ClipcardDTO> getClipCardsForPersonInCenter(FederatedIntegerKey personId, CenterInfo center);

	ClipcardDTO getClipCard(FederatedIntegerSubKey cardId);

	/**
	 * Overloaded by key type, so a card can be fetched by FederatedIntegerSubKey or by
	 * ClipcardKey.
	 */
	ClipcardDTO getClipCard(ClipcardKey cardId);

	List<SimplePersonDTO> getAssignablePersonStaffGroups(CenterInfo c, StaffGroupKey staffGroupKey);

	Optional<PersonKey> getSuggestedStaffForBooking(
			CenterKey centerScope,
			StaffGroupKey staffGroupKey,
			PersonKey customerPersonKey,
			PersonKey currentAssignedStaff,
			TimeInterval timeRange,
			Optional<Integer> resourceGroupId);

	/**
	 * The clipcard key is marked Nullable, so callers may pass null for it.
	 */
	AssignedStaffClipcardInfoDTO getSuggestedStaffClipcardInfo(
			@Nullable ClipcardKey clipcardKey,
			ProductKey productKey,
			CenterInfo center,
			EmployeeKey salesStaffKey,
			PersonKey customerKey);

	FormattedDocument getFormattedCustomerContract(ClipcardContractData contractData);

	Optional<LocalClipcardProductInterface> getClipCardProduct(FederatedIntegerKey productId);

	APIClipcardSaleResultDTO sellClipcardToPersonForAPI(
			FederatedIntegerKey personId,
			FederatedIntegerKey productId,
			PaymentInfoDTO paymentInfo,
			String referenceNumber,
			BigDecimal price,
			Integer staffGroupId,
			boolean sendInKeeper,
			ProductInfoTO productInfo) throws ClientException;

	/**
	 * Adjust the valid-until date (and its associated index) of the specified ClipCard to
	 * the specified value (or delete the record entirely).
	 */
	ClipcardDTO adjustClipCardValidUntilDate(ClipcardKey clipcardKey, @Nullable SimpleDate newValidUntilDate, @Nullable String note)
	        throws ObjectNotFoundException, ClipcardNotActiveException;

	/**
	 * A second valid-until adjuster: it takes the card as ClipcardInfo and the new date as a Guava
	 * Optional, returns nothing, and reports failure as ClientException, unlike the key-based one
	 * above.
	 */
	void adjustClipcardValidUntilDate(ClipcardInfo cardInfo, Optional<SimpleDate> newValidUntilDate)
	        throws ClientException;

	SimpleDate getDefaultClipcardRequestedStartDate(CenterKey centerKey, ClipCardInfoTO infoTO);

	boolean isCampsClipcard(@NonNull InvoiceLineKey invoiceLineKey);

	/**
	 * Returns a collection, so one invoice line may yield several cards or none.
	 */
	Collection<ClipcardDTO> findByInvoiceLine(@NonNull InvoiceLineKey invoiceLineKey);

	/**
	 * Batch form of getClipCard for a collection of ClipcardKey values.
	 */
	List<ClipcardDTO> getClipCards(Collection<ClipcardKey> clipcardKeys);
}
