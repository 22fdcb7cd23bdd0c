/*
 * Every roll-out entry point ends in rollOutProduct(MasterProductRegister), which swaps a center
 * override for its definition, flushes, refreshes the definition's cached prices, then picks one
 * of two per-center paths by the cached product type. The other public methods differ only in how
 * the definition is found (by primary key), in their transaction attribute, or in setting the
 * state to ACTIVE first. Because the state is set before the flush, the factory's SQL reads see
 * it. rollOutProductDefinitions is separate: it applies a factory the caller built to one center
 * in a new transaction.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.course.BookingProgramPriceService;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.gl.ic.MasterProductLoadOptions;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.ProductDefinition;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.gl.ic.TemporaryMasterProductRegisterFactory;
import dk.talnotia.eclub.gl.ic.TemporaryMasterProductRegisterService;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.ProductInterface;
import dk.talnotia.eclub.util.ClientException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rolls product definitions out to the local products of the centers in their scope. The master
 * product register is built per center by TemporaryMasterProductRegisterFactory (for the one global
 * id) and applied through TemporaryMasterProductRegisterService; product types that the factory
 * leaves to this bean (access, add-on and recurring service products) are applied directly with the
 * definition as it resolves in each center. Pending changes are flushed first, as the factory reads
 * the definitions with plain SQL.
 */
@Stateless
public class ProductRollOutServiceBean implements ProductRollOutService {

	/**
	 * This bean writes nothing to this logger itself; it is handed to the temporary register
	 * service in rollOutDirectly.
	 */
	private static final Logger log = LoggerFactory.getLogger(ProductRollOutServiceBean.class);

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private MasterProductRegisterEntityService masterProductRegisterEntityService;

	@EJB
	private TemporaryMasterProductRegisterService temporaryMasterProductRegisterService;

	@EJB
	private BookingProgramPriceService bookingProgramPriceService;

	@Override
	public void rollOutProduct(final MasterProductRegister productDefinition) {
		// An override is never rolled out alone. Its definition is rolled out instead, so a change
		// to one center's override re-applies the definition to every center in the definition's
		// scope.
		MasterProductRegister definition = productDefinition.isOverride() ? productDefinition.getProductDefinition() : productDefinition;
		// Must run before the factory is built, or edits made earlier in this transaction (such as
		// a state just set to ACTIVE) would be missing from its SQL reads.
		em.flush();
		// Runs on both paths, so the definition's cached price and cost price are current before
		// anything is applied to a center.
		updateCachedPricesForProductDefinition(definition);
		if (definition.getCachedProductType().isUseProductRollOutServiceBean()) {
			rollOutDirectly(definition);
			return;
		}
		// One factory, limited to this single global id, serves every center in the loop below.
		TemporaryMasterProductRegisterFactory factory = new TemporaryMasterProductRegisterFactory(SecurityUtil.get(),
				Collections.singleton(definition.getGlobalId()));
		// The definition's scope is expanded to its centers. A scope with no centers applies
		// nothing.
		for (CenterInfo center : new ScopeList(definition.getScope()).getCenters()) {
			// Applies inside the caller's transaction. A RuntimeException from one center ends the
			// loop, and the remaining centers are not applied.
			factory.getRegister(center).applyWithExistingTransaction();
		}
	}

	@Override
	public void rollOutProductWithinCurrentTransaction(MasterProductRegister productDefinition) {
		// Declares no transaction attribute of its own; it behaves exactly like rollOutProduct.
		rollOutProduct(productDefinition);
	}

	@Override
	public void rollOutProducts(final List<MasterProductRegister> productDefinitions) {
		// Each definition flushes and rolls out in turn. The first failure stops the rest of the
		// list.
		for (MasterProductRegister productDefinition : productDefinitions) {
			rollOutProduct(productDefinition);
		}
	}

	@Override
	public void updateCachedPricesForBookingCamps(@NonNull Collection<BookingProgram> programs ) throws ClientException {
		for (BookingProgram program : programs) {
			// Only refreshes each program's cached price from its default price; nothing is rolled
			// out. A ClientException stops the loop, and earlier programs keep their new prices.
			program.setCachedPrice(bookingProgramPriceService.calculateDefaultPrice(program.getKey()));
		}
	}

