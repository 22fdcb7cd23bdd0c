/*
 * Holds the schedule editor's state: the scope, two flags that enable the frequent-export and
 * after-hard-close-period choices, and the selected service with its configuration. The fields are
 * package-private, so the controller and view read and write them directly.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.file.schedule.FileScheduleService;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

class FileScheduleModel extends BaseModel {

  final ScopeField scope;

  /**
   * Frequent export starts disabled and after-hard-close-period starts enabled until the
   * controller's setters change them.
   */
  final BooleanField enableFrequentExportService = new BooleanField(false);
  final BooleanField enableAfterHardClosePeriodService = new BooleanField(true);
  final Field<FileScheduleService> automationScheduleService = new Field<FileScheduleService>(FileScheduleService.class);
  final Field<PropertyConfiguration> automationScheduleServiceConfiguration = new Field<PropertyConfiguration>(
      PropertyConfiguration.class);

  FileScheduleModel(ScopeField scope) {
    this.scope = scope;
  }
}
