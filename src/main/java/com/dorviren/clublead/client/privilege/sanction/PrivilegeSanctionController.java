package com.dorviren.clublead.client.privilege.sanction;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.components.IPropertyConfigurationControllerListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.PrivilegeFrequencyRestriction;
import com.dorviren.clublead.server.privilege.PrivilegeSanctionFacade;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionCreateDTO;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionService;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionUpdateDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for creating or updating a privilege sanction.
 */
public final class PrivilegeSanctionController extends BaseDialogController<PrivilegeSanctionModel> {
	
	/**
	 * Not written to anywhere in this class.
	 */
	private static final Logger log = LoggerFactory.getLogger(PrivilegeSanctionController.class);
	
	// Components
	private final PrivilegeSanctionDialog dialog;
	private PropertyConfigurationController configurationController;

	/**
	 * Constructor.
	 * @param parent parent window
	 * @param viewMode view mode for the dialog
	 */
	public PrivilegeSanctionController(final Shell parent, final ViewMode viewMode) {
		// The model exists before the dialog is built, so the defaults below are already in place
		// when the dialog is created.
		super(new PrivilegeSanctionModel());
		
		// Store settings
		this.getModel().viewModeNew.set(viewMode);
		
		// Init settings
		this.getModel().restrictionUnits.set(Arrays.asList(TimeUnit.DAY, TimeUnit.WEEK, TimeUnit.MONTH, TimeUnit.YEAR));
		// WEEK is the default unit for a new sanction. init(PrivilegeSanctionDTO) replaces it only
		// when the sanction already has a restriction.
		this.getModel().restrictionUnit.set(TimeUnit.WEEK);
		
		// Create dialog
		this.dialog = new PrivilegeSanctionDialog(parent, this);
		
		// Init services
		this.initServices();
		
		// Initialize
		this.initController();
	}
	
	@Override
	public PrivilegeSanctionDialog getDialog() {
		return this.dialog;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		
		// If services change we should set the current sanction configuration accordingly
		this.getModel().selectedService.addListener(new IFieldListener<PrivilegeSanctionService>() {
			@Override
			public void valueChanged(final PrivilegeSanctionService oldValue, final PrivilegeSanctionService newValue) {
				// Each service change replaces the whole property form. The old view is disposed
				// first so that only one form is left in the properties composite.
				if (configurationController!=null) {
					// Dispose existing
					configurationController.getView().dispose();
				}
				
				// Now create a new and add its view
				configurationController = new PropertyConfigurationController(getDialog().getPropertiesComposite(), getModel().getViewMode(), getModel().selectedService.get(), getModel().scope.get());
				// Keeps the model's configuration in step with every edit made in the property
				// form.
				configurationController.addConfigurationChangeListener(new IPropertyConfigurationControllerListener() {
					@Override
					public void configurationChanged() {
						getModel().configuration.set(configurationController.getConfiguration());
					}
				});
				// A configuration already in the model before any service was selected, such as one
				// loaded by init(PrivilegeSanctionDTO), is pushed into the new form. Otherwise the
				// model takes the new form's initial configuration, so it is never left null once a
				// service is selected.
				if (oldValue==null && getModel().configuration.get()!=null) {
					configurationController.setConfiguration(getModel().configuration.get());
				} else {
					getModel().configuration.set(configurationController.getConfiguration());
				}
				
				// Add condition
				getDialog().getConfigurationDelegateCondition().setCondition(configurationController.getView().getValidCondition());
				// New widgets were added, so the composite is laid out again and the shell resized
				// to fit them.
				getDialog().getPropertiesComposite().layout(true);
				DialogHelper.autoSizeShell(getDialog());
			}
		});
	}
	
