/*
 * Ties three stores together for add-on products: the master product register service for the
 * definition and its scope overrides, the privilege grant service for what the add-on grants, and
 * the add-on entity service for its add-on part. Creation and update work through the three in a
 * fixed order. getAddOnProduct is the single place that builds the DTO. The two list methods load
 * every definition and filter them in memory, keeping the id order of the FIND_ALL query.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.product.ProductGroup;
import com.dorviren.clublead.server.product.ProductService;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.time.SimpleDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Add-on product definitions: a master product register entry of type SUBSCRIPTION_ADDON with its
 * add-on part (AddOnProductDefinitionEntity) and the privileges it grants, and their scope
 * overrides. An add-on resolved for a scope carries the definition's name and price, overridden by
 * the scope's override where there is one. A subscription product's add-ons are the active ones
 * available in the center that list the subscription product or one of its product groups; a center's add-ons are
 * all the active ones available in it.
 */
@Stateless
public class AddOnProductServiceBean implements AddOnProductService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private MasterProductRegisterEntityService masterProductRegisterEntityService;

	@EJB
	private AddOnProductDefinitionEntityService addOnProductDefinitionEntityService;

	@EJB
	private PrivilegeGrantService privilegeGrantService;

	@EJB
	private ProductService productService;

	@Override
	public AddOnProductDTO getAddOnProduct(AddOnProductDefinition definition, Scope rootScope) {
		MasterProductRegister productDefinition = definition.getProductDefinition();
		// Asks for the entry that applies in the root scope under the definition's global id. That
		// entry may be the definition itself or a scope override.
		MasterProductRegister resolved = masterProductRegisterEntityService.getResolvedByScopeAndGlobalId(rootScope, productDefinition.getGlobalId());
		// Starts from the definition's own override data, which must be AddOnProductOverrideData
		// or the cast fails. An override for this scope is then merged into it through
		// overrideWith.
		AddOnProductOverrideData overrideData = (AddOnProductOverrideData) productDefinition.getProductOverrideData();
		// A null result, or a resolved entry that is not an override, leaves the definition's own
		// values.
		if (resolved != null && resolved.isOverride()) {
			overrideData.overrideWith((AddOnProductOverrideData) resolved.getProductOverrideData());
		}
		// The DTO carries the definition's state rather than any override's, together with the
		// add-on part's data as stored.
		return new AddOnProductDTO(new ResolvedDTO<>(new AddOnProductDefinitionKey(definition.getKey()), productDefinition.getState(), rootScope,
				definition.getAddOnProductDefinitionData(), overrideData));
	}

	@Override
	public AddOnProductDefinition createAddOnProductDefinition(Scope rootScope, AddOnProductDefinitionData addonProductData, AddOnProductOverrideData addOnProductOverrideData) {
		// The register entry is created first, because the grants need its granter and the add-on
		// part points at it.
		MasterProductRegister productDefinition = masterProductRegisterEntityService.createDefinition(rootScope,
				addonProductData.getProductDefinitionData(), addOnProductOverrideData);
		privilegeGrantService.createGrants(productDefinition.getGranter(), addonProductData.getPrivilegeGrants());
		return addOnProductDefinitionEntityService.create(productDefinition, addonProductData);
	}

	@Override
	public void updateAddOnProductDefinition(AddOnProductDefinition existingDef, AddOnProductDefinitionData addonProductData, AddOnProductOverrideData addonProductOverrideData) {
		// The register entry is updated before the grants, so the granter built by
		// getPrivilegeGranter reads the updated name and state.
		existingDef.getProductDefinition().updateDefinition(addonProductData.getProductDefinitionData(), addonProductOverrideData);
		existingDef.update(addonProductData);
		privilegeGrantService.updateGrants(existingDef.getPrivilegeGranter(), addonProductData.getPrivilegeGrants());
	}

	@Override
	public MasterProductRegister createAddOnProductOverride(AddOnProductDefinition def, Scope scope, AddOnProductOverrideData overrideData) {
		return masterProductRegisterEntityService.createOverride(def.getProductDefinition(), scope, overrideData);
	}

	@Override
	public void updateAddOnProductOverride(MasterProductRegister override, AddOnProductOverrideData overrideData) {
		override.updateOverride(overrideData);
	}

	@Override
	public List<AddOnProductDTO> getAddOnProductsForSubscriptionProductDefinition(MasterProductRegister subscriptionProductDefinition, CenterInfo ci) {
		// The keys of the subscription product's groups are collected once, so that each
		// definition's group list can be compared by set intersection.
		Set<Integer> subscriptionGroupKeys = new HashSet<>();
		for (ProductGroup group : subscriptionProductDefinition.getProductGroups()) {
			subscriptionGroupKeys.add(group.getKey());
		}
		List<AddOnProductDTO> result = new ArrayList<>();
		for (AddOnProductDefinitionEntity definition : em.createNamedQuery(AddOnProductDefinitionEntity.FIND_ALL, AddOnProductDefinitionEntity.class)
				.getResultList()) {
			MasterProductRegister productDefinition = definition.getProductDefinition();
			AddOnProductDefinitionData data = definition.getAddOnProductDefinitionData();
			// A definition applies when it lists the subscription product's key or shares at least
			// one product group with it; a null list never matches. For example, a subscription in
			// groups {3, 7} matches a definition that lists group 7, even without listing the
			// product key.
			boolean forSubscription = (data.getSubscriptionProductKeys() != null && data.getSubscriptionProductKeys().contains(subscriptionProductDefinition.getPk()))
					|| (data.getSubscriptionProductProductGroupKeys() != null
							&& !Collections.disjoint(data.getSubscriptionProductProductGroupKeys(), subscriptionGroupKeys));
			// A match is not enough on its own: the register entry must also be ACTIVE and
			// available in the center. That center is also the scope the add-on is resolved for.
			if (forSubscription && productDefinition.getState() == DefinitionState.ACTIVE && productDefinition.getAvailability().contains(ci)) {
				result.add(getAddOnProduct(definition, ci));
			}
		}
		return result;
	}

	@Override
	public List<AddOnProductDTO> getAddOnProductsForCenter(CenterInfo ci) {
		List<AddOnProductDTO> result = new ArrayList<>();
		for (AddOnProductDefinitionEntity definition : em.createNamedQuery(AddOnProductDefinitionEntity.FIND_ALL, AddOnProductDefinitionEntity.class)
				.getResultList()) {
			MasterProductRegister productDefinition = definition.getProductDefinition();
			// This is the same filter as above, without the subscription test.
			if (productDefinition.getState() == DefinitionState.ACTIVE && productDefinition.getAvailability().contains(ci)) {
				result.add(getAddOnProduct(definition, ci));
			}
		}
		return result;
	}

	@Override
	public SubscriptionAddonDTO getSubscriptionAddOn(SubscriptionAddon addon) {
		// The add-on's center is looked up from the global scope provider by its stored center id.
		// It is used to resolve the add-on product, and its id is passed with the creation and
		// ending times.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(addon.getCenterId());
		// The local product in the add-on's center supplies the price and the external id.
		Product product = productService.getLocalAddOnProduct(addon.getAddOnProductDefinition(), addon.getCenterKey());
		List<SimplePersonDTO> secondaryMembers = new ArrayList<>();
		for (Person person : addon.getSecondaryMembershipPersons()) {
			secondaryMembers.add(person.getSimplePersonDTO());
		}
		// An ending time of 0 means no end date was set, and it is sent as null. The individual
		// unit price is sent only when the add-on uses it.
		return new SubscriptionAddonDTO(addon.getSubscriptionAddOnKey(), center, addon.getStartDate(), addon.getEndDate(), addon.getBindingEndDate(),
				addon.isCancelled(), addon.getSubscription().getSubscriptionDTO(), getAddOnProduct(addon.getAddOnProductDefinition(), center),
				new SimpleDateTime(addon.getCreationTime(), center.getId()),
				addon.getEndingTime() == 0 ? null : new SimpleDateTime(addon.getEndingTime(), center.getId()), addon.getEmployeeCreatorPk(),
				ProductPriceUtil.getPriceForProduct(product), secondaryMembers, addon.getQuantity(),
				addon.getUseIndividualPrice() ? addon.getIndividualPricePerUnit() : null, product.getExternalId());
	}
}
