/*
 * Declares the license entity: a keyed record tying a license type to a center and a contract
 * between a start and a stop date. Changes go in through an update DTO, and the current state
 * comes out as a LicenseDTO.
 */
package com.dorviren.clublead.server.license;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Interface for Entity bean: License.
 */
public interface License extends KeyedEntity<Integer> {
	public java.lang.Integer getCenterId();
	
	public LicenseType getLicense();
	
	public SimpleDate getStartDate();
	
	public SimpleDate getStopDate();
	
	public Contract getContract();
	
	/**
	 * Takes an update DTO and returns a LicenseDTO.
	 */
	public LicenseDTO update(UpdateLicenseDTO dto);
	
	public LicenseDTO getDTO();
	
	public CenterKey getCenterKey();
	
}
