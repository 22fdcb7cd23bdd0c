/*
 * Holds the VatsController screen's state: the loaded VAT types, the overrides of the selected
 * one, the scope to query, and the include-blocked flag, which starts as false.
 */
package dk.talnotia.eclub.gl;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.gl.gl.MasterVATTypeDTO;

public class VatsModel extends BaseModel {
    final CollectionField<MasterVATTypeDTO> vats = new CollectionField();
    final CollectionField<MasterVATTypeDTO> overrides = new CollectionField();
    final ScopeField scope = new ScopeField();
    final BooleanField includeBlocked = new BooleanField(Boolean.valueOf(false));
}
