/*
 * Drives the dialog that creates or edits one product group within a scope hierarchy. The
 * constructor fills a ProductGroupModel with defaults and with option lists fetched through server
 * facades, then builds the dialog around this controller. initData copies an existing group into
 * the model, taking field values from the first DTO and setting each override flag from whether
 * the second DTO carries that value. getCreateDTOFromModel and getUpdateDTOFromModel turn the
 * model back into request objects, sending every field when the model is not in override mode and
 * only the flagged fields when it is. A scope listener reloads the parent-group options and drops
 * the group's own children from them.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.ScopeStructureController;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.server.base.ClientProfileDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationDTO;
import com.dorviren.clublead.server.product.FullProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupCreateDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;
import com.dorviren.clublead.server.product.ProductGroupKey;
import com.dorviren.clublead.server.product.ProductGroupUpdateDTO;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationFacade;
import com.dorviren.server.translation.TranslationsDTO;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Specialises ScopeStructureController for product groups, so the base class works with this
 * model, the plain product group DTO and the product group create and update DTOs.
 */
public class ProductGroupController extends
		ScopeStructureController<ProductGroupModel, ProductGroupDTO, ProductGroupCreateDTO, ProductGroupUpdateDTO> {

	private static final Logger log = LoggerFactory.getLogger(ProductGroupController.class);

	/**
	 * The single model shared by the dialog, the listeners and the DTO builders; it is created in
	 * the constructor and never replaced.
	 */
	private final ProductGroupModel model;
	private final ProductGroupDialog dialog;

	/**
	 * The model is created and its scope set before any option list is loaded, because the
	 * parent-group, account-configuration, colour-group and client-profile loaders all read the
	 * scope from the model. The dialog is built only after every default is in place, and
	 * resetModelStatus runs last.
	 */
	public ProductGroupController(final Shell parentShell, final ProductGroupsController parentController,
			final ViewMode viewMode, final boolean override, final Scope currentScope) {
		super(parentController);

		this.model = new ProductGroupModel(viewMode, override, currentScope);

		this.model.scope.set(currentScope);
		// An empty set rather than null lets the child filter in updateParentProductGroups call
		// contains before initData supplies the real child keys.
		this.model.childProductGroupKeys.set(Collections.emptySet());
		this.model.parentProductGroups.set(getParentProductGroups(this.model.scope.get()));
		// The dimension options start as the same parent-group list, computed a second time for
		// the same scope.
		this.model.dimensionProductGroups.set(getParentProductGroups(this.model.scope.get()));
		this.model.showInShop.set(false);
		this.model.overrideShowInShop.set(false);
		// These calls reach the server while the constructor runs; FacadeCaller is given a text
		// describing each call.
		this.model.productAccountConfigurations.set(getProductAccountConfigurations());
		this.model.overrideColourGroup.set(false);
		this.model.inSubscriptionSales.set(false);
		this.model.overrideInSubscriptionSales.set(false);
		this.model.hideInReportParameters.set(false);
		this.model.excludeFromMemberCount.set(false);
		this.model.excludeFromProductCleaning.set(false);
		this.model.installmentPlansEnabled.set(false);
		this.model.overrideHideInReportParameters.set(false);
		this.model.colourGroups.set(getColourGroup());
		this.model.overrideDescription.set(false);
		this.model.description.set("");
		this.model.externalId.set("");
		this.model.ranking.set(0);
		this.model.showOnWeb.set(false);
		this.model.overrideShowOnWeb.set(false);
		this.model.includeInTerminationPolicy.set(false);
		this.model.overrideIncludeInTerminationPolicy.set(false);
		this.model.clientProfiles.set(getClientProfiles());

		this.dialog = new ProductGroupDialog(parentShell, this);

		initController();
		resetModelStatus();
	}

	@Override
	public void initData(ProductGroupDTO productGroupDTO, ProductGroupDTO grandParenProductGrouptDTO) {
		super.initData(productGroupDTO, grandParenProductGrouptDTO);

		this.model.childProductGroupKeys.set(productGroupDTO.getChildProductGroupKeys());
		// Runs the child filter again now that the real child keys are set, keeping the current
		// parent selection by its root key.
		updateParentProductGroups(new ArrayList<>(this.model.parentProductGroups.get()));

		if (productGroupDTO.getParentProductGroupKey() != null) {
			// The stored parent is looked up in DataCache for the group's own scope. It is passed
			// with a copy of the option list to ensureOption, whose result becomes the new option
			// list before the stored key is selected.
			ProductGroupDTO parentProductGroup = DataCache.getProductGroup(
					productGroupDTO.getParentProductGroupKey(), productGroupDTO.getScope());
			this.model.parentProductGroups.set(ensureOption(parentProductGroup,
					new ArrayList<>(this.model.parentProductGroups.get())));
			updateSelections(productGroupDTO.getParentProductGroupKey());
		}

		if (productGroupDTO.getDimensionProductGroupKey() != null) {
			ProductGroupDTO dimensionProductGroup = DataCache.getProductGroup(
					productGroupDTO.getDimensionProductGroupKey(), productGroupDTO.getScope());
			// The dimension options are built from the parent-group list, not from the current
			// dimension list, plus the cached dimension group.
			List<ProductGroupDTO> productGroups = ensureOption(dimensionProductGroup,
					new ArrayList<>(this.model.parentProductGroups.get()));
			this.model.dimensionProductGroups.set(productGroups);
			// placeholder selection before the actual one is chosen
			this.model.selectedDimensionProductGroup.set(new ProductGroupDTO(-1));
			this.model.selectedDimensionProductGroup.set(getSelection(productGroupDTO.getDimensionProductGroupKey(),
					new ArrayList<>(this.model.dimensionProductGroups.get())));
		}

		if (productGroupDTO.getColourGroupDTO() != null) {
			// The colour group is looked up by key in DataCache, not taken from the DTO, and goes
			// through ensureOption the same way the parent does.
			ColourGroupDTO colourGroup = DataCache.getColourGroup(productGroupDTO.getColourGroupDTO().getKey(),
					productGroupDTO.getScope());
			getModel().colourGroups.set(ensureOption(colourGroup, new ArrayList<>(getModel().colourGroups.get())));
		}

		this.model.showInShop.set(productGroupDTO.getShowInShop());
		this.model.inSubscriptionSales.set(productGroupDTO.getInSubscriptionSales());
		this.model.hideInReportParameters.set(productGroupDTO.isHiddenInReportParameters());
		// Boolean.TRUE.equals maps null to false, so a group without a stored value shows the box
		// unchecked.
		this.model.excludeFromMemberCount.set(Boolean.TRUE.equals(productGroupDTO.getExcludeFromMemberCount()));
		this.model.excludeFromProductCleaning.set(Boolean.TRUE.equals(productGroupDTO.isExcludedFromProductCleaning()));
		this.model.installmentPlansEnabled.set(Boolean.TRUE.equals(productGroupDTO.isInstallmentPlansEnabled()));
		this.model.ranking.set(productGroupDTO.getRanking());
		this.model.includeInTerminationPolicy.set(productGroupDTO.getIncludeInTerminationPolicy());

		// Every override flag is false while creating. While editing it is true only when the
		// second DTO has a value: a stored showInShop of false still counts, because only null is
		// tested.
		this.model.overrideShowInShop.set(!getModel().getViewMode().isCreating() && grandParenProductGrouptDTO
				.getShowInShop() != null);
		this.model.overrideColourGroup.set(!getModel().getViewMode().isCreating() && grandParenProductGrouptDTO
				.getColourGroupDTO() != null);
		// Strings.isNullOrEmpty treats an empty description the same as a missing one, so ""
		// leaves the override off.
		this.model.overrideDescription.set(!getModel().getViewMode().isCreating() && !Strings.isNullOrEmpty(
				grandParenProductGrouptDTO.getDescription()));
		this.model.overrideExternalId.set(!getModel().getViewMode().isCreating() && !Strings.isNullOrEmpty(
				grandParenProductGrouptDTO.getExternalId()));
		this.model.overrideInSubscriptionSales.set(!getModel().getViewMode().isCreating()
				&& grandParenProductGrouptDTO.getInSubscriptionSales() != null);
		this.model.overrideHideInReportParameters.set(!getModel().getViewMode().isCreating()
				& grandParenProductGrouptDTO.isHiddenInReportParameters() != null);
		this.model.overrideIncludeInTerminationPolicy.set(!getModel().getViewMode().isCreating()
				&& grandParenProductGrouptDTO.getIncludeInTerminationPolicy() != null);

		this.model.description.set(productGroupDTO.getDescription());
		this.model.externalId.set(productGroupDTO.getExternalId());

		if (productGroupDTO.getColourGroupDTO() != null) {
			getModel().selectedColourGroup.set(getSelection(productGroupDTO.getColourGroupDTO().getKey(),
					getModel().colourGroups.get()));
		}

		// getAccountConfig returns null at once for a null id, which clears the selection without
		// a server call.
		Integer productAccountConfigurationId = grandParenProductGrouptDTO.getProductAccountConfigurationId();
		this.model.selectedAccountConfig.set(getAccountConfig(productAccountConfigurationId));

		// Linear search by id over the loaded profiles. If none matches, for example because the
		// profile belongs to a different client type, the previous selection stays.
		if (productGroupDTO.getClientProfileId() != null) {
			for (ClientProfileDTO clientProfileDTO : this.model.clientProfiles.get()) {
				if (productGroupDTO.getClientProfileId().equals(clientProfileDTO.getId())) {
					this.model.selectedClientProfile.set(clientProfileDTO);
					break;
				}
			}
		}

		this.model.overrideSingleProductInBasket.set(!getModel().getViewMode().isCreating()
				&& grandParenProductGrouptDTO.getSingleProductInBasket() != null);

		this.model.singleProductInBasket.set(productGroupDTO.getSingleProductInBasket());

		// Translations are loaded only outside override mode; Boolean.TRUE.equals also treats a
		// null override value as not overriding. The facade call blocks until the server answers.
		if (!Boolean.TRUE.equals(this.model.override.get())) {
			ProductGroupKey productGroupKey = productGroupDTO.getProductGroupKey();
			TranslationsDTO translations = FacadeClient.blocking(TranslationFacade.class)
					.getTranslationsForUpdate(productGroupDTO.getScope().getScopeKey(),
							TranslationSourceType.PRODUCT_GROUPS, productGroupKey);
			this.model.translationsForName.set(TranslationsDTO.getSourceNullable(translations,
					TranslationSourceType.PRODUCT_GROUP_NAME, productGroupKey));
			this.model.translationsForDescription.set(TranslationsDTO.getSourceNullable(translations,
					TranslationSourceType.PRODUCT_GROUP_DESCRIPTION,
					productGroupKey));
		}

		this.model.showOnWeb.set(productGroupDTO.getShowOnWeb());
		this.model.overrideShowOnWeb.set(!getModel().getViewMode().isCreating() && grandParenProductGrouptDTO
				.getShowOnWeb() != null);

		// Called after every model change above, so all the values loaded here are covered by it.
		resetModelStatus();
	}


	/**
	 * Fetches one configuration by id through GeneralLedgerFacade; the caller passes the id from
	 * the second DTO.
	 */
	private ProductAccountConfigurationDTO getAccountConfig(final Integer productAccountConfigurationId) {
		if (productAccountConfigurationId == null)
			return null;
		return FacadeCaller.callFacade(GeneralLedgerFacade.class, "Getting Product account configurations",
				(GeneralLedgerFacade facade) -> facade.getProductAccountConfiguration(productAccountConfigurationId));
	}

	/**
	 * Loads every product account configuration for the model's scope. The null and false
	 * arguments are passed to the facade as they are.
	 */
	private Collection<ProductAccountConfigurationDTO> getProductAccountConfigurations() {
		return FacadeCaller.callFacade(GeneralLedgerFacade.class, "Getting Product account configurations",
				(GeneralLedgerFacade facade) -> facade.getProductAccountConfigurations(getModel().scope.get(), null, false));
	}

	@Override
	public ProductGroupModel getModel() {
		return this.model;
	}

	@Override
	public ProductGroupDialog getDialog() {
		return this.dialog;
	}

	@Override
	protected ProductGroupCreateDTO getCreateDTOFromModel() {
		ProductGroupCreateDTO productGroupCreateDTO = new ProductGroupCreateDTO();

		setCommonFields(productGroupCreateDTO);

		ProductGroupDTO selectedParentProductGroup = this.model.selectedParentProductGroup.get();
		productGroupCreateDTO.setParentProductGroupKey(
				selectedParentProductGroup == null ? null : selectedParentProductGroup.getRootKey());

		ProductGroupDTO selectedDimensionProductGroup = this.model.selectedDimensionProductGroup.get();
		productGroupCreateDTO.setDimensionProductGroupKey(
				selectedDimensionProductGroup == null ? null : selectedDimensionProductGroup.getRootKey());

		if (!getModel().override.get() || this.model.overrideShowInShop.get()) {
			productGroupCreateDTO.setShowInShop(this.model.showInShop.get());
		}

		if (this.model.selectedAccountConfig.get() != null) {
			productGroupCreateDTO.setProductAccountConfigurationId(this.model.selectedAccountConfig.get().getId());
		}

		// Ranking has no override flag, so it is sent only when the model is not overriding.
		if (!getModel().override.get()) {
			productGroupCreateDTO.setRanking(this.model.ranking.get());
		}

		if (!getModel().override.get() || this.model.overrideColourGroup.get()) {
			productGroupCreateDTO.setColourGroupDTO(this.model.selectedColourGroup.get());
		}

		if (!getModel().override.get() || this.model.overrideDescription.get()) {
			productGroupCreateDTO.setDescription(this.model.description.get());
		}

		if (!getModel().override.get() || this.model.overrideExternalId.get()) {
			productGroupCreateDTO.setExternalId(this.model.externalId.get());
		}

		if (!getModel().override.get() || this.model.overrideInSubscriptionSales.get()) {
			productGroupCreateDTO.setInSubscriptionSales(this.model.inSubscriptionSales.get());
		}

		if (!getModel().override.get() || this.model.overrideHideInReportParameters.get()) {
			productGroupCreateDTO.setHideInReportParameters(this.model.hideInReportParameters.get());
		}

		// Here the condition tests the value itself, so with override on the flag is sent only
		// when it is true; the next two blocks follow the same pattern.
		if (!getModel().override.get() || this.model.excludeFromMemberCount.get()) {
			productGroupCreateDTO.setExcludeFromMemberCount(this.model.excludeFromMemberCount.get());
		}

		if (!getModel().override.get() || this.model.excludeFromProductCleaning.get()) {
			productGroupCreateDTO.setExcludeFromProductCleaning(this.model.excludeFromProductCleaning.get());
		}

		if (!getModel().override.get() || this.model.installmentPlansEnabled.get()) {
			productGroupCreateDTO.setInstallmentPlansEnabled(this.model.installmentPlansEnabled.get());
		}

		// The client profile is sent only outside override mode and only when one is chosen;
		// otherwise the id stays unset.
		if (!getModel().override.get() && this.model.selectedClientProfile.get() != null) {
			productGroupCreateDTO.setClientProfileId(this.model.selectedClientProfile.get().getId());
		}

		if (!getModel().override.get() || this.model.overrideSingleProductInBasket.get()) {
			productGroupCreateDTO.setSingleProductInBasket(this.model.singleProductInBasket.get());
		}

		if (!getModel().override.get() || this.model.overrideShowOnWeb.get()) {
			productGroupCreateDTO.setShowOnWeb(this.model.showOnWeb.get());
		}

		if (!getModel().override.get() || this.model.overrideIncludeInTerminationPolicy.get()) {
			productGroupCreateDTO.setIncludeInTerminationPolicy(this.model.includeInTerminationPolicy.get());
		}

		return productGroupCreateDTO;
	}

	@Override
	protected ProductGroupUpdateDTO getUpdateDTOFromModel() {
		ProductGroupUpdateDTO productGroupUpdateDTO = new ProductGroupUpdateDTO();

		setCommonFields(productGroupUpdateDTO);

		// Both translation sources are passed through withNullable, even in override mode, where
		// initData never loaded them.
		productGroupUpdateDTO.setTranslations(TranslationsDTO.build()
				.withNullable(TranslationSourceType.PRODUCT_GROUP_NAME, getModel().translationsForName.get())
				.withNullable(TranslationSourceType.PRODUCT_GROUP_DESCRIPTION,
						getModel().translationsForDescription.get())
		);

		ProductGroupDTO selectedParentProductGroup = this.model.selectedParentProductGroup.get();
		productGroupUpdateDTO.setParentProductGroupKey(
				selectedParentProductGroup == null ? null : selectedParentProductGroup.getRootKey());

		ProductGroupDTO selectedDimensionProductGroup = this.model.selectedDimensionProductGroup.get();
		productGroupUpdateDTO.setDimensionProductGroupKey(
				selectedDimensionProductGroup == null ? null : selectedDimensionProductGroup.getRootKey());

		if (!getModel().override.get() || this.model.overrideShowInShop.get()) {
			productGroupUpdateDTO.setShowInShop(this.model.showInShop.get());
		}

		if (this.model.selectedAccountConfig.get() != null) {
			productGroupUpdateDTO.setProductAccountConfigurationId(this.model.selectedAccountConfig.get().getId());
		}

		if (!getModel().override.get() && this.model.ranking.get() != null) {
			productGroupUpdateDTO.setRanking(this.model.ranking.get());
		}

		if (!getModel().override.get() || this.model.overrideColourGroup.get()) {
			productGroupUpdateDTO.setColourGroupDTO(this.model.selectedColourGroup.get());
		}

		if (!getModel().override.get() || this.model.overrideDescription.get()) {
			productGroupUpdateDTO.setDescription(this.model.description.get());
		}

		if (!getModel().override.get() || this.model.overrideExternalId.get()) {
			productGroupUpdateDTO.setExternalId(this.model.externalId.get());
		}

		if (!getModel().override.get() || this.model.overrideInSubscriptionSales.get()) {
			productGroupUpdateDTO.setInSubscriptionSales(this.model.inSubscriptionSales.get());
		}

		if (!getModel().override.get() || this.model.overrideHideInReportParameters.get()) {
			productGroupUpdateDTO.setHideInReportParameters(this.model.hideInReportParameters.get());
		}

		if (!getModel().override.get() ||  getModel().excludeFromMemberCount.get()) {
			productGroupUpdateDTO.setExcludeFromMemberCount(this.model.excludeFromMemberCount.get());
		}

		if (!getModel().override.get() ||  this.model.excludeFromProductCleaning.get()) {
			productGroupUpdateDTO.setExcludeFromProductCleaning(this.model.excludeFromProductCleaning.get());
		}

		if (!getModel().override.get() ||  this.model.installmentPlansEnabled.get()) {
			productGroupUpdateDTO.setInstallmentPlansEnabled(this.model.installmentPlansEnabled.get());
		}

		// Outside override mode the id is always sent, and it is null when no profile is selected;
		// in override mode it is sent only when a profile is selected.
		if (!getModel().override.get() ||  this.model.selectedClientProfile.get() != null) {
			productGroupUpdateDTO
					.setClientProfileId(this.model.selectedClientProfile.isNull() ? null
							: this.model.selectedClientProfile.get().getId());
		}
		
		if (!getModel().override.get() || this.model.overrideSingleProductInBasket.get()) {
			productGroupUpdateDTO.setSingleProductInBasket(this.model.singleProductInBasket.get());
		}

		if (!getModel().override.get() || this.model.overrideShowOnWeb.get()) {
			productGroupUpdateDTO.setShowOnWeb(this.model.showOnWeb.get());
		}

		if (!getModel().override.get() || this.model.overrideIncludeInTerminationPolicy.get()) {
			productGroupUpdateDTO.setIncludeInTerminationPolicy(this.model.includeInTerminationPolicy.get());
		}

		return productGroupUpdateDTO;
	}


	@Override
	protected void initListeners() {
		super.initListeners();

		this.model.scope.addListener((oldValue, newValue) -> {
			if (this.model.scope.get() != null) {
				updateParentProductGroups(getParentProductGroups(this.model.scope.get()));
			}
		});
	}

	/**
	 * The selected parent's root key is saved before the option list is replaced, and then chosen
	 * again from the new list. For example, a selection with root key 7 is looked up again by key
	 * 7 among the new options.
	 */
	private void updateParentProductGroups(List<ProductGroupDTO> parentProductGroups) {
		ProductGroupDTO selectedParentProductGroup = this.model.selectedParentProductGroup.get();
		List<ProductGroupDTO> productGroups = new ArrayList<>();

		// a group's own children cannot become its parent
		for (ProductGroupDTO parentProductGroup : parentProductGroups) {
			// Groups are compared by root key, the same key used for parent and dimension keys in
			// the requests.
			if (!this.model.childProductGroupKeys.get().contains(parentProductGroup.getRootKey()))
				productGroups.add(parentProductGroup);
		}

		this.model.parentProductGroups.set(productGroups);

		updateSelections(selectedParentProductGroup == null ? null : selectedParentProductGroup.getRootKey());
	}

	/**
	 * Takes a root key or null and selects from a copy of the current parent options through
	 * getSelection.
	 */
	private void updateSelections(Integer selectedParentProductGroupKey) {
		// placeholder selection before the actual one is chosen
		this.model.selectedParentProductGroup.set(new ProductGroupDTO(-1));
		this.model.selectedParentProductGroup.set(getSelection(selectedParentProductGroupKey,
				new ArrayList<>(this.model.parentProductGroups.get())));
	}

	/**
	 * Fetches the full groups for the model's scope key, keeps those whose top node's scope
	 * contains the given scope, and resolves each one for that scope. Inactive results are dropped
	 * and the rest are sorted in ProductGroupDTO's natural order.
	 */
	private List<ProductGroupDTO> getParentProductGroups(Scope scope) {
		List<ProductGroupDTO> parentProductGroups = new ArrayList<>();

		for (FullProductGroupDTO fullProductGroupDTO : getFullProductGroups()) {
			if (fullProductGroupDTO.getTopNode().getScope().contains(scope)) {
				ProductGroupDTO productGroupDTO = fullProductGroupDTO.getResolvedNode(scope);
				if (productGroupDTO.getState() != DefinitionState.INACTIVE) {
					parentProductGroups.add(productGroupDTO);
				}
			}
		}

		// Collections.sort relies on ProductGroupDTO being Comparable; the dialog shows the
		// options in this order.
		Collections.sort(parentProductGroups);

		return parentProductGroups;
	}

	/**
	 * Asks GroupFacade for the colour groups available in the model's scope, so the scope must be
	 * set before this runs.
	 */
	private Collection<ColourGroupDTO> getColourGroup() {
		return FacadeCaller.callFacade(GroupFacade.class, "Getting colour groups",
				(GroupFacade facade) -> facade.getAvailableColourGroups(getModel().scope.get()));
	}

	/**
	 * Only profiles of ClientType.CLIENT for the model's scope are loaded; initData matches the
	 * stored profile id against this list.
	 */
	private Collection<ClientProfileDTO> getClientProfiles() {
		return FacadeCaller.callFacade(BaseFacade.class, "Loading client profiles",
				(BaseFacade facade) -> facade.getClientProfiles(getModel().scope.get(), ClientType.CLIENT));
	}


	/**
	 * Reads the scope from the model, not from a parameter, so getParentProductGroups always
	 * fetches for the model's scope and only filters by its argument.
	 */
	private List<FullProductGroupDTO> getFullProductGroups() {
		return FacadeCaller.callFacade(ProductGroupFacade.class, "Getting product groups",
				(ProductGroupFacade facade) -> facade.getFullProductGroups(this.model.scope.get().getScopeKey()));
	}
}
