/*
 * Public entry point that builds a VitalityClient from the given config and delegates termination
 * lookups to it, so callers need only a config and a date interval.
 */
package com.dorviren.clublead.plugin.partner.vitality;

import com.dorviren.clublead.plugins.partner.PartnerBenefitTerminationResult;

import dk.talnotia.eclub.time.SimpleDateInterval;

public class VitalityService {

    private final VitalityClient vitalityClient;

    public VitalityService(VitalityServiceConfig config) {
        vitalityClient = new VitalityClient(config);
    }

    public PartnerBenefitTerminationResult lookupBenefitTerminationResult(SimpleDateInterval dateInterval)
            throws VitalityException {
        return vitalityClient.fetchBenefitTermination(dateInterval);
    }
}
