/*
 * Groups a clearing house's type, plugin type and state with its creditor so that all four travel
 * as one entry, as in the creditor list of PaymentAgreementStatusDTO. The class is final, all four
 * fields are final, and there are no setters, so an instance keeps the values it was constructed
 * with.
 */
package dk.talnotia.eclub.subscription.sale;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.ClearingHouseState;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;

import java.io.Serializable;

public final class PaymentAgreementClearingHouseCreditorInfoDTO implements Serializable {

    private static final long serialVersionUID = -6534099251593948505L;

    private final ClearingHouseType clearingHouseType;
    private final ClearingHousePluginType clearingHousePluginType;
    private final ClearingHouseState clearingHouseState;
    private final ClearingHouseCreditorDTO creditor;

    /**
     * Stores the four arguments as given, with no null checks.
     */
    public PaymentAgreementClearingHouseCreditorInfoDTO(final ClearingHouseType clearingHouseType,
                                                        final ClearingHousePluginType clearingHousePluginType, final ClearingHouseState clearingHouseState,
                                                        final ClearingHouseCreditorDTO creditor) {
        this.clearingHouseType = clearingHouseType;
        this.clearingHousePluginType = clearingHousePluginType;
        this.clearingHouseState = clearingHouseState;
        this.creditor = creditor;
    }

    public ClearingHouseType getClearingHouseType() {
        return this.clearingHouseType;
    }

    public ClearingHousePluginType getClearingHousePluginType() {
        return this.clearingHousePluginType;
    }

    public ClearingHouseState getClearingHouseState() {
        return this.clearingHouseState;
    }

    public ClearingHouseCreditorDTO getCreditor() {
        return this.creditor;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so a null field appears as the text "null" instead of
        // causing an error.
        return "PaymentAgreementClearingHouseCreditorInfoDTO [clearingHouseType=" + this.clearingHouseType + ", clearingHousePluginType=" + this.clearingHousePluginType + ", clearingHouseState="
                + this.clearingHouseState + ", creditor=" + this.creditor + "]";
    }

}
