/*
 * Stateless session facade, open to STAFF and SYSTEM callers, for gift cards. It sells free gift
 * cards, lists sellable gift card products with purchase terms, looks cards up by key or external
 * identifier, searches, reports usage history and records usage. Selling a free card always runs
 * in this order: license check, amount validation, product type check, one-line invoice, sale
 * through SalesPerformerService, free-gift-card AR transaction, and finally creation of the card
 * entity, which links to the id of the sold invoice's first line. Amount limits and expiration
 * intervals are per-center system properties that are read again on every call.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.gl.ic.GiftCardUsage;
import com.dorviren.clublead.server.gl.ic.GiftCardUsageEntityService;
import com.dorviren.clublead.server.gl.ic.GiftCardUsageType;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.SaleTarget;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.gl.VATRateFactory;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierAlreadyInUseException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierKey;
import dk.talnotia.eclub.identifier.EntityIdentifierNotFoundException;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.identifier.EntityTargetKey;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed(
{ "STAFF", "SYSTEM" })
@Stateless
public class GiftCardFacadeBean extends FacadeBeanBase implements GiftCardFacade
{
    private static final Logger log = LoggerFactory.getLogger(GiftCardFacadeBean.class);

    @EJB
    private ProductFacade productFacade;

    @EJB
    private SalesPerformerService salesPerformerService;

    @EJB
    private EntityIdentifierService entityIdentifierService;

    // Container-injected entity services. Every card lookup, creation and usage query below goes
    // through giftCardEntityService and giftCardUsageEntityService.
    @EJB
    private GiftCardEntityService giftCardEntityService;

    @EJB
    private GiftCardUsageEntityService giftCardUsageEntityService;

    @EJB
    private CashRegisterEntityService cashRegisterEntityService;

    /**
     * Returns expiration interval given a center and a boolean determining if the gift card is free
     * or not.
     * 
     * @param centerId
     *            - center from where to lookup properties
     * @param isFreeGiftCard
     *            - true if the gift card is free; false if not
     * @return the expiration interval given the center and if the gift card is free or not
     */
    private int getExpirationInterval(int centerId, boolean isFreeGiftCard)
    {
        // A free card gets its own interval only when FREE_GIFT_CARD_EXPIRATION_INTERVAL is
        // defined by traversal for the center. Otherwise it falls back to
        // GIFT_CARD_EXPIRATION_INTERVAL, which non-free cards always use.
        if (isFreeGiftCard
        &&
        // Is there a setting for free gift cards?
                SystemPropertyCache.getInstance().isDefinedByTraversal(
                        SystemPropertyKey.FREE_GIFT_CARD_EXPIRATION_INTERVAL,
                        ScopeProvider.getGlobal().getCenter(centerId)))
        {
            // The value is a count of months. getExpirationDateFromTodaysDate and
            // giftCardEntityService.create both use it that way.
            return SystemPropertyCache.getInstance().getValue(
                    SystemPropertyKey.FREE_GIFT_CARD_EXPIRATION_INTERVAL, centerId);
        }
        else
        {
            return SystemPropertyCache.getInstance().getValue(
                    SystemPropertyKey.GIFT_CARD_EXPIRATION_INTERVAL, centerId);
        }
    }

    /**
     * Calculates the expiration date for <code>isFreeGiftCard</code> type of gift card given
     * <code>center</code>, using today as start date.
     * 
     * @param center
     *            - the center to pull information from
     * @param isFreeGiftCard
     *            - true if the gift card is free; false if not
     * @return the expiration date for <code>isFreeGiftCard</code> type of gift card.
     */
    private SimpleDate getExpirationDateFromTodaysDate(int center, boolean isFreeGiftCard)
    {
        // Today is taken in the center's own calendar, so centers in different time zones may
        // start from different days.
        SimpleDate today = SimpleDate.getToday(center);
        SimpleDate expirationDate = today.add(TimeUnit.MONTH, getMonthsBeforeExpiration(center, isFreeGiftCard));
        // Stepping back one day makes the last valid day the day before the same date N months on.
        // A card bought on day D with an interval of 12 shows an expiry of day D minus one, twelve
        // months later.
        expirationDate = expirationDate.getPreviousDay();
        return expirationDate;
    }

    /**
     * Creates a free gift card, sold through the given cash register.
     * 
     * @param productKey
     *            Product which has product type {@link ProductType#FREE_GIFTCARD}
     * @param amount
     *            value for the gift card
     * @param cashRegisterId
     *            cash register id for payment method
     * @param payerKey
     * @return the newly created gift card, in a DTO format
     */
    @Override
    public GiftCardDTO createFreeGiftCard(FederatedIntegerKey productKey, BigDecimal amount,
            FederatedIntegerKey cashRegisterId, PersonKey payerKey, String cardId, IdentityMethod identityMethod, boolean commissionable) throws ClientException
    {
        try
        {

            // The license is checked against the payer's center before any validation or sale.
            // Without the GIFT_CARDS license nothing is invoiced.
            checkFeature(ScopeProvider.getGlobal().getCenter(payerKey.getCenterKey()));
            // Throws IllegalArgumentException when the key or amount is null, or when the amount
            // is outside the product center's minimum and maximum.
            validateGiftCard(productKey, amount);

            ProductService productService = ServiceLookup.byType(ProductService.class);

            Product product = productService.getProduct(productKey);

            // Only FREE_GIFTCARD products pass. Any other type is rejected before an invoice or
            // transaction exists.
            if (product.getType() != ProductType.FREE_GIFTCARD)
                throw new IllegalArgumentException("The product type is not ProductType.FREE_GIFTCARD");

            // The single invoice line is priced at 0.00 and carries the card amount as its sales
            // price.
            Invoice invoice = createInvoice(productKey, amount, true, payerKey, commissionable);
            CashRegister cashRegister = cashRegisterEntityService.findByPrimaryKey(cashRegisterId);
            
            log.trace("sell free giftcard 1");
            
            // The sale goes through the cash register, with no account receivable as target.
            SaleTarget saleTarget = new SaleTarget(cashRegister, null, Optional.absent());
            
            // newInvoice performs the actual sale. The card created below needs the returned
            // invoice's line id, so this call must come before the card exists.
            SalesResult salesResult = salesPerformerService.newInvoice(saleTarget, invoice, null, false, Optional.absent());

            log.trace("sell free giftcard 2");
            // Records the free gift card amount for the product as a separate AR transaction after
            // the sale.
            ARInterface.createFreeGiftCardTransaction(productKey, amount);

            GiftCard card = giftCardEntityService.create(ScopeProvider.getGlobal().getCenter(productKey), amount, getMonthsBeforeExpiration(
                    productKey.getCenter(), true), getProductEntity(productKey), salesResult.getInvoice().getLines()[0].getId(), PersonKey.orNull(payerKey),
                    cardId, identityMethod);
            return card.getGiftCardDTO();
        }
        catch (ObjectNotFoundException e)
        {
            // A missing product or cash register is wrapped as an unchecked EJBException.
            throw new EJBException(e);
        }
    }

    // Same sequence as createFreeGiftCard, but the sale is booked on the payer's cash account
    // instead of a cash register. The invoice here is never commissionable and is marked with the
    // API transaction info type.
    @Override
    public GiftCardDTO createFreeGiftCardOnCashAccount(FederatedIntegerKey productKey, BigDecimal amount,
            FederatedIntegerKey payerKey, String cardId, IdentityMethod identityMethod) throws ClientException
    {
        try
        {

            checkFeature(ScopeProvider.getGlobal().getCenter(payerKey.getCenter()));
            validateGiftCard(productKey, amount);

            ProductService productService = ServiceLookup.byType(ProductService.class);

            Product product = productService.getProduct(productKey);

            if (product.getType() != ProductType.FREE_GIFTCARD)
                throw new IllegalArgumentException("The product type is not ProductType.FREE_GIFTCARD");

            AccountReceivable cashAccount = ARInterface.getCashAccountReceivable(payerKey);
            Invoice invoice = createInvoice(productKey, amount, true, PersonKey.orNull(payerKey), false);
            invoice.setAccountTransactionInfoType(AccountTransactionInfoType.API);
            SaleTarget saleTarget = new SaleTarget(null, cashAccount, Optional.absent());
            // This uses the two-argument newInvoice overload, unlike the register sale, which
            // passes extra null/false/absent arguments.
            SalesResult salesResult = salesPerformerService.newInvoice(saleTarget, invoice);

            ARInterface.createFreeGiftCardTransaction(productKey, amount);

            // The payer key is passed straight through here, while the invoice above received
            // PersonKey.orNull(payerKey).
            GiftCard card = giftCardEntityService.create(ScopeProvider.getGlobal().getCenter(productKey), amount,
                    getMonthsBeforeExpiration(productKey.getCenter(), true), getProductEntity(productKey), salesResult.getInvoice().getLines()[0]
                            .getId(), payerKey, cardId, identityMethod);
            return card.getGiftCardDTO();
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }

    private Product getProductEntity(FederatedIntegerKey productKey) throws ObjectNotFoundException
    {
        ProductService productService = ServiceLookup.byType(ProductService.class);
        return productService.getProduct(productKey);
    }

    // Delegates to getExpirationInterval. The result is used as a count of months.
    private int getMonthsBeforeExpiration(int center, boolean isFreeGiftCard)
    {
        return getExpirationInterval(center, isFreeGiftCard);
    }

    /**
     * Make a custom invoice of one line for the given product.
     * 
     * @param productKey
     *            the key of the product to be used for the invoice line. The product type may be of
     *            free gift card type, but it not always is.
     * @param amount
     *            the amount to be sold
     * @param isFreeGiftCard
     *            true if the {@link Product} is of type {@link ProductType#FREE_GIFTCARD}
     * @return an invoice containing the specified line(s)
     */
    private Invoice createInvoice(FederatedIntegerKey productKey, BigDecimal amount, boolean isFreeGiftCard, PersonKey payerKey, boolean commissionable)
    {
        try
        {
            ProductService productService = ServiceLookup.byType(ProductService.class);
            Product product = productService.getProduct(productKey);

            VATRatesGroup rate = VATRateFactory.get(product);
            InvoiceLine[] lines = new InvoiceLine[1];

            SalesType salesType = SalesType.NORMAL;

            // The two branches differ in the price slots. For a free card the line price is 0.00
            // and the amount becomes the sales price. Otherwise the amount is the line price and
            // the product's list price fills the sales price slot. Both branches use quantity 1,
            // normal sales type and the product's commission settings.
            if (isFreeGiftCard)
            {
                /*
                 * For a free gift card the invoice line is priced at 0.00, with the gift card
                 * amount as the sales price.
                 */
                lines[0] = new InvoiceLine(productKey, rate.getRates(), 1, null,
                		new BigDecimal("0.00"), // price is 0 for free gift cards
                		false, // noklipcard
                		product.getName(),
                		payerKey, // payer key
                		null, // pt. subscription ref
                		null, // lead billing ref
                		product.getCostPrice(), // product cost price (firm cost prize for the product)
                		amount, // sales price
                		salesType,
                		ARLineReasonType.DEFAULT, // reason
                		null, // discount reason
                		null, // discount comment
                		null,
                		product.getSalesCommission(),
                		product.getSalesUnits(),
                		product.getPeriodCommission(),
                		product.getFlatRateCommission().orNull(),
                		null,
                		null, // due date use default
                		commissionable);
            }
            else
            {
                lines[0] = new InvoiceLine(productKey, rate.getRates(), 1, null,
                		amount, // product amount
                		false, // noklipcard
                		product.getName(),
                		payerKey, // payer key
                		null, // pt. subscription ref
                		null, // lead billing ref
                		product.getCostPrice(), // product cost price (firm cost prize for the product)
                		product.getPrice(), // price
                		salesType,
                		ARLineReasonType.DEFAULT, // reason
                		null, // discount reason
                		null, // discount comment
                		null,
                		product.getSalesCommission(),
                		product.getSalesUnits(),
                		product.getPeriodCommission(),
                		product.getFlatRateCommission().orNull(),
                		null,
                		null, // due date use default
                		commissionable);
            }

            // The invoice is stamped with the server time and the calling employee's key. Because
            // of that, it needs an authenticated employee caller.
            Invoice invoice = new Invoice(ServerTimeSource.getMillis(), getSecurityChecker().getCallerEmployeeKey(),
                    null, lines);
            return invoice;
        }
        catch (ObjectNotFoundException e)
        {
            // A product that cannot be found is wrapped as EJBException, so callers only see
            // unchecked failures from here.
            throw new EJBException(e);
        }
    }

    /**
	 * Validates that the gift card specified by the parameters, good to go.
	 * 
	 * @param productKey
	 *            the key of the {@link Product} entity that needs to be validated
	 * @param amount
	 *            the amount that the {@link Product} needs to be validated.
	 * @return true upon success
	 */
	private boolean validateGiftCard(FederatedIntegerKey productKey, BigDecimal amount)
	{
		// Did we get any product key and/or amounts at all?
		if (productKey == null || amount == null)
			throw new IllegalArgumentException("Do NOT accept NULL values when creating new giftcards");

		// Does the amount fall within a valid range?
		if (amount.compareTo(getMinimumAllowedAmount(productKey.getCenter())) >= 0
				&& amount.compareTo(getMaximumAllowedAmount(productKey.getCenter())) <= 0)
		{
		} else
		{
			// The range is inclusive at both ends. With a minimum of 100 and a maximum of 5000,
			// amounts of 100 and 5000 pass, while 99.99 or 5000.01 reach this throw.
			throw new IllegalArgumentException("Illegal amount - check minimum and maximum values");
		}

		// The method either returns true or throws, so callers use it only for its exceptions.
		return true;
	}

    /**
     * Returns minimum amount required to be allowed to buy a gift card
     * 
     * @param center
     *            - center to fetch data from
     * @return the specified minimum
     */
    private BigDecimal getMinimumAllowedAmount(int center)
    {
        // The per-center limit is read again on every call. validateGiftCard and
        // getGiftCardProductsForSale therefore always see the current setting.
        return new BigDecimal(SystemPropertyCache.getInstance().getValue(
                SystemPropertyKey.GIFT_CARD_MINIMUM_AMOUNT, center));
    }

    /**
     * Returns maximum amount required to be allowed to buy a gift card
     * 
     * @param center
     *            - center to fetch data from
     * @return the specified maximum
     */
    private BigDecimal getMaximumAllowedAmount(int center)
    {
        return new BigDecimal(SystemPropertyCache.getInstance().getValue(
                SystemPropertyKey.GIFT_CARD_MAXIMUM_AMOUNT, center));
    }

    /**
     * Returns terms for buying gift cards
     * 
     * @param center
     *            - the center for which to pull rules from
     * @param includeFreeGiftCard
     *            - boolean determining if gift cards with product type of ProductType#FREE_GIFTCARD
     *            should be included
     * @return terms for buying gift cards
     */
    @FlushControl
    public GiftCardTermsDTO getGiftCardProductsForSale(int center, boolean includeFreeGiftCard)
    {
        Collection<GiftCardProductDTO> giftCardProducts = new ArrayList<GiftCardProductDTO>();
        // look for NON blocked FREE_GIFT CARDS
        if (includeFreeGiftCard && getSecurityChecker().isCallerInScopedRole(Actions.GIVE_GIFT_CARD, center))
        {
            // Free products are listed only when the caller asks for them and holds GIVE_GIFT_CARD
            // for the center. Without the role, the flag is silently ignored.
            Collection<LocalProductInterface> freeGiftCards = productFacade.getNoneBlockedProductsByCenterAndType(center,
                    ProductType.FREE_GIFTCARD);

            if (freeGiftCards != null && freeGiftCards.size() > 0)
            {
                // Each product is cast to GiftCardProductDTO. Any element of another type would
                // raise ClassCastException here.
                for (LocalProductInterface localProductInterface : freeGiftCards)
                    giftCardProducts.add((GiftCardProductDTO) localProductInterface);
            }
        }

        // look for NON blocked GIFTCARDS
        if (getSecurityChecker().isCallerInScopedRole(Actions.SELL_GIFT_CARD, center))
        {
            // Non-free products depend only on the SELL_GIFT_CARD role. A caller with neither role
            // gets an empty product collection but still receives the terms.
            Collection<LocalProductInterface> nonFreeGiftCards = productFacade.getNoneBlockedProductsByCenterAndType(center,
                    ProductType.GIFTCARD);

            if (nonFreeGiftCards != null && nonFreeGiftCards.size() > 0)
            {
                for (LocalProductInterface localProductInterface : nonFreeGiftCards)
                    giftCardProducts.add((GiftCardProductDTO) localProductInterface);
            }
        }

        // The terms always carry both expiry dates computed from today, free first and then
        // non-free, whichever products were included.
        return new GiftCardTermsDTO(getMinimumAllowedAmount(center), getMaximumAllowedAmount(center),
                getExpirationDateFromTodaysDate(center, true), getExpirationDateFromTodaysDate(center, false), giftCardProducts);
    }

    /**
     * Returns the giftcard with the given key, if it can be used at the given center.
     * 
     * Throws if the card belongs to a center in another country, if it is neither issued nor
     * partially used, or if it does not exist.
     */
    private GiftCardDTO getGiftCard(Integer centerId, FederatedIntegerKey giftCardKey) throws ClientException
    {
        try
        {
            CenterInfo currentCenter = ScopeProvider.getGlobal().getCenter(centerId.intValue());
            CenterInfo giftCardCenter = ScopeProvider.getGlobal().getCenter(giftCardKey);
            // A card can only be used in the country of its own center. Country ids are compared
            // before the card entity is loaded, so this check applies even to keys that do not
            // exist.
            if (!currentCenter.getCountryInfo().getId().equals(giftCardCenter.getCountryInfo().getId()))
                throw new CannotUseGiftCardInOtherCountryException(giftCardCenter, currentCenter);

            GiftCard giftCard = giftCardEntityService.findByPrimaryKey(giftCardKey);

            GiftCardState state = giftCard.getState();
            // Only ISSUED and PARTIAL_USED cards can be used. Any other state throws
            // GiftcardStateException, which names the product.
            if (state != GiftCardState.ISSUED && state != GiftCardState.PARTIAL_USED)
                throw new GiftcardStateException(giftCardKey, giftCard.getProduct().getName(), state);

            return giftCard.getGiftCardDTO();
        }
        catch (ObjectNotFoundException e)
        {
            // A missing card is logged at info level and reported to the client as
            // GiftCardNotFoundException, not as a server error.
            log.info("The giftcard id does not exists : " + giftCardKey.toLoginName(LoginNameType.GIFTCARD));
            throw new GiftCardNotFoundException(giftCardKey);
        }
    }

    /**
     * Returns the giftcard identified by the given card id, if it can be used at the given center.
     */
    @FlushControl
    public GiftCardDTO getGiftCard(Integer centerId, String cardId, IdentityMethod identityMethod) throws ClientException
    {

        // The identifier lookup is limited to gift card targets. Its reference is cast to the card
        // key and then goes through the country and state checks of the private overload.
        EntityTargetKey target = entityIdentifierService.findTarget(cardId, identityMethod, true, Collections.singleton(GiftCardEntityTargetService.class));
        return getGiftCard(centerId, (FederatedIntegerKey) target.getReference());
    }

    @FlushControl
    public GiftCardDTO searchGiftCard(String identity, IdentityMethod identityMethod)
    {
        try
        {
            // Unlike the center-aware lookup, this one applies no country, state or role checks.
            // Every lookup failure, including an unknown or blocked identifier, becomes an
            // EJBException.
            EntityTargetKey target = entityIdentifierService.findTarget(identity, identityMethod, true, Collections.singleton(GiftCardEntityTargetService.class));
            GiftCard giftCard = giftCardEntityService.findByPrimaryKey((FederatedIntegerKey) target.getReference());
            return giftCard.getGiftCardDTO();
        }
        catch (ObjectNotFoundException | EntityIdentifierBlockedException | EntityIdentiferInvalidTargetServiceException | EntityIdentifierNotFoundException e)
        {
            throw new EJBException(e);
        }
    }

    @FlushControl
    public List<GiftCardDTO> searchGiftCard(Scope scope, GiftCardState state, SimpleDate purchaseDateFrom, SimpleDate purchaseDateTo, SimpleDate expiryDateFrom,
            SimpleDate expiryDateTo, BigDecimal amountFrom, BigDecimal amountTo)
    {
        // The caller must hold SEARCH_GIFT_CARDS on the whole scope. The search then covers every
        // child center of that scope, and the caller's client center sets the day bounds for
        // purchase dates.
        getSecurityChecker().checkCallerInScopedRole(Actions.SEARCH_GIFT_CARDS, scope);
        ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRef();

        // A null state means cards in any state are returned.
        return GiftCardDAO.searchGiftCards(clientInstanceRef.getClient().getCenter(), scope.getAllChildCenters(), state == null ? null
                : state.getId(), purchaseDateFrom, purchaseDateTo, expiryDateFrom, expiryDateTo, amountFrom, amountTo);
    }

    /**
     * Returns DTO giftcard given giftcard id, as long as the caller is authorized to do so - meaning
     * the giftcard must belong to the caller's scope
     * 
     * @param giftCardKey
     *            - giftcard id
     * @return DTO giftcard, upon success; null if no such giftcard exists
     */
    @FlushControl
    public GiftCardDTO getGiftCard(FederatedIntegerKey giftCardKey)
    {
        // First check that the caller is authorized
        getSecurityChecker().checkCallerInScopedRole(Actions.SEARCH_GIFT_CARDS, giftCardKey.getCenter());
        try
        {
            // Authorization on the card's center has already passed by this point, so a caller
            // without the role fails before the database is touched.
            GiftCard giftCardLocal = giftCardEntityService.findByPrimaryKey(giftCardKey);
            return giftCardLocal.getGiftCardDTO();
        }
        catch (ObjectNotFoundException e)
        {
            // A missing card gives null instead of an exception, as the method's contract states.
            return null;
        }
    }

    @FlushControl
    public Collection<GiftCardDTO> getAllGiftCardsForPerson(FederatedIntegerKey personKey)
    {
        Collection<GiftCardDTO> giftCards = new ArrayList<GiftCardDTO>();
        // Cards are found by the payer's id and center, so only cards with that payer recorded are
        // returned. For other cards the payer may be null.
        Collection<? extends GiftCard> giftCardLocals = giftCardEntityService.findByPayer(personKey.getId(), personKey.getCenter());
        for (GiftCard giftCardLocal : giftCardLocals)
            giftCards.add(giftCardLocal.getGiftCardDTO());

        return giftCards;
    }

    @FlushControl
    public Collection<GiftCard> getAllGiftCardsWithState(Integer centerId, short state)
    {
        // Wrapping the result keeps callers from changing the collection returned by the entity
        // service.
        return Collections.unmodifiableCollection(giftCardEntityService.findByCenterAndState(centerId, state));
    }

    @FlushControl
    public Collection<GiftCard> getAllGiftCardsWithState(short state)
    {
        return Collections.unmodifiableCollection(giftCardEntityService.findByState(state));
    }

    @FlushControl
    public GiftCardUsageInfoDTO getGiftCardUsage(FederatedIntegerKey giftCardKey)
    {
        try
        {
            GiftCard giftCardLocal = giftCardEntityService.findByPrimaryKey(giftCardKey);
            // The usage rows are found by the card key's center and id. The card itself is loaded
            // first, so an unknown card fails before any usage query.
            Collection<? extends GiftCardUsage> giftCardUsageLocals = giftCardUsageEntityService.findByGiftCard(giftCardKey.getCenter(),
                    giftCardKey.getId());

            List<GiftCardUsageDTO> usages = new ArrayList<GiftCardUsageDTO>();
            for (GiftCardUsage usageLocal : giftCardUsageLocals)
                usages.add(usageLocal.toDTO());

            Collections.sort(usages, new Comparator<GiftCardUsageDTO>()
            {
                @Override
                public int compare(GiftCardUsageDTO arg0, GiftCardUsageDTO arg1)
                {
                    // The arguments are compared in reverse, so the newest usage comes first.
                    return arg1.getTime().compareTo(arg0.getTime());
                }
            });

            return new GiftCardUsageInfoDTO(giftCardLocal.getGiftCardDTO(), usages);
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }

    @FlushControl
    public void checkEntityNotUsed(String cardId, IdentityMethod identityMethod) throws ClientException
    {
        // This key only feeds the exception message. It has no center, while the lookup below is
        // scoped to the caller's center.
        EntityIdentifierKey key = new EntityIdentifierKey(cardId, identityMethod, null);
        EntityIdentifier identifier = entityIdentifierService.getLatestByIdentification(cardId, identityMethod, SecurityUtil.getCenter());
        // Any latest identifier for this card id and method at the caller's center counts as in
        // use. Only a null result lets the call return normally.
        if (identifier != null)
        {
            throw new EntityIdentifierAlreadyInUseException(key, identifier.getTargetKey());
        }
    }

    private void checkFeature(Scope scope) throws LicenseException
    {
        // Throws LicenseException when the scope lacks the GIFT_CARDS license. Every free-card
        // creation calls this first.
        new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.GIFT_CARDS, scope);
    }

    // Performs no role, country or state check of its own. The amount, usage type, transaction key
    // and reference are passed straight to the card entity, and a missing card becomes
    // EJBException.
    public void use(FederatedIntegerKey giftCardKey, BigDecimal amount, GiftCardUsageType usageType, FederatedIntegerSubKey transactionKey, String ref)
    {
        try
        {
            GiftCard giftCard = giftCardEntityService.findByPrimaryKey(giftCardKey);
            giftCard.use(amount, usageType, transactionKey, ref);
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }
}
