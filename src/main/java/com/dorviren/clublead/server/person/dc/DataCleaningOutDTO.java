/*
 * Immutable serializable snapshot of an outgoing data-cleaning record: its integer key and its
 * agency DTO, the same shape as DataCleaningInDTO.
 */
package com.dorviren.clublead.server.person.dc;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DataCleaningOutDTO implements Serializable {
	private final int key;
	private final DatacleaningAgencyDTO dataCleaningAgency;

	public DataCleaningOutDTO(int key, DatacleaningAgencyDTO dataCleaningAgency) {
		this.key = key;
		this.dataCleaningAgency = dataCleaningAgency;
	}

	public int getKey() {
		return key;
	}

	public DatacleaningAgencyDTO getDataCleaningAgency() {
		return dataCleaningAgency;
	}
}
