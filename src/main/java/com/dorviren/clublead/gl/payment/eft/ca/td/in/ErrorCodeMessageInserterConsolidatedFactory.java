/*
 * Turns returned entries of an incoming EFT80 file into agreement, payment or refund messages and
 * adds them to a ParsedIncomingFileDO. The caller passes the file header to
 * getMessageComposerFactory. A debit header gets a factory that looks up an inserter by return
 * reason code. A credit header gets one that rejects the refund whatever the code. Each inserter
 * pairs a generator, which builds an Optional message from the row number and detail record, with
 * a handler, which adds that message to the file. A composite inserter runs several of these in
 * order, so one reason code can both end the agreement and revoke the payment. Every generator
 * reads the clearing house account given to the constructor.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.in;

import com.dorviren.clublead.gl.payment.eft.ca.td.records.EFT80DetailRecord;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.EFT80HeaderRecord;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.EFT80Record;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.ReturnReasonCode;
import com.dorviren.clublead.util.Maps;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Immutable after construction: every handler, generator and factory is built once per instance
 * and reused for all records of the files it serves.
 */
public final class ErrorCodeMessageInserterConsolidatedFactory {
    private static final Logger log = LoggerFactory.getLogger(ErrorCodeMessageInserterConsolidatedFactory.class);
    /**
     * Set once and checked non-null in the constructor, then passed into every message built here.
     * Generators read it only when generate is called, after construction, so the field
     * initializers that capture it never see it unset.
     */
    private final ClearingHouseAccountDO clearingHouseAccountDO;
    /**
     * Adds the message to the file's agreement records; shared by every reason code that ends an
     * agreement.
     */
    private final MessageHandler<AgreementMessageDO> agreementHandler = new MessageHandler<AgreementMessageDO>() {
        @Override
        public void handle(final ParsedIncomingFileDO file, final AgreementMessageDO message) {
            file.addAgreementRecord(message);
        }
    };
    /**
     * Adds the message to the file's payment records; used by every debit reason code in the map.
     */
    private final MessageHandler<PaymentMessageDO> paymentHandler = new MessageHandler<PaymentMessageDO>() {
        @Override
        public void handle(final ParsedIncomingFileDO file, final PaymentMessageDO message) {
            file.addPaymentRecord(message);
        }
    };
    /**
     * Adds the message to the file's refund records; used only by the credit-side factory.
     */
    private final MessageHandler<RefundMessageDO> refundHandler = new MessageHandler<RefundMessageDO>() {
        @Override
        public void handle(final ParsedIncomingFileDO file, final RefundMessageDO message) {
            file.addRefundRecord(message);
        }
    };
    /**
     * Always yields a message ending the agreement on the clearing house side. It is keyed by the
     * record's bank account and full reference and carries the change info built by
     * createPaymentAgreementInfo.
     */
    private final MessageGenerator<AgreementMessageDO> endedByClearingHouseGenerator = new MessageGenerator<AgreementMessageDO>() {
        @Override
        public Optional<AgreementMessageDO> generate(final int row, final EFT80DetailRecord record) {
            return Optional.of(AgreementMessageFactory.getInstance().getEndedByClearingHouse(row, record.getBankAccount(),
                    record.getFullReference(), clearingHouseAccountDO, createPaymentAgreementInfo(record)));
        }
    };
    /**
     * Same inputs as endedByClearingHouseGenerator, but the agreement is ended on the bank side.
     * Chosen for account and institution problems such as ACCOUNT_CLOSED or
     * INVALID_ACCOUNT_NUMBER.
     */
    private final MessageGenerator<AgreementMessageDO> endedByBankGenerator = new MessageGenerator<AgreementMessageDO>() {
        @Override
        public Optional<AgreementMessageDO> generate(final int row, final EFT80DetailRecord record) {
            return Optional.of(AgreementMessageFactory.getInstance().getEndedByBank(row, record.getBankAccount(),
                    record.getFullReference(), clearingHouseAccountDO, createPaymentAgreementInfo(record)));
        }
    };
    /**
     * Always yields a revoked payment confirmation. It is dated with the header's returned payment
     * date and carries the reason message and code, plus a rejection fee using the configured
     * product.
     */
    private final MessageGenerator<PaymentMessageDO> rejectedWithFee = new MessageGenerator<PaymentMessageDO>() {
        @Override
        public Optional<PaymentMessageDO> generate(final int row, final EFT80DetailRecord record) {
            return Optional.of(PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(row,
                    record.getHeaderRecord().getReturnedPaymentDate(), record.getAmount(), record.getFullReference(),
                    clearingHouseAccountDO, record.getReturnReasonCode().getMessage(),
                    Optional.of(RejectionFee.withConfiguredProduct()), record.getReturnReasonCode()
                    .getCode()));
        }
    };
    /**
     * Identical to rejectedWithFee except that the fee is absent. In the map below only
     * PAYEE_DECEASED uses it.
     */
    private final MessageGenerator<PaymentMessageDO> rejectedWithoutFee = new MessageGenerator<PaymentMessageDO>() {
        @Override
        public Optional<PaymentMessageDO> generate(final int row, final EFT80DetailRecord record) {
            return Optional.of(PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(row,
                    record.getHeaderRecord().getReturnedPaymentDate(), record.getAmount(), record.getFullReference(),
                    clearingHouseAccountDO, record.getReturnReasonCode().getMessage(), Optional.<RejectionFee>absent(),
                    record.getReturnReasonCode().getCode()));
        }
    };
    /**
     * Always yields a rejected refund with the same date, amount, reference, account and reason
     * fields as the payment generators, but with no fee argument.
     */
    private final MessageGenerator<RefundMessageDO> refundRejectedGenerator = new MessageGenerator<RefundMessageDO>() {
        @Override
        public Optional<RefundMessageDO> generate(final int rowNumber, final EFT80DetailRecord record) {
            return Optional.of(RefundMessageFactory.getInstance().getRefundRejected(rowNumber,
                    record.getHeaderRecord().getReturnedPaymentDate(), record.getAmount(), record.getFullReference(),
                    clearingHouseAccountDO, record.getReturnReasonCode().getMessage(),
                    record.getReturnReasonCode().getCode()));
        }
    };
    /**
     * The shared type parameter B ties handler and generator to the same message type, so pairing
     * an agreement generator with the payment handler will not compile.
     */
    private class MessageInserterWrapper<B extends BaseMessageDO> implements ErrorCodeMessageInserter {
        private final MessageHandler<B> messageHandler;
        private final MessageGenerator<B> messageGenerator;
        public MessageInserterWrapper(final MessageHandler<B> messageHandler,
                                      final MessageGenerator<B> messageGenerator) {
            // Null checks here make a missing handler or generator fail when the map is built, not
            // later while a file is being read.
            this.messageHandler = Preconditions.checkNotNull(messageHandler);
            this.messageGenerator = Preconditions.checkNotNull(messageGenerator);
        }

