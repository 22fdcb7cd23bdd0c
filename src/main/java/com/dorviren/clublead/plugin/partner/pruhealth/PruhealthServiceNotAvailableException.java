package com.dorviren.clublead.plugin.partner.pruhealth;

import com.dorviren.clublead.plugins.partner.PartnerBenefitServiceNotAvailableException;

/**
 * Exception used to indicate the Pruhealth benefit service is not available.
 */
public class PruhealthServiceNotAvailableException extends PartnerBenefitServiceNotAvailableException {

    /**
     * Carries only the partner name, with no detail of the failure.
     */
    public PruhealthServiceNotAvailableException() {
        super(PruhealthPlugin.NAME);
    }
}
