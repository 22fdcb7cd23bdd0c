package com.dorviren.clublead.server.invoice;

import dk.talnotia.eclub.gl.payment.IPaymentRequestExport;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IExtraOutInfo;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClubLeadPlugin;
import dk.talnotia.eclub.util.MIMEDocument;

/**
 * Plugin that provides the invoice content for a payment request.
 * 
 * @param <T> the type of payment request the plugin handles
 * @see TemplateType
 */
public interface InvoiceContentProviderPlugin<T extends IPaymentRequestExport> extends
		ClubLeadPlugin {

	/**
	 * Creates an Invoice bound to information in an input payment request
	 * 
	 * @param paymentRequest
	 * @param updateWithDifferenceCallback
	 * @param withStatusLines
	 *            true when client needs detailed information about latest payment statuses
	 */
	InvoiceDO getInvoiceContent(
			T paymentRequest,
			UpdatePRSWithInvoiceDifferenceCallback updateWithDifferenceCallback,
			boolean withStatusLines);

	/**
	 * Same as the three-argument overload, but also takes an IExtraOutInfo with extra information
	 * for the invoice.
	 */
	InvoiceDO getInvoiceContent(
			T paymentRequest,
			UpdatePRSWithInvoiceDifferenceCallback updateWithDifferenceCallback,
			boolean withStatusLines,
			IExtraOutInfo extraOutInfo);

	/**
	 * @return the document template type that this plugin is compatible with
	 */
	TemplateType getAssociatedTemplateType();

	/**
	 * The answer is fixed per plugin, so callers can check it before building the payment request
	 * they pass in.
	 */
	boolean requiresFullPaymentRequestSpecification();

	/**
	 * The specification document is built for the same payment request type T that the plugin's
	 * invoice content uses.
	 */
	MIMEDocument getInvoiceSpecificationDocument(
			T paymentRequest,
			boolean shouldOutputInvoiceSetupDetails);
}
