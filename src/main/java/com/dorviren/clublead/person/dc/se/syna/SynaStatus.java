/*
 * Maps each status text in Syna's result file to a DCStatus and tells which statuses carry name
 * and address data.
 */
package com.dorviren.clublead.person.dc.se.syna;

import com.dorviren.clublead.person.dc.DCStatus;

public enum SynaStatus {

	TRÄFF("Träff", DCStatus.NORMAL),
	AVLIDEN("Avliden", DCStatus.DEAD),
	UTVANDRAD("Utvandrad", DCStatus.LEFT_COUNTRY),
	AVREG_TEKN("Avreg tekn", DCStatus.DELETED),
	SEKRETESS("Sekretess", DCStatus.NORMAL),
	SEKRETESS_AVLIDEN("Sekretess / avliden", DCStatus.DEAD),
	FINNS_EJ("Finns ej", DCStatus.NOT_FOUND);

	String code;
	DCStatus status;

	private SynaStatus(String code, DCStatus status) {
		this.code = code;
		this.status = status;
	}

	/**
	 * Both checks accept the same four statuses; the secrecy statuses and FINNS_EJ report neither
	 * name nor address.
	 */
	public boolean isNameAvailable() {
		return this == TRÄFF || this == AVLIDEN || this == UTVANDRAD || this == AVREG_TEKN;
	}

	public boolean isAddressAvailable() {
		return this == TRÄFF || this == AVLIDEN || this == UTVANDRAD || this == AVREG_TEKN;
	}
}
