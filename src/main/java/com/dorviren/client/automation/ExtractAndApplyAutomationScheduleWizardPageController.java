/*
 * Controls the schedule page of the extract-and-apply automation wizard. The constructor builds
 * the page view and initialises the controller. It then places an AutomationScheduleController
 * inside the view's schedule composite, sharing the wizard model's scope and starting from the
 * given schedule DTO. The view reads that controller's validation conditions to decide whether
 * Next is allowed.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.server.automation.AutomationScheduleDTO;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ExtractAndApplyAutomationScheduleWizardPageController
        extends BaseWizardPageController<ExtractAndApplyAutomationWizardModel, ExtractAndApplyAutomationWizardController> {

    private static final Logger log = LoggerFactory.getLogger(ExtractAndApplyAutomationScheduleWizardPageController.class);

    private final ExtractAndApplyAutomationScheduleWizardPageView view;
    private final AutomationScheduleController automationScheduleController;

    ExtractAndApplyAutomationScheduleWizardPageController(ExtractAndApplyAutomationWizardController wizardController, Composite parentComposite,
        AutomationScheduleDTO automationSchedule) {
        super(wizardController);
        view = new ExtractAndApplyAutomationScheduleWizardPageView(parentComposite, this);
        initController();
        // Has to come after the view is built, since the schedule composite only exists once the
        // view's create has made it.
        automationScheduleController = new AutomationScheduleController(view.getAutomationScheduleComposite(), getModel().scope, automationSchedule);
    }

    @Override
    public ExtractAndApplyAutomationScheduleWizardPageView getView() {
        return view;
    }

    AutomationScheduleController getAutomationScheduleController() {
        return automationScheduleController;
    }

}
