/*
 * Edits an automation schedule, meaning a chosen FileScheduleService plus its
 * PropertyConfiguration. It seeds a FileScheduleModel from an optional FileScheduleDTO, builds the
 * FileScheduleView over that model, and reads the edited values back as a new DTO. Callers turn
 * the frequent-export and after-hard-close-period choices on or off through the two setters. They
 * gate their own page on the view's validation conditions.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.file.schedule.FileScheduleDTO;
import com.dorviren.clublead.server.file.schedule.FileScheduleService;


import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class FileScheduleController extends BaseController<FileScheduleModel> {

  private final FileScheduleView view;

  public FileScheduleController(Composite parentComposite, ScopeField scope, FileScheduleDTO automationSchedule) {
    // The model goes to the base class before the view is created, because the view's field
    // initializers call getModel().
    super(new FileScheduleModel(scope));

    // With a null DTO, the service and configuration fields are left as the model created them.
    if (automationSchedule != null) {
      getModel().automationScheduleService.set(automationSchedule.getService());
      getModel().automationScheduleServiceConfiguration.set(automationSchedule.getConfiguration());
    }

    this.view = new FileScheduleView(parentComposite, this);
    initController();
  }

  @Override
  public FileScheduleView getView() {
    return view;
  }

  public void setEnableFrequentExportService(boolean enableFrequentExportService) {
    getModel().enableFrequentExportService.set(enableFrequentExportService);
  }

  public void setEnableAfterHardClosePeriodService(boolean enableAfterHardClosePeriodService) {
    getModel().enableAfterHardClosePeriodService.set(enableAfterHardClosePeriodService);
  }

  public Field<FileScheduleService> getAutomationScheduleServiceField() {
    return getModel().automationScheduleService;
  }

  public Collection<ICondition> getValidationConditions() {
    return view.getValidationConditions();
  }

  /**
   * Builds a fresh DTO on each call. The configuration part is null when the selected service has
   * no properties, because the view's listener clears it in that case.
   */
  public FileScheduleDTO getAutomationSchedule() {
    return new FileScheduleDTO(getModel().automationScheduleService.get(),
        getModel().automationScheduleServiceConfiguration.get());
  }
}
