/*
 * Holds the state that the gate-panel list controller and its view share: the chosen center, the
 * visible usage points and the gates loaded for that center. The fields are package-private so
 * that both classes can read and bind them.
 */
package com.dorviren.clublead.client.access.gate.result;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.base.usage.FullUsagePointDTO;
import com.dorviren.clublead.server.base.usage.GateDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model class for the list of gate result panels
 *
 */
public final class GateAccessPointResultListModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(GateAccessPointResultListModel.class);

	/** Center */
	final CenterField centerField;
	/**
	 * Set from the system configuration's visible usage points on each load. gates is replaced
	 * with every facade result.
	 */
	final ListField<FullUsagePointDTO> usagePoints;
	final ListField<GateDTO> gates;

	public GateAccessPointResultListModel() {
		centerField = new CenterField();
		usagePoints = new ListField<FullUsagePointDTO>(FullUsagePointDTO.class);
		gates = new ListField<GateDTO>(GateDTO.class);
	}
}
