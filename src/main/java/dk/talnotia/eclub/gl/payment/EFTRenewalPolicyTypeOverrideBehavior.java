/*
 * Lists the ways an EFT renewal policy can be overridden. Two constants, KEEP_EXISTING and REMOVE,
 * carry no policy; the other ten each wrap the EFTRenewalPolicyType of the same name. hasPolicy
 * separates the two groups, and each constant supplies its own localization key.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Localizable;

import java.util.List;

public enum EFTRenewalPolicyTypeOverrideBehavior implements Localizable {
    KEEP_EXISTING(Optional.<EFTRenewalPolicyType> absent()),
    REMOVE(Optional.<EFTRenewalPolicyType> absent()),
    CASH(Optional.of(EFTRenewalPolicyType.CASH)),
    PRE_2MONTH(Optional.of(EFTRenewalPolicyType.PRE_2MONTH)),
    NEVER(Optional.of(EFTRenewalPolicyType.NEVER)),
    POST(Optional.of(EFTRenewalPolicyType.POST)),
    PRE(Optional.of(EFTRenewalPolicyType.PRE)),
    ROLLING_POST(Optional.of(EFTRenewalPolicyType.ROLLING_POST)),
    ROLLING_PRE(Optional.of(EFTRenewalPolicyType.ROLLING_PRE)),
    MID_MONTH(Optional.of(EFTRenewalPolicyType.MID_MONTH)),
    DAILY(Optional.of(EFTRenewalPolicyType.DAILY)),
    DAILY_POSTPAID(Optional.of(EFTRenewalPolicyType.DAILY_POSTPAID)),
    ;

    private final Optional<EFTRenewalPolicyType> policy;

    private EFTRenewalPolicyTypeOverrideBehavior(Optional<EFTRenewalPolicyType> policy) {
        this.policy = policy;
    }

    public boolean hasPolicy() {
        // False only for KEEP_EXISTING and REMOVE, so to tell those two apart a caller must
        // compare against the constant itself.
        return policy.isPresent();
    }

    public Optional<EFTRenewalPolicyType> getPolicy() {
        return policy;
    }

    public static List<EFTRenewalPolicyTypeOverrideBehavior> all() {
        // Returns a new mutable list in declaration order that callers may change freely.
        return Lists.newArrayList(values());
    }

    @Override
    public String getResourceKeyName() {
        // The key is the simple class name, a dot and the constant name, for example
        // EFTRenewalPolicyTypeOverrideBehavior.MID_MONTH.
        return getClass().getSimpleName() + '.' + name();
    }

}
