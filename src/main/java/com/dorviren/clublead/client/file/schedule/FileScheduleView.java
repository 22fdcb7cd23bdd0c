/*
 * Renders one radio button for each service from FileScheduleServiceFactory.getAll(). Under each
 * service that has properties, it adds an indented PropertyConfigurationController that is shown
 * only while that service is selected. When the selected service changes, a listener swaps which
 * editor is bound to the model's configuration field. It also swaps which validity condition the
 * delegate forwards to, then resets the configuration to the new service's defaults. Every
 * editor's scope follows the model scope. The two model flags drive the enablement of the
 * frequent-export and after-hard-close-period buttons.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.PropertyConfigurationObservableValue;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.PropertyConfigurationScopeObservableValue;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.file.schedule.AfterHardClosePeriodFileScheduleService;
import com.dorviren.clublead.server.file.schedule.FileScheduleService;
import com.dorviren.clublead.server.file.schedule.FileScheduleServiceFactory;
import com.dorviren.clublead.server.file.schedule.FrequentFileScheduleService;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.databinding.Binding;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

class FileScheduleView extends BaseView<FileScheduleModel, FileScheduleController> {

  /**
   * Holds only while the flag is true; bindConditions ties it to the enablement of the
   * frequent-export button, and the next condition does the same for the after-hard-close-period
   * button.
   */
  private final ICondition condFrequentExportServiceEnabled = new FieldEqualsCondition(getModel().enableFrequentExportService,
      getCustomText("condFrequentExportServiceEnabled"), true);
  private final ICondition condAfterHardClosePeriodServiceEnabled = new FieldEqualsCondition(getModel().enableAfterHardClosePeriodService,
      getCustomText("condAfterHardClosePeriodServiceEnabled"), true);
  private final ICondition condAutomationScheduleServiceSelected = new FieldNotNullCondition(getModel().automationScheduleService,
      getCustomText("condAutomationScheduleServiceSelected"));
  /**
   * Its target is replaced on every service change, and set to null when the new service has no
   * configuration editor.
   */
  private final DelegateCondition condAutomationScheduleServiceConfigurationValid = new DelegateCondition();

  private ClubLeadRadioGroup rgAutomationScheduleService;
  private Control btFrequentExportService, btAfterHardClosePeriodService;
  /**
   * Only services with a non-empty property list get an entry, so a lookup for any other service,
   * or for null, returns null.
   */
  private final Map<FileScheduleService, PropertyConfigurationController> automationScheduleServiceConfigurationControllers = new HashMap<FileScheduleService, PropertyConfigurationController>();
  /**
   * Links the active editor to the model's configuration field; it is disposed before a new one is
   * made, so at most one editor is bound at a time.
   */
  private Binding automationScheduleServiceConfigurationBinding;

  FileScheduleView(Composite parentComposite, FileScheduleController controller) {
    super(parentComposite, controller);
  }

  @Override
  protected void create() {
    setLayout(UITools.getGridLayout(1, 0, 0, 0, 10));

    rgAutomationScheduleService = new ClubLeadRadioGroup();
    for (FileScheduleService automationScheduleService : FileScheduleServiceFactory.getAll()) {
      Control btService = rgAutomationScheduleService.add(this, automationScheduleService).getButton();
      // If more than one service matches the same type, the button of the last one in factory
      // order is kept.
      if (automationScheduleService instanceof FrequentFileScheduleService) {
        btFrequentExportService = btService;
      }
      if (automationScheduleService instanceof AfterHardClosePeriodFileScheduleService) {
        btAfterHardClosePeriodService = btService;
      }

      // Services without properties get no editor and no map entry, so selecting them clears the
      // configuration.
      if (!automationScheduleService.getProperties().isEmpty()) {
        // Created with the scope current at build time; later scope changes reach the editor
        // through the binding made in bindModel.
        PropertyConfigurationController configurationController = new PropertyConfigurationController(this, ViewMode.EDIT, getModel().scope.get());
        // Indented 20 pixels so the editor sits under its radio button.
        Layouts.applyGridData(configurationController.getView()).horizontalIndent(20);
        configurationController.setHolder(automationScheduleService);
        automationScheduleServiceConfigurationControllers.put(automationScheduleService, configurationController);
      }
    }
  }

  @Override
  protected void initListeners() {
    super.initListeners();

    getModel().automationScheduleService.addListener(new IFieldListener<FileScheduleService>() {
      @Override
      public void valueChanged(FileScheduleService oldValue, FileScheduleService newValue) {
        // Disposing first stops the previously selected service's editor from writing into the
        // shared configuration field.
        if (automationScheduleServiceConfigurationBinding != null) {
          automationScheduleServiceConfigurationBinding.dispose();
          automationScheduleServiceConfigurationBinding = null;
        }

        PropertyConfigurationController automationScheduleServiceConfigurationController = automationScheduleServiceConfigurationControllers.get(newValue);
        // Covers both a service without properties and a deselected (null) service.
        if (automationScheduleServiceConfigurationController == null) {
          condAutomationScheduleServiceConfigurationValid.setCondition(null);
          getModel().automationScheduleServiceConfiguration.set(null);
        } else {
          condAutomationScheduleServiceConfigurationValid.setCondition(automationScheduleServiceConfigurationController.getView().getValidCondition());
          // The binding created inside rebind is stored so the next selection change can dispose
          // it.
          rebind(binder -> automationScheduleServiceConfigurationBinding = binder.bindCustom(new PropertyConfigurationObservableValue(automationScheduleServiceConfigurationController),
              getModel().automationScheduleServiceConfiguration));
          // Resets the configuration to the holder's default for the current scope, so values
          // entered for a previously selected service are not carried over.
          getModel().automationScheduleServiceConfiguration.set(
              PropertyConfiguration.getDefault(automationScheduleServiceConfigurationController.getHolder(), getModel().scope.get()));
        }
      }
    });
  }

  @Override
  protected void bindConditions(ConditionBinder binder) {
    super.bindConditions(binder);

    // Each editor is visible only while its own service is the selected one; the empty message is
    // passed because the condition only drives visibility.
    for (Map.Entry<FileScheduleService, PropertyConfigurationController> entry : automationScheduleServiceConfigurationControllers.entrySet()) {
      binder.bindVisibility(entry.getValue().getView(), this,
          new FieldEqualsCondition(getModel().automationScheduleService, "", entry.getKey()));
    }

    binder.bindEnablement(btFrequentExportService, condFrequentExportServiceEnabled);
    binder.bindEnablement(btAfterHardClosePeriodService, condAfterHardClosePeriodServiceEnabled);
  }

  @Override
  protected void bindModel(ModelBinder binder) {
    super.bindModel(binder);

    binder.bindRadio(rgAutomationScheduleService, getModel().automationScheduleService);
    for (PropertyConfigurationController automationScheduleServiceConfigurationController : automationScheduleServiceConfigurationControllers.values()) {
      // Keeps every editor's scope in step with the model scope, including editors whose service
      // is not selected.
      binder.bindCustom(new PropertyConfigurationScopeObservableValue(automationScheduleServiceConfigurationController), getModel().scope);
    }
  }

  /**
   * Both conditions must hold: a service must be chosen, and whatever editor is currently
   * delegated to must report valid.
   */
  Collection<ICondition> getValidationConditions() {
    return Arrays.asList(
        condAutomationScheduleServiceSelected, condAutomationScheduleServiceConfigurationValid
    );
  }
}
