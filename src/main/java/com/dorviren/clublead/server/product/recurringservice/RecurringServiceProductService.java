/*
 * Declares the local service contract for recurring service products. A definition is created in a
 * scope together with its override data, and it can later be updated, overridden in other scopes
 * and read back as resolved for a given scope. Sales code asks which recurring services fit a main
 * product and turns a chosen service into a shopping basket item.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.barcode.BarcodeException;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;
import com.dorviren.server.product.recurringservice.RecurringServiceProductDefinition;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.gl.ic.ForcedPayment;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;

import java.util.Collection;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Recurring service product definitions and overrides, and the recurring services a main product
 * can be sold with.
 */
@Local
public interface RecurringServiceProductService
{
	/** The recurring service product as seen from the scope (definition merged with its overrides). */
	RecurringServiceProductDefinitionDTO getRecurringServiceProduct(RecurringServiceDefinitionKey key, ScopeKey scopeKey);

	/**
	 * Creates the master product register definition and the recurring service data that goes with
	 * it. Any barcodes in the data are registered as well, which is why BarcodeException can be
	 * thrown.
	 */
	RecurringServiceProductDefinition createRecurringServiceProductDefinition(ScopeKey scopeKey,
			RecurringServiceProductDefinitionData definitionData, RecurringServiceProductOverrideData overrideData)
			throws BarcodeException;

	/**
	 * Replaces both the definition data and the override data. The barcodes stored before the call
	 * are swapped for the barcodes in the new data.
	 */
	void updateRecurringServiceProductDefinition(RecurringServiceDefinitionKey definitionKey,
			RecurringServiceProductDefinitionData definitionData, RecurringServiceProductOverrideData overrideData)
			throws BarcodeException;

	/** Creates an override of the definition in the scope; returns the persisted override. */
	MasterProductRegister createRecurringServiceProductOverride(RecurringServiceDefinitionKey definitionKey, ScopeKey scopeKey,
			RecurringServiceProductOverrideData overrideData);

	/**
	 * The key names the override entry itself, not the definition it overrides, even though its
	 * type is a definition key.
	 */
	void updateRecurringServiceProductOverride(RecurringServiceDefinitionKey overrideKey, RecurringServiceProductOverrideData overrideData);

	/** The recurring service products that can be sold with the main product (to the person, when given). */
	Collection<RecurringServiceProductDefinitionDTO> getApplicableProducts(ProductKey mainProductKey, @Nullable PersonKey personKey);

	/** The basket item that sells the recurring service to the person in the center. */
	ShoppingBasketItemDTO getShoppingBasketItem(PersonKey personKey, CenterKey centerKey,
			SaleRecurringServiceProductDTO recurringService, @Nullable ProductKey checkProductKey,
			@Nullable ForcedPayment forcedPayment);
}
