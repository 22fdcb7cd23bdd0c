/*
 * Turns one PostFinance transaction notification, optionally zipped, into a ParsedIncomingFileDO.
 * handleIncomingFile unzips the input when needed, decodes UTF-8 JSON into a
 * PostFinanceTransaction and asks GenericNotificationHandlerFactory for a handler based on the
 * transaction state and refunded amount. That handler then fills the parsed file. Each handler
 * records a single entry, dates the file by the notification timestamp and builds a fresh
 * PostFinanceResponseIncomingFileMessageHandlerImpl from the service's rejection fee checker,
 * agreement cancellation checker and reason code mapper plus the plugin class. The inner classes
 * are non-static so they can reach that service and plugin class.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

import com.google.gson.Gson;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.util.ZipUtil;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the clearing house incoming file contract for PostFinance, receiving raw notification
 * bytes.
 */
public class PostFinanceIncomingFileHandler implements IClearingHouseIncomingFileHandler {

    private static final Logger log = LoggerFactory.getLogger(PostFinanceIncomingFileHandler.class);
    /**
     * Read only when a handler runs, to supply the checkers and the mapper for the message
     * handler.
     */
    private PostFinanceAPIPaymentService service;
    /**
     * Passed to every message handler; the one-argument constructor uses PostFinanceAPIPlugin
     * itself.
     */
    private final Class<? extends PostFinanceAPIPlugin> pluginClass;

    public PostFinanceIncomingFileHandler(PostFinanceAPIPaymentService service) {
        this(service, PostFinanceAPIPlugin.class);
    }

    /**
     * Lets callers supply a PostFinanceAPIPlugin subclass that the message handlers then receive.
     */
    public PostFinanceIncomingFileHandler(PostFinanceAPIPaymentService service,
                                          Class<? extends PostFinanceAPIPlugin> pluginClass) {
        this.service = service;
        this.pluginClass = pluginClass;
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        // Zip input is unpacked first, and any other bytes are taken as the JSON body as they are.
        byte[] unzippedFile = ZipUtil.isZipFile(file) ? ZipUtil.unzipByteArray(file) : file;
        String json = new String(unzippedFile, StandardCharsets.UTF_8);
        log.debug("about to parse json body: {}", json);
        ParsedIncomingFileDO parsedFile = new ParsedIncomingFileDO();
        // The parsed transaction carries the state, refunded amount and notification timestamp
        // that the factory and handlers read.
        PostFinanceTransaction postFinanceTransaction = new Gson().fromJson(json, PostFinanceTransaction.class);
        // The handler fills parsedFile in place. An unknown state throws IllegalFormatException
        // before parsedFile is touched, so nothing partial is returned.
        new GenericNotificationHandlerFactory().getHandlerFor(postFinanceTransaction).handle(parsedFile);
        return parsedFile;
    }

    /**
     * One handler per transaction state; each implementation writes its result into the given
     * parsed file.
     */
    interface GenericNotificationHandler {
        void handle(ParsedIncomingFileDO parsedFile);
    }

    class GenericNotificationHandlerFactory {
        /**
         * Chooses by state. A strictly positive refunded amount turns COMPLETED or FULFILL into a
         * chargeback: FULFILL with refund 0 gives the success handler, and FULFILL with 10.00
         * gives the chargeback handler. COMPLETED without a refund, and any state not listed,
         * throw IllegalFormatException. A null state throws NullPointerException from the switch.
         */
        GenericNotificationHandler getHandlerFor(PostFinanceTransaction postFinanceTransaction) throws IllegalFormatException {
            PostFinanceTransactionState state = postFinanceTransaction.getState();
            switch (state) {
                case COMPLETED:
                    if (isRefund(postFinanceTransaction)) {
                        return new ChargeBackNotificationHandler(postFinanceTransaction);
                    } else {
                        throw new IllegalFormatException("Not known transaction state");
                    }
                case FULFILL:
                    if (isRefund(postFinanceTransaction)) {
                        return new ChargeBackNotificationHandler(postFinanceTransaction);
                    } else {
                        return new SuccessNotificationHandler(postFinanceTransaction);
                    }
                case VOIDED:
                    return new VoidNotificationHandler(postFinanceTransaction);
                case FAILED:
                    return new FailureNotificationHandler(postFinanceTransaction);
                case DECLINE:
                    return new DeclineNotificationHandler(postFinanceTransaction);
                default:
                    throw new IllegalFormatException("Not known transaction state");
            }
        }

