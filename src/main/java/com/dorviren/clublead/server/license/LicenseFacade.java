package com.dorviren.clublead.server.license;

import com.dorviren.server.license.LicenseTableEntryDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.license.LicensePeriodDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

/**
 * This bean contains methods to handle licenses
 *
 */
@Remote
public interface LicenseFacade {

	public List<ContractDTO> getContacts();

	public List<LicenseDTO> getLicenses(int centerId, int contractId);

	/**
	 * Returns one LicenseCenterViewDTO per center, of the type
	 * LicenseChangesDTO.registerNewChanges takes as its map key.
	 */
	public List<LicenseCenterViewDTO> getLicenseChangeLogs(int callerEntityId, Scope chosenScope, SimpleDate fromDate, SimpleDate toDate);

	public List<LicenseChangeLogHistoryShortDTO> getCompactLicenseChangeLogsHistory(Scope chosenScope, SimpleDate fromDate, SimpleDate toDate);

	/**
	 * Takes a changeLogId from LicenseChangeLogHistoryShortDTO.
	 */
	public LicenseChangeLogHistoryDetailsDTO getLicenseChangeLogHistory(int changeLogId);

	public void registerLicenseChanges(LicenseChangesDTO licenseChangesDTO);

	public void updateContract(UpdateContractDTO contract);

	public ContractDTO createContract(CreateContractDTO contract);

	/**
	 * Returns all licenses connected to the given center
	 *
	 * @param centerId
	 * @return a Map with a list of license periods for each license type
	 */
	public Map<LicenseType, List<LicensePeriodDTO>> getLicenses(int centerId);

	/**
	 * Returns the license periods for a license type
	 *
	 * @param licenseType
	 * @return list of licenses and their periods for each entity
	 */
	public Map<Integer, List<LicensePeriodDTO>> getLicenses(LicenseType licenseType);

	/**
	 * Gets the relevant licenses for license table
	 *
	 * @return A list of entries details.
	 */
	public Collection<LicenseTableEntryDTO> getLicensesForTable(ScopeKey scopeKey);
}
