/*
 * Holds one gate panel's state: an assigned gate, or the choice to create a new gate and its name.
 */
package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.usage.GateDTO;

public final class GateDeviceModel extends BaseModel {
    final Field<GateDTO> existingGate = new Field<GateDTO>(GateDTO.class);
    /**
     * Starts unticked, so by default no new gate is requested.
     */
    final BooleanField createNewGate = new BooleanField(false);
    final StringField newGateName   = new StringField();
}
