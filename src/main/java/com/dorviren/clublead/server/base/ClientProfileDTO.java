/*
 * An immutable, serializable snapshot of a client profile. The id, name, scope, configuration and
 * client type are set once in the constructor and read through getters.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

public class ClientProfileDTO implements Serializable {

    private final Integer id;
    private final String profileName;
    private final ProfileConfigurationDTO configuration;
    private final Scope scope;
    private final ClientType clientType;

    /**
     * The constructor takes scope before configuration, unlike the order of the fields. No
     * argument is checked for null.
     */
    public ClientProfileDTO(Integer id, String profileName, Scope scope, ProfileConfigurationDTO configuration,
            ClientType clientType) {
        this.id = id;
        this.profileName = profileName;
        this.scope = scope;
        this.configuration = configuration;
        this.clientType = clientType;
    }

    public Integer getId() {
        return id;
    }

    public String getProfileName() {
        return profileName;
    }

    public Scope getScope() {
        return scope;
    }

    public ProfileConfigurationDTO getConfiguration() {
        return configuration;
    }

    public ClientType getClientType() {
        return clientType;
    }

}
