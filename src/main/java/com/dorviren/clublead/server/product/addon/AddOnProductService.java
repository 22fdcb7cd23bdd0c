/*
 * Declares the local session-bean contract for add-on products. It covers building add-on DTOs
 * from definitions within a root scope, and creating and updating definitions together with their
 * override data. Overrides are created per scope and returned as MasterProductRegister entries,
 * which are later passed back for updates. It also lists the add-ons offered with a subscription
 * product or in a center.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;

import java.util.List;

import javax.ejb.Local;

@Local
public interface AddOnProductService {

	public abstract AddOnProductDTO getAddOnProduct(
			AddOnProductDefinition definition, Scope rootScope);

	public abstract AddOnProductDefinition createAddOnProductDefinition(
			Scope rootScope, AddOnProductDefinitionData addonProductData,
			AddOnProductOverrideData addOnProductOverrideData);

	public abstract void updateAddOnProductDefinition(
			AddOnProductDefinition existingDef,
			AddOnProductDefinitionData addonProductData,
			AddOnProductOverrideData addonProductOverrideData);

	public abstract MasterProductRegister createAddOnProductOverride(
			AddOnProductDefinition def, Scope scope,
			AddOnProductOverrideData overrideData);

	public abstract void updateAddOnProductOverride(MasterProductRegister override,
			AddOnProductOverrideData overrideData);

	public abstract List<AddOnProductDTO> getAddOnProductsForSubscriptionProductDefinition(
			MasterProductRegister subscriptionProductDefinition, CenterInfo ci);

	public SubscriptionAddonDTO getSubscriptionAddOn(SubscriptionAddon addon);

	/**
	 * Lists the active add-ons available in the given center, as seen from it, whatever subscription product they are
	 * offered with.
	 */
	public List<AddOnProductDTO> getAddOnProductsForCenter(CenterInfo ci);

}
