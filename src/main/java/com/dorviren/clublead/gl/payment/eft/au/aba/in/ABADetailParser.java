/*
 * Turns one ABA detail row from a returned bank file into messages on the parsed file. It splits
 * the lodgment reference into agreement and request parts and looks up the rejection reason code.
 * It then adds either a rejected-refund record or a revoked-payment record. When the code says so,
 * it also adds an agreement-ended record. The account for each message is a detached clearing
 * house account rebuilt from the row's bank and customer fields.
 */
package com.dorviren.clublead.gl.payment.eft.au.aba.in;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.eft.au.aba.ABAClearingHouseFields;
import com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAField;
import com.dorviren.clublead.gl.payment.eft.au.bai.in.RejectionReasonCode;
import com.dorviren.clublead.gl.payment.eft.au.westpac.WestpacClearingHouseConfiguration;
import com.dorviren.clublead.util.Maps;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.ReadableRow;

import java.math.BigDecimal;
import java.util.Map;

public final class ABADetailParser implements ABAParser {

	@Override
	public void parse(ReadableRow row, ParsedIncomingFileDO file, int rowNumber) throws PropertyParseException {
		String fullPaymentRequestReference = row.read(ABAField.LODGMENT_REFERENCE.getField());
		SimpleDate date = row.read(ABAField.REJECTED_DATE.getField());
		RejectionReasonCode code = RejectionReasonCode.getFromId(row.read(ABAField.RETURN_CODE.getField()));
		BigDecimal amount = row.read(ABAField.AMOUNT.getField());

		int transactionCode = row.read(ABAField.TRANSACTION_CODE.getField());
		// Transaction codes 50 to 57 inclusive are treated as refunds; any other code, for example
		// 13, is handled as a revoked payment.
		boolean isRefund = transactionCode >= 50 && transactionCode <= 57;

		// The reference is split with the Westpac configuration's parse methods, not the HSBC
		// ones.
		WestpacClearingHouseConfiguration config = new WestpacClearingHouseConfiguration();
		String paymentAgreementReference = config.parseFullPaymentReferenceToAgreementReference(fullPaymentRequestReference);
		String paymentRequestReference = config.parseFullPaymentReferenceToPaymentRequestReference(fullPaymentRequestReference);

		FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(paymentAgreementReference, paymentRequestReference);

		// The fee stays absent unless the reason code asks for it, and it is only passed to the
		// payment message; rejected refunds never carry it.
		Optional<RejectionFee> rejectionFee = Optional.absent();
		if(code.isApplyRejectionFee()) {
			rejectionFee = Optional.of(RejectionFee.withConfiguredProduct());
		}

		// Find account for this bank based on bank info
		ClearingHouseAccountDO accountDO = getClearingHouseAccount(row);

		if(isRefund) {
			// File representation of a rejected refund message
			RefundMessageDO refundMessage = RefundMessageFactory.getInstance().getRefundRejected(
					rowNumber,
					date,
					amount,
					ref,
					accountDO,
					code.getText(),
					code.getId() + "");

			// Records are added as they are built, so an exception while reading the trace fields
			// below leaves this refund or payment record already on the file.
			file.addRefundRecord(refundMessage);
		} else {
			// File representation of a revoked payment message
			PaymentMessageDO paymentMessage = PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(
					rowNumber,
					date,
					amount,
					ref,
					accountDO,
					code.getText(),
					rejectionFee,
					code.getId() + "");

			file.addPaymentRecord(paymentMessage);
		}

		// An ended agreement is reported in addition to the refund or payment record, using the
		// trace BSB and account number rather than the institution and account fields used for the
		// clearing house account.
		if(code.isCancelPaymentAgreement()) {

			String bsb = row.read(ABAField.TRACE_BSB.getField());
			String accountNumber = row.read(ABAField.TRACE_ACCOUNT_NUMBER.getField());

			BankAccount account = new BankAccount(bsb, accountNumber);

			PaymentAgreementChangeInfo agreementChangeInfo = new PaymentAgreementChangeInfo(code.getText(), code.getId() + "", date);
			AgreementMessageDO agreementMessage = AgreementMessageFactory.getInstance().getEndedByBank(rowNumber, account, ref, accountDO, agreementChangeInfo);
			file.addAgreementRecord(agreementMessage);
		}
	}


	/**
	 * Builds an account not tied to any stored clearing house. The row's institution number,
	 * account number and remitter name fill the three creditor fields, and the customer name and
	 * user id fill the two company properties on a clearing house without an id. Any read failure
	 * propagates as PropertyParseException.
	 */
	private ClearingHouseAccountDO getClearingHouseAccount(ReadableRow row) throws PropertyParseException {
		Map<ClearingHouseCreditorField, String> fields = Maps.newHashMap();

		fields.put(ABAClearingHouseFields.CreditorFields.BSB, row.read(ABAField.INSTITUTION_NUMBER.getField()));
		fields.put(ABAClearingHouseFields.CreditorFields.ACCOUNT_NUMBER, row.read(ABAField.ACCOUNT_NUMBER.getField()));
		fields.put(ABAClearingHouseFields.CreditorFields.COMPANY_NAME, row.read(ABAField.REMITTER_NAME.getField()));

		PropertyConfiguration propertyConfiguration = new PropertyConfiguration();
		propertyConfiguration.setValue(ABAClearingHouseFields.PropertyFields.USER_COMPANY_NAME, row.read(ABAField.CUSTOMER_NAME.getField()));
		propertyConfiguration.setValue(ABAClearingHouseFields.PropertyFields.USER_COMPANY_NUMBER, row.read(ABAField.USER_ID.getField()));
		
		ClearingHouseDO clearingHouseDO = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
		clearingHouseDO.setClearingHouseProperties(propertyConfiguration );

		ClearingHouseCreditorFields creditorFields = new ClearingHouseCreditorFields(fields);

		// The same property configuration is set on the clearing house and passed to the account;
		// the other arguments are null.
		return ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouseDO, null, creditorFields, null, null, propertyConfiguration);
	}
}
