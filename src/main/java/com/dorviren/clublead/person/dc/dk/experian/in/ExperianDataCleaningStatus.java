/*
 * Maps each status code Experian uses to the DCStatus the data-cleaning code works with, and finds
 * the constant for a code read from a file. Several codes share DCStatus.NORMAL, so the mapping
 * only goes one way from Experian code to DCStatus.
 */
package com.dorviren.clublead.person.dc.dk.experian.in;

import com.dorviren.clublead.person.dc.DCStatus;

import org.apache.commons.lang.StringUtils;

public enum ExperianDataCleaningStatus {
	AKT("AKT", DCStatus.NORMAL), 
	DEAD("DØD", DCStatus.DEAD), 
	UDB("UDB", DCStatus.NORMAL),
	UDR("UDR", DCStatus.LEFT_COUNTRY),
	FSV("FSV", DCStatus.MISSING), 
	GLR("GLR", DCStatus.NORMAL);
	
	private final DCStatus dcStatus;
	private String experianStatus;
	
	private ExperianDataCleaningStatus( String status, DCStatus dcStatus ) {
		this.dcStatus = dcStatus;
		this.experianStatus = status;
	}
	
	public DCStatus getDcStatus() {
		return dcStatus;
	}

	public String getCode() {
		return experianStatus;
	}
	
	/**
	 * Matches ignoring case, so "akt" finds AKT. A null or unknown code matches nothing and ends
	 * in IllegalArgumentException.
	 */
	public static ExperianDataCleaningStatus getStatus(String code) {
		for ( ExperianDataCleaningStatus value: values()) {
			if ( StringUtils.equalsIgnoreCase( value.getCode(), code )) {
				return value;
			}
		}
		
		throw new IllegalArgumentException( "Unknown Experian status code: " + code );
	}
	
}
