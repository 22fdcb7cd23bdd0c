/*
 * Remote EJB interface through which clients work with shopping baskets: finding parked, waiting
 * or paid baskets by center or by resource, creating baskets for the front desk, web or API,
 * changing items, person, campaign code and employee, and then ending a basket by selling it on a
 * payment or cash account, through a payment session, or by removing it. Baskets are addressed in
 * two ways, by ShoppingBasketReference in the front desk and web methods and by ShoppingBasketKey
 * in the API and background-payment methods. Most changing calls return a ShoppingBasketStatusVO,
 * so the caller gets the basket's new state back from the same call.
 */
package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;
import com.dorviren.clublead.gl.cr.ShoppingSessionNotFoundException;
import com.dorviren.clublead.server.product.addon.ShoppingBasketStatusException;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasket;
import com.dorviren.clublead.server.subscription.SubscriptionChangeInfoDTO;
import com.dorviren.payment.ShoppingBasketAlreadyPaidException;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.RegisterPaymentResultDTO;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.payment.CreatedPaymentSessionReference;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.NoSuchShoppingBasketException;
import dk.talnotia.eclub.gl.ic.PaymentSessionCreateDTO;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProgramBasketItemAccessInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemToAddDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;
import dk.talnotia.eclub.gl.ic.ShoppingBasketStatusVO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketVersionMismatchException;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * A shopping basket is an entity that collects all the items you have bought 
 * during a visit.  Items include various products, including the right 
 * to attend an event, lend an item or use the equipment for an hour, etc.  
 * This
 * shooping basket set aside when the user goes into the food court.  Then,
 * when your got to the cash register, your basket is reanimated.  You can 
 * then purchase the products in the basket.  This can be done as a cash 
 * sale or can be booked on your account.
 *
 */
@Remote
public interface ShoppingBasketFacade  {

    /**
     * Takes only a center key and declares no checked exception; the overload further down also
     * takes an employee key.
     */
    public List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptors(CenterKey centerKey);

    /**
     * Unlike the plain parked lookup, this variant and its Dorviren Go counterpart declare
     * ClientException, so callers must handle it.
     */
    public List<ParkedShoppingBasketDescriptor> getParkedAndWaitingForPaymentShoppingBasketDescriptors(
            CenterKey centerKey) throws ClientException;

    public List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptorsIncludingDorvirenGo(
            CenterKey centerKey);

    public List<ParkedShoppingBasketDescriptor> getParkedAndWaitingForPaymentShoppingBasketDescriptorsIncludingDorvirenGo(
            CenterKey centerKey) throws ClientException;

    public List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptors(CenterKey centerKey,
            FederatedIntegerKey employeeKey);

    /**
     * Takes no arguments, unlike createShoppingBasketForFrontDesk, which needs the employee and
     * cash register keys.
     */
    public ShoppingBasketReference getShoppingBasketReferenceForFrontDesk();

    @Nullable
    public ShoppingBasket getShoppingBasketForDorvirenGo(Integer shoppingBasketId);

    /**
     * The four Dorviren Go descriptor queries that follow share the same (resourceId, open)
     * parameters and each declares ClientException.
     */
    public List<ParkedShoppingBasketDescriptor> getPaidShoppingBasketDescriptorsForDorvirenGo(Integer resourceId,
            int open) throws ClientException;
    
    public List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptorsForDorvirenGo(Integer resourceId,
            int open) throws ClientException;

    public List<ParkedShoppingBasketDescriptor> getParkedShoppingBasketDescriptorsForDorvirenGoAllEmployees(Integer resourceId,
            int open) throws ClientException;

    public List<ParkedShoppingBasketDescriptor> getWaitingForPaymentShoppingBasketDescriptorsForDorvirenGo(Integer resourceId,
            int open) throws ClientException;

    public ShoppingBasketReference createShoppingBasketForFrontDesk(FederatedIntegerKey employeeKey, FederatedIntegerKey cashRegisterKey);

