/*
 * Turns one detail row of an incoming Singapore result file into either a payment confirmation or
 * a rejection and adds it to the shared SGSCIncomingFileDO. The particulars column holds the full
 * reference: its last four characters are the request part and the rest is the agreement part,
 * matching SGSCConfiguration's reference layout. A null reason code means the debit succeeded.
 * Otherwise the file's checkers decide, by reason code, whether a rejection fee applies and
 * whether the rejection ends the agreement. The clearing-house account comes from the data
 * supplier stored by the header row, so a detail row handled before any header throws.
 */
package com.dorviren.clublead.gl.payment.eft.sg.sc.incoming;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.eft.sg.sc.SGSCConfiguration;
import com.dorviren.clublead.util.Maps;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.properties.AmountPropertyParser;
import dk.talnotia.eclub.properties.DatePropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.CSVReadableRow;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.CSVIndexedFieldResolver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

class SGSCBatchDetailRecord implements SGSCRecordIn {

    /**
     * Columns are read by index with the shared CSV attributes; indexes 7, 9, 10, 11 and 12 must
     * match the detail row layout.
     */
    private static final Field<BigDecimal> AMOUNT =
            new Field<>(new CSVIndexedFieldResolver(7, SGSCConfiguration.CSV_ATTRIBUTES),
                        new AmountPropertyParser(SGSCConfiguration.LOCALE_SG, false));

    private static final Field<String> PARTICULARS =
            new Field<>(new CSVIndexedFieldResolver(9, SGSCConfiguration.CSV_ATTRIBUTES),
                        new StringPropertyParser());

    private static final Field<SimpleDate> RETURN_DATE =
            new Field<>(new CSVIndexedFieldResolver(10, SGSCConfiguration.CSV_ATTRIBUTES),
                        new DatePropertyParser(new SimpleDateFormat("yyyyMMdd")));

    private static final Field<String> REASON_CODE =
            new Field<>(new CSVIndexedFieldResolver(11, SGSCConfiguration.CSV_ATTRIBUTES),
                        new StringPropertyParser());

    private static final Field<String> REASON_INFO =
            new Field<>(new CSVIndexedFieldResolver(12, SGSCConfiguration.CSV_ATTRIBUTES),
                        new StringPropertyParser());

    @Override
    public boolean handleRecordType(SGSCIncomingFileDO incomingFile,
                                    CSVReadableRow row) throws PropertyParseException {

        // The reason code is read first because it alone picks the outcome further down.
        String reasonCode = row.read(REASON_CODE);
        // The quotient is rounded HALF_DOWN to the larger of the scales of Prices.ZERO and the
        // parsed value. If the parser yields 25000000, the amount becomes 25.
        BigDecimal amount = Prices.ZERO.add(row.read(AMOUNT)).divide(SGSCConfiguration.AMOUNT_DIVISOR, RoundingMode.HALF_DOWN);
        String fullReference = row.read(PARTICULARS);
        if (fullReference == null || fullReference.isEmpty()) {
            // A missing reference is recorded as an error against the current row, and no message
            // is created for it.
            incomingFile.error("Payment reference not specified");
            return true;
        } else if (fullReference.length() > new SGSCConfiguration().getFullPaymentRequestReferenceMaxLength()) {
            incomingFile.error(String.format("Payment reference too long: %s", fullReference));
            return true;
        }

        // For "12300004567010007" this gives agreement reference "1230000456701" and payment
        // reference "0007".
        String agreementRef = fullReference.substring(0, fullReference.length() - 4);
        String paymentRef = fullReference.substring(fullReference.length() - 4);
        FullPaymentReference reference = FullPaymentReference.fromFullRefWithAgreementRef(agreementRef, paymentRef, fullReference);

        ClearingHouseAccountDO clearingHouseAccount =
                getClearingHouseAccount(incomingFile.getDataSupplier().orElseThrow(() -> new IllegalArgumentException("Missing customer ref")));

        if (reasonCode == null) {
            SimpleDate paymentDate = row.read(RETURN_DATE);
            handleSuccess(incomingFile, paymentDate, amount, reference, clearingHouseAccount);
        } else {
            SimpleDate rejectionDate = row.read(RETURN_DATE);
            String reasonInfo = row.read(REASON_INFO);
            handleRejection(incomingFile, rejectionDate, reasonCode, reasonInfo, reference, clearingHouseAccount, amount);
        }

        return true;
    }