	/**
	 * Initializes services available for sanction configuration.
	 */
	private void initServices() {
		PrivilegeSanctionFacade facade = FacadeFactory.getFacade(PrivilegeSanctionFacade.class);
		try {
			List<PrivilegeSanctionService> services = facade.getServices();
			this.getModel().services.set(services);
		} catch (EJBException e) {
			// If loading fails, the error is reported and services stays unset, leaving the
			// service combo empty.
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			// The facade is released on every path, including after a failure.
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	/**
	 * Initializes controller with basic information.
	 * @param scope scope
	 */
	public void init(final Scope scope) {
		this.getModel().scope.set(scope);
	}
	
	/**
	 * Initializes controller with a sanction.
	 * @param sanctionToUpdate sanction
	 */
	public void init(final PrivilegeSanctionDTO sanctionToUpdate) {
		// sanctionToUpdate must not be null. The configuration is set before selectedService so
		// that the service listener applies the stored configuration instead of replacing it with
		// the form's initial one.
		this.getModel().id.set(sanctionToUpdate.getId());
		this.getModel().scope.set(sanctionToUpdate.getScope());
		this.getModel().name.set(sanctionToUpdate.getName());
		this.getModel().restrictionEnabled.set(sanctionToUpdate.getRestriction()!=null);
		if (sanctionToUpdate.getRestriction()!=null) {
			this.getModel().restrictionCount.set(sanctionToUpdate.getRestriction().getCount());
			this.getModel().restrictionValue.set(sanctionToUpdate.getRestriction().getSpan().getValue());
			this.getModel().restrictionUnit.set(sanctionToUpdate.getRestriction().getSpan().getUnit());
			this.getModel().restrictByAccessGroup.set(sanctionToUpdate.getRestriction().isRestrictMisuseByAccessGroup());
		}
		this.getModel().configuration.set(sanctionToUpdate.getConfiguration());
		this.getModel().selectedService.set(sanctionToUpdate.getService());
		
		// Now reset model to ensure that new state is clean
		this.resetModelStatus();
	}
	
	/**
	 * Builds sanction configuration based on current model.
	 * @return configuration
	 */
	private PrivilegeFrequencyRestriction getSanctionConfiguration() {
		// Returns null when the restriction is unticked. As an example, count 3, value 2 and unit
		// WEEK give a restriction of 3 misuses over 2 weeks.
		if (this.getModel().restrictionEnabled.get()) {
			return new PrivilegeFrequencyRestriction(this.getModel().restrictionCount.get(), new TimeSpan(this.getModel().restrictionValue.get(), this.getModel().restrictionUnit.get()), this.getModel().restrictByAccessGroup.get());
		}
		return null;
	}
	
	/**
	 * Processes dialog input.
	 */
	public void ok() {
		// VIEW mode matches neither branch, so nothing is sent and the dialog just closes.
		if (this.getModel().getViewMode()==ViewMode.CREATE) {
			// Create data transfer object
			PrivilegeSanctionCreateDTO dto = new PrivilegeSanctionCreateDTO();
			dto.setScope(this.getModel().scope.get());
			dto.setName(this.getModel().name.get());
			dto.setFrequencyRestriction(this.getSanctionConfiguration());
			// selectedService is non-null here because OK is enabled only when condServiceSelected
			// holds.
			dto.setServiceId(this.getModel().selectedService.get().getId());
			dto.setConfiguration(this.getModel().configuration.get());
			
			// Perform request
			PrivilegeSanctionFacade facade = FacadeFactory.getFacade(PrivilegeSanctionFacade.class);
			try {
				facade.addSanction(dto);
			} catch (EJBException e) {
				// The error is reported, but execution continues, so the dialog still closes
				// below.
				SystemExceptionHandler.getSingleton().handle(e);
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
		} else if (this.getModel().getViewMode()==ViewMode.EDIT) {
			// Create data transfer object
			PrivilegeSanctionUpdateDTO dto = new PrivilegeSanctionUpdateDTO(this.getModel().id.get());
			dto.setName(this.getModel().name.get());
			dto.setFrequencyRestriction(this.getSanctionConfiguration());
			dto.setConfiguration(this.getModel().configuration.get());
			
			// Perform request
			PrivilegeSanctionFacade facade = FacadeFactory.getFacade(PrivilegeSanctionFacade.class);
			try {
				facade.updateSanction(dto);
			} catch (EJBException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
		}
		
		// Close dialog
		this.close();
	}
}