    /**
     * The web and API creators each take an int prefix. The API form returns a ShoppingBasketKey
     * rather than a reference, matching the key-based API methods below.
     */
    public ShoppingBasketReference createShoppingBasketReferenceForWeb(int prefixForWeb,
            FederatedIntegerKey key);

    public ShoppingBasketKey createShoppingBasketForAPI(int prefixForAPI) throws ClientException;

    /**
     * The single-item and list forms both carry a campaign code id string and both return the
     * updated status.
     */
    public ShoppingBasketStatusVO addItem(ShoppingBasketReference shoppingBasketRef, 
            ShoppingBasketItemToAddDTO item, String campaignCodeId) throws ClientException;

    public ShoppingBasketStatusVO addItems(ShoppingBasketReference shoppingBasketRef,
            List<ShoppingBasketItemToAddDTO> items,
            String campaignCodeId) throws ClientException;

    /**
     * Addresses one line by its ShoppingBasketItemKey and sets its quantity to the given int.
     */
    public ShoppingBasketStatusVO updateQuantity(ShoppingBasketReference shoppingBasketRef,
            ShoppingBasketItemKey itemKey, int quantity) throws ClientException;

    /**
     * Takes already-built ShoppingBasketItemDTOs rather than ShoppingBasketItemToAddDTOs.
     */
    public ShoppingBasketStatusVO addItemsInSeparateTin(ShoppingBasketReference shoppingBasketRef,
            Collection<ShoppingBasketItemDTO> items) throws ClientException;

    public ShoppingBasketStatusVO removePerson(ShoppingBasketReference shoppingBasketRef,
            FederatedIntegerKey personKey) throws ClientException;
    
    public ShoppingBasketStatusVO setPerson(ShoppingBasketReference shoppingBasketRef,
                                       FederatedIntegerKey personKey) throws ClientException;

    /**
     * Needs the UserInterfaceType as well as the item key; the key-based API variant further down
     * takes no interface type.
     */
    public ShoppingBasketStatusVO removeItem(ShoppingBasketReference shoppingBasketRef,
            ShoppingBasketItemKey itemKey, UserInterfaceType userInterface) throws ClientException;

    /**
     * Returns nothing and takes a collection of removed item DTOs together with a
     * UserInterfaceType, the same kind of value removeItem receives.
     */
    public void cancelTentativeBookingsAfterItemsAreRemoved(Collection<ShoppingBasketItemDTO> removedItems,
            UserInterfaceType userInterfaceType) throws ClientException;
    
    public ShoppingBasketStatusVO removeItemForAPI(ShoppingBasketKey shoppingBasketRef,
            @NonNull ShoppingBasketItemKey itemKey) throws ClientException, ObjectNotFoundException;

    public Collection<ShoppingBasketItemDTO> getAllItems(ShoppingBasketReference shoppingBasketRef)
            throws ClientException;

    /**
     * Declares four specific exceptions instead of ClientException, so callers can tell a missing
     * basket, a version mismatch, an already paid basket and a status problem apart.
     */
    public boolean isEmpty(ShoppingBasketReference shoppingBasketRef)
            throws NoSuchShoppingBasketException, ShoppingBasketVersionMismatchException,
            ShoppingBasketAlreadyPaidException, ShoppingBasketStatusException;

    public Collection<SalesInfoTO> sellOnPaymentAccount(ShoppingBasketReference shoppingBasketRef)
            throws ClientException;

    /**
     * Sells the items in the basket on the payment account of the person or 
     * customer that was passed to this overload of the method as part of the 
     * second argument.
     * <p/>
     * If you want to sell using the payment account of the person belonging to
     * this basket instead, call the overload of this method that takes only 
     * the first argument of type ShoppingBasketReference.
     * 
     * @param shoppingBasketRef The reference to the shopping basket to sell
     * @param key The key to the person or customer on whose payment account 
     * the basket should be sold
     * @return The created SalesInfoTO objects that represent the basket
     * @throws ClientException
     */
    public Collection<SalesInfoTO> sellOnPaymentAccount(ShoppingBasketReference shoppingBasketRef,
                                                        FederatedIntegerKey key)
            throws ClientException;

