package dk.talnotia.eclub.gl.payment;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link PaymentFileHandlerService}, so that the beans that inject it deploy. Not written yet: every
 * member refuses; the rules are not in the tree: the entities and rules behind them could not be worked out this
 * session.
 */
@Stateless
public class PaymentFileHandlerServiceBean implements PaymentFileHandlerService {

	@Override
	public IncomingDeliveryHandlingProgressDTO handleIncomingFile(Integer deliveryId) {
		throw new EJBException("PaymentFileHandlerService.handleIncomingFile is not written yet");
	}

	@Override
	public void handleIncomingCashCollectionFile(Integer deliveryId, boolean reverse) {
		throw new EJBException("PaymentFileHandlerService.handleIncomingCashCollectionFile is not written yet");
	}
}
