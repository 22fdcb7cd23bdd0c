/*
 * Holds one center's license data for a view. For each license type it can record a validity
 * period, a license id and a contract id, kept in three separate maps that the add methods fill
 * independently. The getters return null when the type has no entry. Equality and hash code depend
 * only on centerId, so a map keyed by these DTOs, as in LicenseChangesDTO.registerNewChanges,
 * groups by center whatever licenses each one carries.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LicenseCenterViewDTO implements Serializable {
	private final Integer centerId;

	/**
	 * Keyed by license type, so a later addLicense with the same type replaces the earlier period.
	 * Presence in this map is what isLicensePresent checks.
	 */
	private final Map<LicenseType, LicenseValidationPeriod> licensesByPeriods = new HashMap<>();
	/**
	 * Filled only by the id overload of addLicense and separate from the period map, so a type can
	 * have an id without a period or the reverse.
	 */
	private final Map<LicenseType, Integer> licensesById = new HashMap<>();
	private final Map<LicenseType, Integer> licensesByContractId = new HashMap<>();

	private final boolean centerBlocked;
	private final String centerName;

	public LicenseCenterViewDTO(Integer centerId, boolean centerBlocked, String centerName) {
		this.centerId = centerId;
		this.centerBlocked = centerBlocked;
		this.centerName = centerName;
	}

	/**
	 * Either date may be null; the date getters then return that null, which a caller cannot tell
	 * apart from an absent license.
	 */
	public void addLicense(LicenseType licenseType, SimpleDate licenseStartDate, SimpleDate licenseStopDate) {
		licensesByPeriods.put(licenseType, new LicenseValidationPeriod(licenseStartDate, licenseStopDate));
	}

	public void addLicense(LicenseType licenseType, Integer licenseId) {
		licensesById.put(licenseType, licenseId);
	}

	public void addContract(LicenseType licenseType, Integer contractId) {
		licensesByContractId.put(licenseType, contractId);
	}

	public boolean isLicensePresent(LicenseType licenseType) {
		return licensesByPeriods.containsKey(licenseType);
	}

	public boolean isContractPresent(LicenseType licenseType) {
		return licensesByContractId.containsKey(licenseType);
	}

	public SimpleDate getLicenseFromDate(LicenseType licenseType) {
		if (isLicensePresent(licenseType)) {
			LicenseValidationPeriod licenseValidationPeriod = licensesByPeriods.get(licenseType);
			return licenseValidationPeriod.getFromDate();
		}
		return null;
	}

	/**
	 * Checks the id map directly rather than isLicensePresent, because ids and periods are
	 * recorded separately.
	 */
	public Integer getLicenceIdFromLicense(LicenseType licenseType) {

		if (licensesById.containsKey(licenseType)) {
			return licensesById.get(licenseType);
		}
		return null;
	}

	public Integer getContractIdFromLicense(LicenseType licenseType) {
		if (isContractPresent(licenseType)) {
			return licensesByContractId.get(licenseType);
		}
		return null;
	}

	public SimpleDate getLicenseToDate(LicenseType licenseType) {
		if (isLicensePresent(licenseType)) {
			LicenseValidationPeriod licenseValidationPeriod = licensesByPeriods.get(licenseType);
			return licenseValidationPeriod.getToDate();
		}
		return null;
	}

	public boolean isCenterBlocked() {
		return centerBlocked;
	}

	public String getCenterName() {
		return centerName;
	}

	public Integer getCenterId() {
		return centerId;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((centerId == null) ? 0 : centerId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof LicenseCenterViewDTO))
			return false;
		LicenseCenterViewDTO other = (LicenseCenterViewDTO) obj;
		if (centerId == null) {
			if (other.centerId != null)
				return false;
		} else if (!centerId.equals(other.centerId))
			return false;
		return true;
	}

	/**
	 * Immutable pair of dates, reached only through the outer class's date getters.
	 */
	private static class LicenseValidationPeriod implements Serializable {
		private final SimpleDate fromDate;
		private final SimpleDate toDate;

		private LicenseValidationPeriod(SimpleDate fromDate, SimpleDate toDate) {
			this.fromDate = fromDate;
			this.toDate = toDate;
		}

		public SimpleDate getFromDate() {
			return fromDate;
		}

		public SimpleDate getToDate() {
			return toDate;
		}
	}
}