        @Override
        public void insert(final ParsedIncomingFileDO file, final int row, final EFT80DetailRecord record) {
            // Every generator in this class returns a present Optional, so the else branch only
            // runs for a generator that can decline a record.
            final Optional<B> message = messageGenerator.generate(row, record);
            if (message.isPresent()) {
                messageHandler.handle(file, message.get());
                log.debug("Inserted message {} for record no {}: {}", message.get(), row, record);
            } else {
                log.debug("No message for record no {}: {}", row, record);
            }
        }
    }

    /**
     * Composite inserter for reason codes that must produce more than one message from a single
     * detail record.
     */
    private class MultipleMessageInserterWrapper implements ErrorCodeMessageInserter {
        private final List<ErrorCodeMessageInserter> messageInserters;

        public MultipleMessageInserterWrapper(final ErrorCodeMessageInserter... messageInserters) {
            // The varargs array is copied into a list, so the inserters and their order are fixed
            // at construction.
            this.messageInserters = Lists.newArrayList(Preconditions.checkNotNull(messageInserters));
        }

        @Override
        public void insert(final ParsedIncomingFileDO file, final int row, final EFT80DetailRecord record) {
            // Inserters run in the order given. In the map the agreement message is therefore
            // added before the payment message for the same row.
            for (ErrorCodeMessageInserter messageInserter : messageInserters) {
                messageInserter.insert(file, row, record);
            }

        }
    }

