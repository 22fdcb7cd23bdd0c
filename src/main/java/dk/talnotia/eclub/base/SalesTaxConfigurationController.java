/*
 * Shows and edits sales tax configurations for the current scope, the overrides of a selected
 * configuration, and the master VAT type links of whichever of those two was picked last. Changes
 * to scope, to the blocked filter or to a selection flow through listeners on the model fields.
 * These reload lists with blocking facade calls and clear the selections below them. Edits run in
 * a separate dialog controller, which calls back into createOrUpdateSalesTaxConfiguration to check
 * for duplicates and blocking conflicts, save, reload and reselect.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.GlobalVATCTR;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.gl.gl.MasterImporterFacade;
import dk.talnotia.eclub.gl.gl.MasterVATTypeDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesTaxConfigurationController extends BaseController<SalesTaxConfigurationModel>
{
	private static final Logger log = LoggerFactory.getLogger(SalesTaxConfigurationController.class);

	/**
	 * Starts each item of a partial rollout report on its own line with a dash.
	 */
	private static final String NEW_WARNING_ITEM_DELIMETER = "\n- ";

	private SalesTaxConfigurationView view;

	public SalesTaxConfigurationController(Composite parent, SalesTaxConfigurationModel model)
	{
		super(model);
		if (model == null)
		{
			// With no model passed in, the view opens on the highest accounting scope that shares
			// the current center's country.
			getModel().scope.set(ScopeUtil.getHighestScopeWithSameCountry(
					DataCache.getCenter(), TreeType.ACCOUNTING));
		}
		// Lists are loaded before the view is built, so its first update already has them.
		refreshSalesTaxConfigurations();

		this.view = new SalesTaxConfigurationView(parent, this);
		view.update();

		initController();
		if (model == null)
		{
			fetchSalesTaxConfigurations();
		}

	}

	@Override
	protected SalesTaxConfigurationModel createNewModel()
	{
		return new SalesTaxConfigurationModel();
	}

	@Override
	public BaseView getView()
	{
		return view;
	}
	
	@Override
	protected void initListeners()
	{
		getModel().scope.addListener(new IFieldListener<Scope>()
		{
			@Override
			public void valueChanged(Scope oldValue, Scope newValue)
			{
				// A new scope or a changed blocked filter reloads the configurations and drops
				// every selection below them.
				refreshSalesTaxConfigurations();
			}
		});
		getModel().includeBlocked.addListener(new IFieldListener<Boolean>()
		{
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue)
			{
				refreshSalesTaxConfigurations();
			}
		});
		getModel().selectedSalesTaxConfiguration.addListener(new IFieldListener<SalesTaxConfigurationDTO>()
		{
			@Override
			public void valueChanged(SalesTaxConfigurationDTO oldValue, SalesTaxConfigurationDTO newValue)
			{
				// Both selection fields feed one combined selection, so the VAT rate links follow
				// whichever table was clicked last.
				updateSelectedConfigurationOrOverride(newValue);
			}
		});
		getModel().selectedSalesTaxOverride.addListener(new IFieldListener<SalesTaxConfigurationDTO>()
		{
			@Override
			public void valueChanged(SalesTaxConfigurationDTO oldValue, SalesTaxConfigurationDTO newValue)
			{
				updateSelectedConfigurationOrOverride(newValue);
			}
		});
	}

	void refreshSalesTaxConfigurations()
	{
		// Does nothing while no scope is set.
		if (!getModel().scope.isNull())
		{
			// Runs first, while the old override selection is still set, so refreshOverrides can
			// tell whether the VAT rate table belonged to an override.
			refreshOverrides(null);
			getModel().salesTaxConfigurations.set(fetchSalesTaxConfigurations());
			getModel().selectedSalesTaxConfiguration.set(null);
			refreshVatRateLinks(null);
		}
	}

	private void updateSelectedConfigurationOrOverride(final SalesTaxConfigurationDTO selectedConfiguration)
	{
		getModel().selectedConfigurationOrOverride.set(selectedConfiguration);
		getModel().selectedConfigurationOrOverride.notifyListeners();
	}

	public void refreshOverrides(final SalesTaxConfigurationDTO selectedConfiguration)
	{
		if (selectedConfiguration != null)
		{
			getModel().salesTaxOverrides.set(fetchOverrides(selectedConfiguration));
		}
		else
		{
			getModel().salesTaxOverrides.set(Collections.<SalesTaxConfigurationDTO> emptyList());
		}
		
		// If the override that has been removed was selected, the VAT rate table must be reset, also.
		if (getModel().selectedConfigurationOrOverride.get() != null
				&& getModel().selectedConfigurationOrOverride.get().equals(getModel().selectedSalesTaxOverride.get()))
		{
			refreshVatRateLinks(null);
		}
		
		// Cleared only after the check above, which needs the old override value.
		getModel().selectedSalesTaxOverride.set(null);
	}

	private Collection<SalesTaxConfigurationDTO> fetchOverrides(final SalesTaxConfigurationDTO salesTaxConfigurationDTO)
	{
		// Overrides are looked up by the parent configuration's id and scope and honour the same
		// blocked filter as the configuration list.
		return FacadeClient.blocking(BaseFacade.class).fetchSalesTaxConfigurationOverrides(
				salesTaxConfigurationDTO.getId(),
				salesTaxConfigurationDTO.getScope(),
				getModel().includeBlocked.get());
	}

	public void refreshVatRateLinks(final Integer selectedSalesTaxConfigurationId)
	{
		if (selectedSalesTaxConfigurationId != null)
		{
			getModel().vatRates.set(fetchVatRates(selectedSalesTaxConfigurationId));
		}
		else
		{
			getModel().vatRates.set(Collections.<SalesTaxConfVatRateLinkWithDetailsDTO> emptyList());
		}
		// The selected rate is always cleared, even when the same configuration's rates are
		// reloaded.
		getModel().selectedVatRate.set(null);
	}

	private List<SalesTaxConfigurationDTO> fetchSalesTaxConfigurations()
	{
		return FacadeClient.blocking(BaseFacade.class).fetchSalesTaxConfigurationsForScopeOrHigher(
				getModel().scope.get(),
				getModel().includeBlocked.get());
	}

	private List<SalesTaxConfVatRateLinkWithDetailsDTO>
			fetchVatRates(final Integer id)
	{
		return FacadeClient.blocking(BaseFacade.class).fetchMasterVatRatesForSalesTaxConfiguration(id);
	}

	public void actionCreateSalesTaxConfiguration()
	{
		openSalesTaxConfigurationEntityDialog(ViewMode.CREATE, null);
	}

	public void actionCreateSalesTaxConfigurationOverride()
	{
		SalesTaxConfigurationDTO dto = getModel().selectedConfigurationOrOverride.or(
				getModel().selectedSalesTaxOverride.or(getModel().selectedSalesTaxConfiguration.get()));
		if (dto == null)
		{
			DialogFactory.openWarningDialog(Main.getInstance().getMainWindow().getShell(), "NoConfigurationSelected");
			log.error("NoConfigurationSelected");
		}
		else
		{
			// The copy keeps global id, name, blocked flag and scope but has no id, so saving it
			// creates a new record. The dialog opens in COPY mode with this scope, so it fails the
			// duplicate check unless the user picks another scope.
			SalesTaxConfigurationDTO newDto = new SalesTaxConfigurationDTO(null, dto.getGlobalId(), dto.getName(), dto.getBlocked(),
					dto.getScope());
			openSalesTaxConfigurationEntityDialog(ViewMode.COPY, newDto);
		}
	}

	public void actionEditSalesTaxConfiguration(final SalesTaxConfigurationDTO editedRecord)
	{
		openSalesTaxConfigurationEntityDialog(ViewMode.EDIT, editedRecord);
	}

	private void openSalesTaxConfigurationEntityDialog(final ViewMode viewMode,
			final SalesTaxConfigurationDTO selectedDTO)
	{
		SalesTaxConfigurationEntityController controller =
				new SalesTaxConfigurationEntityController(getView().getShell(), this, viewMode, selectedDTO);
		controller.open();
	}

	private void refreshConfigurations(final SalesTaxConfigurationDTO editedRecord)
	{
		// Compares references. When the last pick was a configuration, or nothing is selected at
		// all, as after creating the first configuration, the configuration list is reloaded;
		// otherwise the overrides of the selected configuration are.
		if (getModel().selectedConfigurationOrOverride.get() == getModel().selectedSalesTaxConfiguration.get())
		{
			getModel().salesTaxConfigurations.set(null);
			getModel().salesTaxConfigurations.set(fetchSalesTaxConfigurations());
			for (SalesTaxConfigurationDTO configuration : getModel().salesTaxConfigurations.get())
			{
				// Reselects by id in the fresh list. If no id matches, the selection is left as it
				// was. Every loaded id must be non-null here.
				if (configuration.getId().equals(editedRecord.getId()))
				{
					getModel().selectedSalesTaxConfiguration.set(configuration);
				}
			}
		}
		else
		{
			getModel().salesTaxOverrides.set(null);
			getModel().salesTaxOverrides.set(fetchOverrides(getModel().selectedSalesTaxConfiguration.get()));
			for (SalesTaxConfigurationDTO override : getModel().salesTaxOverrides.get())
			{
				if (override.getId().equals(editedRecord.getId()))
				{
					getModel().selectedSalesTaxOverride.set(override);
				}
			}
		}
	}

	public boolean createOrUpdateSalesTaxConfiguration(final SalesTaxConfigurationDTO dto, final ViewMode viewMode)
	{

		// Only CREATE and COPY count as new; EDIT skips the duplicate check.
		boolean isNewConfigurationOrOverride = viewMode == ViewMode.CREATE || viewMode == ViewMode.COPY;
		// Duplicates are searched only in the loaded configuration list, not in the overrides.
		// They match on both global id and scope.
		for (SalesTaxConfigurationDTO existingConfiguration : getModel().salesTaxConfigurations.get())
		{
			if (isNewConfigurationOrOverride
					&& existingConfiguration.getGlobalId().equals(dto.getGlobalId())
					&& existingConfiguration.getScope().equals(dto.getScope()))
			{
				log.info("There is already a configuration with global id: " + dto.getGlobalId()
						+ " in scope: " + dto.getScope());
				DialogFactory.openErrorDialog(Main.getInstance().getMainWindow().getShell(),
						"DuplicateSalesTaxConfiguration", new Object[] {
						dto.getGlobalId(),
						dto.getScope().getName()
				});
				// Returning false keeps the entity dialog open, because it closes only on success.
				return false;
			}
		}

		// The linked-account check runs only when an edit switches blocked from false to true;
		// saving an already blocked record skips it.
		if (!isNewConfigurationOrOverride && dto.getBlocked())
		{
			SalesTaxConfigurationDTO configurationBeforeUpdate = getConfigurationBeforeUpdate(dto, isNewConfigurationOrOverride);

			if (!configurationBeforeUpdate.getBlocked())
			{
				Collection<MasterAccountDTO> possiblyAffectedGlobalAccounts =
						FacadeClient.blocking(GeneralLedgerFacade.class).getGlobalAccountsForScopeOrHigher(dto.getScope(), true);
				for (MasterAccountDTO masterAccountDTO : possiblyAffectedGlobalAccounts)
				{
					// Example: blocking configuration "X" in scope S is refused if any global
					// account in S has "X" as its sales tax configuration. An account in another
					// scope does not stop it.
					if (isAccountLinkedToTheTaxConfiguration(dto, masterAccountDTO))
					{
						DialogFactory.openErrorDialog(Main.getInstance().getMainWindow().getShell(), "MasterAccountLinked",
								new Object[] {
										masterAccountDTO.getGlobalId(),
										masterAccountDTO.getScope().getName()
								});
						return false;
					}
				}
			}
		}

		SalesTaxConfigurationDTO selectedConfiguration = updateConfiguration(dto, viewMode);
		// The DTO returned by the server, not the one edited, is used to reselect the saved row.
		refreshConfigurations(selectedConfiguration);
		return true;

	}

	private SalesTaxConfigurationDTO updateConfiguration(final SalesTaxConfigurationDTO dto, final ViewMode viewMode)
	{
		List<String> vatRateGlobalIds = new ArrayList<String>();
		if (viewMode == ViewMode.COPY)
		{
			// A copy takes over the rate links currently loaded, which are those of the combined
			// selection the copy was made from. CREATE and EDIT send an empty list.
			Collection<SalesTaxConfVatRateLinkWithDetailsDTO> vatRatesToCopy = getModel().vatRates.get();
			for (SalesTaxConfVatRateLinkWithDetailsDTO vatRateToCopy : vatRatesToCopy)
			{
				vatRateGlobalIds.add(vatRateToCopy.getMasterVatTypeGlobalId());
			}
		}
		return FacadeClient.blocking(BaseFacade.class).updateSalesTaxConfiguration(dto, vatRateGlobalIds);
	}

	private boolean isAccountLinkedToTheTaxConfiguration(final SalesTaxConfigurationDTO dto, final MasterAccountDTO masterAccountDTO)
	{
		return dto.getGlobalId().equals(masterAccountDTO.getSalesTaxConfigurationGlobalId())
				&& masterAccountDTO.getScope().equals(dto.getScope());
	}

	/**
	 * The last loaded configuration or override with the same id wins. If none matches, the dto itself is
	 * returned. Its blocked flag is then true, so the linked-account check is skipped.
	 */
	private SalesTaxConfigurationDTO getConfigurationBeforeUpdate(final SalesTaxConfigurationDTO dto,
			final boolean isCreating)
	{
		SalesTaxConfigurationDTO configurationBeforeUpdate = null;
		for (SalesTaxConfigurationDTO configuration : getModel().salesTaxConfigurations.get())
		{

			if (configuration.getId().equals(dto.getId()))
			{
				configurationBeforeUpdate = configuration;
			}
		}
		for (SalesTaxConfigurationDTO override : getModel().salesTaxOverrides.get())
		{
			if (override.getId().equals(dto.getId()))
			{
				configurationBeforeUpdate = override;
			}
		}
		if (configurationBeforeUpdate == null)
		{
			log.warn("Cannot find an unmodified version of dto:\n"
					+ dto + "\nin entries:\n"
					+ getModel().salesTaxConfigurations.get());
			configurationBeforeUpdate = dto;
		}
		return configurationBeforeUpdate;
	}
	

	/**
	 * Applies the GlobalVAT setup (master accounts with linked master VAT types) to existing data.
	 */
	public void actionRollout()
	{
		MasterImporterFacade facade = FacadeFactory.getFacade(MasterImporterFacade.class);
		try
		{
			List<String> errors = facade.applyMasterAccountsVATTypes();
			String errorDescription = "";
			if (!errors.isEmpty())
			{
				// For errors ["a", "b"] the text is "\n- a,\n- b"; null entries are dropped.
				errorDescription = NEW_WARNING_ITEM_DELIMETER
						+ Joiner.on("," + NEW_WARNING_ITEM_DELIMETER).skipNulls().join(errors);
				DialogFactory.openInformationDialog(
						Main.getInstance().getMainWindow().getShell(),
						"SalesTaxConfigurationRollOutPartial",
						new Object[] {
							errorDescription
						});
			}
			else
			{
				DialogFactory.openInformationDialog(
						Main.getInstance().getMainWindow().getShell(),
						"SalesTaxConfigurationRollOutSuccesful",
						new Object[] {
							errorDescription
						});
			}
			// Returning here skips the failure dialog below; the finally block still releases the
			// facade.
			return;
		}
		catch (EJBException rx)
		{
			log.error(rx.toString(), rx);
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally
		{
			// This facade comes from FacadeFactory rather than FacadeClient, so it is released
			// explicitly on every path, including exceptions other than EJBException that
			// propagate.
			FacadeFactory.releaseFacade(facade);
		}
		// Reached only after an EJBException has been logged and handled.
		DialogFactory.openInformationDialog(
				Main.getInstance().getMainWindow().getShell(),
				"SalesTaxConfigurationRollOutFailed");
	}

	public void actionAddVatTypeLink()
	{
		openVatTypeLinkDialog(ViewMode.CREATE);
	}

	public void actionDeleteVatTypeLink()
	{
		// Needs both a selected rate and a combined selection.
		FacadeClient.blocking(BaseFacade.class).deleteMasterVatRatesForSalesTaxConfiguration(getModel().selectedVatRate.get().getId());
		// Reloads the rates of the combined selection, which also clears the selected rate.
		refreshVatRateLinks(getModel().selectedConfigurationOrOverride.get().getId());
	}

	private void openVatTypeLinkDialog(final ViewMode viewMode)
	{
		SalesTaxConfigurationDTO selectedDTO = getModel().selectedConfigurationOrOverride.get();
		SalesTaxConfigurationVatRateEntityController controller =
				new SalesTaxConfigurationVatRateEntityController(
						getView().getShell(), this, viewMode, selectedDTO);
		controller.open();
	}

	public boolean actionCreateVatRateLink(final MasterVATTypeDTO masterVATTypeDTO)
	{
		for (SalesTaxConfVatRateLinkWithDetailsDTO vatRate : getModel().vatRates.get())
		{
			// A master VAT type can be linked once per configuration, matched by global id against
			// the loaded rates.
			if (vatRate.getMasterVatTypeGlobalId().equals(masterVATTypeDTO.getGlobalId()))
			{
				log.info("vatRate is already linked for id: " + vatRate.getId());
				DialogFactory.openErrorDialog(Main.getInstance().getMainWindow().getShell(), "SalesTaxConfVatRateLinkAlreadyExists");
				return false;
			}
		}
		Integer selectedSalesTaxConfigurationId = getModel().selectedConfigurationOrOverride.get().getId();
		SalesTaxConfVatRateLinkDTO dto =
				new SalesTaxConfVatRateLinkDTO(null, selectedSalesTaxConfigurationId, masterVATTypeDTO.getGlobalId());
		FacadeClient.blocking(BaseFacade.class).createMasterVatRatesForSalesTaxConfiguration(dto);
		refreshVatRateLinks(selectedSalesTaxConfigurationId);
		return true;
	}

	public Scope getScope()
	{
		return getModel().scope.get();
	}

	public void actionViewVatType()
	{
		// The closest master VAT type is looked up relative to the scope of the selected
		// configuration or override.
		Optional<MasterVATTypeDTO> globalVATDTO =
				FacadeClient.blocking(BaseFacade.class).fetchClosestMasterVATType(
						getModel().selectedVatRate.get().getMasterVatTypeGlobalId(), getModel().selectedConfigurationOrOverride.get().getScope());
		if (globalVATDTO.isPresent())
		{
			// Opened read-only. The window is created, filled and then opened, in that order.
			GlobalVATCTR globalVATCTR = new GlobalVATCTR(UIMode.VIEW, null, globalVATDTO.get());
			globalVATCTR.create(getView());
			globalVATCTR.initData();
			globalVATCTR.openWindow();
		}
		else
		{
			DialogFactory.openErrorDialog(Main.getInstance().getMainWindow().getShell(),
					"CannotFindVatTypeDetails",
					new Object[] {
							getModel().selectedVatRate.get().getMasterVatTypeGlobalId(),
							getModel().selectedConfigurationOrOverride.get()
					});
		}
	}

}
