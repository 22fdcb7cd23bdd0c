/*
 * An immutable, serializable carrier of the values used to create a client profile through the
 * entity service or to update an existing profile. It holds the same five values as
 * ClientProfileDTO.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

public class ClientProfileEditDTO implements Serializable {

    private final Integer id;
    private final String profileName;
    private final ProfileConfigurationDTO configuration;
    private final Scope scope;
    private final ClientType clientType;

    /**
     * The argument order matches ClientProfileDTO, with scope before configuration. No value is
     * checked for null.
     */
    public ClientProfileEditDTO(Integer id, String profileName, Scope scope, ProfileConfigurationDTO configuration,
            ClientType clientType) {
        super();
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

    public ProfileConfigurationDTO getConfiguration() {
        return configuration;
    }

    public Scope getScope() {
        return scope;
    }

    public ClientType getClientType() {
        return clientType;
    }

}
