/*
 * Implemented by outgoing requests, which accept a token and an API key and name the service level
 * they need.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.dorviren.clublead.plugin.wellnesscloud.WellnessCloudService;

public interface TokenProvider
{
    void setToken(String token);
    void setAPIKey(String apiKey);

    WellnessCloudService.ServiceLevel getServiceLevel();
}
