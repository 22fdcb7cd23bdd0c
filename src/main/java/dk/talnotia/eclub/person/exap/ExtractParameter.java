/*
 * Stored extract parameter keyed by an Integer, read as a DTO.
 */
package dk.talnotia.eclub.person.exap;

import dk.talnotia.eclub.base.KeyedEntity;

/**
 * One stored parameter of an extract.
 */
public interface ExtractParameter extends KeyedEntity<Integer> {

	ExtractParameterDTO getDTO();
}
