/*
 * Sells a product against a member's privilege and credits it back when the usage is cancelled;
 * subclasses supply the center through getScope. deduct builds a one-line invoice for the product
 * at that center and sells it through the sales service, using the payment agreement if one is
 * set. It returns the invoice key in login-name form. That string is the deduction key that cancel
 * and getDeductionInformation parse back into an invoice key. Remaining quantity is looked up once
 * per product and then kept in a per-instance map. Recurring subscriptions that are not clipcards
 * have unlimited quantity and are priced as EFT deductions instead of against the cash account.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.source.DeductablePrivilegeSource;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.usage.CashProductDeductionInformation;
import com.dorviren.clublead.server.privilege.usage.EFTProductDeductionInformation;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDeductionInformation;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.Prices;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.CancelSalesPerformerService;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.PayoutInstructions;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.gl.InvoiceLineFactory;
import dk.talnotia.eclub.gl.gl.SimpleInvoiceFactory;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementUtil;
import dk.talnotia.eclub.localization.DateFormatterFactory;
import dk.talnotia.eclub.localization.DateStyle;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.DateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Partial implementation of a {@link PrivilegeSource} that create an {@link Invoice} upon {@link #deduct(int, String, PrivilegeUsage, PrivilegeTarget)}.
 */
public abstract class BaseDeductablePrivilegeSource<G, S> implements DeductablePrivilegeSource<G, S> {
    private static final Logger log = LoggerFactory.getLogger(BaseDeductablePrivilegeSource.class);

    private static final long serialVersionUID = -2488137104588033303L;

    /**
     * Cache with mapping of global product ID to remaining amount. An entry with null value means unlimited amount. A missing key means
     * uncached.
     */
    private final Map<String, Integer> remainingQuantityCache = new HashMap<String, Integer>();

    /**
     * Member key of the privilege holder. It goes to invoice lines through PersonKey.orNull and to
     * the sales call, and it is used for the max-cash-purchase and cash-balance lookups.
     */
    protected final FederatedIntegerKey owner;
    /**
     * Chooses the pricing path: when isRecurringNotClipcard is true, quantity is unlimited and
     * usage is reported as an EFT deduction.
     */
    protected final SubscriptionTypeType subscriptionTypeType;

    protected final Collection<LimitedValidity> validPeriods;

    protected final PrivilegeGranter<G> granter;

    /**
     * When present, the agreement is loaded and used to collect the sale, and the same key goes
     * into the credit note on cancel.
     */
    private final Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse;

    public BaseDeductablePrivilegeSource(FederatedIntegerKey owner, SubscriptionTypeType subscriptionTypeType,
                                         Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse, Collection<LimitedValidity> validPeriods,
                                         PrivilegeGranter<G> granter) {
        super();

        this.owner = owner;
        this.subscriptionTypeType = subscriptionTypeType;
        this.paymentAgreementKeyToUse = paymentAgreementKeyToUse;
        this.validPeriods = validPeriods;
        this.granter = granter;
    }

    @Override
    public String getName(){
        return getGranter().getName();
    }

    @Override
    public final Collection<? extends LimitedValidity> getValidPeriods() {
        return validPeriods;
    }

    @Override
    public abstract CenterInfo getScope();

    @Override
    public Integer getRemainingQuantity(String productGlobalId) {
        if (subscriptionTypeType.isRecurringNotClipcard()) {
            // Time based subscriptions does not depend on quantity
            return null;
        }

        // Null results are cached too, so containsKey decides whether to compute. For example, a
        // product whose service answer is null is asked for once and is then served from the map.
        // Entries stay for the life of the object.
        if (remainingQuantityCache.containsKey(productGlobalId)) {
            return remainingQuantityCache.get(productGlobalId);
        }

        Integer remainingQuantity = calculateRemainingQuantity(productGlobalId);
        remainingQuantityCache.put(productGlobalId, remainingQuantity);
        return remainingQuantity;
    }

    private Integer calculateRemainingQuantity(String productGlobalId) {
        // Resolves the global product ID to the product at this source's center, then asks the
        // deduction service how many cash purchases the owner may still make of it.
        Product product = getLocalProduct(productGlobalId);
        FederatedIntegerKey productKey = product.getPrimaryKey();

        ProductDeductionService service = ServiceLookup.byType(ProductDeductionService.class);
        return service.getMaxCashPurchases(productKey, owner);
    }

