/*
 * Backs the create, edit and copy dialog for a single sales tax configuration or override. It
 * copies the given DTO into its model, and on save builds a DTO back from the model. The parent
 * controller validates and stores it, and the dialog closes only when that succeeds. Scope lookups
 * for the dialog's search components go to the parent's current scope.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.swt.widgets.Shell;

public class SalesTaxConfigurationEntityController extends BaseDialogController<SalesTaxConfigurationEntityModel>
		implements IScopeProvider
{

	private final SalesTaxConfigurationController parentController;
	private final SalesTaxConfigurationEntityDialog dialog;
	private final SalesTaxConfigurationDTO selectedSalesTaxConfiguration;

	public SalesTaxConfigurationEntityController(Shell parentShell,
			SalesTaxConfigurationController parentController, ViewMode viewMode,
			SalesTaxConfigurationDTO selectedSalesTaxConfiguration)
	{
		super(new SalesTaxConfigurationEntityModel(viewMode));
		// The parent is assigned before the model is filled, because CREATE takes its scope from
		// the parent.
		this.parentController = parentController;
		this.selectedSalesTaxConfiguration = selectedSalesTaxConfiguration;
		// The model is filled before the dialog is built.
		initSalesTaxConfigurationData(selectedSalesTaxConfiguration, viewMode);
		this.dialog = new SalesTaxConfigurationEntityDialog(parentShell, this);
		initController();
	}

	@Override
	public SalesTaxConfigurationEntityDialog getDialog()
	{
		return dialog;
	}

	public void initSalesTaxConfigurationData(final SalesTaxConfigurationDTO selectedDTO, final ViewMode viewMode)
	{
		if (selectedDTO != null)
		{
			getModel().id.set(selectedDTO.getId());
			getModel().globalId.set(selectedDTO.getGlobalId());
			getModel().name.set(selectedDTO.getName());
			getModel().blocked.set(selectedDTO.getBlocked());
			// A copy or an edit keeps the record's own scope. Creating uses the parent's current
			// scope even when a DTO is given.
			if (viewMode != ViewMode.CREATE)
			{
				getModel().scope.set((selectedDTO.getScope()));
			}
			else
			{
				getModel().scope.set(parentController.getScope());
			}
		}
		else
		{
			// With no DTO, only the scope is set; the other fields keep their defaults.
			getModel().scope.set(parentController.getScope());
		}
		resetModelStatus();
	}

	private SalesTaxConfigurationDTO getDTOFromModel()
	{
		return new SalesTaxConfigurationDTO(
				getModel().id.get(),
				getModel().globalId.get(),
				getModel().name.get(),
				getModel().blocked.get(),
				getModel().scope.get());
	}

	public final void actionSave()
	{
		SalesTaxConfigurationDTO dto = getDTOFromModel();
		boolean success = parentController.createOrUpdateSalesTaxConfiguration(dto, getModel().getViewMode());
		if (success)
		{
			resetModelStatus();
			refreshParentControllerViewIfNecessary(dto);
			close();
		}
	}

	private void refreshParentControllerViewIfNecessary(final SalesTaxConfigurationDTO dto)
	{
		// Only CREATE opens with a null selection. COPY receives a prefilled DTO, so it takes
		// neither branch.
		if (selectedSalesTaxConfiguration == null)
		{
			// New entity
			parentController.refreshSalesTaxConfigurations();
		}
		else if (dto.getBlocked() && !selectedSalesTaxConfiguration.getBlocked()
				&& !parentController.getModel().includeBlocked.get())
		{
			// Updating existing entity, but disappears from view
			parentController.refreshSalesTaxConfigurations();
		}
	}

	public final void actionCancel()
	{
		cancel();
	}

	@Override
	public Scope getScope()
	{
		// Returns the parent view's scope, not the scope edited in this dialog.
		return parentController.getModel().scope.get();
	}

	public SalesTaxConfigurationDTO getSelectedSalesTaxConfiguration()
	{
		return selectedSalesTaxConfiguration;
	}
}
