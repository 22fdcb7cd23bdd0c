/*
 * Stateless EJB facade for add-on products, open to STAFF and SYSTEM callers. Every create or
 * update first writes through AddOnProductService. It then passes the affected product definition
 * to ProductRollOutService in the same call, so rollout always follows the change. The one read
 * checks the ADD_ON license before loading anything. Private helpers turn keys into entities:
 * definitions through the AddOnProductDefinition home, and overrides through the
 * MasterProductRegister home, which rejects registers that are definitions.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.product.ProductRollOutService;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class AddOnProductFacadeBean extends FacadeBeanBase implements AddOnProductFacade {

	private static final Logger log = LoggerFactory.getLogger(AddOnProductFacadeBean.class);

	@EJB
	private AddOnProductService addOnProductService;

	@EJB
	private ProductRollOutService productRollOutService;

	@FlushControl
	@Override
	public AddOnProductDTO getAddOnProduct(@NonNull final AddOnProductDefinitionKey addOnProductDefinitionKey,
				final Scope scope) {
		// The license check runs first, so a scope that fails it never reaches the lookup or the
		// service.
		checkFeature(scope);
		return addOnProductService.getAddOnProduct(getAddOnProductDefinition(addOnProductDefinitionKey), scope);
	}

	@Override
	public @NonNull AddOnProductDefinitionKey createAddOnProductDefinition(
			final AddOnProductDefinitionCreateDTO addOnProductDefinitionCreateDTO) {
		final AddOnProductDefinition productDefinition = addOnProductService
				.createAddOnProductDefinition(addOnProductDefinitionCreateDTO.getScope(),
					addOnProductDefinitionCreateDTO.getDefinitionData(),
					addOnProductDefinitionCreateDTO.getOverrideData());
		// Rollout uses the definition returned by the create, so it runs on the newly stored
		// product.
		productRollOutService.rollOutProduct(productDefinition.getProductDefinition());
		return new AddOnProductDefinitionKey(productDefinition.getKey());
	}

	@Override
	public void updateAddOnProductDefinition(final AddOnProductDefinitionUpdateDTO addOnProductDefinitionUpdateDTO) {
		final AddOnProductDefinition addOnProductDefinition =
				getAddOnProductDefinition(addOnProductDefinitionUpdateDTO.getDefinitionKey());
		addOnProductService.updateAddOnProductDefinition(addOnProductDefinition,
			addOnProductDefinitionUpdateDTO.getDefinitionData(),
			addOnProductDefinitionUpdateDTO.getOverrideData());
		// The definition entity is loaded before the update, and its product definition is rolled
		// out afterwards.
		productRollOutService.rollOutProduct(addOnProductDefinition.getProductDefinition());
	}

	@Override
	public @NonNull AddOnProductDefinitionKey createAddOnProductOverride(
			final AddOnProductOverrideCreateDTO1 addOnProductOverrideCreateDTO) {
		final AddOnProductDefinition addOnProductDefinition =
				getAddOnProductDefinition(addOnProductOverrideCreateDTO.getDefinitionKey());
		final MasterProductRegister productOverride = addOnProductService.createAddOnProductOverride(
			addOnProductDefinition, addOnProductOverrideCreateDTO.getScope(),
			addOnProductOverrideCreateDTO.getOverrideData());
		productRollOutService.rollOutProduct(productOverride.getProductDefinition());
		// The override's register primary key is wrapped in the same key type as definitions.
		// getProductOverride accepts that key later.
		return new AddOnProductDefinitionKey(productOverride.getPrimaryKey());
	}

	@Override
	public void updateAddOnProductOverride(final AddOnProductOverrideUpdateDTO1 addOnProductOverrideUpdateDTO) {
		final MasterProductRegister productOverride =
				getProductOverride(addOnProductOverrideUpdateDTO.getOverrideKey());
		addOnProductService.updateAddOnProductOverride(productOverride,
			addOnProductOverrideUpdateDTO.getOverrideData());
		// Rollout targets the product definition the override belongs to.
		productRollOutService.rollOutProduct(productOverride.getProductDefinition());
	}

	private void checkFeature(final Scope scope) {
		// A new resolver is built on each call, over the shared LicenseCache instance.
		new LicenseResolverImpl(LicenseCache.getInstance()).checkLicenseInAnyCenter(LicenseType.ADD_ON, scope);
	}

	private AddOnProductDefinition getAddOnProductDefinition(
			@NonNull final AddOnProductDefinitionKey addOnProductDefinitionKey) {
		return AddOnProductDefinitionUtil.getLocalHome().get(addOnProductDefinitionKey);
	}

	private MasterProductRegister getProductOverride(
			@NonNull final AddOnProductDefinitionKey productOverrideKey) {
		try {
			final MasterProductRegister productOverride = MasterProductRegisterUtil.getLocalHome()
					.findByPrimaryKey(productOverrideKey.toInt());
			// Definitions and overrides share one key type and one register table. This guard
			// rejects a definition key passed where an override is expected.
			if (productOverride.isDefinition()) {
				throw new EJBException("Product override key " + productOverrideKey + " is not a product override but a product definition!");
			}
			return productOverride;
		} catch (final ObjectNotFoundException fx) {
			// An unknown key is rethrown as an unchecked EJBException, as the product group facade
			// also does.
			throw new EJBException(fx);
		}
	}
}
