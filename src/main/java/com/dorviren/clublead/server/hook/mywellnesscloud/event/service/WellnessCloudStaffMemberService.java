/*
 * Local EJB contract that resolves the Wellness Cloud user id for a staff member's PersonKey,
 * given the config and the hook origin of the current call.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

import dk.talnotia.eclub.person.PersonKey;

import javax.ejb.Local;

@Local
public interface WellnessCloudStaffMemberService {

    /**
     * Returns MWC user id
     */
    String retrieveMWCStaffUserId(PersonKey staffMember, WellnessCloudConfig state, IntegrationHookOrigin hookOrigin);
}
