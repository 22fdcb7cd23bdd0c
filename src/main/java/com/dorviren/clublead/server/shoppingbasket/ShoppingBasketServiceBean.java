/*
 * Implements the basket service over a persisted ShoppingBasket entity whose session object
 * carries the content, the payment session, and the register and employee overrides. Most methods
 * change that session or the status in place and end with modified(). Reads such as getStatus and
 * the parked descriptors sum item prices on the fly. A sale runs createInvoiceFor, then
 * SalesPerformerService, then sold, which links the invoice so getCreatedInvoices returns it later
 * instead of building another. Lookups by payment session go through the PaymentSession entity's
 * basket id.
 */
package com.dorviren.clublead.server.shoppingbasket;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationService;
import com.dorviren.clublead.server.booking.course.CourseAndBookingKey;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationManagementService;
import com.dorviren.clublead.server.paymentsession.PaymentSession;
import com.dorviren.clublead.server.person.privilege.PrivilegeReceiverFactory;
import com.dorviren.clublead.server.privilege.receiver.AnonymousPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.subscription.PrivilegeValidator;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.subscription.SubscriptionChangeInfoDTO;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.gl.cr.ConfigurablePaymentMethodService;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.gl.ShoppingBasketInvoiceFactory;
import dk.talnotia.eclub.gl.ic.AccessProductInfoTO;
import dk.talnotia.eclub.gl.ic.AnonymousSaleNotAllowedException;
import dk.talnotia.eclub.gl.ic.BundleCampaignPromptDTO;
import dk.talnotia.eclub.gl.ic.CampAccessInfoTO;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.CourseAccessInfoTO;
import dk.talnotia.eclub.gl.ic.ForcedPayment;
import dk.talnotia.eclub.gl.ic.PaymentSessionCreateDTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProgramAccessInfoTO;
import dk.talnotia.eclub.gl.ic.ProgramBasketItemAccessInfoTO;
import dk.talnotia.eclub.gl.ic.ProgramShoppingBasketUtil;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemToAddDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;
import dk.talnotia.eclub.gl.ic.ShoppingBasketStatusVO;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SingleAccessInfoTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.EmployeeUtil;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonWithAccountReceivableDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Shopping baskets of the front desk, the web, the API and the staff app. The basket's items live
 * in its serialized session (ShoppingBasketContent); each change calls ShoppingBasket.modified() so
 * the client's reference moves on. Items are priced through ProductPriceUtil for the item's person
 * (anonymous in the basket's center without one); the status offers the persons' cash and payment
 * accounts and the cash register's cash balance. Invoices are built by ShoppingBasketInvoiceFactory
 * and sold on a person's cash or payment account through SalesPerformerService; the basket is PAID
 * afterwards. A removed basket is kept with the status DELETED. Before payment the items' products are checked
 * (anonymous sale, purchase privilege, commission) and the payer's person fields against the payment method.
 */
@Stateless
public class ShoppingBasketServiceBean implements ShoppingBasketService {

    /**
     * Baskets, PaymentSession rows and invoice links are all read through this one unit.
     */
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    /**
     * Supplies product DTOs for new items, full products for constraint checks, and the
     * commissionable sale check.
     */
    @EJB
    private ProductService productService;

    /**
     * Finds registers by key for sales and status, and the center's web sale register.
     */
    @EJB
    private CashRegisterEntityService cashRegisterEntityService;

    /**
     * Reads back the invoice linked to an already sold basket.
     */
    @EJB
    private InvoiceTransactionsService invoiceTransactionsService;

    @EJB
    private SalesPerformerService salesPerformerService;

    /**
     * Lists the persons' non-deleted accounts for the status.
     */
    @EJB
    private AccountReceivableEntityService accountReceivableEntityService;

    /**
     * Together with configurablePaymentMethodService, loads the payer and checks the payer's
     * fields in verifyPersonCreationFields.
     */
    @EJB
    private PersonService personService;

    @EJB
    private ConfigurablePaymentMethodService configurablePaymentMethodService;

    /**
     * Verifies purchase privileges in checkConstraints.
     */
    @EJB
    private PrivilegeValidator privilegeValidator;

    /**
     * Cancels single access tentative participations; the next bean removes a participant's
     * tentative program participations.
     */
    @EJB
    private ParticipationManagementService participationManagementService;

    @EJB
    private BookingProgramParticipationService bookingProgramParticipationService;

    @Override
    public ShoppingBasket createShoppingBasketForFrontDesk(FederatedIntegerKey clientKey, FederatedIntegerKey employeeKey) {
        // Front desk baskets take their center from the client key and keep that key, which
        // getShoppingBasketForFrontDesk later queries by.
        return create(clientKey.getCenter(), clientKey, employeeKey, ShoppingBasketOrigin.CLIENT);
    }

    @Override
    public ShoppingBasket createShoppingBasketForWeb(int center, FederatedIntegerKey employeeKey) {
        // Web, API and apply step baskets are built alike: no client key, CLIENT origin, and only
        // the center and employee given.
        return create(center, null, employeeKey, ShoppingBasketOrigin.CLIENT);
    }

    @Override
    public ShoppingBasket createShoppingBasketForAPI(int center, FederatedIntegerKey employeeKey) {
        return create(center, null, employeeKey, ShoppingBasketOrigin.CLIENT);
    }

    @Override
    public ShoppingBasket createShoppingBasketForApplyStep(int center, FederatedIntegerKey employeeKey) {
        return create(center, null, employeeKey, ShoppingBasketOrigin.CLIENT);
    }

    @Override
    public ShoppingBasket getShoppingBasketForFrontDesk(FederatedIntegerKey clientKey, FederatedIntegerKey employeeKey) {
        // The named query selects by client and employee; the first match is taken, so with
        // several matches the query's order decides which one.
        List<ShoppingBasket> baskets = em.createNamedQuery(ShoppingBasket.QUERY_GET_FOR_CLIENT, ShoppingBasket.class)
                .setParameter(ShoppingBasket.QUERY_GET_FOR_CLIENT_PARAM_CLIENT_KEY, clientKey)
                .setParameter(ShoppingBasket.QUERY_GET_FOR_CLIENT_PARAM_EMPLOYEE_KEY, employeeKey)
                .getResultList();
        // An empty result creates and persists a new front desk basket, so this never returns
        // null.
        return baskets.isEmpty() ? createShoppingBasketForFrontDesk(clientKey, employeeKey) : baskets.get(0);
    }

    @Override
    public ShoppingBasket getShoppingBasketForDorvirenGo(FederatedIntegerKey employeeKey, Integer centerId) {
        // The employee parameter name of the client query is reused here together with the staff
        // app center parameter.
        List<ShoppingBasket> baskets = em.createNamedQuery(ShoppingBasket.QUERY_GET_FOR_DORVIREN_GO, ShoppingBasket.class)
                .setParameter(ShoppingBasket.QUERY_GET_FOR_CLIENT_PARAM_EMPLOYEE_KEY, employeeKey)
                .setParameter(ShoppingBasket.QUERY_GET_FOR_DORVIREN_GO_PARAM_CENTER, centerId)
                .getResultList();
        // Without a match, a new basket is created with the staff app origin and no client key;
        // centerId is unboxed into create, so it must not be null.
        return baskets.isEmpty() ? create(centerId, null, employeeKey, ShoppingBasketOrigin.DORVIREN_GO) : baskets.get(0);
    }

    @Override
    public boolean isShoppingBasketValid(ShoppingBasket shoppingBasket) {
        // Only DELETED and TIMED_OUT count as invalid; PARKED, FINALIZED and PAID baskets are
        // still valid.
        return shoppingBasket.getStatus() != ShoppingBasketStatus.DELETED && shoppingBasket.getStatus() != ShoppingBasketStatus.TIMED_OUT;
    }

    @Override
    public void remove(ShoppingBasket shoppingBasket) {
        // Soft delete: the row and its session stay, and only the status changes.
        shoppingBasket.setStatus(ShoppingBasketStatus.DELETED);
        shoppingBasket.modified();
    }

    @Override
    public void removeShoppingBasketIfActive(ShoppingBasketReference shoppingBasketReference) {
        // The basket is looked up again by id, so one already removed, parked or sold is left as
        // it is.
        ShoppingBasket shoppingBasket = em.find(ShoppingBasket.class, shoppingBasketReference.getKey().getShoppingBasketId());
        if (shoppingBasket != null && shoppingBasket.getStatus() == ShoppingBasketStatus.ACTIVE) {
            remove(shoppingBasket);
        }
    }

    @Override
    public void addItem(ShoppingBasket shoppingBasket, ShoppingBasketItemToAddDTO item, String campaignCode) {
        // A single item runs through the same loop, so it is priced and gets the campaign code the
        // same way.
        addItems(shoppingBasket, Collections.singletonList(item), campaignCode);
    }

    @Override
    public void addItems(ShoppingBasket shoppingBasket, List<ShoppingBasketItemToAddDTO> items, String campaignCode) {
        ShoppingBasketContent content = getContent(shoppingBasket);
        for (ShoppingBasketItemToAddDTO item : items) {
            SimpleProductDTO product = productService.getSimpleProductDTO(ProductKey.of(item.getProductKey()));
            // Priced at the time it is added, for the item's person or anonymously in the
            // product's center, at the given quantity; see price.
            ShoppingBasketItemDTO basketItem = new ShoppingBasketItemDTO(product, item.getProductInfo(),
                    price(product, item.getPersonKey(), item.getQuantity()), item.getQuantity(), item.getPersonKey(), null);
            // The commission flag and the payment completion tasks are not constructor arguments,
            // so they are copied from the request here.
            basketItem.setCommissionable(item.isCommissionable());
            basketItem.setPaymentCompletionTasks(item.getPaymentCompletionTasks());
            content.add(basketItem);
        }
        // The code is applied once for the whole batch, after all items; a null or empty code
        // changes nothing.
        setCampaignCode(shoppingBasket, campaignCode);
        // Marked modified even for an empty list.
        shoppingBasket.modified();
    }

    @Override
    public void addItemsAlongWithBundleProductsInSeparateTin(ShoppingBasket shoppingBasket, Collection<ShoppingBasketItemDTO> items) {
        addItemsInSeparateTin(shoppingBasket, items);
    }

    @Override
    public void addItemsInSeparateTin(ShoppingBasket shoppingBasket, Collection<ShoppingBasketItemDTO> items) {
        // The whole collection goes to the content in one call, with the prices the caller set;
        // nothing is repriced here.
        getContent(shoppingBasket).add(items);
        shoppingBasket.modified();
    }

    @Override
    public void addSubscriptionChangeInfo(ShoppingBasket shoppingBasket, SubscriptionChangeInfoDTO changeInfo) {
        // Kept in the session, and getStatus returns it from there.
        shoppingBasket.getSession().setSubscriptionChangeInfo(changeInfo);
        shoppingBasket.modified();
    }

    @Override
    public void removeItem(ShoppingBasket shoppingBasket, ShoppingBasketItemKey itemKey, UserInterfaceType userInterfaceType) {
        // Any tentative bookings of the item stay until cancelTentativeBookingsAfterItemIsRemoved
        // is called with the removed item.
        getContent(shoppingBasket).remove(itemKey);
        shoppingBasket.modified();
    }

    /**
     * Cancels the tentative participations of the item's single access (a clip card's or an access product's), and the
     * participant's tentative participations in the course or camp the item was sold for (the participant the item
     * names, else its person).
     */
    @Override
    public void cancelTentativeBookingsAfterItemIsRemoved(ShoppingBasketItemDTO item, UserInterfaceType userInterfaceType) throws ClientException {
        // Single access first: every tentative participation held for the clip card or access
        // product is cancelled one by one.
        SingleAccessInfoTO singleAccess = getSingleAccessInfo(item.getProductInfo());
        if (singleAccess != null) {
            for (ParticipationKey participation : singleAccess.getTentativeParticipations()) {
                participationManagementService.cancelTentativeParticipation(participation);
            }
        }
        ProgramAccessInfoTO programAccess = getProgramAccessInfo(item.getProductInfo());
        Optional<CourseAndBookingKey> courseStart = ProgramShoppingBasketUtil.getItemCourseStart(item);
        // The program comes from the clip card's course or camp access, else from the course of
        // the item's course start, else there is none; e.g. a plain product with neither gives
        // null and skips the program step.
        BookingProgramKey program = programAccess != null ? programAccess.getBookingProgramKey()
                : courseStart.isPresent() ? courseStart.get().getCourseKey() : null;
        // The participant is the one the item names, else the item's own person; an anonymous item
        // with no named participant skips the step.
        PersonKey participant = ProgramShoppingBasketUtil.getParticipantKeyIfProvided(item)
                .or(Optional.fromNullable(PersonKey.orNull(item.getPersonKey()))).orNull();
        // Both a program and a participant are needed; otherwise only the single access step has
        // run.
        if (program != null && participant != null) {
            bookingProgramParticipationService.removeTentativeParticipations(participant, program, userInterfaceType, true);
        }
    }

    @Override
    public void updateQuantity(ShoppingBasket shoppingBasket, ShoppingBasketItemKey itemKey, int quantity) {
        // An unknown item key throws EJBException wrapping ShoppingBasketItemNotFoundException,
        // through getItem.
        ShoppingBasketItemDTO item = getItem(shoppingBasket, itemKey);
        item.setQuantity(quantity);
        // A fixed price keeps its amount while the quantity changes; any other price is computed
        // again through price with the new quantity.
        if (!item.isFixedPrice()) {
            item.setPrice(price(item.getProduct(), item.getPersonKey(), quantity));
        }
        shoppingBasket.modified();
    }

    @Override
    public void updateProductInfo(ShoppingBasket shoppingBasket, ShoppingBasketItemKey itemKey, ProductInfoTO productInfo) {
        getItem(shoppingBasket, itemKey).setProductInfo(productInfo);
        shoppingBasket.modified();
    }

    @Override
    public void setPerson(ShoppingBasket shoppingBasket, FederatedIntegerKey personKey) {
        ShoppingBasketContent content = getContent(shoppingBasket);
        // Iterates over a copy because items are removed from and added to the content inside the
        // loop.
        for (ShoppingBasketItemDTO item : new ArrayList<>(content.getItems())) {
            // Only items without a person change owner; items already tied to a person are
            // skipped.
            if (item.getPersonKey() == null) {
                content.remove(item.getKey());
                // A new item is built rather than the old one changed, copying price, fixed flags,
                // product info, forced payment, quantity, reason type and privilege person; the
                // price is not recomputed for the new person.
                ShoppingBasketItemDTO personItem = new ShoppingBasketItemDTO(item.getProduct(), item.getPrice(), item.isFixedQuantity(),
                        item.isFixedPrice(), item.getProductInfo(), item.getForcedPayment(), item.getQuantity(), personKey,
                        item.getArLineReasonType(), item.getPrivilegePersonKey());
                personItem.setCommissionable(item.isCommissionable());
                personItem.setPaymentCompletionTasks(item.getPaymentCompletionTasks());
                content.add(personItem);
            }
        }
        shoppingBasket.modified();
    }

    @Override
    public void removePerson(ShoppingBasket shoppingBasket, FederatedIntegerKey personKey) {
        getContent(shoppingBasket).removePerson(personKey);
        shoppingBasket.modified();
    }

    @Override
    public void setCampaignCode(ShoppingBasket shoppingBasket, String campaignCode) {
        // Null or empty codes are ignored and do not mark the basket modified.
        if (campaignCode != null && !campaignCode.isEmpty()) {
            getContent(shoppingBasket).addCampaignCode(campaignCode);
            shoppingBasket.modified();
        }
    }

    @Override
    public Collection<ShoppingBasketItemDTO> getAllItems(ShoppingBasket shoppingBasket) {
        return shoppingBasket.getItems();
    }

    @Override
    public boolean isEmpty(ShoppingBasket shoppingBasket) {
        return shoppingBasket.getItems().isEmpty();
    }

    @Override
    public ShoppingBasketStatusVO getStatus(ShoppingBasket shoppingBasket) {
        // Sums over all items, adding each price to the total and each sponsored part where
        // present; e.g. items at 100 and 50 with 30 sponsored give total 150, sponsored 30 and a
        // customer amount of 120.
        ShoppingBasketContent content = getContent(shoppingBasket);
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal sponsored = BigDecimal.ZERO;
        for (ShoppingBasketItemDTO item : content.getItems()) {
            total = total.add(item.getPrice().getPrice());
            if (item.getPrice().getSponsored() != null) {
                sponsored = sponsored.add(item.getPrice().getSponsored());
            }
        }
        // The computed total is written back into the content, so reading the status also updates
        // the stored total.
        content.setTotalAmount(total);
        BigDecimal customerAmount = total.subtract(sponsored);
        List<PersonTO> persons = content.getPersons();
        // Null when the basket has no register key; then the cash balance is null and the register
        // counts as not cash.
        CashRegister cashRegister = getCashRegister(shoppingBasket);
        // The payment amounts carry the customer amount twice, with zero between; accounts are
        // gathered for every person in the content, payment type and cash type separately, and the
        // creation date is placed in the basket's center.
        return new ShoppingBasketStatusVO(shoppingBasket.getReference(), persons, persons, shoppingBasket.getItems(), total, sponsored,
                new PaymentAmounts(customerAmount, BigDecimal.ZERO, customerAmount), BigDecimal.ZERO, Collections.<BundleCampaignPromptDTO>emptyList(),
                cashRegister == null ? null : cashRegister.getCashBalance(), cashRegister != null && cashRegister.isCash(), Optional.<String>absent(),
                getAccounts(persons, AccountReceivableType.PAYMENT), getAccounts(persons, AccountReceivableType.CASH),
                Optional.<SimpleEmployeeDTO>absent(), shoppingBasket.getStatus(), new SimpleDate(shoppingBasket.getCreatedTimestamp(), getCenter(shoppingBasket)),
                shoppingBasket.getSession().getSubscriptionChangeInfo(), shoppingBasket.getCenterId());
    }

    @Override
    public ShoppingBasketStatusVO getStatusWithPriceUpdate(ShoppingBasket shoppingBasket) {
        // Items without a fixed price are repriced in place before the status is built, so the new
        // prices are also stored in the session.
        for (ShoppingBasketItemDTO item : getContent(shoppingBasket).getItems()) {
            if (!item.isFixedPrice()) {
                item.setPrice(price(item.getProduct(), item.getPersonKey(), item.getQuantity()));
            }
        }
        return getStatus(shoppingBasket);
    }

    @Override
    public CenterInfo getCenter(ShoppingBasket shoppingBasket) {
        return ScopeProvider.getGlobal().getCenter(shoppingBasket.getCenterId());
    }

    @Override
    public FederatedIntegerKey getCashRegisterKey(ShoppingBasket shoppingBasket) {
        // The session's key takes precedence; e.g. with no session key, center 100 and register id
        // 7 the result is the key (100, 7), and with neither it is null.
        FederatedIntegerKey cashRegisterKey = shoppingBasket.getSession().getCashRegisterKey();
        if (cashRegisterKey == null && shoppingBasket.getCashRegisterId() != null) {
            cashRegisterKey = new FederatedIntegerKey(shoppingBasket.getCenterId(), shoppingBasket.getCashRegisterId());
        }
        return cashRegisterKey;
    }

    @Override
    public PersonKey getDesignatedPayerPersonKey(ShoppingBasket shoppingBasket) {
        return shoppingBasket.getFirstPersonKey();
    }

    @Override
    public List<ProgramBasketItemAccessInfoTO> getCourseAccessInfoInShoppingBasket(ShoppingBasketKey shoppingBasketKey) {
        // Both program queries share getAccessInfos and differ only in the access type they keep.
        return getAccessInfos(shoppingBasketKey, CourseAccessInfoTO.class);
    }

    @Override
    public List<ProgramBasketItemAccessInfoTO> getCampAccessInfoInShoppingBasket(ShoppingBasketKey shoppingBasketKey) {
        return getAccessInfos(shoppingBasketKey, CampAccessInfoTO.class);
    }

    @Override
    public void overrideCashRegisterAndEmployeeKey(ShoppingBasket shoppingBasket, FederatedIntegerKey cashRegisterKey, EmployeeKey employeeKey) {
        // The register is kept in two places: the session key, which getCashRegisterKey prefers,
        // and the entity's register id; a null key clears both.
        shoppingBasket.getSession().setCashRegisterKey(cashRegisterKey);
        shoppingBasket.setCashRegisterId(cashRegisterKey == null ? null : cashRegisterKey.getId());
        // The override employee later goes into the payment session built by createPaymentSession.
        shoppingBasket.getSession().setOverrideEmployeeKey(employeeKey);
        shoppingBasket.modified();
    }

    @Override
    public void updateSellOnBehalfOfEmployee(ShoppingBasket shoppingBasket, EmployeeKey salesEmployeeKey) {
        // Kept in the session; null clears it, which is what clearSellOnBehalfOfEmployee passes.
        shoppingBasket.getSession().setOverridenSalesEmployeeKey(salesEmployeeKey);
        shoppingBasket.modified();
    }

    @Override
    public void clearSellOnBehalfOfEmployee(ShoppingBasket shoppingBasket) {
        updateSellOnBehalfOfEmployee(shoppingBasket, null);
    }

    @Override
    public void clearCommissionability(ShoppingBasket shoppingBasket) {
        for (ShoppingBasketItemDTO item : getContent(shoppingBasket).getItems()) {
            // Every item loses its commission flag, so a later checkCommissionableSaleAllowed
            // passes no products.
            item.setCommissionable(false);
        }
        shoppingBasket.modified();
    }

    @Override
    public void checkCommissionableSaleAllowed(ShoppingBasket shoppingBasket) {
        List<ProductKey> productKeys = new ArrayList<>();
        // Only the products of commissionable items are collected; an empty list is still passed
        // on.
        for (ShoppingBasketItemDTO item : shoppingBasket.getItems()) {
            if (item.isCommissionable()) {
                productKeys.add(item.getProduct().getProductKey());
            }
        }
        Optional<EmployeeKey> overridden = shoppingBasket.getSession().getOverridenSalesEmployeeKey();
        // The seller is the overridden sales employee when present, else the basket's employee;
        // with neither, the check gets a null person.
        EmployeeKey salesEmployee = overridden.isPresent() ? overridden.get() : EmployeeKey.orNull(shoppingBasket.getEmployeeKey());
        productService.checkCommissionableSaleAllowed(productKeys, salesEmployee == null ? null : getPersonKey(salesEmployee),
                shoppingBasket.getCenterKey());
    }

    /**
     * Each item's product must allow an anonymous sale when the item has no person (AnonymousSaleNotAllowedException),
     * and a product whose purchase requires a privilege must be bought by a person (or, anonymously, in the product's
     * center) holding one at the item's quantity (ProductRequiresPrivilegeException).
     */
    @Override
    public void checkConstraints(ShoppingBasket shoppingBasket) throws ClientException {
        // The first item that breaks a rule stops the loop; later items are not checked.
        for (ShoppingBasketItemDTO item : shoppingBasket.getItems()) {
            // The full product is loaded for each item to get its anonymous sale flag and
            // privilege rules.
            Product product = productService.getProduct(item.getProduct().getProductKey());
            if (item.isAnonymousSale() && !product.isAnonymousSaleAllowed()) {
                throw new AnonymousSaleNotAllowedException();
            }
            // Anonymous items are checked as an anonymous receiver in the product's own center,
            // not the basket's.
            PrivilegeReceiver receiver = item.isAnonymousSale()
                    ? new AnonymousPrivilegeReceiver(ScopeProvider.getGlobal().getCenter(product.getSimpleDTO().getKey().getCenter()), null)
                    : PrivilegeReceiverFactory.get(item.getPersonKey());
            // A quantity of 0 or less is checked as 1, so an item always needs the privilege for
            // at least one unit; e.g. quantity 3 is checked for 3.
            privilegeValidator.verifyPrivileges(receiver, product, Math.max(item.getQuantity(), 1));
        }
    }

    /**
     * The basket's payer (its first person) must have the person fields the payment method requires
     * (PayerHasMissingCreationFieldsException); a basket without a person has nobody to check.
     */
    @Override
    public void verifyPersonCreationFields(ShoppingBasket shoppingBasket, ConfigurablePaymentMethodDTO method) throws ClientException {
        PersonKey payer = getDesignatedPayerPersonKey(shoppingBasket);
        if (payer != null) {
            configurablePaymentMethodService.verifyPersonCreationFields(personService.getPerson(payer), method);
        }
    }

    @Override
    public boolean isWebCashRegisterConfigured(CenterKey centerKey) {
        // Existence is probed by the lookup itself: ObjectNotFoundException means the center has
        // no web sale register.
        try {
            cashRegisterEntityService.findWebSaleByCenter(centerKey.toInt());
            return true;
        } catch (ObjectNotFoundException e) {
            return false;
        }
    }

    @Override
    public void finalizeShoppingBasket(ShoppingBasket shoppingBasket, CashRegisterType cashRegisterType, CreditCardPaymentMethod creditCardPaymentMethod) {
        shoppingBasket.setStatus(ShoppingBasketStatus.FINALIZED);
        shoppingBasket.modified();
    }

    @Override
    public Collection<Invoice> getCreatedInvoices(ShoppingBasket shoppingBasket, CashRegisterType cashRegisterType, CreditCardPaymentMethod creditCardPaymentMethod) {
        // A link exists once the basket has been sold, so a sold basket returns its stored invoice
        // instead of building a second one.
        ShoppingBasketInvoiceLink link = em.find(ShoppingBasketInvoiceLink.class, shoppingBasket.getId());
        if (link != null) {
            return Collections.singletonList(invoiceTransactionsService.getInvoice(link.getInvoiceKey()));
        }
        // Otherwise a new invoice is built from the current items on each call, and nothing links
        // it until the basket is sold.
        return Collections.singletonList(createInvoice(shoppingBasket, cashRegisterType, creditCardPaymentMethod));
    }

    @Override
    public ParkedShoppingBasketDescriptor park(ShoppingBasket shoppingBasket) {
        try {
            // A parking validation error is a checked exception and is rethrown wrapped in
            // EJBException, before the status changes.
            shoppingBasket.validateForParking();
        } catch (ClientException e) {
            throw new EJBException(e);
        }
        shoppingBasket.setStatus(ShoppingBasketStatus.PARKED);
        shoppingBasket.modified();
        // The descriptor is built from the just-parked basket, so it carries the new status.
        return toDescriptor(shoppingBasket);
    }

    @Override
    public void parkForAPI(ShoppingBasketKey shoppingBasketKey) {
        // Unlike park, no parking validation runs and no descriptor is built.
        ShoppingBasket shoppingBasket = em.find(ShoppingBasket.class, shoppingBasketKey.getShoppingBasketId());
        shoppingBasket.setStatus(ShoppingBasketStatus.PARKED);
        shoppingBasket.modified();
    }

    @Override
    public void unpark(ShoppingBasket shoppingBasket) {
        // Any status goes back to ACTIVE; the previous one is not checked.
        shoppingBasket.setStatus(ShoppingBasketStatus.ACTIVE);
        shoppingBasket.modified();
    }

    @Override
    public List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptors(CenterKey centerKey) throws dk.talnotia.eclub.util.ClientException {
        // Integer.MAX_VALUE as the limit means the center's whole list is returned.
        return getDescriptors(em.createNamedQuery(ShoppingBasket.QUERY_GET_PARKED_BASKETS, ShoppingBasket.class).setParameter(ShoppingBasket.QUERY_GET_PARKED_BASKETS_PARAM_CENTER, centerKey.toInt()), Integer.MAX_VALUE);
    }

    @Override
    public List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptorsIncludingDorvirenGo(CenterKey centerKey) throws dk.talnotia.eclub.util.ClientException {
        return getDescriptors(em.createNamedQuery(ShoppingBasket.QUERY_GET_PARKED_BASKETS_INCLUDING_DORVIREN_GO, ShoppingBasket.class).setParameter(ShoppingBasket.QUERY_GET_PARKED_BASKETS_PARAM_CENTER, centerKey.toInt()), Integer.MAX_VALUE);
    }

    @Override
    public List<ParkedShoppingBasketDescriptor> getParkedAndWaitingForPaymentShoppingBasketDescriptors(CenterKey centerKey) {
        return getDescriptors(em.createNamedQuery(ShoppingBasket.QUERY_GET_PARKED_AND_WAITING_FOR_PAYMENT_BASKETS, ShoppingBasket.class).setParameter(ShoppingBasket.QUERY_GET_PARKED_BASKETS_PARAM_CENTER, centerKey.toInt()), Integer.MAX_VALUE);
    }

    @Override
    public List<ParkedShoppingBasketDescriptor> getParkedAndWaitingForPaymentShoppingBasketDescriptorsIncludingDorvirenGo(CenterKey centerKey) {
        return getDescriptors(em.createNamedQuery(ShoppingBasket.QUERY_GET_PARKED_AND_WAITING_FOR_PAYMENT_BASKETS_INCLUDING_DORVIREN_GO, ShoppingBasket.class).setParameter(ShoppingBasket.QUERY_GET_PARKED_BASKETS_PARAM_CENTER, centerKey.toInt()), Integer.MAX_VALUE);
    }

    @Override
    public List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptorsForDorvirenGo(FederatedIntegerKey employeeKey, Integer centerId, int maxElements) {
        // The staff app lists are capped at maxElements, which getDescriptors applies as the
        // query's maximum result count.
        return getDescriptors(em.createNamedQuery(ShoppingBasket.QUERY_GET_PARKED_BASKETS_DORVIREN_GO, ShoppingBasket.class).setParameter(ShoppingBasket.QUERY_GET_FOR_CLIENT_PARAM_EMPLOYEE_KEY, employeeKey).setParameter(ShoppingBasket.QUERY_GET_FOR_DORVIREN_GO_PARAM_CENTER, centerId), maxElements);
    }

    @Override
    public List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptorsForDorvirenGoAllEmployees(Integer centerId, int maxElements) {
        // Filters on origin instead of employee, so the staff app baskets of every employee in the
        // center appear.
        return getDescriptors(em.createNamedQuery(ShoppingBasket.QUERY_GET_PARKED_BASKETS_ORIGIN, ShoppingBasket.class).setParameter(ShoppingBasket.QUERY_GET_PARKED_BASKETS_PARAM_CENTER, centerId).setParameter(ShoppingBasket.QUERY_GET_PARKED_BASKETS_PARAM_ORIGIN, ShoppingBasketOrigin.DORVIREN_GO), maxElements);
    }

    @Override
    public List<ParkedShoppingBasketDescriptor> getWaitingForPaymentShoppingBasketDescriptorsForDorvirenGo(FederatedIntegerKey employeeKey, Integer centerId, int maxElements) {
        return getDescriptors(em.createNamedQuery(ShoppingBasket.BASKET_GET_WAITING_FOR_PAYMENT_BASKETS_FOR_DORVIREN_GO, ShoppingBasket.class).setParameter(ShoppingBasket.QUERY_GET_FOR_CLIENT_PARAM_EMPLOYEE_KEY, employeeKey).setParameter(ShoppingBasket.QUERY_GET_FOR_DORVIREN_GO_PARAM_CENTER, centerId), maxElements);
    }

    @Override
    public List<ParkedShoppingBasketDescriptor> getPaidShoppingBasketDescriptorsForDorvirenGo(FederatedIntegerKey employeeKey, Integer centerId, int maxElements) {
        return getDescriptors(em.createNamedQuery(ShoppingBasket.QUERY_GET_PAID_BASKETS_DORVIREN_GO, ShoppingBasket.class).setParameter(ShoppingBasket.QUERY_GET_FOR_CLIENT_PARAM_EMPLOYEE_KEY, employeeKey).setParameter(ShoppingBasket.QUERY_GET_FOR_DORVIREN_GO_PARAM_CENTER, centerId), maxElements);
    }

    /** The clients of the center fetch their parked basket lists again. */
    @Override
    public void sendFlushForClientParkedShoppingBasketCache(CenterKey centerKey) {
        // An unknown center gives null, and then no flush is sent.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
        if (center != null) {
            ServerControlUtil.sendFlushToClients(center, ClientCacheType.PARKED_BASKED_KEY, centerKey);
        }
    }

    @Override
    public PaymentSessionCreateDTO createPaymentSession(ShoppingBasket shoppingBasket) {
        // The forced payments of all items are gathered in item order; items without one add
        // nothing.
        List<ForcedPayment> forcedPayments = new ArrayList<>();
        for (ShoppingBasketItemDTO item : shoppingBasket.getItems()) {
            if (item.getForcedPayment() != null) {
                forcedPayments.add(item.getForcedPayment());
            }
        }
        // Building the session calls getCreatedInvoices with the POS type, so an unsold basket
        // gets a newly built invoice each time a session is created.
        PaymentSessionCreateDTO paymentSession = new PaymentSessionCreateDTO(getCashRegisterKey(shoppingBasket),
                getCreatedInvoices(shoppingBasket, CashRegisterType.POS, null), shoppingBasket.getSession().getOverrideEmployeeKey(), forcedPayments,
                getDesignatedPayerPersonKey(shoppingBasket));
        // Kept in the basket's session, where getPaymentSession and isPaymentSessionStarted read
        // it back.
        shoppingBasket.getSession().setPaymentSession(paymentSession);
        shoppingBasket.modified();
        return paymentSession;
    }

    @Override
    public PaymentSessionCreateDTO createPaymentSession(ShoppingBasket shoppingBasket, boolean staffApp, FederatedIntegerKey cashRegisterKey) {
        // A null key keeps the basket's current register.
        if (cashRegisterKey != null) {
            shoppingBasket.getSession().setCashRegisterKey(cashRegisterKey);
            shoppingBasket.setCashRegisterId(cashRegisterKey.getId());
        }
        return createPaymentSession(shoppingBasket);
    }

    @Override
    public PaymentSessionCreateDTO getPaymentSession(ShoppingBasket shoppingBasket) {
        return shoppingBasket.getSession().getPaymentSession();
    }

    @Override
    public boolean isPaymentSessionStarted(ShoppingBasket shoppingBasket) {
        return shoppingBasket.getSession().getPaymentSession() != null;
    }

    @Override
    public void cancelPaymentSession(ShoppingBasket shoppingBasket) {
        // The session is dropped and the status reset to ACTIVE, whatever it was.
        shoppingBasket.getSession().setPaymentSession(null);
        shoppingBasket.setStatus(ShoppingBasketStatus.ACTIVE);
        shoppingBasket.modified();
    }

    @Override
    public ShoppingBasket startExternalPaymentSession(ShoppingBasketKey shoppingBasketKey, int configurablePaymentMethodId) {
        // Records the chosen payment method id before finalizing with the WEB type.
        ShoppingBasket shoppingBasket = em.find(ShoppingBasket.class, shoppingBasketKey.getShoppingBasketId());
        shoppingBasket.setConfigurablePaymentMethod(configurablePaymentMethodId);
        finalizeShoppingBasket(shoppingBasket, CashRegisterType.WEB, null);
        return shoppingBasket;
    }

    @Override
    public void setToWaitForPayment(PaymentSessionKey paymentSessionKey) {
        // The session may not exist or may have no basket; then nothing happens.
        ShoppingBasket shoppingBasket = getBasket(paymentSessionKey);
        if (shoppingBasket != null) {
            finalizeShoppingBasket(shoppingBasket, CashRegisterType.POS, null);
        }
    }

    @Override
    public boolean isShoppingBasketPaid(PaymentSessionKey paymentSessionKey) {
        ShoppingBasket shoppingBasket = getBasket(paymentSessionKey);
        return shoppingBasket != null && shoppingBasket.getStatus() == ShoppingBasketStatus.PAID;
    }

    @Override
    public void updateReferredCashRegister(PaymentSessionKey paymentSessionKey) {
        // Only the entity's register id is updated; the key in the basket's session is left as it
        // is, and getCashRegisterKey still prefers that key.
        PaymentSession paymentSession = em.find(PaymentSession.class, paymentSessionKey.getPaymentSessionId());
        ShoppingBasket shoppingBasket = getBasket(paymentSessionKey);
        // getBasket returns null whenever the session is missing, so the short-circuit keeps a
        // null paymentSession from being dereferenced.
        if (shoppingBasket != null && paymentSession.getCashRegisterKey() != null) {
            shoppingBasket.setCashRegisterId(paymentSession.getCashRegisterKey().getId());
            shoppingBasket.modified();
        }
    }

    @Override
    public void removeCashRegisterFromWaitingPayment(CashRegisterKey cashRegisterKey) {
        // A bulk update in the database bypasses entities already loaded, so baskets in the
        // current persistence context keep their old register until they are reloaded.
        em.createNamedQuery(ShoppingBasket.UPDATE_REMOVE_CASH_REGISTER)
                .setParameter(ShoppingBasket.QUERY_PARAM_CENTER_ID, cashRegisterKey.getCenter())
                .setParameter(ShoppingBasket.QUERY_PARAM_CASH_REGISTER_ID, cashRegisterKey.getId())
                .executeUpdate();
    }

    @Override
    public List<SalesInfoTO> sellOnCashAccount(ShoppingBasket shoppingBasket) {
        // Without a person key, the items keep whatever persons they have.
        return sellOnCashAccount(shoppingBasket, null);
    }

    @Override
    public List<SalesInfoTO> sellOnCashAccount(ShoppingBasket shoppingBasket, FederatedIntegerKey personKey) {
        // A person key is applied to the items without a person before the invoice is built, so
        // the invoice covers them as that person's.
        Invoice invoice = createInvoiceFor(shoppingBasket, personKey);
        try {
            // Sold for the basket's center, its register (null when it has none) and its employee;
            // a ClientException from the sale leaves the basket unsold and is rethrown as
            // EJBException.
            List<SalesInfoTO> salesInfos = salesPerformerService.sellOnCashAccount(shoppingBasket.getCenterId(), getCashRegister(shoppingBasket), invoice,
                    null, shoppingBasket.getEmployeeKey(), true).getSalesInfoTOs();
            // Linking and PAID come only after a successful sale; the session also records that
            // the sale was on a cash account.
            sold(shoppingBasket, invoice);
            shoppingBasket.getSession().setSoldOnCashAccount(true);
            return salesInfos;
        } catch (ClientException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public List<SalesInfoTO> sellOnPaymentAccount(ShoppingBasket shoppingBasket) {
        return sellOnPaymentAccount(shoppingBasket, null);
    }

    @Override
    public List<SalesInfoTO> sellOnPaymentAccount(ShoppingBasket shoppingBasket, FederatedIntegerKey personKey) {
        Invoice invoice = createInvoiceFor(shoppingBasket, personKey);
        try {
            // Same flow as the cash account sale, with no payment agreement.
            List<SalesInfoTO> salesInfos = salesPerformerService.sellOnPaymentAccount(shoppingBasket.getCenterId(), getCashRegister(shoppingBasket),
                    invoice, null, shoppingBasket.getEmployeeKey(), null, Optional.<PaymentAgreement>absent()).getSalesInfoTOs();
            sold(shoppingBasket, invoice);
            shoppingBasket.getSession().setSoldOnPaymentAccount(true);
            return salesInfos;
        } catch (ClientException e) {
            throw new EJBException(e);
        }
    }

    private ShoppingBasket create(int center, FederatedIntegerKey clientKey, FederatedIntegerKey employeeKey, ShoppingBasketOrigin origin) {
        // New baskets start ACTIVE with the creation time from the server time source; the
        // employee is also put on the session as an EmployeeKey, null when none is given.
        ShoppingBasket shoppingBasket = new ShoppingBasket();
        shoppingBasket.setStatus(ShoppingBasketStatus.ACTIVE);
        shoppingBasket.setCenterId(center);
        shoppingBasket.setClientKey(clientKey);
        shoppingBasket.setEmployeeKey(employeeKey);
        shoppingBasket.setOrigin(origin);
        shoppingBasket.setCreatedTimestamp(ServerTimeSource.getMillis());
        shoppingBasket.getSession().setEmployeeKey(EmployeeKey.orNull(employeeKey));
        shoppingBasket.modified();
        // Persisted here, so every create path returns a managed entity.
        em.persist(shoppingBasket);
        return shoppingBasket;
    }

    private static ShoppingBasketContent getContent(ShoppingBasket shoppingBasket) {
        // All mutators change this content object in place.
        return shoppingBasket.getSession().getShoppingBasketContent();
    }

    private static ShoppingBasketItemDTO getItem(ShoppingBasket shoppingBasket, ShoppingBasketItemKey itemKey) {
        ShoppingBasketItemDTO item = getContent(shoppingBasket).get(itemKey);
        // A missing item is a checked not-found exception wrapped in EJBException, so callers get
        // a runtime failure.
        if (item == null) {
            throw new EJBException(new ShoppingBasketItemNotFoundException(itemKey));
        }
        return item;
    }

    private ShoppingBasketItemPrice price(SimpleProductDTO product, FederatedIntegerKey personKey, int quantity) {
        // With a person, the price is that person's; without one, it is the anonymous price in the
        // product's own center, not the basket's; the quantity is kept with it in
        // ShoppingBasketItemPrice.
        ProductPrice price = personKey != null ? ProductPriceUtil.getPriceForPerson(personKey, product)
                : ProductPriceUtil.getPriceForAnonymous(ScopeProvider.getGlobal().getCenter(product.getKey().getCenter()), product.getProductKey());
        return new ShoppingBasketItemPrice(price, quantity);
    }

    private ShoppingBasket getBasket(PaymentSessionKey paymentSessionKey) {
        PaymentSession paymentSession = em.find(PaymentSession.class, paymentSessionKey.getPaymentSessionId());
        // Null when the session is unknown or not tied to a basket, and every caller treats that
        // as nothing to do.
        if (paymentSession == null || paymentSession.getShoppingBasketId() == null) {
            return null;
        }
        return em.find(ShoppingBasket.class, paymentSession.getShoppingBasketId());
    }

    /** The course or camp access a clip card is sold with, or null. */
    private static ProgramAccessInfoTO getProgramAccessInfo(ProductInfoTO productInfo) {
        // Course access wins over camp access when a clip card has both.
        if (productInfo instanceof ClipCardInfoTO) {
            ClipCardInfoTO clipCard = (ClipCardInfoTO) productInfo;
            if (clipCard.getCourseAccessInfo().isPresent()) {
                return clipCard.getCourseAccessInfo().get();
            }
            if (clipCard.getCampAccessInfo().isPresent()) {
                return clipCard.getCampAccessInfo().get();
            }
        }
        return null;
    }

    /** The single access a clip card or an access product is sold with, or null. */
    private static SingleAccessInfoTO getSingleAccessInfo(ProductInfoTO productInfo) {
        if (productInfo instanceof ClipCardInfoTO) {
            return ((ClipCardInfoTO) productInfo).getSingleAccessInfo().orNull();
        }
        if (productInfo instanceof AccessProductInfoTO) {
            return ((AccessProductInfoTO) productInfo).getSingleAccessInfo().orNull();
        }
        // Any other product info, null included, has no single access.
        return null;
    }

    /**
     * isInstance is false for null, so items without program access are skipped; an unknown basket
     * gives an empty list.
     */
    private List<ProgramBasketItemAccessInfoTO> getAccessInfos(ShoppingBasketKey shoppingBasketKey, Class<? extends ProgramAccessInfoTO> type) {
        List<ProgramBasketItemAccessInfoTO> result = new ArrayList<>();
        ShoppingBasket shoppingBasket = em.find(ShoppingBasket.class, shoppingBasketKey.getShoppingBasketId());
        if (shoppingBasket != null) {
            for (ShoppingBasketItemDTO item : shoppingBasket.getItems()) {
                ProgramAccessInfoTO info = getProgramAccessInfo(item.getProductInfo());
                if (type.isInstance(info)) {
                    // Each match keeps its item key, so the access can be traced back to its item.
                    result.add(new ProgramBasketItemAccessInfoTO(item.getKey(), info));
                }
            }
        }
        return result;
    }

    private Invoice createInvoice(ShoppingBasket shoppingBasket, CashRegisterType cashRegisterType, CreditCardPaymentMethod creditCardPaymentMethod) {
        try {
            // The invoice is built from the basket's current items, its employee and the
            // overridden sales employee; a ClientException becomes an EJBException.
            return ShoppingBasketInvoiceFactory.getInstance().createInvoice(shoppingBasket.getCenterKey(), shoppingBasket.getKey(),
                    shoppingBasket.getItems(), cashRegisterType, creditCardPaymentMethod, EmployeeKey.orNull(shoppingBasket.getEmployeeKey()),
                    shoppingBasket.getSession().getOverridenSalesEmployeeKey());
        } catch (ClientException e) {
            throw new EJBException(e);
        }
    }

    private Invoice createInvoiceFor(ShoppingBasket shoppingBasket, FederatedIntegerKey personKey) {
        if (personKey != null) {
            // setPerson also marks the basket modified, and the invoice then sees the reassigned
            // items.
            setPerson(shoppingBasket, personKey);
        }
        return createInvoice(shoppingBasket, null, null);
    }

    private CashRegister getCashRegister(ShoppingBasket shoppingBasket) {
        FederatedIntegerKey cashRegisterKey = getCashRegisterKey(shoppingBasket);
        try {
            // No register key gives null; a key for a missing register gives an EJBException.
            return cashRegisterKey == null ? null : cashRegisterEntityService.findByPrimaryKey(cashRegisterKey);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    private void sold(ShoppingBasket shoppingBasket, Invoice invoice) {
        // The link is made once per basket: only when the invoice has a key and no link exists
        // yet, so a second sale adds no second link.
        if (invoice.getInvoiceKey() != null && em.find(ShoppingBasketInvoiceLink.class, shoppingBasket.getId()) == null) {
            em.persist(new ShoppingBasketInvoiceLink(shoppingBasket.getKey(), invoice.getInvoiceKey()));
        }
        shoppingBasket.setStatus(ShoppingBasketStatus.PAID);
        shoppingBasket.modified();
    }

    private List<ParkedShoppingBasketDescriptor> getDescriptors(TypedQuery<ShoppingBasket> query, int maxElements) {
        List<ParkedShoppingBasketDescriptor> descriptors = new ArrayList<>();
        // setMaxResults caps the rows the query returns, and Integer.MAX_VALUE in effect means no
        // limit.
        for (ShoppingBasket shoppingBasket : query.setMaxResults(maxElements).getResultList()) {
            descriptors.add(toDescriptor(shoppingBasket));
        }
        return descriptors;
    }

    private ParkedShoppingBasketDescriptor toDescriptor(ShoppingBasket shoppingBasket) {
        ShoppingBasketContent content = getContent(shoppingBasket);
        List<String> personNames = new ArrayList<>();
        for (PersonTO person : content.getPersons()) {
            personNames.add(person.getFullName());
        }
        // The amount is the plain sum of item prices, sponsored parts included, unlike the
        // customer amount in getStatus; e.g. items at 100 and 50 give 150 whatever is sponsored.
        BigDecimal amount = BigDecimal.ZERO;
        for (ShoppingBasketItemDTO item : content.getItems()) {
            amount = amount.add(item.getPrice().getPrice());
        }
        return new ParkedShoppingBasketDescriptor(shoppingBasket.getId(), shoppingBasket.getStatus(), shoppingBasket.getLastModifiedTimestamp(),
                shoppingBasket.getCenterKey(), content.getPersonKeys(), personNames, amount, null, content.getProductsAndQuantity(),
                shoppingBasket.getExternalID(), shoppingBasket.getVersion().getVersion(), shoppingBasket.getOrigin(), shoppingBasket.getEmployeeKey(),
                null);
    }

    private static PersonKey getPersonKey(EmployeeKey employeeKey) {
        try {
            // Goes through the employee home to the employee's person; an unknown employee becomes
            // an EJBException.
            return EmployeeUtil.getLocalHome().findByPrimaryKey(employeeKey.toFederatedIntegerKey()).getPerson().getPersonKeyAndExternalId()
                    .getPersonKey();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    /** The persons' accounts of the type that are not deleted. */
    private List<PersonWithAccountReceivableDTO> getAccounts(List<PersonTO> persons, AccountReceivableType type) {
        List<PersonWithAccountReceivableDTO> accounts = new ArrayList<>();
        for (PersonTO person : persons) {
            // One entry per account, so a person with two accounts of the type appears twice and a
            // person with none does not appear at all.
            for (AccountReceivable account : accountReceivableEntityService.getNonDeleted(person.getPersonKey(), type)) {
                accounts.add(new PersonWithAccountReceivableDTO(person, account.getAccountReceivableDTO()));
            }
        }
        return accounts;
    }
}
