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
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link APIService}, so that the beans that inject it deploy. Not written yet: every member that a
 * caller in the tree uses refuses; the rules are not in the tree (the entities and rules behind them could not be
 * worked out this session). The members nothing calls return the plainest value of their type.
 */
@Stateless
public class APIServiceBean implements APIService {

	@Override
	public FederatedIntegerKey getCallerKey() {
		throw new EJBException("APIService.getCallerKey is not written yet");
	}

	@Override
	public FederatedIntegerKey sellProducts(PersonKey payerKey, List<ProductSaleDTO> products, PaymentInfoDTO paymentInfo) {
		throw new EJBException("APIService.sellProducts is not written yet");
	}

	@Override
	public InvoiceDTO getInvoicePreviewForProductSale(FederatedIntegerKey callerKey, List<ProductSaleDTO> products, PaymentInfoDTO paymentInfo) {
		return null;
	}

	@Override
	public APISubscriptionSaleResultDTO sellNewSubscription(NewSubscriptionDTO subscription, PaymentInfoDTO paymentInfo, BigDecimal price, BigDecimal adjustment, boolean autoRenew, InstallmentPlanSubscriptionPaymentSettingDTO installmentPlanSetting) throws ClientException {
		return null;
	}

	@Override
	public InvoiceDTO getInvoicePreviewForSubscriptionSale(NewSubscriptionDTO newSubscription, PaymentInfoDTO paymentInfo, BigDecimal price, BigDecimal adjustment) throws MultipleIdentifiersException, EntityIdentifierBlockedException, EntityIdentiferInvalidTargetServiceException, EntityIdentifierAlreadyInUseException, EntityIdentifierNotFoundException {
		return null;
	}

	@Override
	public APIClipcardSaleResultDTO sellClipcardToPerson(PersonKey personKey, ProductKey clipcardKey, PaymentInfoDTO paymentInfo, String comment, BigDecimal amount, Integer clips, boolean sendSMS, ProductInfoTO productInfoTO) throws ClientException {
		throw new EJBException("APIService.sellClipcardToPerson is not written yet");
	}

	@Override
	public InvoiceDTO getInvoicePreviewForClipcardSale(PersonKey personKey, ProductKey clipcardKey, PaymentInfoDTO paymentInfo, String comment, BigDecimal amount, Integer clips, boolean sendSMS) throws ClientException {
		return null;
	}

	@Override
	public Collection<CenterInfo> getCenters(String userId) {
		throw new EJBException("APIService.getCenters is not written yet");
	}

	@Override
	public void createAccountReceivableTransaction(FederatedIntegerKey accountReceivableKey, AccountReceivableType accountReceivableType, BigDecimal amount, String description, String clearingReference) {
	}

	@Override
	public BigDecimal getAccountBalance(FederatedIntegerKey personKey, AccountReceivableType accountReceivableType) {
		return BigDecimal.ZERO;
	}

	@Override
	public List<LocalProductInterface> findProductsByName(int resultLimit, String searchString, boolean localOnly, Collection<ProductType> showProducts) {
		return new ArrayList<>();
	}

	@Override
	public Set<Integer> findColourGroupIds(ColourCode colourCode) {
		return new HashSet<>();
	}

	@Override
	public Set<Integer> findColourGroupIdsByHexColor(String hexColorCode) {
		return new HashSet<>();
	}

	@Override
	public Set<Integer> findColourGroupIdsByName(String name) {
		return new HashSet<>();
	}

	@Override
	public Set<Integer> getActivityIds(String activityName) {
		return new HashSet<>();
	}

	@Override
	public Set<Integer> getActivityGroupIds(String groupName) {
		return new HashSet<>();
	}

	@Override
	public Set<Integer> getActivityGroupIds(ActivityType type) {
		return new HashSet<>();
	}

	@Override
	public FederatedIntegerKey cancelSale(FederatedIntegerKey clipsSaleKey, String cancellationReason) {
		throw new EJBException("APIService.cancelSale is not written yet");
	}

	@Override
	public FederatedIntegerKey cancelSale(FederatedIntegerSubKey clipsSaleKey, String cancellationReason, boolean isSaleAddedToGeneralLedger, Optional<String> reference) {
		throw new EJBException("APIService.cancelSale is not written yet");
	}

