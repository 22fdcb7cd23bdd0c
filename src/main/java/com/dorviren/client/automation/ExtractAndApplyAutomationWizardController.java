/*
 * Drives the wizard that creates an extract-and-apply automation, and owns the shared model and
 * the five page controllers. The constructor fills the model, either with just the given scope or
 * with every value of an existing automation so the pages open prefilled, and only then calls
 * initController. createPageControllers keeps the configure and schedule page controllers because
 * finish later reads their configuration. finish assembles a create DTO from the model and those
 * two controllers and sends it through a blocking facade call, so a prefilled wizard still creates
 * a new automation.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.tabular.TabularDocument;
import com.dorviren.server.automation.ApplyStepConfigurationDTO;
import com.dorviren.server.automation.ExtractAndApplyAutomationCreateDTO;
import com.dorviren.server.automation.ExtractAndApplyAutomationDTO;
import com.dorviren.server.automation.ExtractAndApplyAutomationFacade;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.ExtractKey;
import dk.talnotia.eclub.reports.exap.ExtractApplyFacade;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

class ExtractAndApplyAutomationWizardController extends BaseWizardController<ExtractAndApplyAutomationWizardModel> {

  private ExtractAndApplyAutomationConfigureApplyStepWizardPageController extractAndApplyAutomationConfigureApplyStepWizardPageController;
  private ExtractAndApplyAutomationScheduleWizardPageController extractAndApplyAutomationScheduleWizardPageController;

  public ExtractAndApplyAutomationWizardController(@NonNull final Shell parentShell,
                                                   final Scope scope,
                                                   @Nullable final ExtractAndApplyAutomationDTO extractAndApplyAutomation) {
    super(parentShell, new ExtractAndApplyAutomationWizardModel());
    // With no existing automation only the scope argument is used; otherwise the scope argument is
    // ignored in favour of the automation's own scope.
    if (extractAndApplyAutomation == null) {
      getModel().scope.set(scope);
    } else {
      getModel().scope.set(extractAndApplyAutomation.getScope());
      // Resolves the stored extract key to a full ExtractDTO with a blocking server call during
      // construction.
      getModel().selectedExtract.set(getExtract(extractAndApplyAutomation.getExtractKey()));
      getModel().selectedApplyStep.set(extractAndApplyAutomation.getApplyStepDescriptor());
      getModel().name.set(extractAndApplyAutomation.getName());
      getModel().description.set(extractAndApplyAutomation.getDescription());
      // Kept so createPageControllers can detect the prefilled case and pass on its schedule and
      // apply step configuration.
      getModel().extractAndApplyAutomation.set(extractAndApplyAutomation);
    }
    initController();
  }

  private ExtractDTO getExtract(final ExtractKey extractKey) {
    return FacadeClient.blocking(ExtractApplyFacade.class, "Getting extract").getExtract(extractKey.get());
  }

  @Override
  protected Point getSizeHint() {
    return new Point(1024, 650);
  }

  @Override
  protected void createPageControllers(final Composite parentComposite) {
    // Not stored since the controller registers itself at the parent controller
    new ExtractAndApplyAutomationExtractWizardPageController(this, parentComposite);
    new ExtractAndApplyAutomationSelectApplyStepWizardPageController(this, parentComposite);
    this.extractAndApplyAutomationConfigureApplyStepWizardPageController = new ExtractAndApplyAutomationConfigureApplyStepWizardPageController(
        this, parentComposite);
    new ExtractAndApplyAutomationDetailsWizardPageController(this, parentComposite);
    // Receives the schedule configuration mapped from the existing automation, if there is one.
    this.extractAndApplyAutomationScheduleWizardPageController = new ExtractAndApplyAutomationScheduleWizardPageController(
        this, parentComposite, getModel().extractAndApplyAutomation.mapToNullable(
            ExtractAndApplyAutomationCreateDTO::getScheduleConfigurationDTO));
    // Must follow construction of the configure page controller, which initializePagesForCopy
    // dereferences.
    if (getModel().extractAndApplyAutomation.isPresent()) {
      initializePagesForCopy();
    }
  }

  private void initializePagesForCopy() {
    final ApplyStepConfigurationDTO applyStepConfiguration =
        getModel().extractAndApplyAutomation.get().getApplyStepConfigurationDTO();
    // Copies both the static property settings and the column mapping settings of the existing
    // apply step configuration into the configure page.
    this.extractAndApplyAutomationConfigureApplyStepWizardPageController.initializeForCopy(
        applyStepConfiguration.getApplyStepStaticPropertiesConfiguration(),
        applyStepConfiguration.getApplyStepColumnMappingConfiguration());
  }

  PropertyConfiguration getExtractConfiguration() {
    // This wizard has no extract configuration
    return null;
  }

  TabularDocument getExtractResultsData() {
    // This wizard has no extract results
    return null;
  }

  @Override
  protected boolean finish() {
    final ExtractAndApplyAutomationDTO extractAndApplyAutomation = FacadeClient
        .blocking(ExtractAndApplyAutomationFacade.class, "Creating extract and apply automation")
        .createExtractAndApplyAutomation(getExtractAndApplyAutomationCreateDTO());
    // A null result leaves the model unchanged and returns false, so finishing counts as failed.
    if (extractAndApplyAutomation != null) {
      getModel().extractAndApplyAutomation.set(extractAndApplyAutomation);
      return true;
    }
    return false;
  }

  private ExtractAndApplyAutomationCreateDTO getExtractAndApplyAutomationCreateDTO() {
    // Needs selectedExtract to be set, since its key is read without a null check; the schedule
    // comes from the schedule page controller kept in createPageControllers.
    return new ExtractAndApplyAutomationCreateDTO(getModel().scope.get(), getModel().name.get(),
        getModel().description.get(), getModel().selectedExtract.get().getKey(),
        this.extractAndApplyAutomationScheduleWizardPageController.getAutomationScheduleController()
            .getAutomationSchedule(), getApplyStepConfiguration());
  }

  private ApplyStepConfigurationDTO getApplyStepConfiguration() {
    // Likewise needs selectedApplyStep, which the select page's next condition watches; both
    // configuration parts come from the one configure page controller.
    return new ApplyStepConfigurationDTO(getModel().selectedApplyStep.get().getApplyStepKey(),
        this.extractAndApplyAutomationConfigureApplyStepWizardPageController
            .getApplyStepStaticPropertiesConfiguration(),
        this.extractAndApplyAutomationConfigureApplyStepWizardPageController
            .getApplyStepColumnMappingConfiguration());
  }

  ExtractAndApplyAutomationDTO getExtractAndApplyAutomationDTO() {
    // Before finish this is the automation passed in, or unset; after a successful finish it is
    // the one the facade returned.
    return getModel().extractAndApplyAutomation.get();
  }
}
