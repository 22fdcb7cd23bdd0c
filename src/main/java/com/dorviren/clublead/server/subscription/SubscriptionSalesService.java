/*
 * The server-side contract for pricing a membership sale before anything is stored. The
 * calculations return a NewSubscriptionDTO that the other methods take as input: the basket lines
 * to charge and the customer contract to sign. Around the sale, the interface also prices add-ons,
 * member cards and the payment methods a center's 3-D Secure clearing house offers.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.payment.EFTAgreementDTO;
import dk.talnotia.eclub.gl.payment.NoClearingHouseFor3DSecureException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.ClearingHouseCommunicationException;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierAlreadyInUseException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.MultipleIdentifiersException;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.subscription.BaseCustomerContractDTO;
import dk.talnotia.eclub.subscription.CustomerContractDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.sale.GetNewSubscriptionDTOParameters;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * The calculations behind a subscription sale: the new subscription with its prices, its add-ons,
 * its shopping basket items, its contract and the payment methods it can be paid with.
 */
@Local
public interface SubscriptionSalesService
{
	/**
	 * Builds the priced sale from the parameters; the result is the input to
	 * getShoppingBasketItems and to the two contract methods.
	 */
	@NonNull
	NewSubscriptionDTO getNewSubscriptionDTO(@NonNull GetNewSubscriptionDTOParameters parameters) throws ClientException;

	/**
	 * The sale of add-ons to an existing subscription, with the campaign of the code applied.
	 */
	@NonNull
	NewSubscriptionDTO getAddOnSaleCalculation(@NonNull SubscriptionKey subscriptionKey,
			@NonNull List<SubscriptionAddonCreateDTO> addOns, @Nullable String campaignCode) throws ClientException;

	/**
	 * @param installmentPlan the installment plan the subscription is paid on, or null
	 */
	List<ShoppingBasketItemDTO> getShoppingBasketItems(NewSubscriptionDTO newSubscriptionDTO,
			@Nullable InstallmentPlanConfigDTO installmentPlan) throws ClientException;

	/**
	 * The campaign price of the add-on in the period starting on the date, or null when the
	 * calculation gives it none.
	 */
	@Nullable
	PeriodProductPriceDTO getCampaignAddOnPrice(@Nullable NewSubscriptionDTO campaignCalculation,
			SubscriptionAddonCreateDTO addOn, SimpleDate periodStart);

	/**
	 * Builds a single basket line selling the person a member card of the given type; stop date,
	 * card id and sub identity method travel on the line to when the card is assigned.
	 */
	ShoppingBasketItemDTO getMemberCardProductForShoppingBasket(FederatedIntegerKey personKey, String cardId,
			IdentityMethod cardType, SubIdentityMethod subIdentityMethod, @Nullable SimpleDate stopDate,
			@Nullable SimpleDate startDate)
			throws MultipleIdentifiersException, EntityIdentifierBlockedException,
			EntityIdentiferInvalidTargetServiceException, EntityIdentifierAlreadyInUseException,
			EntityIdentifierExpiredException, EntityIdentifierInvalidException;

	/**
	 * The base contract is derived from the full CustomerContractDTO, so both methods take the
	 * same arguments and isPreview is passed through into the contract.
	 */
	BaseCustomerContractDTO getBaseCustomerContractDTO(NewSubscriptionDTO newSubscriptionDTO,
			@Nullable EFTAgreementDTO preAgreementDTO, String employeeName, boolean isPreview);

	/**
	 * The contract data for the sale's person, with the employee name shown on it; a null
	 * pre-agreement is allowed.
	 */
	CustomerContractDTO getCustomerContractDTO(NewSubscriptionDTO newSubscriptionDTO,
			@Nullable EFTAgreementDTO preAgreementDTO, String employeeName, boolean isPreview);

	/**
	 * Lists the add-ons a subscription product, named by its global id, can be sold with in a
	 * center, priced for a receiver made from the person, company, agreement and campaign
	 * arguments. Person, company and agreement may be null, so the list can be asked for before
	 * the buyer is known.
	 */
	@NonNull
	List<AvailableAddOnProduct> getAddOnProductsAvailableForSubscriptionProduct(CenterKey centerKey,
			@Nullable PersonType personType, @Nullable FederatedIntegerKey personKey,
			@Nullable FederatedIntegerKey companyKey, @Nullable FederatedIntegerSubKey agreementKey,
			UserInterfaceType userInterfaceType, String globalID, boolean includeAssignedAddonProducts,
			@Nullable SubscriptionKey subscriptionKey, @Nullable String campaignCode, @Nullable SimpleDate startDate,
			boolean includeStartDateRestrictedAddons);

	/**
	 * Prices one add-on for the receiver, at its product local to the add-on's target center, for
	 * the add-on's quantity and over the definition's price period.
	 */
	PeriodProductPriceDTO getAddOnPeriodProductPrice(SubscriptionAddonCreateDTO addOnCreateDTO,
			PrivilegeReceiver privilegeReceiver);

	/**
	 * Single add-on counterpart of getAddOnProductsAvailableForSubscriptionProduct for an add-on
	 * whose center may differ from the subscription's center.
	 */
	@NonNull
	AvailableAddOnProduct getAvailableAddonProductForCenter(CenterKey subscriptionCenterKey, CenterKey addonCenterKey,
			PersonType personType, FederatedIntegerKey personKey, FederatedIntegerKey companyKey,
			FederatedIntegerSubKey agreementKey, UserInterfaceType userInterfaceType, String globalID,
			String campaignCode, SimpleDate addOnStartDate, @NonNull AddOnProductDefinitionKey definitionKey);

	/**
	 * The payment methods the center's 3-D Secure clearing house offers for the amount on the
	 * checkout channel; a null caller person means no shopper reference is sent.
	 */
	PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel,
			@Nullable PersonKey callerPersonKey)
			throws NoClearingHouseFor3DSecureException, ClearingHouseCommunicationException;
}
