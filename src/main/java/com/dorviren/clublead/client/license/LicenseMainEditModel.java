/*
 * Holds the state of a license editing form: the chosen scope and search interval, contracts,
 * per-center rows with a selected row, a pending change list, a free-text description, and two
 * maps from a center row to its chosen license types. Plain properties are written through the
 * inherited set with a public name constant and read back from the private field of that name.
 * List and selection state instead lives in ListField, CollectionField and Field holders with
 * their own get and set. Checkbox toggles go through updateSelectedFeature, which rebuilds the
 * selection map and stores it again, and fetching the change request first copies the current
 * description into it.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.license.ContractDTO;
import com.dorviren.clublead.server.license.LicenseCenterViewDTO;
import com.dorviren.clublead.server.license.LicenseChangesDTO;

import dk.talnotia.eclub.base.LicenseChangeType;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseMainEditModel extends BaseModel {

	private final static Logger log = LoggerFactory.getLogger(LicenseMainEditModel.class);

	/**
	 * Each public name constant here is handed to the inherited set by its setter, and its string
	 * spells the name of the private field that the matching getter returns.
	 */
	public final static String DESCRIPTION = "description"; 
	private String description;
	
	public final static String SELECTED_SCOPE = "selectedScope";
	private Scope selectedScope;
	
	/**
	 * These holders are package-private and have no accessor methods in this class, so only code
	 * in the same package reaches the contract list and the selected contract.
	 */
	final ListField<ContractDTO> contracts = new ListField<ContractDTO>(ContractDTO.class);
	final Field<ContractDTO> selectedContract = new Field(ContractDTO.class);
	
	final CollectionField<LicenseCenterViewDTO> licenseChangeLogs = new CollectionField<LicenseCenterViewDTO>();
	final Field<LicenseCenterViewDTO> selectedLicenseChangeLog = new Field<LicenseCenterViewDTO>(LicenseCenterViewDTO.class);
	
	/**
	 * Assigned directly rather than through set or a field holder.
	 */
	private Collection<LicenseCenterViewDTO> initialLicenseChangeLogs;
	
	public final static String SEARCH_INTERVAL = "searchinterval";
	private SimpleDateInterval searchinterval;
	
	final ListField<LicenseChangeLog> licenseChanges = new ListField<LicenseChangeLog>(LicenseChangeLog.class);
	
	/**
	 * One request object is created with the model and replaced only by setLicenseChagesDTO.
	 */
	private LicenseChangesDTO licenseChangesDTO = new LicenseChangesDTO();
	
	/**
	 * The constant's own name differs from its string, but the string matches the field
	 * lastSelectedLicenses, the same rule as the other constants.
	 */
	public final static String LAST_SELECTED_FEATURES = "lastSelectedLicenses";
	/**
	 * Selected features per center
	 */
	private Map<LicenseCenterViewDTO, List<LicenseType>> lastSelectedLicenses = new HashMap<LicenseCenterViewDTO, List<LicenseType>>();

	public final static String ALL_SELECTED_FEATURES = "allSelectedFeatures";
	/**
	 * All selected features per center
	 */
	private Map<LicenseCenterViewDTO, List<LicenseType>> allSelectedFeatures = new HashMap<LicenseCenterViewDTO, List<LicenseType>>();
	
	/**
	 * Starts false and changes only through setModelChanged.
	 */
	public final static String MODEL_CHANGED = "modelChanged";
	private boolean modelChanged = false;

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
		// Because the holder has just been given null, this call always follows a different value,
		// even when the caller passes the same list instance again.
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
	
	public Map<LicenseCenterViewDTO, List<LicenseType>> getLastSelectedLicenses() {
		return lastSelectedLicenses;
	}
	
	public void setLastSelectedLicenses(Map<LicenseCenterViewDTO, List<LicenseType>> lastSelectedLicenses) {
		set(LAST_SELECTED_FEATURES, lastSelectedLicenses);
	}
	
	/**
	 * Adds or removes the license from the internal feature list when modifying the checkboxes by the user
	 * @param licenseCenterViewDTO
	 * @param licenseType
	 * @return true if the license type was added or false if it was removed
	 */
	public boolean updateSelectedFeature(LicenseCenterViewDTO licenseCenterViewDTO, LicenseType licenseType) {
		boolean returnValue = false;
		
		//First make a copy of the original
		Map<LicenseCenterViewDTO, List<LicenseType>> newLastSelectedLicenses = new HashMap<LicenseCenterViewDTO, List<LicenseType>>(this.lastSelectedLicenses);
		
		//Update it
		log.debug(String.valueOf(licenseCenterViewDTO.getCenterId()));
		// A center seen for the first time gets an empty list, so its first toggle always adds and
		// returns true.
		if (!newLastSelectedLicenses.containsKey(licenseCenterViewDTO)) {
			newLastSelectedLicenses.put(licenseCenterViewDTO, new ArrayList<LicenseType>());
		}
		// Entries are found through the equals and hashCode of LicenseCenterViewDTO.
		List<LicenseType> licenseTypes = newLastSelectedLicenses.get(licenseCenterViewDTO);
		// Works as a toggle: with [A] stored, toggling A leaves [] and returns false, while
		// toggling B leaves [A, B] and returns true.
		if (licenseTypes.contains(licenseType)) {
			log.debug("Removing " + licenseType);
			// An add happens only when the type is absent, so every list built here holds each
			// type at most once and this removes the only copy.
			licenseTypes.remove(licenseType);
			returnValue = false;
		} else {
			log.debug("Adding " + licenseType);
			licenseTypes.add(licenseType);
			returnValue = true;
		}

		//Now sets it to trigger the update
		setLastSelectedLicenses(null);
		// The outer map is a new copy, but the per-center lists are the same objects as in the
		// previous map, so the list there has already changed in place before this store.
		setLastSelectedLicenses(newLastSelectedLicenses);
		
		return returnValue;
	}
	
	public LicenseChangesDTO getLicenseChagesDTO() {
		// Copied on every call, so the returned request always carries the latest description,
		// even if set was called after an earlier fetch.
		licenseChangesDTO.setChangeDescription(getDescription());
		return licenseChangesDTO;
	}

	/**
	 * Assigned directly, without a name constant; the next getLicenseChagesDTO still overwrites
	 * this object's description with the model's.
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
	
	public Map<LicenseCenterViewDTO, List<LicenseType>> getAllSelectedLicenses() {
		return allSelectedFeatures;
	}
	
	/**
	 * The getter and setter say Licenses, but they work on the field allSelectedFeatures through
	 * ALL_SELECTED_FEATURES.
	 */
	public void setAllSelectedLicenses(Map<LicenseCenterViewDTO, List<LicenseType>> allSelectedLicenses) {
		set(ALL_SELECTED_FEATURES, allSelectedLicenses);
	}
	
	public List<LicenseChangeLog> getLicenseChanges() {
		return licenseChanges.get();
	}
	
	public void setLicenseChanges(List<LicenseChangeLog> licenseChanges) {
		this.licenseChanges.set(licenseChanges);
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		set(DESCRIPTION, description);
	}
	
	/**
	 * One change row: change type, the value before and after as text, the center id and the
	 * license type, all final, with no setters, so a row never changes after construction.
	 */
	public static class LicenseChangeLog {
		private final LicenseChangeType changeType;
		private final String valueBefore;
		private final String valueAfter;
		private final Integer centerId;
		private final LicenseType licenseType;
		
		public LicenseChangeLog(LicenseChangeType changeType, String valueBefore, String valueAfter, Integer centerId, LicenseType licenseType) {
			this.changeType = changeType;
			this.valueBefore = valueBefore;
			this.valueAfter = valueAfter;
			this.centerId = centerId;
			this.licenseType = licenseType;
		}

		public LicenseChangeType getChangeType() {
			return changeType;
		}

		public String getValueBefore() {
			return valueBefore;
		}

		public String getValueAfter() {
			return valueAfter;
		}

		public Integer getCenterId() {
			return centerId;
		}

		public LicenseType getLicenseType() {
			return licenseType;
		}
	}
	
	/**
	 * Goes through the inherited set with MODEL_CHANGED, like the other named properties.
	 */
	public void setModelChanged(boolean modelChanged) {
		set(MODEL_CHANGED, modelChanged);
	}
	
	public boolean isModelChanged() {
		return modelChanged;
	}
}
