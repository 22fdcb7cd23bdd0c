/*
 * Keeps each recurring service product in two linked records: a master product register entry,
 * which holds the product data, state, availability and overrides, and a
 * RecurringServiceProductDefinitionEntity under the same key, which holds the recurring service
 * data. Creating or updating a definition writes both records and keeps the barcode registrations
 * in step with the stored data. Reading a definition loads the entity, follows it to its register
 * entry, merges any override found in the requested scope and rebuilds the data. Applicability
 * checks and basket building both go back through those reads.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.barcode.BarcodeException;
import com.dorviren.clublead.server.barcode.BarcodeService;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.product.ProductApplicableDTO;
import com.dorviren.clublead.server.product.ProductGroupKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.util.Barcode;
import com.dorviren.server.product.MasterProductRegisterKey;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;
import com.dorviren.server.product.recurringservice.RecurringServiceProductDefinition;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.ForcedPayment;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.RecurringServiceProductInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;
import dk.talnotia.eclub.time.SimpleDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Recurring service product definitions: a master product register entry of type RECURRING_SERVICE
 * (its key is the definition's key) with the recurring service part (the products and product groups
 * it applies to, barcodes, charge deferral and recurrence) in RecurringServiceProductDefinitionEntity,
 * and their scope overrides. A main product's recurring services are the active ones available in its
 * center that list its definition or one of its product groups.
 */
@Stateless
public class RecurringServiceProductServiceBean implements RecurringServiceProductService {

	/**
	 * Persistence unit that holds RecurringServiceProductDefinitionEntity; every read and write of
	 * that table in this bean goes through it.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private MasterProductRegisterEntityService masterProductRegisterEntityService;

	@EJB
	private ProductService productService;

	/**
	 * Used to keep barcode registrations matched to the barcodes stored in the definition data.
	 */
	@EJB
	private BarcodeService barcodeService;

