/*
 * Declares the local service that API-facing code calls to sell products, subscriptions,
 * clipcards, gift cards and add-ons, preview invoices, register payments and attendance, manage
 * payment agreements and fill shopping baskets. Preview methods take mostly the same sale inputs
 * as their sell counterparts and return an InvoiceDTO. Basket methods share a ShoppingBasketKey
 * and report back through ShoppingBasketStatusVO, and the two basket payment methods also take a
 * long version. Optional inputs use Guava Optional or Eclipse JDT @Nullable, and required ones are
 * marked @NonNull in places.
 */
package dk.talnotia.eclub.gl.api;

import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.attend.OfflineMassiveAttendDTO;
import com.dorviren.clublead.server.booking.BookingCreateResultDTO;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasket;
import com.dorviren.clublead.server.subscription.SubscriptionChangeInfoDTO;
import com.dorviren.person.postal.SavePostalAddressDTO;
import com.dorviren.server.access.UsagePointSourceKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.book.ActivityType;
import dk.talnotia.eclub.book.ColourCode;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableInfoDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.RegisterPaymentResultDTO;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.gl.TransactionDetailsDTO;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.GiftCardDTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductSaleDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketStatusVO;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.CollectionContextValidationResult;
import dk.talnotia.eclub.gl.payment.EncryptedCardDetailsDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PinnedCollectionContext;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierAlreadyInUseException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.identifier.MultipleIdentifiersException;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.ChangeSubscriptionTypeReceiptDTO;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.sale.InstallmentPlanSubscriptionPaymentSettingDTO;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.PaymentInfoDTO;
import dk.talnotia.eclub.subscription.sale.PaymentMethod;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface APIService {
	/**
	 * Yields a FederatedIntegerKey of the kind that getInvoicePreviewForProductSale and
	 * registerPaymentWithCustomPaymentMethodForAPI accept as callerKey.
	 */
	public FederatedIntegerKey getCallerKey();

	/**
	 * The whole list of ProductSaleDTO is sold to one payer, and a single FederatedIntegerKey
	 * comes back for the sale rather than one per product.
	 */
	public FederatedIntegerKey sellProducts(PersonKey payerKey, List<ProductSaleDTO> products, PaymentInfoDTO paymentInfo);

	/**
	 * Unlike sellProducts, the preview is keyed by a caller key instead of a payer PersonKey.
	 */
	public InvoiceDTO getInvoicePreviewForProductSale(FederatedIntegerKey callerKey, List<ProductSaleDTO> products, PaymentInfoDTO paymentInfo);

	/**
	 * Price and adjustment are separate BigDecimals. The installment setting may be null, and the
	 * result carries both an invoice key and a subscription key.
	 */
	public APISubscriptionSaleResultDTO sellNewSubscription(NewSubscriptionDTO subscription,
			PaymentInfoDTO paymentInfo, BigDecimal price, BigDecimal adjustment, boolean autoRenew,
			@Nullable InstallmentPlanSubscriptionPaymentSettingDTO installmentPlanSetting) throws ClientException;

	/**
	 * The preview declares five identifier exceptions instead of ClientException and takes no
	 * autoRenew flag or installment setting.
	 */
	public InvoiceDTO getInvoicePreviewForSubscriptionSale(NewSubscriptionDTO newSubscription,
			PaymentInfoDTO paymentInfo, BigDecimal price, BigDecimal adjustment) throws MultipleIdentifiersException,
			EntityIdentifierBlockedException, EntityIdentiferInvalidTargetServiceException,
			EntityIdentifierAlreadyInUseException, EntityIdentifierNotFoundException;

	/**
	 * The amount is a BigDecimal and clips is a boxed Integer. Only the sale takes a
	 * ProductInfoTO, which the matching preview lacks.
	 */
	public APIClipcardSaleResultDTO sellClipcardToPerson(PersonKey personKey, ProductKey clipcardKey, PaymentInfoDTO paymentInfo,
			String comment, BigDecimal amount, Integer clips, boolean sendSMS, ProductInfoTO productInfoTO)
			throws ClientException;

	/**
	 * Apart from productInfoTO, the arguments match sellClipcardToPerson, so a preview can be
	 * built from the same inputs before selling.
	 */
	public InvoiceDTO getInvoicePreviewForClipcardSale(PersonKey personKey, ProductKey clipcardKey,
			PaymentInfoDTO paymentInfo, String comment, BigDecimal amount, Integer clips, boolean sendSMS)
			throws ClientException;

	/**
	 * The centers are selected by a plain user id string rather than a federated key.
	 */
	public Collection<CenterInfo> getCenters(String userId);

    /**
     * The account is chosen by both its key and its AccountReceivableType. The clearing reference
     * travels with the amount and description.
     */
    public void createAccountReceivableTransaction(FederatedIntegerKey accountReceivableKey, AccountReceivableType accountReceivableType, BigDecimal amount, String description, String clearingReference);

	/**
	 * Despite the parameter name, the key is a FederatedIntegerKey, and the type picks which of
	 * that owner's accounts is read.
	 */
	public BigDecimal getAccountBalance(FederatedIntegerKey personKey, AccountReceivableType accountReceivableType);

	/**
	 * The result is capped by resultLimit. localOnly and showProducts narrow the search by
	 * locality and by ProductType.
	 */
	public List<LocalProductInterface> findProductsByName(int resultLimit, String searchString, boolean localOnly,
			Collection<ProductType> showProducts);

	/**
	 * Results come back as a Set, so repeated ids collapse. The next two methods look up the same
	 * groups by hex colour string and by name.
	 */
	public Set<Integer> findColourGroupIds(ColourCode colourCode);

	public Set<Integer> findColourGroupIdsByHexColor(String hexColorCode);

	public Set<Integer> findColourGroupIdsByName(String name);

	/**
	 * Activities are matched by name and returned as a Set of ids.
	 */
	public Set<Integer> getActivityIds(String activityName);

	/**
	 * This overload and the next find activity group ids by group name or by ActivityType.
	 */
	public Set<Integer> getActivityGroupIds(String groupName);

	public Set<Integer> getActivityGroupIds(ActivityType type);

    /**
     * This overload takes a whole-sale FederatedIntegerKey and only a reason.
     */
    public FederatedIntegerKey cancelSale(FederatedIntegerKey clipsSaleKey, String cancellationReason);

    /**
     * Interface methods are implicitly public, so this overload is as visible as the others. It
     * takes a sub-key, a ledger flag and a Guava Optional reference that is passed as
     * Optional.absent() rather than null.
     */
    FederatedIntegerKey cancelSale(FederatedIntegerSubKey clipsSaleKey, String cancellationReason, boolean isSaleAddedToGeneralLedger, Optional<String> reference);

	/**
	 * Identification for the gift card comes from an IdentityMethod, and the result is a
	 * GiftCardDTO instead of a key.
	 */
	public GiftCardDTO sellGiftCardToPerson(PersonKey personKey, ProductKey productKey, BigDecimal price, String memo,
			IdentityMethod identityMethod, PaymentInfoDTO paymentInfoDTO);

	/**
	 * This variant returns an AttendResult and takes the Person object itself, where the next
	 * method takes keys and returns nothing.
	 */
	public AttendResult registerCustomAttendWithHandback(Person person, FederatedIntegerKey sourceId,
			SimpleDateTime time, IdentityMethod identityMethod, UsagePointSourceKey usagePointSource)
			throws ClientException;

	public void registerCustomAttendWithoutPrivilege(FederatedIntegerKey customAttendKey,
            FederatedIntegerKey accessControlDeviceKey, SimpleDateTime time, IdentityMethod identityMethod) throws ClientException;

	@Deprecated
	public int adjustClipsOnClipcard(FederatedIntegerSubKey federatedIntegerSubKey, int clips, String comment);

	/**
	 * The external payment reference may be null, and the add-ons start from effectiveFrom.
	 */
	public APIAddOnSaleResultDTO sellAddOn(FederatedIntegerKey subscriptionKey, List<SubscriptionAddonCreateDTO> addons,
			SimpleDate effectiveFrom, PaymentInfoDTO paymentInfoDTO, @Nullable String externalPaymentReference);

	@NonNull
	public ShoppingBasketStatusVO addSubscriptionAddOnToShoppingBasket(ShoppingBasketKey basketKey,
			@NonNull SubscriptionKey subscriptionKey, List<SubscriptionAddonCreateDTO> addons,
			SimpleDate effectiveFrom, @Nullable String externalPaymentReference) throws ClientException;

	/**
	 * Each GeneralActivityDTO maps to its list of free TimeIntervals on the given date at the
	 * given center.
	 */
	public Map<GeneralActivityDTO, List<TimeInterval>> getChildCareAvailabilities(SimpleDate date, CenterInfo centerInfo);

	/**
	 * The booking window is given as a date plus separate start and end SimpleTime values.
	 */
	public BookingCreateResultDTO createChildCareBooking(FederatedIntegerKey personKey, Integer activityId,
			FederatedIntegerKey resourceKey, SimpleDate date, SimpleTime startTime, SimpleTime endTime);

	/**
	 * The allInvoices flag selects how many invoices the info covers, and the next overload omits
	 * it.
	 */
	public AccountReceivableInfoDTO getAccountReceivableInfo(FederatedIntegerKey personKey, AccountReceivableType accountReceivableType,
			boolean allInvoices);

	public AccountReceivableInfoDTO getAccountReceivableInfo(FederatedIntegerKey personKey, AccountReceivableType accountReceivableType);

	/**
	 * Unlike most methods here, the center is a raw int id, and the change starts from fromDate.
	 */
	public ChangeSubscriptionTypeReceiptDTO changeEFTSubscription(int centerId, PersonKey personKey, CreateSubscriptionPriceDTO pricing, SimpleDate fromDate, PaymentInfoDTO paymentInfoDTO);

	/**
	 * This overload names the request by its FederatedIntegerSubKey, and the next one names it by
	 * a request number string.
	 */
	public void registerManualPaymentOfRequest(FederatedIntegerKey businessEntityKey, FederatedIntegerSubKey requestKey, String externalNumber, String tags, BigDecimal amount);

    void registerManualPaymentOfRequest(FederatedIntegerKey businessEntityKey, String requestNumber, String externalNumber, String tags, BigDecimal amount);

	/**
	 * A payment date and the customer's own reference are recorded alongside the amount.
	 */
	public void registerDebtCollectionPayment(PersonKey personKey, BigDecimal amount, SimpleDate paymentDate, String customerReferenceForPayment);

	/**
	 * One call accepts a batch of offline attends as a List.
	 */
	public void registerCustomMassiveOfflineAttend(List<OfflineMassiveAttendDTO> attends);

    public PaymentAgreementDTO createCreditCardPaymentAgreement(@NonNull FederatedIntegerKey personKey, 
                                                                Optional<String> description,
                                                                Optional<EncryptedCardDetailsDTO> encryptedCardDTO,
                                                                Optional<BigDecimal> initialAmount,
                                                                Optional<FederatedIntegerSubKey> externalSubscriptionKey,
                                                                Optional<TimeSpan> period,
                                                                Optional<Integer> installmentCount,
                                                                Optional<String> reference, 
                                                                Optional<SimpleDate> firstPaymentDate,
                                                                Optional<String> transactionId,
                                                                Optional<Integer> paymentDay,
                                                                Optional<String> cardholderName,
                                                                boolean addInitialAmountToAr,
                                                                Optional<String> transactionReference,
                                                                @Nullable SavePostalAddressDTO savePostalAddress) throws ClientException;

    /**
     * The agreement is named and linked to an external reference. The charge day and grace period
     * are optional Integers.
     */
    PaymentAgreementDTO createThirdPartyPaymentAgreement(@NonNull FederatedIntegerKey payer, String name, String externalReference, Optional<FederatedIntegerSubKey> subscriptionKey, Optional<Integer> chargeDayOption, Optional<String> billTo, Optional<Integer> gracePeriodDays)
            throws ClientException;

    void updatePaymentAgreementName(PaymentAgreementKey paymentAgreementKey, String name);

    /**
     * Declares RefundNotAddedException, which callers must handle; the cash variant below is keyed
     * by payer and receipt id instead of an agreement.
     */
    void cancelInitialPaymentForAgreement(PaymentAgreementDTO paymentAgreementDto)
            throws RefundNotAddedException;

    /**
     * Takes an already built Invoice plus a payment reference, and returns a SalesResult.
     */
    SalesResult registerInvoiceAndPayment(CenterKey centerKey, PersonKey payerKey, BigDecimal amount, AccountReceivableType arType, Invoice invoice, String paymentReference, Optional<FederatedIntegerSubKey> subscriptionWithAgreement);

	/**
	 * This method takes the amount as a Price rather than a BigDecimal and returns nothing.
	 */
	void registerPayment(CenterKey centerKey, PersonKey personKey, Price amount, AccountReceivableType type, String externalReference, Optional<FederatedIntegerSubKey> subscriptionKey);

    void cancelInitialPaymentForCash(PersonKey payerKey, String receiptId)
            throws RefundNotAddedException;

    /**
     * Declares ClientException, so a failed delete surfaces as a checked exception.
     */
    void deleteSubscription(SubscriptionKey subscriptionKey) throws ClientException;


	/**
	 * Despite its name, orNull is a Guava Optional, and the result is wrapped in Optional as well.
	 */
	Optional<PaymentAgreementDTO> getPaymentAgreementDTOOrDefault(PersonKey payerKey, Optional<FederatedIntegerSubKey> orNull);

	public boolean isPaymentAgreementAvailable(@NonNull PersonKey personKey);


	/**
	 * Clips are a BigDecimal here. The clipping type number and validity period in days may both
	 * be null.
	 */
	void creditClipsOnClipcard(ClipcardKey clipcardKey, BigDecimal clipsToCredit, String comment, boolean withReceipt, @Nullable String clippingTypeExternalNo, @Nullable Integer validityPeriodInDays)
			throws ClientException;

	/**
	 * The source and target are each a person plus an account type. The returned BigDecimal is the
	 * only value handed back.
	 */
	BigDecimal transferAccountBalance(PersonKey fromPerson, AccountReceivableType fromAccountType,
			PersonKey toPerson, AccountReceivableType toAccountType, Optional<String> salesReceiptNumber);

    /**
     * The payer is passed as an AccountReceivable object, with the center given as an int id and a
     * paymentDate.
     */
    public FederatedIntegerKey createFreeCreditNote(BigDecimal amount, ProductKey productKey,
                                         AccountReceivable payer, String comment, int centerId, SimpleDate paymentDate) throws ClientException;

	/**
	 * Despite its name, itemMap is a Collection of item lists, not a Map.
	 */
	public APIMultipleClipcardsSaleResultDTO sellMultipleClipcardsForAPI(Collection<List<ShoppingBasketItemDTO>> itemMap,
			PaymentInfoDTO paymentInfoDTO, boolean sendReceiptByMail) throws ClientException;

    /**
     * This takes the same pricing and autoRenew inputs as sellNewSubscription, but no installment
     * setting, and adds to the basket given by basketKey.
     */
    ShoppingBasketStatusVO addSubscriptionToShoppingBasket(NewSubscriptionDTO subscription, PaymentInfoDTO paymentInfo,
                                                             BigDecimal price, BigDecimal adjustment, boolean autoRenew, ShoppingBasketKey basketKey)
                throws ClientException;

	/**
	 * The clearing house is passed as a raw int key beside its ClearingHouseType, and the pinned
	 * context may be null.
	 */
	CollectionContextValidationResult validateExplicitCollectionContext(PersonKey payerKey,
			SubscriptionTypeKey subscriptionTypeKey, ClearingHouseType collectionType, int clearingHouseKey,
			@Nullable PinnedCollectionContext pinnedContext);

	/**
	 * This method and the next address one basket item by basket key plus item key.
	 */
	public PersonKey getSubscriptionItemOwnerForAgreementAssignment(ShoppingBasketKey shoppingKey,
			ShoppingBasketItemKey itemKey) throws ClientException;

	ShoppingBasketStatusVO assignSubscriptionPaymentAgreementToShoppingBasket(ShoppingBasketKey shoppingKey,
			ShoppingBasketItemKey itemKey, FederatedIntegerSubKey paymentAgreementKey) throws ClientException;

    /**
     * The amount, forced clips, collect-to payer and resolved agreement key may each be null. The
     * installment plan key is required.
     */
    public ShoppingBasketStatusVO addClipcardToShoppingBasket(ShoppingBasketKey basketKey, PersonKey sellTo, ProductKey product,
			InstallmentPlanConfigKey resolvedPlanKey, @Nullable BigDecimal amount, @Nullable Integer forcedClips,
			ClipCardInfoTO productInfoTO, @Nullable PersonKey collectToPayer,
			@Nullable PaymentAgreementKey resolvedAgreementKey) throws ClientException;

    ShoppingBasketStatusVO addMultipleClipcardsToShoppingBasket(ShoppingBasketKey basketKey, Integer centerId,
			Collection<List<ShoppingBasketItemDTO>> itemMap) throws ClientException;

    /**
     * Payment is tied to a basket key and a long version, along with the caller key and a
     * configurable payment method.
     */
    SalesResult registerPaymentWithCustomPaymentMethodForAPI(ShoppingBasketKey shoppingBasketKey, List<ShoppingBasketItemDTO> items, FederatedIntegerKey callerKey, ConfigurablePaymentMethodDTO paymentMethod, BigDecimal amount, String reference, String description, long version) throws ClientException;

    PersonDTO getPaymentAgreementOwner(FederatedIntegerSubKey paymentAgreementKey);

    PersonDTO getPersonsPayer(PersonKey PersonKey);

    /**
     * The product is found by a global id string within one center.
     */
    Product getProductByGlobalId(CenterKey centerKey, String globalId);

    /**
     * Items arrive as a Collection of lists, and two booleans flag subscription or add-on sales
     * alongside the change info.
     */
    ShoppingBasketStatusVO addItemsToShoppingBasket(ShoppingBasketKey shoppingBasketKey, Integer centerId,
                                                    Collection<List<ShoppingBasketItemDTO>> items,
                                                    boolean isSubscriptionSale, boolean isSubscriptionAddonSale, SubscriptionChangeInfoDTO subscriptionChangeInfo);

    /**
     * This takes the same basket, items, method, amount and version inputs as
     * registerPaymentWithCustomPaymentMethodForAPI but returns TransactionDetailsDTO.
     */
    TransactionDetailsDTO doTransactionForChangeEFTSubscriptionForAPI(ShoppingBasketKey shoppingBasketKey, List<ShoppingBasketItemDTO> items, ConfigurablePaymentMethodDTO paymentMethod, BigDecimal amount, String reference, String description, long version) throws ClientException;

    /**
     * The invoice number is passed as a FederatedIntegerKey, not a string.
     */
    public Invoice getInvoice(FederatedIntegerKey invoiceNumber);

    /**
     * Receives the ShoppingBasket object itself rather than its key, together with a PaymentMethod
     * type and a flag that switches pricing.
     */
    RegisterPaymentResultDTO registerPaymentForSubscriptionChange(BigDecimal amount, String description,
                                                                  String reference, ShoppingBasket shoppingBasket, ConfigurablePaymentMethodDTO paymentMethod, SubscriptionChangeInfoDTO changeInfo,
                                                                  String ticket, PersonKey personKey, String payerReference, boolean useOldOrCentsPrice, PaymentMethod paymentMethodType) throws ClientException;
    
    @NonNull
    ShoppingBasketStatusVO addServiceProductToShoppingBasket(@NonNull ShoppingBasketKey shoppingBasketKey, @NonNull PersonKey personKey, @NonNull ProductKey productKey, boolean paymentAgreement, int itemCount, @Nullable BigDecimal discountInPercent, @Nullable String paymentReference);

    /**
     * The serial number may be null, and goodsCount sets the quantity.
     */
    @NonNull
    ShoppingBasketStatusVO addGoodsToShoppingBasket(@NonNull ShoppingBasketKey shoppingBasketKey, @NonNull PersonKey personKey, @NonNull ProductKey productKey, int goodsCount, @Nullable String serialNo, @Nullable String paymentReference);

    /**
     * This checks add-on start dates in the given basket and returns nothing.
     */
    void validateShoppingBasketAddOnStartDates(ShoppingBasket shoppingBasket);

    @NonNull
    ShoppingBasketStatusVO addAccessProductToShoppingBasket(@NonNull ShoppingBasketKey shoppingBasketKey, @NonNull PersonKey personKey, @NonNull ProductKey productKey, @NonNull FederatedIntegerKey usagePointKey, int numberOfAccesses, @Nullable BigDecimal discountInPercent, @Nullable String paymentReference);
}
