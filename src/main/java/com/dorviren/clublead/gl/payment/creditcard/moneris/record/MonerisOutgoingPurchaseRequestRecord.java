/*
 * Builds the outgoing Moneris vault purchase record that charges a stored card. The factory
 * validates the agreement and request first, then sets the type to PURCHASE and fills fields 1 to
 * 5 with the request reference, the data supplier id, the requested amount, the agreement's
 * clearing house identifier and a fixed crypt value.
 */
package com.dorviren.clublead.gl.payment.creditcard.moneris.record;

import com.dorviren.clublead.gl.payment.creditcard.moneris.MonerisFieldUtil;
import com.dorviren.clublead.gl.payment.creditcard.moneris.VaultTransactionType;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;

import java.math.BigDecimal;

public class MonerisOutgoingPurchaseRequestRecord extends MonerisOutgoingBaseRecord {
	private static final long serialVersionUID = -3048203690632209987L;
	private static final Field<String> ORDER_ID = MonerisFieldUtil.create(1,new StringPropertyParser());
	private static final Field<String> CUST_ID = MonerisFieldUtil.create(2,new StringPropertyParser());
	private static final Field<BigDecimal> AMOUNT = MonerisFieldUtil.create(3,MonerisFieldUtil.AMOUNT_PARSER);
	private static final Field<String> DATA_KEY = MonerisFieldUtil.create(4,new StringPropertyParser());
	private static final Field<String> CRYPT_KEY = MonerisFieldUtil.create(5,new StringPropertyParser());
	
	private MonerisOutgoingPurchaseRequestRecord() {
	}
	
	public static MonerisOutgoingPurchaseRequestRecord paymentRequest(String dataSupplierId ,PaymentExportPaymentAgreementData agreement , PaymentRequestDO request) throws PaymentRequestNotAddedException {
		// Validation runs before construction, so a missing reference or clearing house identifier
		// raises PaymentRequestNotAddedException and no record is built.
		MonerisOutgoingPurchaseRequestRecord.validate(agreement, request);
		MonerisOutgoingPurchaseRequestRecord record = new MonerisOutgoingPurchaseRequestRecord();
		record.setTransactionType(VaultTransactionType.PURCHASE);
		record.set(ORDER_ID, request.getPaymentRequestFullReference());
		record.set(CUST_ID, dataSupplierId );
		record.set(AMOUNT, request.getRequestedAmount());
		// The agreement's clearing house identifier goes in the data key field, the same field
		// name the delete record uses to name a stored agreement.
		record.set(DATA_KEY, agreement.getClearingHouseIdentifier());
		// Every purchase record carries the literal "1" here, whatever the arguments.
		record.set(CRYPT_KEY, "1");
		return record;
	}
		
	/**
	 * Only the full reference and the clearing house identifier are checked, and each missing
	 * value gets its own message.
	 */
	private static void validate(PaymentExportPaymentAgreementData agreement , PaymentRequestDO  request) throws PaymentRequestNotAddedException {
		if(request.getPaymentRequestFullReference() == null)
			throw new PaymentRequestNotAddedException("Payment request full reference of payment request is required");
		if(agreement.getClearingHouseIdentifier() == null)
			throw new PaymentRequestNotAddedException("clearing house identifier of payment agreement is required");
	}
}