        /**
         * Null, zero and negative amounts all count as no refund; only a signum of 1 qualifies.
         */
        private boolean isRefund(PostFinanceTransaction postFinanceTransaction) {
            return postFinanceTransaction.getRefundedAmount() != null
                    && postFinanceTransaction.getRefundedAmount().signum() == 1;
        }
    }


    /**
     * Used for FULFILL without a refund; it adds exactly one payment record, built by
     * handleSuccessfulPayment.
     */
    class SuccessNotificationHandler implements GenericNotificationHandler {

        PostFinanceTransaction postFinanceTransaction;

        public SuccessNotificationHandler(PostFinanceTransaction postFinanceTransaction) {
            this.postFinanceTransaction = postFinanceTransaction;
        }

        /**
         * Unlike the revoke handlers, this keeps whatever reason code handleSuccessfulPayment set.
         */
        public void handle(ParsedIncomingFileDO parsedFile) {
            //Set total amount null
            parsedFile.setTotalAmount(null);
            //As it is single record processing then set to a single record
            parsedFile.setTotalRecords(1);
            //use the notification time stamp as the generated date
            parsedFile.setGeneratedDate(postFinanceTransaction.getNotificationTimeStamp().getDate());
            //process the payment
            PaymentMessageDO paymentMessageDO = new PostFinanceResponseIncomingFileMessageHandlerImpl(
                    service.getRejectionFeeChecker(),
                    service.getAgreementCancellationChecker(),
                    service.getReasonCodeMapper(),
                    pluginClass
            ).handleSuccessfulPayment(postFinanceTransaction);
            // adding the file record into the parsed incoming file object
            parsedFile.addPaymentRecord(paymentMessageDO);
        }
    }

    /**
     * Used for FAILED; the message handler may answer with either a plain payment message or an
     * agreement payment message.
     */
    class FailureNotificationHandler implements GenericNotificationHandler {

        PostFinanceTransaction postFinanceTransaction;

        public FailureNotificationHandler(PostFinanceTransaction postFinanceTransaction) {
            this.postFinanceTransaction = postFinanceTransaction;
        }

        public void handle(ParsedIncomingFileDO parsedFile) {
            //Set total amount null
            parsedFile.setTotalAmount(null);
            //As it is single record processing then set to a single record
            parsedFile.setTotalRecords(1);
            //use the notification time stamp as the generated date
            parsedFile.setGeneratedDate(postFinanceTransaction.getNotificationTimeStamp().getDate());
            //process the payment
            PostFinanceResponseIncomingFileMessageHandlerImpl postFinanceResponseIncomingFileMessageHandlerImpl = new PostFinanceResponseIncomingFileMessageHandlerImpl(
                    service.getRejectionFeeChecker(),
                    service.getAgreementCancellationChecker(),
                    service.getReasonCodeMapper(),
                    pluginClass
            );
            // handleFailedPayment returns the base message type, so the concrete type is checked
            // below.
            BaseMessageDO baseMessageDO = postFinanceResponseIncomingFileMessageHandlerImpl.handleFailedPayment(postFinanceTransaction);

            // The result is routed to the matching record list of the parsed file; if it is
            // neither type, no record is added while total records stays 1.
            if (baseMessageDO instanceof PaymentMessageDO) {
                PaymentMessageDO paymentMessageDO = (PaymentMessageDO) baseMessageDO;
                parsedFile.addPaymentRecord(paymentMessageDO);
            } else if (baseMessageDO instanceof AgreementPaymentMessageDO) {
                AgreementPaymentMessageDO agreementPaymentMessageDO = (AgreementPaymentMessageDO) baseMessageDO;
                parsedFile.addAgreementPaymentRecord(agreementPaymentMessageDO);
            }

        }
    }

    /**
     * Used for COMPLETED or FULFILL when the refunded amount is positive.
     */
    class ChargeBackNotificationHandler implements GenericNotificationHandler {

        PostFinanceTransaction postFinanceTransaction;

        public ChargeBackNotificationHandler(PostFinanceTransaction postFinanceTransaction) {
            this.postFinanceTransaction = postFinanceTransaction;
        }

