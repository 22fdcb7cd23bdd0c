/*
 * Drives the dialog that creates, edits or copies a receiver group, keeping all entered data in a
 * ReceiverGroupModel. The constructor fills the model with defaults, builds the dialog, loads
 * license-filtered group plugins and campaign-code plugins, and sets up an embedded grant list
 * controller. After that, init() prepares a new group, or init(group) loads an existing one
 * together with its translations. In copy mode only grants with active privilege sets are kept,
 * and the key, name and interval are not taken over. okAction then creates or updates the group
 * through the server facades, and the helper actions open child dialogs whose results go back into
 * the model only if they are not cancelled.
 */
package com.dorviren.clublead.client.privilege.group;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.privilege.grant.PrivilegeGrantListController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.CampaignFacade;
import com.dorviren.clublead.server.campaign.NoCampaignCodesPlugin;
import com.dorviren.clublead.server.privilege.PrivilegeSetState;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.ReceiverGroupFacade;
import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupConfigurationException;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupCreateDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupType;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupUpdateDTO;
import com.dorviren.common.translation.TranslationSourceKey;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationDTO;
import com.dorviren.server.translation.TranslationFacade;
import com.dorviren.server.translation.TranslationSourceDTO;
import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.LocalizableComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ReceiverGroupController extends BaseDialogController<ReceiverGroupModel>
{
	private static final Logger log = LoggerFactory.getLogger(ReceiverGroupController.class);

	/**
	 * Built in the constructor with this controller, before any plugin loading.
	 */
	private final ReceiverGroupDialog dialog;
	/**
	 * Embedded in the dialog's grants composite. Its grant list is what the create and update DTOs
	 * receive.
	 */
	private final PrivilegeGrantListController grantController;

	/**
	 * Create new receiver group.
	 * @param parent Shell
	 * @param viewMode View mode
	 * @param selectedScope The scope to use
	 * @param type The receiver group type
	 */
	public ReceiverGroupController(final Shell parent, final ViewMode viewMode, final Scope selectedScope, final ReceiverGroupType type) 
	{
		super(new ReceiverGroupModel());
		getModel().viewModeNew.set(viewMode);
		getModel().type.set(type);
		CenterInfo center = DataCache.getCenter();
		// The default validity runs from the start of today to the end of the same calendar day
		// one month later.
		getModel().interval.set(new TimeInterval(SimpleDate.getToday(center).getStartOfDay(center), SimpleDate.getToday(DataCache.getCenter()).add(TimeUnit.MONTH, 1)
				.getEndOfDay(center)));
		getModel().scope.set(selectedScope);
		this.dialog = new ReceiverGroupDialog(parent, this);
		// For a non-center scope, that scope is the only selectable root. For a center scope,
		// scope selection is disabled, and the saved group then gets just this one scope (see
		// getAvailableScopes).
		if (!selectedScope.getScopeType().getId().equals(ScopeType.CENTER.getId()))
			getModel().availableRootScopes.set(Collections.singleton(selectedScope));
		else
			getModel().disableScopesSelection.set(true);

		// initPlugins reads the model scope for license checks, so the scope must already be set
		// above.
		initPlugins();
		initCampaignCodesPlugin();
		initController();
		// The grant list is limited to product privileges for the receiver-group granter and is
		// initialised with the selected scope.
		this.grantController = new PrivilegeGrantListController(this.dialog.getGrantsComposite(), getModel().getViewMode(), GranterServiceInfo.RECEIVER_GROUP,
				PrivilegeType.PRODUCT);
		this.grantController.init(selectedScope, null); 
	}

	/**
	 * @return Preferred dialog size
	 */
	protected Point getSizeHint() 
	{
		return new Point(900, 700);
	}

	/**
	 * Initialize model and controls.
	 */
	public void init() 
	{
		// Falls back to the dialog's granter name while the model has no name.
		String granterName = getModel().name.get() == null ? this.dialog.getGranterName() : getModel().name.get();
		this.grantController.init(Collections.<PrivilegeGrantDTO>emptyList(), granterName);

		// In create mode the scope list is prefilled with every scope that the global provider
		// returns under the selected scope.
		if (getModel().getViewMode().equals(ViewMode.CREATE) && getModel().scope.isPresent())
			getModel().scopeList.set(new ArrayList<>(ScopeProvider.getGlobal().getScope(getModel().scope.getScopeKey()).getAll()));

		// A new group starts with an empty plugin configuration.
		getModel().configuration.set(new MultiplePropertyConfiguration());
	}

	/**
	 * Initialize model and controls with the specified data.
	 * @param group Group data
	 */
	public void init(final ReceiverGroupDTO group) 
	{
		// Translations are fetched by the group key, so this works in copy mode as well, where the
		// model key is never set.
		TranslationsDTO translations = FacadeClient.blocking(TranslationFacade.class).getTranslationsForUpdate(group.getScope().getScopeKey(), TranslationSourceType.PRIVILEGE_CAMPAIGN, group.getKey());
		List<PrivilegeGrantDTO> privilegeGrantsToAdd = getPrivilegeGrantsForInit(group);

		// These fields must be initialized for both edit- and copy-mode
		getModel().scope.set(group.getScope());
		getModel().type.set(group.getType());
		getModel().webText.set(group.getWebText());
		getModel().freeText.set(group.getFreeText());
		getModel().configuration.set(group.getConfiguration());
		getModel().translationsForDescription.set(TranslationsDTO.getSourceNullable(translations, TranslationSourceType.PRIVILEGE_CAMPAIGN_WEB_TEXT, group.getKey()));

		// In copy mode the key, name, interval, scope list, campaign-code plugin and name
		// translations keep their constructor defaults. The copy is therefore saved as a new group
		// with the no-codes plugin.
		if (!getModel().getViewMode().isCopying())
		{
			getModel().key.set(group.getKey());
			getModel().name.set(group.getName());
			getModel().interval.set(group.getInterval());
			// Boolean.FALSE.equals means a null flag also skips loading the stored scope list.
			if (Boolean.FALSE.equals(getModel().disableScopesSelection.get()))
				getModel().scopeList.set(new ArrayList<>(group.getAvailableScopes().getAll()));

			// The campaignCodesPlugin listener resets the configuration to the plugin default, so
			// the stored configuration has to be set after the plugin to survive.
			getModel().campaignCodesPlugin.set(group.getCampaignCodesPlugin());
			getModel().campaignCodesPluginConfiguration.set(group.getCampaignCodesPluginConfiguration());
			// Once a real code plugin is stored, changes are disallowed.
			// actionCodesPluginConfiguration uses this to pass its read-only flag.
			if (!group.getCampaignCodesPlugin().getId().equals(new NoCampaignCodesPlugin().getId()))
				getModel().allowPluginCodesChange.set(false);

			getModel().translationsForName.set(TranslationsDTO.getSourceNullable(translations, TranslationSourceType.PRIVILEGE_CAMPAIGN_NAME, group.getKey()));
		}

		String granterName = getModel().name.get() == null ? this.dialog.getGranterName() : getModel().name.get();
		// The copy-filtered grant list from getPrivilegeGrantsForInit goes to the grant
		// controller.
		this.grantController.init(privilegeGrantsToAdd, granterName);
		resetModelStatus();
	}

	/**
	 * Copy mode keeps only grants whose privilege set is ACTIVE. Otherwise the group's own list is
	 * returned unchanged.
	 */
	private List<PrivilegeGrantDTO> getPrivilegeGrantsForInit(ReceiverGroupDTO group)
	{
		if (getModel().getViewMode().isCopying())
		{
			return group.getPrivilegeGrants().stream().filter(dto -> dto.getPrivilegeSet().getState() == PrivilegeSetState.ACTIVE).collect(Collectors.toList());
		}
		return group.getPrivilegeGrants();
	}

	/**
	 * Applied at save time in copy mode. It drops grants of non-active sets again and rebuilds
	 * each remaining grant through getPrivilegeGrantForCopy.
	 */
	private List<PrivilegeGrantDTO> getPrivilegeGrantsForCopy(List<PrivilegeGrantDTO> grantDTOs)
	{
		return grantDTOs.stream().filter(dto -> dto.getPrivilegeSet().getState() == PrivilegeSetState.ACTIVE).map(this::getPrivilegeGrantForCopy).collect(Collectors.toList());
	}

	private PrivilegeGrantDTO getPrivilegeGrantForCopy(PrivilegeGrantDTO dto)
	{
		// The first constructor argument is passed as null, and every other field is carried over
		// from the source grant.
		return new PrivilegeGrantDTO(null, dto.getPrivilegeSet(), dto.getFrequencyRestrictionTarget(), dto.getGranter(), dto.getSanction(), dto.getSponsorship(), dto.getUsageDeduction(),
				dto.getExtension());
	}

	/**
	 * @return Scope tree used
	 */
	Tree getTree() 
	{
		// An area gives its own tree and a tree scope is used directly. Any other scope type, such
		// as a center, falls back to the global system tree.
		Scope scope = getModel().scope.get();
		if (scope.getScopeType() == ScopeType.AREA)
			return ((Area)scope).getTree();
		if (scope.getScopeType() == ScopeType.TREE)
			return ((Tree)scope);
		return ScopeProvider.getGlobal().getTree(TreeType.SYSTEM);
	}

	private void initPlugins() 
	{
		// The facade is released in finally even when the call fails. On an EJBException the
		// plugins list is left unset.
		ReceiverGroupFacade facade = FacadeFactory.getFacade(ReceiverGroupFacade.class);
		try 
		{
			List<ReceiverGroupPlugin> plugins = new ArrayList<>(facade.getPlugins());
			// Sorting happens before filtering, so the filtered list keeps the localized order.
			Collections.sort(plugins, new LocalizableComparator());

			// filter out plugins not matching licensing scheme/configuration
			List<ReceiverGroupPlugin> featureResolvedPlugins = new ArrayList<>();
			LicenseResolver licenseResolver = DataCache.getFeatureResolver();
			for (ReceiverGroupPlugin plugin : plugins)
			{
				// Plugins without a required license are always kept. Licensed ones are kept only
				// if the license is enabled for the model's scope.
				if (plugin.getRequiredLicense() == null)
					// plugin did not require any license - include in list
					featureResolvedPlugins.add(plugin);
				else if (licenseResolver.isLicenseEnabled(plugin.getRequiredLicense(), getModel().scope.get()))
					// license matched scope - include in list
					featureResolvedPlugins.add(plugin);
			}

			getModel().plugins.set(featureResolvedPlugins);
		} 
		catch (EJBException e) 
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally 
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

	private void initCampaignCodesPlugin()
	{
		Collection<CampaignCodesPlugin> plugins = FacadeCaller.callFacade(CampaignFacade.class, "Loading campain codes plugins",
				new IFacadeCallerProvider<CampaignFacade, Collection<CampaignCodesPlugin>>()
		{
			@Override
			public Collection<CampaignCodesPlugin> callFacade(CampaignFacade campaignFacade) throws EJBException {
				return campaignFacade.getCampaignCodesPlugins();
			}
		});
		List<CampaignCodesPlugin> sortedPlugins = new ArrayList<>(plugins);
		Collections.sort(sortedPlugins, new LocalizableComparator());
		getModel().campaignCodesPlugins.set(sortedPlugins);
		// The no-codes plugin is the default selection, so isCampaignCodePluginConfigured is false
		// for a new group.
		getModel().campaignCodesPlugin.set(new NoCampaignCodesPlugin());
	}

	/**
	 * @return Dialog
	 */
	@Override
	public ReceiverGroupDialog getDialog() 
	{
		return this.dialog;
	}

	/**
	 * @see BaseDialogController#initListeners()
	 */
	@Override
	protected void initListeners() 
	{
		super.initListeners();
		// Each change of the code plugin replaces its configuration with that plugin's default for
		// the current scope. A null plugin clears the configuration.
		getModel().campaignCodesPlugin.addListener((oldValue, newValue) ->
		{
			if (newValue != null)
				getModel().campaignCodesPluginConfiguration.set(PropertyConfiguration.getDefault(newValue, getModel().scope.get()));
			else
				getModel().campaignCodesPluginConfiguration.set(null);
		});
	}

	/**
	 * Action for confirming the dialog.
	 */
	public void okAction()
	{
		// Create and copy share one save path. Any other view mode closes the dialog without
		// saving.
		switch (getModel().getViewMode())
		{
			case CREATE:
			case COPY:
				okCreateOrCopy();
				break;
			case EDIT:
				okEdit();
				break;
			default:
				close();
		}
	}

	private void okCreateOrCopy()
	{
		ReceiverGroupCreateDTO dto = fillCreateDTO();
		ReceiverGroupFacade receiverGroupFacade = FacadeFactory.getFacade(ReceiverGroupFacade.class);
		TranslationFacade translationFacade = FacadeFactory.getFacade(TranslationFacade.class);
		try 
		{
			ReceiverGroupDTO createdReceiverGroup = receiverGroupFacade.createReceiverGroup(dto);
			// Description translations are copied only in copy mode, after the create call,
			// because they are keyed by the new group's key. Each one is rebuilt with a null first
			// argument and the same language and text.
			if (getModel().getViewMode().isCopying() && getModel().translationsForDescription.get() != null) {
				TranslationSourceKey translationSourceKey = TranslationSourceType.PRIVILEGE_CAMPAIGN_WEB_TEXT.parseKey(createdReceiverGroup.getKey());
				TranslationsDTO translations = TranslationsDTO.build().withNullable(TranslationSourceType.PRIVILEGE_CAMPAIGN_WEB_TEXT, new TranslationSourceDTO(translationSourceKey,
						getModel().translationsForDescription.get().getForUpdate().stream().map(tdto -> new TranslationDTO(null, tdto.getLanguage(), tdto.getTranslated())).collect(Collectors.toList())));
				translationFacade.updateTranslations(translations);
			}
			// Reached only when no exception was thrown, so a failed save leaves the dialog open.
			close();
		} 
		catch (EJBException e) 
		{
			SystemExceptionHandler.getSingleton().handle(e);
		} 
		catch (ReceiverGroupConfigurationException e) 
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally 
		{
			FacadeFactory.releaseFacade(receiverGroupFacade);
			FacadeFactory.releaseFacade(translationFacade);
		}
	}

	private void okEdit()
	{
		// The configuration is sent as null when the plugin is null or is the no-codes plugin.
		PropertyConfiguration campaignCodesPluginConfiguration = isCampaignCodePluginConfigured() ? getModel().campaignCodesPluginConfiguration.get() : null;

		TranslationsDTO translations = TranslationsDTO
				.build()
				.withNullable(TranslationSourceType.PRIVILEGE_CAMPAIGN_NAME, getModel().translationsForName.get())
				.withNullable(TranslationSourceType.PRIVILEGE_CAMPAIGN_WEB_TEXT, getModel().translationsForDescription.get());

		// Unlike create, the grants go to the server exactly as the grant controller holds them.
		ReceiverGroupUpdateDTO dto = new ReceiverGroupUpdateDTO(getModel().key.get(), getModel().name.get(), getModel().configuration.get(),
				this.grantController.getGrants(), getModel().interval.get(),
				getModel().webText.get(), getModel().campaignCodesPlugin.get(), campaignCodesPluginConfiguration,
				determineAvailableScopes(), getModel().freeText.get(), translations);

		ReceiverGroupFacade facade = FacadeFactory.getFacade(ReceiverGroupFacade.class);
		try 
		{
			facade.updateReceiverGroup(dto);
			close();
		} 
		catch (EJBException e) 
		{
			SystemExceptionHandler.getSingleton().handle(e);
		} 
		catch (ReceiverGroupConfigurationException e) 
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally 
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

	private ReceiverGroupCreateDTO fillCreateDTO()
	{
		// In copy mode the grants are filtered and rebuilt. In create mode they are passed as they
		// are.
		List<PrivilegeGrantDTO> privilegeGrants = getModel().getViewMode().isCopying() ? getPrivilegeGrantsForCopy(this.grantController.getGrants()) : this.grantController.getGrants();
		ReceiverGroupCreateDTO dto = new ReceiverGroupCreateDTO(getModel().scope.get(), getModel().type.get(), getModel().name.get(), getModel().configuration.get(), privilegeGrants, getModel().interval.get(),
				getModel().webText.get(), getModel().freeText.get(), getAvailableScopes(), getModel().campaignCodesPlugin.get(), getModel().campaignCodesPluginConfiguration.get());
		// The DTO's own plugin check decides whether the code configuration is dropped.
		if (!dto.isCampaignCodePluginConfigured())
			dto.setCampaignCodesPluginConfiguration(null);
		return dto;
	}

	/**
	 * The scope selection is disabled when the group scope is a center, and then the only scope
	 * used is that center. Otherwise the chosen list is consolidated against getTree(). The result
	 * is null when no list was chosen.
	 */
	private ScopeList getAvailableScopes()
	{
		ScopeList scopes = null;
		if (Boolean.TRUE.equals(getModel().disableScopesSelection.get()))
			scopes = new ScopeList(getModel().scope.get());
		else if (getModel().scopeList.get() != null)
			scopes = new ScopeList(getModel().scopeList.get()).consolidate(getTree());
		return scopes;
	}

	/**
	 * True only for a non-null plugin whose id differs, ignoring case, from the no-codes plugin
	 * id.
	 */
	public boolean isCampaignCodePluginConfigured()
	{
		if (getModel().campaignCodesPlugin.get() != null)
		{
			return !(new NoCampaignCodesPlugin().getId().equalsIgnoreCase(getModel().campaignCodesPlugin.get().getId()));
		}
		else
		{
			return false;
		}
	}

	/**
	 * Uses the same three cases as getAvailableScopes and is used for updates.
	 */
	private ScopeList determineAvailableScopes()
	{
		// Disabled selection
		if (Boolean.TRUE.equals(getModel().disableScopesSelection.get()))
			return new ScopeList(getModel().scope.get());

		// Scopes list defined
		if (getModel().scopeList.get() != null)
			return new ScopeList(getModel().scopeList.get()).consolidate(getTree());

		// Default
		return null;
	}

	/**
	 * Action for overriding default configuration.
	 */
	public void actionPluginConfiguration()
	{
		ReceiverGroupPluginConfigurationController controller = new ReceiverGroupPluginConfigurationController(this.dialog.getShell(), getModel().getViewMode(),
				getModel().configuration.get(), getModel().scope.get());
		// The model configuration is replaced only when the child dialog was not cancelled.
		controller.open();
		if (!controller.wasCancelled())
			getModel().configuration.set(controller.getConfiguration());
	}

	/**
	 * Action for specifying configuration for code generation.
	 */
	public void actionCodesPluginConfiguration()
	{
		CampaignCodesController subController = new CampaignCodesController(getView().getShell(), getModel().campaignCodesPlugin.get(), getModel().viewModeNew.get());
		// The codes dialog opens read-only when the plugin generates codes and code changes are
		// disallowed, which is the case for a stored real plugin.
		subController.init(getModel().campaignCodesPluginConfiguration.get(), getModel().scope.get(),
				getModel().campaignCodesPlugin.get().isCodeGenerationEnabled() && !getModel().allowPluginCodesChange.get(), getModel().campaignCodesPlugin.get(), getModel().key.get());
		subController.open();
		if (!subController.wasCancelled())
		{
			PropertyConfiguration newConfiguration = subController.getConfiguration();
			getModel().campaignCodesPluginConfiguration.set(newConfiguration);
		}
	}

	public boolean isCodesPluginConfigurationValid()
	{
		try
		{
			// Validation is skipped when there is no configuration or the plugin id is "NO_CODES".
			// The method returns false only when validation throws.
			if (getModel().campaignCodesPluginConfiguration.get() != null && !"NO_CODES".equals(getModel().campaignCodesPlugin.get().getId()))
				getModel().campaignCodesPluginConfiguration.get().validate(getModel().campaignCodesPlugin.get(), ClientBundleHandleFactory.getGeneral());
		}
		catch (PropertyValidationException e)
		{
			return false;
		}
		return true;
	}

	/**
	 * Select scopes to use.
	 */
	protected void actionSelectScopes()
	{
		Tree scopeTree = getTree();
		Collection<Scope> selectedScopes = getModel().scopeList.get();
		// The current scope list is passed as the preselection in the tree given by getTree.
		ScopeTreeSelectController controller = new ScopeTreeSelectController(getView().getShell(), scopeTree, getModel().scope.get(), selectedScopes);
		controller.open();
		// A cancelled selection leaves the previous scope list untouched.
		if (!controller.wasCancelled())
			getModel().scopeList.set(controller.getSelectedScopes());
	}

}
