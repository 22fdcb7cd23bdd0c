/*
 * Model for the custom pages editor. pages holds the edited list and starts empty, and selected
 * holds a single page; both are reached directly within this package.
 */
package com.dorviren.clublead.client.base.props.components.mapi;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.mapi.MapiCustomPage;

public class MapiCustomPagesModel extends BaseModel {

  final ListField<MapiCustomPage> pages = ListField.createDefaultEmptyPersisted(MapiCustomPage.class);

  final AbstractField<MapiCustomPage> selected = Field.create(MapiCustomPage.class);
}