    public CreatedPaymentSessionReference createPaymentSession(ShoppingBasketReference shoppingBasketRef)
            throws ClientException;

    public PaymentSessionCreateDTO getPaymentSessionCreateDTO(ShoppingBasketReference shoppingBasketRef)
            throws ClientException;

    /**
     * Boolean query on the same reference; it declares ClientException like the other
     * payment-session calls.
     */
    public boolean isPaymentSessionStarted(ShoppingBasketReference shoppingBasketRef)
            throws ClientException;

    /**
     * Returns the cash register key as a FederatedIntegerKey, the same key type that
     * createShoppingBasketForFrontDesk and overrideCashRegisterAndEmployeeKey accept.
     */
    public FederatedIntegerKey getCashRegisterKey(ShoppingBasketReference shoppingBasketRef)
            throws ClientException;
    
    /**
     * The two status reads have identical parameters and return types and differ only by name.
     */
    public ShoppingBasketStatusVO getStatus(ShoppingBasketReference shoppingBasketRef) throws ClientException;
    public ShoppingBasketStatusVO getStatusWithoutPriceUpdate(ShoppingBasketReference shoppingBasketRef) throws ClientException;

    public void checkConstraints(ShoppingBasketReference shoppingBasketRef) 
            throws ClientException;

    /**
     * Returns the basket's CenterInfo, as opposed to the CenterKey that the descriptor queries
     * take.
     */
    public CenterInfo getCenter(ShoppingBasketReference shoppingBasketRef) throws ClientException;

    public void remove(ShoppingBasketReference shoppingBasketRef) throws ClientException;
    
    public void removeShoppingBasketIfActive(ShoppingBasketReference shoppingBasketRef) throws ClientException;

    // API
    public void removeForAPI(@NonNull ShoppingBasketKey shoppingBasketRef, boolean hasShoppingBasketTenders) throws ClientException;

    /**
     * Unlike most changing calls here, which return ShoppingBasketStatusVO, this returns a
     * ShoppingBasketReference.
     */
    public ShoppingBasketReference overrideCashRegisterAndEmployeeKey(ShoppingBasketReference shoppingBasketRef,
                                                                      FederatedIntegerKey cashRegisterKey,
                                                                      FederatedIntegerKey employeeKey)
            throws ClientException;

    /**
     * The reference must not be null, and the updated status is returned.
     */
    public ShoppingBasketStatusVO cancelPaymentSession(@NonNull ShoppingBasketReference shoppingBasketRef) throws ClientException;

    /**
     * The reference form returns a ParkedShoppingBasketDescriptor, the type the parked lookups
     * list, while parkForAPI returns a status value.
     */
    public ParkedShoppingBasketDescriptor park(ShoppingBasketReference basketRef) throws ClientException;

    public ShoppingBasketStatusVO parkForAPI(ShoppingBasketKey shoppingBasketRef)
            throws ClientException, ObjectNotFoundException;

    public ShoppingBasketStatusVO unpark(ShoppingBasketReference shoppingBasketRef)
            throws ClientException;
    
    /**
     * The cash-account overloads have the same shape as the payment-account ones: the basket
     * alone, or the basket plus a FederatedIntegerKey.
     */
    public Collection<SalesInfoTO> sellOnCashAccount(ShoppingBasketReference shoppingBasketRef) throws ClientException;

    public Collection<SalesInfoTO> sellOnCashAccount(ShoppingBasketReference shoppingBasketRef, FederatedIntegerKey key) throws ClientException;

    public RegisterPaymentResultDTO registerPaymentByAccount(ShoppingBasketKey shoppingBasketRef, PaymentInformation paymentInfo, @Nullable PersonKey personRef) throws ClientException, ObjectNotFoundException;

    public ShoppingBasketStatusVO setCampaignCode(ShoppingBasketReference shoppingBasketRef, String campaignCode) throws ClientException;

    /**
     * Takes a descriptor as returned by park or the parked lookups, and declares only
     * ShoppingSessionNotFoundException.
     */
    public void removeParkedSession(ParkedShoppingBasketDescriptor parkedBasket) throws ShoppingSessionNotFoundException;

