/*
 * Holds the editable state of the custom page dialog, one field per MapiCustomPage property. The
 * dialog binds widgets and conditions to these fields, and the controller copies values in and
 * out. The fields are package-private so classes in this package reach them directly.
 */
package com.dorviren.clublead.client.base.props.components.mapi;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.mapi.MapiCustomPage;

public class MapiCustomPageModel extends BaseModel {

  final StringField name = new StringField();
  final StringField url = new StringField();
  final StringField urlIcon = new StringField();
  final AbstractField<MapiCustomPage.Type> type = Field.create(MapiCustomPage.Type.class);
  final IntegerField rank = new IntegerField();
}
