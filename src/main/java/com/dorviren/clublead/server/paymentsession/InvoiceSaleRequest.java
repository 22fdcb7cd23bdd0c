/*
 * Wraps an invoice that is sold when the session commits. Before the commit it reports the
 * invoice's totals. commitAnonymous or commitCustomer sell the invoice through the
 * SalesPerformerService found by lookup. After that, the sold invoice and a copy of its sales
 * infos take the place of the originals in getInvoice and getSalesInfos.
 */
package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.SaleTarget;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.payment.PaymentRequestType;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionRequest;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The request of a payment session to pay an invoice of goods and services (a shopping basket's): it asks for the
 * invoice's total and VAT. Committed, the invoice is sold ({@link SalesPerformerService}) at the cash register,
 * anonymously or on the payer's account receivable, and the request keeps the sold invoice and its sales infos.
 */
public class InvoiceSaleRequest implements PaymentSessionRequest {

	private static final long serialVersionUID = 1L;

	private final Invoice invoice;
	private Invoice soldInvoice;
	private List<SalesInfoTO> salesInfos = new ArrayList<>();

	public InvoiceSaleRequest(Invoice invoice) {
		this.invoice = invoice;
	}

	/**
	 * The invoice to sell; once committed, the invoice sold.
	 */
	public Invoice getInvoice() {
		return soldInvoice != null ? soldInvoice : invoice;
	}

	public boolean isCommitted() {
		// Depends only on soldInvoice, which only a commit that succeeds sets.
		return soldInvoice != null;
	}

	@Override
	public BigDecimal getAmount() {
		// Uses the unsold invoice even after the commit, so the requested amount does not follow
		// the sold invoice.
		return invoice.getTotalAmount();
	}

	@Override
	public BigDecimal getVAT() {
		return invoice.getTotalVAT();
	}

	@Override
	public PaymentRequestType getType() {
		return PaymentRequestType.INVOICES;
	}

	@Override
	public void commitAnonymous(CashRegister cashRegister) throws ClientException {
		// No account receivable, no agreement and no payment number: an anonymous sale at the
		// register.
		commit(ServiceLookup.byType(SalesPerformerService.class), new SaleTarget(cashRegister, null, Optional.<PaymentAgreement>absent()), null);
	}

	@Override
	public List<TransactionsDTO> commitCustomer(CashRegister cashRegister, FederatedIntegerKey paymentId, AccountReceivable accountReceivable)
			throws ClientException {
		SalesResult result = commit(ServiceLookup.byType(SalesPerformerService.class),
				new SaleTarget(cashRegister, accountReceivable, Optional.<PaymentAgreement>absent()), paymentId == null ? null : paymentId.getId());
		// Returns a single TransactionsDTO that holds only the sale's account receivable
		// transaction.
		TransactionsDTO transactions = new TransactionsDTO();
		transactions.setArTransaction(result.getTransaction());
		return Collections.singletonList(transactions);
	}

	@Override
	public List<SalesInfoTO> getSalesInfos() {
		return salesInfos;
	}

	/**
	 * Sells the invoice to the target as paid in the given payment session of its cash register.
	 */
	SalesResult commit(SalesPerformerService salesPerformerService, SaleTarget target, Integer paymentNumber) throws ClientException {
		// If newInvoice throws, soldInvoice and salesInfos keep their earlier values, so the
		// request stays uncommitted.
		SalesResult result = salesPerformerService.newInvoice(target, invoice, paymentNumber, true, Optional.absent());
		soldInvoice = result.getInvoice();
		// Copied so that the result's list is not shared with this request.
		salesInfos = new ArrayList<>(result.getSalesInfoTOs());
		return result;
	}
}