        public void handle(ParsedIncomingFileDO parsedFile) {
            //Set total amount null
            parsedFile.setTotalAmount(null);
            //As it is single record processing then set to a single record
            parsedFile.setTotalRecords(1);
            //use the notification time stamp as the generated date
            parsedFile.setGeneratedDate(postFinanceTransaction.getNotificationTimeStamp().getDate());
            //process the payment
            PostFinanceResponseIncomingFileMessageHandlerImpl postFinanceResponseIncomingFileMessageHandlerImpl = new PostFinanceResponseIncomingFileMessageHandlerImpl(
                    service.getRejectionFeeChecker(),
                    service.getAgreementCancellationChecker(),
                    service.getReasonCodeMapper(),
                    pluginClass
            );
            PaymentMessageDO paymentMessageDO = postFinanceResponseIncomingFileMessageHandlerImpl.handleRevokePayment(postFinanceTransaction);
            // Overwrites whatever reason code handleRevokePayment set, so downstream code sees the
            // fixed CHARGEBACK code; the same revoke path serves void and decline, each with its
            // own code.
            paymentMessageDO.setReasonCode("CHARGEBACK");
            parsedFile.addPaymentRecord(paymentMessageDO);
        }
    }

    /**
     * Used for VOIDED; it shares the revoke path with chargeback and decline and differs only in
     * the reason code.
     */
    class VoidNotificationHandler implements GenericNotificationHandler {

        PostFinanceTransaction postFinanceTransaction;

        public VoidNotificationHandler(PostFinanceTransaction postFinanceTransaction) {
            this.postFinanceTransaction = postFinanceTransaction;
        }

        public void handle(ParsedIncomingFileDO parsedFile) {
            //Set total amount null
            parsedFile.setTotalAmount(null);
            //As it is single record processing then set to a single record
            parsedFile.setTotalRecords(1);
            //use the notification time stamp as the generated date
            parsedFile.setGeneratedDate(postFinanceTransaction.getNotificationTimeStamp().getDate());
            //process the payment
            PostFinanceResponseIncomingFileMessageHandlerImpl postFinanceResponseIncomingFileMessageHandlerImpl = new PostFinanceResponseIncomingFileMessageHandlerImpl(
                    service.getRejectionFeeChecker(),
                    service.getAgreementCancellationChecker(),
                    service.getReasonCodeMapper(),
                    pluginClass
            );
            PaymentMessageDO paymentMessageDO = postFinanceResponseIncomingFileMessageHandlerImpl.handleRevokePayment(postFinanceTransaction);
            // Set after handleRevokePayment returns, so this fixed code replaces any code that
            // method assigned.
            paymentMessageDO.setReasonCode("VOIDED");
            parsedFile.addPaymentRecord(paymentMessageDO);
        }
    }


    /**
     * Used for DECLINE, which is separate from FAILED; FAILED goes through handleFailedPayment and
     * keeps the outcome that method returns.
     */
    class DeclineNotificationHandler implements GenericNotificationHandler {

        PostFinanceTransaction postFinanceTransaction;

        public DeclineNotificationHandler(PostFinanceTransaction postFinanceTransaction) {
            this.postFinanceTransaction = postFinanceTransaction;
        }

        public void handle(ParsedIncomingFileDO parsedFile) {
            //Set total amount null
            parsedFile.setTotalAmount(null);
            //As it is single record processing then set to a single record
            parsedFile.setTotalRecords(1);
            //use the notification time stamp as the generated date
            parsedFile.setGeneratedDate(postFinanceTransaction.getNotificationTimeStamp().getDate());
            //process the payment
            PostFinanceResponseIncomingFileMessageHandlerImpl postFinanceResponseIncomingFileMessageHandlerImpl = new PostFinanceResponseIncomingFileMessageHandlerImpl(
                    service.getRejectionFeeChecker(),
                    service.getAgreementCancellationChecker(),
                    service.getReasonCodeMapper(),
                    pluginClass
            );
            PaymentMessageDO paymentMessageDO = postFinanceResponseIncomingFileMessageHandlerImpl.handleRevokePayment(postFinanceTransaction);
            // As with void and chargeback, the fixed code is applied after the revoke handler
            // returns.
            paymentMessageDO.setReasonCode("DECLINE");
            parsedFile.addPaymentRecord(paymentMessageDO);
        }
    }
}
