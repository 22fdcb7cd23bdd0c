package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scoped;

/**
 * Profile to use for a client
 *
 */
public interface ClientProfile extends Scoped, KeyedEntity<Integer> {

    /**
     * Converts to a serializable DTO.
     */
    ClientProfileDTO toDTO();

    public void update(ClientProfileEditDTO editDTO);
}
