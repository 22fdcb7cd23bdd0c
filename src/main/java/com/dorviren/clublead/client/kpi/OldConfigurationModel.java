/*
 * Holds the bindable state of the old-style field configuration screen: the scope, the fields
 * loaded for it, the chosen field, the time offset, the length and the aggregation. The fields are
 * package-private, so OldConfigurationController reads and writes them directly. selectedField is
 * meant to be one of the entries in fields, since the controller picks it from that list by key.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.kpi.KpiFieldDTO;
import com.dorviren.clublead.server.kpi.TimeAggregation;

import dk.talnotia.eclub.time.TimeSpan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see OldConfigurationController
 */
public final class OldConfigurationModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(OldConfigurationModel.class);

	final ScopeField scope = new ScopeField();

	final CollectionField<KpiFieldDTO> fields = new CollectionField<KpiFieldDTO>();

	/**
	 * Set by the view's selection or by setConfiguration; null means no field is chosen, and
	 * getConfiguration then returns null.
	 */
	final Field<KpiFieldDTO> selectedField = new Field<KpiFieldDTO>(KpiFieldDTO.class);

	final Field<TimeSpan> offset = new Field<TimeSpan>(TimeSpan.class);

	final Field<TimeSpan> length = new Field<TimeSpan>(TimeSpan.class);

	final Field<TimeAggregation> aggregation = new Field<TimeAggregation>(TimeAggregation.class);

	public OldConfigurationModel(final ViewMode viewMode) {
		super(viewMode);
	}
}
