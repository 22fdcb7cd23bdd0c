/*
 * Decides how a paid invoice being cancelled is credited: as a refund when its transaction date,
 * taken for the center, is already past, otherwise as a cancellation.
 */
package dk.talnotia.eclub.gl.ar.policy;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.time.SimpleDate;

public class DefaultAutomaticRefundPolicy implements RefundPolicy {
    @Override
    public CreditType getCreditType (Long invoiceTransTime, CenterKey centerKey) {
        // An unknown transaction time is treated as past.
        if (invoiceTransTime == null) {
            return CreditType.REFUND;
        } else {
            boolean isPast = new SimpleDate(invoiceTransTime,centerKey).isInThePast(centerKey);
            return isPast ? CreditType.REFUND : CreditType.CANCELLATION;
        }
    }

    @Override
    public String getResourceKeyName() {
        return "policy.refund.automatic";
    }
}
