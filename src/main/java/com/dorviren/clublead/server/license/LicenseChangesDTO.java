/*
 * Collects pending license changes for each center and license type, as a map from change kind to
 * a change-log content DTO. registerNewChanges compares the requested contract, start and stop
 * values against the current state held in LicenseCenterViewDTO. It records only the values that
 * differ, plus a stop-date removal when no new stop date is given but one exists. The resulting
 * map, with a free-text description, is what LicenseFacade.registerLicenseChanges receives.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.LicenseChangeType;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LicenseChangesDTO implements Serializable {
	private String changeDescription;

	/**
	 * Outer key is center plus license type; the inner map holds at most one change per
	 * LicenseChangeType.
	 */
	private final Map<LicenseChangeUniqueKey, Map<LicenseChangeType, CreateLicenseChangeLogContentDTO>> changes = new HashMap<>();

	public static class LicenseChangeUniqueKey implements Serializable {
		private final int centerId;
		private final LicenseType licenseType;
		/**
		 * Left out of equals and hashCode, so setting it never changes map lookups; two keys that
		 * differ only in licenseId are equal.
		 */
		private Integer licenseId;

		public LicenseChangeUniqueKey(int centerId, LicenseType licenseType) {
			this.centerId = centerId;
			this.licenseType = licenseType;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + centerId;
			result = prime * result + ((licenseType == null) ? 0 : licenseType.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (!(obj instanceof LicenseChangeUniqueKey))
				return false;
			LicenseChangeUniqueKey other = (LicenseChangeUniqueKey) obj;
			if (centerId != other.centerId)
				return false;
			if (licenseType == null) {
				if (other.licenseType != null)
					return false;
			} else if (!licenseType.equals(other.licenseType))
				return false;
			return true;
		}

		public int getCenterId() {
			return centerId;
		}

		public LicenseType getLicenseType() {
			return licenseType;
		}

		public Integer getLicenseId() {
			return licenseId;
		}

		public void setLicenseId(Integer licenseId) {
			this.licenseId = licenseId;
		}
	}

	public Map<LicenseChangeUniqueKey, Map<LicenseChangeType, CreateLicenseChangeLogContentDTO>> getChanges() {
		return changes;
	}

	public void registerNewChanges(Integer newContractId, SimpleDate newStartDate, SimpleDate newStopDate,
			Map<LicenseCenterViewDTO, List<LicenseType>> selectedLicenses) {

		for (Map.Entry<LicenseCenterViewDTO, List<LicenseType>> entry : selectedLicenses.entrySet()) {

			LicenseCenterViewDTO centerViewDTO = entry.getKey();
			Integer centerId = centerViewDTO.getCenterId();
			List<LicenseType> licenseTypes = entry.getValue();

			for (LicenseType licenseType : licenseTypes) {

				LicenseChangeUniqueKey uniqueKey = new LicenseChangeUniqueKey(centerId, licenseType);
				uniqueKey.setLicenseId(centerViewDTO.getLicenceIdFromLicense(licenseType));
				// Replaces any earlier inner map for this center and type, so calling again
				// discards changes registered before for it. The inner map is created even when no
				// change follows, which leaves it empty.
				changes.put(uniqueKey, new HashMap<LicenseChangeType, CreateLicenseChangeLogContentDTO>());

				Map<LicenseChangeType, CreateLicenseChangeLogContentDTO> changeTypeChangeDTOMap = changes.get(uniqueKey);

				// contract
				if (newContractId != null) {
					// Example: existing contract 5 and new 7 records CONTRACT with before "5" and
					// after "7". An existing 7 records nothing. No existing contract makes
					// equals(null) false, so the change is recorded with before null.
					if (!newContractId.equals(centerViewDTO.getContractIdFromLicense(licenseType))) {
						Integer licenseId = centerViewDTO.getLicenceIdFromLicense(licenseType);
						LicenseChangeType changeType = LicenseChangeType.CONTRACT;
						String valueBefore = (centerViewDTO.getContractIdFromLicense(licenseType) != null) ?
								centerViewDTO.getContractIdFromLicense(licenseType).toString() :
								null;
						String valueAfter = newContractId.toString();
						// licenseId may be null when the center view has no id for this type.
						CreateLicenseChangeLogContentDTO createDTO = new CreateLicenseChangeLogContentDTO(null, licenseId, changeType, valueBefore, valueAfter);
						changeTypeChangeDTOMap.put(LicenseChangeType.CONTRACT, createDTO);
					}
				}

				// start date
				if (newStartDate != null) {
					// A type with no period gives null here, so any non-null new start date counts
					// as a change. A null newStartDate leaves the start untouched.
					if (!newStartDate.equals(centerViewDTO.getLicenseFromDate(licenseType))) {
						Integer licenseId = centerViewDTO.getLicenceIdFromLicense(licenseType);
						LicenseChangeType changeType = LicenseChangeType.START;
						String valueBefore = (centerViewDTO.getLicenseFromDate(licenseType) != null) ?
								centerViewDTO.getLicenseFromDate(licenseType).toString() :
								null;
						String valueAfter = newStartDate.toString();
						CreateLicenseChangeLogContentDTO createDTO = new CreateLicenseChangeLogContentDTO(null, licenseId, changeType, valueBefore, valueAfter);
						changeTypeChangeDTOMap.put(LicenseChangeType.START, createDTO);
					}
				}

				// stop date new
				if (newStopDate != null) {
					if (!newStopDate.equals(centerViewDTO.getLicenseToDate(licenseType))) {
						Integer licenseId = centerViewDTO.getLicenceIdFromLicense(licenseType);
						LicenseChangeType changeType = LicenseChangeType.STOP;
						String valueBefore = (centerViewDTO.getLicenseToDate(licenseType) != null) ?
								centerViewDTO.getLicenseToDate(licenseType).toString() :
								null;
						String valueAfter = newStopDate.toString();
						CreateLicenseChangeLogContentDTO createDTO = new CreateLicenseChangeLogContentDTO(null, licenseId, changeType, valueBefore, valueAfter);
						changeTypeChangeDTOMap.put(LicenseChangeType.STOP, createDTO);
					}
				} else if (centerViewDTO.getLicenseToDate(licenseType) != null) { // it's delete change
					Integer licenseId = centerViewDTO.getLicenceIdFromLicense(licenseType);
					LicenseChangeType changeType = LicenseChangeType.STOP;
					String valueBefore = (centerViewDTO.getLicenseToDate(licenseType) != null) ?
							centerViewDTO.getLicenseToDate(licenseType).toString() :
							null;
					String valueAfter = null; // clear value
					CreateLicenseChangeLogContentDTO createDTO = new CreateLicenseChangeLogContentDTO(null, licenseId, changeType, valueBefore, valueAfter);
					changeTypeChangeDTOMap.put(LicenseChangeType.STOP, createDTO);
				}

			}
		}
	}

	public String getChangeDescription() {
		return changeDescription;
	}

	/**
	 * Set separately from registerNewChanges, which never reads or changes it.
	 */
	public void setChangeDescription(String changeDescription) {
		this.changeDescription = changeDescription;
	}

}
