package com.dorviren.clublead.plugin.partner.pruhealth;

import com.dorviren.clublead.plugins.partner.PartnerBenefitServiceNotAuthorizedException;

/**
 * Exception used to indicate the Pruhealth benefit service did not authorize the call.
 */
public class PruhealthServiceNotAuthorizedException extends PartnerBenefitServiceNotAuthorizedException {

    /**
     * Carries only the partner name, with no detail of the refused call.
     */
    public PruhealthServiceNotAuthorizedException() {
        super(PruhealthPlugin.NAME);
    }
}
