/*
 * Manages a person's permanent Wellness Cloud token. It reads and writes the token through
 * PersonIntegrationService, and on request creates the person on the Wellness Cloud when no
 * non-blank token is stored yet. Creation goes through WellnessCloudPersonCreateEventPlugin and is
 * followed by a fresh read of the token. The PersonKey variant loads the person with
 * personService, so it needs the two-argument constructor; the Person variant needs only the
 * integration service.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin.WellnessCloudPersonCreateEventPlugin;

import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonIntegrationService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WellnessCloudPersonTokenService {

    private static final Logger log = LoggerFactory.getLogger(WellnessCloudPersonTokenService.class);

    /**
     * Stays null with the one-argument constructor; the PersonKey variant of
     * createPersonAndGetPermanentToken then throws NullPointerException once it finds no stored
     * token.
     */
    private PersonService personService; // Nullable.
    private PersonIntegrationService personIntegrationService;

    public WellnessCloudPersonTokenService(PersonIntegrationService personIntegrationService) {
        this.personIntegrationService = personIntegrationService;
    }

    public WellnessCloudPersonTokenService(PersonService personService, PersonIntegrationService personIntegrationService) {
        this.personService = personService;
        this.personIntegrationService = personIntegrationService;
    }

    public boolean hasPermanentToken(PersonKey personKey) {
        String permanentToken = getPermanentToken(personKey);
        // Null, empty and whitespace-only values all count as no token.
        return StringUtils.isNotBlank(permanentToken);
    }

    public String getPermanentToken(PersonKey personKey) {
        return personIntegrationService.getPermanentTokenForPerson(personKey);
    }

    public void setPermanentToken(PersonKey personKey, String permanentToken) {
        personIntegrationService.updatePersonPermanentTokenFromWellnessCloud(personKey, permanentToken);
    }

    public String createPersonAndGetPermanentToken(PersonKey personKey, WellnessCloudConfig config) {
        String permanentToken = getPermanentToken(personKey);
        // A non-blank stored token is returned as is, with no remote call and no person lookup.
        if (StringUtils.isBlank(permanentToken)) {
            Person person = personService.getPersonLocal(personKey);
            createPersonOnWellnessCloud(person, config);
            // Re-read after creation; this is still blank if the creation left no token stored.
            return getPermanentToken(personKey);
        } else {
            return permanentToken;
        }
    }

    /**
     * Same check and creation as the PersonKey variant, but the caller already holds the Person,
     * so no lookup is needed, and no token is returned.
     */
    public void createPersonAndGetPermanentToken(Person person, WellnessCloudConfig config) {
        String permanentToken = getPermanentToken(person.getPersonKey());
        if (StringUtils.isBlank(permanentToken)) {
            createPersonOnWellnessCloud(person, config);
            getPermanentToken(person.getPersonKey());
        }
    }

    private void createPersonOnWellnessCloud(Person person, WellnessCloudConfig config) {
        EventHookResult eventHookResult = WellnessCloudPersonCreateEventPlugin.invokeCreatePersonOnWellnessCloud(config, person);
        // Any result other than OK raises WellnessCloudException, so neither caller goes on to
        // read a token after a failed creation.
        if (eventHookResult.getResultType() != EventHookResultType.OK) {
            log.error("Cannot create person on MWC");
            throw new WellnessCloudException("Cannot create person on MWC");
        }
    }
}
