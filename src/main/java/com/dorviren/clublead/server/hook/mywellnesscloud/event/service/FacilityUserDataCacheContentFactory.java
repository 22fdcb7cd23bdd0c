/*
 * Cache loader that takes a permanent token key, calls the remote
 * GetFacilityUserFromPermanentToken service and turns the reply into FacilityUserData. It builds
 * the request from the token and the key's center, sends it through the integration found by type
 * lookup using a FacilityRequestHandler, and parses the reply with a shared JSON handler. An
 * exception, an empty body and a reply without data are all logged and end in the same null
 * result.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.FacilityUserData;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.PermanentTokenKey;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.GetFacilityUserFromPermanentTokenRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.GetFacilityUserData;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.GetFacilityUserResponse;
import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.ServerTimeClock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads the facility user of a permanent token for {@link FacilityUserDataCache}. A failed call
 * gives null (no entry), so the cache tries again next time.
 */
public class FacilityUserDataCacheContentFactory implements CacheContentFactory<PermanentTokenKey, FacilityUserData> {

    private static final Logger log = LoggerFactory.getLogger(FacilityUserDataCacheContentFactory.class);

    private static final String SERVICE_NAME = "GetFacilityUserFromPermanentToken";

    /**
     * Built once and reused for every lookup. It reads each reply into GetFacilityUserResponse.
     */
    private static final WellnessCloudJsonResponseHandler<GetFacilityUserResponse> RESPONSE_HANDLER =
            new WellnessCloudJsonResponseHandler<>(GetFacilityUserResponse.class);

    @Override
    public FacilityUserData lookup(PermanentTokenKey key) {
        // A null key fails at once with NullPointerException, before any remote call.
        Preconditions.checkNotNull(key);
        // The center object is resolved through the global scope from the key's center number, and
        // the request carries the token plus that center.
        GetFacilityUserFromPermanentTokenRequest request = GetFacilityUserFromPermanentTokenRequest.of(key.getPermanentToken(),
                ScopeProvider.getGlobal().getCenter(key.getCenterKey().toInt()));
        try {
            // The integration is looked up by type on every call, and the key's configuration is
            // passed with the query.
            WellnessCloudIntegration integration = ServiceLookup.byType(WellnessCloudIntegration.class);
            WellnessCloudResponse<GetFacilityUserResponse> response = integration.runQuery(
                    new FacilityRequestHandler(request, SERVICE_NAME), RESPONSE_HANDLER, IntegrationHookOrigin.UNKNOWN, key.getConfig());
            GetFacilityUserResponse content = response.getContent();
            // An empty reply (null body) and a body without data both end in the null branch
            // below.
            GetFacilityUserData data = content == null ? null : content.getData();
            if (data == null) {
                log.warn("No facility user for center {}: {}", key.getCenterKey(), content == null ? "empty reply" : content.getErrorMessage());
                return null;
            }
            // The entry is built from the user id and the facility user id. A blank facility user
            // id still yields an entry, which FacilityUserServiceBean then treats as not a
            // facility user.
            return new FacilityUserData(data.getUserId(), data.getFacilityUserId(), new ServerTimeClock());
        } catch (WellnessCloudException e) {
            log.warn("Error while reading facility user from wellness cloud: {}", e.getMessage());
            return null;
        }
    }
}
