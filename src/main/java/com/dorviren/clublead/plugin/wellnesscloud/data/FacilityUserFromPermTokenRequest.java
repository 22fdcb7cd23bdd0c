package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.dorviren.clublead.plugin.wellnesscloud.WellnessCloudService;

/**
 * Request to retrieve user userId from permanent token. This should be provided to user by application.
 */
public class FacilityUserFromPermTokenRequest implements TokenProvider
{
    private final String permanentToken;
    private String token;

    /**
     * Holds only the permanent token. The session token arrives later through setToken.
     */
    public FacilityUserFromPermTokenRequest(String permanentToken)
    {
        this.permanentToken = permanentToken;
    }

    @Override
    public void setToken(String token)
    {
        this.token = token;
    }

    /**
     * This request ignores the API key.
     */
    @Override
    public void setAPIKey(String apiKey)
    {
        //noop
    }

    @Override
    public WellnessCloudService.ServiceLevel getServiceLevel()
    {
        return WellnessCloudService.ServiceLevel.FACILITY;
    }
}