    @Override
    public String deduct(int quantity, String productGlobalId, PrivilegeUsage usage, PrivilegeTarget target)
            throws ClientException {
        Product product = getLocalProduct(productGlobalId);

        // The invoice text comes from the booked target's name and start date and time, localized
        // to the center.
        String invoiceText = getText("InvoiceText", target);

        // A single line for the requested quantity of the local product. The line's person is the
        // owner when it converts to a PersonKey, otherwise null.
        InvoiceLine invoiceLine = InvoiceLineFactory.createInvoiceLine(product, quantity, null, PersonKey.orNull(owner));
        Invoice invoice = new SimpleInvoiceFactory(null).createInvoice(null, invoiceText, Collections.singletonList(invoiceLine));

        // Performing sales and paying the resulting invoice
        SalesResult salesResult = sellInvoice(invoice);

        // The invoice key in INVOICE login-name form becomes the deduction key, which
        // parseDeductionKey turns back into an invoice key for cancel and getDeductionInformation.
        return salesResult.getInvoice().getId().toLoginName(LoginNameType.INVOICE);
    }

    private Product getLocalProduct(String productGlobalId) {
        ProductService productService = ServiceLookup.byType(ProductService.class);
        return productService.get(productGlobalId, CenterKey.of(getScope().getId()));
    }

    private String getText(String key, PrivilegeTarget target) {
        CenterInfo center = getScope();
        // Only the start of the target's time interval is shown. It is formatted as a short date
        // in the center's locale and as a short time in the center's locale and time zone.
        Date startDate = new Date(target.getTimeInterval().getStart());

        DateFormat dateFormat = DateFormatterFactory.getDateFormat(center.getLocale(), DateStyle.SHORT);
        DateFormat timeFormat = DateFormatterFactory.getTimeFormat(center.getLocale(), center.getTimeZone(), DateStyle.SHORT);

        // The bundle text for the key gets three arguments in this order: target name, formatted
        // date, formatted time. The bundle is resolved for BaseSubscriptionPrivilegeSource and the
        // center, so both InvoiceText and CreditText come from it.
        String invoiceText = ServerBundleHandleFactory.getCustom(BaseSubscriptionPrivilegeSource.class, center)
                .getText(key, target.getName(), dateFormat.format(startDate), timeFormat.format(startDate));
        return invoiceText;
    }

    private SalesResult sellInvoice(Invoice invoice) throws ClientException {
	    // Performing sales and paying the resulting invoice
	    try
	    {
	        SalesPerformerService salesPerformer = ServiceLookup.byType(SalesPerformerService.class);
	        // The sale is made at the scope's center for the subscription type and billed to the
	        // owner. It is collected with the payment agreement when one is configured.
	        SalesResult salesResult = salesPerformer.sellForPrivilageUsage(subscriptionTypeType, getScope().getId(), null, invoice, null,
	        		owner, getPaymentAgreementToUseForCollection());
	        return salesResult;
	    } catch (ObjectNotFoundException e) {
	        // ObjectNotFoundException, for example from loading the payment agreement, is rethrown
	        // unchecked, so callers only deal with ClientException.
	        throw new EJBException(e);
	    }
    }

    private Optional<PaymentAgreement> getPaymentAgreementToUseForCollection() throws ObjectNotFoundException {
        // An absent key gives an absent agreement. A present key must resolve, because a
        // findByPrimaryKey failure propagates as ObjectNotFoundException.
        Optional<PaymentAgreement> collectedWithAgreement = Optional.absent();
        if (getPaymentAgreementKeyToUse().isPresent()) {
            collectedWithAgreement = Optional.of(PaymentAgreementUtil.getLocalHome().findByPrimaryKey(getPaymentAgreementKeyToUse().get()));
        }
        return collectedWithAgreement;
    }

    @Override
    public void update(final String deductionKey, int usageId) {
        // Registering additional information on an invoice is not supported.
    }

