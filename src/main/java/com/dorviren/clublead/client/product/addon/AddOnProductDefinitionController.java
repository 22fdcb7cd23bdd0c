/*
 * Backs the add-on product definition dialog by copying values between an
 * AddOnProductDefinitionModel and the server's AddOnProductDefinitionData and
 * AddOnProductOverrideData, and by calling AddOnProductFacade to load, create and update
 * definitions. The base class drives the flow through the overridden hooks: getResolvedDTO loads a
 * definition, the setModelFrom methods fill the model, and the getFromModel methods build the
 * objects passed to createDefinition or updateDefinition. Several model flags are stored inverted
 * or gated compared with the server data, so each load mapping has a matching save mapping. A
 * privilege grant list controller is embedded in the dialog, and its grants are read and written
 * together with the definition.
 */
package com.dorviren.clublead.client.product.addon;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.privilege.grant.PrivilegeGrantListController;
import com.dorviren.clublead.client.privilege.grant.PrivilegeGrantListListener;
import com.dorviren.clublead.client.product.BaseProductDefinitionController;
import com.dorviren.clublead.client.product.ProductsController;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.dorviren.clublead.server.product.ProductApplicableDTO;
import com.dorviren.clublead.server.product.ProductDefinitionData;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupKey;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionCreateDTO;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionData;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionUpdateDTO;
import com.dorviren.clublead.server.product.addon.AddOnProductFacade;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideData;
import com.dorviren.server.product.MasterProductRegisterKey;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeIntValue;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeType;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.ProductRestrictionSex;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Shell;