	@Override
	public GiftCardDTO sellGiftCardToPerson(PersonKey personKey, ProductKey productKey, BigDecimal price, String memo, IdentityMethod identityMethod, PaymentInfoDTO paymentInfoDTO) {
		return null;
	}

	@Override
	public AttendResult registerCustomAttendWithHandback(Person person, FederatedIntegerKey sourceId, SimpleDateTime time, IdentityMethod identityMethod, UsagePointSourceKey usagePointSource) throws ClientException {
		return null;
	}

	@Override
	public void registerCustomAttendWithoutPrivilege(FederatedIntegerKey customAttendKey, FederatedIntegerKey accessControlDeviceKey, SimpleDateTime time, IdentityMethod identityMethod) throws ClientException {
	}

	@Override
	public int adjustClipsOnClipcard(FederatedIntegerSubKey federatedIntegerSubKey, int clips, String comment) {
		return 0;
	}

	@Override
	public APIAddOnSaleResultDTO sellAddOn(FederatedIntegerKey subscriptionKey, List<SubscriptionAddonCreateDTO> addons, SimpleDate effectiveFrom, PaymentInfoDTO paymentInfoDTO, String externalPaymentReference) {
		return null;
	}

	@Override
	public ShoppingBasketStatusVO addSubscriptionAddOnToShoppingBasket(ShoppingBasketKey basketKey, SubscriptionKey subscriptionKey, List<SubscriptionAddonCreateDTO> addons, SimpleDate effectiveFrom, String externalPaymentReference) throws ClientException {
		return null;
	}

	@Override
	public Map<GeneralActivityDTO,List<TimeInterval>> getChildCareAvailabilities(SimpleDate date, CenterInfo centerInfo) {
		throw new EJBException("APIService.getChildCareAvailabilities is not written yet");
	}

	@Override
	public BookingCreateResultDTO createChildCareBooking(FederatedIntegerKey personKey, Integer activityId, FederatedIntegerKey resourceKey, SimpleDate date, SimpleTime startTime, SimpleTime endTime) {
		return null;
	}

	@Override
	public AccountReceivableInfoDTO getAccountReceivableInfo(FederatedIntegerKey personKey, AccountReceivableType accountReceivableType, boolean allInvoices) {
		return null;
	}

	@Override
	public AccountReceivableInfoDTO getAccountReceivableInfo(FederatedIntegerKey personKey, AccountReceivableType accountReceivableType) {
		return null;
	}

	@Override
	public ChangeSubscriptionTypeReceiptDTO changeEFTSubscription(int centerId, PersonKey personKey, CreateSubscriptionPriceDTO pricing, SimpleDate fromDate, PaymentInfoDTO paymentInfoDTO) {
		throw new EJBException("APIService.changeEFTSubscription is not written yet");
	}

	@Override
	public void registerManualPaymentOfRequest(FederatedIntegerKey businessEntityKey, FederatedIntegerSubKey requestKey, String externalNumber, String tags, BigDecimal amount) {
		throw new EJBException("APIService.registerManualPaymentOfRequest is not written yet");
	}

	@Override
	public void registerManualPaymentOfRequest(FederatedIntegerKey businessEntityKey, String requestNumber, String externalNumber, String tags, BigDecimal amount) {
		throw new EJBException("APIService.registerManualPaymentOfRequest is not written yet");
	}

	@Override
	public void registerDebtCollectionPayment(PersonKey personKey, BigDecimal amount, SimpleDate paymentDate, String customerReferenceForPayment) {
	}

	@Override
	public void registerCustomMassiveOfflineAttend(List<OfflineMassiveAttendDTO> attends) {
	}

	@Override
	public PaymentAgreementDTO createCreditCardPaymentAgreement(FederatedIntegerKey personKey, Optional<String> description, Optional<EncryptedCardDetailsDTO> encryptedCardDTO, Optional<BigDecimal> initialAmount, Optional<FederatedIntegerSubKey> externalSubscriptionKey, Optional<TimeSpan> period, Optional<Integer> installmentCount, Optional<String> reference, Optional<SimpleDate> firstPaymentDate, Optional<String> transactionId, Optional<Integer> paymentDay, Optional<String> cardholderName, boolean addInitialAmountToAr, Optional<String> transactionReference, SavePostalAddressDTO savePostalAddress) throws ClientException {
		return null;
	}

