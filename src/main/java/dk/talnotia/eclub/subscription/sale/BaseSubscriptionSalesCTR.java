/*
 * Static helpers that borrow a server facade from FacadeFactory, make one call on it, and release
 * it in a finally block, so the facade is returned whether the call succeeds or throws. An
 * EJBException is passed to the shared SystemExceptionHandler and turns into a null result. The
 * termination-date lookup does the same with ClientException, so callers must be ready for null.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionSalesFacade;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

public class BaseSubscriptionSalesCTR {

    /**
     * includeBinding is passed through unchanged and the third argument is always false. Only the
     * first date in the collection's iteration order is used, and its last paying date is
     * returned.
     */
    public static SimpleDate getFirstPossibleTerminationDate(final FederatedIntegerKey subscriptionId, final boolean includeBinding) {
        final SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
        try {
            final Collection<TerminationDate> possibleTerminationDates = facade.getPossibleTerminationDates(subscriptionId,
                    includeBinding, false);
            final TerminationDate dateDTO = possibleTerminationDates.iterator().next();
            return dateDTO.getLastPayingDate();
        } catch (final EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } catch (final ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally {
            // This runs after either return, including the null returns from the catch blocks, so
            // the facade is released exactly once per call.
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Only EJBException is turned into null here. A ClientException from the server reaches the
     * caller through the throws clause.
     */
    public static List<ShoppingBasketItemDTO> getShoppingBasketItems(final List<NewSubscriptionDTO> newSubscriptionDTOs,
        final Map<ProductKey, InstallmentPlanSubscriptionPaymentSettingDTO> installmentPlansMap) throws ClientException {
        final SubscriptionSalesFacade facade = FacadeFactory.getFacade(SubscriptionSalesFacade.class);
        try {
            return facade.getShoppingBasketItems(newSubscriptionDTOs, installmentPlansMap);
        } catch (final EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

}
