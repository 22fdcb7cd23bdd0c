package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.gl.ic.GiftCardUsageType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

@Remote
public interface GiftCardFacade {

	/**
	 * Creates a free GiftCard
	 * 
	 * @param productKey - {@link FederatedIntegerKey} of the {@link GiftCardProduct}
	 * @param employeeKey - {@link FederatedIntegerKey} of the {@link Employee} who sold the product
	 * @param receiverKey - {@link PersonKey} of the {@link Person} who is receiving the giftcard
	 * @param description - Description of the {@link GiftCard}
	 * @param mandatoryIdentityMethod - The identity method which is a mandatory for this specific workflow
	 * @param notifyReceiver - Whether to notify the receiver
	 * @return a GiftCardDTO
	 * @throws ClientException if an error occurs
	 */
	GiftCardDTO createFreeGiftCard(FederatedIntegerKey productKey, BigDecimal amount, FederatedIntegerKey employeeKey, PersonKey receiverKey,
			String description, IdentityMethod mandatoryIdentityMethod, boolean notifyReceiver) throws ClientException;

	/**
	 * Like createFreeGiftCard but without a receiver or a notify flag.
	 */
	GiftCardDTO createFreeGiftCardOnCashAccount(FederatedIntegerKey productKey, BigDecimal amount, FederatedIntegerKey employeeKey, String description,
			IdentityMethod mandatoryIdentityMethod) throws ClientException;

	/**
	 * Returns the amount limits and expire dates together with the products for the given center
	 * id.
	 */
	GiftCardTermsDTO getGiftCardProductsForSale(int centerId, boolean onlyFree);

	/**
	 * Gets a GiftCard DTO
	 * 
	 * @param giftCardId
	 * @param fullGiftCardNummer
	 * @param mandatoryIdentityMethod
	 * @return a GiftCardDTO
	 * @throws GiftCardNotFoundException
	 */
	GiftCardDTO getGiftCard(Integer giftCardId, String fullGiftCardNummer, IdentityMethod mandatoryIdentityMethod) throws ClientException;
	
	/**
	 * Returns a single card for free text. The overload below returns a list filtered by scope,
	 * state, creation and expire date ranges, and amount range.
	 */
	GiftCardDTO searchGiftCard(String searchText, IdentityMethod identityMethod);
	
    List<GiftCardDTO> searchGiftCard(Scope scope, GiftCardState state, SimpleDate dateFrom, SimpleDate dateTo, SimpleDate expireDateFrom, SimpleDate expireDateTo, BigDecimal amountFrom, BigDecimal amountTo);

	/**
	 * Gets a GiftCard by key
	 * 
	 * @param giftCardKey
	 * @return a GiftCardDTO
	 */
	GiftCardDTO getGiftCard(FederatedIntegerKey giftCardKey);

	/**
	 * Get all GiftCards for a person as DTOs.
	 * 
	 * @param personKey
	 * @return a collection of GiftCards
	 */
	Collection<GiftCardDTO> getAllGiftCardsForPerson(FederatedIntegerKey personKey);

	/**
	 * Both overloads take the state as its numeric short value rather than GiftCardState. They
	 * return GiftCard entities, not DTOs.
	 */
	Collection<GiftCard> getAllGiftCardsWithState(Integer centerFilter, short numericState);
	Collection<GiftCard> getAllGiftCardsWithState(short numericState);

	GiftCardUsageInfoDTO getGiftCardUsage(FederatedIntegerKey giftCardKey);
	
	/**
	 * Has no return value. The only outcome to check is whether it throws ClientException.
	 */
	void checkEntityNotUsed(String fullEntityNumber, IdentityMethod mandatoryIdentityMethod) throws ClientException;
	
	/**
	 * Declares no checked exceptions, so any failure can only reach the caller as an unchecked
	 * exception.
	 */
	void use(FederatedIntegerKey giftCardKey, BigDecimal amount,
			 GiftCardUsageType usageType, FederatedIntegerSubKey usageKey, String comment);
}
