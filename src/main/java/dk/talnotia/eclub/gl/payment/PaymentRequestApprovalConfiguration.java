/*
 * Holds an immutable approval setting for payment requests: two flags, one for approval and one
 * for automatic approval, plus a lower and an upper bound given as whole-number percentages of a
 * previous amount. Equality and hashing cover all four values. The localization methods choose a
 * resource key from the two flags and pass the two bounds as message parameters, so one message
 * text can show the configured range.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.AdditionalParametersProvidingLocalizable;

import java.io.Serializable;
import java.util.Objects;

public final class PaymentRequestApprovalConfiguration implements Serializable, AdditionalParametersProvidingLocalizable {

    /**
     * Whole numbers stand for percentages, so 80 means 80%. NO_APPROVAL uses this pair even though
     * both of its flags are false.
     */
    public static final int AUTOMATIC_APPROVAL_WHEN_PERCENTAGE_OF_PREVIOUS_AMOUNT_DEFAULT_LOWER_BOUND = 80; // 80%
    public static final int AUTOMATIC_APPROVAL_WHEN_PERCENTAGE_OF_PREVIOUS_AMOUNT_DEFAULT_UPPER_BOUND = 120; // 120%
    /**
     * Do no approval.
     */
    public static final PaymentRequestApprovalConfiguration NO_APPROVAL = new PaymentRequestApprovalConfiguration(
            false, // approvalEnabled
            false, // automaticApprovalEnabled
            PaymentRequestApprovalConfiguration.AUTOMATIC_APPROVAL_WHEN_PERCENTAGE_OF_PREVIOUS_AMOUNT_DEFAULT_LOWER_BOUND,
            PaymentRequestApprovalConfiguration.AUTOMATIC_APPROVAL_WHEN_PERCENTAGE_OF_PREVIOUS_AMOUNT_DEFAULT_UPPER_BOUND
    );

    private final boolean approvalEnabled;
    private final boolean automaticApprovalEnabled;
    /**
     * Nothing here checks that the lower bound is at most the upper bound; the constructor keeps
     * whatever the caller passes.
     */
    private final int automaticApprovalWhenPercentageOfPreviousAmountLowerBound;
    private final int automaticApprovalWhenPercentageOfPreviousAmountUpperBound;

    public PaymentRequestApprovalConfiguration(
            boolean approvalEnabled,
            boolean automaticApprovalEnabled,
            int automaticApprovalWhenPercentageOfPreviousAmountLowerBound,
            int automaticApprovalWhenPercentageOfPreviousAmountUpperBound
    ) {
        this.approvalEnabled = approvalEnabled;
        this.automaticApprovalEnabled = automaticApprovalEnabled;
        this.automaticApprovalWhenPercentageOfPreviousAmountLowerBound = automaticApprovalWhenPercentageOfPreviousAmountLowerBound;
        this.automaticApprovalWhenPercentageOfPreviousAmountUpperBound = automaticApprovalWhenPercentageOfPreviousAmountUpperBound;
    }

    public boolean isApprovalEnabled() {
        return approvalEnabled;
    }

    public boolean isAutomaticApprovalEnabled() {
        return automaticApprovalEnabled;
    }

    public int getAutomaticApprovalWhenPercentageOfPreviousAmountLowerBound() {
        return automaticApprovalWhenPercentageOfPreviousAmountLowerBound;
    }

    public int getAutomaticApprovalWhenPercentageOfPreviousAmountUpperBound() {
        return automaticApprovalWhenPercentageOfPreviousAmountUpperBound;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentRequestApprovalConfiguration)) {
            return false;
        }
        final PaymentRequestApprovalConfiguration other = (PaymentRequestApprovalConfiguration) obj;
        // All four fields count, even when approval is disabled. NO_APPROVAL therefore equals only
        // a disabled configuration with the bounds 80 and 120; a disabled one with 50 and 150 is
        // not equal to it.
        return approvalEnabled == other.approvalEnabled &&
                automaticApprovalEnabled == other.automaticApprovalEnabled &&
                automaticApprovalWhenPercentageOfPreviousAmountLowerBound == other.automaticApprovalWhenPercentageOfPreviousAmountLowerBound &&
                automaticApprovalWhenPercentageOfPreviousAmountUpperBound == other.automaticApprovalWhenPercentageOfPreviousAmountUpperBound;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances get the same hash.
        return Objects.hash(
                approvalEnabled,
                automaticApprovalEnabled,
                automaticApprovalWhenPercentageOfPreviousAmountLowerBound,
                automaticApprovalWhenPercentageOfPreviousAmountUpperBound
        );
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("approvalEnabled", approvalEnabled)
                .add("automaticApprovalEnabled", automaticApprovalEnabled)
                .add("automaticApprovalWhenPercentageOfPreviousAmountLowerBound", automaticApprovalWhenPercentageOfPreviousAmountLowerBound)
                .add("automaticApprovalWhenPercentageOfPreviousAmountUpperBound", automaticApprovalWhenPercentageOfPreviousAmountUpperBound)
                .toString();
    }

    @Override
    public String getResourceKeyName() {
        // The automatic flag matters only when approval is enabled. Enabled with automatic
        // approval gives "PaymentRequestApprovalConfiguration.enabledWithAutomaticApproval",
        // enabled without it gives ".enabled", and any disabled setting gives ".disabled".
        return this.getClass().getSimpleName() + (approvalEnabled ? (automaticApprovalEnabled ? ".enabledWithAutomaticApproval" : ".enabled") : ".disabled");
    }

    /**
     * The order is lower bound first, then upper bound, so NO_APPROVAL yields {80, 120}. Both are
     * returned whatever the key variant, and the message text decides whether to show them.
     */
    public Object[] getResourceKeyAdditionalParameters() {
        return new Object[] {
                automaticApprovalWhenPercentageOfPreviousAmountLowerBound,
                automaticApprovalWhenPercentageOfPreviousAmountUpperBound
        };
    }

}
