/*
 * A remote EJB contract for selling subscriptions, add-ons and clip cards, and for the lookups and
 * price calculations around a sale. A NewSubscriptionDTO comes from getNewSubscriptionDTO or
 * getNewSubscriptionDTOs. The basket, contract and sale methods then take it, some as a single DTO
 * and some as a list. Add-on lookups take center, person type, card and sub-product keys. The
 * mobile API entry points take a payment request and Guava Optional sub-product ids. Nullness is
 * declared with Eclipse JDT annotations on some parameters and returns only. The interface itself
 * holds no state.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.AbstractPaymentRequest;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonInfoCreateDTO;
import com.google.common.base.Optional;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.BaseSalesResult;
import dk.talnotia.eclub.gl.ar.OtherPayerEnforcedException;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.payment.EFTAgreementDTO;
import dk.talnotia.eclub.gl.payment.NoClearingHouseFor3DSecureException;
import dk.talnotia.eclub.gl.payment.PaymentFailedException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.ClearingHouseCommunicationException;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierAlreadyInUseException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.MultipleIdentifiersException;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SubscriptionInWrongStateException;
import dk.talnotia.eclub.person.SubscriptionOfWrongTypeException;
import dk.talnotia.eclub.subscription.sale.GetNewSubscriptionDTOParameters;
import dk.talnotia.eclub.subscription.sale.InstallmentPlanSubscriptionPaymentSettingDTO;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionCommonData;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionCreationData;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.PaymentAgreementStatusDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Remote
public interface SubscriptionSalesFacade {

    /**
     * Builds the sale description that the basket, contract and sell methods below take as input.
     * The parameters and the result are declared non-null, and failures surface as the checked
     * ClientException.
     */
    @NonNull
    NewSubscriptionDTO getNewSubscriptionDTO(@NonNull GetNewSubscriptionDTOParameters parameters)
            throws ClientException;

    /**
     * @param subscriptionKey this can either be a person's basic subscription OR an add-on
     */
    @NonNull
    NewSubscriptionDTO getAddOnSaleCalculation(@NonNull SubscriptionKey subscriptionKey,
                                               @NonNull List<SubscriptionAddonCreateDTO> addOns,
                                               @Nullable String loggedInUser)
            throws ClientException;

    /**
     * @return the last possible (and not binding) end date for scheduled payments (for the current rules) when buying a subscription
     */
    SimpleDate getBindingEndDate(@NonNull PersonKey pPersonKey, @NonNull SubscriptionTypeKey pSubscriptionTypeKey, final SimpleDate pStartDate);

    /**
     * Single-DTO basket conversion with no payment setting. The next overload adds an installment
     * plan payment setting, and the list form further down keys the settings by ProductKey.
     */
    List<ShoppingBasketItemDTO> getShoppingBasketItems(final NewSubscriptionDTO newSubscriptionDTO) throws ClientException;

    /**
     * Same basket conversion as the overload above, with one
     * InstallmentPlanSubscriptionPaymentSettingDTO for the one subscription; that setting carries
     * no nullness annotation.
     */
    List<ShoppingBasketItemDTO> getShoppingBasketItems(final NewSubscriptionDTO newSubscriptionDTO,
                                                       final InstallmentPlanSubscriptionPaymentSettingDTO paymentSetting) throws ClientException;

    /**
     * Turns a raw member card number, read with the given identity method and sub-method, into a
     * basket item for a customer. pValueDate is declared nullable. All six declared identifier
     * exceptions are checked, so a caller must catch or declare each one.
     */
    ShoppingBasketItemDTO getMemberCardProductForShoppingBasket(FederatedIntegerKey pCustomerId, String pRawmMemberCardNumber,
                                                                IdentityMethod pIdentityMethod, SubIdentityMethod pSubIdentityMethod,
                                                                @Nullable SimpleDate pValueDate) throws MultipleIdentifiersException, EntityIdentifierBlockedException,
            EntityIdentiferInvalidTargetServiceException, EntityIdentifierAlreadyInUseException, EntityIdentifierExpiredException,
            EntityIdentifierInvalidException;

    /**
     * Contract overload that takes an EFT agreement, receipt text and a contractLoader flag. The
     * two-argument overload below takes only the DTO and receipt text, and
     * getCustomerContractsDTOs is its list form.
     */
    BaseCustomerContractDTO getCustomerContractDTO(final NewSubscriptionDTO pNewSubscriptionDTO, EFTAgreementDTO pEftAgreementDTO,
                                                   final String pReceiptText, boolean contractLoader);

    /**
     * Shorter contract overload, with no EFT agreement and no contractLoader flag.
     */
    BaseCustomerContractDTO getCustomerContractDTO(final NewSubscriptionDTO pNewSubscriptionDTO, final String pReceiptText);

    /**
     * Reports payment agreement status for a PersonNotCreated payer at a center across a list of
     * new subscription product keys, and declares the checked AccountReceivableIsBlockedException.
     */
    PaymentAgreementStatusDTO getPaymentAgreementStatusDTO(PersonNotCreated pyr, FederatedIntegerKey centerKey,
                                                           List<ProductKey> listNewSubscriptions) throws AccountReceivableIsBlockedException;

    // Add ons
    @NonNull
    List<ShoppingBasketItemDTO> getAddOnBasketItems(@NonNull SubscriptionAddonInfoCreateDTO pAddOnInfo);


    /**
     * Lists add-ons for a base product at a center, by person type, card, sub-product, interface
     * type and language, plus a sponsoring flag and one currency string. The result is declared
     * non-null, so an empty list rather than null means there are none.
     */
    @NonNull
    List<AvailableAddOnProduct> getAddOnProductsAvailableForSubscriptionProduct(CenterKey pCenterKey, PersonType pPersonType,
                                                                                FederatedIntegerKey pCardId, FederatedIntegerKey pBaseProductId,
                                                                                FederatedIntegerSubKey pSubProductId, UserInterfaceType pUserInterfaceType,
                                                                                String pPersonLanguage, boolean pIncludeSubscriptionSponsoring, String pIncludeOnlyCurrency);

    /**
     * Takes a target center and the source subscription id, and returns the result as one
     * SubscriptionAddOnTransferDTO rather than a list.
     */
    SubscriptionAddOnTransferDTO getAddOnProductsNotAvailableInTransferCenter(CenterKey pToCenterKey, FederatedIntegerKey pSourceSubscriptionId);

    /**
     * Prices one add-on create request as a PeriodProductPriceDTO for the given key and currency
     * filter string. includePeriodProductPrice is the collection-level method.
     */
    PeriodProductPriceDTO getAddOnPeriodProductPrice(SubscriptionAddonCreateDTO pAddOnCreateDTO, FederatedIntegerKey pPersonOrSubscriptionId, String includeOnlyCurrency);

    /**
     * @param pCenterKey                      cannot be null
     * @param pSubProductId                   cannot be null
     * @param subscriptionStartDate           cannot be null
     * @param subscriptionKeyForPeriodBinding cannot be null
     */
    @NonNull
    List<AvailableAddOnProduct> getAddOnProductsAvailableForSubscriptionProduct(CenterKey pCenterKey,
                                                                                FederatedIntegerKey pSubProductId, String pPersonLanguage,
                                                                                boolean includeOnlyCurrency, SubscriptionKey subscriptionKeyForPeriodBinding,
                                                                                SimpleDate subscriptionStartDate, boolean considerPastAddOns);

    /**
     * Returns one add-on, selected by its AddOnProductDefinitionKey, for a center and a servicing
     * center on a value date. Unlike getBindingEndDate it is declared non-null, so a caller never
     * gets null from it.
     */
    @NonNull
    AvailableAddOnProduct getAvailableAddonProductForCenter(CenterKey pCenterKey, CenterKey pServicingCenter,
                                                            PersonType pPersonType, FederatedIntegerKey pCardId,
                                                            FederatedIntegerKey pBaseProductId, FederatedIntegerSubKey pSubproductId, UserInterfaceType pUserInterfaceType,
                                                            String pPersonLanguage, String pIncludeOnlyCurrency,
                                                            SimpleDate pValueDate, AddOnProductDefinitionKey pAddOnProductDefinitionKey);

    /**
     * Short sale path: sells one subscription type to a person from a start date with add-on
     * create DTOs, and returns the resulting SalesInfoTO list. Only the person and type keys are
     * declared non-null.
     */
    List<SalesInfoTO> sellNewSubscription(@NonNull PersonKey pPersonKey,
                                          @NonNull SubscriptionTypeKey pSubscriptionTypeKey,
                                          SimpleDate pStartDate,
                                          List<SubscriptionAddonCreateDTO> pAddOns) throws ClientException;

    /**
     * Sell subscription for MOBILE API.
     * All authentication/authorization logic has to be applied in an upper layer.
     */
    BaseSalesResult sellSubscriptionForMobileAPI(AbstractPaymentRequest pPaymentRequest,
                                                 SimpleDate pStartDate,
                                                 @NonNull SubscriptionTypeKey subscriptionTypeKey,
                                                 Set<AddOnProductDefinitionKey> pAddOnDefinitionKeys,
                                                 UserInterfaceType pUserInterfaceType,
                                                 Optional<FederatedIntegerSubKey> pSubproductId,
                                                 Optional<FederatedIntegerSubKey> pSubProductSecondaryId)
            throws ClientException;

    /**
     * Mobile API change of the subscription at pSubscriptionKeyToChange to a new type from
     * pValueDate, paid through the payment request. Besides ClientException it declares
     * SubscriptionOfWrongTypeException and SubscriptionInWrongStateException, both checked.
     */
    BaseSalesResult changeSubscriptionForMobileAPI(AbstractPaymentRequest pPaymentRequest,
                                                   SimpleDate pValueDate,
                                                   SubscriptionKey pSubscriptionKeyToChange,
                                                   SubscriptionTypeKey pNewSubscriptionTypeKey,
                                                   Set<AddOnProductDefinitionKey> pAddOnDefinitionKeys,
                                                   UserInterfaceType pUserInterfaceType,
                                                   Optional<FederatedIntegerSubKey> pSubproductId,
                                                   Optional<FederatedIntegerSubKey> pSubProductSecondaryId,
                                                   String pSubscriptionCurrencyKey)
            throws ClientException,
            SubscriptionOfWrongTypeException,
            SubscriptionInWrongStateException;

    /**
     * Mobile API clip card sale. The sub-product ids are Guava Optionals, so pass
     * Optional.absent() rather than null when there is none. PaymentFailedException is declared
     * next to ClientException.
     */
    BaseSalesResult sellClipCardForMobileAPI(AbstractPaymentRequest pPaymentRequest,
                                             ClipcardTypeKey pClipcardType,
                                             UserInterfaceType pInterfaceType,
                                             Optional<FederatedIntegerSubKey> subProductId,
                                             Optional<FederatedIntegerSubKey> subProductSecondaryId)
            throws PaymentFailedException, ClientException;

    /**
     * Prices a subscription change from almost the same inputs as changeSubscriptionForMobileAPI.
     * It uses a person key in place of the payment request, takes no sub-product ids, and declares
     * no checked exceptions.
     */
    CreateSubscriptionPriceDTO getChangeSubscriptionPrice(PersonKey pPersonKey,
                                                   SimpleDate pValueDate,
                                                   SubscriptionKey pSubscriptionKeyToChange,
                                                   SubscriptionTypeKey pNewSubscriptionTypeKey,
                                                   Set<AddOnProductDefinitionKey> pAddOnDefinitionKeys,
                                                   UserInterfaceType pUserInterfaceType, String pCurrencyKey);

    /**
     * return multiple currencies for each base product
     */
    Multimap<AvailableAddOnProduct, String> getAddOnProductsAvailableForSubscriptionProducts(CenterKey centerKey,
                                                                                             PersonType personType, PersonKey personKey, FederatedIntegerKey cardId,
                                                                                             FederatedIntegerSubKey subProductId, UserInterfaceType userInterfaceType, List<String> personLanguages,
                                                                                             boolean includeSubscriptionSponsoring, String includeOnlyCurrency);

    /**
     * List form of the basket conversion. Payment settings arrive in a map keyed by ProductKey
     * rather than one per argument.
     */
    List<ShoppingBasketItemDTO> getShoppingBasketItems(final List<NewSubscriptionDTO> newSubscriptionDTOs,
                                                       final Map<ProductKey, InstallmentPlanSubscriptionPaymentSettingDTO> paymentSetting) throws ClientException;

    /**
     * List form of the two-argument contract overload, with one receipt text shared by all DTOs.
     */
    List<BaseCustomerContractDTO> getCustomerContractsDTOs(List<NewSubscriptionDTO> pNewSubscriptionDTOs, String pReceiptText);

    /**
     * Builds several sale DTOs from one shared NewSubscriptionCommonData plus one
     * NewSubscriptionCreationData per subscription. Both arguments and the returned list are
     * declared non-null.
     */
    @NonNull
    List<NewSubscriptionDTO> getNewSubscriptionDTOs(@NonNull NewSubscriptionCommonData pNewSubscriptionCommonData,
                                                    @NonNull List<NewSubscriptionCreationData> pSubscriptionCreationData) throws ClientException;

    FormattedDocument generateFormattedDocumentContract(CustomerContract pCustomerContract);

    /** Looks for an accepted and signed subscription contract
     * @return subscription contract if found, otherwise Optional.absent()
     */
    Optional<MIMEDocument> getSubscriptionContract(final NewSubscriptionDTO newSubscriptionDTO);

    /**
     * Fills in period product prices for a collection of add-on create DTOs for one person, and
     * returns a collection of the same element type.
     */
    Collection<SubscriptionAddonCreateDTO> includePeriodProductPrice(Collection<SubscriptionAddonCreateDTO> pAddOnCreateDTOs, PersonKey pPersonKey);

    /**
     * Returns nothing and declares OtherPayerEnforcedException for the given subscription type
     * type and pyrKey. A normal return therefore means the check passed.
     */
    void checkOtherPayerForSubscriptionSales(final SubscriptionTypeType subType, final PersonKey pyrKey) throws OtherPayerEnforcedException;

    /**
     * Full sale of one prepared DTO. Employee, installment payment setting and sales cash register
     * are Guava Optionals, so pass Optional.absent() instead of null for any that is not given.
     */
    List<SalesInfoTO> sellNewSubscription(NewSubscriptionDTO dto, Optional<EmployeeKey> employeeKey, Optional<InstallmentPlanSubscriptionPaymentSettingDTO> paymentSetting, Optional<CashRegisterKey> optSalesCashRegisterKey) throws ClientException;

    /**
     * List form of the sale above. Payment settings come as an optional map keyed by ProductKey,
     * matching the list basket overload.
     */
    List<SalesInfoTO> sellNewSubscriptions(List<NewSubscriptionDTO> dto,
                                           Optional<EmployeeKey> employeeKey,
                                           Optional<Map<ProductKey, InstallmentPlanSubscriptionPaymentSettingDTO>> payments,
                                           Optional<CashRegisterKey> cashRegisterKey) throws ClientException;

    /**
     * Boolean check for a customer and a target center, with no checked exceptions.
     */
    boolean promptForTransferBeforeSale(PersonKey pCustomerId, CenterKey pNewCenterKey);

    /**
     * Lists payment methods for a center, an amount and a checkout channel. Declares
     * NoClearingHouseFor3DSecureException and ClearingHouseCommunicationException, both checked,
     * so callers must handle both.
     */
    PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel) throws NoClearingHouseFor3DSecureException, ClearingHouseCommunicationException;
}
