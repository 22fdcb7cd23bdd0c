/*
 * Runs the dialog that adds a VAT rate link to a sales tax configuration. It loads the VAT types
 * valid for that configuration's scope into its model. It then leaves the creation of the link to
 * the parent controller, using the type the user picked.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterVATTypeDTO;

import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

public class SalesTaxConfigurationVatRateEntityController extends BaseDialogController<SalesTaxConfigurationVatRateEntityModel>
		implements IScopeProvider {
	private final SalesTaxConfigurationController parentController;
	private final SalesTaxConfigurationVatRateEntityDialog dialog;

	public SalesTaxConfigurationVatRateEntityController(Shell parentShell, SalesTaxConfigurationController parentController, 
			ViewMode viewMode, SalesTaxConfigurationDTO selectedSalesTaxConfigurationDTO) {
		super(new SalesTaxConfigurationVatRateEntityModel(viewMode));
		this.parentController = parentController;

		// The dialog is created before the VAT types are loaded, and initController runs last,
		// after the model has been filled.
		dialog = new SalesTaxConfigurationVatRateEntityDialog(parentShell, this);
		
		// This is a blocking facade call, so the caller waits for the result; the passed
		// configuration must be non-null because its scope is read here.
		Collection<MasterVATTypeDTO> vatTypeDTOs = FacadeClient.blocking(GeneralLedgerFacade.class).getVATTypesForScope(selectedSalesTaxConfigurationDTO.getScope());
		
		// Bind model - rest in the view
		getModel().vatTypes.set(vatTypeDTOs);

		initController();
	}

	@Override
	public SalesTaxConfigurationVatRateEntityDialog getDialog() {
		return dialog;
	}
	
	public final void actionCreate(){
		// The dialog closes only when the parent reports success; on false it stays open with the
		// chosen type kept.
		boolean success = parentController.actionCreateVatRateLink(getModel().vatType.get());
		if (success) {
			resetModelStatus();
			close();
		}
	}

	@Override
	public Scope getScope() {
		// The scope comes from the parent's model scope field, not from the configuration passed
		// to the constructor.
		return parentController.getModel().scope.get();
	}

	public final void actionCancel() {
		cancel();
	}
}
