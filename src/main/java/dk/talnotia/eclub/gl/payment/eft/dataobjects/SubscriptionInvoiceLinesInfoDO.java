/*
 * Wraps the subscription lines of an invoice as extra outgoing information through IExtraOutInfo,
 * and holds nothing else.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import dk.talnotia.eclub.gl.payment.eft.interfaces.IExtraOutInfo;

import java.util.List;

/**
 * The subscriptions that the lines of an invoice pay for, sent with the invoice to a cash
 * collection agency.
 */
public final class SubscriptionInvoiceLinesInfoDO implements IExtraOutInfo {

	private static final long serialVersionUID = 1L;

	private final List<SubscriptionInvoiceLineDO> subscriptionInvoiceLines;

	public SubscriptionInvoiceLinesInfoDO(List<SubscriptionInvoiceLineDO> subscriptionInvoiceLines) {
		// Keeps the caller's list reference without copying, so later changes to that list show
		// through the getter.
		this.subscriptionInvoiceLines = subscriptionInvoiceLines;
	}

	public List<SubscriptionInvoiceLineDO> getSubscriptionInvoiceLines() {
		return subscriptionInvoiceLines;
	}
}
