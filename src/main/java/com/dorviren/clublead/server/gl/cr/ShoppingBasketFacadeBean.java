/*
 * Provides the stateless EJB facade for shopping baskets. Most public methods resolve a basket
 * reference through the private getShoppingBasket check (lookup, client version match, allowed
 * status, validity), hand the change to ShoppingBasketService and return a freshly priced status.
 * The API-facing mutators first take the basket lock with EntityLocker and only then load the
 * basket, so that order matters. registerPayment and registerPaymentByAccount check the paid
 * amount against the re-priced basket and may apply a sell-on-behalf employee, which is restored
 * if registration throws. They then take a subscription-change, payment-session, pay-into-account
 * or direct-sale route and record credit card transactions. Parked-basket listings and payment
 * session creation are also served here.
 */
package com.dorviren.clublead.server.gl.cr;

import static com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.ACTIVE;
import static com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.FINALIZED;
import static com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.PAID;
import static com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus.PARKED;
import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;
import com.dorviren.clublead.gl.cr.ShoppingSessionNotFoundException;
import com.dorviren.clublead.pos.PaymentState;
import com.dorviren.clublead.server.employee.EmployeeService;
import com.dorviren.clublead.server.invoice.InvoiceSalesEmployeeService;
import com.dorviren.clublead.server.payment.PaymentSessionService;
import com.dorviren.clublead.server.paymentsession.PaymentService;
import com.dorviren.clublead.server.paymentsession.PaymentSession;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.product.addon.PaymentAmountDoesNotMatchException;
import com.dorviren.clublead.server.product.addon.PaymentMethodNotSupportedException;
import com.dorviren.clublead.server.product.addon.ShoppingBasketEmptyException;
import com.dorviren.clublead.server.product.addon.ShoppingBasketStatusException;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasket;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketEntityService;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketService;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus;
import com.dorviren.clublead.server.subscription.SubscriptionChangeInfoDTO;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.payment.ShoppingBasketAlreadyPaidException;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyNotConfiguredException;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.api.APIService;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.CommitPaymentResultDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.RegisterPaymentResultDTO;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.gl.cr.ConfigurablePaymentMethodService;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.CreditCardTransaction;
import dk.talnotia.eclub.gl.cr.CreditCardTransactionEntityService;
import dk.talnotia.eclub.gl.cr.payment.CreatedPaymentSessionReference;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.AssignedStaff;
import dk.talnotia.eclub.gl.ic.NoSuchShoppingBasketException;
import dk.talnotia.eclub.gl.ic.PayIntoAccountProductInfoTO;
import dk.talnotia.eclub.gl.ic.PaymentSessionCreateDTO;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProgramBasketItemAccessInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemToAddDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;
import dk.talnotia.eclub.gl.ic.ShoppingBasketStatusVO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketVersion;
import dk.talnotia.eclub.gl.ic.ShoppingBasketVersionMismatchException;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.EntityLocker;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonNotOfTypeStaffException;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.subscription.sale.PaymentMethod;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBAccessException;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Remove;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.collections4.CollectionUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.jboss.ejb3.annotation.TransactionTimeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class ShoppingBasketFacadeBean extends FacadeBeanBase implements ShoppingBasketFacade {
    private static final Logger log = LoggerFactory.getLogger(ShoppingBasketFacadeBean.class);

    @EJB
    private ShoppingBasketService shoppingBasketService;
    @EJB
    private ShoppingBasketEntityService shoppingBasketEntityService;
    @EJB
    private PaymentService paymentService;
    @EJB
    private ConfigurablePaymentMethodService configurablePaymentMethodService;
    @EJB
    private APIService apiService;
    @EJB
    private PaymentSessionService paymentSessionService;
    // Builds the RegisterPaymentResultDTO that both payment registration methods return, either
    // from a CommitPaymentResultDTO plus its invoices or from a direct SalesResult.
    @EJB
    private RegisterPaymentResultService registerPaymentResultService;
    @EJB
    private CreditCardTransactionEntityService creditCardTransactionEntityService;
    @EJB
    private SystemPropertyProvider systemPropertyProvider;
    @EJB
    private SubscriptionService subscriptionService;
    @EJB
    private PersonService personService;
    @EJB
    private InvoiceSalesEmployeeService invoiceSalesEmployeeService;
    @EJB
    private EmployeeService employeeService;

    // Used directly in only two places: the explicit flush in cancelPaymentSession and the lookup
    // by id in removeParkedSession. Every other persistence access goes through the injected
    // services.
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "START" })
    @FlushControl
    public List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptors(CenterKey centerKey) {
        // Client errors and EJB access failures are turned into an empty list. Callers, including
        // the person-filtered overload further down, therefore cannot tell "no parked baskets"
        // apart from "not allowed or failed".
        try {
            return shoppingBasketService.getParkedShoppingBasketDescriptors(centerKey);
        } catch (ClientException | EJBAccessException e) {
            return Collections.emptyList();
        }
    }

    // Unlike the parked-only listing, this variant declares ClientException and lets it reach the
    // caller. It also runs with a 600-second transaction timeout instead of the container default.
    @Override
    @RolesAllowed({ "STAFF" })
    @TransactionTimeout(value = 600)
    public List<ParkedShoppingBasketDescriptor> getParkedAndWaitingForPaymentShoppingBasketDescriptors(
            CenterKey centerKey) throws ClientException {
        return shoppingBasketService.getParkedAndWaitingForPaymentShoppingBasketDescriptors(centerKey);
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "START" })
    @FlushControl
    public List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptorsIncludingDorvirenGo(CenterKey centerKey) {
        // Same error handling as the plain parked listing: a ClientException or EJBAccessException
        // yields an empty list rather than an exception.
        try {
            return shoppingBasketService.getParkedShoppingBasketDescriptorsIncludingDorvirenGo(centerKey);
        } catch (ClientException | EJBAccessException e) {
            return Collections.emptyList();
        }
    }

    // Counterpart of the parked-and-waiting listing above, with the same 600-second timeout and
    // the same propagation of ClientException.
    @Override
    @RolesAllowed({ "STAFF" })
    @TransactionTimeout(value = 600)
    public List<ParkedShoppingBasketDescriptor> getParkedAndWaitingForPaymentShoppingBasketDescriptorsIncludingDorvirenGo(
            CenterKey centerKey) throws ClientException {
        return shoppingBasketService.getParkedAndWaitingForPaymentShoppingBasketDescriptorsIncludingDorvirenGo(centerKey);
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptors(final CenterKey key, final FederatedIntegerKey personKey) {
        // Reuses the center-wide listing and then filters it in place with CollectionUtils.filter,
        // keeping only descriptors whose isPersonContained accepts personKey. The list obtained
        // from the inner call is modified and returned. If that call swallowed an error, the empty
        // list simply passes through.
        List<ParkedShoppingBasketDescriptor> scopeParkedBaskets = getParkedShoppingBasketDescriptors(key);
        CollectionUtils.filter(scopeParkedBaskets, basketKey -> basketKey.isPersonContained(personKey));
        return scopeParkedBaskets;
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
    @FlushControl
    public ShoppingBasketReference getShoppingBasketReferenceForFrontDesk() {
        // Finds or obtains the front-desk basket for the caller's client and employee keys through
        // getShoppingBasketForFrontDesk. It returns only the reference (key plus version), which
        // later calls pass back so the version check in getShoppingBasket can apply.
        return getShoppingBasketForFrontDesk().getReference();
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "API" })
    @FlushControl
    public @Nullable ShoppingBasket getShoppingBasketForDorvirenGo(final Integer selectedCenterId) {
        // The caller must hold the CASHIER action scoped to the selected center, or the check
        // throws before the service is asked for the basket bound to the caller's employee key.
        // The result may be null.
        getSecurityChecker().checkCallerInScopedRole(Actions.CASHIER, selectedCenterId);
        return shoppingBasketService.getShoppingBasketForDorvirenGo(SecurityUtil.get().getCallerEmployeeKey(), selectedCenterId);
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "API"})
    @FlushControl
    public List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptorsForDorvirenGo(final Integer selectedCenterId, int maxElements)
            throws ClientException {

        // Same scoped CASHIER check as above. The listing is limited to the caller's own employee
        // key and capped by maxElements.
        getSecurityChecker().checkCallerInScopedRole(Actions.CASHIER, selectedCenterId);
        return shoppingBasketService.getParkedShoppingBasketDescriptorsForDorvirenGo(SecurityUtil.get().getCallerEmployeeKey(), selectedCenterId,
                maxElements);
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "API"})
    @FlushControl
    public List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptorsForDorvirenGoAllEmployees(final Integer selectedCenterId,
            int maxElements) throws ClientException {
        // Same CASHIER check, but no employee key is passed, so the service lists parked baskets
        // of all employees at the selected center, up to maxElements.
        getSecurityChecker().checkCallerInScopedRole(Actions.CASHIER, selectedCenterId);
        return shoppingBasketService.getParkedShoppingBasketDescriptorsForDorvirenGoAllEmployees(selectedCenterId, maxElements);
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "API"})
    @FlushControl
    public List<ParkedShoppingBasketDescriptor> getWaitingForPaymentShoppingBasketDescriptorsForDorvirenGo(Integer selectedCenterId, int maxElements)
            throws ClientException {
        // Lists the caller's baskets that wait for payment at the selected center, after the same
        // CASHIER check, capped by maxElements.
        getSecurityChecker().checkCallerInScopedRole(Actions.CASHIER, selectedCenterId);
        return shoppingBasketService.getWaitingForPaymentShoppingBasketDescriptorsForDorvirenGo(SecurityUtil.get().getCallerEmployeeKey(), selectedCenterId,
                maxElements);
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "API"})
    @FlushControl
    public List<ParkedShoppingBasketDescriptor> getPaidShoppingBasketDescriptorsForDorvirenGo(Integer selectedCenterId, int maxElements)
            throws ClientException {
        // Lists the caller's paid baskets at the selected center after the same CASHIER check,
        // capped by maxElements.
        getSecurityChecker().checkCallerInScopedRole(Actions.CASHIER, selectedCenterId);
        return shoppingBasketService.getPaidShoppingBasketDescriptorsForDorvirenGo(SecurityUtil.get().getCallerEmployeeKey(), selectedCenterId, maxElements);
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "API" })
    public ShoppingBasketStatusVO getShoppingBasketForAPI(ShoppingBasketKey key)
            throws ObjectNotFoundException, ClientException {
        // Loads by primary key directly instead of through getShoppingBasket. No status, version
        // or validity check applies here, and an unknown key surfaces as ObjectNotFoundException
        // rather than NoSuchShoppingBasketException.
        ShoppingBasket shoppingBasket = shoppingBasketEntityService.findByPrimaryKey(key);
        // A global backwards compatibility flag decides whether reading the basket also re-prices
        // it (getStatusWithPriceUpdate) or only reports the stored prices (getStatus).
        boolean backwardsCompatible = BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.SHOPPING_BASKET_PRICES_UPDATED_ON_GET);
        ShoppingBasketStatusVO status = backwardsCompatible ? shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket) : shoppingBasketService.getStatus(shoppingBasket);

        // Subscription change info held on the basket session is copied onto the returned status
        // only when present. getUpdatedStatusWithChangeInfo repeats the same step for the park and
        // lock operations.
        if (shoppingBasket.getSession().getSubscriptionChangeInfo() == null) {
            return status;
        }

        status.setSubscriptionChangeInfo(shoppingBasket.getSession().getSubscriptionChangeInfo());
        return status;
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
    public ShoppingBasketReference createShoppingBasketForFrontDesk(final FederatedIntegerKey clientKey, final FederatedIntegerKey employeeKey) {
        // Creates a front-desk basket for the given client and employee keys and returns only its
        // reference, with the key and version the client must send back on later calls.
        return shoppingBasketService.createShoppingBasketForFrontDesk(clientKey, employeeKey).getReference();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RolesAllowed({ "WEB", "REST_API", "SYSTEM" })
    public ShoppingBasketReference createShoppingBasketReferenceForWeb(final int center, final FederatedIntegerKey employeeKeyNullable) {
        // Creates a basket for the given center number for web callers and returns its reference.
        // The employee key is passed to the service unchanged.
        return shoppingBasketService.createShoppingBasketForWeb(center, employeeKeyNullable).getReference();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RolesAllowed({ "WEB", "SYSTEM", "API" })
    public ShoppingBasketKey createShoppingBasketForAPI(int center) throws ClientException {
        // Ties the new API basket to the caller's employee key taken from the security checker.
        // Only the key is returned, with no version, so later API calls build their reference with
        // ShoppingBasketReference.of.
        ShoppingBasket shoppingBasket = shoppingBasketService.createShoppingBasketForAPI(center, getSecurityChecker().getCallerEmployeeKey());
        return shoppingBasket.getKey();
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "KIOSK", "MEMBER", "WEB", "REST_API" })
    public ShoppingBasketStatusVO addItem(final ShoppingBasketReference shoppingBasketReference, final ShoppingBasketItemToAddDTO item, String campaignCode) throws ClientException {
        // Shared sequence of the mutating methods: resolve the basket with the default allowed
        // statuses ACTIVE, FINALIZED or PARKED, let the service change it, then return a status
        // with prices recomputed. This way the client sees totals and discounts that reflect the
        // change and the campaign code.
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        shoppingBasketService.addItem(shoppingBasket, item, campaignCode);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "KIOSK", "MEMBER", "WEB", "REST_API" })
    public ShoppingBasketStatusVO updateQuantity(final ShoppingBasketReference shoppingBasketReference, final ShoppingBasketItemKey itemKey, final int quantity)
            throws ClientException {

        // Same resolve, change, re-price sequence as addItem. The quantity is handed to the
        // service without any check in this method.
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        shoppingBasketService.updateQuantity(shoppingBasket, itemKey, quantity);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    public ShoppingBasketStatusVO addItemsInSeparateTin(final ShoppingBasketReference shoppingBasketReference, final Collection<ShoppingBasketItemDTO> items)
            throws ClientException {
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        // The whole collection goes to the service in one call, and the basket is re-priced once
        // afterwards rather than per item.
        shoppingBasketService.addItemsAlongWithBundleProductsInSeparateTin(shoppingBasket, items);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "MEMBER" })
    public ShoppingBasketStatusVO removePerson(final ShoppingBasketReference shoppingBasketReference, final FederatedIntegerKey personKey) throws ClientException {
        // Removes the person from the resolved basket and returns the re-priced status, since
        // prices can depend on who is in the basket.
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        shoppingBasketService.removePerson(shoppingBasket, personKey);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "MEMBER" })
    public ShoppingBasketStatusVO setPerson(final ShoppingBasketReference shoppingBasketReference, final FederatedIntegerKey personKey) throws ClientException {

        // Sets the person on the resolved basket and re-prices, so person-dependent prices are
        // reflected in the returned status.
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        shoppingBasketService.setPerson(shoppingBasket, personKey);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    /** {@inheritDoc} */
    @Override
    public ShoppingBasketStatusVO removeItem(final ShoppingBasketReference shoppingBasketReference, final ShoppingBasketItemKey itemKey, UserInterfaceType uiType)
            throws ClientException {

        // Has no @RolesAllowed of its own, so the class-level STAFF and SYSTEM roles apply. The UI
        // type is forwarded so the service can react to where the removal came from.
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        shoppingBasketService.removeItem(shoppingBasket, itemKey, uiType);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    /** {@inheritDoc} */
    @Override
    public void cancelTentativeBookingsAfterItemsAreRemoved(Collection<ShoppingBasketItemDTO> items, UserInterfaceType ui) throws ClientException {
        // Cancels tentative bookings for items that were already removed, with one service call
        // per item in iteration order. No basket is loaded or checked here. An exception on one
        // item stops the loop, so later items are not processed.
        for (ShoppingBasketItemDTO item : items) {
            shoppingBasketService.cancelTentativeBookingsAfterItemIsRemoved(item, ui);
        }
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "API" })
    public ShoppingBasketStatusVO removeItemForAPI(ShoppingBasketKey shoppingBasketKey, @NonNull ShoppingBasketItemKey shoppingBasketItemKey)
            throws ClientException, ObjectNotFoundException {
        // Takes the basket lock before loading, the same lock-then-load order used by the other
        // API mutators. This API variant accepts only ACTIVE baskets, whereas removeItem also
        // accepts FINALIZED and PARKED.
        EntityLocker.lockShoppingBasket(shoppingBasketKey);
        ShoppingBasket shoppingBasket = getShoppingBasket(ShoppingBasketReference.of(shoppingBasketKey), EnumSet.of(ACTIVE));
        shoppingBasketService.removeItem(shoppingBasket, shoppingBasketItemKey, UserInterfaceType.API);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public Collection<ShoppingBasketItemDTO> getAllItems(final ShoppingBasketReference shoppingBasketReference) throws NoSuchShoppingBasketException,
            ShoppingBasketVersionMismatchException, ShoppingBasketAlreadyPaidException, ShoppingBasketStatusException {
        // The read-only lookups accept ACTIVE and FINALIZED but not PARKED. A PAID basket fails
        // with ShoppingBasketAlreadyPaidException, because of the ordering of checks in
        // getShoppingBasket.
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference, EnumSet.of(ACTIVE, FINALIZED));
        return shoppingBasketService.getAllItems(shoppingBasket);
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public boolean isEmpty(final ShoppingBasketReference shoppingBasketReference) throws NoSuchShoppingBasketException, ShoppingBasketVersionMismatchException,
            ShoppingBasketAlreadyPaidException, ShoppingBasketStatusException {
        // Same allowed statuses as getAllItems. The emptiness test itself belongs to the service.
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference, EnumSet.of(ACTIVE, FINALIZED));
        return shoppingBasketService.isEmpty(shoppingBasket);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<SalesInfoTO> sellOnPaymentAccount(final ShoppingBasketReference shoppingBasketReference) throws ClientException {
        // Sells the whole resolved basket on the payment account and returns the sales information
        // the service produces. The overload below additionally names the person to charge.
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        return shoppingBasketService.sellOnPaymentAccount(shoppingBasket);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<SalesInfoTO> sellOnPaymentAccount(final ShoppingBasketReference shoppingBasketReference, final FederatedIntegerKey personKey)
            throws ClientException {
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        return shoppingBasketService.sellOnPaymentAccount(shoppingBasket, personKey);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<SalesInfoTO> sellOnCashAccount(final ShoppingBasketReference shoppingBasketReference)
            throws ClientException {
        // Cash-account counterpart of sellOnPaymentAccount, using the same default status rule
        // (ACTIVE, FINALIZED or PARKED).
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        return shoppingBasketService.sellOnCashAccount(shoppingBasket);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<SalesInfoTO> sellOnCashAccount(final ShoppingBasketReference shoppingBasketReference, final FederatedIntegerKey personKey)
            throws ClientException {
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        return shoppingBasketService.sellOnCashAccount(shoppingBasket, personKey);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER", "CLIENT", "KIOSK", "WEB", "REST_API" })
    public CreatedPaymentSessionReference createPaymentSession(final ShoppingBasketReference shoppingBasketReference) throws ClientException {
        // Resolves the basket, creates or reuses a payment session for it, and returns the session
        // key together with the basket reference read after the session was set up.
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        final PaymentSession paymentSession = createPaymentSessionForShoppingBasket(shoppingBasket);
        return new CreatedPaymentSessionReference(paymentSession.getKey(), shoppingBasket.getReference());
    }

    // Chooses the kind of session. A basket whose single item is a pay-into-account product reuses
    // the open payment request named by that product's session key, or gets a new pay-into-account
    // session when none is open. Any other basket gets an invoice-sale session built from the
    // service's create DTO.
    private PaymentSession createPaymentSessionForShoppingBasket(ShoppingBasket shoppingBasket) throws ClientException {
        PayIntoAccountProductInfoTO payIntoAccountProductInfoTO = getPayIntoAccountProductInfo(shoppingBasket);

        PaymentSession paymentSession;
        if (payIntoAccountProductInfoTO != null) {
            paymentSession =
                    paymentService.getPaymentSessionForOpenPaymentRequest(payIntoAccountProductInfoTO.getPaymentSessionKey());
            if (paymentSession == null) {
                paymentSession = getPayIntoAccountPaymentSession(shoppingBasket, payIntoAccountProductInfoTO);
            }
        } else {
            PaymentSessionCreateDTO createDTO = shoppingBasketService.createPaymentSession(shoppingBasket);
            paymentSession = paymentService.createInvoiceSalePaymentSession(createDTO);
        }

        // Both branches reach these two setters, so the returned session carries the basket's
        // center and id whichever kind it is.
        paymentSession.setCenterId(shoppingBasket.getCenterId());
        paymentSession.setShoppingBasketId(shoppingBasket.getId());
        return paymentSession;
    }

    private PaymentSession getPayIntoAccountPaymentSession(ShoppingBasket shoppingBasket, PayIntoAccountProductInfoTO payIntoAccountProductInfoTO)
            throws ClientException {
        // A designated payer is required. checkNotNull throws NullPointerException with the basket
        // key in its message when the basket has none.
        PersonKey personKey = checkNotNull(shoppingBasketService.getDesignatedPayerPersonKey(shoppingBasket),
                "Payer doesn't exist in the shopping basket: " + shoppingBasket.getKey());
        // The session amount is the total of a freshly re-priced status, not a stored amount.
        BigDecimal amount = shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket).getTotalAmount();
        // A cash register key is built from the basket's center and cash register id only when an
        // id is set. Otherwise null is passed, and the session is created without a register.
        FederatedIntegerKey resolvedCashRegisterKey = shoppingBasket.getCashRegisterId() == null? null
                : CashRegisterKey.of(shoppingBasket.getCenterKey(), shoppingBasket.getCashRegisterId()).toFederatedIntegerKey();

        AccountReceivableType accountReceivableType = payIntoAccountProductInfoTO.getAccountReceivableType();
        // Looks up the payer's account receivable of the type named by the product and passes its
        // primary key as the account to pay into.
        AccountReceivable accountReceivable = ARInterface.getAccountReceivableByARType(personKey, accountReceivableType);
        return paymentService.createPaymentIntoAccountPaymentSession(resolvedCashRegisterKey, personKey, amount, accountReceivable
                .getPrimaryKey(), null, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "KIOSK", "MEMBER", "WEB", "REST_API" })
    @FlushControl
    public PaymentSessionCreateDTO getPaymentSessionCreateDTO(final ShoppingBasketReference shoppingBasketReference) throws NoSuchShoppingBasketException,
            ShoppingBasketVersionMismatchException, ShoppingBasketAlreadyPaidException, ShoppingBasketStatusException {
        // Returns the payment session data the service reports for this basket, for ACTIVE or
        // FINALIZED baskets only. Unlike createPaymentSession, it creates nothing.
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference, EnumSet.of(ACTIVE, FINALIZED));
        return shoppingBasketService.getPaymentSession(shoppingBasket);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @FlushControl
    public boolean isPaymentSessionStarted(final ShoppingBasketReference shoppingBasketReference) throws NoSuchShoppingBasketException,
            ShoppingBasketVersionMismatchException, ShoppingBasketAlreadyPaidException, ShoppingBasketStatusException {
        // Same allowed statuses as getPaymentSessionCreateDTO. A PAID basket raises
        // ShoppingBasketAlreadyPaidException instead of returning an answer.
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference, EnumSet.of(ACTIVE, FINALIZED));
        return shoppingBasketService.isPaymentSessionStarted(shoppingBasket);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isShoppingBasketPaid(@NonNull final PaymentSessionKey paymentSessionKey) throws NoSuchShoppingBasketException {
        // Works from the payment session key alone. No basket is resolved, locked or
        // status-checked in this facade.
        return shoppingBasketService.isShoppingBasketPaid(paymentSessionKey);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Remove
    public ParkedShoppingBasketDescriptor park(final ShoppingBasketReference shoppingBasketReference) throws ClientException {
        // Parks a basket in any of the default statuses, including one that is already PARKED, and
        // returns the descriptor the service builds. It falls under the class-level roles.
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        return shoppingBasketService.park(shoppingBasket);
    }

    /** {@inheritDoc} */
    @Override
    public ShoppingBasketStatusVO parkForAPI(ShoppingBasketKey shoppingBasketKey) throws ClientException, ObjectNotFoundException {
        // Locks, then lets the service park the basket by key without the status check of
        // getShoppingBasket. The status is then re-read by key, so it reflects the entity after
        // parking.
        EntityLocker.lockShoppingBasket(shoppingBasketKey);
        shoppingBasketService.parkForAPI(shoppingBasketKey);

        return getUpdatedStatusWithChangeInfo(shoppingBasketKey);
    }

    // Re-reads the basket by key after a service call and returns a re-priced status, adding
    // subscription change info when the session holds it. An unknown key throws
    // ObjectNotFoundException.
    private ShoppingBasketStatusVO getUpdatedStatusWithChangeInfo(ShoppingBasketKey shoppingBasketKey)
            throws ObjectNotFoundException, ClientException {
        ShoppingBasket shoppingBasket =  shoppingBasketEntityService.findByPrimaryKey(shoppingBasketKey);
        ShoppingBasketStatusVO status = shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);

        if (shoppingBasket.getSession().getSubscriptionChangeInfo() == null) {
            return status;
        }

        status.setSubscriptionChangeInfo(shoppingBasket.getSession().getSubscriptionChangeInfo());
        return status;
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER", "KIOSK", "CLIENT" })
    public ShoppingBasketReference overrideCashRegisterAndEmployeeKey(ShoppingBasketReference shoppingBasketReference,
            FederatedIntegerKey cashRegisterKey, FederatedIntegerKey employeeKey)
            throws NoSuchShoppingBasketException, ShoppingBasketVersionMismatchException, ShoppingBasketAlreadyPaidException,
            ShoppingBasketStatusException {
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        // The employee key is converted with EmployeeKey.orNull before the service call. The
        // returned reference is read after the override, so it carries whatever version the basket
        // now has.
        shoppingBasketService.overrideCashRegisterAndEmployeeKey(shoppingBasket, cashRegisterKey, EmployeeKey.orNull(employeeKey));
        return shoppingBasket.getReference();
    }

    @Override
    public ShoppingBasketStatusVO unpark(final ShoppingBasketReference shoppingBasketReference) throws ClientException {
        // Lock, then accept only FINALIZED or PARKED baskets. Unparking an ACTIVE basket therefore
        // fails with ShoppingBasketStatusException, and a PAID one with
        // ShoppingBasketAlreadyPaidException.
        EntityLocker.lockShoppingBasket(shoppingBasketReference.getKey());
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference, EnumSet.of(ShoppingBasketStatus.FINALIZED, ShoppingBasketStatus.PARKED));
        shoppingBasketService.unpark(shoppingBasket);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @FlushControl
    public FederatedIntegerKey getCashRegisterKey(ShoppingBasketReference shoppingBasketReference) throws NoSuchShoppingBasketException,
            ShoppingBasketVersionMismatchException, ShoppingBasketAlreadyPaidException, ShoppingBasketStatusException {
        // Resolves with the default statuses and returns the cash register key as the service
        // determines it for the basket.
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        return shoppingBasketService.getCashRegisterKey(shoppingBasket);
    }

    /** {@inheritDoc} */
    @Override
    public ShoppingBasketStatusVO cancelPaymentSession(@NonNull final ShoppingBasketReference shoppingBasketReference)
            throws ClientException {
        // Locks first and accepts ACTIVE or FINALIZED baskets only, so a parked or paid basket
        // cannot have its payment session cancelled here.
        EntityLocker.lockShoppingBasket(shoppingBasketReference.getKey());
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference, EnumSet.of(ACTIVE, FINALIZED));

        shoppingBasketService.cancelPaymentSession(shoppingBasket);
        ShoppingBasketStatusVO status = shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
        // The status is computed before the explicit flush. Pending changes from the cancellation
        // and the re-pricing are written to the database inside this call, so persistence errors
        // surface here rather than at commit.
        em.flush();
        return status;
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public ShoppingBasketStatusVO getStatus(final ShoppingBasketReference shoppingBasketReference) throws ClientException {
        // Unlike the mutators, status reads also accept PAID so clients can show a paid basket's
        // final amounts. PARKED is still rejected.
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference, EnumSet.of(ACTIVE, FINALIZED, PAID));
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public ShoppingBasketStatusVO getStatusWithoutPriceUpdate(final ShoppingBasketReference shoppingBasketReference)
            throws ClientException {
        // Same status rule as getStatus, but prices are reported as stored, with no re-pricing.
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference, EnumSet.of(ACTIVE, FINALIZED, PAID));
        return shoppingBasketService.getStatus(shoppingBasket);
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER", "CLIENT", "KIOSK" })
    public void checkConstraints(final ShoppingBasketReference shoppingBasketReference) throws ClientException {
        // Runs the service's constraint checks on an ACTIVE or FINALIZED basket. Failures surface
        // as ClientException.
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference, EnumSet.of(ACTIVE, FINALIZED));
        shoppingBasketService.checkConstraints(shoppingBasket);
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "KIOSK" })
    @Remove
    public void remove(final ShoppingBasketReference shoppingBasketReference) throws NoSuchShoppingBasketException,
            ShoppingBasketVersionMismatchException, ShoppingBasketAlreadyPaidException, ShoppingBasketStatusException {
        // Removes a basket in any default status (ACTIVE, FINALIZED or PARKED) after the full
        // reference check. A PAID basket raises ShoppingBasketAlreadyPaidException.
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        shoppingBasketService.remove(shoppingBasket);
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "KIOSK" })
    public void removeShoppingBasketIfActive(final ShoppingBasketReference shoppingBasketReference) {
        // Hands the reference straight to the service. No lookup, version or status check happens
        // in this facade.
        shoppingBasketService.removeShoppingBasketIfActive(shoppingBasketReference);
    }

    @Override
    @RolesAllowed({ "WEB", "SYSTEM", "API" })
    public void removeForAPI(@NonNull ShoppingBasketKey shoppingBasketKey, boolean includeParkedShoppingBasket) throws ClientException {
        // Lock, then load with a reference whose version is 0. The version comparison in
        // getShoppingBasket only runs when the caller has a client instance reference. Parked
        // baskets can be deleted only when includeParkedShoppingBasket is true.
        EntityLocker.lockShoppingBasket(shoppingBasketKey);

        ShoppingBasket shoppingBasket = getShoppingBasket(new ShoppingBasketReference(shoppingBasketKey, new ShoppingBasketVersion(0)), getDeletableShoppingBasketStatesForAPI(includeParkedShoppingBasket));
        shoppingBasketService.remove(shoppingBasket);
    }

    // true gives ACTIVE, FINALIZED and PARKED, while false gives ACTIVE and FINALIZED. PAID is
    // never included, so deleting a paid basket raises ShoppingBasketAlreadyPaidException.
    private EnumSet<ShoppingBasketStatus> getDeletableShoppingBasketStatesForAPI(boolean includeParkedShoppingBasket) {
        if(includeParkedShoppingBasket) {
            return EnumSet.of(ACTIVE, FINALIZED, PARKED);
        }
        return EnumSet.of(ACTIVE, FINALIZED);
    }

    /** {@inheritDoc} */
    @Override
    @FlushControl
    public CenterInfo getCenter(final ShoppingBasketReference shoppingBasketReference) throws NoSuchShoppingBasketException,
            ShoppingBasketVersionMismatchException, ShoppingBasketAlreadyPaidException, ShoppingBasketStatusException {
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        return shoppingBasketService.getCenter(shoppingBasket);
    }

    /** {@inheritDoc} */
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "KIOSK", "MEMBER", "WEB", "REST_API" })
    public ShoppingBasketStatusVO addItems(final ShoppingBasketReference shoppingBasketReference, final List<ShoppingBasketItemToAddDTO> items, String campaignCode)
            throws ClientException {
        // The whole list and the campaign code go to the service in one call, followed by a single
        // re-pricing.
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        shoppingBasketService.addItems(shoppingBasket, items, campaignCode);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "API" })
    public RegisterPaymentResultDTO registerPayment(ShoppingBasketKey shoppingBasketkey, PaymentInformation paymentInformation, @Nullable PersonKey sellOnBehalfPersonKey) throws ClientException,
            ObjectNotFoundException {

        // A payment counts as card-on-file only when an agreement key is present and the flag is
        // exactly Boolean.TRUE, with null counting as false. Every other payment must carry a
        // payment reference. checkNotNull throws NullPointerException for a missing one, before
        // any lock is taken.
        boolean cardOnFilePayment = paymentInformation.getPaymentAgreementKey() != null && Boolean.TRUE.equals(paymentInformation.isCardOnFilePayment());
        if (!cardOnFilePayment) {
            Preconditions.checkNotNull(paymentInformation.getPaymentReference());
        }
        // Lock before load. Only ACTIVE or FINALIZED baskets can be paid, so parked baskets are
        // rejected and paid ones raise ShoppingBasketAlreadyPaidException.
        EntityLocker.lockShoppingBasket(shoppingBasketkey);
        ShoppingBasket shoppingBasket = getShoppingBasket(ShoppingBasketReference.of(shoppingBasketkey), EnumSet.of(ACTIVE, FINALIZED));
        // Add-on start dates and commissionable-sale permission are validated before the amount
        // check, so these failures come first.
        apiService.validateShoppingBasketAddOnStartDates(shoppingBasket);
        shoppingBasketService.checkCommissionableSaleAllowed(shoppingBasket);
        CenterKey centerKey = shoppingBasket.getCenterKey();
        SubscriptionChangeInfoDTO subscriptionChangeInfo = shoppingBasket.getSession().getSubscriptionChangeInfo();
        // The paid amount must match the re-priced customer amount, and an empty basket is
        // rejected. See verifyPaidAmountMatchShoppingBasketAmount for the worked cases.
        verifyPaidAmountMatchShoppingBasketAmount(paymentInformation.getAmountPaid(), shoppingBasket);
        BundleHandle bundle = ServerBundleHandleFactory.getGeneral(centerKey);
        ConfigurablePaymentMethodDTO method = null;
        String infoText = null;
        // For card-on-file payments no configurable method is resolved, so method and infoText
        // stay null and the person-creation field check is skipped. Otherwise the method id is
        // verified against the center and payment reference. The info text is then the method name
        // followed by the localized APISale text in parentheses.
        if (!cardOnFilePayment) {
            method = configurablePaymentMethodService.getVerifiedMethod(paymentInformation.getPaymentMethodId(), centerKey, paymentInformation.getPaymentReference());
            shoppingBasketService.verifyPersonCreationFields(shoppingBasket, method);
            infoText = method.getName() + " (" + bundle.getText("APISale") + ")";
        }

        PersonKey assignedEmployeeKey = null;
        // Remembers the current sell-on-behalf override, or null if there is none, so the catch
        // block can put the basket back as it was if registration fails.
        EmployeeKey previousSellOnBehalfEmployee = shoppingBasket.getSession().getOverridenSalesEmployeeKey().orNull();
        boolean sellOnBehalfApplied = false;

        // With a sell-on-behalf person, the assigned staff is read from the items first. Then the
        // caller's permission, the person's staff type and the center property are checked, an
        // unblocked employee key of that person is chosen, and it is applied through the public
        // update method, which resolves the basket again. Failures in this block happen before the
        // try, so no restore runs for them.
        if(sellOnBehalfPersonKey != null) {
            assignedEmployeeKey = getAssignedStaffPersonKey(shoppingBasket);
            validateSellOnBehalfCondition(sellOnBehalfPersonKey, centerKey);
            EmployeeKey employeeKey = getSalesEmployeeKey(sellOnBehalfPersonKey, centerKey);
            sellOnBehalfApplied = true;
            updateSellOnBehalfOfEmployee(shoppingBasket.getReference(), employeeKey);
        }

        // The sales employee falls back to the caller's employee key when the basket has none.
        // Only the direct-sale branch uses it.
        PersonKey personKey = shoppingBasketService.getDesignatedPayerPersonKey(shoppingBasket);
        FederatedIntegerKey salesEmployee = shoppingBasket.getEmployeeKey();
        if (salesEmployee == null) {
            salesEmployee = getSecurityChecker().getCallerEmployeeKey();
        }
        try {
            final RegisterPaymentResultDTO result;
            // Subscription change baskets go through the API service with PAYMENT_ACCOUNT as the
            // payment method and the account number from the payment information. All other
            // baskets go through the payment-session or direct-sale routes below.
            if (subscriptionChangeInfo != null) {
                log.debug("Shopping Basket originated from {} with id {} by employee {} will use Cash Register Id {} and Payment Method Id {}",
                        shoppingBasket.getOrigin(), shoppingBasket.getExternalID(), shoppingBasket.getEmployeeKey(), shoppingBasket.getCashRegisterId(), paymentInformation.getPaymentMethodId());
                result = apiService.registerPaymentForSubscriptionChange(paymentInformation.getAmountPaid(),
                        paymentInformation.getPaymentReference(),
                        getPaymentText(bundle), shoppingBasket, method, subscriptionChangeInfo, infoText, personKey,
                        paymentInformation.getAccountNumber(), cardOnFilePayment, PaymentMethod.PAYMENT_ACCOUNT);
            } else {
                boolean webCashRegisterConfigured = shoppingBasketService.isWebCashRegisterConfigured(centerKey);
                log.debug("Shopping Basket originated from {} with id {} by employee {} will use Cash Register Id {} and Payment Method Id {} with Web CR configured as {}",
                        shoppingBasket.getOrigin(), shoppingBasket.getExternalID(), shoppingBasket.getEmployeeKey(),
                        shoppingBasket.getCashRegisterId(), paymentInformation.getPaymentMethodId(), webCashRegisterConfigured);
                // Example: with no cash register id on the basket and no web cash register
                // configured for the center, usePaymentSession is false and the direct-sale branch
                // runs. Either condition alone is enough for the payment-session route.
                boolean usePaymentSession = shoppingBasket.getCashRegisterId() != null || webCashRegisterConfigured;

                if (usePaymentSession) {
                    PayIntoAccountProductInfoTO payIntoAccountProductInfoTO = getPayIntoAccountProductInfo(shoppingBasket);
                    // A basket holding only a pay-into-account product is paid against the open
                    // payment request when its session still exists. Otherwise the payment goes
                    // into the payer's account receivable of the product's type. In both cases the
                    // basket is marked PAID here.
                    if (payIntoAccountProductInfoTO != null) {
                        PaymentSession paymentSession = paymentService.getPaymentSessionForOpenPaymentRequest(
                                payIntoAccountProductInfoTO.getPaymentSessionKey());
                        final CommitPaymentResultDTO commitPaymentResultDTO;
                        if(paymentSession != null) {
                            commitPaymentResultDTO = paymentSessionService.registerPaymentForOpenRequests(shoppingBasket, personKey,
                                    paymentInformation.getAmountPaid(), method, paymentInformation.getPaymentReference(), paymentSession);
                        } else {
                            AccountReceivableType accountReceivableType = payIntoAccountProductInfoTO.getAccountReceivableType();

                            commitPaymentResultDTO = paymentSessionService.registerPaymentIntoAccount(shoppingBasket, personKey,
                                    paymentInformation.getAmountPaid(), method, paymentInformation.getPaymentReference(), accountReceivableType);
                        }

                        shoppingBasket.setStatus(PAID);
                        result = registerPaymentResultService.buildRegisterPaymentResult(commitPaymentResultDTO, commitPaymentResultDTO.getInvoices());
                    } else {
                        // A regular basket is paid through a payment session, passing the
                        // agreement key for card-on-file use. A credit card transaction is then
                        // written for each resulting invoice, but only when an account number is
                        // present. It is marked card-on-file if either the card-on-file or the
                        // external card-on-file flag is exactly TRUE.
                        final CommitPaymentResultDTO commitPaymentResultDTO = paymentSessionService.registerPaymentViaPaymentSession(personKey,
                                paymentInformation.getAmountPaid(), shoppingBasket, method, paymentInformation.getPaymentReference(), paymentInformation.getPaymentAgreementKey());
                        result = registerPaymentResultService.buildRegisterPaymentResult(commitPaymentResultDTO, commitPaymentResultDTO.getInvoices());
                        boolean markAsCoF = cardOnFilePayment || Boolean.TRUE.equals(paymentInformation.isExternalCardOnFilePayment());
                        createCreditCardTransaction(paymentInformation, centerKey, result.getInvoices(), markAsCoF);
                    }
                } else {
                    // Direct sale: the API service sells the basket items with the configured
                    // method, the resolved sales employee and the current server time, and the
                    // basket is marked PAID. Exactly one credit card transaction is created for
                    // the single invoice, with no account-number check on this path.
                    final String paymentText = getPaymentText(bundle);
                    final SalesResult salesResult = apiService.registerPaymentWithCustomPaymentMethodForAPI(shoppingBasket.getKey(),
                            shoppingBasket.getItems(), salesEmployee, method, paymentInformation.getAmountPaid(),
                            infoText, paymentText, ServerTimeSource.getMillis());
                    shoppingBasket.setStatus(PAID);

                    result = registerPaymentResultService.buildRegisterPaymentResult(salesResult);

                    InvoiceKey invoiceKey = InvoiceKey.fromFederatedIntegerKey(salesResult.getInvoice().getId());

                    createCreditCardTransaction(centerKey, salesResult.getInvoice().getArTransKey(), paymentInformation, invoiceKey, cardOnFilePayment);
                }
            }

            // Staff assignment runs only after a successful registration, and only when a
            // sell-on-behalf person was applied and some item carried assigned staff. An
            // EJBException from it is not caught below, so the sell-on-behalf restore does not run
            // for it.
            if(assignedEmployeeKey != null && sellOnBehalfApplied) {
                validateAndAssignStaff(shoppingBasket.getCenterKey(), assignedEmployeeKey, result);
            }

            // Tells clients to flush their cached parked-basket lists for the center, since the
            // paid basket must no longer show up there.
            shoppingBasketService.sendFlushForClientParkedShoppingBasketCache(centerKey);
            return result;
        } catch (ClientException | ObjectNotFoundException e) {
            // Restores the override recorded before payment: it is cleared if there was none,
            // otherwise set back to the previous employee.
            if (sellOnBehalfApplied) {
                if(previousSellOnBehalfEmployee == null) {
                    shoppingBasketService.clearSellOnBehalfOfEmployee(shoppingBasket);
                } else {
                    shoppingBasketService.updateSellOnBehalfOfEmployee(shoppingBasket, previousSellOnBehalfEmployee);
                }
            }
            // Checked failures are rethrown wrapped in EJBException, an unchecked system exception
            // that makes the container roll back a container-managed transaction. Callers
            // therefore see EJBException here, whereas registerPaymentByAccount rethrows the
            // original exception.
            throw new EJBException(e);
        }
    }

    // Scans the status items, which are not re-priced, and returns the assigned staff person key
    // of the last item whose product info implements AssignedStaff, or null if there is none.
    // Example: items A with staff 10, B without staff and C with staff 20 return 20, because a
    // later match overwrites an earlier one.
    private PersonKey getAssignedStaffPersonKey(ShoppingBasket shoppingBasket) throws ClientException {
        ShoppingBasketStatusVO shoppingBasketStatus = shoppingBasketService.getStatus(shoppingBasket);
        PersonKey assignedEmployeeKey = null;

        if(!shoppingBasketStatus.getItems().isEmpty()) {
            for(ShoppingBasketItemDTO item : shoppingBasketStatus.getItems()) {
                ProductInfoTO productInfo = item.getProductInfo();
                if(productInfo instanceof AssignedStaff) {
                    assignedEmployeeKey = ((AssignedStaff)productInfo).getAssignedStaffPersonKey();
                }
            }
        }
        return assignedEmployeeKey;
    }

    // Drops blocked employments, prefers an employment at the basket's center, and otherwise takes
    // the first remaining one. Example: employments at centers 3 (blocked), 5 and 7 give center
    // 7's key for a basket at 7 and center 5's key for a basket at 9. If all are blocked,
    // IllegalArgumentException is thrown.
    private EmployeeKey getSalesEmployeeKey(PersonKey personKey, CenterKey basketCenterId) {
        List<EmployeeDTO> employments = employeeService.getEmploymentsOfPerson(personKey).stream()
                .filter(employee -> !employee.isBlocked()).collect(Collectors.toList());

        return employments.stream().filter(employee -> employee.getEmployeeKey().getCenter() == basketCenterId.toInt()).map(EmployeeDTO::getEmployeeKey)
                .findFirst().orElseGet(() -> employments.stream().map(EmployeeDTO::getEmployeeKey).findFirst().orElseThrow(
                        () -> new IllegalArgumentException("No active employee login found for the sellOnBehalf employee")));
    }

    // The checks run in this order and the first failure throws: the caller must hold
    // SELL_ON_BEHALF_OF_OTHER_IN_POS at the basket's center, the person must be staff, and the
    // center property must allow selling on behalf of others.
    private void validateSellOnBehalfCondition(PersonKey sellOnBehalfPersonKey, CenterKey basketCenterKey)
            throws SystemPropertyNotConfiguredException, PersonNotOfTypeStaffException {
        getSecurityChecker().checkCallerInScopedRole(Actions.SELL_ON_BEHALF_OF_OTHER_IN_POS, basketCenterKey);
        validateIsStaffPerson(sellOnBehalfPersonKey);
        isSellOnBehalfEnabled(basketCenterKey);
    }

    // Requires the caller to hold ASSIGN_STAFF_TO_SUBSCRIPTION at the center, the property to be
    // enabled and the person to be staff. It then assigns that staff member to every invoice in
    // the payment result. Any ClientException, including the property one, is rethrown as
    // EJBException.
    private void validateAndAssignStaff(CenterKey basketCenterKey, PersonKey assignedStaffKey, RegisterPaymentResultDTO result) {
        try {
            SecurityUtil.get().checkCallerInScopedRole(Actions.ASSIGN_STAFF_TO_SUBSCRIPTION, basketCenterKey);
            if (!SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ASSIGN_STAFF_TO_SUBSCRIPTIONS, basketCenterKey)) {
                throw new SystemPropertyNotConfiguredException(SystemPropertyKey.ASSIGN_STAFF_TO_SUBSCRIPTIONS);
            }
            validateIsStaffPerson(assignedStaffKey);
            for (InvoiceDTO invoice : result.getInvoices()) {
                invoiceSalesEmployeeService.assignStaffToSubscription(invoice.getKey(), assignedStaffKey);
            }
        } catch (ClientException e) {
            throw new EJBException(e);
        }
    }

    // Fetches the person and throws PersonNotOfTypeStaffException when the person type is not
    // staff. Used both for the sell-on-behalf person and for the assigned staff.
    private void validateIsStaffPerson(PersonKey assignedStaffKey) throws PersonNotOfTypeStaffException {
        PersonDTO personDTO = personService.getPerson(assignedStaffKey);
        if (!personDTO.getPersonType().isStaff()) {
            throw new PersonNotOfTypeStaffException(assignedStaffKey);
        }
    }

    // Returns nothing. It throws SystemPropertyNotConfiguredException when the per-center property
    // for selling on behalf of others is off, so callers use it as a guard.
    protected void isSellOnBehalfEnabled(CenterKey basketCenterKey) throws SystemPropertyNotConfiguredException {
        if (!SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ALLOW_SELLING_ON_BEHALF_OF_OTHERS, basketCenterKey)) {
            throw new SystemPropertyNotConfiguredException(SystemPropertyKey.ALLOW_SELLING_ON_BEHALF_OF_OTHERS);
        }
    }

    // Example: a basket with a pay-into-account product plus one other item returns null, and so
    // does a single item of any other product type. Only exactly one item whose product info is
    // PayIntoAccountProductInfoTO yields that info.
    private @Nullable PayIntoAccountProductInfoTO getPayIntoAccountProductInfo(ShoppingBasket shoppingBasket) {
        // Only Handle PayIntoAccount product if is the only product in the ShoppingBasket.
        if (shoppingBasket.getItems().size() != 1) {
            return null;
        }

        ProductInfoTO productInfo = shoppingBasket.getItems().get(0).getProductInfo();
        return (productInfo instanceof PayIntoAccountProductInfoTO) ? (PayIntoAccountProductInfoTO) productInfo : null;
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "API" })
    public RegisterPaymentResultDTO registerPaymentByAccount(ShoppingBasketKey shoppingBasketkey, PaymentInformation paymentInformation, @Nullable PersonKey sellOnBehalfPersonKey)  throws ClientException,
            ObjectNotFoundException {

        // Locks, then loads ACTIVE or FINALIZED baskets only. Unlike registerPayment, no payment
        // reference or configurable payment method is needed; only the commissionable-sale
        // permission and the amount are checked before paying.
        EntityLocker.lockShoppingBasket(shoppingBasketkey);
        ShoppingBasket shoppingBasket = getShoppingBasket(ShoppingBasketReference.of(shoppingBasketkey), EnumSet.of(ACTIVE, FINALIZED));
        shoppingBasketService.checkCommissionableSaleAllowed(shoppingBasket);

        CenterKey centerKey = shoppingBasket.getCenterKey();
        verifyPaidAmountMatchShoppingBasketAmount(paymentInformation.getAmountPaid(), shoppingBasket);

        PersonKey personKey = shoppingBasketService.getDesignatedPayerPersonKey(shoppingBasket);
        PersonKey assignedEmployeeKey = null;
        EmployeeKey previousSellOnBehalfEmployee = shoppingBasket.getSession().getOverridenSalesEmployeeKey().orNull();
        boolean sellOnBehalfApplied = false;

        // Same sell-on-behalf preparation as registerPayment, with the previous override saved
        // first so a failure in the try below can restore it.
        if(sellOnBehalfPersonKey != null) {
            assignedEmployeeKey = getAssignedStaffPersonKey(shoppingBasket);
            validateSellOnBehalfCondition(sellOnBehalfPersonKey, shoppingBasket.getCenterKey());
            EmployeeKey employeeKey = getSalesEmployeeKey(sellOnBehalfPersonKey, centerKey);
            sellOnBehalfApplied = true;
            updateSellOnBehalfOfEmployee(shoppingBasket.getReference(), employeeKey);
        }

        SubscriptionChangeInfoDTO subscriptionChangeInfo = shoppingBasket.getSession().getSubscriptionChangeInfo();
        try {
            final RegisterPaymentResultDTO result;

            // Subscription changes are registered with no method and no info text, are never
            // treated as card-on-file, and use a payment method mapped from the account receivable
            // type. Any other basket is charged to the payer's account of that type through the
            // payment session service.
            if (subscriptionChangeInfo != null) {
                log.debug("Registering payment for subscription change for shopping basket {} on account {}", shoppingBasket, paymentInformation.getAccountReceivableType());
                result = apiService.registerPaymentForSubscriptionChange(paymentInformation.getAmountPaid(),
                        paymentInformation.getPaymentReference(),
                        getPaymentText(ServerBundleHandleFactory.getGeneral(centerKey)),
                        shoppingBasket, null, subscriptionChangeInfo, null, personKey,
                        paymentInformation.getAccountNumber(),
                        false, getPaymentMethod(paymentInformation.getAccountReceivableType()));
            } else {
                log.debug("Registering payment for shopping basket {} on account {}", shoppingBasket, paymentInformation.getAccountReceivableType());

                final CommitPaymentResultDTO commitPaymentResultDTO = paymentSessionService.registerPaymentByAccount(shoppingBasket,
                        personKey, paymentInformation.getAmountPaid(), paymentInformation.getAccountReceivableType());

                result = registerPaymentResultService.buildRegisterPaymentResult(commitPaymentResultDTO, commitPaymentResultDTO.getInvoices());
            }

            // Same rule as in registerPayment: staff is assigned only after payment, and only when
            // both a sell-on-behalf person and an assigned staff key exist.
            if(assignedEmployeeKey != null && sellOnBehalfApplied) {
                validateAndAssignStaff(shoppingBasket.getCenterKey(), assignedEmployeeKey, result);
            }
            shoppingBasketService.sendFlushForClientParkedShoppingBasketCache(centerKey);
            return result;
        } catch (ClientException | ObjectNotFoundException e) {
            // The restore mirrors registerPayment, but the original checked exception is rethrown
            // unchanged instead of being wrapped.
            if (sellOnBehalfApplied) {
                if(previousSellOnBehalfEmployee == null) {
                    shoppingBasketService.clearSellOnBehalfOfEmployee(shoppingBasket);
                } else {
                    shoppingBasketService.updateSellOnBehalfOfEmployee(shoppingBasket, previousSellOnBehalfEmployee);
                }
            }
            throw e;
        }
    }

    // PAYMENT maps to PAYMENT_ACCOUNT and CASH maps to CASH_ACCOUNT. A null or any other type
    // throws PaymentMethodNotSupportedException carrying that type.
    private PaymentMethod getPaymentMethod(AccountReceivableType type) throws PaymentMethodNotSupportedException {
        if (type != null) {
            if (type == AccountReceivableType.PAYMENT) {
                return PaymentMethod.PAYMENT_ACCOUNT;
            } else if (type == AccountReceivableType.CASH) {
                return PaymentMethod.CASH_ACCOUNT;
            }
        }

        throw new PaymentMethodNotSupportedException(type);
    }

    // Writes nothing when the account number is null or empty. Otherwise one credit card
    // transaction is created per invoice, each linked to that invoice's AR transaction key.
    private void createCreditCardTransaction(PaymentInformation paymentInformation, CenterKey centerKey, List<InvoiceDTO> invoices, boolean cardOnFilePayment) {
        if (paymentInformation.getAccountNumber() != null && !paymentInformation.getAccountNumber().isEmpty()) {
            invoices.forEach(invoiceDTO ->
                createCreditCardTransaction(centerKey, getArTransKey(invoiceDTO), paymentInformation, invoiceDTO.getKey(), cardOnFilePayment));
        }

    }

    // Prefers the invoice's own AR transaction key. Failing that, when the invoice has exactly one
    // cash register transaction, it uses that transaction's financial account transaction. In any
    // other case it logs a warning and returns null, which is then passed on to the transaction
    // creation.
    private FederatedIntegerSubKey getArTransKey(InvoiceDTO invoice) {
        if (invoice.getArTransKey() != null)  {
            return invoice.getArTransKey();
        } else if (invoice.getTransactions() != null && invoice.getTransactions().size() == 1) {
            CashRegisterTransactionTO crt = invoice.getTransactions().stream().findFirst().get();
            return crt.getFinancialAccountTransaction();
        } else {
            log.warn("Could not find AR transaction key for invoice {}", invoice.getKey());
            return null;
        }
    }

    // Creates an API credit card transaction from the payment details for the amount paid and
    // marks it CAPTURED at once. No separate capture step follows in this class.
    private void createCreditCardTransaction(CenterKey centerKey, FederatedIntegerSubKey arTransKey,
            PaymentInformation paymentInformation, InvoiceKey invoiceKey, boolean cardOnFilePayment) {
        CreditCardTransaction trans = creditCardTransactionEntityService.create(centerKey,
                paymentInformation.getAccountNumber(),
                paymentInformation.getCreditCardType(),
                arTransKey,
                paymentInformation.getAmountPaid(),
                paymentInformation.getPaymentReference(),
                null,
                paymentInformation.getAuthCode(),
                false,
                CreditCardPaymentMethod.API,
                null,
                invoiceKey, cardOnFilePayment);
        trans.setTransactionState(PaymentState.CAPTURED);
    }

    // Examples: with a re-priced amount of 50.00, paying 50.00 passes and paying 49.00 throws.
    // With -10.00, paying 0 passes and paying 5.00 throws "Paid amount should be: 0". Both values
    // go through the same two-decimal rounding helper before BigDecimal.equals, which also
    // compares scale.
    void verifyPaidAmountMatchShoppingBasketAmount(BigDecimal amountPaid, ShoppingBasket shoppingBasket) throws ClientException {
        final ShoppingBasketStatusVO status = shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);

        if (status.getItems().isEmpty()) {
            throw new ShoppingBasketEmptyException("Shopping basket does not contain items");
        }

        amountPaid = BigDecimals.round(amountPaid, 2);
        BigDecimal changeAmountToPay = BigDecimals.round(status.getCustomerAmounts().getAmount(), 2);

        // A negative amount means the customer is owed money, and only a payment of zero is
        // accepted. The second check does not apply in that case because it requires a
        // non-negative amount.
        if ((changeAmountToPay.compareTo(BigDecimal.ZERO) < 0) && (!amountPaid.equals(BigDecimals.round(BigDecimal.ZERO, 2)))) {
            throw new PaymentAmountDoesNotMatchException("Paid amount should be: 0");
        }

        if (changeAmountToPay.compareTo(BigDecimal.ZERO) >= 0) {
            if (!changeAmountToPay.equals(amountPaid)) {
                throw new PaymentAmountDoesNotMatchException("Change amount to pay (" + changeAmountToPay + ") should match with amount paid: " + amountPaid);
            }
        }
    }

    // Localized general payment text for the center's bundle. It is passed on as the payment
    // description in the subscription-change and direct-sale routes.
    private String getPaymentText(BundleHandle bundle) {
        return bundle.getText("_eClub_PAYMENT");
    }

    @Override
    public ShoppingBasketStatusVO setCampaignCode(ShoppingBasketReference shoppingBasketReference, String campaignCode) throws ClientException {
        // Applies the campaign code to a basket in any default status and re-prices, so the
        // discount effect shows in the returned status.
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        shoppingBasketService.setCampaignCode(shoppingBasket, campaignCode);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    @Override
    public ShoppingBasketStatusVO setCampaignCodeForAPI(ShoppingBasketKey shoppingBasketKey, String campaignCode)
            throws ClientException {
        // The API variant locks first and accepts only ACTIVE baskets, so a finalized or parked
        // basket cannot change its campaign code through this path.
        EntityLocker.lockShoppingBasket(shoppingBasketKey);
        ShoppingBasket shoppingBasket = getShoppingBasket(
                ShoppingBasketReference.of(shoppingBasketKey), EnumSet.of(ACTIVE));
        shoppingBasketService.setCampaignCode(shoppingBasket, campaignCode);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    @Override
    @RolesAllowed({ "WEB", "SYSTEM", "API" })
    public ShoppingBasketStatusVO lockShoppingBasketForAPI(@NonNull ShoppingBasketKey shoppingBasketKey)
            throws ClientException, ObjectNotFoundException {
        // Finalizes an ACTIVE basket for the web cash register type and API card method. A second
        // call on the now finalized basket fails with ShoppingBasketStatusException. The status is
        // re-read by key afterwards.
        ShoppingBasket shoppingBasket = getShoppingBasket(ShoppingBasketReference.of(shoppingBasketKey),
                EnumSet.of(ACTIVE));
        shoppingBasketService.finalizeShoppingBasket(shoppingBasket, CashRegisterType.WEB,
                CreditCardPaymentMethod.API);

        return getUpdatedStatusWithChangeInfo(shoppingBasketKey);
    }

    @Override
    @RolesAllowed({ "WEB", "SYSTEM", "API" })
    public @NonNull Map<ShoppingBasketItemKey, String> getExternalLineIds(@NonNull ShoppingBasketKey shoppingBasketKey) throws ClientException {
        try {
            // Accepts FINALIZED or PAID baskets and collects external line ids from the invoices
            // created for the web and API combination. When two invoices map the same item key,
            // the first value seen is kept.
            ShoppingBasket shoppingBasket = getShoppingBasket(ShoppingBasketReference.of(shoppingBasketKey),
                    EnumSet.of(FINALIZED, PAID));
            Collection<Invoice> invoices = shoppingBasketService.getCreatedInvoices(shoppingBasket, CashRegisterType.WEB, CreditCardPaymentMethod.API);

            return invoices.stream().map(paymentService::getExternalLineIds)
                    .flatMap(map -> map.entrySet().stream())
                    .collect(Collectors.toMap(Entry::getKey, Entry::getValue, (v1, v2) -> v1));
        } catch (ShoppingBasketStatusException e) {
            // Basket is neither finalized nor paid
            return Collections.emptyMap();
        } catch (NoSuchShoppingBasketException | ShoppingBasketVersionMismatchException | ShoppingBasketAlreadyPaidException e) {
            // Other lookup failures are wrapped in EJBException instead of yielding an empty map,
            // so only the wrong-status case is treated as "no ids yet".
            throw new EJBException(e);
        }
    }

    // Default rule for the mutators: ACTIVE, FINALIZED and PARKED are allowed, and PAID is refused
    // with ShoppingBasketAlreadyPaidException.
    private ShoppingBasket getShoppingBasket(ShoppingBasketReference shoppingBasketReference) throws NoSuchShoppingBasketException, ShoppingBasketVersionMismatchException, ShoppingBasketAlreadyPaidException, ShoppingBasketStatusException {
        return getShoppingBasket(shoppingBasketReference, EnumSet.of(ACTIVE, FINALIZED, PARKED));
    }

    // The checks run in a fixed order: null reference, lookup, version, paid, allowed status,
    // validity. A missing basket becomes NoSuchShoppingBasketException, as does one the service
    // reports as invalid. Example: a PARKED basket with allowed {ACTIVE, FINALIZED} raises
    // ShoppingBasketStatusException, while a PAID one raises ShoppingBasketAlreadyPaidException.
    private ShoppingBasket getShoppingBasket(final ShoppingBasketReference shoppingBasketReference, final EnumSet<ShoppingBasketStatus> allowedStatuses) throws NoSuchShoppingBasketException, ShoppingBasketVersionMismatchException, ShoppingBasketAlreadyPaidException, ShoppingBasketStatusException {
        Preconditions.checkNotNull(shoppingBasketReference, "shoppingBasketReference must not be null");

        ShoppingBasketKey key = shoppingBasketReference.getKey();
        log.debug("getShoppingBasket key {}", key);

        ShoppingBasket shoppingBasket;
        try {
            shoppingBasket = shoppingBasketEntityService.findByPrimaryKey(key);
        } catch (ObjectNotFoundException e) {
            log.error("Not found key {}", key);
            throw new NoSuchShoppingBasketException(key);
        }

        ShoppingBasketStatus status = shoppingBasket.getStatus();
        log.debug("Found shoppingbasket Key {} status {}", shoppingBasket.getKey(), status);

        ClientInstanceRef clientInstanceRef = getSecurityChecker().getClientInstanceRefNullable();
        // Versions are compared only for callers with a client instance reference and only when
        // the reference carries a version. References built by ShoppingBasketReference.of, or
        // callers without a client instance, skip this check.
        if (clientInstanceRef != null && shoppingBasketReference.getVersion() != null && !shoppingBasket.getVersion().equals(shoppingBasketReference.getVersion())) {
            log.warn("Detected mismatch between server and client version of shopping cart. Client reference: {}. Server reference: {}", shoppingBasketReference,
                shoppingBasket.getReference());
            throw new ShoppingBasketVersionMismatchException(shoppingBasketReference);
        }
        // Paid baskets are checked before the generic status test, so callers get the more
        // specific ShoppingBasketAlreadyPaidException rather than ShoppingBasketStatusException.
        if (PAID.equals(status) && !allowedStatuses.contains(status)) {
            throw new ShoppingBasketAlreadyPaidException();
        }

        if (!allowedStatuses.contains(status)) {
            log.warn("Found shoppingbasket does not have allowed state Key {} status {}", shoppingBasket.getKey(), status);
            throw new ShoppingBasketStatusException(key, status, allowedStatuses);
        }

        // A basket that passes the status checks but that the service reports as invalid is
        // presented to callers as not existing.
        if (!shoppingBasketService.isShoppingBasketValid(shoppingBasket)) {
            log.warn("Found shoppingbasket is not valid, Key {} status {}", shoppingBasket.getKey(), status);
            throw new NoSuchShoppingBasketException(key);
        }

        return shoppingBasket;
    }

    private ShoppingBasket getShoppingBasketForFrontDesk() {
        // Combines the caller's client key from getClientKey with the caller's employee key. The
        // service decides whether an existing basket is returned or a new one is made.
        return shoppingBasketService.getShoppingBasketForFrontDesk(getClientKey(), SecurityUtil.get().getCallerEmployeeKey());
    }

    // Uses the caller's client key when the security context has one. Otherwise it builds one from
    // the client instance's client center and id, and returns null when neither is available.
    private FederatedIntegerKey getClientKey() {
        FederatedIntegerKey clientKey = SecurityUtil.get().getCallerClientKey();
        if (clientKey == null) {
            ClientInstanceRef cir = SecurityUtil.get().getClientInstanceRefNullable();
            if (cir != null) {
                ClientRef clientRef = cir.getClient();
                clientKey = new FederatedIntegerKey(clientRef.getCenter(), clientRef.getId());
            }
        }
        return clientKey;
    }

    /**
     * Removes parked session by shoppingBasketId(Primary key), will remove according
     * ShoppingBasket.
     *
     * @throws ShoppingSessionNotFoundException if the basket is neither parked nor waiting for payment
     */
    @Override
    public void removeParkedSession(ParkedShoppingBasketDescriptor key) throws ShoppingSessionNotFoundException {

        // Loads by the descriptor's basket id with the entity manager, without a lock or version
        // check. Only baskets whose status is parked or waiting for payment may be removed;
        // anything else throws ShoppingSessionNotFoundException.
        final ShoppingBasket parkedShoppingBasket = em.find(ShoppingBasket.class, key.getShoppingBasketId());

        if (!parkedShoppingBasket.getStatus().isParked() && !parkedShoppingBasket.getStatus().isWaitingPayment()) {
            throw new ShoppingSessionNotFoundException();
        }
        shoppingBasketService.remove(parkedShoppingBasket);
    }

    @Override
    public ShoppingBasketStatusVO updateSellOnBehalfOfEmployee(ShoppingBasketReference shoppingBasketReference, EmployeeKey salesPersonKey) throws ClientException {
        // Also used by the payment methods to apply the sell-on-behalf employee, which makes them
        // resolve the basket a second time. The result is re-priced because the sales employee can
        // affect the status.
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        shoppingBasketService.updateSellOnBehalfOfEmployee(shoppingBasket, salesPersonKey);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    @Override
    public ShoppingBasketStatusVO clearSellOnBehalfOfEmployee(ShoppingBasketReference shoppingBasketReference) throws ClientException {
        // Removes the sell-on-behalf override and returns the re-priced status. The payment
        // methods call the service directly for the same reset when restoring after a failure.
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        shoppingBasketService.clearSellOnBehalfOfEmployee(shoppingBasket);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    @Override
    public ShoppingBasketStatusVO updateProductInfo(ShoppingBasketReference shoppingBasketReference,
            ShoppingBasketItemKey key, ProductInfoTO productInfo) throws ClientException {
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        // Replaces the product info of one item through the service and re-prices, since product
        // info can change the price.
        shoppingBasketService.updateProductInfo(shoppingBasket, key, productInfo);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    @Override
    public ShoppingBasketStatusVO clearCommissionability(ShoppingBasketReference shoppingBasketReference)
            throws ClientException {
        ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);

        // The basket is resolved first so the permission can be checked against its center.
        // Without OVERRIDE_COMMISSIONABLE_PRODUCT_SALE there, an unchecked SecurityException is
        // thrown.
        if(!getSecurityChecker().isCallerInScopedRole(Actions.OVERRIDE_COMMISSIONABLE_PRODUCT_SALE,
                shoppingBasket.getCenterKey())) {
            throw new SecurityException("Caller is not allowed to override commissionable product sale");
        }

        shoppingBasketService.clearCommissionability(shoppingBasket);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    @Override
    public void setToWaitForPaymentInBackground(@NonNull PaymentSessionKey paymentSessionKey) throws ClientException {
        // Works from the payment session key alone; the service finds the basket and moves it to
        // waiting for payment.
        shoppingBasketService.setToWaitForPayment(paymentSessionKey);
    }

    @Override
    public void updateReferredCashRegister(@NonNull PaymentSessionKey paymentSessionKey) throws NoSuchShoppingBasketException {
        // Also keyed by payment session only. No basket is resolved or checked in this facade
        // before the service call.
        shoppingBasketService.updateReferredCashRegister(paymentSessionKey);
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "API" })
    public List<ProgramBasketItemAccessInfoTO> getCourseAccessInfoInShoppingBasket(@NonNull ShoppingBasketKey shoppingBasketKey)
            throws NoSuchShoppingBasketException  {
        // Delegates straight to the service by basket key, without the reference checks of
        // getShoppingBasket.
        return shoppingBasketService.getCourseAccessInfoInShoppingBasket(shoppingBasketKey);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @NonNull ShoppingBasketStatusVO startExternalPaymentSession(@NonNull ShoppingBasketKey shoppingBasketKey,
            int configurablePaymentMethodId) throws ClientException {
        // The service starts the external session from the key and payment method id and returns
        // the basket. The status reported back is not re-priced.
        ShoppingBasket shoppingBasket =
                shoppingBasketService.startExternalPaymentSession(shoppingBasketKey, configurablePaymentMethodId);

        return shoppingBasketService.getStatus(shoppingBasket);
    }

    @Override
    @RolesAllowed({ "STAFF", "SYSTEM" })
    public CreatedPaymentSessionReference createPaymentSessionDorvirenGo(final ShoppingBasketReference shoppingBasketReference,
            @Nullable final FederatedIntegerKey cashRegisterKey) throws ClientException {
        // Always creates an invoice-sale session, passing true and the optional cash register key
        // to the service. The pay-into-account handling of createPaymentSessionForShoppingBasket
        // is not used on this path.
        final ShoppingBasket shoppingBasket = getShoppingBasket(shoppingBasketReference);
        final PaymentSessionCreateDTO createDTO = shoppingBasketService.createPaymentSession(shoppingBasket, true, cashRegisterKey);
        final PaymentSession paymentSession = paymentService.createInvoiceSalePaymentSession(createDTO);
        paymentSession.setCenterId(shoppingBasket.getCenterId());
        paymentSession.setShoppingBasketId(shoppingBasket.getId());
        return new CreatedPaymentSessionReference(paymentSession.getKey(), shoppingBasket.getReference());
    }

    @Override
    public ShoppingBasketStatusVO addSubscriptionChangeInfo(ShoppingBasketKey key, SubscriptionChangeInfoDTO changeInfo)
            throws ClientException {
        // Fetched with the entity service's get, so no status, version or validity check applies.
        // The change's subscription items are added in a separate tin before the change info is
        // stored, and the basket is then re-priced.
        final ShoppingBasket shoppingBasket = shoppingBasketEntityService.get(key);
        shoppingBasketService.addItemsInSeparateTin(shoppingBasket, changeInfo.getChangeEFTSubscription().getShoppingBasketItems());
        shoppingBasketService.addSubscriptionChangeInfo(shoppingBasket, changeInfo);
        return shoppingBasketService.getStatusWithPriceUpdate(shoppingBasket);
    }

    @Override
    @RolesAllowed({"CLIENT", "SYSTEM", "STAFF"})
    public ShoppingBasketStatusVO lockShoppingBasketForFrontdesk(@NonNull ShoppingBasketKey shoppingBasketKey) throws ClientException, ObjectNotFoundException {
        // Finalizes an ACTIVE basket for the POS cash register type with no card payment method.
        // The status is re-read by key so subscription change info is included.
        ShoppingBasket shoppingBasket = getShoppingBasket(ShoppingBasketReference.of(shoppingBasketKey),
                EnumSet.of(ACTIVE));
        shoppingBasketService.finalizeShoppingBasket(shoppingBasket, CashRegisterType.POS, null);

        return getUpdatedStatusWithChangeInfo(shoppingBasketKey);
    }
}
