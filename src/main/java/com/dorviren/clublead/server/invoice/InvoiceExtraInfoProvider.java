/*
 * Contract for loading extra output information of a chosen IExtraOutInfo subtype for a given
 * payment request.
 */
package com.dorviren.clublead.server.invoice;

import dk.talnotia.eclub.gl.payment.IPaymentRequestExport;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IExtraOutInfo;

/**
 * Provides extra information on an invoice
 */
public interface InvoiceExtraInfoProvider<T extends IExtraOutInfo> {

	T loadExtraInfo(IPaymentRequestExport paymentRequest);

}
