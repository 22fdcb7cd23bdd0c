/*
 * Lists the Finvoice invoice type codes, each constant carrying a message code, an upper-case text
 * and a free description, all read through getters. The enum has no lookup from a code back to its
 * constant.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01;

/**
 * <p>
 * The {@code InvoiceType} element indicates the type of the invoice, for example if it is a quotation, order, delivery note, invoice or credit
 * note. In case of e-invoice the invoice type is <strong>{@code INV01}</strong>.
 * </p>
 */
public enum InvoiceType {
	/**
	 * Most codes are three letters plus two digits, but ORDER_CONFIRMATION ("ORC") and
	 * SECURE_INVOICE ("SEI") have no digits, so code length is not fixed. Several descriptions are
	 * empty strings, not null.
	 */
	REQUEST_FOR_QUOTATION("REQ01", "REQUEST FOR QUOTATION", "Request for Quotation"), QUOTATION("QUO01", "QUOTATION", "Quotation"), ORDER("ORD01", "ORDER",
			"Order"), ORDER_CONFIRMATION("ORC", "ORDER CONFIRMATION", "Order Confirmation"), DELIVERY_NOTE("DEV01", "DELIVERY NOTE", "e.g. a dispatch note"), INVOICE(
			"INV01", "INVOICE", "Commercial Invoice, e-invoice"), CREDIT_NOTE("INV02", "CREDIT NOTE", "Credit Note or Cancellation Invoice. Always a negative total sum"), INTEREST_NOTE(
			"INV03", "INTEREST NOTE", "Interest note refers to an invoice that is used to charge interest only. See RowOverduePaymentDetails."), INTERNAL_INVOICE("INV04", "INTERNAL INVOICE", ""), COLLECT_NOTE(
			"INV05", "COLLECT NOTE", ""), PRO_FORMA_INVOICE("INV06", "PRO FORMA INVOICE", ""), SELFBILLING("INV07", "SELFBILLING", ""), REMINDER_INVOICE("INV08", "REMINDER INVOICE", ""), DIRECT_PAYMENT(
			"INV09", "DIRECT PAYMENT", "Electronic invoice copy of direct payment delivered to Service Provider."), TEST_INVOICE("TES01", "TEST INVOICE", "Test Invoice"), PRICE_LIST("PRI01",
			"PRICE LIST", "Price List"), INFORMATION("INF01", "INFORMATION", "This can be the minimum data of the invoice. Message is written on the rows of the RowFreeText element."), DELIVERY_ERROR_NOTIFICATION("DEN01",
			"DELIVERY ERROR NOTIFICATION", "Delivery error notification"), SECURE_INVOICE("SEI", "SECURE INVOICE",
			"Secure Invoice (An invoice that requires special handling. For example, the invoice contains patient information.) The use of a secure invoice must be agreed upon separately with the Service Provider.");

	/**
	 * The value written into the message, for example "INV02" for CREDIT_NOTE, whose text is
	 * "CREDIT NOTE".
	 */
	private final String code;
	private final String text;
	private final String description;

	private InvoiceType(String code, String text, String description) {

		this.code = code;
		this.text = text;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public String getText() {
		return text;
	}

	/**
	 * Returns an empty string for constants without a description, for example INTERNAL_INVOICE.
	 */
	public String getDescription() {
		return description;
	}
}
