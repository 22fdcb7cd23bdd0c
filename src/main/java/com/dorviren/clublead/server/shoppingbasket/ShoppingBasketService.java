/*
 * Local contract for the life of a ShoppingBasket: creation or lookup, content changes, then
 * parking, a payment session or a direct sale on a person's account. The status follows those
 * steps: ACTIVE while the basket is edited, then PARKED, FINALIZED once payment starts, PAID after
 * a sale, and DELETED when removed. Every change goes through the basket's session and marks the
 * basket modified.
 */
package com.dorviren.clublead.server.shoppingbasket;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;
import com.dorviren.clublead.server.subscription.SubscriptionChangeInfoDTO;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.PaymentSessionCreateDTO;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProgramBasketItemAccessInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemToAddDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;
import dk.talnotia.eclub.gl.ic.ShoppingBasketStatusVO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

/**
 * Shopping baskets of front desks, kiosks, web shops, the staff app and API callers: creating and
 * finding them, changing their items, parking, payment sessions and selling their content.
 */
@Local
public interface ShoppingBasketService {

    // --- creating and finding baskets

    ShoppingBasket createShoppingBasketForFrontDesk(FederatedIntegerKey clientKey, FederatedIntegerKey employeeKey);

    /** @param employeeKey the selling employee; null for anonymous web sales */
    ShoppingBasket createShoppingBasketForWeb(int center, FederatedIntegerKey employeeKey);

    /**
     * Like the web basket: no client key and CLIENT origin.
     */
    ShoppingBasket createShoppingBasketForAPI(int center, FederatedIntegerKey employeeKey);

    /**
     * Also a basket without a client key and with CLIENT origin.
     */
    ShoppingBasket createShoppingBasketForApplyStep(int center, FederatedIntegerKey employeeKey);

    /** The active basket of the client's front desk for the employee; a new one when there is none. */
    ShoppingBasket getShoppingBasketForFrontDesk(FederatedIntegerKey clientKey, FederatedIntegerKey employeeKey);

    /** The employee's active staff app basket in the center; null when there is none. */
    ShoppingBasket getShoppingBasketForDorvirenGo(FederatedIntegerKey employeeKey, Integer centerId);

    /** Whether the basket can still be used (not expired, not removed). */
    boolean isShoppingBasketValid(ShoppingBasket shoppingBasket);

    /**
     * Only marks the basket DELETED; the row is kept.
     */
    void remove(ShoppingBasket shoppingBasket);

    /**
     * Does nothing unless the referenced basket exists and is ACTIVE, so parked or paid baskets
     * stay as they are.
     */
    void removeShoppingBasketIfActive(ShoppingBasketReference shoppingBasketReference);

    // --- content

    void addItem(ShoppingBasket shoppingBasket, ShoppingBasketItemToAddDTO item, String campaignCode);

    /**
     * Each item is priced for its person, or anonymously in its product's center; a non-empty
     * campaign code is then added once.
     */
    void addItems(ShoppingBasket shoppingBasket, List<ShoppingBasketItemToAddDTO> items, String campaignCode);

    /** Adds the items in a tin of their own, together with the products of their bundles. */
    void addItemsAlongWithBundleProductsInSeparateTin(ShoppingBasket shoppingBasket, Collection<ShoppingBasketItemDTO> items);

    /**
     * Items are stored as given, prices included; nothing is repriced.
     */
    void addItemsInSeparateTin(ShoppingBasket shoppingBasket, Collection<ShoppingBasketItemDTO> items);

    /**
     * Replaces any change info already in the basket's session; getStatus returns it.
     */
    void addSubscriptionChangeInfo(ShoppingBasket shoppingBasket, SubscriptionChangeInfoDTO changeInfo);

    /**
     * Removes only the item; its tentative bookings need a call to
     * cancelTentativeBookingsAfterItemIsRemoved with the removed item.
     */
    void removeItem(ShoppingBasket shoppingBasket, ShoppingBasketItemKey itemKey, UserInterfaceType userInterfaceType);

    /** Cancels the tentative bookings made for a removed item. */
    void cancelTentativeBookingsAfterItemIsRemoved(ShoppingBasketItemDTO item, UserInterfaceType userInterfaceType) throws dk.talnotia.eclub.util.ClientException;

