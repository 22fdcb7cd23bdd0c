/*
 * Drives the export-delivery wizard: it owns the model, creates the page controllers and keeps
 * derived model fields in step through listeners. On finish it asks the server file facade to
 * export using the collected choices. init can preset service, agency and scope, calling
 * actionNext once when a service is given. Agency or configuration changes rebuild the settings
 * text shown on the summary page, and a successful finish stores the returned key for getFileKey.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileStorageDTO;
import com.dorviren.clublead.server.file.FileFacade;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportDeliveryWizardController extends BaseWizardController<ExportDeliveryWizardModel> {
	
	private static final Logger log = LoggerFactory.getLogger(ExportDeliveryWizardController.class);
	
	public ExportDeliveryWizardController(Shell parentShell) {
		super(parentShell, new ExportDeliveryWizardModel());
		
		initController();
	}

	/**
	 * Set fields
	 */
	public void init(ExchangedFileManager service, ExchangedFileAgency agency, Scope scope) {
		if (service != null) {
			getModel().selectedService.set(service);
			// Marking the service as forced feeds the select-service page's appear condition.
			getModel().forcedService.set(Boolean.TRUE);
			super.actionNext();
			if(agency != null) {
				// The selectedAgency listener writes the agency's scope into selectedScope, so the
				// given scope is set afterwards to take precedence.
				getModel().selectedAgency.set(agency);
				if(scope != null) {
					getModel().selectedScope.set(scope);
					if(getModel().selectedScope.get() == null) getModel().selectedScope.set(agency.getScope());
				}
			}
		}
	}
	
	@Override
	protected Point getSizeHint() {
	    // Preferred wizard size in pixels: 600 wide, 700 high.
	    return new Point(600, 700);
	}

	/**
	 * {@inheritDoc}
	 * @see com.dorviren.clublead.client.base.BaseWizardController#initListeners()
	 */
	@Override
	protected void initListeners() {
		super.initListeners();

		// If agency changes, update scope root
		getModel().selectedAgency.addListener((oldValue, newValue) -> {
			// Root and selected scope are both reset to the agency's scope, so picking another
			// agency discards an earlier scope choice; a null agency leaves both unchanged.
			ExchangedFileAgency selectedAgency = getModel().selectedAgency.get();
			if (selectedAgency != null) {
				getModel().rootScope.set(selectedAgency.getScope());
				getModel().selectedScope.set(selectedAgency.getScope());
			}
		});

		getModel().configuration.addListener((oldValue, newValue) -> {
			updateSettingsDisplay();
			// The recursive layout with changed set to true lets the wrapped settings label resize
			// to its new text.
			getView().getParent().layout(true, true);
		});
		getModel().selectedAgency.addListener((oldValue, newValue) -> {
			updateSettingsDisplay();
		});
		getModel().selectedService.addListener((oldValue, newValue) -> {
			// requiresFormat mirrors whether the newly chosen service needs an output file format.
			getModel().requiresFormat.set(newValue.requiresOutputFileFormat());
		});
	}
	
	/**
	 * {@inheritDoc}
	 * @see com.dorviren.clublead.client.base.BaseWizardController#createPageControllers(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected void createPageControllers(Composite parent) {
		new ExportDeliverySelectServiceWizardPageController(this, parent);
		new ExportDeliverySelectAgencyWizardPageController(this, parent);
		new ExportDeliverySelectScopeWizardPageController(this, parent);
		new ExportDeliverySelectPersonWizardPageController(this, parent);
		new ExportDeliveryInfoWizardPageController(this, parent);
		new ExportDeliveryConfigurationWizardPageController(this, parent);
		new ExportDeliveryExportersWizardPageController(this, parent);
		new ExportDeliverySummaryWizardPageController(this, parent);
	}
	
	/**
	 * {@inheritDoc}
	 * @see com.dorviren.clublead.client.base.BaseWizardController#finish()
	 */
	@Override
	protected boolean finish() {
		FileFacade facade = FacadeFactory.getFacade(FileFacade.class);
		try {
			// Service and agency are sent by id, while scope and configuration are sent as
			// objects; entityReferenceId goes as an optional, so it may be absent.
			int fileKey = facade.exportFile(
					getModel().selectedService.get().getId(),
					getModel().selectedAgency.get().getId(),
					getModel().selectedScope.get(),
					getModel().configuration.get(),
					null,
					getModel().storage.get(),
					getModel().format.get(),
					getModel().entityReferenceId.getOptional()
			);

			getModel().fileKey.set(fileKey);
			return true;
		}
		catch (EJBException e) {
			// An EJBException is reported through the system handler and finish returns false; the
			// finally block releases the facade on every path.
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
		return false;
	}

	public Integer getFileKey() {
		return getModel().fileKey.get();
	}

	private void updateSettingsDisplay() {
		// Both agency and configuration must be set; until then the previous settings text stays
		// in place.
		if(getModel().selectedAgency.get() == null) return;
		if(getModel().configuration.get() == null) return;
		Collection<? extends Property> properties = getModel().selectedAgency.get().getProperties(ExchangedFileMode.OUTGOING);
		
		PropertyConfiguration propertyConfiguration = getModel().configuration.get();
		StringBuffer bf = new StringBuffer();
		// Builds one "name: value" line per outgoing property of the agency and drops the prefix
		// when the name is empty; a property named Encoding displaying UTF-8 and an unnamed one
		// displaying yes give "Encoding: UTF-8\nyes\n".
		for (Property property : properties) {

			String name = property.getName(ClientBundleHandleFactory.getGeneral());
			if (!name.isEmpty()) {
				bf.append(name);
				bf.append(": ");
			}
			bf.append(property.getType().toDisplayString(propertyConfiguration.getValue(property), ClientBundleHandleFactory.getGeneral()));
			bf.append("\n");
		}
		getModel().settingsDisplay.set(bf.toString());
	}
}
