/*
 * Holds the state of one file schedule as model fields. Scope, grouping, schedule, status and
 * agency mirror the ExchangedFileScheduleDTO getters named in their links. agencyPropertyHolder,
 * agencyConfiguration and storage hold the agency's property data and storage next to them. All
 * fields are package-private and final, so other classes in this package read and set their values
 * directly without replacing the field objects.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileScheduleStatus;
import com.dorviren.clublead.server.file.ExchangedFileStorageDTO;
import com.dorviren.clublead.server.file.schedule.FileScheduleDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.ScopeGrouping;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScheduleModel extends BaseModel {
  private static final Logger log = LoggerFactory.getLogger(ScheduleModel.class);
  
  /**
   * The id is an IntegerField, so it uses the field type of the client base rather than a plain
   * int.
   */
  final IntegerField id = new IntegerField();
  final StringField name = new StringField();
  final StringField description = new StringField();
  /** {@link ExchangedFileScheduleDTO#getScope()} */
  final ScopeField scope = new ScopeField();
  /** {@link ExchangedFileScheduleDTO#getScopeGrouping()} */
  final Field<ScopeGrouping> grouping = new Field<>(ScopeGrouping.class);
  /** {@link ExchangedFileScheduleDTO#getSchedule()} */
  final Field<FileScheduleDTO> schedule = new Field<>(FileScheduleDTO.class);
  /** {@link ExchangedFileScheduleDTO#getStatus()} */
  final Field<ExchangedFileScheduleStatus> status = new Field<>(ExchangedFileScheduleStatus.class);
  /** {@link ExchangedFileScheduleDTO#getAgency()} */
  final Field<ExchangedFileAgency> agency = new Field<>(ExchangedFileAgency.class);
  /**
   * Typed as the PropertyHolder interface. TemporaryPropertyHolder in this package is one
   * implementation that could be stored here.
   */
  final Field<PropertyHolder> agencyPropertyHolder = new Field<>(PropertyHolder.class);
  final Field<PropertyConfiguration> agencyConfiguration = new Field<>(PropertyConfiguration.class);
  final Field<ExchangedFileStorageDTO> storage = new Field<>(ExchangedFileStorageDTO.class);

}
