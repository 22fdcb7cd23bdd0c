/*
 * Contract for a wellness-cloud plugin that hands out and revokes device assignments and registers
 * people. The ClubLead plugin base type supplies the common plugin behaviour.
 */
package com.dorviren.clublead.plugins.wellnesscloud;

import com.dorviren.clublead.hardware.device.externalassigner.WellnessCloudAssignment;
import com.dorviren.clublead.plugins.wellnesscloud.data.CreatePersonDO;

import dk.talnotia.eclub.util.ClubLeadPlugin;

public interface IWellnessCloudPlugin extends ClubLeadPlugin {

    /**
     * Looks up a device assignment using the given employee id.
     */
    public WellnessCloudAssignment getUserDeviceToken(String employeeId);
    /**
     * Revokes the key with the given id and returns the resulting assignment.
     */
    public WellnessCloudAssignment revokeUserDeviceKey(String oldKeyId);
    /**
     * Sends the person data and returns a string result. Failures are signalled with
     * WellnessCloudException.
     */
    public String createPersonDetails(CreatePersonDO createPerson) throws WellnessCloudException;
    
}