    /**
     * Sets an EmployeeKey on the basket; clearSellOnBehalfOfEmployee takes only the reference.
     */
    public ShoppingBasketStatusVO updateSellOnBehalfOfEmployee(ShoppingBasketReference shoppingBasketRef,
            EmployeeKey employeeKey) throws ClientException;

    public ShoppingBasketStatusVO clearSellOnBehalfOfEmployee(ShoppingBasketReference shoppingBasketRef)
            throws ClientException;

    /**
     * Changes one line's ProductInfoTO, addressed by its item key.
     */
    public ShoppingBasketStatusVO updateProductInfo(ShoppingBasketReference shoppingBasketRef, ShoppingBasketItemKey itemKey, ProductInfoTO productInfo) throws ClientException;

    public ShoppingBasketStatusVO clearCommissionability(ShoppingBasketReference shoppingBasketRef) throws ClientException;

    public ShoppingBasketStatusVO getShoppingBasketForAPI(ShoppingBasketKey shoppingBasketRef)
            throws ObjectNotFoundException, ClientException;

    public RegisterPaymentResultDTO registerPayment(ShoppingBasketKey shoppingBasketKey, PaymentInformation paymentInformation, @Nullable PersonKey customerKey) throws ClientException, ObjectNotFoundException;

    public ShoppingBasketStatusVO setCampaignCodeForAPI(ShoppingBasketKey shoppingBasketKey, String code)
            throws ClientException, ObjectNotFoundException;

    public void setToWaitForPaymentInBackground(@NonNull PaymentSessionKey paymentSessionKey) throws ClientException;

    /**
     * Reports a missing basket as NoSuchShoppingBasketException instead of ClientException.
     */
    public boolean isShoppingBasketPaid(@NonNull PaymentSessionKey paymentSessionKey) throws NoSuchShoppingBasketException;

    public ShoppingBasketStatusVO lockShoppingBasketForAPI(@NonNull ShoppingBasketKey shoppingBasketKey)
            throws ClientException, ObjectNotFoundException;


    @NonNull
    public Map<ShoppingBasketItemKey, String> getExternalLineIds(@NonNull ShoppingBasketKey shoppingBasketKey)
            throws ClientException;

    public void updateReferredCashRegister(@NonNull PaymentSessionKey paymentSessionKey)
            throws NoSuchShoppingBasketException;

    /**
     * Basket-key based lookup that declares only NoSuchShoppingBasketException.
     */
    public List<ProgramBasketItemAccessInfoTO> getCourseAccessInfoInShoppingBasket(ShoppingBasketKey shoppingBasketKey)
            throws NoSuchShoppingBasketException;

    /**
     * Start embedded payment session
     *
     * @param timeout frequency of polling in seconds
     */
    @NonNull
    public ShoppingBasketStatusVO startExternalPaymentSession(@NonNull ShoppingBasketKey shoppingBasketKey,
                                                              int timeout) throws ClientException;

    /**
     * Same return type as createPaymentSession, but the cash register key may be null.
     */
    public CreatedPaymentSessionReference createPaymentSessionDorvirenGo(ShoppingBasketReference shoppingBasketRef,
            @Nullable FederatedIntegerKey cashRegisterKey) throws ClientException;

    /**
     * Attaches a SubscriptionChangeInfoDTO to the basket, addressed by key, and returns the
     * updated status.
     */
    public ShoppingBasketStatusVO addSubscriptionChangeInfo(
            ShoppingBasketKey basketRef,
            SubscriptionChangeInfoDTO subscriptionChangeInfo
    ) throws ClientException;

    /**
     * Has no explicit modifier, but interface methods are implicitly public, so it is as visible
     * as the others. It is the key-based counterpart of lockShoppingBasketForAPI.
     */
    ShoppingBasketStatusVO lockShoppingBasketForFrontdesk(@NonNull ShoppingBasketKey shoppingBasketRef)
            throws ClientException, ObjectNotFoundException;
}
