/*
 * Holds a termination's benefit items; null unless filled reflectively.
 */
package com.dorviren.clublead.plugins.partner;

import java.util.List;

public class PartnerBenefitTerminationResult
{
    private List<BenefitsItem> benefits;

    public List<BenefitsItem> getBenefits()
    {
        return benefits;
    }
}
