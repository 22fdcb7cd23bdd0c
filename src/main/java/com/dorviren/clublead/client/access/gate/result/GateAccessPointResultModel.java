/*
 * Holds the state of one gate panel: the gate, the usage points for that gate, the newest result
 * shown apart from the page list, and a flag that is set once a real gate is present.
 */
package com.dorviren.clublead.client.access.gate.result;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.usage.FullUsagePointDTO;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.UsageResultDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model class for the usage results of a single gate
 *
 */
public final class GateAccessPointResultModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(GateAccessPointResultModel.class);

	/** Gate */
	final Field<GateDTO> gate;
	final ListField<FullUsagePointDTO> usagePoints;
	final FederatedIntegerKeyField key;
	final StringField name;
	/**
	 * Starts false and is set true by init only for a non-null gate.
	 */
	final BooleanField anyGates;
	/**
	 * The newest result for the gate, which is never in the page list. When a newer result
	 * arrives, it is replaced and the old value moves into the list.
	 */
	final Field<UsageResultDTO> latest;

	public GateAccessPointResultModel() {
		gate = new Field<GateDTO>(GateDTO.class);
		usagePoints = new ListField<FullUsagePointDTO>(FullUsagePointDTO.class);
		// Read by getAccessPointKey.
		key = new FederatedIntegerKeyField();
		name = new StringField();
		anyGates = new BooleanField(false);
		latest = new Field<UsageResultDTO>(UsageResultDTO.class);
	}
}
