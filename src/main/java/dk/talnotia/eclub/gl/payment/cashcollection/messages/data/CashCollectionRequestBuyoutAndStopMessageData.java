/*
 * Builds template data for a cash collection step that stops subscriptions and lists the invoices
 * raised in that step. The parent gets only the receiver and the account summaries; the case,
 * reference, date, agreements, member cards and token are all null. The class keeps its own step,
 * stopped subscriptions, invoices and the debt before the step. toTemplateData adds the step's
 * procedure limits, the subscriptions, the invoices and their summed amount to the parent's nodes.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.messages.data;

import dk.talnotia.eclub.gl.ar.AccountReceivableTemplateData;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepRequestBuyoutAndStopDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class CashCollectionRequestBuyoutAndStopMessageData extends CashCollectionMessageData {
	private List<SubscriptionDTO> subscriptionsStopped;
	private List<InvoiceDTO> invoices;
	private BigDecimal debtBeforeStep;
	private CashCollectionStepRequestBuyoutAndStopDTO step;

	public CashCollectionRequestBuyoutAndStopMessageData(
		final PersonTO receiver,
		final CashCollectionStepRequestBuyoutAndStopDTO step,
		final List<SubscriptionDTO> subscriptionsStopped,
		final List<InvoiceDTO> invoices,
		final BigDecimal debtBeforeStep,
		final List<AccountReceivableTemplateData> accountInfos) {

		// Eight arguments select the parent constructor that supplies an empty invalid-agreement
		// list. With no main agreement, getSessionId falls back to the receiver's person key.
		super(receiver, null, null, null, null, null, accountInfos, null);
		this.step = step;
		this.subscriptionsStopped = subscriptionsStopped;
		this.invoices = invoices;
		this.debtBeforeStep = debtBeforeStep;

		// Fields are assigned before these checks, but a null step or debt still throws, so no
		// instance is returned.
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
			// Three values come from the step: the count of initiated procedures, the resource key
			// of its time unit, and the number of units in the period.
			data.addNode("numberOfProcedures", step.getNumberOfInitiatedProcedures());
			data.addNode("numberOfProceduresUnitType", step.getTimePeriodUnit().getResourceKeyName());
			data.addNode("numberOfProceduresUnits", step.getWithinTimePeriod());
		}
		// The subscriptions and invoices containers are always added and stay empty when their
		// lists are null or empty, so a template can rely on both nodes existing.
		final Data subscriptions = new Data();
		if (subscriptionsStopped != null) {
			for (int i = 0; i < subscriptionsStopped.size(); i++) {
				final SubscriptionDTO subscription = subscriptionsStopped.get(i);
				// Every entry uses the name subscription, which gives one repeated node per
				// stopped subscription.
				subscriptions.addNode("subscription", subscription);
			}
		}
		data.addNode("subscriptions", subscriptions);
		data.addNode("debtBeforeStep", debtBeforeStep);
		// Computed from the invoices at call time, not stored.
		data.addNode("invoicedInThisStep", getInvoicedAmountInStep());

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
	 * Sums the invoice totals from a start of 0.0. For example, totals of 100.00 and 50.5 give
	 * 150.50, while a null or empty list gives 0.0. Each invoice needs a non-null total, because
	 * BigDecimal.add rejects null.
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
	 * Sample with one subscription, one invoice and the shared test amount as the debt before the
	 * step.
	 */
	public static CashCollectionMessageData getDefaultTestInstance() {
		return new CashCollectionRequestBuyoutAndStopMessageData(PersonTO.getDefaultTestInstance(),
			CashCollectionStepRequestBuyoutAndStopDTO.getDefaultTestInstance(),
			Collections.singletonList(SubscriptionDTO.getDefaultTestInstance()),
			Collections.singletonList(InvoiceDTO.getDefaultTestInstance()), TestDataConstants.AMOUNT, AccountReceivableTemplateData.getTestData());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[]{
			new TestData(getDefaultTestInstance(), "Default test instance", ""),
		};
	}

}
