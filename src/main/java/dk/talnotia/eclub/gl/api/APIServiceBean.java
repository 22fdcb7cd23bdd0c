/*
 * Turns API sales and payments into accounting entries. Sales go onto a person's account
 * receivable through SalesPerformerService, and payments are booked either as one ledger
 * transaction into that account or through a committed payment session. Invoices come from the
 * basket service or are built here from a product, and the resulting keys feed an installment plan
 * or a result DTO. Shared helpers resolve the basket, the caller's employee key, the account
 * receivable and the cash register, and each stops the call with an EJBException when nothing is
 * found. No transaction attribute is given, so an EJBException thrown midway marks the call's
 * container transaction for rollback.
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
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

import com.dorviren.clublead.server.product.ProductService;
import dk.talnotia.eclub.gl.ar.ClipcardSalesInfoTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.subscription.sale.PaymentMethod;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketService;
import com.google.common.base.Preconditions;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import com.dorviren.clublead.server.payment.PaymentsCollection;
import dk.talnotia.eclub.gl.ar.SaleTarget;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.ic.RecurringServiceProductInfoTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.gl.InvoiceLineFactory;
import dk.talnotia.eclub.gl.gl.SimpleInvoiceFactory;
import dk.talnotia.eclub.gl.gl.VATRateFactory;
import java.util.Collections;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanService;
import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.gl.cr.CardOnFilePaymentInfoDTO;
import com.dorviren.clublead.server.gl.cr.RegisterPaymentResultService;
import com.dorviren.clublead.server.paymentsession.PaymentService;
import com.dorviren.clublead.server.paymentsession.PaymentSession;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus;
import dk.talnotia.eclub.gl.ar.CommitPaymentResultDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.payment.ConfigurablePaymentDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;

/**
 * Session bean of {@link APIService}. Written: an invoice by its key, the check of a basket's add-on start dates, a
 * camp's clip cards added to a basket, the API's sale of a basket paid by a configurable method without a cash
 * register, the sale and payment registered after an external card provider took the payment, the sale of a clip
 * card to a person on their cash or payment account, and the payment of a basket's subscription change (paid into the
 * change's account, then the change made at the register); a clip card sold at its own price or number of clips or
 * on an installment plan. A clip card paid through a basket refuses (see the member). These refuse, as nothing in the
 * tree reaches them (this service is local and its callers are ShoppingBasketFacadeBean, CampFacadeBean,
 * ClipcardFacadeBean and the external-service payment strategies): the caller's key, product sales, centers, sale
 * cancellations, child care availabilities, EFT subscription changes, manual payments of requests
 * (PaymentRequestFacadeBean registers them with the payment request service) and free credit notes; a product by its
 * global id at a center is the product service's.
 * The other members nothing calls return the plainest value of their type.
 */
@Stateless
public class APIServiceBean implements APIService {

	/**
	 * The text of every payment booked by registerPayment.
	 */
	private static final String PAYMENT_TEXT = "Payment";

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * The services below are injected by the container. A stateless bean holds no other state, so
	 * any instance may serve any call.
	 */
	@EJB
	private InvoiceTransactionsService invoiceTransactionsService;

	@EJB
	private ShoppingBasketService shoppingBasketService;

	@EJB
	private SalesPerformerService salesPerformerService;

	@EJB
	private TransactionService transactionService;

	@EJB
	private AccountReceivableEntityService accountReceivableEntityService;

	@EJB
	private AccountEntityService accountEntityService;

	@EJB
	private CashRegisterEntityService cashRegisterEntityService;

	@EJB
	private ProductService productService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private PaymentService paymentService;

	/**
	 * Used only to find the payer's default agreement when a subscription change is paid from the
	 * card on file.
	 */
	@EJB
	private PaymentAgreementService paymentAgreementService;

	/**
	 * Makes the subscription change at the register after its payment is committed.
	 */
	@EJB
	private SubscriptionFacade subscriptionFacade;

