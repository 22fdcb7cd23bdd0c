/*
 * Sells a subscription period line by creating its period part and moving the subscription's
 * billing date, with nothing to undo on credit. sell casts the line's product info to
 * SubscriptionPeriodPartInfoTO and scans the sale's earlier sales infos for a subscription. It
 * loads that subscription through SubscriptionService and creates the part through
 * SubscriptionPeriodPartEntityService. It then writes the part's key back into the line's info and
 * moves the billed-until date forward to the interval's end. Both services are given once to the
 * constructor and shared by every call.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.payment.PaymentsCollection;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.ProductSalesInterface;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ar.SubscriptionSalesInfoDTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.EJBException;

/**
 * Sales hook for a period paid up front with a new subscription ({@link SubscriptionPeriodPartInfoTO} without a period
 * part yet, as the sale's basket makes it): selling the line gives the subscription sold before it on the invoice (the
 * last {@link SubscriptionSalesInfoDTO} of the sale) a period part of the line's type and interval, linked to the line,
 * and bills the subscription up to the end of that interval; without a subscription sold before it, the subscription
 * the period names (a period of a subscription already sold) gets it. The line gets no sales info of its own. A period
 * with neither subscription, or without its interval, refuses: every maker of such a line (SubscriptionSalesServiceBean,
 * SubscriptionInvoiceServiceBean, SubscriptionSalesFacadeBean) gives both.
 */
public class SubscriptionPeriodPartSalesInterface implements ProductSalesInterface {

	private final SubscriptionService subscriptionService;
	private final SubscriptionPeriodPartEntityService subscriptionPeriodPartEntityService;

	public SubscriptionPeriodPartSalesInterface(SubscriptionService subscriptionService, SubscriptionPeriodPartEntityService subscriptionPeriodPartEntityService) {
		this.subscriptionService = subscriptionService;
		this.subscriptionPeriodPartEntityService = subscriptionPeriodPartEntityService;
	}

	@Override
	public SalesInfoTO sell(InvoiceLine invoiceLine, CashRegister cashRegister, Product product, FederatedIntegerKey employeeKey, FederatedIntegerKey accountKey,
			List<SalesInfoTO> salesInfos, Optional<PaymentsCollection> payments) throws ClientException {
		// A line whose product info is of another type fails here with a ClassCastException.
		SubscriptionPeriodPartInfoTO info = (SubscriptionPeriodPartInfoTO) invoiceLine.getProductInfoTO();
		SubscriptionSalesInfoDTO sold = null;
		// The loop never stops early, so the last subscription sales info wins. For infos
		// subscription A, fee, subscription B, the part goes to B.
		for (SalesInfoTO salesInfo : salesInfos) {
			if (salesInfo instanceof SubscriptionSalesInfoDTO) {
				sold = (SubscriptionSalesInfoDTO) salesInfo;
			}
		}
		// The interval is needed in every case, because both the part and the new billed-until
		// date come from it. The key is needed only when no subscription was sold before.
		if ((sold == null && info.getSubscriptionPK() == null) || info.getInterval() == null) {
			throw new EJBException("SalesPerformerService: the sale of a subscription period without its subscription and interval is not written yet");
		}
		// A subscription sold earlier in the sale takes precedence, even when the info also
		// carries its own subscription key.
		Subscription subscription = subscriptionService.getSubscriptionForKey(sold != null ? sold.getSubscriptionKey()
				: SubscriptionKey.of(info.getSubscriptionPK()));
		// Without a sync date the part syncs on the interval's first day. For an interval from day
		// 1 to day 31 with no sync date, sync is day 1.
		SimpleDate sync = info.getSyncDate() != null ? info.getSyncDate() : info.getInterval().getFromDate();
		SubscriptionPeriodPart part = subscriptionPeriodPartEntityService.create(subscription, info.getType(), info.getInterval(), sync, invoiceLine,
				info.getProratedPeriodSessions());
		// The new part's key goes back into the invoice line's product info, so the line and the
		// part refer to each other once the sale is done.
		info.setSubscriptionPeriodPartKey(part.getKey());
		SimpleDate to = info.getInterval().getToDate();
		// Billed-until only moves forward. If the subscription is billed until day 15 of the next
		// month and the interval ends on day 31 of this one, day 15 stays. If it is null or
		// earlier, it becomes day 31.
		if (subscription.getBilledUntilDate() == null || subscription.getBilledUntilDate().before(to)) {
			subscription.setBilledUntilDate(to);
		}
		return null;
	}

	/**
	 * Leaves the subscription as it is, as the period and admin fee lines' cancel does: a credited subscription is
	 * ended by its own regret or stop.
	 */
	@Override
	public void cancel(CreditLine creditLine, CashRegister cashRegister, Invoice invoice) throws ClientException {
	}
}
