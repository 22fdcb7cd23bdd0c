/*
 * Stateless bean that answers whether a person is a facility user. It reads the person's permanent
 * token through PersonIntegrationService and then asks FacilityUserDataCache using a key made of
 * the token, the person's center and the configuration. A missing token, an absent cache value and
 * a blank facility user id all give false.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.FacilityUserData;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.PermanentTokenKey;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.PersonIntegrationService;
import dk.talnotia.eclub.person.PersonKey;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.apache.commons.lang.StringUtils;

/**
 * A person is a facility user when it holds a permanent Wellness Cloud token and Wellness Cloud
 * knows a facility user for that token in the person's center ({@link FacilityUserDataCache}).
 * A person without a token is not asked about (and not created) here.
 */
@Stateless
public class FacilityUserServiceBean implements FacilityUserService {

    @EJB
    private PersonIntegrationService personIntegrationService;

    @Override
    public boolean isFacilityUser(PersonKey personKey, WellnessCloudConfig config) {
        String permanentToken = personIntegrationService.getPermanentTokenForPerson(personKey);
        // A blank or missing token returns false before any cache or remote call is made.
        if (StringUtils.isBlank(permanentToken)) {
            return false;
        }
        // The person's center decides which center the cache loader asks in when the entry is not
        // yet cached.
        Optional<FacilityUserData> data = FacilityUserDataCache.getInstance().getFacilityUserData(
                new PermanentTokenKey(permanentToken, personKey.getCenterKey(), config));
        return data.isPresent() && StringUtils.isNotBlank(data.get().getFacilityUserId());
    }
}
