package com.dorviren.clublead.activedirectory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ClubLeadPlugin;

/**
 * Callers must handle both checked exceptions to tell rejected credentials apart from a directory
 * that could not be reached or is misconfigured.
 */
public interface ActiveDirectoryPlugin extends ClubLeadPlugin {

    /**
     * Tells if credentials valid for {@link FederatedIntegerKey}<br>
     * 
     * @param username
     * @param password
     * @param key
     * @throws ADWrongCredentialsException if the authentication failed
     * @throws UnableToConnectToADException if the authenticaion could not be performed due to misconfiguration
     */
    void authenticate(String username, String password, FederatedIntegerKey key) throws ADWrongCredentialsException,
            UnableToConnectToADException;
}
