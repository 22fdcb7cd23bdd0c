/*
 * Acts as the factory for a clearing house's configuration and, for each ClearingHouseDO, its
 * handlers for incoming files, agreements, payment requests, refunds, partial updates, web signup
 * and transaction fees. Handlers that write files take a file serial number, and API handlers do
 * not. Two overloads also take a PaymentRequestDeliveryService, for requests delivered through
 * such a service. getExternalInvoiceId is the only member with a default.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;

/**
 * A clearing house plugin: its configuration and the handlers it offers for reading its files and
 * for sending agreements, payment requests and refunds to it, by file or by API. A handler the
 * clearing house does not offer is null.
 */
public interface IClearingHousePlugin {

	/**
	 * Takes no ClearingHouseDO, so the configuration cannot vary from one clearing house record to
	 * another.
	 */
	IClearingHouseConfiguration getClearingHouseConfiguration();

	IClearingHouseIncomingFileHandler getIncomingFileHandler(ClearingHouseDO clearinghouse);

	IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(ClearingHouseDO clearinghouse);

	IRefundOutAPIHandler getOutgoingRefundAPIHandler(ClearingHouseDO clearinghouse);

	/**
	 * The serial number is given to the handler of the file it writes. The agreement, partial
	 * update and refund file handlers take one the same way.
	 */
	IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber);

	IPaymentAgreementOutFileHandler getOutgoingAgreementFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber);

	ClearingHouseAPIAgreementHandler getAPIAgreementHandler(ClearingHouseDO clearinghouse);

	ClearingHouseWebSignupHandler getWebSignupHandler(ClearingHouseDO clearinghouse);

	IPaymentRequestPartialUpdateOutFileHandler getOutgoingPartialUpdateHandler(ClearingHouseDO clearinghouse, int fileSerialNumber);

	IRefundOutFileHandler getOutgoingRefundFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber);

	/**
	 * The file handler for a clearing house whose requests are delivered through the given service.
	 */
	IPaymentRequestOutFileHandler getOutgoingPaymentFileHandler(PaymentRequestDeliveryService paymentRequestDeliveryService,
			ClearingHouseDO clearinghouse, int fileSerialNumber);

	/**
	 * The API handler for a clearing house whose requests are delivered through the given service.
	 */
	IPaymentRequestOutAPIHandler getOutgoingPaymentAPIHandler(PaymentRequestDeliveryService paymentRequestDeliveryService,
			ClearingHouseDO clearinghouse);

	/**
	 * Has no file serial number, like the other API handlers.
	 */
	ITransactionFeeHandler getTransactionFeeAPIHandler(ClearingHouseDO clearinghouse);

	/**
	 * The id under which the clearing house's own invoice with the given id was created, for clearing
	 * houses that keep invoices; the others do not support it.
	 *
	 * @throws Exception when the clearing house cannot be asked
	 */
	default String getExternalInvoiceId(ClearingHouseDO clearinghouse, String externalId) throws Exception {
		// The exception is unchecked, so callers of a plugin without invoices get it in addition
		// to the declared Exception.
		throw new UnsupportedOperationException("External invoice ids not supported.");
	}
}
