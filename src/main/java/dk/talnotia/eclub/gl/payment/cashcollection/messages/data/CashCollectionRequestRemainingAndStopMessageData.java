/*
 * Produces template data for a cash collection step driven by a
 * CashCollectionStepRequestAndStopDTO, covering the subscriptions stopped and the invoices issued.
 * Only the receiver and the account summaries go to the parent; the case, reference, date,
 * agreements, member cards and token are passed as null. toTemplateData takes the parent's tree
 * and adds the step's procedure limits, a subscriptions node, an invoices node, the debt before
 * the step and the total invoiced in the step.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.messages.data;

import dk.talnotia.eclub.gl.ar.AccountReceivableTemplateData;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepRequestAndStopDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class CashCollectionRequestRemainingAndStopMessageData extends CashCollectionMessageData {
	private static final long serialVersionUID = -1571702219088254633L;
	private List<SubscriptionDTO> subscriptionsStopped;
	private List<InvoiceDTO> invoices;
	private BigDecimal debtBeforeStep;
	private CashCollectionStepRequestAndStopDTO step;

	public CashCollectionRequestRemainingAndStopMessageData(
		final PersonTO receiver,
		final CashCollectionStepRequestAndStopDTO step,
		final List<SubscriptionDTO> subscriptionsStopped,
		final List<InvoiceDTO> invoices,
		final BigDecimal debtBeforeStep,
		final List<AccountReceivableTemplateData> accountInfos) {

		// This eight-argument call reaches the parent constructor that creates an empty
		// invalid-agreement list. With the agreement null, the session id is the receiver's
		// formatted person key.
		super(receiver, null, null, null, null, null, accountInfos, null);
		this.step = step;
		this.subscriptionsStopped = subscriptionsStopped;
		this.invoices = invoices;
		this.debtBeforeStep = debtBeforeStep;

		// The checks run after the fields are set, but an exception still means no object is
		// returned to the caller.
		if (step == null) {
			throw new IllegalArgumentException("Step can not be null");
		}
		if (debtBeforeStep == null) {
			throw new IllegalArgumentException("Debt before step can not be null");
		}
	}

	@Override
	public Data toTemplateData() {
		final Data data = super.toTemplateData();
		if (step != null) {
			// Takes the count of initiated procedures, the resource key name of the step's time
			// unit and the number of units within the period.
			data.addNode("numberOfProcedures", step.getNumberOfInitiatedProcedures());
			data.addNode("numberOfProceduresUnitType", step.getTimePeriodUnit().getResourceKeyName());
			data.addNode("numberOfProceduresUnits", step.getWithinTimePeriod());
		}
		// Added even when subscriptionsStopped is null, in which case the node is empty, so
		// templates always find a subscriptions node.
		final Data subscriptions = new Data();
		if (subscriptionsStopped != null) {
			for (int i = 0; i < subscriptionsStopped.size(); i++) {
				final SubscriptionDTO subscription = subscriptionsStopped.get(i);
				subscriptions.addNode("subscription", subscription);
			}
		}
		data.addNode("subscriptions", subscriptions);
		data.addNode("debtBeforeStep", debtBeforeStep);
		// Recomputed on every call by summing the invoice totals.
		data.addNode("invoicedInThisStep", getInvoicedAmountInStep());

		// Each invoice becomes a repeated invoice child under the invoices node, which is present
		// even when the list is null.
		final Data invoicesData = new Data();
		if (invoices != null) {
			for (int i = 0; i < invoices.size(); i++) {
				final InvoiceDTO invoice = invoices.get(i);
				invoicesData.addNode("invoice", invoice);
			}
		}
		data.addNode("invoices", invoicesData);

		return data;
	}

	/**
	 * Starts from 0.0 and adds each invoice's total. For example, 20.00 plus 5.5 gives 25.50, and
	 * no invoices gives 0.0. A null total would make BigDecimal.add throw.
	 */
	public BigDecimal getInvoicedAmountInStep() {
		BigDecimal invoicedAmount = new BigDecimal("0.0");
		if (invoices != null && invoices.size() > 0) {
			for (int i = 0; i < invoices.size(); i++) {
				final InvoiceDTO invoice = invoices.get(i);
				invoicedAmount = invoicedAmount.add(invoice.getTotalAmount());
			}
		}
		return invoicedAmount;
	}

	/**
	 * Sample with one stopped subscription, one invoice and the shared test amount as the debt
	 * before the step.
	 */
	public static CashCollectionMessageData getDefaultTestInstance() {
		return new CashCollectionRequestRemainingAndStopMessageData(PersonTO.getDefaultTestInstance(),
			CashCollectionStepRequestAndStopDTO.getDefaultTestInstance(),
			Collections.singletonList(SubscriptionDTO.getDefaultTestInstance()),
			Collections.singletonList(InvoiceDTO.getDefaultTestInstance()), TestDataConstants.AMOUNT, AccountReceivableTemplateData.getTestData());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[]{
			new TestData(getDefaultTestInstance(), "Default test instance", ""),
		};
	}
}