    private static void handleSuccess(SGSCIncomingFileDO incomingFile,
                                      SimpleDate paymentDate,
                                      BigDecimal amount,
                                      FullPaymentReference reference,
                                      ClearingHouseAccountDO clearingHouseAccount) {

        // The row counter kept by the file DO becomes the message's row number, and an empty
        // return date falls back to today in the JVM's default time zone.
        incomingFile.addPaymentRecord(PaymentMessageFactory.getInstance()
                                                           .getPaymentConfirmation(incomingFile.getRowCount(),
                                                                                   paymentDate == null ? SimpleDate.getToday(TimeZone.getDefault()) : paymentDate,
                                                                                   amount,
                                                                                   reference,
                                                                                   clearingHouseAccount,
                                                                                   null,
                                                                                   null));

    }

    private static void handleRejection(SGSCIncomingFileDO incomingFile,
                                        SimpleDate rejectionDate,
                                        String reasonCode,
                                        String reasonInfo,
                                        FullPaymentReference reference,
                                        ClearingHouseAccountDO clearingHouseAccount,
                                        BigDecimal amount) {

        // The fee decision is made before branching so that both the cancellation path and the
        // plain rejection path receive it.
        boolean isRejectionFeeApplied = incomingFile.getRejectionFeeChecker().isFeeApplied(reasonCode);

        // When the checker reports the reason code as cancelling, an agreement message is produced
        // instead of a plain payment rejection.
        if (incomingFile.getAgreementCancellationChecker().isAgreementCancelled(reasonCode))
            cancelPaymentAgreement(incomingFile, rejectionDate, reasonInfo, reference, clearingHouseAccount, amount, isRejectionFeeApplied);
        else
            createRejectionMessage(incomingFile, rejectionDate, reasonCode, reasonInfo, reference, clearingHouseAccount, amount, isRejectionFeeApplied);

    }

    private static void createRejectionMessage(SGSCIncomingFileDO incomingFile,
                                               SimpleDate rejectionDate,
                                               String reasonCode,
                                               String reasonInfo,
                                               FullPaymentReference reference,
                                               ClearingHouseAccountDO clearingHouseAccount,
                                               BigDecimal amount,
                                               boolean isRejectionFeeApplied) {

        // Without a fee the null becomes an absent Guava Optional through fromNullable below.
        RejectionFee rejectionFee = isRejectionFeeApplied ? RejectionFee.withConfiguredProduct() : null;

        PaymentMessageDO paymentMessage =
                PaymentMessageFactory.getInstance().getRejectedByClearingHouse(incomingFile.getRowCount(),
                                                                               rejectionDate,
                                                                               amount,
                                                                               reference,
                                                                               clearingHouseAccount,
                                                                               reasonInfo,
                                                                               Optional.fromNullable(rejectionFee),
                                                                               reasonCode,
                                                                               false);
        incomingFile.addPaymentRecord(paymentMessage);
    }

    private static void cancelPaymentAgreement(SGSCIncomingFileDO incomingFile,
                                               SimpleDate rejectionDate,
                                               String reasonInfo,
                                               FullPaymentReference reference,
                                               ClearingHouseAccountDO clearingHouseAccount,
                                               BigDecimal amount,
                                               boolean isRejectionFeeApplied) {
        // The rejection is recorded as an agreement ended by the debtor, with the payment rejected
        // by the debtor. The reason text goes into the change info, and the reason code itself is
        // not passed.
        AgreementPaymentMessageDO agreementPaymentMessage =
                AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(incomingFile.getRowCount(),
                                                                                  null,
                                                                                  reference,
                                                                                  clearingHouseAccount,
                                                                                  new PaymentAgreementChangeInfo(reasonInfo),
                                                                                  AgreementMessageType.ENDED_BY_DEBTOR,
                                                                                  PaymentMessageType.PAYMENT_REJECTED_DEBTOR,
                                                                                  rejectionDate,
                                                                                  amount,
                                                                                  isRejectionFeeApplied);
        incomingFile.addAgreementPaymentRecord(agreementPaymentMessage);
    }


    /**
     * Looks up the clearing house by data supplier id, then fetches its account with an empty
     * creditor field map and null remaining arguments. It runs again for every detail row.
     */
    private ClearingHouseAccountDO getClearingHouseAccount(String dataSupplier) {
        ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithDataSupplierId(dataSupplier);
        return ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse,
                                                                                 null,
                                                                                 new ClearingHouseCreditorFields(Maps.newHashMap()),
                                                                                 null,
                                                                                 null,
                                                                                 null);
    }

}
