/*
 * Edits a list of ProductPrivilegeRef values through a model, controller and view. create() builds
 * the controller and hands the view an updater that rewrites the model's list and fires a value
 * change. create() must run before getControl, getValue or setValue, because all three go through
 * the controller.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ProductPrivilegeRefListPropertyTypeComponent extends BasePropertyTypeComponent<List<ProductPrivilegeRef>> {

	private ProductPrivilegeRefListModel	model	= new ProductPrivilegeRefListModel();
	private ProductPrivilegeRefListController controller;

	@Override
	public void create(Composite parent) {
		controller = new ProductPrivilegeRefListController(model, parent);
		ProductPrivilegeRefListView view = (ProductPrivilegeRefListView) controller.getView();
		
		initProductPrivilegeRefListUpdater(view);
	}
	
	private void initProductPrivilegeRefListUpdater(ProductPrivilegeRefListView view){
		view.setProductPrivilegeRefListUpdater(new ProductPrivilegeRefListView.ProductPrivilegeRefListUpdater() {
			
			@Override
			public void add(ProductPrivilegeRef newValue) {
				// A new collection is built rather than adding to the old one, so the field
				// receives a fresh value. A null list is treated as empty.
				Collection<ProductPrivilegeRef> newSubscriptions = new ArrayList<>();
				Collection<ProductPrivilegeRef> oldSubscriptions = model.subscriptions.get();
				if (oldSubscriptions != null) {
					newSubscriptions.addAll(oldSubscriptions);
				}
				newSubscriptions.add(newValue);
				model.subscriptions.set(newSubscriptions);
				fireValueChange();
			}
			
			@Override
			public void removeSelected() {
				// remove drops the first entry equal to the selection. An empty result is stored
				// as null, and the selection is cleared afterwards.
				List<ProductPrivilegeRef> newProducts = new ArrayList<>(model.subscriptions.get());
				newProducts.remove(model.selectedSubscription.get());
				model.subscriptions.set(newProducts.size() != 0 ? newProducts : null);
				model.selectedSubscription.set(null);
				fireValueChange();
			}
		});
	}

	@Override
	public Control getControl() {
		return controller.getView();
	}

	@Override
	public List<ProductPrivilegeRef> getValue() {
		Collection<ProductPrivilegeRef> productPrivilegeRefCollection = controller.getModel().subscriptions.get();
		// Returns a copy, so callers cannot change the model's collection through it.
		return productPrivilegeRefCollection != null ? new ArrayList<>(productPrivilegeRefCollection) : null;
	}

	@Override
	public void setValue(List<ProductPrivilegeRef> value) {
		// Stores the given list as is and fires no value change.
		controller.getModel().subscriptions.set(value);
	}

	@Override
	public void setEnabled(boolean enabled) {
		
		// Enabled maps to EDIT and disabled to VIEW. The view's add and remove buttons are shown
		// only in CREATE or EDIT mode.
		model.viewModeNew.set(enabled ? ViewMode.EDIT : ViewMode.VIEW);
		
	}

	@Override
	public void scopeChanged(Scope scope) {
		// scope must be non-null, since its scope type is read.
		model.scope.set(scope);
		model.scopeType.set(scope.getScopeType());
	}
}
