/*
 * Reports the payment agreement situation for a sale: whether an agreement is required, the
 * default agreement and the active agreements, the clearing house types for which a new agreement
 * may be created, another payer, an optional payment cycle interval, and the clearing house
 * creditor entries. Every field is final and set once by the constructor, with no checks. The
 * lists are kept by reference and returned directly by the getters. canCreateAgreementOfType is
 * the one method that works out an answer rather than returning a field.
 */
package dk.talnotia.eclub.subscription.sale;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.List;

public final class PaymentAgreementStatusDTO implements Serializable {

    private static final long serialVersionUID = -5802606615799033046L;
    private final boolean agreementRequired;
    private final PaymentAgreementDTO defaultAgreement;
    private final List<PaymentAgreementDTO> activeAgreements;
    private final List<ClearingHouseType> validClearingHouseTypes;
    private final PersonBasedDTO otherPayer;
    private final Optional<TimeSpan> paymentCycleInterval;
    private final List<PaymentAgreementClearingHouseCreditorInfoDTO> clearingHouseCreditorInfos;

    /**
     * The parameters are not in the same order as the assignments below, but each one goes to the
     * field of the same name.
     */
    public PaymentAgreementStatusDTO(final boolean agreementRequired, final PaymentAgreementDTO defaultAgreement,
                                     final List<PaymentAgreementDTO> activeAgreements,
                                     final List<ClearingHouseType> validClearingHouseTypes, final PersonBasedDTO otherPayer,
                                     final Optional<TimeSpan> paymentCycleInterval,
                                     final List<PaymentAgreementClearingHouseCreditorInfoDTO> clearingHouseCreditorInfos) {
        this.agreementRequired = agreementRequired;
        this.activeAgreements = activeAgreements;
        this.defaultAgreement = defaultAgreement;
        this.validClearingHouseTypes = validClearingHouseTypes;
        this.otherPayer = otherPayer;
        this.paymentCycleInterval = paymentCycleInterval;
        this.clearingHouseCreditorInfos = clearingHouseCreditorInfos;
    }

    public boolean isAgreementRequired() {
        return agreementRequired;
    }

    public PaymentAgreementDTO getDefaultAgreement() {
        return defaultAgreement;
    }

    /**
     * Uses List.contains, so the match is by equals. It throws NullPointerException if the
     * constructor received a null list.
     */
    public boolean canCreateAgreementOfType(ClearingHouseType chType) {
        return validClearingHouseTypes.contains(chType);
    }

    public List<ClearingHouseType> getValidClearingHouseTypes() {
        return validClearingHouseTypes;
    }

    public PersonBasedDTO getOtherPayer() {
        return otherPayer;
    }

    public List<PaymentAgreementDTO> getActiveAgreements() {
        return this.activeAgreements;
    }

    /**
     * Returns the paymentCycleInterval field; the getter name differs from the field name.
     */
    public Optional<TimeSpan> getPaymentAgreementUnit() {
        return this.paymentCycleInterval;
    }

    public List<PaymentAgreementClearingHouseCreditorInfoDTO> getClearingHouseCreditorInfos() {
        return this.clearingHouseCreditorInfos;
    }

    @Override
    public String toString() {
        // The output leaves out paymentCycleInterval.
        return "PaymentAgreementStatusDTO [agreementRequired=" + this.agreementRequired + ", defaultAgreement=" + this.defaultAgreement + ", activeAgreements=" + this.activeAgreements + ", validClearingHouseTypes=" + this.validClearingHouseTypes + ", otherPayer=" + this.otherPayer + ", clearingHouseCreditorInfos=" + this.clearingHouseCreditorInfos + "]";
    }
}
