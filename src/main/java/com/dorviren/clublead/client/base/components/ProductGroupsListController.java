/*
 * Backs the product group list dialog by keeping a working copy of the scope, the groups and the
 * primary group in a ProductGroupsListModel, which add, remove, removeAll and makePrimary edit. A
 * caller builds it, sets the table options, calls initialise and then open, and reads
 * getProductGroups and getPrimaryProductGroup only if wasCancelled is false. The group list is
 * re-sorted after initialise, add and remove. The primary group is filled in when groups are added
 * while none is set, and reassigned when the current primary is removed.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class ProductGroupsListController extends BaseDialogController<ProductGroupsListModel> {

	private final ProductGroupsListDialog dialog;

	public ProductGroupsListController(final Shell parentShell, boolean editGroups) {
		super(new ProductGroupsListModel());
		getModel().editGroups.set(editGroups);
		dialog = new ProductGroupsListDialog(parentShell, this);
		initController();
	}
	
	public void initialise(Scope scope, Collection<ProductGroupDTO> productGroups, ProductGroupDTO primaryProductGroup) {
		getModel().scope.set(scope);
		// Copies before sorting, so the caller's collection is neither reordered nor shared with
		// the model.
		final List<ProductGroupDTO> sortedProductGroups = new ArrayList<>(productGroups);
		Collections.sort(sortedProductGroups);
		getModel().productGroups.set(sortedProductGroups);
		getModel().primaryProductGroup.set(primaryProductGroup);
		resetModelStatus();
	}
	
	public void setProductGroupsTableViewOptions(final ProductGroupsTableViewOptions options) {
		getDialog().getProductGroupsTableComposite().setTableViewOptions(options);
	}
	
	public void setAddProductGroupsTableViewOptions(final ProductGroupsTableViewOptions options) {
		// Kept on the dialog so that add can pass it to the add-groups dialog later.
		getDialog().addGroupsViewOptions = options;
	}

	@Override
	public ProductGroupsListDialog getDialog() {
		return dialog;
	}

	@Override
	protected Point getSizeHint() {
		return new Point(400, 400);
	}

	void makePrimary(final ProductGroupDTO productGroupDTO) {
		getModel().primaryProductGroup.set(productGroupDTO);
	}

	void add() {
		final AddProductGroupsController controller = new AddProductGroupsController(getView().getShell());
		controller.initialise(getModel().scope.get(), getModel().productGroups.get());
		controller.setProductTableViewOptions(getDialog().addGroupsViewOptions);
		controller.open();
		if (!controller.wasCancelled()) {
			List<ProductGroupDTO> productGroups = new ArrayList<>(getModel().productGroups.get());
			List<ProductGroupDTO> newGroups = controller.getSelectedProductGroups();
			// No duplicate check is made here; the add dialog is given the current groups through
			// initialise.
			productGroups.addAll(newGroups);
			Collections.sort(productGroups);
			getModel().productGroups.set(productGroups);
			
			// if there was no primary product group, then pick the first one added
			if (getModel().primaryProductGroup.get() == null && newGroups.size() > 0) {
				getModel().primaryProductGroup.set(newGroups.get(0));
			}
		}
	}

	void remove() {
		List<ProductGroupDTO> productGroups = new ArrayList<>(getModel().productGroups.get());
		// removeAll drops every element that equals a selected group.
		productGroups.removeAll(getModel().selectedProductGroups.get());
		Collections.sort(productGroups);

		// if we are removing the primary product group we should appoint the first remaining as primary
		if (getModel().selectedProductGroups.get().contains(getModel().primaryProductGroup.get())) {
			makePrimary(productGroups.isEmpty() ? null : productGroups.get(0));
		}

		getModel().productGroups.set(productGroups);
	}

	void removeAll() {
		// add and remove copy the model list before changing it, so this immutable empty list is
		// never modified in place.
		getModel().productGroups.set(Collections.EMPTY_LIST);
		getModel().primaryProductGroup.set(null);
	}

	public Collection<ProductGroupDTO> getProductGroups() {
		return getModel().productGroups.get();
	}

	public ProductGroupDTO getPrimaryProductGroup() {
		return getModel().primaryProductGroup.get();
	}
}