	@Override
	public PaymentAgreementDTO createThirdPartyPaymentAgreement(FederatedIntegerKey payer, String name, String externalReference, Optional<FederatedIntegerSubKey> subscriptionKey, Optional<Integer> chargeDayOption, Optional<String> billTo, Optional<Integer> gracePeriodDays) throws ClientException {
		return null;
	}

	@Override
	public void updatePaymentAgreementName(PaymentAgreementKey paymentAgreementKey, String name) {
	}

	@Override
	public void cancelInitialPaymentForAgreement(PaymentAgreementDTO paymentAgreementDto) throws RefundNotAddedException {
	}

	@Override
	public SalesResult registerInvoiceAndPayment(CenterKey centerKey, PersonKey payerKey, BigDecimal amount, AccountReceivableType arType, Invoice invoice, String paymentReference, Optional<FederatedIntegerSubKey> subscriptionWithAgreement) {
		throw new EJBException("APIService.registerInvoiceAndPayment is not written yet");
	}

	@Override
	public void registerPayment(CenterKey centerKey, PersonKey personKey, Price amount, AccountReceivableType type, String externalReference, Optional<FederatedIntegerSubKey> subscriptionKey) {
		throw new EJBException("APIService.registerPayment is not written yet");
	}

	@Override
	public void cancelInitialPaymentForCash(PersonKey payerKey, String receiptId) throws RefundNotAddedException {
	}

	@Override
	public void deleteSubscription(SubscriptionKey subscriptionKey) throws ClientException {
	}

	@Override
	public Optional<PaymentAgreementDTO> getPaymentAgreementDTOOrDefault(PersonKey payerKey, Optional<FederatedIntegerSubKey> orNull) {
		return Optional.absent();
	}

	@Override
	public boolean isPaymentAgreementAvailable(PersonKey personKey) {
		return false;
	}

	@Override
	public void creditClipsOnClipcard(ClipcardKey clipcardKey, BigDecimal clipsToCredit, String comment, boolean withReceipt, String clippingTypeExternalNo, Integer validityPeriodInDays) throws ClientException {
	}

	@Override
	public BigDecimal transferAccountBalance(PersonKey fromPerson, AccountReceivableType fromAccountType, PersonKey toPerson, AccountReceivableType toAccountType, Optional<String> salesReceiptNumber) {
		return BigDecimal.ZERO;
	}

	@Override
	public FederatedIntegerKey createFreeCreditNote(BigDecimal amount, ProductKey productKey, AccountReceivable payer, String comment, int centerId, SimpleDate paymentDate) throws ClientException {
		throw new EJBException("APIService.createFreeCreditNote is not written yet");
	}

	@Override
	public APIMultipleClipcardsSaleResultDTO sellMultipleClipcardsForAPI(Collection<List<ShoppingBasketItemDTO>> itemMap, PaymentInfoDTO paymentInfoDTO, boolean sendReceiptByMail) throws ClientException {
		return null;
	}

	@Override
	public ShoppingBasketStatusVO addSubscriptionToShoppingBasket(NewSubscriptionDTO subscription, PaymentInfoDTO paymentInfo, BigDecimal price, BigDecimal adjustment, boolean autoRenew, ShoppingBasketKey basketKey) throws ClientException {
		return null;
	}

	@Override
	public CollectionContextValidationResult validateExplicitCollectionContext(PersonKey payerKey, SubscriptionTypeKey subscriptionTypeKey, ClearingHouseType collectionType, int clearingHouseKey, PinnedCollectionContext pinnedContext) {
		return null;
	}

	@Override
	public PersonKey getSubscriptionItemOwnerForAgreementAssignment(ShoppingBasketKey shoppingKey, ShoppingBasketItemKey itemKey) throws ClientException {
		return null;
	}

	@Override
	public ShoppingBasketStatusVO assignSubscriptionPaymentAgreementToShoppingBasket(ShoppingBasketKey shoppingKey, ShoppingBasketItemKey itemKey, FederatedIntegerSubKey paymentAgreementKey) throws ClientException {
		return null;
	}

