/*
 * Contract for an incoming data-cleaning record that links its agency and exchanged file to its
 * lines and exports a DTO.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.server.file.ExchangedFile;

import dk.talnotia.eclub.base.KeyedEntity;

import java.util.List;

public interface DataCleaningIn extends KeyedEntity<Integer> {
	DataCleaningInDTO getDTO();

	List<? extends DataCleaningInLine> getDataCleaningInLines();

	ExchangedFile getExchangedFile();

	DatacleaningAgency getAgency();
}
