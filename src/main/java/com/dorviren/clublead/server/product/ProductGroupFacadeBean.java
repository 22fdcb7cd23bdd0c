/*
 * Stateless EJB facade for product groups, open to STAFF and SYSTEM callers, with a few read
 * methods also open to CLIENT. Most methods turn the caller's ScopeKey into a Scope and hand the
 * work to the injected ProductGroupService. The write methods (inactivate, reactivate, delete,
 * update, delete override, move up) return the service's list of full product groups. Some reads
 * skip the service and query the ProductGroup local home or ProductGroupCache directly. The shop
 * lookup chains steps: convert the scope to the products tree, fetch the full groups, drop the
 * hidden ones, then keep only those available in that scope.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.common.base.scope.ScopedKey;
import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.subscription.ClipcardTypeType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class ProductGroupFacadeBean extends FacadeBeanBase implements ProductGroupFacade {

	@EJB
	private ProductGroupService productGroupService;

	@SuppressWarnings("hiding")
	private static final Logger log = LoggerFactory.getLogger(ProductGroupFacadeBean.class);

	@Override
	@FlushControl
	public List<FullProductGroupDTO> getFullProductGroups(final ScopeKey scopeKey) {
		return productGroupService.getFullProductGroups(scopeKey.getScope());
	}

	@Override
	@FlushControl
	public ProductGroupDTO getProductGroup(final ScopedKey<Integer> scopeAndProductGroupKey) {
		// The key is unboxed with intValue, so a ScopedKey with a null key throws
		// NullPointerException before the cache is asked.
		return ProductGroupCache.getInstance().get(scopeAndProductGroupKey.getKey().intValue(),
			scopeAndProductGroupKey.getScopeKey());
	}

	@Override
	@FlushControl
	public FullProductGroupDTO getFullProductGroup(final int rootKey) {
		try {
			// An unknown root key raises the checked ObjectNotFoundException. It is rethrown as
			// the unchecked EJBException, so the interface method needs no throws clause.
			return ProductGroupUtil.getLocalHome().findByPrimaryKey(rootKey).getFullDTO();
		} catch (ObjectNotFoundException fx) {
			throw new EJBException(fx);
		}
	}

	@Override
	@FlushControl
	public ProductGroupDTO getProductGroupByName(final String name) {
		final Collection<? extends ProductGroup> productGroups = ProductGroupUtil.getLocalHome().findByName(name);

		// An unknown name is reported as IllegalArgumentException carrying that name, never as a
		// null result.
		if (productGroups.isEmpty()) {
			throw new IllegalArgumentException("No product group found with name: " + name);
		}

		// If several groups share the name, only the first in the collection's iteration order is
		// returned.
		return productGroups.iterator().next().getDTO();
	}

	@Override
	@FlushControl
	public List<ProductGroupDTO> getAvailableProductGroups(final int centerKey, final boolean onlyShowInShop) {
		// The center overload wraps the center key in a CENTER-type ScopeKey and reuses the
		// scope-based method.
		return getAvailableProductGroups(new ScopeKey(ScopeType.CENTER, centerKey), onlyShowInShop);
	}

	@Override
	@FlushControl
	public List<ProductGroupDTO> getAvailableProductGroups(final ScopeKey scopeKey, final boolean onlyShowInShop) {
		// The scope is converted to the products tree first, so both the resolved nodes and the
		// availability check below use that tree.
		final Scope scope = ScopeUtil.autoConvert(scopeKey.getScope(), TreeType.PRODUCTS);
		// This is a plain Java call on this bean, not a call through the container proxy, so the
		// container does not run its interceptors a second time for it.
		final List<FullProductGroupDTO> fullProductGroups = getFullProductGroups(scope.getScopeKey());
		if (onlyShowInShop) {
			// Remove product groups not to be shown in shop.
			for (final Iterator<FullProductGroupDTO> iterator = fullProductGroups.iterator(); iterator.hasNext();) {
				// The flag comes from the node resolved for this scope, so a scope-level override
				// decides visibility. Removing through the iterator avoids
				// ConcurrentModificationException, and it needs the service's list to support
				// remove.
				if (!iterator.next().getResolvedNode(scope).getShowInShop()) {
					iterator.remove();
				}
			}
		}
		// The already filtered list is narrowed to the structures available in the scope.
		return FullScopeStructureDTO.getAvailableScopeStructures(scope, fullProductGroups);
	}

	@Override
	public int createProductGroup(final ProductGroupCreateDTO productGroupCreateDTO) {
		// Returns the key the service assigns to the new group. This method, like the writes below
		// it, carries no FlushControl.
		final int productGroupId = productGroupService.createProductGroup(productGroupCreateDTO);
		return productGroupId;
	}

	@Override
	@FlushControl
	public List<SimpleProductGroupDTO> getProductGroupsByProduct(final FederatedIntegerKey productKey) {
		return productGroupService.getProductGroupsByProduct(productKey);
	}

	@Override
	@FlushControl
	public List<SimpleProductGroupDTO> getProductGroupsByProduct(final ProductKey productKey,
			final ScopeKey scopeKey) {
		return productGroupService.getProductGroupsByProduct(productKey, scopeKey);
	}

	@Override
	public List<FullProductGroupDTO> inactivateProductGroup(final int productGroupKey, final ScopeKey scopeKey) {
		// The write methods pass scopeKey.getScope() unchanged, with no conversion to the products
		// tree, unlike the reads above.
		return productGroupService.inactivateProductGroup(productGroupKey, scopeKey.getScope());
	}

	@Override
	public List<FullProductGroupDTO> reactivateProductGroup(final int productGroupKey, final ScopeKey scopeKey) {
		return productGroupService.reactivateProductGroup(productGroupKey, scopeKey.getScope());
	}

	@Override
	public List<FullProductGroupDTO> deleteProductGroup(final int productGroupKey, final ScopeKey scopeKey) {
		return productGroupService.deleteProductGroup(productGroupKey, scopeKey.getScope());
	}

	@Override
	public List<FullProductGroupDTO> updateProductGroup(final int key, final ProductGroupUpdateDTO dto,
			final ScopeKey scopeKey) {
		return productGroupService.updateProductGroup(key, dto, scopeKey.getScope());
	}

	@Override
	public List<FullProductGroupDTO> deleteProductGroupOverride(final int productGroupKey, final ScopeKey scopeKey) {
		return productGroupService.deleteProductGroupOverride(productGroupKey, scopeKey.getScope());
	}

	@Override
	public List<FullProductGroupDTO> moveProductGroupUp(final int productGroupKey, final ScopeKey scopeKey) {
		return productGroupService.moveProductGroupUp(productGroupKey, scopeKey.getScope());
	}

	@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
	@FlushControl
	@Override
	public List<ProductGroupDTO> getProductGroupsContainingProductTypes(final ScopeKey scopeKey,
			final Set<ProductType> productTypes,
			final Collection<ClipcardTypeType> clipcardTypes) {
		// The scope comes from scopeKey.getScope() and is then converted to the products tree.
		final Scope scope = ScopeUtil.autoConvert(scopeKey.getScope(), TreeType.PRODUCTS);
		return productGroupService.getProductGroupsContainingProductTypes(scope, productTypes, clipcardTypes);
	}

	@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
	@FlushControl
	@Override
	public List<ProductGroupDTO> getProductGroupsContainingProductTypes(final ScopeKey scopeKey,
			final Set<ProductType> productTypes,
			final Boolean showInSubscriptionSales,
			final Boolean showInShop,
			final Boolean excludeFromReports) {
		// This overload resolves the key through the global ScopeProvider rather than
		// scopeKey.getScope() before converting it.
		final Scope scope = ScopeUtil.autoConvert(ScopeProvider.getGlobal().getScope(scopeKey), TreeType.PRODUCTS);
		return productGroupService.getProductGroupsContainingProductTypes(scope, productTypes, showInSubscriptionSales,
			showInShop, excludeFromReports);
	}

	@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
	@FlushControl
	@Override
	public List<ProductGroupDTO> getProductGroupsContainingProductTypes(final Integer parentProductGroupKey,
			Scope scope,
			final Set<ProductType> productTypes,
			final Boolean showInSubscriptionSales,
			final Boolean showInShop,
			final Boolean excludeFromReports) {
		// The scope parameter is reassigned to its products-tree form before it is forwarded.
		scope = ScopeUtil.autoConvert(scope, TreeType.PRODUCTS);
		return productGroupService.getProductGroupsContainingProductTypes(parentProductGroupKey, scope, productTypes,
			showInSubscriptionSales,
			showInShop, excludeFromReports);
	}

	@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
	@FlushControl
	@Override
	public List<ProductGroupDTO> getChildProductGroups(final Integer parentProductGroupKey, final Scope scope,
			final Boolean showInSubscriptionSales, final Boolean showInShop, final Boolean excludeFromReports) {
		// The scope is forwarded exactly as given, without products-tree conversion.
		return productGroupService.getChildProductGroups(parentProductGroupKey, scope, showInSubscriptionSales,
			showInShop, excludeFromReports);
	}

	@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT" })
	@Override
	@FlushControl
	public Collection<ProductGroupDTO> getActiveProductGroups() {
		final Collection<? extends ProductGroup> productGroups =
		ProductGroupUtil.getLocalHome().findByState(DefinitionState.ACTIVE.name());
		final List<ProductGroupDTO> list = new ArrayList<>();
		// Each entity is copied into a new list as a DTO, so no matching groups gives an empty
		// list.
		for (final ProductGroup productGroup : productGroups) {
			list.add(productGroup.getDTO());
		}
		return list;
	}
}
