/*
 * Decides whether zero-amount lines may be shown on an invoice for a center. Lines tied to neither
 * a freeze nor a free period are refused; otherwise a per-center system property decides.
 */
package com.dorviren.clublead.server.invoice.factory;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;

public final class AllowZeroAmountOnInvoiceChecker {

    public static boolean check(CenterKey centerKey, Optional<FreezeOrFreeOrNotRelatedPeriod> periodType) {
        Preconditions.checkNotNull(centerKey);
        Preconditions.checkNotNull(periodType);

        // An absent period type is not refused here; it falls through to the system property just
        // like FREEZE or FREE_PERIOD.
        if(periodType.isPresent() && periodType.get() == FreezeOrFreeOrNotRelatedPeriod.NOT_RELATED){
            return false; //if no freeze or free period do not include zero lines on invoices
        }

        final Boolean showZeroLines = SystemPropertyProviderUtil.getValue(SystemPropertyKey.ZERO_AMOUNT_FEREZE_AND_FREE_PERIODS_INVOICED_TO_COMPANY, centerKey);
        return showZeroLines;
    }
}
