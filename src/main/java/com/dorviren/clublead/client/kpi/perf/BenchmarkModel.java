/*
 * Holds the benchmark tab's state as package-visible fields that BenchmarkController seeds,
 * listens on and fills from the server.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.kpi.FieldBenchmarkDTO;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;

import dk.talnotia.eclub.statelog.ReportPeriodDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BenchmarkModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(BenchmarkModel.class);

	final CenterField center = new CenterField();
	/**
	 * Report periods covering the selected center; choosing one sets dateInterval.
	 */
	final CollectionField<ReportPeriodDTO> reportPeriods = new CollectionField<ReportPeriodDTO>();
	final Field<ReportPeriodDTO> selectedReportPeriod = new Field<ReportPeriodDTO>(ReportPeriodDTO.class);
	final DateIntervalField dateInterval = new DateIntervalField();
	/**
	 * KPI groups the center can access; the selected group's root key filters the benchmarks, and
	 * no selection sends null.
	 */
	final CollectionField<KPIGroupDTO> groups = new CollectionField<KPIGroupDTO>();
	final Field<KPIGroupDTO> selectedGroup = new Field<KPIGroupDTO>(KPIGroupDTO.class);
	/**
	 * When false, benchmarkScope is ignored and null is sent in its place.
	 */
	final BooleanField overrideBenchmarkScope = new BooleanField();
	final ScopeField benchmarkScope = new ScopeField();
	/**
	 * Benchmark results from the last load; the list is emptied when no center is set.
	 */
	final CollectionField<FieldBenchmarkDTO> fields = new CollectionField<FieldBenchmarkDTO>();
	final BooleanField includeDraft = new BooleanField();
}
