/*
 * Carries an invoice's key, text, totals, transaction time, receipt id and line DTOs as a
 * serializable value for export. The constructor takes the totals as given rather than computing
 * them from the lines. getAmountWithoutVAT derives the net amount from those totals, and every
 * date accessor reads the single transTime value.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.util.BigDecimals;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

/**
 * Invoice object for export
 */
public class InvoiceExportDTO implements Serializable {

	private static final long serialVersionUID = 5444293119415210437L;
	private final FederatedIntegerKey invoiceId;
	private final String text;
	private final BigDecimal totalAmount;
	private final BigDecimal totalVAT;
	private final BigDecimal totalNormal;
	private final long transTime; // This is the time the invoice was created
	private Optional<Integer> receiptId;
	private final InvoiceLineDTO[] invoiceLines;

	/**
	 * Copies the line array, so a null array fails here; the other arguments, including receiptId,
	 * are stored as passed.
	 */
	public InvoiceExportDTO(FederatedIntegerKey invoiceId, String text, BigDecimal totalAmount, BigDecimal totalVAT,
			BigDecimal totalNormal, long transTime, Optional<Integer> receiptId, InvoiceLineDTO[] invoiceLines) {
		this.invoiceId = invoiceId;
		this.text = text;
		this.totalAmount = totalAmount;
		this.totalVAT = totalVAT;
		this.totalNormal = totalNormal;
		this.transTime = transTime;
		this.receiptId = receiptId;
		this.invoiceLines = invoiceLines.clone();
	}
	
	/**
	 * Gives the key in its invoice login-name form, while getInvoiceKey returns the key itself.
	 */
	public String getInvoiceId() {
		return invoiceId.toLoginName(LoginNameType.INVOICE);
	}

	public FederatedIntegerKey getInvoiceKey() {
		return invoiceId;
	}

	public Optional<Integer> getReceiptId() {
		return receiptId;
	}

	public InvoiceLineDTO[] getInvoiceLines() {
		return invoiceLines;
	}
	
	/**
	 * Returns the same array as getInvoiceLines, typed as credit-note lines; this compiles because
	 * InvoiceLineDTO is a subtype of InvoiceCreditNoteLineDTO.
	 */
	public InvoiceCreditNoteLineDTO[] getLines() {
		return invoiceLines;
	}

	public String getText() {
		return text;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	/**
	 * Handles missing totals: a null total gives zero, and a null VAT gives the total unchanged.
	 * Otherwise it returns total minus VAT, for example 125.00 - 25.00 = 100.00.
	 */
	public BigDecimal getAmountWithoutVAT() {
		if (totalAmount == null) {
			return new BigDecimal(0);
		}
		else if (totalVAT == null) {
			return totalAmount;
		}
		else {
			return totalAmount.subtract(totalVAT);
		}
	}

	public BigDecimal getTotalVAT() {
		return totalVAT;
	}

	public BigDecimal getTotalNormal() {
		return totalNormal;
	}

	private BigDecimal getSumInvoiceLineVAT() {
		return BigDecimals.sum(Lists.newArrayList(invoiceLines), InvoiceLineDTO.funcTotalVat);
	}

	private BigDecimal getSumInvoiceLineTotalAmount() {
		return BigDecimals.sum(Lists.newArrayList(invoiceLines), InvoiceLineDTO.funcTotalAmount);
	}

	public Date getTransDate() {
		return new Date(transTime);
	}
	
	public long getTransTime() {
		return transTime;
	}
	
	/**
	 * Combines transTime with the center of the invoice key to build the date.
	 */
	public SimpleDate getDate() {
		return new SimpleDate(transTime, invoiceId.getCenter());
	}

	public InvoiceKey getKey() {
		return InvoiceKey.fromFederatedIntegerKey(getInvoiceKey());
	}
	
	/**
	 * Prints the lines through Arrays.deepToString; receiptId is left out.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("invoiceId", invoiceId)
				.add("text", text)
				.add("totalAmount", totalAmount)
				.add("totalVAT", totalVAT)
				.add("totalNormal", totalNormal)
				.add("transTime", transTime)
				.add("invoiceLines", Arrays.deepToString(invoiceLines))
				.toString();
	}

}
