/*
 * Drives the product-group maintenance screen by filling in the generic groups controller with
 * product-group specifics. Each abstract operation becomes the matching ProductGroupFacade call,
 * with the current scope's key passed along. Most of those calls return the refreshed list of full
 * group DTOs. Inactivate, reactivate and create first flush the client-side product-group cache in
 * DataCache. Delete, update, override deletion and move-up do not flush it. The constructor fixes
 * the order: model scope, view, loaded DTOs, then controller initialisation.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.ScopeStructureController;
import com.dorviren.clublead.client.booking.group.GroupsController;
import com.dorviren.clublead.server.product.FullProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupCreateDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;
import com.dorviren.clublead.server.product.ProductGroupUpdateDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductGroupsController extends
		GroupsController<ProductGroupsModel, FullProductGroupDTO, ProductGroupDTO, ProductGroupCreateDTO, ProductGroupUpdateDTO, ProductGroupFacade> {

	private static final Logger log = LoggerFactory.getLogger(ProductGroupsController.class);

	private final ProductGroupsView view;

	/**
	 * Sets the model scope to the global PRODUCTS tree before the view is built and data is
	 * loaded. getView returns the view field, so it must be assigned before updateDTOs and
	 * initController run.
	 */
	public ProductGroupsController(Composite parent) {
		super(new ProductGroupsModel());
		getModel().scope.set(ScopeProvider.getGlobal().getTree(TreeType.PRODUCTS));
		view = new ProductGroupsView(parent, this);
		updateDTOs();
		initController();
	}

	@Override
	public ProductGroupsView getView() {
		return view;
	}

	@Override
	public TreeType getTreeType() {
		return TreeType.PRODUCTS;
	}

	@Override
	protected Class<ProductGroupFacade> getFacadeClass() {
		return ProductGroupFacade.class;
	}

	@Override
	protected Actions getAction() {
		return Actions.EDIT_PRODUCT_GROUP;
	}

	@Override
	protected List<FullProductGroupDTO> getFullGroupDTOs(ProductGroupFacade facade, Scope scope) throws EJBException {
		return facade.getFullProductGroups(scope.getScopeKey());
	}

	@Override
	protected List<FullProductGroupDTO> inactivate(ProductGroupFacade facade, int groupKey, Scope scope)
			throws EJBException {

		// Flushes the product-group cache so later DataCache.getProductGroup lookups do not return
		// the state from before the change. The view's parent column and its conditions depend on
		// those lookups.
		DataCache.flushProductGroups();
		return facade.inactivateProductGroup(groupKey, scope.getScopeKey());
	}

	@Override
	protected List<FullProductGroupDTO> reactivate(ProductGroupFacade facade, int groupKey, Scope scope)
			throws EJBException {

		DataCache.flushProductGroups();
		return facade.reactivateProductGroup(groupKey, scope.getScopeKey());
	}

	@Override
	protected List<FullProductGroupDTO> delete(ProductGroupFacade facade, int groupKey, Scope scope) throws EJBException {

		// Unlike inactivate and reactivate, no cache flush happens before deleting.
		return facade.deleteProductGroup(groupKey, scope.getScopeKey());
	}

	@Override
	protected int createGroup(ProductGroupFacade facade, ProductGroupCreateDTO groupCreateDTO) throws EJBException {

		// Returns the key from the facade rather than a refreshed list.
		DataCache.flushProductGroups();
		return facade.createProductGroup(groupCreateDTO);
	}

	@Override
	protected List<FullProductGroupDTO> updateGroup(ProductGroupFacade facade, ProductGroupDTO oldGroupDTO,
			ProductGroupUpdateDTO groupUpdateDTO, Scope scope) throws EJBException {

		// Identifies the group by the key of the old DTO; the update DTO carries the new values.
		return facade.updateProductGroup(oldGroupDTO.getKey(), groupUpdateDTO, scope.getScopeKey());
	}

	@Override
	protected List<FullProductGroupDTO> deleteOverride(ProductGroupFacade facade, int groupKey, Scope scope)
			throws EJBException {

		return facade.deleteProductGroupOverride(groupKey, scope.getScopeKey());
	}

	@Override
	protected List<FullProductGroupDTO> moveUp(ProductGroupFacade facade, int groupKey, Tree tree, Scope scope)
			throws EJBException {

		// Only the group key and scope key reach the facade; the tree argument is not used.
		return facade.moveProductGroupUp(groupKey, scope.getScopeKey());
	}

	@Override
	protected ScopeStructureController<?, ProductGroupDTO, ProductGroupCreateDTO, ProductGroupUpdateDTO> getScopeStructureController(
			ViewMode viewMode, boolean override, Scope outerScope) {

		// Builds a new single-group controller on the view's shell for each call, passing the view
		// mode, override flag and outer scope through.
		return new ProductGroupController(view.getShell(), this, viewMode, override, outerScope);
	}
}