public final class AddOnProductDefinitionController
        extends BaseProductDefinitionController<AddOnProductDefinitionModel, AddOnProductDefinitionKey, AddOnProductDefinitionData, AddOnProductOverrideData, AddOnProductFacade>
        implements PrivilegeGrantListListener {

	/**
	 * Shown when the loaded definition is not a secondary-membership add-on, so the type field
	 * never shows whatever the data carries for a non-secondary add-on.
	 */
	private static final SecondaryMembershipType DEFAULT_SECONDARY_MEMBERSHIP_TYPE = SecondaryMembershipType.NORMAL;
	/**
	 * Restriction with no age limit and both sexes, used in the same way as the default type for
	 * non-secondary add-ons.
	 */
	private static final ProductRestrictionDTO DEFAULT_SECONDARY_MEMBERSHIP_PRODUCT_RESTRICTION = new ProductRestrictionDTO(
			ProductRestrictionAgeType.NORESTRICTION,
			ProductRestrictionAgeIntValue.NONE,
			ProductRestrictionSex.BOTH
	);
	/**
	 * Built in the constructor with this controller, returned by getDialog and re-laid out
	 * whenever the grants change.
	 */
	private final AddOnProductDefinitionDialog dialog;

    /**
     * Grant editor living in the dialog's grants composite; setModelFromDefinitionData
     * re-initialises it and getDefinitionDataFromModel reads its grants back.
     */
    private final PrivilegeGrantListController privilegeGrantsController;

	/**
	 * The order matters: the model must exist before the dialog is built, and the dialog must
	 * exist before the grants controller, because the grants controller is placed in the dialog's
	 * composite.
	 */
	public AddOnProductDefinitionController(@NonNull Shell parent, @NonNull ProductsController productsController, @NonNull ViewMode viewMode, @NonNull Scope scope) {
		super(productsController, new AddOnProductDefinitionModel(viewMode, scope));

		// Every StartDateRestriction value is offered as a choice.
		getModel().possibleStartDateRestrictions.set(Lists.newArrayList(StartDateRestriction.values()));
		// Only a new definition takes its dynamic-price default from the system property of the
		// current center; in other modes the value comes from the loaded data. The cast unboxes
		// the property value, so a non-Boolean value would throw a ClassCastException.
		if (viewMode == ViewMode.CREATE) {
		    boolean useDynamicPriceDefault = (boolean) DataCache.getSystemPropertyValue(SystemPropertyKey.USE_DYNAMIC_PRICE_FOR_NEW_ADD_ON_PRODUCT, DataCache.getCenter());
		    getModel().useDynamicPrice.set(useDynamicPriceDefault);
		}

		dialog = new AddOnProductDefinitionDialog(parent, this);
		loadContractTemplates();

		initController();

		privilegeGrantsController = new PrivilegeGrantListController(dialog.getPrivilegeGrantsComposite(), viewMode, GranterServiceInfo.ADD_ON, PrivilegeType.PRODUCT);
		// First initialised with the scope only and no grants; a loaded definition later replaces
		// this through init(grants, name).
		privilegeGrantsController.init(scope, null);
        // Registered so that grantsChanged can re-lay out the dialog.
        privilegeGrantsController.addListener(this);
	}

	@Override
	protected ResolvedDTO<AddOnProductDefinitionKey, AddOnProductDefinitionData, AddOnProductOverrideData> getResolvedDTO(AddOnProductFacade facade, @NonNull AddOnProductDefinitionKey typedDefinitionKey, Scope scope) throws EJBException {
		// Fetches the definition together with its override data, resolved for the given scope.
		return facade.getAddOnProduct(typedDefinitionKey, scope);
	}

	@Override
	protected void setModelFromDefinitionData(AddOnProductDefinitionData definitionData) {
		final ProductDefinitionData productDefinitionData = definitionData.getProductDefinitionData();
		// The base class fills the shared product fields, including name, before the add-on fields
		// below; the grants init further down reads that name.
		super.setModelFromDefinitionData(productDefinitionData);

		getModel().infoText.set(productDefinitionData.getInfoText());

		// The server stores useIndividualPrice while the model shows useDynamicPrice, so the flag
		// is negated here and negated back on save: individual price true becomes dynamic price
		// false.
		getModel().useDynamicPrice.set(!definitionData.getUseIndividualPrice());
		getModel().pricePeriod.set(definitionData.getPricePeriod());
		getModel().required.set(definitionData.getRequired());
		getModel().isDefault.set(definitionData.getDefault());
		// Negated for the same reason: includeHomeCenter true shows as excludeHomeCenter false.
		getModel().excludeHomeCenter.set(!definitionData.getIncludeHomeCenter());
		// The checkbox is derived from whether a scope selection exists, so a null selection loads
		// as unchecked.
		getModel().useScopeSelection.set(definitionData.getScopeSelection() != null);
		getModel().scopeSelection.set(definitionData.getScopeSelection());
		// Each subscription product becomes an applicable entry keyed by its master register key
		// with its name; product groups below are keyed by their root key.
		getModel().applicableToProducts.set(definitionData.getSubscriptionProducts().stream().map(s -> new ProductApplicableDTO<>(MasterProductRegisterKey.from(s.getDefinitionKey()), s.getName())).collect(Collectors.toList()));
		getModel().applicableToGroups.set(definitionData.getSubscriptionProductProductGroupDTOs().stream().map(s -> new ProductApplicableDTO<>(ProductGroupKey.of(s.getRootKey()), s.getName())).collect(Collectors.toList()));
		getModel().secondaryMembershipAddOn.set(definitionData.isSecondaryMembershipAddOn());
		// Type and restriction are taken from the data only when the definition is a
		// secondary-membership add-on; otherwise the static defaults fill the fields.
		getModel().secondaryMembershipType.set(definitionData.isSecondaryMembershipAddOn() ? definitionData.getSecondaryMembershipType() : DEFAULT_SECONDARY_MEMBERSHIP_TYPE);
		getModel().availableSecondaryMembershipTypes.set(SecondaryMembershipType.getSelectable());
		getModel().secondaryMembershipProductRestriction.set(definitionData.isSecondaryMembershipAddOn() ? definitionData.getSecondaryMembershipProductRestriction() : DEFAULT_SECONDARY_MEMBERSHIP_PRODUCT_RESTRICTION);
		getModel().numberOfSecondaryMembersPerUnit.set(definitionData.getNumberOfSecondaryMembersPerUnit());
		// Always enabled after a load, whatever the data holds.
		getModel().configureQuantity.set(true);
		getModel().minQuantity.set(definitionData.getMinimumQuantity());
		getModel().maxQuantity.set(definitionData.getMaximumQuantity());
		getModel().defaultQuantity.set(definitionData.getDefaultQuantity());
		privilegeGrantsController.init(definitionData.getPrivilegeGrants(), getModel().name.get());
		getModel().freezeFeeProduct.set(definitionData.getFreezeFeeProduct());
		getModel().startDateRestrictionField.set(definitionData.getStartDateRestriction());
		getModel().includeInProRataPeriod.set(definitionData.getIncludeInProRataPeriod());


		// A null span means the definition has no binding period. The model then keeps one month
		// as a placeholder, which is not saved unless useBindingPeriod is switched on.
		TimeSpan bindingPeriodSpan = definitionData.getBindingPeriodSpan();
		if (bindingPeriodSpan != null) {
			getModel().useBindingPeriod.set(true);
			getModel().bindingPeriodSpan.set(bindingPeriodSpan);
		} else {
			getModel().useBindingPeriod.set(false);
			getModel().bindingPeriodSpan.set(new TimeSpan(1, TimeUnit.MONTH));
		}

		getModel().useContractTemplate.set(productDefinitionData.isUseContractTemplate());
		getModel().contractTemplate.set(productDefinitionData.getContractTemplate());

		// Commission & Commissionable articles
		getModel().salesCommission.set(productDefinitionData.getSalesCommission().orNull());
		// Guava Optionals are turned into nullable model values; getDefinitionDataFromModel wraps
		// them again with fromNullable.
		getModel().salesUnits.set(productDefinitionData.getSalesUnits().orNull());
		getModel().periodCommission.set(productDefinitionData.getPeriodCommission().orNull());
		getModel().selectedCommissionable.set(productDefinitionData.getCommissionable());

	}

	@Override
	protected @NonNull AddOnProductDefinitionData getDefinitionDataFromModel() {
		// Only root keys are sent. The HashSet drops duplicates, and the two loops below do the
		// same for applicable products and groups.
		final Set<Integer> productGroupKeys = new HashSet<>();
		for (final ProductGroupDTO productGroup : getModel().productGroups.get()) {
			productGroupKeys.add(productGroup.getRootKey());
		}

		final Set<Integer> subscriptionProductKeys = new HashSet<>();
		for (final ProductApplicableDTO<MasterProductRegisterKey> product : getModel().applicableToProducts.get()) {
			subscriptionProductKeys.add(product.getKey().get());
		}
		final Set<Integer> subscriptionProductProductGroupKeys = Sets.newHashSet();
		for (final ProductApplicableDTO<ProductGroupKey> productGroup : getModel().applicableToGroups.get()) {
			subscriptionProductProductGroupKeys.add(productGroup.getKey().get());
		}
		// The product type is SUBSCRIPTION_ADDON. Many positions are passed as null, false or
		// absent. The primary product group is dereferenced, so it must be set before saving.
		final ProductDefinitionData productDefinitionData = new ProductDefinitionData(
				getProductType(),
				null,
				 
				getModel().comment.get(),
				
				getModel().externalID.get(),
				getModel().infoText.get(),
				productGroupKeys,
				null, 
				getModel().primaryProductGroup.get().getRootKey(),
				null, 
				accountConfigurationController.getProductAccountConfiguration().getId(),
				null, 
				getModel().requiresPrivilege.get(), 
				getModel().printQROnRecipt.get(),
				getModel().requiredRole.get(),
				 getWebSalesDescriptionController().isShowOnWeb(),
				false, 
				getWebSalesDescriptionController().isShowOnMobile(),
				 getModel().prices.get(), 
				null,
				getModel().useContractTemplate.get(),
				getModel().contractTemplate.get(),
				// Commission & Commisionable articles
				Optional.fromNullable(getModel().salesCommission.get()),
				Optional.fromNullable(getModel().salesUnits.get()),
				null,
				Optional.fromNullable(getModel().periodCommission.get()),
				getModel().flatRateCommission.get(),
				Optional.absent(),
				getWebSalesDescriptionController().getConfiguration(),
				getModel().selectedCommissionable.get(),
				null,
				null,
				null
		);

		// Secondary-membership type and restriction are sent only when the flag is on; otherwise
		// both are null, which the load mapping turns back into the defaults.
		final boolean secondaryMembershipAddOn = getModel().secondaryMembershipAddOn.get();
		final SecondaryMembershipType secondaryMembershipType;
		final ProductRestrictionDTO secondaryMembershipProductRestriction;
		if (secondaryMembershipAddOn) {
			secondaryMembershipType = getModel().secondaryMembershipType.get();
			secondaryMembershipProductRestriction = getModel().secondaryMembershipProductRestriction.get();
		} else {
			secondaryMembershipType = null;
			secondaryMembershipProductRestriction = null;
		}

		// When scope selection is off, includeHomeCenter is always true and the scope selection is
		// null. For example, useScopeSelection false with excludeHomeCenter true still saves
		// includeHomeCenter true. useIndividualPrice is the negation of useDynamicPrice, and the
		// binding period is sent only when useBindingPeriod is on.
		return new AddOnProductDefinitionData(
				getModel().isDefault.get(),
				productDefinitionData,
				getModel().pricePeriod.get(),
				privilegeGrantsController.getGrants(),
				getModel().useScopeSelection.get() ? !getModel().excludeHomeCenter.get() : true,
				getModel().required.get(),
				getModel().useScopeSelection.get() ? getModel().scopeSelection.get() : null,
				subscriptionProductKeys,
				null,
				subscriptionProductProductGroupKeys,
				null,
				secondaryMembershipAddOn,
				secondaryMembershipType,
				getModel().minQuantity.get(),
				getModel().maxQuantity.get(),
				getModel().defaultQuantity.get(),
				secondaryMembershipProductRestriction,
				getModel().numberOfSecondaryMembersPerUnit.get(),
				!getModel().useDynamicPrice.get(),
				getModel().freezeFeeProduct.get(),
				getModel().includeInProRataPeriod.get(),
				getModel().useBindingPeriod.get() ? getModel().bindingPeriodSpan.get() : null,
				getModel().startDateRestrictionField.get(),
				null
		);
	}

	@Override
	protected void setModelFromOverrideData(AddOnProductOverrideData overrideData) {
		// The price is always copied, but a new definition starts with an empty scheduled price
		// list and ignores any scheduled prices in the override data.
		getModel().price.set(overrideData.getPrice());
		if (getModel().getViewMode() != ViewMode.CREATE) {
			getModel().prices.set(overrideData.getScheduledPrices());
		} else {
			getModel().prices.set(Collections.emptyList());
		}
	}

	@Override
	protected @NonNull AddOnProductOverrideData getOverrideDataFromModel() {
		// Carries the same two values that setModelFromOverrideData reads, so a load followed by a
		// save keeps them.
		AddOnProductOverrideData overrideData = new AddOnProductOverrideData();
		overrideData.setPrice(getModel().price.get());
		overrideData.setScheduledPrices(getModel().prices.get());
		return overrideData;
	}

	@Override
	protected @NonNull Class<AddOnProductFacade> getFacadeClass() {
		// Used by the base class to look up the facade that is passed to the hooks below.
		return AddOnProductFacade.class;
	}

	@Override
	protected @NonNull AddOnProductDefinitionKey createDefinition(AddOnProductFacade facade, @NonNull Scope scope, @NonNull AddOnProductDefinitionData definitionData, @NonNull AddOnProductOverrideData overrideData) throws EJBException {
		// Wraps the scope, definition and override data in a create DTO and returns the key of the
		// new definition.
		return facade.createAddOnProductDefinition(new AddOnProductDefinitionCreateDTO(scope, definitionData, overrideData));
	}

	@Override
	protected void updateDefinition(AddOnProductFacade facade, @NonNull AddOnProductDefinitionKey definitionKey, @NonNull AddOnProductDefinitionData definitionData, @NonNull AddOnProductOverrideData overrideData) throws EJBException {
		// Uses the existing key, so no scope is passed, unlike create.
		facade.updateAddOnProductDefinition(new AddOnProductDefinitionUpdateDTO(definitionKey, definitionData, overrideData));
	}

	@Override
	public AddOnProductDefinitionDialog getDialog() {
		return dialog;
	}

    @Override
    public void grantsChanged() {
        // The grants list can change size, so the dialog is asked to redo its layout.
        dialog.layoutChanged(null);
    }

	@Override
	protected ProductType getProductType() {
		// Also supplies the type for the ProductDefinitionData built on save.
		return ProductType.SUBSCRIPTION_ADDON;
	}

	// Gets and sets the contract templates available for the model's scope.
	public void loadContractTemplates() {
		// A blocking facade call that asks only for add-on customer contract templates; the result
		// replaces the model's list of choices.
		List<TemplateTO> contractTemplates = FacadeClient.blocking(
				TemplateFacade.class)
				.getTemplatesAvailableForScope(getModel().scope.get(),TemplateType.ADDON_CUSTOMER_CONTRACT);
		getModel().availableContractTemplates.set(contractTemplates);
	}





}
