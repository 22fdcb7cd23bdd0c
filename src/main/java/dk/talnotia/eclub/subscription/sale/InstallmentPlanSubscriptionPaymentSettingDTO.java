/*
 * Immutable settings for paying a subscription through an installment plan: a required plan
 * configuration key plus an optional first deduction date and an optional payment agreement key.
 * Four constructors cover each combination of the two optional values, and all of them funnel into
 * the three-argument one with null for whatever is left out. The getters turn the nullable fields
 * into java.util.Optional, and equality, hashing and toString use all three fields.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Optional;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class InstallmentPlanSubscriptionPaymentSettingDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final InstallmentPlanConfigKey installmentPlanConfigKey;
    private final SimpleDate firstDateDeduction;
    private final PaymentAgreementKey paymentAgreementKey;

    public InstallmentPlanSubscriptionPaymentSettingDTO(@NonNull InstallmentPlanConfigKey installmentPlanConfigKey, @Nullable SimpleDate firstDateDeduction,
            @Nullable PaymentAgreementKey paymentAgreementKey) {
        this.installmentPlanConfigKey = installmentPlanConfigKey;
        this.firstDateDeduction = firstDateDeduction;
        this.paymentAgreementKey = paymentAgreementKey;
    }

    public InstallmentPlanSubscriptionPaymentSettingDTO(@NonNull InstallmentPlanConfigKey installmentPlanConfigKey, @Nullable SimpleDate firstDateDeduction) {
        this(installmentPlanConfigKey, firstDateDeduction, null);
    }

    public InstallmentPlanSubscriptionPaymentSettingDTO(@NonNull InstallmentPlanConfigKey installmentPlanConfigKey,
            @Nullable PaymentAgreementKey paymentAgreementKey) {
        this(installmentPlanConfigKey, null, paymentAgreementKey);
    }

    public InstallmentPlanSubscriptionPaymentSettingDTO(@NonNull InstallmentPlanConfigKey installmentPlanConfigKey) {
        this(installmentPlanConfigKey, null, null);
    }

    /**
     * Wraps the field on each call, so a missing date comes back as Optional.empty() rather than
     * null, while the field itself stays nullable.
     */
    public Optional<SimpleDate> getFirstDateDeduction() {
        return Optional.ofNullable(firstDateDeduction);
    }

    public InstallmentPlanConfigKey getInstallmentPlanConfigKey() {
        return installmentPlanConfigKey;
    }

    public Optional<PaymentAgreementKey> getPaymentAgreementKey() {
        return Optional.ofNullable(paymentAgreementKey);
    }

    /**
     * Folds each field in with multiplier 31, using 0 for null fields, in the same order that
     * equals compares them; with all three null the result is 31*(31*(31*1)) = 29791.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((firstDateDeduction == null) ? 0 : firstDateDeduction.hashCode());
        result = prime * result + ((installmentPlanConfigKey == null) ? 0 : installmentPlanConfigKey.hashCode());
        result = prime * result + ((paymentAgreementKey == null) ? 0 : paymentAgreementKey.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Compares exact classes rather than using instanceof; because the class is final, both
        // tests give the same result here.
        if (getClass() != obj.getClass())
            return false;
        InstallmentPlanSubscriptionPaymentSettingDTO other = (InstallmentPlanSubscriptionPaymentSettingDTO) obj;
        // Each field is compared null-safely: both null counts as equal, and exactly one null as
        // unequal.
        if (firstDateDeduction == null) {
            if (other.firstDateDeduction != null)
                return false;
        } else if (!firstDateDeduction.equals(other.firstDateDeduction))
            return false;
        if (installmentPlanConfigKey == null) {
            if (other.installmentPlanConfigKey != null)
                return false;
        } else if (!installmentPlanConfigKey.equals(other.installmentPlanConfigKey))
            return false;
        if (paymentAgreementKey == null) {
            if (other.paymentAgreementKey != null)
                return false;
        } else if (!paymentAgreementKey.equals(other.paymentAgreementKey))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("installmentPlanConfigKey", installmentPlanConfigKey).add("firstDateDeduction", firstDateDeduction)
                .add("paymentAgreementKey", paymentAgreementKey).toString();
    }
}
