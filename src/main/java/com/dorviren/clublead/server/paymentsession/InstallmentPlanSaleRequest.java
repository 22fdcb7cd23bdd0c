/*
 * The negative companion of an InvoiceSaleRequest: it points at chosen line positions of the
 * sale's invoice and asks for minus their total and minus their VAT, so the session asks only for
 * what is not on the plan. It copies the plan configuration's key, name, collect agreement and
 * first installment date when it is built. It receives the plan key through the package-private
 * setter once the plan is made, and both of its commit methods throw.
 */
package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.payment.PaymentRequestType;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionRequest;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The part of an invoice sale ({@link InvoiceSaleRequest}) that a payment session does not ask to be paid: the lines
 * of the basket's items sold on an installment plan (their forced payment). It asks for their total and VAT taken off
 * (negative amounts). The commit of the payment session ({@link PaymentServiceBean}) makes the plan of its
 * configuration for those lines of the sold invoice, and the request keeps the plan's key.
 */
public class InstallmentPlanSaleRequest implements PaymentSessionRequest {

	private static final long serialVersionUID = 1L;

	private final InvoiceSaleRequest sale;
	private final List<Integer> lineIndexes;
	private final InstallmentPlanConfigKey installmentPlanConfigKey;
	private final String name;
	private final PaymentAgreementKey collectAgreementKey;
	private final SimpleDate firstInstallmentDate;
	/**
	 * Null until the session commit sets it through the package-private setter.
	 */
	private InstallmentPlanKey installmentPlanKey;

	/**
	 * @param lineIndexes the positions of the plan's lines in the sale's invoice
	 * @param installmentPlanConfig the configuration of the plan, its name (the item's), agreement and first date
	 */
	public InstallmentPlanSaleRequest(InvoiceSaleRequest sale, List<Integer> lineIndexes, InstallmentPlanConfigDTO installmentPlanConfig) {
		this.sale = sale;
		// Copied so that later changes to the caller's list cannot shift which lines the plan
		// covers.
		this.lineIndexes = new ArrayList<>(lineIndexes);
		this.installmentPlanConfigKey = installmentPlanConfig.getKey();
		this.name = installmentPlanConfig.getName();
		// The configuration's Optionals are flattened to null here and turned back into Guava
		// Optionals by the getters.
		this.collectAgreementKey = installmentPlanConfig.getPaymentAgreementKey().orElse(null);
		this.firstInstallmentDate = installmentPlanConfig.getFirstDeductionDate().orElse(null);
	}

	public InvoiceSaleRequest getSale() {
		return sale;
	}

	/**
	 * The plan's lines of the sale's invoice (once committed, of the invoice sold).
	 */
	public List<InvoiceLine> getLines() {
		// Reads through sale.getInvoice, which switches to the sold invoice once the sale commits,
		// so the same positions must be valid in both invoices; an out-of-range index throws
		// ArrayIndexOutOfBoundsException.
		InvoiceLine[] lines = sale.getInvoice().getLines();
		List<InvoiceLine> result = new ArrayList<>();
		for (Integer index : lineIndexes) {
			result.add(lines[index.intValue()]);
		}
		return result;
	}

	public InstallmentPlanConfigKey getInstallmentPlanConfigKey() {
		return installmentPlanConfigKey;
	}

	public String getName() {
		return name;
	}

	public Optional<PaymentAgreementKey> getCollectAgreementKey() {
		return Optional.fromNullable(collectAgreementKey);
	}

	public Optional<SimpleDate> getFirstInstallmentDate() {
		return Optional.fromNullable(firstInstallmentDate);
	}

	public InstallmentPlanKey getInstallmentPlanKey() {
		return installmentPlanKey;
	}

	void setInstallmentPlanKey(InstallmentPlanKey installmentPlanKey) {
		this.installmentPlanKey = installmentPlanKey;
	}

	@Override
	public BigDecimal getAmount() {
		// Example: plan lines of 150 and 50 give -200, so next to an invoice request of 500 the
		// two requests together come to 300.
		BigDecimal total = BigDecimal.ZERO;
		for (InvoiceLine line : getLines()) {
			total = total.add(line.getTotalAmount());
		}
		return total.negate();
	}

	@Override
	public BigDecimal getVAT() {
		BigDecimal total = BigDecimal.ZERO;
		for (InvoiceLine line : getLines()) {
			total = total.add(line.getTotalVATAmount());
		}
		// The same negation applies to VAT: line VAT of 30 and 10 gives -40.
		return total.negate();
	}

	@Override
	public PaymentRequestType getType() {
		// Reported as INVOICES, the same type as the sale it reduces.
		return PaymentRequestType.INVOICES;
	}

	/**
	 * Refuses: the plan is made by the commit of its payment session, after the invoice is sold.
	 */
	@Override
	public void commitAnonymous(CashRegister cashRegister) {
		throw new IllegalStateException("An installment plan of a sale is made by the commit of its payment session");
	}

	/**
	 * Refuses: the plan is made by the commit of its payment session, after the invoice is sold.
	 */
	@Override
	public List<TransactionsDTO> commitCustomer(CashRegister cashRegister, FederatedIntegerKey paymentId, AccountReceivable accountReceivable) {
		throw new IllegalStateException("An installment plan of a sale is made by the commit of its payment session");
	}

	@Override
	public List<SalesInfoTO> getSalesInfos() {
		// Empty, because the sales infos belong to the sale request.
		return new ArrayList<>();
	}
}
