/*
 * Adds lookups of a person's facility user id and user id to the base plugin. Each lookup first
 * gets a permanent token from WellnessCloudPersonTokenService.createPersonAndGetPermanentToken. It
 * then reads FacilityUserData from FacilityUserDataCache, keyed by that token, the person's center
 * and this plugin's config. When the cache yields nothing, a blank FacilityUserData stands in.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.FacilityUserData;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.PermanentTokenKey;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.FacilityUserDataCache;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.service.WellnessCloudPersonTokenService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.person.PersonIntegrationService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;

public abstract class FacilityUserAwareWellnessCloudPlugin extends AbstractWellnessCloudPlugin {

    FacilityUserAwareWellnessCloudPlugin(WellnessCloudConfig config) {
        super(config);
    }

    private FacilityUserData getFacilityUserData(PersonKey personKey) {
        String permanentToken = getPermanentToken(personKey);
        // The or(onBlank()) fallback means a miss gives a blank object rather than null, so the id
        // getters can call methods on it without a check.
        return FacilityUserDataCache.getInstance().getFacilityUserData(new PermanentTokenKey(permanentToken,
                personKey.getCenterKey(), config)).or(FacilityUserData.onBlank());
    }

    protected String getFacilityUserId(PersonKey personKey) {
        // Each id getter repeats the token fetch and the cache lookup, so reading both ids does
        // that work twice.
        return getFacilityUserData(personKey).getFacilityUserId();
    }

    protected String getUserId(PersonKey personKey) {
        return getFacilityUserData(personKey).getUserId();
    }

    protected String getPermanentToken(PersonKey personKey) {
        // The services are looked up and a new token service is built on every call, so no service
        // instance is kept between calls.
        PersonService personService = ServiceLookup.byType(PersonService.class);
        PersonIntegrationService personIntegrationService = ServiceLookup.byType(PersonIntegrationService.class);
        WellnessCloudPersonTokenService tokenService = new WellnessCloudPersonTokenService(personService,
                personIntegrationService);
        return tokenService.createPersonAndGetPermanentToken(personKey, config);
    }
}
