/*
 * Holds the table's state as observable fields: the scope and date-interval filter, the loaded
 * rows and the single selected row. The controller reloads on filter changes, and the view binds
 * its widgets to each field.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.example.server.ExampleEntityDTO;

public class ExampleTableModel extends BaseModel
{
  final ScopeField scope = new ScopeField();

  final DateIntervalField dateInterval = new DateIntervalField();

  final CollectionField<ExampleEntityDTO> dtos = new CollectionField<ExampleEntityDTO>();

  final Field<ExampleEntityDTO> selectedDTO = new Field<ExampleEntityDTO>(ExampleEntityDTO.class);
}
