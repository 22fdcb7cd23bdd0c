/*
 * Ends the enterprise (Auth0) session by opening its logout URL in a browser. The constructor
 * fixes the domain, the client id, the return URI and the browser choice. run() then builds the
 * URL, adds the return URI when one is present, opens the URL in the internal or default browser
 * and closes that browser afterwards. A failed navigation is logged and rethrown as an unchecked
 * exception.
 */
package com.dorviren.security.enterprise;

import com.dorviren.client.login.enterprise.oauth.AuthorizationException;
import com.dorviren.client.login.enterprise.oauth.Browser;
import com.dorviren.client.login.enterprise.oauth.DefaultBrowser;
import com.dorviren.client.login.enterprise.oauth.InternalBrowser;
import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.Version;

import java.time.Duration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnterpriseLogoutAction extends ClubLeadAction {

    private static final Logger log = LoggerFactory.getLogger(EnterpriseLogoutAction.class);
    private final String enterpriseSecurityDomain;
    private final String enterpriseSecurityClientId;
    private final String logoutRedirectUri;
    private final Boolean isUseInternalBrowser;
    private Browser browser;

    public EnterpriseLogoutAction(final String enterpriseSecurityDomain,
                                  final String enterpriseSecurityClientId,
                                  String logoutRedirectUri,
                                  final Boolean isUseInternalBrowser) {
        this.enterpriseSecurityDomain = enterpriseSecurityDomain;
        this.enterpriseSecurityClientId = enterpriseSecurityClientId;
        if (Version.getVersion().isDev() && Version.getVersion().getCustomer().equalsIgnoreCase("na")) {
            logoutRedirectUri = logoutRedirectUri.replace("8443", "8080").replace("https", "http");
        }
        this.logoutRedirectUri = logoutRedirectUri;
        this.isUseInternalBrowser = isUseInternalBrowser;
    }

    @Override
    public void run() {
        log.debug("Start logout process from auth0 session. RedirectUri is {}", logoutRedirectUri);
        final StringBuilder urlBuilder = Auth0URLProvider.getLogOutUrlBuilder(enterpriseSecurityDomain, enterpriseSecurityClientId);
        // returnTo is added only for a non-null, non-empty URI, and it is appended as given,
        // without URL-encoding.
        if (logoutRedirectUri != null && !logoutRedirectUri.isEmpty()) {
            urlBuilder.append("&returnTo=")
                    .append(logoutRedirectUri);
        }
        final String logoutUrl = urlBuilder.toString();
        browser = new DefaultBrowser();
        if (isUseInternalBrowser) {
            browser = new InternalBrowser();
        }
        try {
            browser.browse(logoutUrl);
        } catch (final AuthorizationException e) {
            log.error("Failed to navigate to Auth0 logout url: " + logoutUrl);
            // The exception is wrapped because run() declares no checked exceptions. The finally
            // block still closes the browser before the exception propagates.
            throw new RuntimeException(e);
        } finally {
            log.debug("Attempt to close logout page");
            // This runs on success and on failure alike and gives the close a three-second
            // duration.
            browser.close(Duration.ofSeconds(3));
        }
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }
}
