/*
 * Holds a usage's partner branch; null unless reflectively set.
 */
package com.dorviren.clublead.plugins.partner;

public class Usage
{

    private String partnerBranch;

    public String getPartnerBranch()
    {
        return partnerBranch;
    }
}
