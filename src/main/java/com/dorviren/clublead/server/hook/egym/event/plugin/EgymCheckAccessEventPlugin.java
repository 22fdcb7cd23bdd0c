/*
 * Event executor that asks EGYM about a person's admission. execute takes the person key from the
 * event data and reads that person's account id from the configured extended attribute. It then
 * picks the production or test base URL and API key from the running version. It hands the
 * admissions URL and the key to EgymIntegrationService and returns that service's result. Each
 * missing input stops the run early with an ERROR result from error.
 */
package com.dorviren.clublead.server.hook.egym.event.plugin;

import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.egym.event.model.EgymConfig;
import com.dorviren.clublead.server.hook.egym.event.service.EgymCheckAccessService;
import com.dorviren.clublead.server.hook.egym.event.service.EgymIntegrationService;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.EventType;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EgymCheckAccessEventPlugin extends AbstractEgymPlugin {

    private static final Logger log = LoggerFactory.getLogger(EgymCheckAccessEventPlugin.class);

    public EgymCheckAccessEventPlugin(EgymConfig config) {
        super(config);
    }

    @Override
    protected EventTypesForHook[] getRequiredEventTypes() {
        // An empty array, not null, declares that the hook requires no event types.
        return new EventTypesForHook[0];
    }

    @Override
    public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider dataProvider, IntegrationHookOrigin hookOrigin) {
        EgymCheckAccessService egymCheckAccessService = getEgymCheckAccessService();
        PersonKey personKey = egymCheckAccessService.retrievePersonKeyFromEventData(dataProvider.getEventData());
        if (personKey == null) {
            return error("PersonKey from event data cannot be null");
        }
        // Checked before the lookup, so a blank attribute name never reaches getAccountId.
        if (StringUtils.isBlank(config.getAccountIdAttribute())) {
            return error("EGYM Account ID attribute cannot be blank");
        }
        String accountId = egymCheckAccessService.getAccountId(personKey, config.getAccountIdAttribute());
        if (StringUtils.isBlank(accountId)) {
            return error("EGYM Account ID cannot be blank");
        }

        // One flag selects both the URL and the key, so they always come from the same
        // environment.
        boolean isProduction = Version.getVersion().isProduction();
        String baseUrl = isProduction ? config.getProductionUrl() : config.getTestUrl();
        if (StringUtils.isBlank(baseUrl)) {
            return error("EGYM Base URL cannot be blank");
        }
        String requestUrl;
        try {
            // The account id is form-encoded, so "a b/c" becomes "a+b%2Fc" and cannot break the
            // path. The base URL is used as is, so a trailing slash gives a double slash.
            requestUrl = baseUrl + "/api/v2/accounts/" + URLEncoder.encode(accountId, StandardCharsets.UTF_8.name()) + "/admissions";
        } catch (UnsupportedEncodingException e) {
            log.error("Error encoding EGYM account ID", e);
            return error(e.getMessage());
        }

        String apiKey = isProduction ? config.getProductionApiKey() : config.getTestApiKey();
        if (StringUtils.isBlank(apiKey)) {
            return error("EGYM API key cannot be blank");
        }

        return getEgymIntegrationService().invokeCheckAccessApi(requestUrl, apiKey);
    }

    /**
     * Looked up on every call and overridable, so a subclass can supply a different service
     * instance.
     */
    protected EgymCheckAccessService getEgymCheckAccessService() {
        return ServiceLookup.byType(EgymCheckAccessService.class);
    }

    protected EgymIntegrationService getEgymIntegrationService() {
        return ServiceLookup.byType(EgymIntegrationService.class);
    }
}
