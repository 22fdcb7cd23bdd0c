package com.dorviren.client.service;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.common.client.service.ServiceBaseURL;
import com.dorviren.common.client.service.ServiceBaseURLProvider;
import com.dorviren.common.client.service.ServiceBaseURLs;

/**
 * Gives the application backend URL to services using a {@link ServiceBaseURL} instance.
 * <p>
 * The backend URL is derived from the JNDI URL of the server the client is connected to.
 */
public final class ClientServiceBaseURLProvider implements ServiceBaseURLProvider {
  /** {@inheritDoc} */
  @Override
  public ServiceBaseURL getBaseURL() {
    // Read on every call rather than cached, so it follows the server the client is connected to
    // at that moment.
    String applicationBackendURL = Main.getInstance().getServer().getJndiUrl();
    return ServiceBaseURLs.serviceBaseURLFromApplicationBackendURL(applicationBackendURL);
  }
}
