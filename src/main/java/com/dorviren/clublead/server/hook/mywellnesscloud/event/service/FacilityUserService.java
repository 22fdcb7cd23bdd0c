package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

import dk.talnotia.eclub.person.PersonKey;

import javax.ejb.Local;

/**
 * Knows which persons exist as facility users on Wellness Cloud.
 */
@Local
public interface FacilityUserService {

    /** True when the person has a facility user on Wellness Cloud for this configuration. */
    boolean isFacilityUser(PersonKey personKey, WellnessCloudConfig config);
}
