/*
 * Runs read-only SQL queries over the center, license and license change-log tables and turns the
 * rows into view DTOs. Each method builds an SQLQuery, adds joins and filters, and then executes
 * it with a row callback that fills a collection or DTO held outside the callback. There are three
 * queries: one gives each center in a scope its licenses that overlap a date window, one lists the
 * change logs in a time range for a scope, and one gives the full contents of one change log.
 * These methods keep no state between calls, so the facade builds a new instance for each request.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.base.LicenseChangeType;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.LicenseChangeLogs;
import dk.talnotia.eclub.datamodel.tables.Licenses;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class LicenseDAO implements ClubLeadDataModel {

	/**
	 * Collects rows into a map keyed by center id, so each center gets one DTO no matter how many
	 * license rows it has. Callers cannot rely on the returned list being sorted by center id,
	 * because the list is built from the map's values.
	 */
	public List<LicenseCenterViewDTO> getLicenseInformation(final int contractId, Scope scope, final SimpleDate fromDate, final SimpleDate toDate){
		final Map<Integer, LicenseCenterViewDTO> licenseMap = new HashMap<Integer, LicenseCenterViewDTO>();

		SQLQuery q = new SQLQuery();
		q.select(CENTERS.ID);
		q.select(LICENSES);
		q.whereIn(CENTERS.ID, scope.getAllChildCenters());
		// The left join keeps centers that have no license rows, and their license columns come
		// back null, which the null check in the row handler relies on.
		q.leftJoinInverse(LICENSES.JOIN.CENTER);
		q.orderBy(CENTERS.ID);
		
		if(contractId > -1) { //only limit based on contractId if it is 0 or above.
			q.where(LICENSES.CONTRACT_ID, contractId);
		}
		
		// Together the two conditions keep licenses that overlap the window, where a null bound
		// means open-ended. For example, with a window of 1 to 31 March, a license running 15
		// February to 10 March is kept, but one starting 1 April fails the start condition.
		Expression startDateExpression = Expressions.or(
				Expressions.lessOrEqual(LICENSES.START_DATE, toDate),
				Expressions.isNull(LICENSES.START_DATE));
		
		Expression stopDateExpression = Expressions.or(
				Expressions.greaterOrEqual(LICENSES.STOP_DATE, fromDate),
				Expressions.isNull(LICENSES.STOP_DATE));
		
		q.where(startDateExpression);
		q.where(stopDateExpression);
		
		q.execute(new SQLQueryCallbackAdapter() {
			@Override
			public boolean handleRow(SQLQueryRow row) {
				int centerId = row.get(CENTERS.ID);
				// Blocked state and name come from the global scope provider, not from the query,
				// and are read only when a center's DTO is first created.
				CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
				if(!licenseMap.containsKey(centerId)){
					LicenseCenterViewDTO license = new LicenseCenterViewDTO(centerId, center.isBlocked(), center.getName());
					licenseMap.put(centerId, license);
				}
				String license = row.get(LICENSES.FEATURE);
				if(license != null){ //dummy entry with null means that we included only centers without licenses
					LicenseType licenseType = LicenseType.get(license);
					// The same row's period, license id and contract are each recorded under its
					// license type in that center's DTO.
					licenseMap.get(centerId).addLicense(licenseType, row.get(LICENSES.START_DATE), row.get(LICENSES.STOP_DATE));
					licenseMap.get(centerId).addLicense(licenseType, row.get(LICENSES.ID));
					licenseMap.get(centerId).addContract(licenseType, row.get(LICENSES.CONTRACT_ID));
				}
				return true;
			}
		});

		ArrayList<LicenseCenterViewDTO> licenseList = new ArrayList<LicenseCenterViewDTO>(licenseMap.values());
		return licenseList;
	}
	

	/**
	 * Returns one short DTO per change log stamped after the start of fromDate and up to the end
	 * of toDate in the scope's time zone, keeping only logs that touch a license at one of the
	 * scope's centers. The results are ordered by log time.
	 */
	public List<LicenseChangeLogHistoryShortDTO> getCompactChangeLogs(final Scope scope, final SimpleDate fromDate, final SimpleDate toDate){
		
		final List<LicenseChangeLogHistoryShortDTO> changeHistory = new ArrayList<LicenseChangeLogHistoryShortDTO>();
		final TimeZone tz = ScopeUtil.getTimeZone(scope);

		SQLQuery q = new SQLQuery();
		// The joins to the content and license tables yield one row per content entry, but only
		// change-log columns are selected, so the distinct setting collapses them to one row per
		// log.
		q.selectDistinct();
		q.select(LICENSE_CHANGE_LOGS);
		q.joinInverse(LICENSE_CHANGE_LOGS_CONTENT.JOIN.LICENSE_CHANGE_LOG);
		q.join(LICENSE_CHANGE_LOGS_CONTENT.JOIN.LICENSE);
		
		// The comparison is strictly greater, so a log stamped exactly at the start instant of
		// fromDate is left out, while the end of toDate is included.
		q.where(LICENSE_CHANGE_LOGS.DATE_TIME, SQLOperator.GREATER, fromDate.getStartOfDay(tz));
		q.where(LICENSE_CHANGE_LOGS.DATE_TIME, SQLOperator.LESS_EQUAL, toDate.getEndOfDay(tz));
		
		q.whereIn(LICENSES.CENTER_ID, scope.getAllChildCenters());
		
		q.orderBy(LICENSE_CHANGE_LOGS.DATE_TIME);
		
		q.execute(new SQLQueryCallbackAdapter(){
			@Override
			public boolean handleRow(SQLQueryRow row) {
				Integer center = row.get(LICENSE_CHANGE_LOGS.EMPLOYEE_CENTER);
				Integer id = row.get(LICENSE_CHANGE_LOGS.EMPLOYEE_ID);
				FederatedIntegerKey employeeKey = null;
				PersonName employeeName = null;
				// The employee key and name stay null unless both parts of the key are present and
				// non-zero.
				if((center == null || id == null) || (center == 0 || id == 0)){
					//do nothing if keys are 0 or null
				}else{
					employeeKey = new FederatedIntegerKey(center, id);
					employeeName = PersonFullNameCache.getInstance().getEmployeeName(employeeKey);	
				}
				// The stored time is interpreted in the scope's time zone, which is the same zone
				// used for the range bounds.
				SimpleDateTime logCreation = new SimpleDateTime(row.get(LICENSE_CHANGE_LOGS.DATE_TIME), tz);				
				String desciption = row.get(LICENSE_CHANGE_LOGS.DESCRIPTION);
				int changeLogId = row.get(LICENSE_CHANGE_LOGS.ID);
				changeHistory.add(new LicenseChangeLogHistoryShortDTO(changeLogId, employeeKey, employeeName,
						logCreation, desciption));
				return true;
			}
		});
		
		return changeHistory;
	}
		
	/**
	 * Produces a header from the first matching row plus one entry per content row, with entries
	 * ordered by license feature. If no row matches, the callback never runs and the DTO is
	 * returned as constructed.
	 */
	public LicenseChangeLogHistoryDetailsDTO getChangeLog(int changeLogId){
		SQLQuery q = new SQLQuery();
		q.selectDistinct();
		q.select(LICENSES);
		q.select(LICENSE_CHANGE_LOGS_CONTENT);
		q.select(LICENSE_CHANGE_LOGS);
		q.where(LICENSE_CHANGE_LOGS.ID, changeLogId);
		q.join(LICENSE_CHANGE_LOGS_CONTENT.JOIN.LICENSE);
		q.rightJoin(LICENSE_CHANGE_LOGS_CONTENT.JOIN.LICENSE_CHANGE_LOG);
		q.orderBy(LICENSES.FEATURE);
		
		LicenseChangeLogHistoryDetailsDTO detailsDTO = new LicenseChangeLogHistoryDetailsDTO();
		q.execute(new ExtractLicenseChangeLogHistoryDetails(detailsDTO));
		return detailsDTO;
	}

	/**
	 * Fills a DTO owned by the caller, and treats a null header as the sign that the current row
	 * is the first one.
	 */
	private static class ExtractLicenseChangeLogHistoryDetails extends SQLQueryCallbackAdapter {
		private LicenseChangeLogHistoryDetailsDTO detailsDTO;

		public ExtractLicenseChangeLogHistoryDetails(LicenseChangeLogHistoryDetailsDTO detailsDTO) {
			this.detailsDTO = detailsDTO;
		}

		@Override
		public boolean handleRow(SQLQueryRow row) {
			FederatedIntegerKey employeeKey;
			PersonName employeeName;
			
			if(detailsDTO.getHeader() == null){
				//Creating header from the first row
				Integer center = row.get(LICENSE_CHANGE_LOGS.EMPLOYEE_CENTER);
				Integer id = row.get(LICENSE_CHANGE_LOGS.EMPLOYEE_ID);
				employeeKey = null;
				employeeName = null;
				if((center == null || id == null) || (center == 0 || id == 0)){
					//do nothing if keys are 0 or null
				}else{
                    employeeKey = row.getFederatedIntegerKey(LicenseChangeLogs.INSTANCE.EMPLOYEE_CENTER, LicenseChangeLogs.INSTANCE.EMPLOYEE_ID);
                    employeeName = PersonFullNameCache.getInstance().getEmployeeName(employeeKey);	
                }
				// The creation time is built with the first row's license center id, whereas
				// getCompactChangeLogs uses the scope's time zone.
				SimpleDateTime logCreation = new SimpleDateTime(row.get(LicenseChangeLogs.INSTANCE.DATE_TIME), row.get(Licenses.INSTANCE.CENTER_ID));				
				String desciption = row.get(LicenseChangeLogs.INSTANCE.DESCRIPTION);
				int changeLogId = row.get(LicenseChangeLogs.INSTANCE.ID);
				LicenseChangeLogHistoryShortDTO header = new LicenseChangeLogHistoryShortDTO(changeLogId, employeeKey, employeeName,
						logCreation, desciption);
				detailsDTO.setHeader(header);
			}
			//appending change entries for header
			LicenseChangeType licenseChangeType = LicenseChangeType.get(row.get(LICENSE_CHANGE_LOGS_CONTENT.CHANGE_TYPE));
			String valueAfter = row.get(LICENSE_CHANGE_LOGS_CONTENT.VALUE_AFTER);
			String valueBefore = row.get(LICENSE_CHANGE_LOGS_CONTENT.VALUE_BEFORE);
			LicenseType licenseType = LicenseType.get(row.get(LICENSES.FEATURE));
			int centerId = row.get(LICENSES.CENTER_ID);
			detailsDTO.appendEntry(licenseChangeType, valueAfter, valueBefore, licenseType, centerId);

			return true;
		}


	}
}