	@Override
	public RecurringServiceProductDefinitionDTO getRecurringServiceProduct(RecurringServiceDefinitionKey key, ScopeKey scopeKey) {
		// get throws EJBException when no row exists for the key, so a missing definition never
		// reaches the steps below.
		RecurringServiceProductDefinitionEntity entity = get(key.get());
		MasterProductRegister productDefinition = entity.getProductDefinition();
		Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);
		// Finds the entry that applies in the requested scope for the same global id. Only when
		// that entry is an override are its values merged in.
		MasterProductRegister resolved = masterProductRegisterEntityService.getResolvedByScopeAndGlobalId(scope, productDefinition.getGlobalId());
		// Starts from the definition's own override data, and the scope's override is merged into
		// it on the next line.
		RecurringServiceProductOverrideData overrideData = (RecurringServiceProductOverrideData) productDefinition.getProductOverrideData();
		if (resolved != null && resolved.isOverride()) {
			overrideData.overrideWith((RecurringServiceProductOverrideData) resolved.getProductOverrideData());
		}
		// The stored data holds the product data as the client sent it (no global id yet): the definition's own replaces it
		RecurringServiceProductDefinitionData stored = entity.getDefinitionData();
		// A field added to RecurringServiceProductDefinitionData must also be copied here, or
		// reads will lose it.
		RecurringServiceProductDefinitionData definitionData = new RecurringServiceProductDefinitionData(productDefinition.getProductDefinitionData(),
				stored.isRequired(), stored.getApplicableToProducts(), stored.getApplicableToGroups(), stored.getBarcodes(),
				stored.getInitialChargeDeferral(), stored.getRecurrenceFrequency());
		// The state always comes from the definition, never from the scope's override.
		return new RecurringServiceProductDefinitionDTO(new ResolvedDTO<>(key, productDefinition.getState(), scope, definitionData, overrideData));
	}

	@Override
	public RecurringServiceProductDefinition createRecurringServiceProductDefinition(ScopeKey scopeKey, RecurringServiceProductDefinitionData definitionData, RecurringServiceProductOverrideData overrideData) throws BarcodeException {
		Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);
		// The register entry is created first because its primary key becomes the entity's id.
		MasterProductRegister productDefinition = masterProductRegisterEntityService.createDefinition(scope, definitionData.getDefinitionData(), overrideData);
		// Nothing is registered yet, so the old list is empty and every barcode in the data is
		// added. A BarcodeException thrown here happens before the entity is built.
		barcodeService.updateBarcodes(scope, productDefinition.getGlobalId(), Collections.<Barcode>emptyList(), new ArrayList<>(definitionData.getBarcodes()));
		RecurringServiceProductDefinitionEntity entity = new RecurringServiceProductDefinitionEntity();
		entity.create(productDefinition, definitionData);
		em.persist(entity);
		return entity;
	}

	@Override
	public void updateRecurringServiceProductDefinition(RecurringServiceDefinitionKey definitionKey, RecurringServiceProductDefinitionData definitionData, RecurringServiceProductOverrideData overrideData) throws BarcodeException {
		RecurringServiceProductDefinitionEntity entity = get(definitionKey.get());
		MasterProductRegister productDefinition = entity.getProductDefinition();
		// The old set is the list stored before this call, so this step must run before
		// entity.update overwrites it.
		barcodeService.updateBarcodes(productDefinition.getScope(), productDefinition.getGlobalId(), new ArrayList<>(entity.getDefinitionData().getBarcodes()),
				new ArrayList<>(definitionData.getBarcodes()));
		productDefinition.updateDefinition(definitionData.getDefinitionData(), overrideData);
		entity.update(definitionData);
	}

	@Override
	public MasterProductRegister createRecurringServiceProductOverride(RecurringServiceDefinitionKey definitionKey, ScopeKey scopeKey, RecurringServiceProductOverrideData overrideData) {
		// The override is attached to the master register entry and carries only override data;
		// the recurring service data stays shared with the definition.
		return masterProductRegisterEntityService.createOverride(get(definitionKey.get()).getProductDefinition(),
				ScopeProvider.getGlobal().getScope(scopeKey), overrideData);
	}

	@Override
	public void updateRecurringServiceProductOverride(RecurringServiceDefinitionKey overrideKey, RecurringServiceProductOverrideData overrideData) {
		try {
			// Looks up the override by its master register primary key and rethrows a missing
			// entry as EJBException.
			masterProductRegisterEntityService.findByPrimaryKey(overrideKey.get()).updateOverride(overrideData);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public Collection<RecurringServiceProductDefinitionDTO> getApplicableProducts(ProductKey mainProductKey, @Nullable PersonKey personKey) {
		Product mainProduct = productService.getProduct(mainProductKey);
		CenterInfo center = ScopeProvider.getGlobal().getCenter(mainProductKey.getCenterKey());
		// The main product is resolved in its own center, so its definition key can be compared
		// with the keys listed in each recurring service. The result may be null.
		MasterProductRegister mainDefinition = masterProductRegisterEntityService.getResolvedByScopeAndGlobalId(center, mainProduct.getGlobalId());
		List<RecurringServiceProductDefinitionDTO> result = new ArrayList<>();
		// Loads every recurring service definition and filters them in memory. The query's
		// ordering by id fixes the order of the result.
		for (RecurringServiceProductDefinitionEntity entity : em.createNamedQuery(RecurringServiceProductDefinitionEntity.FIND_ALL,
				RecurringServiceProductDefinitionEntity.class).getResultList()) {
			MasterProductRegister productDefinition = entity.getProductDefinition();
			// Skips definitions that are not ACTIVE or not available in the main product's center.
			if (productDefinition.getState() != DefinitionState.ACTIVE || !productDefinition.getAvailability().contains(center)) {
				continue;
			}
			RecurringServiceProductDefinitionData data = entity.getDefinitionData();
			boolean applicable = false;
			for (ProductApplicableDTO<MasterProductRegisterKey> product : data.getApplicableToProducts()) {
				// When the main product has no resolved definition, no product entry can match,
				// and only a group entry can make the service applicable.
				applicable |= mainDefinition != null && product.getKey().get().equals(mainDefinition.getDefinitionKey());
			}
			for (ProductApplicableDTO<ProductGroupKey> group : data.getApplicableToGroups()) {
				// One product match or one group match is enough to include the service, though
				// the loops still run to the end.
				applicable |= mainProduct.getProductGroupKeys().contains(group.getKey().get());
			}
			if (applicable) {
				// Each match is read again through getRecurringServiceProduct for the center's
				// scope, so that center's overrides are applied.
				result.add(getRecurringServiceProduct(entity.getKey(), center.getScopeKey()));
			}
		}
		return result;
	}

	@Override
	public ShoppingBasketItemDTO getShoppingBasketItem(PersonKey personKey, CenterKey centerKey, SaleRecurringServiceProductDTO recurringService, @Nullable ProductKey checkProductKey, @Nullable ForcedPayment forcedPayment) {
		// When a product to check is given, the service must be among that product's applicable
		// services, or IllegalArgumentException is thrown. When none is given, no check is made.
		if (checkProductKey != null) {
			boolean applicable = false;
			for (RecurringServiceProductDefinitionDTO product : getApplicableProducts(checkProductKey, personKey)) {
				applicable |= product.getDefinitionKey().equals(recurringService.getKey());
			}
			if (!applicable) {
				throw new IllegalArgumentException("Recurring service " + recurringService.getKey() + " does not apply to product " + checkProductKey);
			}
		}
		// The sellable product is looked up in the sale's center by the definition's global id.
		Product product = productService.get(get(recurringService.getKey().get()).getProductDefinition().getGlobalId(), centerKey);
		ProductPrice price = recurringService.getPrice();
		// The date is today in the sale center, and the price is the customer price carried by the
		// sale DTO.
		RecurringServiceProductInfoTO productInfo = RecurringServiceProductInfoTO.from(recurringService.getKey(),
				SimpleDate.getToday(ScopeProvider.getGlobal().getCenter(centerKey)), null, price.getCustomerPrice(), null, null);
		// The person key is passed in its federated form, and a null person stays null.
		return new ShoppingBasketItemDTO(product.getSimpleDTO(), new ShoppingBasketItemPrice(price), false, productInfo, forcedPayment, 1,
				personKey == null ? null : personKey.toFederatedIntegerKey(), null);
	}

	/**
	 * Shared lookup by int key. A missing row becomes an unchecked EJBException that wraps
	 * ObjectNotFoundException.
	 */
	private RecurringServiceProductDefinitionEntity get(int key) {
		RecurringServiceProductDefinitionEntity entity = em.find(RecurringServiceProductDefinitionEntity.class, key);
		if (entity == null) {
			throw new EJBException(new ObjectNotFoundException("No recurring service product definition " + key));
		}
		return entity;
	}
}
