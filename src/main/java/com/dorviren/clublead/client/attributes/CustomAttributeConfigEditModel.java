/*
 * Holds the state of the attribute config editor as observable fields that the dialog binds to
 * widgets and the controller reads and rewrites. The constructor picks the view mode from whether
 * a config is given and fills the fields from it.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigType;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigValueDTO;

import java.util.Arrays;

import org.eclipse.jdt.annotation.Nullable;

final class CustomAttributeConfigEditModel extends BaseModel {

	private static final long serialVersionUID = 1L;

	final StringField externalId = new StringField();
	final StringField name = new StringField();
	final IntegerField rank = new IntegerField();
	final CollectionField<CustomAttributeConfigValueDTO> configValues = CollectionField.createDefaultEmptyNotPersisted();
	final Field<CustomAttributeConfigValueDTO> selectedConfigValue = new Field<>(CustomAttributeConfigValueDTO.class);
	final CollectionField<CustomAttributeConfigType> type = CollectionField.createDefaultEmptyNotPersisted();
	final Field<CustomAttributeConfigType> selectedType = new Field<>(CustomAttributeConfigType.class);

	CustomAttributeConfigEditModel(@Nullable CustomAttributeConfigDTO attributeConfig) {
		// A null config means CREATE. The dialog's type-change condition depends on this view
		// mode.
		super(attributeConfig == null ? ViewMode.CREATE : ViewMode.EDIT);
		// Always lists every enum constant, so the combo offers all types in both modes.
		type.set(Arrays.asList(CustomAttributeConfigType.values()));
		if (attributeConfig != null) {
			externalId.set(attributeConfig.getExternalId());
			name.set(attributeConfig.getName());
			rank.set(attributeConfig.getRank());
			// Stores the DTO's collection as is. The controller copies it before any change.
			configValues.set(attributeConfig.getConfigValues());
			selectedType.set(attributeConfig.getType());
		}
	}
}
