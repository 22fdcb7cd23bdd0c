/*
 * Holds the VAT types offered by the VAT rate dialog and the one the user picks, which the
 * controller hands to the parent controller when Add is pressed.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.gl.gl.MasterVATTypeDTO;

public class SalesTaxConfigurationVatRateEntityModel extends BaseModel {
	SalesTaxConfigurationVatRateEntityModel(ViewMode viewMode) {
		super(viewMode);
	}

	final CollectionField<MasterVATTypeDTO> vatTypes = new CollectionField<>(true);
	final Field<MasterVATTypeDTO> vatType = new Field<>(MasterVATTypeDTO.class);

}
