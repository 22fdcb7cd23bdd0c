/*
 * Holds the list screen's state: the current center, the gates loaded for it, and the one selected
 * gate, which the controller restores by key after each reload.
 */
package com.dorviren.clublead.client.access.gate;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.base.usage.GateDTO;

public class GateListModel extends BaseModel {

    final CenterField center = new CenterField();

    final ListField<GateDTO> gates = new ListField<>(GateDTO.class);
    final Field<GateDTO> selectedGate = new Field<>(GateDTO.class);

    GateListModel() {}
}