    /**
     * This field is declared after the handlers and generators on purpose. Field initializers run
     * top to bottom, so those fields are already set when this block runs. Moving it above them
     * would hand nulls to MessageInserterWrapper, whose null checks would then throw during
     * construction.
     */
    private ErrorCodeMessageInserterFactory messagePaymentInserterFactory = new ErrorCodeMessageInserterFactory() {
        // One inserter per debit reason code, filled once below and only read afterwards.
        private final Map<ReturnReasonCode, ErrorCodeMessageInserter> messageInserterMap =
                Maps.<ReturnReasonCode, ErrorCodeMessageInserter>newHashMap();
        {
            // Bank-side codes end the agreement via endedByBankGenerator and revoke the payment
            // with a fee. Each entry builds its own wrapper objects, but they share the same
            // handlers and generators.
            messageInserterMap.put(ReturnReasonCode.ACCOUNT_CLOSED, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByBankGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.ACCOUNT_FROZEN, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByBankGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            // Revocation, missing or confirmation-related codes end the agreement via
            // endedByClearingHouseGenerator and revoke the payment with a fee.
            messageInserterMap.put(ReturnReasonCode.AGREEMENT_REVOKED_BUSINESS, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByClearingHouseGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.AGREEMENT_REVOKED_PERSONAL, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByClearingHouseGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.CANNOT_TRACE, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByClearingHouseGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.CURRENCY_ACCOUNT_MISMATCH, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByBankGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));

            // Only a payment message is produced here, so the agreement stays active. It is a
            // rejection by the debitor with no fee, and the trailing false is passed straight to
            // the factory.
            messageInserterMap.put(ReturnReasonCode.CUSTOMER_INITIATED_RETURN, new MessageInserterWrapper<>(
                    paymentHandler, new MessageGenerator<PaymentMessageDO>() {
                @Override
                public Optional<PaymentMessageDO> generate(int row, EFT80DetailRecord record) {
                    return Optional.of(PaymentMessageFactory.getInstance().getRejectedByDebitor(row,
                            record.getHeaderRecord().getReturnedPaymentDate(), record.getAmount(),
                            record.getFullReference(),
                            clearingHouseAccountDO, record.getReturnReasonCode().getMessage(),
                            Optional.<RejectionFee>absent(), record.getReturnReasonCode().getCode(), false));
                }
            }));
            // Payment-only entry: the payment is revoked with a fee and no agreement message is
            // added.
            messageInserterMap.put(ReturnReasonCode.FUNDS_NOT_CLEARED, new MessageInserterWrapper<>(paymentHandler,
                    rejectedWithFee));
            messageInserterMap.put(ReturnReasonCode.INCORRECT_ACCOUNT_NUMBER, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByBankGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.INSTITUTION_IN_DEFAULT, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByBankGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.INVALID_ACCOUNT_NUMBER, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByBankGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.INCORRECT_PAYEE_NAME, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByBankGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.INVALID_INSTITUTION_AND_ACCOUNT_NUMBER,
                    new MultipleMessageInserterWrapper(
                            new MessageInserterWrapper<>(agreementHandler, endedByBankGenerator),
                            new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.INVALID_INSTITUTION_NUMBER, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByBankGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));

            // Due-date, missing-agreement and confirmation problems are treated as clearing house
            // side endings, not bank side.
            messageInserterMap.put(ReturnReasonCode.INVALID_DUE_DATE, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByClearingHouseGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.NO_AGREEMENT_EXISTED, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByClearingHouseGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.NO_CHEQUING_PRIVILEGES, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByBankGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.NO_CONFIRMATION_BUSINESS, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByClearingHouseGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.NO_CONFIRMATION_PERSONAL, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByClearingHouseGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.NOT_ACCORDING_TO_AGREEMENT_BUSINESS,
                    new MultipleMessageInserterWrapper(
                            new MessageInserterWrapper<>(agreementHandler, endedByClearingHouseGenerator),
                            new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.NOT_ACCORDING_TO_AGREEMENT_PERSONAL,
                    new MultipleMessageInserterWrapper(
                            new MessageInserterWrapper<>(agreementHandler, endedByClearingHouseGenerator),
                            new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));

            // NSF is payment-only like FUNDS_NOT_CLEARED: the payment is revoked with a fee and
            // the agreement is kept.
            messageInserterMap.put(ReturnReasonCode.NSF, new MessageInserterWrapper<>(paymentHandler, rejectedWithFee));
            // OTHER falls back to the full clearing house pattern, ending the agreement and
            // revoking with a fee.
            messageInserterMap.put(ReturnReasonCode.OTHER, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByClearingHouseGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            // The only entry using rejectedWithoutFee: the agreement ends and the payment is
            // revoked, but no rejection fee is charged.
            messageInserterMap.put(ReturnReasonCode.PAYEE_DECEASED, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByClearingHouseGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithoutFee)));
            messageInserterMap.put(ReturnReasonCode.PAYMENT_RECALLED, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByClearingHouseGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
            messageInserterMap.put(ReturnReasonCode.PAYMENT_STOPPED, new MultipleMessageInserterWrapper(
                    new MessageInserterWrapper<>(agreementHandler, endedByClearingHouseGenerator),
                    new MessageInserterWrapper<>(paymentHandler, rejectedWithFee)));
        }

        @Override
        public ErrorCodeMessageInserter getInserter(final ReturnReasonCode reasonCode) {
            // HashMap.get returns null for any code not put above, so the caller receives null
            // rather than an exception for an unmapped code.
            return messageInserterMap.get(reasonCode);
        }
    };

    /**
     * Ignores reasonCode and builds a new single-element composite on each call. Every credit
     * return therefore becomes a rejected refund, whatever its code.
     */
    private ErrorCodeMessageInserterFactory messageRefundInserterFactory = new ErrorCodeMessageInserterFactory() {
        @Override
        public ErrorCodeMessageInserter getInserter(final ReturnReasonCode reasonCode) {
            return new MultipleMessageInserterWrapper(new MessageInserterWrapper<>(refundHandler, refundRejectedGenerator));
        }
    };

    /**
     * Adds one built message to the parsed file; implementations choose which list of the file
     * receives it.
     */
    private interface MessageHandler<B extends BaseMessageDO> {
        void handle(ParsedIncomingFileDO file, B message);
    }

    /**
     * Builds the message for one detail record, or returns absent when that record should produce
     * none.
     */
    private interface MessageGenerator<B extends BaseMessageDO> {
        Optional<B> generate(int row, EFT80DetailRecord record);
    }

    /**
     * Maps a return reason code to the inserter that turns a record with that code into messages.
     */
    public interface ErrorCodeMessageInserterFactory {
        ErrorCodeMessageInserter getInserter(ReturnReasonCode reasonCode);
    }

    /**
     * Called once per detail record with its row number; implementations add zero or more messages
     * to the file.
     */
    public interface ErrorCodeMessageInserter {
        void insert(ParsedIncomingFileDO file, int row, EFT80DetailRecord record);
    }

    /**
     * Rejects a null account immediately, since every generator would otherwise pass null into
     * each message it builds.
     */
    public ErrorCodeMessageInserterConsolidatedFactory(final ClearingHouseAccountDO clearingHouseAccountDO) {
        this.clearingHouseAccountDO = Preconditions.checkNotNull(clearingHouseAccountDO);
    }

    /**
     * Selects the factory by payment type. For example, a DEBIT header gets the reason-code map
     * and a CREDIT header gets the refund factory. Any other value, including a null payment type,
     * falls through to the IllegalStateException, and a null header throws on the first getter
     * call.
     */
    public ErrorCodeMessageInserterFactory getMessageComposerFactory(EFT80HeaderRecord header) {
        if (header.getPaymentType() == EFT80Record.PaymentType.DEBIT) {
            return messagePaymentInserterFactory;
        } else if (header.getPaymentType() == EFT80Record.PaymentType.CREDIT) {
            return messageRefundInserterFactory;
        }
        throw new IllegalStateException("Payment type not allowed");
    }

    /**
     * Builds the change info attached to agreement endings. The reason message is cut to at most
     * 30 characters by StringUtils.abbreviate: a 40-character message becomes its first 27
     * characters plus "...", while a message of 30 characters or fewer passes unchanged.
     */
    PaymentAgreementChangeInfo createPaymentAgreementInfo(final EFT80DetailRecord record) {
        return new PaymentAgreementChangeInfo(StringUtils.abbreviate(record.getReturnReasonCode().getMessage(), 30),
                record.getReturnReasonCode().getCode(), record.getHeaderRecord().getReturnedPaymentDate());
    }
}
