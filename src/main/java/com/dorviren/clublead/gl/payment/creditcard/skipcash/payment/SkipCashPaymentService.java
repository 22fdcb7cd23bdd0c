/*
 * Sends one SkipCash payment for a payment agreement and turns the outcome into the club system's
 * payment messages. sendPaymentRequest builds a SkipCashPaymentRequest from the person, agreement
 * and request, then posts it through the inherited client. A paid response becomes a confirmation,
 * and anything else goes to getPaymentRejected, which may fetch transaction details to learn the
 * reason code. The rejection fee, agreement cancellation and reason text all come from checkers
 * built from the clearing house configuration in the constructor. A SkipCashRequestException from
 * either API call ends in a plain rejection message instead of propagating.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.payment;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.SkipCashRequestException;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.SkipCashService;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.details.SkipCashDetailsResponse;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.details.SkipCashDetailsService;
import com.google.common.base.CaseFormat;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementPaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.apache.http.client.methods.HttpUriRequest;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkipCashPaymentService extends SkipCashService {

    private final Logger log = LoggerFactory.getLogger(SkipCashPaymentService.class);

    private final RejectionFeeChecker rejectionFeeChecker;
    private final AgreementCancellationChecker agreementCancellationChecker;
    private final String dataSupplierId;
    private final ReasonCodeMapper reasonCodeMapper;

    /**
     * Fails fast when setup data is missing. A clearing house without properties throws
     * IllegalStateException, and one without a data supplier id throws NullPointerException, so a
     * constructed service has all four collaborators set.
     */
    public SkipCashPaymentService(ClearingHouseDO clearinghouse) {
        super(clearinghouse);

        PropertyConfiguration config = clearinghouse.getProperties()
                .orElseThrow(() -> new IllegalStateException("Configuration for SkipCash is missing"));

        rejectionFeeChecker = RejectionFeeChecker.from(config);
        agreementCancellationChecker = AgreementCancellationChecker.from(config);
        reasonCodeMapper = ReasonCodeMapper.from(config);
        this.dataSupplierId = Objects.requireNonNull(clearinghouse.getDataSupplierId(),
                "dataSupplierId cannot be null");
    }

    @Override
    public BaseMessageDO sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO paymentRequest,
                                            PersonDO person) {
        // A fresh random uid is made on every call, so sending the same payment request again uses
        // a different uid.
        String uid = UUID.randomUUID().toString();
        // The date is taken in the payment request's center and is used only by the rejection
        // built in the catch block.
        SimpleDate today = SimpleDate.getToday(paymentRequest.getCenter());
        try {
            // Validation inside getPaymentRequestData throws unchecked exceptions for a missing
            // name, email or phone, or an email or phone that is too long. These are not caught
            // here and reach the caller.
            HttpUriRequest request = buildPostRequest(getPaymentRequestData(
                    uid, agreement, paymentRequest, person
            ));
            SkipCashPaymentResponse response = client.send(request,
                    paymentRequest.getRequestedAmount(), SkipCashPaymentResponse.class);

            log.debug("SkipCash API response: {}", response);

            if (response.isPaid())
                return getPaymentConfirmed(paymentRequest, response);

            return getPaymentRejected(agreement, paymentRequest, response);
        } catch (SkipCashRequestException e) {
            FullPaymentReference reference = FullPaymentReference
                    .fromAgreementAndPaymentRef(agreement.getClubleadIdentifier(),
                            paymentRequest.getPaymentRequestReference());
            return getRejected(paymentRequest, e.getMessage(), today, reference, null, null);
        }
    }

    /**
     * Chooses between three rejection shapes, checked in order: no result object in the payment
     * response, no result in the details lookup, or a rejection with a reason code. The order
     * matters because the details call needs the payment id from the result object.
     */
    private BaseMessageDO getPaymentRejected(PaymentAgreementDO agreement, PaymentRequestDO paymentRequest,
                                             SkipCashPaymentResponse response) throws SkipCashRequestException {
        SimpleDate today = SimpleDate.getToday(paymentRequest.getCenter());
        FullPaymentReference reference = FullPaymentReference.fromAgreementAndPaymentRef(agreement
                .getClubleadIdentifier(), paymentRequest.getPaymentRequestReference());

        if (response.getResultObj() == null) {
            log.error("Error while handling rejected payment from SkipCash: '{}'", response.getErrorMessage());
            // The reason code is the return code tagged " (payment)", so a return code 5 gives "5
            // (payment)". This keeps it apart from the " (details)" failure below.
            return getRejected(paymentRequest, response.getErrorMessage(), today,
                    reference, null, response.getReturnCode() + " (payment)");
        }

        // A second SkipCash call, keyed by the payment id. Its SkipCashRequestException leaves
        // this method and lands in the catch in sendPaymentRequest.
        SkipCashDetailsResponse details = new SkipCashDetailsService(clearingHouse)
                .sendGetTransactionDetails(response.getResultObj().getPaymentId());
        if (details.getResultObj() == null) {
            log.error("Missing result in transaction details from SkipCash. {}", details.getErrorMessage());
            return getRejected(paymentRequest, details.getErrorMessage(), today,
                    reference, null, details.getReturnCode() + " (details)");
        }

        // All three decisions come from the single reason code in the details response, each
        // through a mapping built from configuration.
        var isRejectionFeeApplied = rejectionFeeChecker.isFeeApplied(details.getReasonCode());
        var isAgreementCancelled = agreementCancellationChecker.isAgreementCancelled(details.getReasonCode());
        var reasonText = reasonCodeMapper.getMessage(details.getReasonCode());
        BigDecimal amount = paymentRequest.getRequestedAmount();

        // Cancellation takes precedence over the plain rejection. The agreement is reported as
        // ended by the debtor, and the fee is passed as a boolean flag rather than a RejectionFee.
        if (isAgreementCancelled) {
            PaymentAgreementChangeInfo agreementChangeInfo
                    = new PaymentAgreementChangeInfo(reasonText, details.getReasonCode(), null);
            return AgreementPaymentMessageFactory.getRejectedAgreementPaymentMessage(
                    1, null, reference, getClearingHouseAccount(), agreementChangeInfo,
                    AgreementMessageType.ENDED_BY_DEBTOR, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                    today, amount, isRejectionFeeApplied);
        }

        // A fee is attached only when the reason code applies one. Otherwise it is null, which
        // getRejected wraps as an absent Optional.
        RejectionFee rejectionFee = isRejectionFeeApplied
                ? RejectionFee.withConfiguredProduct()
                : null;
        return getRejected(paymentRequest, reasonText, today,
                reference, rejectionFee, details.getReasonCode());
    }

    /**
     * Shared builder for every plain rejection. The amount reported is always the requested
     * amount, never a figure from SkipCash.
     */
    private PaymentMessageDO getRejected(PaymentRequestDO paymentRequest, String info, SimpleDate today,
                                         FullPaymentReference reference, @Nullable RejectionFee rejectionFee,
                                         String reasonCode) {
        return PaymentMessageFactory.getInstance().getRejected(1, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE,
                today, paymentRequest.getRequestedAmount(), reference, getClearingHouseAccount(), info,
                Optional.fromNullable(rejectionFee), reasonCode);
    }

    private PaymentMessageDO getPaymentConfirmed(PaymentRequestDO paymentRequest, SkipCashPaymentResponse response) {
        // The transactionId and paymentId from the result object together form the full reference,
        // through the inherited getFullPaymentReference.
        var dorvirenPaymentReference = response.getResultObj().getTransactionId();
        var skipCashPaymentId = response.getResultObj().getPaymentId();
        FullPaymentReference reference = getFullPaymentReference(dorvirenPaymentReference, skipCashPaymentId);
        SimpleDate paymentDate = SimpleDate.getToday(paymentRequest.getCenter());
        // The info text is the status enum name turned from UPPER_UNDERSCORE into UpperCamel. For
        // example, a constant named SOME_STATUS becomes "SomeStatus".
        var info = CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL,
                response.getResultObj().getStatus().name());
        ClearingHouseAccountDO clearingHouseAccount = getClearingHouseAccount();
        // Unlike rejections, a confirmation takes its amount from SkipCash's response string,
        // rounded half-up to two decimals. "10.005" becomes 10.01 and "10" becomes 10.00, while a
        // non-numeric string throws NumberFormatException.
        BigDecimal amount = new BigDecimal(response.getResultObj().getAmount())
                .setScale(2, RoundingMode.HALF_UP);

        return PaymentMessageFactory.getInstance()
                .getPaymentConfirmation(1, paymentDate, amount, reference, clearingHouseAccount, info, null);
    }

    /**
     * Protected, so subclasses can override how the request is built. keyId is an inherited field.
     */
    protected SkipCashPaymentRequest getPaymentRequestData(String uid, PaymentAgreementDO agreement,
                                                           PaymentRequestDO paymentRequest, PersonDO person) {

        String firstName;
        String lastName;
        // For a company, only the name stored as the last name is used, and it is sent as both
        // first and last name.
        if (person.isCompany()) {
            // Names are cut to their first 60 characters. A blank or empty result is turned into
            // null, so requireNonNull throws NullPointerException with the given message.
            lastName = Objects.requireNonNull(StringUtils.defaultIfBlank(
                    StringUtils.left(person.getName().getLast(), 60),
                    null
            ), "Company name is missing");
            firstName = lastName;
        } else {
            firstName = Objects.requireNonNull(StringUtils.defaultIfBlank(
                    StringUtils.left(person.getName().getFirst(), 60),
                    null
            ), "First name is missing");
            lastName = Objects.requireNonNull(StringUtils.defaultIfBlank(
                    StringUtils.left(person.getName().getLast(), 60),
                    null
            ), "Last name is missing");
        }

        return new SkipCashPaymentRequest(
                uid,
                keyId,
                paymentRequest.getRequestedAmount().toPlainString(),
                firstName,
                lastName,
                checkPhoneNumber(person),
                checkEmail(person),
                dataSupplierId,
                paymentRequest.getPaymentRequestFullReference(),
                agreement.getClearingHouseIdentifier());
    }

    /**
     * A null email throws NullPointerException, and one longer than 255 characters throws
     * IllegalArgumentException. Otherwise the email is passed through as it is, without trimming.
     */
    private String checkEmail(PersonDO person) {
        Objects.requireNonNull(person.getEmail(), "Email is missing");
        if (person.getEmail().length() > 255) {
            throw new IllegalArgumentException("Email must be max 255 characters: "
                    + person.getEmail());
        }
        return person.getEmail();
    }

    private String checkPhoneNumber(PersonDO person) {
        String phoneNumber;
        // The mobile number wins over the home number. Spaces are stripped from the number's
        // string form before the length check, so "+45 12 34 56 78" becomes "+4512345678", 11
        // characters, and passes. The limit counts every remaining character, including a plus
        // sign.
        if (person.getMobilePhoneNumber() != null) {
            phoneNumber = person.getMobilePhoneNumber().toString().replace(" ", "");
        } else if (person.getHomePhoneNumber() != null) {
            phoneNumber = person.getHomePhoneNumber().toString().replace(" ", "");
        } else {
            // A person with no phone number at all causes a NullPointerException, which
            // sendPaymentRequest does not catch.
            throw new NullPointerException("Phone number is missing for person: " + person.getName());
        }

        if (phoneNumber.length() > 15) {
            throw new IllegalArgumentException("Phone number must be max 15 digits: " + phoneNumber);
        }
        return phoneNumber;
    }
}