	@Override
	public void rollOutProduct(Integer productId) {
		try {
			rollOutProduct(masterProductRegisterEntityService.findByPrimaryKey(productId));
		} catch (ObjectNotFoundException e) {
			// The checked not-found exception is wrapped as an unchecked EJBException for a
			// missing primary key.
			throw new EJBException(e);
		}
	}

	@Override
	@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
	public void rollOutProductInNewTransaction(final MasterProductRegister productDefinition) {
		// REQUIRES_NEW suspends the caller's transaction, so this roll-out commits or rolls back
		// on its own.
		rollOutProduct(productDefinition);
	}

	@Override
	@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
	public void activateAndRollOutProductInNewTransaction(final MasterProductRegister productDefinition) {
		// The ACTIVE state is set inside the new transaction, so it commits or rolls back together
		// with the roll-out.
		activateAndRollOutProductInExistingTransaction(productDefinition);
	}

	@Override
	public void rollOutProductDefinitions(CenterInfo originCenterInformation, TemporaryMasterProductRegisterFactory temporaryProductDefinitions) throws RollOutException {
		try {
			// Only the origin center's register is applied, in its own new transaction. Only a
			// RuntimeException is wrapped in RollOutException, and the message names the center
			// id.
			temporaryProductDefinitions.getRegister(originCenterInformation).applyWithNewTransaction();
		} catch (RuntimeException e) {
			throw new RollOutException("Roll-out to center " + originCenterInformation.getId() + " failed", e);
		}
	}

	@Override
	public void updateCachedPricesForAllProductDefinitions() {
		// Refreshes prices only, for every definition that findAllDefinitions returns, without
		// rolling anything out.
		for (MasterProductRegister productDefinition : masterProductRegisterEntityService.findAllDefinitions()) {
			updateCachedPricesForProductDefinition(productDefinition);
		}
	}

	@Override
	public void updateCachedPricesForProductDefinition(MasterProductRegister productDefinition) {
		// Uses the same load options as rollOutDirectly. When the definition has no current price,
		// its old cached prices stay untouched.
		ProductPriceDTO price = productDefinition.getProduct(new MasterProductLoadOptions(true, false, false)).getCurrentPrice();
		if (price != null) {
			// Only the price and cost price are cached; the minimum price is not.
			productDefinition.setCachedPrices(price.getPrice(), price.getCostPrice());
		}
	}

	@Override
	public void activateAndRollOutProductInExistingTransaction(final MasterProductRegister productDefinition) {
		productDefinition.setState(DefinitionState.ACTIVE);
		rollOutProduct(productDefinition);
	}

	private void rollOutDirectly(MasterProductRegister definition) {
		for (CenterInfo center : new ScopeList(definition.getScope()).getCenters()) {
			// Resolves the definition as the center sees it: the center's override when one
			// exists, otherwise the definition itself.
			MasterProductRegister resolved = masterProductRegisterEntityService.getResolvedByScopeAndGlobalId(center, definition.getGlobalId());
			MasterProductInterface master = (resolved == null ? definition : resolved).getProduct(new MasterProductLoadOptions(true, false, false));
			// master must also implement ProductInterface; otherwise this cast throws
			// ClassCastException.
			ProductDTO local = new ProductDTO((ProductInterface) master);
			local.setProductGroupKeys(master.getProductGroupKeys());
			local.setProductAccountConfigurationId(master.getProductAccountConfigurationId());
			// When there is no current price, the DTO keeps whatever prices its constructor set.
			ProductPriceDTO price = master.getCurrentPrice();
			if (price != null) {
				local.setPrice(price.getPrice());
				local.setMinPrice(price.getMinPrice());
				local.setCostPrice(price.getCostPrice());
			}
			// The state comes from the resolved product, but availability always comes from the
			// definition, and no license type is given.
			temporaryMasterProductRegisterService.applyRollOutProductWithinExistingTransaction(center,
					new ProductDefinition(local, master.getState(), definition.getAvailability(), Optional.<LicenseType>absent()), log);
		}
	}
}
