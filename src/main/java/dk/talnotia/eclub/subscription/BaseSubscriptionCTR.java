/*
 * Client-side helpers that fetch subscription data from the server's SubscriptionFacade and start
 * shopping-basket flows for subscription sales and changes. Each query either calls a blocking
 * FacadeClient proxy or borrows a facade from FacadeFactory and releases it in a finally block, so
 * the borrowed facade goes back whether the call returns or throws. EJBException and some checked
 * exceptions go to the shared SystemExceptionHandler instead of being rethrown. The method then
 * returns null, or false for the boolean one. Terminating a subscription chains the server call,
 * receipt signing and an optional questionnaire save.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.gl.cr.IPaymentListener;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.cr.ShoppingBasketAction;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.questionnaire.QuestionnaireFillOutController;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Display;

public class BaseSubscriptionCTR {

    /**
     * Asks the server which products the customer can switch to from the old subscription, with
     * contract values computed from startDate and optionally for another center.
     * oldSubscriptionKey and startDate must not be null, because Guava's Optional.of rejects null.
     * A server-side EJBException is reported and the method returns null.
     */
    public static List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductDTOs(PersonKey customerKey, SubscriptionKey oldSubscriptionKey, SimpleDate startDate, Optional<CenterKey> alternateCenterKeyOpt, String campaignCode) {
        try {
            return FacadeClient.blocking(SubscriptionFacade.class).getAvailableSubscriptionProductsWithContractValueComputedFromStartDate(customerKey, Optional.of(oldSubscriptionKey),
                    alternateCenterKeyOpt, Optional.of(startDate), campaignCode);
        }
        catch (final EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        }
        return null;
    }

    public static boolean gotoShoppingBasketWithItems(FederatedIntegerKey customerKey, List<ShoppingBasketItemDTO> items, boolean autoCommit, IPaymentListener paymentListener) {
        // Builds the basket action directly from the payment listener, the items and the
        // autoCommit flag; the remaining constructor arguments are passed as null or false.
        return new ShoppingBasketAction(paymentListener, null, autoCommit, false, items, null, null).runIfValid();
    }

    /**
     * Without a payment listener, the basket is described by a ShoppingBasketActionData that also
     * carries the customer's key. The result is whatever runIfValid reports.
     */
    public static boolean gotoShoppingBasketWithItems(FederatedIntegerKey customerKey, List<ShoppingBasketItemDTO> items, boolean autoCommit) {
        final ShoppingBasketActionData actionData = new ShoppingBasketActionData();
        actionData.setItems(items);
        actionData.setAutoCommit(autoCommit);
        actionData.setPersonKey(customerKey);
        return new ShoppingBasketAction(actionData).runIfValid();
    }

    /**
     * Converts the PersonKey to its federated form before asking the facade; activeOnly limits the
     * list to active subscriptions.
     */
    public static @NonNull List<SubscriptionDTO> getExistingSubscriptions(@NonNull PersonKey customerKey, boolean activeOnly) {
        final SubscriptionFacade sf = FacadeFactory.getFacade(SubscriptionFacade.class);
        try {
            return sf.getSubscriptionsForCustomer(customerKey.toFederatedIntegerKey(), activeOnly, true);
        }
        catch (final EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        }
        finally {
            // Runs on every exit path, including after the catch block has handled an
            // EJBException.
            FacadeFactory.releaseFacade(sf);
        }
        return null;
    }

    public static SubscriptionDTO getSubscriptionDTO(FederatedIntegerKey s) {
        final SubscriptionFacade sf = FacadeFactory.getFacade(SubscriptionFacade.class);
        try {
            return sf.getSubscription(s, true);
        }
        catch (final EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        }
        finally {
            FacadeFactory.releaseFacade(sf);
        }
        return null;
    }

    /**
     *
     * @param subscriptionKey
     *            a key identifying the current or a newly created, but not yet
     *            committed subscription. Can't be null.
     * @return <code>null</code> if no sales employee could be found for this subscription
     */
    public static SimpleEmployeeDTO getSalesEmployeeDTO(FederatedIntegerKey subscriptionKey) {
        final SubscriptionFacade sf = FacadeFactory.getFacade(SubscriptionFacade.class);
        try {
            return sf.getSalesEmployee(subscriptionKey);
        }
        catch (final EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        }
        finally {
            FacadeFactory.releaseFacade(sf);
        }
        return null;
    }

    /**
     * Looks up assigned staff only when the ASSIGN_STAFF_TO_SUBSCRIPTIONS system property is set
     * for the subscription's own center. Otherwise it returns null without a server call.
     */
    public static SimplePersonDTO getAssignedStaff(FederatedIntegerKey s) {
        if (DataCache.getSystemPropertyValue(SystemPropertyKey.ASSIGN_STAFF_TO_SUBSCRIPTIONS, s.getCenterKey())) {
            return FacadeClient.blocking(SubscriptionFacade.class).getAssignedStaff(SubscriptionKey.fromFederatedIntegerKey(s));
        }
        return null;
    }

    public static LocalSubscriptionProductInterface getSubscriptionProductDTO(FederatedIntegerKey key) {
        final SubscriptionFacade sf = FacadeFactory.getFacade(SubscriptionFacade.class);
        try {
            return sf.getSubscriptionProductFromSubscriptionTypeId(key);
        }
        catch (final EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        }
        finally {
            FacadeFactory.releaseFacade(sf);
        }
        return null;
    }

    /**
     * Returns the start dates the server allows for changing this subscription, or null if the
     * facade call failed.
     */
    public static SimpleDateList getAllowedSubscriptionChangeStartDate(SubscriptionKey key) {
        final SubscriptionFacade sf = FacadeFactory.getFacade(SubscriptionFacade.class);
        try {
            return sf.getAllowedSubscriptionChangeStartDate(key);
        }
        catch (final EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        }
        finally {
            FacadeFactory.releaseFacade(sf);
        }
        return null;
    }

    /**
     * Asks the server to price a change from the existing subscription to the new product and to
     * return the basket items for it. The period and change price overrides, binding-period
     * renewal, add-ons, campaign code and recurring service are passed along. A blocked
     * accounts-receivable account is reported through the same handler as a server failure, and
     * both lead to null.
     */
    public static CreateSubscriptionPriceDTO createSubscriptionUpgradeDowngradeShopItems(PersonKey customerKey,
            FederatedIntegerKey existingSubscriptionKey, FederatedIntegerKey newSubscriptionProductKey,
            SimpleDate startDate, BigDecimal periodPriceOverride, BigDecimal changePriceOverride, boolean renewBindingPeriod,
            Collection<SubscriptionAddonCreateDTO> addons, String campaignCode,
            @Nullable SaleRecurringServiceProductDTO recurringService, boolean updateRecurringServicePrice) {
        try {
            return FacadeClient.blocking(SubscriptionFacade.class).getSubscriptionChangeBasketItems(
                    customerKey.toFederatedIntegerKey(), existingSubscriptionKey, newSubscriptionProductKey, startDate,
                    periodPriceOverride, changePriceOverride, renewBindingPeriod, addons, campaignCode, recurringService, updateRecurringServicePrice);
        }
        catch (final EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        }
        catch (final AccountReceivableIsBlockedException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        return null;
    }

    public static boolean terminateSubscription(SubscriptionDTO subscriptionDTO, SimpleDate terminateDate) {
        return terminateSubscription(subscriptionDTO, terminateDate, null);
    }

    /**
     * Terminates the subscription on the server for the current center and cash register, has the
     * user sign the resulting receipt, and then saves the questionnaire when one is given. Returns
     * true once these steps complete. An EJBException or ClientException from any step is reported
     * and yields false, and the facade is released in every case.
     */
    public static boolean terminateSubscription(SubscriptionDTO subscriptionDTO, SimpleDate terminateDate,
            EnterQuestionnairesDTO eqDTO) {
        final SubscriptionFacade sf = FacadeFactory.getFacade(SubscriptionFacade.class);
        try {
            // Course subscriptions are terminated with usage ignored (CancelUsageType.IGNORE);
            // every other type uses CHECK. getType must not return null here, since equals is
            // called on it.
            boolean courseSubscription = subscriptionDTO.getType().equals(SubscriptionTypeType.COURSE);
            CancelUsageType cancelUsage = courseSubscription ? CancelUsageType.IGNORE : CancelUsageType.CHECK;
            final SignableReceiptDTO receipt = sf
                    .terminateSubscription(DataCache.getCenter().getId(), DataCache.getShopConfiguration().getCashRegisterId(),
                            subscriptionDTO.getId(), terminateDate, TemplateLayout.RECEIPT, UserInterfaceType.CLIENT, cancelUsage, false)
                    .getReceipt();
            // The signing dialog is parented on the display's active shell, and SWT only allows
            // that lookup from the UI thread, so this method has to run there.
            SignExistingReceiptAction signReceipt = new SignExistingReceiptAction(Display.getDefault().getActiveShell(), receipt);
            signReceipt.runIfValid();

            // after the subscription is terminated, we can go ahead and save
            // the questionnaire if there is any
            if (eqDTO != null) {
                QuestionnaireFillOutController.saveQuestionnaire(eqDTO, subscriptionDTO.getOwnerKey());
            }
            return true;
        }
        catch (final EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return false;
        }
        catch (final ClientException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return false;
        }
        finally {
            FacadeFactory.releaseFacade(sf);
        }
    }

}
