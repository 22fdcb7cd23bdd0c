/*
 * Request to revoke a user's device of a given key type, sent at DEVICE service level. It stores
 * the enum's name, so a null type throws at construction; the token is kept and any API key is
 * ignored.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.dorviren.clublead.plugin.wellnesscloud.WellnessCloudService;
import com.dorviren.clublead.plugins.wellnesscloud.MyWellnessKeyTypes;

public class RevokeUserDeviceRequest implements TokenProvider
{
    private final String deviceType;
    private String token;

    public RevokeUserDeviceRequest(MyWellnessKeyTypes deviceType)
    {
        this.deviceType = deviceType.name();
    }

    @Override
    public void setToken(String token)
    {
        this.token = token;
    }

    @Override
    public void setAPIKey(String apiKey)
    {
        //noop
    }

    @Override
    public WellnessCloudService.ServiceLevel getServiceLevel()
    {
        return WellnessCloudService.ServiceLevel.DEVICE;
    }
}
