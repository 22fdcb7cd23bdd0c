/*
 * Contract for an outgoing data-cleaning record that links an agency and an exchanged file to its
 * outgoing lines, exported as DataCleaningOutDTO.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.server.file.ExchangedFile;

import dk.talnotia.eclub.base.KeyedEntity;

import java.util.List;

public interface DataCleaningOut extends KeyedEntity<Integer> {
	DataCleaningOutDTO getDTO();

	DatacleaningAgency getDataCleaningAgency();

	List<? extends DataCleaningOutLine> getDataCleaningOutLines();

	ExchangedFile getExchangedFile();
}
