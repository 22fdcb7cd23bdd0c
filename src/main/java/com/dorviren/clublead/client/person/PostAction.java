package com.dorviren.clublead.client.person;

import dk.talnotia.eclub.person.PersonKey;

/**
 * A callback that receives a DTO and a person key.
 */
public interface PostAction<DTO> {
    void perform(DTO dto, PersonKey personKey);
}
