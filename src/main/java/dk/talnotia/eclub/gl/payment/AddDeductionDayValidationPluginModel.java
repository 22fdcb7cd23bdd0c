/*
 * Holds the state of the plugin-selection dialog: the list of plugins on offer and the one
 * currently selected. The controller reads and writes both fields, and the dialog binds both to
 * its combo.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

public final class AddDeductionDayValidationPluginModel
		extends
		BaseModel {

	/** The selected plugin. */
	final Field<DeductionDayValidationPluginDTO> selectedPlugin =
			new Field<DeductionDayValidationPluginDTO>(
					DeductionDayValidationPluginDTO.class);

	/** The available plugins. */
	final ListField<DeductionDayValidationPluginDTO> availablePlugins =
			ListField.createDefaultEmptyNotPersisted(DeductionDayValidationPluginDTO.class);
}