	@Override
	public ShoppingBasketStatusVO addClipcardToShoppingBasket(ShoppingBasketKey basketKey, PersonKey sellTo, ProductKey product, InstallmentPlanConfigKey resolvedPlanKey, BigDecimal amount, Integer forcedClips, ClipCardInfoTO productInfoTO, PersonKey collectToPayer, PaymentAgreementKey resolvedAgreementKey) throws ClientException {
		return null;
	}

	@Override
	public ShoppingBasketStatusVO addMultipleClipcardsToShoppingBasket(ShoppingBasketKey basketKey, Integer centerId, Collection<List<ShoppingBasketItemDTO>> itemMap) throws ClientException {
		throw new EJBException("APIService.addMultipleClipcardsToShoppingBasket is not written yet");
	}

	@Override
	public SalesResult registerPaymentWithCustomPaymentMethodForAPI(ShoppingBasketKey shoppingBasketKey, List<ShoppingBasketItemDTO> items, FederatedIntegerKey callerKey, ConfigurablePaymentMethodDTO paymentMethod, BigDecimal amount, String reference, String description, long version) throws ClientException {
		throw new EJBException("APIService.registerPaymentWithCustomPaymentMethodForAPI is not written yet");
	}

	@Override
	public PersonDTO getPaymentAgreementOwner(FederatedIntegerSubKey paymentAgreementKey) {
		return null;
	}

	@Override
	public PersonDTO getPersonsPayer(PersonKey PersonKey) {
		return null;
	}

	@Override
	public Product getProductByGlobalId(CenterKey centerKey, String globalId) {
		throw new EJBException("APIService.getProductByGlobalId is not written yet");
	}

	@Override
	public ShoppingBasketStatusVO addItemsToShoppingBasket(ShoppingBasketKey shoppingBasketKey, Integer centerId, Collection<List<ShoppingBasketItemDTO>> items, boolean isSubscriptionSale, boolean isSubscriptionAddonSale, SubscriptionChangeInfoDTO subscriptionChangeInfo) {
		return null;
	}

	@Override
	public TransactionDetailsDTO doTransactionForChangeEFTSubscriptionForAPI(ShoppingBasketKey shoppingBasketKey, List<ShoppingBasketItemDTO> items, ConfigurablePaymentMethodDTO paymentMethod, BigDecimal amount, String reference, String description, long version) throws ClientException {
		return null;
	}

	@Override
	public Invoice getInvoice(FederatedIntegerKey invoiceNumber) {
		throw new EJBException("APIService.getInvoice is not written yet");
	}

	@Override
	public RegisterPaymentResultDTO registerPaymentForSubscriptionChange(BigDecimal amount, String description, String reference, ShoppingBasket shoppingBasket, ConfigurablePaymentMethodDTO paymentMethod, SubscriptionChangeInfoDTO changeInfo, String ticket, PersonKey personKey, String payerReference, boolean useOldOrCentsPrice, PaymentMethod paymentMethodType) throws ClientException {
		throw new EJBException("APIService.registerPaymentForSubscriptionChange is not written yet");
	}

	@Override
	public ShoppingBasketStatusVO addServiceProductToShoppingBasket(ShoppingBasketKey shoppingBasketKey, PersonKey personKey, ProductKey productKey, boolean paymentAgreement, int itemCount, BigDecimal discountInPercent, String paymentReference) {
		return null;
	}

	@Override
	public ShoppingBasketStatusVO addGoodsToShoppingBasket(ShoppingBasketKey shoppingBasketKey, PersonKey personKey, ProductKey productKey, int goodsCount, String serialNo, String paymentReference) {
		return null;
	}

	@Override
	public void validateShoppingBasketAddOnStartDates(ShoppingBasket shoppingBasket) {
		throw new EJBException("APIService.validateShoppingBasketAddOnStartDates is not written yet");
	}

	@Override
	public ShoppingBasketStatusVO addAccessProductToShoppingBasket(ShoppingBasketKey shoppingBasketKey, PersonKey personKey, ProductKey productKey, FederatedIntegerKey usagePointKey, int numberOfAccesses, BigDecimal discountInPercent, String paymentReference) {
		return null;
	}
}
