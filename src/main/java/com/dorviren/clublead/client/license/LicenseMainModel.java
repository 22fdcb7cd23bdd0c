/*
 * Holds the state of a license overview screen: the history list with its selected entry and
 * loaded details, plus scope, search interval, contracts, per-center rows and a change request.
 * Named properties go through the inherited set with a public constant spelling the field's name
 * and are read back from that field, while lists and selections live in ListField, CollectionField
 * and Field holders. Unlike the edit model, the change request keeps whatever description it
 * holds, starting from a fixed text set in the constructor.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.license.ContractDTO;
import com.dorviren.clublead.server.license.LicenseCenterViewDTO;
import com.dorviren.clublead.server.license.LicenseChangeLogHistoryDetailsDTO;
import com.dorviren.clublead.server.license.LicenseChangeLogHistoryShortDTO;
import com.dorviren.clublead.server.license.LicenseChangesDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;
import java.util.List;

public class LicenseMainModel extends BaseModel {

	final ListField<LicenseChangeLogHistoryShortDTO> historyEntries = new ListField<LicenseChangeLogHistoryShortDTO>(LicenseChangeLogHistoryShortDTO.class);
	final Field<LicenseChangeLogHistoryShortDTO> selectedHistoryEntry = new Field<LicenseChangeLogHistoryShortDTO>(LicenseChangeLogHistoryShortDTO.class);
	
	/**
	 * The string matches the field logHistoryDetails, which getHistoryDetails returns.
	 */
	public final static String LOG_HISTORY_DETAILS = "logHistoryDetails";
	private LicenseChangeLogHistoryDetailsDTO logHistoryDetails;
	
	public final static String SELECTED_SCOPE = "selectedScope";
	private Scope selectedScope;
	
	/**
	 * Package-private with no accessors here, so only same-package code uses the contract holders.
	 */
	final ListField<ContractDTO> contracts = new ListField<ContractDTO>(ContractDTO.class);
	final Field<ContractDTO> selectedContract = new Field(ContractDTO.class);
	
	final CollectionField<LicenseCenterViewDTO> licenseChangeLogs = new CollectionField<LicenseCenterViewDTO>();
	
	/**
	 * Assigned directly, not through set or a holder.
	 */
	private Collection<LicenseCenterViewDTO> initialLicenseChangeLogs;
	
	final Field<LicenseCenterViewDTO> selectedLicenseChangeLog = new Field<LicenseCenterViewDTO>(LicenseCenterViewDTO.class);
	
	public final static String SEARCH_INTERVAL = "searchinterval";
	private SimpleDateInterval searchinterval;
	
	private LicenseChangesDTO licenseChangesDTO = new LicenseChangesDTO();
	
	public LicenseMainModel() {
		// Runs once per model, so a fresh request carries this fixed text until the object is
		// replaced or changed elsewhere.
		licenseChangesDTO.setChangeDescription("change descriptipn");
	}

	public Scope getSelectedScope() {
		return selectedScope;
	}

	public void setSelectedScope(Scope selectedScope) {
		set(SELECTED_SCOPE, selectedScope);
	}
	
	public Collection<LicenseCenterViewDTO> getLicenseChangeLogs() {
		return licenseChangeLogs.get();
	}
	
	public void setLicenseChangeLogs(List<LicenseCenterViewDTO> licenseChangeLogs) {
		//Set it to empty and then to really force arefresh
		this.licenseChangeLogs.set(null);
		// Coming right after null, this set always follows a different value, even for the same
		// list instance.
		this.licenseChangeLogs.set(licenseChangeLogs);
	}
	
	public LicenseCenterViewDTO getSelectedLicenseChangeLog() {
		return selectedLicenseChangeLog.get();
	}
	
	public void setSelectedLicenseChangeLog(LicenseCenterViewDTO selectedLicenseChangeLog) {
		this.selectedLicenseChangeLog.set(selectedLicenseChangeLog);
	}

	public SimpleDateInterval getSearchinterval() {
		return searchinterval;
	}

	public void setSearchinterval(SimpleDateInterval searchinterval) {
		set(SEARCH_INTERVAL, searchinterval);
	}
	
	/**
	 * Returns the object unchanged; no description is copied in here.
	 */
	public LicenseChangesDTO getLicenseChagesDTO() {
		return licenseChangesDTO;
	}

	/**
	 * Replaces the request without going through set.
	 */
	public void setLicenseChagesDTO(LicenseChangesDTO licenseChagesDTO) {
		this.licenseChangesDTO = licenseChagesDTO;
	}
	
	public Collection<LicenseCenterViewDTO> getInitialLicenseChangeLogs() {
		return initialLicenseChangeLogs;
	}
	
	public void setInitialLicenseChangeLogs(Collection<LicenseCenterViewDTO> initialLicenseChangeLogs) {
		this.initialLicenseChangeLogs = initialLicenseChangeLogs;
	}
	
	public List<LicenseChangeLogHistoryShortDTO> getHistoryEntries() {
		return historyEntries.get();
	}
	
	public void setHistoryEntries(List<LicenseChangeLogHistoryShortDTO> historyEntries) {
		this.historyEntries.set(historyEntries);
	}
	
	/**
	 * Reads the selectedHistoryEntry holder despite the different spelling in the method name.
	 */
	public LicenseChangeLogHistoryShortDTO getSelectedHistoryEntrie() {
		return selectedHistoryEntry.get();
	}
	
	public void setSelectedHistoryEntrie(LicenseChangeLogHistoryShortDTO selectedHistoryEntrie) {
		this.selectedHistoryEntry.set(selectedHistoryEntrie);
	}
	
	/**
	 * Stores through LOG_HISTORY_DETAILS; getHistoryDetails returns the field of that name.
	 */
	public void setHistoryDetails(LicenseChangeLogHistoryDetailsDTO logHistoryDetails) {
		set(LOG_HISTORY_DETAILS, logHistoryDetails);
	}
	
	public LicenseChangeLogHistoryDetailsDTO getHistoryDetails() {
		return logHistoryDetails;
	}
	
}
