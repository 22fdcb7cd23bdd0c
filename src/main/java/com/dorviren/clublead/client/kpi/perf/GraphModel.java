/*
 * Holds the state of the graph tab as observable fields that GraphController reads, writes and
 * listens to: the scope, the KPI fields loaded for it with the selected one, the offered standard
 * date intervals with the selected one and the date interval they produce, the display types valid
 * for the scope and field with the selected one, and the loaded graph.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.kpi.FieldGraphDTO;
import com.dorviren.clublead.server.kpi.GraphDisplayType;
import com.dorviren.clublead.server.kpi.KpiFieldDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GraphModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(GraphModel.class);

	/**
	 * Set to null when there is no scope.
	 */
	final CollectionField<KpiFieldDTO> fields = new CollectionField<KpiFieldDTO>();
	final Field<KpiFieldDTO> selectedField = new Field<KpiFieldDTO>(KpiFieldDTO.class);
	final ScopeField scope = new ScopeField();
	final CollectionField<StandardDateInterval> standardDateIntervals = new CollectionField<StandardDateInterval>();
	final Field<StandardDateInterval> selectedStandardDateInterval = new Field<StandardDateInterval>(StandardDateInterval.class);
	/**
	 * Copied from selectedStandardDateInterval when that is not null; each change reloads the
	 * graph.
	 */
	final DateIntervalField dateInterval = new DateIntervalField();
	final CollectionField<GraphDisplayType> displayTypes = new CollectionField<GraphDisplayType>();
	final Field<GraphDisplayType> selectedDisplayType = new Field<GraphDisplayType>(GraphDisplayType.class);
	/**
	 * Null when the scope or the field is missing; actionExport exports whatever is held here.
	 */
	final Field<FieldGraphDTO> graph = new Field<FieldGraphDTO>(FieldGraphDTO.class);

}
