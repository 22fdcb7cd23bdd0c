/*
 * Implemented by responses to expose a returned token, which may be null.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

public interface TokenRetriever
{
    String getToken();
}
