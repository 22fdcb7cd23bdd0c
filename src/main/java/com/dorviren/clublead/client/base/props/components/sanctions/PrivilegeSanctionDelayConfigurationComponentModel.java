/*
 * Holds the state of the sanction-delay editor: the configuration last loaded, the access groups
 * and time units offered, the default delay split into value and unit, and a duplicate-detection
 * field. The controller adds each override row's selected group to that field and removes it again
 * when the row goes.
 */
package com.dorviren.clublead.client.base.props.components.sanctions;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.DuplicationDetectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.PrivilegeSanctionDelayConfiguration;

final class PrivilegeSanctionDelayConfigurationComponentModel extends BaseModel {

  public PrivilegeSanctionDelayConfigurationComponentModel(final ViewMode viewMode) {
    super(viewMode);
    // The time-unit list is filled once, when the model is built, with every unit that
    // TimeUnit.getAll returns.
    this.timeUnits.set(TimeUnit.getAll());
  }

  /**
   * Set by the controller's init; getConfiguration builds a new object instead of returning this
   * one.
   */
  final Field<PrivilegeSanctionDelayConfiguration> configuration =
      new Field<>(PrivilegeSanctionDelayConfiguration.class);

  final ListField<AccessGroupDTO> accessGroups = new ListField<>(AccessGroupDTO.class);

  final ScopeField               scope          = new ScopeField();

  final IntegerField             defaultDelayValue =
      new IntegerField();

  final Field<TimeUnit>          defaultDelayUnit =
      new Field<>(TimeUnit.class);

  final ListField<TimeUnit>      timeUnits =
      new ListField<>(TimeUnit.class);

  // Duplication detection for selected access groups
  final DuplicationDetectionField<AccessGroupDecorator> accessGroupDuplicationField = DuplicationDetectionField
      .createDefault();
}