    /**
     * Reprices the item for the new quantity unless its price is fixed; an unknown item key fails
     * with EJBException.
     */
    void updateQuantity(ShoppingBasket shoppingBasket, ShoppingBasketItemKey itemKey, int quantity);

    /**
     * Only the product info changes; price and quantity stay.
     */
    void updateProductInfo(ShoppingBasket shoppingBasket, ShoppingBasketItemKey itemKey, ProductInfoTO productInfo);

    /**
     * Gives the person to every item that has none; items already tied to a person keep theirs,
     * and prices are not recomputed.
     */
    void setPerson(ShoppingBasket shoppingBasket, FederatedIntegerKey personKey);

    void removePerson(ShoppingBasket shoppingBasket, FederatedIntegerKey personKey);

    /**
     * Null or empty codes are ignored.
     */
    void setCampaignCode(ShoppingBasket shoppingBasket, String campaignCode);

    Collection<ShoppingBasketItemDTO> getAllItems(ShoppingBasket shoppingBasket);

    boolean isEmpty(ShoppingBasket shoppingBasket);

    /** Items, totals and state, with prices as stored. */
    ShoppingBasketStatusVO getStatus(ShoppingBasket shoppingBasket);

    /** Items, totals and state, with prices recalculated first. */
    ShoppingBasketStatusVO getStatusWithPriceUpdate(ShoppingBasket shoppingBasket);

    /**
     * Resolved from the basket's center id on each call.
     */
    CenterInfo getCenter(ShoppingBasket shoppingBasket);

    /**
     * The register key held in the basket's session, else one built from the center and the
     * register id, else null.
     */
    FederatedIntegerKey getCashRegisterKey(ShoppingBasket shoppingBasket);

    /** The person who pays the basket; null when none is chosen. */
    PersonKey getDesignatedPayerPersonKey(ShoppingBasket shoppingBasket);

    /**
     * Items whose clip card carries course access, each with its item key; empty for an unknown
     * basket.
     */
    List<ProgramBasketItemAccessInfoTO> getCourseAccessInfoInShoppingBasket(ShoppingBasketKey shoppingBasketKey);

    List<ProgramBasketItemAccessInfoTO> getCampAccessInfoInShoppingBasket(ShoppingBasketKey shoppingBasketKey);

    // --- sales employee, cash register, checks

    void overrideCashRegisterAndEmployeeKey(ShoppingBasket shoppingBasket, FederatedIntegerKey cashRegisterKey, EmployeeKey employeeKey);

    /**
     * The stored seller override is used by the commission check and by invoices; null removes it.
     */
    void updateSellOnBehalfOfEmployee(ShoppingBasket shoppingBasket, EmployeeKey salesEmployeeKey);

    void clearSellOnBehalfOfEmployee(ShoppingBasket shoppingBasket);

    void clearCommissionability(ShoppingBasket shoppingBasket);

    /**
     * Checks the commissionable items' products for the seller: the overridden sales employee,
     * else the basket's employee.
     */
    void checkCommissionableSaleAllowed(ShoppingBasket shoppingBasket);

    /** Checks the basket's constraints (age, restrictions, required persons) before payment. */
    void checkConstraints(ShoppingBasket shoppingBasket) throws dk.talnotia.eclub.util.ClientException;

    /** Checks that the persons to create in the sale have the fields the payment method needs. */
    void verifyPersonCreationFields(ShoppingBasket shoppingBasket, ConfigurablePaymentMethodDTO method) throws dk.talnotia.eclub.util.ClientException;

    /**
     * True when the center has a web sale cash register.
     */
    boolean isWebCashRegisterConfigured(CenterKey centerKey);

    /** Locks the basket for payment: no more changes, invoices prepared for the register type. */
    void finalizeShoppingBasket(ShoppingBasket shoppingBasket, CashRegisterType cashRegisterType, CreditCardPaymentMethod creditCardPaymentMethod);

    /**
     * The invoice already linked to a sold basket, else one newly built from the current items;
     * always exactly one.
     */
    Collection<Invoice> getCreatedInvoices(ShoppingBasket shoppingBasket, CashRegisterType cashRegisterType,
            CreditCardPaymentMethod creditCardPaymentMethod);

