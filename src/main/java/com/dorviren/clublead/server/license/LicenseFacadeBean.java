/*
 * Acts as a stateless EJB facade for contracts and licenses, open by default to the STAFF and
 * SYSTEM roles. Reads are handed to LicenseDAO, the contract and license entity services, or
 * LicenseService. registerLicenseChanges writes changes in a fixed order: first one change-log
 * row, then one insert or update per changed license, then one content row per change that is
 * linked to both the log and the license, and finally a flush of server and client license caches.
 * getLicensesForTable groups the active licenses by type and then by country, and fills in every
 * license type that has none with a placeholder.
 */
package com.dorviren.clublead.server.license;

import static com.dorviren.server.license.LicenseTableEntryDTO.nonAssigned;
import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toMap;

import com.dorviren.clublead.server.license.LicenseChangesDTO.LicenseChangeUniqueKey;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.license.LicenseTableEntryDTO;
import com.dorviren.server.translation.TranslationService;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseChangeType;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.license.LicensePeriodDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;

import javax.annotation.security.PermitAll;
import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * These roles apply to every method by default. getLicenses(int, int) overrides them with
 * PermitAll, and getLicenses(LicenseType) allows CLIENT and STAFF instead.
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class LicenseFacadeBean extends FacadeBeanBase implements LicenseFacade {
	private static final Logger log = LoggerFactory.getLogger(LicenseFacadeBean.class);

	@EJB
	private LicenseService licenseService;

	@EJB
	private LicenseEntityService licenseEntityService;

	@EJB
	private TranslationService translationService;

	public void ejbCreate() {
	}

	@FlushControl
	public List<ContractDTO> getContacts() {
		// Returns every contract with no filtering, turning each entity into its DTO.
		Collection<? extends Contract> allContracts = ContractUtil.getLocalHome().findAll();
		List<ContractDTO> contractDTOs = new ArrayList<ContractDTO>();
		for (Contract contractLocal : allContracts) {
			contractDTOs.add(contractLocal.getDTO());
		}
		return contractDTOs;
	}

	@Override
	@PermitAll
	@FlushControl
	public List<LicenseDTO> getLicenses(int contractId, int clubId) {
		List<LicenseDTO> licenceDTOs = new ArrayList<LicenseDTO>();
		Collection<? extends License> licenceLocals = licenseEntityService.findByContractAndCenter(contractId, clubId);
		for (License licenseLocal : licenceLocals) {
			licenceDTOs.add(licenseLocal.getDTO());
		}
		return licenceDTOs;
	}

	@FlushControl
	public List<LicenseCenterViewDTO> getLicenseChangeLogs(int contractId, Scope scope, final SimpleDate fromDate,
			final SimpleDate toDate) {
		// Returns the per-center license view for the date window, not change-log rows. A
		// contractId below zero covers all contracts.
		List<LicenseCenterViewDTO> licenseInformation = new LicenseDAO().getLicenseInformation(contractId, scope, fromDate, toDate);
		return licenseInformation;
	}

	@FlushControl
	public List<LicenseChangeLogHistoryShortDTO> getCompactLicenseChangeLogsHistory(Scope scope, SimpleDate fromDate, SimpleDate toDate) {
		return new LicenseDAO().getCompactChangeLogs(scope, fromDate, toDate);
	}

	@FlushControl
	public LicenseChangeLogHistoryDetailsDTO getLicenseChangeLogHistory(int changeLogId) {
		return new LicenseDAO().getChangeLog(changeLogId);
	}

	// The change log is created first because its id is needed for every content row. The first
	// loop writes all licenses and stores each resolved id back into its key, so the second loop
	// can link content rows even for licenses that were just created. Caches are flushed only
	// after all writes are done.
	public void registerLicenseChanges(LicenseChangesDTO licenseChangesDTO) {
		int licenseChangeLogId = createChangeLogEntry(licenseChangesDTO);
		Map<LicenseChangeUniqueKey, Map<LicenseChangeType, CreateLicenseChangeLogContentDTO>> changes = licenseChangesDTO.getChanges();
		for (Map.Entry<LicenseChangeUniqueKey, Map<LicenseChangeType, CreateLicenseChangeLogContentDTO>> entry : changes.entrySet()) {
			Integer licenseId = insertUpdateLicense(entry);
			entry.getKey().setLicenseId(licenseId);
		}
		for (Map.Entry<LicenseChangeUniqueKey, Map<LicenseChangeType, CreateLicenseChangeLogContentDTO>> entry : changes.entrySet()) {
			LicenseChangeUniqueKey uniqueKey = entry.getKey();
			Collection<CreateLicenseChangeLogContentDTO> changeLogContents = entry.getValue().values();
			for (CreateLicenseChangeLogContentDTO logContent : changeLogContents) {
				// Each content row copies the submitted change type and before and after values,
				// but uses the new log id and the resolved license id instead of whatever the
				// submitted DTO held.
				LicenseChangeLogContentUtil.getLocalHome().create(
						new CreateLicenseChangeLogContentDTO(licenseChangeLogId, uniqueKey.getLicenseId(), logContent.getChangeType(), logContent
								.getValueBefore(), logContent.getValueAfter()));
			}
		}
		clearLicenseCache();
	}

	// Takes only the after-values of the CONTRACT, START and STOP changes for one license key. It
	// then either updates the license named by the key's id or, when that id is null, creates a
	// new license, and it returns the license id either way.
	private Integer insertUpdateLicense(Map.Entry<LicenseChangeUniqueKey, Map<LicenseChangeType, CreateLicenseChangeLogContentDTO>> entry) {
		LicenseChangeUniqueKey licenseUniqueKey = entry.getKey();
		Integer center = licenseUniqueKey.getCenterId();
		LicenseType licenseType = licenseUniqueKey.getLicenseType();

		//parsing and retrieving license info, if license has been altered or assigned
		Integer contractId = null;
		SimpleDate startDate = null;
		SimpleDate stopDate = null;
		for (Map.Entry<LicenseChangeType, CreateLicenseChangeLogContentDTO> changeEntry : entry.getValue().entrySet()) {
			LicenseChangeType changeType = changeEntry.getKey();
			CreateLicenseChangeLogContentDTO value = changeEntry.getValue();
			if (changeType == LicenseChangeType.CONTRACT) {
				// parseInt throws NumberFormatException if the after-value is not an integer
				// string, including when it is null.
				contractId = Integer.parseInt(value.getValueAfter());
			}
			if (changeType == LicenseChangeType.START) {
				startDate = new SimpleDate(value.getValueAfter());
			}
			if (changeType == LicenseChangeType.STOP) {
				// A STOP change with a null after-value leaves stopDate null, which is stored as
				// an open-ended license.
				if (value.getValueAfter() != null) {
					stopDate = new SimpleDate(value.getValueAfter());
				}
			}
		}

		//updating current license value if it exists or creating a new, if ID is null in DTO
		Integer licenseId = licenseUniqueKey.getLicenseId();
		if (licenseId != null) {
			try {
				License licenseLocal = licenseEntityService.findByPrimaryKey(licenseUniqueKey.getLicenseId());
				//a null start date or contract keeps the current value
				licenseLocal.update(new UpdateLicenseDTO(center, licenseType, //
						startDate != null ? startDate : licenseLocal.getStartDate(), //
						stopDate != null ? stopDate : null, //
						contractId != null ? contractId : licenseLocal.getDTO().getContractId()));
			} catch (ObjectNotFoundException e) {
				// An unknown license id aborts registerLicenseChanges before the content loop
				// runs.
				throw new EJBException(e);
			}
		} else {
			// Any field with no matching change, such as a missing STOP, is passed to the new
			// license as null.
			licenseId = licenseEntityService.create(new CreateLicenseDTO(center, licenseType, startDate, stopDate, contractId)).getDTO().getId();
		}
		return licenseId;
	}

	// Records the calling employee, the current server time in milliseconds and the description,
	// and then returns the generated primary key that the content rows reference.
	private int createChangeLogEntry(LicenseChangesDTO licenseChangesDTO) {
		String changeDescription = licenseChangesDTO.getChangeDescription();
		FederatedIntegerKey employeeKey = getSecurityChecker().getCallerEmployeeKey();
		LicenseChangeLog changeLog = LicenseChangeLogUtil.getLocalHome().create(
				new CreateLicenseChangeLogDTO(employeeKey, ServerTimeSource.getMillis(), changeDescription));
		return (Integer) changeLog.getPrimaryKey();
	}

	public void updateContract(UpdateContractDTO updateContractDTO) {
		ContractEntityService localHome = ContractUtil.getLocalHome();
		try {
			// An unknown contract id turns the ObjectNotFoundException into an EJBException.
			localHome.findByPrimaryKey(updateContractDTO.getId()).update(updateContractDTO);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public ContractDTO createContract(CreateContractDTO dto) {
		Contract contract = ContractUtil.getLocalHome().create(dto);
		return contract.getDTO();
	}

	// Clears the server-side license and scope caches, and then broadcasts a LICENSE flush to all
	// clients so that none of them keeps license data from before the change.
	private void clearLicenseCache() {
		LicenseCache.getInstance().flushAll();
		ScopeProvider.flush();
		ScopeProvider.flushServer();
		ServerControlUtil.sendFlushToAll(ClientCacheType.LICENSE, null);
	}

	@FlushControl
	public Map<LicenseType, List<LicensePeriodDTO>> getLicenses(int centerId) {
		return licenseService.getLicenses(centerId);
	}

	@RolesAllowed({ "CLIENT", "STAFF" })
	@FlushControl
	@Override
	public Map<Integer, List<LicensePeriodDTO>> getLicenses(LicenseType licenseType) {
		return licenseService.getLicenses(licenseType);
	}

	@FlushControl
	@Override
	public Collection<LicenseTableEntryDTO> getLicensesForTable(ScopeKey scopeKey) {
		// The map is keyed by license type. toMap cannot hit a duplicate key here, because
		// toTableEntryDTO has already grouped by type, so each type appears at most once.
		var map = toTableEntryDTO(licenseService.getActiveLicenses(scopeKey)) //
				.stream() //
				.collect(toMap(LicenseTableEntryDTO::getLicenseType, v -> v));

		Comparator<LicenseTableEntryDTO> sortByLicenseType = (t, o) -> t.getName().compareToIgnoreCase(o.getName());

		// Produces one entry per known license type, using a nonAssigned placeholder where no
		// active license exists, sorted by translated name ignoring case. For example, with three
		// types and active licenses for only one, the result has three entries and two of them are
		// placeholders.
		return Arrays.stream(LicenseType.getAll()) //
				.map(f -> map.getOrDefault(f, nonAssigned(getLicenseName(f), f))) //
				.sorted(sortByLicenseType) //
				.collect(toList());
	}

	// For each license type, counts that type's licenses per country of their centers. For
	// example, three licenses of one type at two centers in country A and one center in country B
	// give the counts A=2 and B=1. The count is of licenses, so two licenses of the same type at
	// one center count twice.
	private Collection<LicenseTableEntryDTO> toTableEntryDTO(Collection<License> licenses) {
		Collector<License, ?, Map<LicenseType, List<License>>> groupByLicenseType = groupingBy(l -> l.getLicense());
		Collector<License, ?, Map<CountryInfo, List<License>>> groupByCountry = groupingBy(l -> ScopeProvider.getGlobal() //
				.getCenter(l.getCenterKey()) //
				.getCountryInfo());
		Collector<Map.Entry<CountryInfo, List<License>>, ?, Map<CountryInfo, Integer>> mapToClubCount = toMap(Entry::getKey,
				s -> s.getValue().size());
		Function<? super Entry<LicenseType, List<License>>, ? extends LicenseTableEntryDTO> mapToDTO = s -> new LicenseTableEntryDTO(
				getLicenseName(s.getKey()), s.getKey(), //
				s.getValue().stream().collect(groupByCountry).entrySet().stream().collect(mapToClubCount));

		return licenses.stream().collect(groupByLicenseType) //
				.entrySet().stream() //
				.map(mapToDTO) //
				.collect(Collectors.toList());
	}

	private String getLicenseName(LicenseType licenseType) {
		// The name is resolved for the calling client's center: the general bundle text for the
		// type is passed with the type's key to the translation service for that center's scope.
		// This runs once per license type on every table request.
		CenterInfo center = SecurityUtil.getClientInstanceRef().getCenter();
		String bundleName = CommonBundleHandleFactory.getGeneral(center).getText(licenseType);
		return translationService.getTranslationForEndUser(center.getScopeKey(), bundleName, //
				TranslationSourceType.LICENSE_NAME, licenseType.getKey());
	}
}
