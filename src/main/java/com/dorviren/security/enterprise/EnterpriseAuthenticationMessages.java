/*
 * Supplies the two localized texts the enterprise OAuth login asks for. Each text is looked up by
 * key in this class's custom client bundle, and the error text is filled in with the given
 * message.
 */
package com.dorviren.security.enterprise;

import com.dorviren.client.login.enterprise.oauth.LocalizedMessages;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public final class EnterpriseAuthenticationMessages implements LocalizedMessages {

    @Override
    public String authDetailsReceived() {
        return ClientBundleHandleFactory.getCustom(getClass()).getText("authDetailsReceived");
    }

    @Override
    public String authorizationError(final String errorMessage) {
        return ClientBundleHandleFactory.getCustom(getClass()).getText("enterpriseAuthenticationError", errorMessage);
    }
}
