/*
 * Carries one license change log: a header with the summary fields and a list of entries. Each
 * entry records one changed value for a center and license type, with its before and after text.
 * Entries keep the order in which appendEntry was called.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.LicenseChangeType;
import dk.talnotia.eclub.base.LicenseType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LicenseChangeLogHistoryDetailsDTO implements Serializable {
	private LicenseChangeLogHistoryShortDTO header;

	private final List<HistoryEntryDTO> entries = new ArrayList<>();

	/**
	 * Non-static inner class, so each entry holds a reference to the enclosing DTO; appendEntry
	 * creates them for this instance.
	 */
	public class HistoryEntryDTO implements Serializable {
		private final LicenseChangeType licenseChangeType;
		private final String valueAfter;
		private final String valueBefore;
		private final LicenseType licenseType;
		private final int centerId;

		public HistoryEntryDTO(LicenseChangeType licenseChangeType, String valueAfter, String valueBefore, LicenseType licenseType, int centerId) {
			this.licenseChangeType = licenseChangeType;
			this.valueAfter = valueAfter;
			this.valueBefore = valueBefore;
			this.licenseType = licenseType;
			this.centerId = centerId;
		}

		public LicenseChangeType getLicenseChangeType() {
			return licenseChangeType;
		}

		public String getValueAfter() {
			return valueAfter;
		}

		public String getValueBefore() {
			return valueBefore;
		}

		public LicenseType getLicenseType() {
			return licenseType;
		}

		public int getCenterId() {
			return centerId;
		}
	}

	public LicenseChangeLogHistoryDetailsDTO() {

	}

	public void appendEntry(LicenseChangeType licenseChangeType, String valueAfter, String valueBefore, LicenseType licenseType, int centerId) {
		entries.add(new HistoryEntryDTO(licenseChangeType, valueAfter, valueBefore, licenseType, centerId));
	}

	/**
	 * Returns the internal list itself, so changes the caller makes to it alter this DTO.
	 */
	public List<HistoryEntryDTO> getEntries() {
		return entries;
	}

	public LicenseChangeLogHistoryShortDTO getHeader() {
		return header;
	}

	/**
	 * The no-arg constructor leaves the header null until this is called.
	 */
	public void setHeader(LicenseChangeLogHistoryShortDTO header) {
		this.header = header;
	}
}
