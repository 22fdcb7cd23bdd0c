/*
 * Turns stored licences from LicenseEntityService into LicensePeriodDTO values and groups them for
 * callers: by licence type for one center, by center for one type, or by type and then center for
 * a client. Every map is a LinkedHashMap filled in the id order the finders return, so keys appear
 * in the order of their first licence and each list is in id order. The active licences of a scope
 * are found by collecting all its child centers and checking each period against its own center's
 * date.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.license.LicensePeriodDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Reads the licence periods of the centers from the stored licences. Licences whose type is no
 * longer known are left out.
 */
@Stateless
public class LicenseServiceBean implements LicenseService {

	@EJB
	private LicenseEntityService licenseEntityService;

	@Override
	public Map<LicenseType, List<LicensePeriodDTO>> getLicenses(int centerId) {
		Map<LicenseType, List<LicensePeriodDTO>> periods = new LinkedHashMap<>();
		for (License license : licenseEntityService.findByCenter(centerId)) {
			if (license.getLicense() != null) {
				// For center 7 with licences 3 (type A), 5 (type B) and 9 (type A), the result is
				// {A: [3, 9], B: [5]}.
				periods.computeIfAbsent(license.getLicense(), k -> new ArrayList<>()).add(toPeriod(license));
			}
		}
		return periods;
	}

	@Override
	public Map<Integer, List<LicensePeriodDTO>> getLicenses(LicenseType licenseType) {
		Map<Integer, List<LicensePeriodDTO>> periods = new LinkedHashMap<>();
		// Rows are looked up by the type's external name, which is the form stored in the FEATURE
		// column.
		for (License license : licenseEntityService.findByLicenseType(licenseType.getExternalName())) {
			periods.computeIfAbsent(license.getCenterId(), k -> new ArrayList<>()).add(toPeriod(license));
		}
		return periods;
	}

	/**
	 * The licences of the centers in the scope whose period covers the center's today.
	 */
	@Override
	public Collection<License> getActiveLicenses(ScopeKey scopeKey) {
		Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);
		List<License> active = new ArrayList<>();
		// An unknown scope key gives an empty list, not an error.
		if (scope == null) {
			return active;
		}
		List<Integer> centerIds = new ArrayList<>();
		for (CenterInfo center : scope.getAllChildCenters()) {
			centerIds.add(center.getId());
		}
		for (License license : licenseEntityService.findByCenterIds(centerIds)) {
			// Unknown types are skipped before toPeriod is called, because toPeriod would
			// otherwise build a period with a null type.
			if (license.getLicense() != null && toPeriod(license).covers(SimpleDate.getToday(license.getCenterId()))) {
				active.add(license);
			}
		}
		return active;
	}

	/**
	 * Every licence period of every center: a client works with the centers of the whole structure.
	 */
	@Override
	public Map<LicenseType, Map<Integer, List<LicensePeriodDTO>>> getAllLicensesForClient(ClientRef client) {
		Map<LicenseType, Map<Integer, List<LicensePeriodDTO>>> periods = new LinkedHashMap<>();
		for (License license : licenseEntityService.findAll()) {
			if (license.getLicense() != null) {
				periods.computeIfAbsent(license.getLicense(), k -> new LinkedHashMap<>())
						.computeIfAbsent(license.getCenterId(), k -> new ArrayList<>()).add(toPeriod(license));
			}
		}
		return periods;
	}

	private static LicensePeriodDTO toPeriod(License license) {
		return new LicensePeriodDTO(license.getLicense(), license.getCenterId(), license.getStartDate(), license.getStopDate());
	}
}
