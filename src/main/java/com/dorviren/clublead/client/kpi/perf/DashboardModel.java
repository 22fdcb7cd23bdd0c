/*
 * Holds the dashboard screen's state as observable fields: the controller writes them and reloads
 * on change, and the view binds its widgets and conditions to them.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.kpi.FieldDashboardDTO;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for KPI Dashboard screen
 *
 */
public final class DashboardModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(DashboardModel.class);

	final ScopeField scope = new ScopeField();
	final DateField date = new DateField();
	/**
	 * Groups the current scope may access; these are the group combo's options.
	 */
	final CollectionField<KPIGroupDTO> groups = new CollectionField<KPIGroupDTO>();
	/**
	 * A null selection sends a null group key to getDashboard.
	 */
	final Field<KPIGroupDTO> selectedGroup = new Field<KPIGroupDTO>(KPIGroupDTO.class);
	/**
	 * Each change makes the view rebuild one panel per entry.
	 */
	final CollectionField<FieldDashboardDTO> fields = new CollectionField<FieldDashboardDTO>();
	final BooleanField includeDraft = new BooleanField();
}