	/**
	 * Builds a subscription change's result from its committed payment.
	 */
	@EJB
	private RegisterPaymentResultService registerPaymentResultService;

	/**
	 * Builds the DTO of the change's invoice.
	 */
	@EJB
	private SalesDTOBuilderService salesDTOBuilderService;

	/**
	 * Makes the plan for a clip card sold on an installment plan.
	 */
	@EJB
	private InstallmentPlanService installmentPlanService;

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

	/**
	 * Sells one of the clip card product to the person on the person's cash or payment account receivable (as the
	 * payment method says; a payment account: the one paying for the person), by the caller, due today, the comment the
	 * line's text. Without its own price or clip count it is the sale of the product at the person's price
	 * ({@link SalesPerformerService#sellServiceOrClipcardProduct}); with them the line is priced at the given amount
	 * (else the person's price, InvoiceLineFactory) and the card gets the given clips (the line's sub-quantity). Paid by
	 * an installment plan it is sold so on the payment account and its line put on a plan of the payment's
	 * configuration, collected with the payment's agreement ({@link InstallmentPlanService#createInstallmentPlanForInvoiceLines},
	 * as a basket's plan is made). The result names the invoice, the clip card made, the line's external id and the
	 * plan. Paid through a basket it refuses: the result names a sale made, and a basket is sold only when it is paid
	 * (addClipcardToShoppingBasket puts a clip card in one).
	 */
	@Override
	public APIClipcardSaleResultDTO sellClipcardToPerson(PersonKey personKey, ProductKey clipcardKey, PaymentInfoDTO paymentInfo, String comment, BigDecimal amount, Integer clips, boolean sendSMS, ProductInfoTO productInfoTO) throws ClientException {
		// An installment plan sells on the payment account, as PAYMENT_ACCOUNT does, and adds the
		// plan once the sale is done.
		boolean onPlan = PaymentMethod.INSTALLMENT_PLAN.equals(paymentInfo.getPaymentMethod());
		// Example: CASH_ACCOUNT gives CASH, PAYMENT_ACCOUNT or INSTALLMENT_PLAN give PAYMENT, and
		// any other method leaves the type null.
		AccountReceivableType type = PaymentMethod.CASH_ACCOUNT.equals(paymentInfo.getPaymentMethod()) ? AccountReceivableType.CASH
				: PaymentMethod.PAYMENT_ACCOUNT.equals(paymentInfo.getPaymentMethod()) || onPlan ? AccountReceivableType.PAYMENT : null;
		// Any other payment method stops here with an EJBException, before the product is read or
		// anything is sold.
		if (type == null) {
			throw new EJBException("APIService.sellClipcardToPerson paid by " + paymentInfo.getPaymentMethod() + " is not written yet");
		}
		// This is checked before selling, so a missing plan configuration never leaves an invoice
		// behind.
		if (onPlan && paymentInfo.getInstallmentPlanConfigKey() == null) {
			throw new ClientException("A clip card sold on an installment plan needs the plan's configuration");
		}
		// The product is read before either path, because both the invoice text and the plan text
		// take its name.
		Product product = productService.getProduct(clipcardKey);
		SalesResult result;
		// The product's own sale is used only when nothing overrides it. A plan sale always takes
		// the path below, even without an amount or clips, so its invoice and line are built here.
		if (!onPlan && amount == null && clips == null) {
			// The person is loaded in full for this path, and the caller's security checker goes
			// with the sale; the account type decides between the cash and the payment account.
			result = salesPerformerService.sellServiceOrClipcardProduct(personEntityService.get(personKey), product, comment, SecurityUtil.getSecurityChecker(), type,
					true, Optional.<PaymentAgreement>absent());
		} else {
			InvoiceLine line = clipcardLine(product, personKey, comment, amount);
			// Every other value of the line is carried over, and the VAT rates are read afresh
			// from the product; the quantity stays what the factory gave the line.
			if (clips != null) {
				line = new InvoiceLine(line.getProduct(), vatRates(product), line.getQuantity(), clips, line.getTotalAmount(), line.isFromInventory(),
						line.getText(), line.getPersonKey(), line.getProductInfoTO(), line.getPrivilege(), line.getCostPrice(), line.getProductNormalPrice(),
						line.getSalesType(), line.getReason(), line.getSponsorInvoiceLine(), null, line.getBundleCampaignInfos(), line.getSalesCommission(),
						line.getSalesUnits(), line.getPeriodCommission(), line.getFlatRateCommission().orNull(), line.getExternalId().orNull(),
						line.getInstallmentPlanKey().orNull(), line.isCommissionable());
			}
			// The caller's employee key is read once and serves both as the invoice's creator and
			// as the seller.
			FederatedIntegerKey employee = callerKey();
			// The product's name becomes the invoice text, and the invoice holds just this one
			// line.
			Invoice invoice = new SimpleInvoiceFactory(employee).createInvoice(null, product.getName(), Collections.singletonList(line));
			invoice.setPayerKey(personKey);
			// The sale goes onto the account that accountOfType resolves for the type, with no
			// payment agreement.
			result = salesPerformerService.sellOnAccountReceivable(new SaleTarget(null, accountOfType(personKey, type), Optional.<PaymentAgreement>absent()),
					invoice, null, employee, Optional.<PaymentsCollection>absent());
		}
		FederatedIntegerSubKey clipcard = null;
		// If several infos are clip card infos, the last one wins; with none, the result carries a
		// null clip card key.
		for (SalesInfoTO info : result.getSalesInfoTOs()) {
			if (info instanceof ClipcardSalesInfoTO) {
				clipcard = ((ClipcardSalesInfoTO) info).getClipcardKey();
			}
		}
		// The first line is taken as the clip card's; on the built path it is the only line.
		InvoiceLine line = result.getInvoice().getLines()[0];
		InstallmentPlanKey plan = null;
		if (onPlan) {
			// A null Optional from the payment info is treated like an absent one, and an absent
			// agreement is passed on as null.
			Optional<FederatedIntegerSubKey> agreement = paymentInfo.getPaymentAgreementKeyForCollection() == null ? Optional.<FederatedIntegerSubKey>absent()
					: paymentInfo.getPaymentAgreementKeyForCollection();
			// The plan covers just this line of the new invoice, takes the product's name as its
			// text and has no explicit start date.
			plan = installmentPlanService.createInstallmentPlanForInvoiceLines(personKey, result.getInvoice().getInvoiceKey(),
					Collections.singletonList(line.getKey()), paymentInfo.getInstallmentPlanConfigKey(), product.getName(),
					PaymentAgreementKey.fromNullableFederatedIntegerSubKey(agreement.orNull()), Optional.<SimpleDate>absent());
		}
		// The clip card key, external id and plan may each be null: no clip card info, no external
		// id on the line, or no plan.
		return new APIClipcardSaleResultDTO(result.getInvoice().getId(), clipcard, line.getExternalId().orNull(), plan);
	}

