/*
 * Holds the name, rank and type edited in MapiFeatureDialog and read by MapiFeatureController,
 * which reach them directly as package-private fields; only rank is given a value, 1, when built.
 */
package com.dorviren.clublead.client.base.props.components.mapi;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.mapi.MapiFeature;

public final class MapiFeatureModel extends BaseModel {

	final StringField name = new StringField();

	final IntegerField rank = new IntegerField(1);

	final AbstractField<MapiFeature.Type> type = Field.create(MapiFeature.Type.class);

}
