/*
 * Local EJB business interface declaring the KPI operations: resetting and recalculating one
 * field, calculating per center, listing fields by scope, and building dashboard, live dashboard,
 * benchmark and graph results.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;

import javax.ejb.Local;

@Local
public interface KpiDataService {

	void resetField(KpiField field);

	void recalculateField(KpiField field);

	void calculateAll(CenterInfo centerInfo);

	List<KpiField> getFields(Scope scope, boolean includeDeactivated);

	/**
	 * Both dashboard methods throw the checked KpiFieldNotCalculatedException, so every caller
	 * must catch or declare it; compareWith is a boxed Integer and may be passed as null.
	 */
	List<FieldDashboardDTO> getDashboard(Scope scope, SimpleDate date, Integer compareWith, boolean keepLastNotNull) throws KpiFieldNotCalculatedException;

	List<FieldDashboardDTO> getLiveDashboard(Scope scope, Integer compareWith) throws KpiFieldNotCalculatedException;

	List<FieldBenchmarkDTO> getBenchmark(int fieldId, SimpleDateInterval benchmarkInterval, Integer externalLevelID, Scope scope, boolean includeDeactivated);

	FieldGraphDTO getGraph(KpiField field, Scope scope, SimpleDateInterval interval, GraphDisplayType displayType);

	void calculateLiveFields(Scope scope);

}