    @Override
    public void cancel(final String deductionKey, final PrivilegeTarget target) throws ClientException {
        // The deduction key written by deduct is parsed back to the invoice key, and the invoice
        // is reloaded.
        Invoice invoice = getInvoice(parseDeductionKey(deductionKey));

        // Always do full credit note

	    CreateCreditNoteDTO dto = new CreateCreditNoteDTO(invoice, CreditNoteReasonType.PRIVILEGE_USAGE_CANCELLED,
	    		                     ARLineReasonType.PRIVILEGE_USAGE_CANCELLED, "Privilege usage cancelled", CreditType.REFUND,
	    		                     SimpleDate.getToday(getScope()),
	    		                     PayoutInstructions.singlePaymentMethod(PayoutTarget.CUSTOMER_ACCOUNT), paymentAgreementKeyToUse);

        // The credit note refunds the whole invoice to the customer account. It is dated today in
        // the center's calendar, carries the same payment agreement key, and gets its header from
        // the localized CreditText for the target.
        String text = getText("CreditText", target);

        dto.setHeaderText(text);

        CancelSalesPerformerService service = ServiceLookup.byType(CancelSalesPerformerService.class);
        service.createCreditNote(getScope().getId(), null, null, dto);
    }

    private Invoice getInvoice(FederatedIntegerKey invoiceKey) {
        InvoiceTransactionsService service = ServiceLookup.byType(InvoiceTransactionsService.class);
        return service.getInvoice(invoiceKey);
    }

    @Override
    public PrivilegeUsageDeductionInformation getDeductionInformation(String deductionKey, boolean useCashAccount) {
        // Keys that are not valid invoice login names return null before any invoice lookup.
        if (!FederatedIntegerKey.isValid(deductionKey, LoginNameType.INVOICE)) {
            return null;
        }

        FederatedIntegerKey invoiceKey = parseDeductionKey(deductionKey);
        Invoice invoice = getInvoice(invoiceKey);

        // The price is the total of the invoice as sold, not a fresh product price.
        BigDecimal price = invoice.getTotalAmount();

        // EFT information is returned only when the subscription is recurring non-clipcard and
        // useCashAccount is true. In the other three combinations the owner's current cash balance
        // is fetched and paired with the price.
        if (subscriptionTypeType.isRecurringNotClipcard() && useCashAccount) {
            return new EFTProductDeductionInformation(price);
        }

        ProductDeductionService service = ServiceLookup.byType(ProductDeductionService.class);

        BigDecimal balance = service.getCashAccountBalance(owner);
        return new CashProductDeductionInformation(price, balance);
    }

    private FederatedIntegerKey parseDeductionKey(final String deductionKey) {
        FederatedIntegerKey invoiceKey = FederatedIntegerKey.parse(deductionKey, LoginNameType.INVOICE);
        // Returns null when parsing fails and logs only at debug level.
        if (invoiceKey == null) {
            log.debug("Unable to parse deduction key to a valid invoice key. Given deduction key: '{}'", deductionKey);
        }
        return invoiceKey;
    }

    @Override
    public final @Nullable PersonKey getOwner() {
        // Null when the owner key does not convert to a PersonKey.
        return PersonKey.orNull(owner);
    }

    @Override
    public PrivilegeGranter<G> getGranter() {
        return granter;
    }

    @Override
    public boolean isOverrideGrantDeductionTime() {
        // This source never overrides the grant deduction time.
        return false;
    }

    @Override
    public void usePlanned(PrivilegeUsage usage) {
    }

    @Override
    public PrivilegeUsageDeductionInformation getUsageInformation(int quantity, String productGlobalId) {
        BigDecimal price;
    	// Quantity zero costs nothing and skips the product lookup. Otherwise the price is the
    	// total of an invoice line built the same way as in deduct; for example, quantity 3 prices
    	// a three-unit line for the owner.
    	if (quantity != 0) {
            Product product = getLocalProduct(productGlobalId);
            InvoiceLine invoiceLine = InvoiceLineFactory.createInvoiceLine(product, quantity, null, PersonKey.orNull(owner));
            price = invoiceLine.getTotalAmount();
    	} else {
    		price = Prices.ZERO;
    	}

        // Unlike getDeductionInformation, the EFT branch here depends only on the subscription
        // type.
        if (subscriptionTypeType.isRecurringNotClipcard()) {
            return new EFTProductDeductionInformation(price);
        }

        ProductDeductionService service = ServiceLookup.byType(ProductDeductionService.class);
        BigDecimal balance = service.getCashAccountBalance(owner);
        return new CashProductDeductionInformation(price, balance);
    }

    /** Returns key of specified payment agreement to use for collection. */
    public Optional<FederatedIntegerSubKey> getPaymentAgreementKeyToUse() {
		return paymentAgreementKeyToUse;
	}
}
