/*
 * Immutable holder for the values used when sending a payment request: the deduction and due
 * dates, how many days before deduction to send, the clearing house plugin type to send with, and
 * the payment cycle config. All values are set only through the constructor, and the getters
 * return them as stored. toString lists all five fields.
 * PaymentRequestFacade.getDefaultPaymentRequestDates returns this type.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

/**
 * Because it is Serializable, an instance can cross the remote facade, and every field type must
 * also be serializable for that to succeed.
 */
public class PaymentRequestDatesDTO implements Serializable {
    private final SimpleDate deductionDate;
    private final SimpleDate dueDate;
    /**
     * This is a boxed Integer, so it may be null; nothing here checks its range or sign.
     */
    private final Integer sendDaysBeforeDeduction;
    private final ClearingHousePluginType clearingHousePluginTypeForSending;
    private final PaymentCycleConfigDTO paymentCycleConfig;

    public PaymentRequestDatesDTO(
            SimpleDate deductionDate,
            SimpleDate dueDate,
            Integer sendDaysBeforeDeduction,
            ClearingHousePluginType clearingHousePluginTypeForSending,
            PaymentCycleConfigDTO paymentCycleConfig) {
        this.deductionDate=deductionDate;
        this.dueDate=dueDate;
        this.sendDaysBeforeDeduction=sendDaysBeforeDeduction;
        this.clearingHousePluginTypeForSending=clearingHousePluginTypeForSending;
        this.paymentCycleConfig=paymentCycleConfig;
    }

    public SimpleDate getDeductionDate() {
        return deductionDate;
    }

    public SimpleDate getDueDate() {
        return dueDate;
    }

    public Integer getSendDaysBeforeDeduction() {
        return sendDaysBeforeDeduction;
    }

    public ClearingHousePluginType getClearingHousePluginTypeForSending() {
        return clearingHousePluginTypeForSending;
    }

    public PaymentCycleConfigDTO getPaymentCycleConfig() {
        return paymentCycleConfig;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("deductionDate", deductionDate)
                .add("dueDate", dueDate)
                .add("sendDaysBeforeDeduction", sendDaysBeforeDeduction)
                .add("clearingHousePluginTypeForSending", clearingHousePluginTypeForSending)
                .add("paymentCycleConfig", paymentCycleConfig)
                .toString();
    }
}