    // --- parking

    ParkedShoppingBasketDescriptor park(ShoppingBasket shoppingBasket);

    /**
     * Sets PARKED without the parking validation that park runs, and returns no descriptor.
     */
    void parkForAPI(ShoppingBasketKey shoppingBasketKey);

    void unpark(ShoppingBasket shoppingBasket);

    /**
     * Every parked basket of the center, without a size limit.
     */
    List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptors(CenterKey centerKey) throws dk.talnotia.eclub.util.ClientException;

    List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptorsIncludingDorvirenGo(CenterKey centerKey) throws dk.talnotia.eclub.util.ClientException;

    List<ParkedShoppingBasketDescriptor> getParkedAndWaitingForPaymentShoppingBasketDescriptors(CenterKey centerKey);

    List<ParkedShoppingBasketDescriptor> getParkedAndWaitingForPaymentShoppingBasketDescriptorsIncludingDorvirenGo(CenterKey centerKey);

    /**
     * At most maxElements descriptors of the employee's staff app baskets in the center.
     */
    List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptorsForDorvirenGo(FederatedIntegerKey employeeKey, Integer centerId,
            int maxElements);

    /**
     * Staff app baskets of every employee in the center, at most maxElements.
     */
    List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptorsForDorvirenGoAllEmployees(Integer centerId, int maxElements);

    List<ParkedShoppingBasketDescriptor> getWaitingForPaymentShoppingBasketDescriptorsForDorvirenGo(FederatedIntegerKey employeeKey,
            Integer centerId, int maxElements);

    List<ParkedShoppingBasketDescriptor> getPaidShoppingBasketDescriptorsForDorvirenGo(FederatedIntegerKey employeeKey, Integer centerId,
            int maxElements);

    /** Tells the clients of the center to reload their parked basket lists. */
    void sendFlushForClientParkedShoppingBasketCache(CenterKey centerKey);

    // --- payment

    PaymentSessionCreateDTO createPaymentSession(ShoppingBasket shoppingBasket);

    /**
     * A non-null register key replaces the basket's register before the session is created.
     */
    PaymentSessionCreateDTO createPaymentSession(ShoppingBasket shoppingBasket, boolean staffApp, FederatedIntegerKey cashRegisterKey);

    /**
     * The session stored by the last createPaymentSession; null when none was made or once it is
     * cancelled.
     */
    PaymentSessionCreateDTO getPaymentSession(ShoppingBasket shoppingBasket);

    boolean isPaymentSessionStarted(ShoppingBasket shoppingBasket);

    /**
     * Drops the stored session and returns the basket to ACTIVE.
     */
    void cancelPaymentSession(ShoppingBasket shoppingBasket);

    /** Starts a payment through an external payment method and returns the basket waiting for it. */
    ShoppingBasket startExternalPaymentSession(ShoppingBasketKey shoppingBasketKey, int configurablePaymentMethodId);

    /**
     * Finalizes the basket behind the payment session; an unknown session, or one without a
     * basket, is ignored.
     */
    void setToWaitForPayment(PaymentSessionKey paymentSessionKey);

    /**
     * False when the session or its basket cannot be found.
     */
    boolean isShoppingBasketPaid(PaymentSessionKey paymentSessionKey);

    /**
     * Copies the session's register id onto its basket when both exist.
     */
    void updateReferredCashRegister(PaymentSessionKey paymentSessionKey);

    /** Releases the baskets waiting for payment on the cash register (when it is closed). */
    void removeCashRegisterFromWaitingPayment(CashRegisterKey cashRegisterKey);

    // --- selling

    List<SalesInfoTO> sellOnCashAccount(ShoppingBasket shoppingBasket);

    /**
     * With a person key, items without a person are first given to that person; the basket is PAID
     * afterwards.
     */
    List<SalesInfoTO> sellOnCashAccount(ShoppingBasket shoppingBasket, FederatedIntegerKey personKey);

    /**
     * As the cash account sale, but on the person's payment account.
     */
    List<SalesInfoTO> sellOnPaymentAccount(ShoppingBasket shoppingBasket);

    List<SalesInfoTO> sellOnPaymentAccount(ShoppingBasket shoppingBasket, FederatedIntegerKey personKey);
}
