/*
 * Carries a FamilyDTO as page info; the four values passed to the PageCentralInfo base are all
 * null, so only getFamily holds data.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.util.swt.central.PageCentralInfo;

public class FamilyPageCentralInfo extends PageCentralInfo
{
    private final FamilyDTO familyDTO;

    public FamilyPageCentralInfo(FamilyDTO familyDTO)
    {
        super(null, null, null, null);
        this.familyDTO = familyDTO;
    }

    public FamilyDTO getFamily()
    {
        return familyDTO;
    }
}
