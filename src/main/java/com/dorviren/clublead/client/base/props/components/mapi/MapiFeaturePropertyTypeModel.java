/*
 * State for the feature table: features is the table's input and selected follows its single
 * selection, which edit, remove and the hasSelection condition read.
 */
package com.dorviren.clublead.client.base.props.components.mapi;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.mapi.MapiFeature;

public class MapiFeaturePropertyTypeModel extends BaseModel {
	final ListField<MapiFeature> features =
			new ListField<>(MapiFeature.class);
	final AbstractField<MapiFeature> selected = Field.create(MapiFeature.class);
}
