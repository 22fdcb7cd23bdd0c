/*
 * Authenticates one center against the remote service and turns the reply into a session token.
 * authenticate builds an AuthenticationRequest from the key's configuration and center and
 * validates it locally before any call. It then addresses the request with facility URL, center
 * and apps client and sends it through the web executor after giving the executor the
 * configuration. The nested AuthenticationResponse judges success from both the base errors and
 * the result code, and pickFacility chooses the listed facility whose id goes into the token.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudToken;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudTokenKey;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.AuthenticationRequest;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.AuthenticationResponseData;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.AuthenticationResultTypes;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.BaseDataResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.Facility;
import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.validation.Validation;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.ServerTimeClock;

import java.util.List;

/**
 * Logs the application in for one center and returns the session token of the facility the
 * center's facility URL names (the first listed facility when none matches).
 */
public class WellnessCloudAuthenticator {

    /** Authentication reply: errors and token plus the facilities and result code. */
    public static class AuthenticationResponse extends BaseDataResponse<AuthenticationResponseData> {
        @Override
        public boolean isSuccessful() {
            // Base errors or a missing data member fail first, so the result lookup below never
            // reads from null data.
            if (!super.isSuccessful() || data == null) {
                return false;
            }
            // Three result codes count as success, including the one that still requires accepting
            // a policy. Any other type returned by findType fails.
            AuthenticationResultTypes result = AuthenticationResultTypes.findType(data.getResult());
            return result == AuthenticationResultTypes.SUCCESS || result == AuthenticationResultTypes.SUCCESS_BUT_MUST_ACCEPT_POLICY
                    || result == AuthenticationResultTypes.VALID_CREDENTIAL;
        }
    }

    /**
     * Shared by every authentication call. It reads each reply into the nested
     * AuthenticationResponse.
     */
    private static final WellnessCloudJsonResponseHandler<AuthenticationResponse> RESPONSE_HANDLER =
            new WellnessCloudJsonResponseHandler<>(AuthenticationResponse.class);

    /**
     * Held across calls, so each authenticate call sets the configuration of its own key on it
     * before executing.
     */
    private final WellnessCloudWebExecutor webExecutor;

    public WellnessCloudAuthenticator(WellnessCloudWebExecutor webExecutor) {
        this.webExecutor = Preconditions.checkNotNull(webExecutor);
    }

    /**
     * @throws WellnessCloudException when the configuration is incomplete, the call fails or the
     *         reply is not a success with a token and at least one facility
     */
    public WellnessCloudToken authenticate(WellnessCloudTokenKey key) {
        Preconditions.checkNotNull(key);
        WellnessCloudConfig config = key.getConfig();
        // The center number is sent as text; for example, center 7 becomes "7".
        AuthenticationRequest request = new AuthenticationRequest(config.getUsername(), config.getPassword(),
                config.getAppsApiKey(), Integer.toString(key.getCenter().toInt()));
        Validation validation = new Validation();
        request.validate(validation);
        // A failed validation stops here with the simple text of the validation result, before any
        // remote call.
        if (!validation.getResult().isValid()) {
            throw new WellnessCloudException("Incomplete authentication configuration: " + validation.getResult().toSimpleString());
        }
        // Facility URL, center and entity id are set only after validation. The entity id is the
        // configured apps client.
        request.setFacilityUrl(key.getFacilityUrl());
        request.setCenterKey(key.getCenter());
        request.setEntityId(config.getAppsClient());

        AuthenticationRequestHandler handler = new AuthenticationRequestHandler(request);
        // Must come before execute, because the executor keeps whatever configuration was last set
        // on it.
        webExecutor.setConfig(config);
        WellnessCloudResponse<AuthenticationResponse> response = webExecutor.execute(handler, RESPONSE_HANDLER, IntegrationHookOrigin.UNKNOWN);
        AuthenticationResponse content = response.getContent();
        // A successful reply without a token still fails, and an empty body is reported as "empty
        // reply".
        if (content == null || !content.isSuccessful() || content.getToken() == null) {
            throw new WellnessCloudException("Authentication failed for center " + key.getCenter() + ": "
                    + (content == null ? "empty reply" : describe(content)));
        }
        // isSuccessful has already ensured that getData is not null at this point.
        Facility facility = pickFacility(content.getData().getFacilities(), key.getFacilityUrl());
        // Covers an empty or missing facility list as well as a chosen facility without an id.
        if (facility == null || facility.getId() == null) {
            throw new WellnessCloudException("No facility in authentication reply for center " + key.getCenter());
        }
        // The token keeps the key, the session token and the chosen facility's id.
        return new WellnessCloudToken(key, content.getToken(), facility.getId(), new ServerTimeClock());
    }

    private static String describe(AuthenticationResponse content) {
        String errors = content.getErrorMessage();
        AuthenticationResponseData data = content.getData();
        // Prefers the base error message. Otherwise it gives the result code and the data's own
        // error text joined by a space, or "no data" when there is no data.
        return errors != null ? errors : data == null ? "no data" : data.getResult() + " " + data.getErrorMessage();
    }

    /**
     * Example: facilities with URLs a and B and facilityUrl b return the second entry; facilityUrl
     * c or null returns the first; a null or empty list returns null.
     */
    static Facility pickFacility(List<Facility> facilities, String facilityUrl) {
        if (facilities == null || facilities.isEmpty()) {
            return null;
        }
        for (Facility facility : facilities) {
            // Calling equalsIgnoreCase on the configured URL means an entry whose URL is null
            // simply does not match.
            if (facilityUrl != null && facilityUrl.equalsIgnoreCase(facility.getUrl())) {
                return facility;
            }
        }
        return facilities.get(0);
    }
}
