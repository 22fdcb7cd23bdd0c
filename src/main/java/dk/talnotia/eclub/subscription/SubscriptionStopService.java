package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.Local;

/**
 * This class encapsulates the logic related to Stopping subscriptions.
 */
@Local
public interface SubscriptionStopService {

    /**
     * Stops a subscription.
     * <p/>
     * Stops the provided <i>subscription</i> per the provided <i>stopDate</i>.
     * <p/>
     * A subscription can (per abbcontract) be stopped either if it is paid for the full binding
     * period, meaning in "In Window" state, or if is "In Binding" state, and we pay out materials
     * and (optionally) buy out.
     *
     *
     * @param geo                   the center
     * @param cr                    the cash register
     * @param subscription          the subscription to stop.
     * @param stopDate              the date we stop.
     * @param includeOutstanding    whether to include outstanding amounts in the settlement
     * @param subscriptionChangeType the (explicit) reason for this stop
     * @param userInterfaceType type of user interface initiating this stop
     * @return the invoices resulting from this stop.
     * @throws ClientException                   if something was wrong on the client side.
     * @see SubscriptionChangeType
     */
    Invoice[] stopSubscription(CenterInfo geo, CashRegister cr, Subscription subscription, SimpleDate stopDate, boolean includeOutstanding, SubscriptionChangeType subscriptionChangeType, UserInterfaceType userInterfaceType) throws ClientException;

    /**
     * Stop price on a subscription. The stop price is the price to be paid if that subscription is
     * stopped at the given stop date.
     *
     * @param subscription           the subscription to stop.
     * @param stopDate               the date relevant to the stopDate.
     * @param includeDelayedPayments includeDelayedPayments
     * @param includeBuyout          whether buyout should be included.
     * @return the stop price.
     */
    SubscriptionChangePriceDTO getStopPrice(Subscription subscription, SimpleDate stopDate, boolean includeDelayedPayments, boolean includeBuyout);

    /**
     * Terminates a subscription.
     * @param geo center
     * @param cr cr
     * @param subscription subscription to be terminated
     * @param date termination date
     * @param uiType the UI invoking this
     * @param buyout whether buyout should be included.
     * @return the invoices resulting from the termination
     * @throws ClientException if something goes wrong
     */
    Invoice[] terminateSubscription(CenterInfo geo, CashRegister cr, Subscription subscription, SimpleDate date, UserInterfaceType uiType, boolean buyout) throws ClientException;
}
