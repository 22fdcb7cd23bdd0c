/*
 * Runs the new-schedule wizard over one shared NewScheduleWizardModel that all six page
 * controllers read and write. Listeners derive rootScope and scope from the chosen agency, and
 * requiresFormat from the chosen service. On finish, model values and the schedule controller's
 * schedule are copied into an ExchangedFileScheduleCreateDTO. That DTO is passed to
 * ScheduleFacade.createSchedule.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.server.file.ExchangedFileScheduleCreateDTO;
import com.dorviren.clublead.server.file.ScheduleFacade;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NewScheduleWizardController extends BaseWizardController<NewScheduleWizardModel> {
	private static final Logger log = LoggerFactory.getLogger(NewScheduleWizardController.class);
	/**
	 * Kept because finish needs the schedule built by this page's FileScheduleController. The
	 * other page controllers are not stored.
	 */
	private NewScheduleScheduleWizardPageController newScheduleScheduleWizardPageController;

	public NewScheduleWizardController(Shell parentShell) {
		super(parentShell, new NewScheduleWizardModel());
		initController();
	}

	@Override
	protected Point getSizeHint() {
		// The preferred wizard size is 600 by 680.
		return new Point(600, 680);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// A null agency leaves scope and rootScope unchanged. A non-null one sets both to the
		// agency's scope, which in turn fires the scope listeners on the configuration and storage
		// pages.
		getModel().agency.addListener((oldValue, newValue) -> {
			if(newValue != null) {
				getModel().rootScope.set(newValue.getScope());
				getModel().scope.set(newValue.getScope());
			}
		});

		// The derived requiresFormat flag is bound into the storage page's controller.
		getModel().service.addListener((oldValue, newValue) ->
			getModel().requiresFormat.set(newValue.requiresOutputFileFormat())
		);
	}

	@Override
	protected void createPageControllers(Composite parent) {
		new NewScheduleServiceWizardPageController(this, parent);
		new NewScheduleAgencyWizardPageController(this, parent);
		new NewScheduleBasicWizardPageController(this, parent);
		// Only this page controller's reference is retained, for use in finish.
		newScheduleScheduleWizardPageController = new NewScheduleScheduleWizardPageController(this, parent);
		new NewScheduleConfigurationWizardPageController(this, parent);
		new NewScheduleStorageWizardPageController(this, parent);
	}

	@Override
	protected boolean finish() {
		ExchangedFileScheduleCreateDTO dto = new ExchangedFileScheduleCreateDTO();
		dto.setName(getModel().name.get());
		dto.setDescription(getModel().description.get());
		dto.setScope(getModel().scope.get());
		dto.setScopeGrouping(getModel().scopeGrouping.get());
		dto.setAgency(getModel().agency.get());
		dto.setAgencyConfiguration(getModel().agencyConfiguration.get());
		// The schedule comes from the schedule controller rather than the model, because the model
		// holds only the selected schedule service.
		dto.setSchedule(newScheduleScheduleWizardPageController.getAutomationScheduleController().getAutomationSchedule());
		dto.setStorage(getModel().storage.get());

		// The boolean returned by FacadeCaller.callFacade is returned directly as finish's result.
		return FacadeCaller.callFacade(ScheduleFacade.class, "Creating schedule", new IFacadeCaller<ScheduleFacade>() {
			@Override
			public void callFacade(ScheduleFacade facade) throws EJBException {
				facade.createSchedule(dto);
			}
		});
	}

}
