package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean for {@link SubscriptionStopService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class SubscriptionStopServiceBean implements SubscriptionStopService {

	@Override
	public Invoice[] stopSubscription(CenterInfo geo, CashRegister cr, Subscription subscription, SimpleDate stopDate, boolean includeOutstanding, SubscriptionChangeType subscriptionChangeType, UserInterfaceType userInterfaceType) throws ClientException {
		throw new EJBException("SubscriptionStopService.stopSubscription is not written yet");
	}

	@Override
	public SubscriptionChangePriceDTO getStopPrice(Subscription subscription, SimpleDate stopDate, boolean includeDelayedPayments, boolean includeBuyout) {
		throw new EJBException("SubscriptionStopService.getStopPrice is not written yet");
	}

	@Override
	public Invoice[] terminateSubscription(CenterInfo geo, CashRegister cr, Subscription subscription, SimpleDate date, UserInterfaceType uiType, boolean buyout) throws ClientException {
		throw new EJBException("SubscriptionStopService.terminateSubscription is not written yet");
	}

}