	/**
	 * The line of one of the product for the person at the given price (else the person's), the comment its text.
	 */
	InvoiceLine clipcardLine(Product product, PersonKey personKey, String comment, BigDecimal amount) {
		return InvoiceLineFactory.createInvoiceLine(product, 1, comment, personKey, amount, null);
	}

	List<VATRate> vatRates(Product product) {
		// The product's rates as the VAT rate factory groups them; they give a rebuilt clip card
		// line its rates.
		return VATRateFactory.get(product).getRates();
	}

	/**
	 * The person's account receivable of the type as the tree chooses it (made when the person has none; a payment
	 * account: the one paying for the person).
	 */
	AccountReceivable accountOfType(PersonKey personKey, AccountReceivableType type) throws ClientException {
		// The person key is turned into its federated form, and no payment agreement is given to
		// steer the choice.
		return ARInterface.getAccountReceivableByARType(personKey.toFederatedIntegerKey(), type, Optional.<PaymentAgreement>absent());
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

	/**
	 * Sells the invoice on the payer's account receivable of the type (a sale without a register, due now), then
	 * registers the amount the external provider took for it ({@link #registerPayment}); the sale's result.
	 */
	@Override
	public SalesResult registerInvoiceAndPayment(CenterKey centerKey, PersonKey payerKey, BigDecimal amount, AccountReceivableType arType, Invoice invoice, String paymentReference, Optional<FederatedIntegerSubKey> subscriptionWithAgreement) {
		// A payer already on the invoice is kept; the given payer only fills a gap.
		if (invoice.getPayerKey() == null) {
			invoice.setPayerKey(payerKey);
		}
		SalesResult result;
		try {
			// accountOf runs first, so a payer with no account of the type fails before anything
			// is sold.
			result = salesPerformerService.sellOnAccountReceivable(new SaleTarget(null, accountOf(payerKey, arType), Optional.<PaymentAgreement>absent()), invoice,
					null, callerKey(), Optional.<PaymentsCollection>absent());
		} catch (ClientException e) {
			// The ClientException is wrapped because the method declares no checked exception. As
			// an EJBException, it marks the call's transaction for rollback.
			throw new EJBException(e);
		}
		// The payment comes after the sale and is a direct call on this bean, so it runs in the
		// same transaction; if it fails, the sale is undone too.
		registerPayment(centerKey, payerKey, new Price(amount), arType, paymentReference, subscriptionWithAgreement);
		return result;
	}

	/**
	 * Books a payment the external card provider took (its reference the payment's) into the person's account
	 * receivable of the type, from the card asset account of the center's web cash register.
	 */
	@Override
	public void registerPayment(CenterKey centerKey, PersonKey personKey, Price amount, AccountReceivableType type, String externalReference, Optional<FederatedIntegerSubKey> subscriptionKey) {
		try {
			// A center without a web sale register ends the call with an EJBException, and nothing
			// is booked.
			CashRegister web = cashRegisterEntityService.findWebSaleByCenter(centerKey.toInt());
			// The booking is stamped with the server's current time and typed as a cash register
			// transaction.
			transactionService.doTransaction(web.getCCAssetAccount(), accountOf(personKey, type), amount.toBigDecimal(), PAYMENT_TEXT, externalReference,
					AccountTransactionInfoType.CASH_REGISTER, null, ServerTimeSource.getMillis(), Optional.<FederatedIntegerSubKey>absent(),
					Optional.<String>absent());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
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

	/**
	 * Adds each group of items (the clip cards of one camp participation and what comes with them) to the basket in a
	 * tin of its own; the basket's status.
	 */
	@Override
	public ShoppingBasketStatusVO addMultipleClipcardsToShoppingBasket(ShoppingBasketKey basketKey, Integer centerId, Collection<List<ShoppingBasketItemDTO>> itemMap) throws ClientException {
		// The basket is loaded first, so an unknown key fails before any item is added.
		ShoppingBasket basket = basket(basketKey);
		// Each inner list gets a tin of its own, so one participation's items stay together. An
		// empty collection leaves the basket as it was and just returns its status.
		for (List<ShoppingBasketItemDTO> items : itemMap) {
			shoppingBasketService.addItemsInSeparateTin(basket, items);
		}
		// The status is read after all tins are added, so it covers every group.
		return shoppingBasketService.getStatus(basket);
	}

	/**
	 * The API's sale of a basket without a cash register: each of the basket's invoices is sold on its payer's cash
	 * account receivable by the caller, and the amount paid by the configurable method is booked into that account
	 * from the method's account (its global account id at the basket's center), with the reference; the result of the
	 * first sale.
	 *
	 * @throws ClientException when the payer has no cash account
	 */
	@Override
	public SalesResult registerPaymentWithCustomPaymentMethodForAPI(ShoppingBasketKey shoppingBasketKey, List<ShoppingBasketItemDTO> items, FederatedIntegerKey callerKey, ConfigurablePaymentMethodDTO paymentMethod, BigDecimal amount, String reference, String description, long version) throws ClientException {
		ShoppingBasket basket = basket(shoppingBasketKey);
		// The payer is the basket's designated payer, which may be null.
		PersonKey payer = shoppingBasketService.getDesignatedPayerPersonKey(basket);
		// A basket with no designated payer is treated as a payer with no cash accounts, and so it
		// is refused.
		List<AccountReceivable> accounts = payer == null ? new ArrayList<AccountReceivable>()
				: accountReceivableEntityService.getNonDeleted(payer, AccountReceivableType.CASH);
		// The check comes before any invoice is made or sold, so a refused basket is left as it
		// was.
		if (accounts.isEmpty()) {
			throw new ClientException("The payer " + payer + " of basket " + shoppingBasketKey.getShoppingBasketId() + " has no cash account");
		}
		// With several cash accounts, the first one the entity service returns takes every sale
		// and the payment.
		AccountReceivable account = accounts.get(0);
		SalesResult first = null;
		// Invoices are made for a web register, and each is sold separately onto the same account.
		for (Invoice invoice : shoppingBasketService.getCreatedInvoices(basket, CashRegisterType.WEB, null)) {
			if (invoice.getPayerKey() == null) {
				// Invoices without a payer are charged to the basket's payer. Invoices that
				// already name a payer keep it, yet are still sold on this cash account.
				invoice.setPayerKey(payer);
			}
			// Each invoice is sold by the callerKey argument, not by the bean's caller as the
			// other sales here are.
			SalesResult result = salesPerformerService.sellOnAccountReceivable(new SaleTarget(null, account, Optional.<PaymentAgreement>absent()), invoice, null,
					callerKey, Optional.<PaymentsCollection>absent());
			// Only the first sale's result is kept. A basket that yields no invoices returns null,
			// though the payment below is still booked.
			first = first == null ? result : first;
		}
		Account methodAccount;
		try {
			// This lookup comes after the sales, so a missing method account throws an
			// EJBException that rolls back the sales already made in this call.
			methodAccount = accountEntityService.findByCenterAndGlobalId(basket.getCenterKey().toInt(), paymentMethod.getGlobalAccountId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// The whole amount is booked in one transaction from the method's account into the cash
		// account; a null description falls back to the method's name.
		transactionService.doTransaction(methodAccount, account, amount, description == null ? paymentMethod.getName() : description, reference,
				AccountTransactionInfoType.CASH_REGISTER, null, ServerTimeSource.getMillis(), Optional.<FederatedIntegerSubKey>absent(), Optional.<String>absent());
		return first;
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
		// The product service takes the global id first and the center second.
		return productService.get(globalId, centerKey);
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
		// Passes straight through to the invoice transactions service.
		return invoiceTransactionsService.getInvoice(invoiceNumber);
	}

	/**
	 * The payment of a basket's subscription change through the API, as the front desk pays one
	 * (PaymentAmountController: a payment into the change's account receivable, then the change made at the cash
	 * register, paid with that session). Its caller, ShoppingBasketFacadeBean.registerPayment, passes in this order: the
	 * amount paid, the payment reference, the payment text, the basket, the configurable method (none for a card-on-file
	 * payment), the change, the info text, the payer, the account number, whether the payment is drawn from a card on
	 * file and the payment method type; the parameter names differ. A positive amount is paid into the change's account
	 * at the basket's cash register (else the center's web register) by the method, else from the card on file of the
	 * payer's default agreement (the card payment provider, a stand-in that refuses it), and committed at once; then the
	 * subscription is changed from the change's best possible start date at that register
	 * ({@link SubscriptionFacade#changeSubscriptionTypeAtTheCashRegister}) and the basket is paid. The result holds the
	 * session's invoices and the change's invoice.
	 */
	@Override
	public RegisterPaymentResultDTO registerPaymentForSubscriptionChange(BigDecimal amount, String description, String reference, ShoppingBasket shoppingBasket, ConfigurablePaymentMethodDTO paymentMethod, SubscriptionChangeInfoDTO changeInfo, String ticket, PersonKey personKey, String payerReference, boolean useOldOrCentsPrice, PaymentMethod paymentMethodType) throws ClientException {
		CreateSubscriptionPriceDTO change = changeInfo.getChangeEFTSubscription();
		FederatedIntegerKey register = registerOf(shoppingBasket);
		// Both stay null when no payment is taken, and the code below reads them to tell the two
		// cases apart.
		CommitPaymentResultDTO paid = null;
		PaymentSession session = null;
		// A null, zero or negative amount takes no payment: no session is made, and the change
		// below runs with a null session key.
		if (amount != null && amount.signum() > 0) {
			// The session pays into the change's own account receivable rather than into one of
			// the payer's accounts chosen by type.
			session = paymentService.createPaymentIntoAccountPaymentSession(register, personKey, amount, change.getAccountReceivableKey(), null, true);
			// Ties the session to the basket before any payment is registered on it.
			session.setShoppingBasketId(shoppingBasket.getId());
			if (paymentMethod != null) {
				// With a configurable method, the amount and description go into the payment as
				// given.
				paymentService.registerPaymentByConfigurablePayment(session, new ConfigurablePaymentDTO(paymentMethod, amount, description));
			} else {
				// A null person key is treated like a person without a default agreement, so both
				// are refused with a ClientException.
				PaymentAgreement agreement = personKey == null ? null : paymentAgreementService.getDefaultPaymentAgreement(personKey.toFederatedIntegerKey()).orNull();
				if (agreement == null) {
					throw new ClientException("The payer " + personKey + " of the subscription change has no payment agreement to draw the card on file from");
				}
				// Without a configurable method, the card on file of the payer's default agreement
				// is charged the amount.
				paymentService.registerPaymentByCardOnFile(session, new CardOnFilePaymentInfoDTO(agreement.getPaymentAgreementKey(), amount, description));
			}
			// The session is committed before the change, so the change can refer to it by its
			// key.
			paid = paymentService.commitPaymentSession(session);
		}
		// The session key, or null when nothing was paid, is what links the change to its payment.
		ChangeSubscriptionTypeReceiptDTO receipt = subscriptionFacade.changeSubscriptionTypeAtTheCashRegister(shoppingBasket.getCenterKey().toInt(), register,
				change, change.getBestPossibleStartDate(), true, session == null ? null : session.getKey());
		// The basket is marked paid in every case, including when no payment was taken.
		shoppingBasket.setStatus(ShoppingBasketStatus.PAID);
		shoppingBasket.modified();
		// The session's invoices are copied into a new list, so adding the change's invoice leaves
		// the commit result untouched.
		List<InvoiceDTO> invoices = new ArrayList<>(paid == null ? new ArrayList<InvoiceDTO>() : paid.getInvoices());
		// A missing receipt, or one without an invoice key, adds no invoice.
		if (receipt != null && receipt.getInvoiceKey() != null) {
			// The change's invoice is built into a DTO from its key, so it can be returned next to
			// the session's invoices.
			invoices.add(salesDTOBuilderService.buildInvoiceDTO(receipt.getInvoiceKey()));
		}
		// Without a payment, the result holds the invoices and two empty lists; otherwise the
		// result service builds it from the commit.
		return paid == null ? new RegisterPaymentResultDTO(invoices, new ArrayList<>(), new ArrayList<>())
				: registerPaymentResultService.buildRegisterPaymentResult(paid, invoices);
	}

	/**
	 * The basket's cash register, or else the web register of its center.
	 */
	private FederatedIntegerKey registerOf(ShoppingBasket shoppingBasket) {
		if (shoppingBasket.getCashRegisterId() != null) {
			// Example: register id 3 on a basket gives register 3 of the basket's center.
			return CashRegisterKey.of(shoppingBasket.getCenterKey(), shoppingBasket.getCashRegisterId().intValue()).toFederatedIntegerKey();
		}
		try {
			// Unlike the first branch, this one needs a lookup, and a center without a web sale
			// register ends the call with an EJBException.
			return cashRegisterEntityService.findWebSaleByCenter(shoppingBasket.getCenterKey().toInt()).getCashRegisterKey();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public ShoppingBasketStatusVO addServiceProductToShoppingBasket(ShoppingBasketKey shoppingBasketKey, PersonKey personKey, ProductKey productKey, boolean paymentAgreement, int itemCount, BigDecimal discountInPercent, String paymentReference) {
		return null;
	}

	@Override
	public ShoppingBasketStatusVO addGoodsToShoppingBasket(ShoppingBasketKey shoppingBasketKey, PersonKey personKey, ProductKey productKey, int goodsCount, String serialNo, String paymentReference) {
		return null;
	}

	/**
	 * An add-on sold with the basket (a recurring service line) may not start before today at the basket's center.
	 *
	 * @throws IllegalArgumentException for an add-on starting earlier
	 */
	@Override
	public void validateShoppingBasketAddOnStartDates(ShoppingBasket shoppingBasket) {
		// Today is read once for the basket's center, and every recurring item is compared against
		// that one date.
		SimpleDate today = SimpleDate.getToday(shoppingBasket.getCenterKey().toInt());
		for (ShoppingBasketItemDTO item : shoppingBasket.getItems()) {
			// Items with other product infos are not checked.
			if (item.getProductInfo() instanceof RecurringServiceProductInfoTO) {
				SimpleDate start = ((RecurringServiceProductInfoTO) item.getProductInfo()).getStartDate();
				// A missing start date passes, and a start of today passes. One starting yesterday
				// throws, naming the product, its start and today, before any later item is looked
				// at; Guava fills the %s slots only when the check fails.
				Preconditions.checkArgument(start == null || !start.before(today), "The add-on %s starts on %s, before today %s", item.getProduct().getName(), start,
						today);
			}
		}
	}

	private ShoppingBasket basket(ShoppingBasketKey key) {
		ShoppingBasket basket = em.find(ShoppingBasket.class, key.getShoppingBasketId());
		// A missing basket ends the call with an EJBException, so callers never get null back.
		if (basket == null) {
			throw new EJBException("No shopping basket " + key.getShoppingBasketId());
		}
		return basket;
	}

	/**
	 * The person's account receivable of the type.
	 */
	private AccountReceivable accountOf(PersonKey person, AccountReceivableType type) {
		List<AccountReceivable> accounts = accountReceivableEntityService.getNonDeleted(person, type);
		// No account of the type ends the call with an EJBException; with several, the first one
		// returned is used.
		if (accounts.isEmpty()) {
			throw new EJBException("Person " + person + " has no " + type + " account");
		}
		return accounts.get(0);
	}

	private static FederatedIntegerKey callerKey() {
		// The employee behind the current call, taken from the security checker; the sales in this
		// class made without an explicit caller are made in that employee's name.
		return SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
	}

	@Override
	public ShoppingBasketStatusVO addAccessProductToShoppingBasket(ShoppingBasketKey shoppingBasketKey, PersonKey personKey, ProductKey productKey, FederatedIntegerKey usagePointKey, int numberOfAccesses, BigDecimal discountInPercent, String paymentReference) {
		return null;
	}
}
