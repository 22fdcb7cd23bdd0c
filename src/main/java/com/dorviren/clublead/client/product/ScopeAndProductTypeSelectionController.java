/*
 * Drives a dialog that picks a scope in the product tree and a product type allowed for that
 * scope. The constructor fills the model's product-type list for the default scope and preselects
 * its first entry, then builds the dialog and calls initController. After that, a listener on the
 * scope field rebuilds the list and resets the selection each time the scope changes. Callers read
 * the final choice through getSelectedProductType.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.scope.BaseScopeSelectionController;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Shell;

public class ScopeAndProductTypeSelectionController extends BaseScopeSelectionController<ScopeAndProductTypeSelectionModel> {
	
    private final ScopeAndProductTypeSelectionDialog dialog;
    
    
    public ScopeAndProductTypeSelectionController(final Shell parent,
            final Scope parentScope, final Scope defaultScope) {
        super(new ScopeAndProductTypeSelectionModel(parentScope, defaultScope));
        // The list is filled before the dialog is constructed, so the combo already has entries
        // and a selection when the view is created.
        refreshProductTypes(defaultScope);
        if (getModel().productTypes.get() != null && !getModel().productTypes.get().isEmpty()) {
            getModel().selectedProductType.set(getModel().productTypes.get().get(0));                
        }
        dialog = new ScopeAndProductTypeSelectionDialog(parent, this);
        initController();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        
        getModel().scope.addListener(new IFieldListener<Scope>() {

            @Override
            public void valueChanged(final Scope oldValue, final Scope newValue) {
                // Every scope change rebuilds the list and, through refreshProductTypes, moves the
                // selection back to the first allowed type.
                refreshProductTypes(newValue);
                // layout(true) discards cached sizes, so the composite is laid out again after the
                // combo's contents change.
                getView().getViewBuilder().getMainComposite().layout(true);
            }
        });
        
    }
        
    @Override
    public ScopeAndProductTypeSelectionDialog getDialog() {
        return dialog;
    }
    
    public ProductType getSelectedProductType() {
        return getModel().selectedProductType.get();
    }
    
    protected void refreshProductTypes(final Scope scope) {
    	// The allowed types depend on both the scope and the current user's security resolver.
    	List<ProductType> productTypes = Arrays.asList(ProductType.getAllowed(scope,
                SecurityHandlerManager.getInstance().getSecurityResolver()));
    	
    	// With the feature flag unset, RECURRING_SERVICE is removed; the stream yields a new list,
    	// which the sort below then orders.
    	if (!FeatureFlags.instance().isSet(FeatureFlag.RECURRING_SERVICE_PRODUCT)) {
    		productTypes = productTypes.stream()
    									.filter(t -> t != ProductType.RECURRING_SERVICE)
    									.collect(Collectors.toList());
    	}
    	productTypes.sort(LocalizableLabelProvider.LOCALIZABLE_ORDER);
        
        this.getModel().productTypes.set(productTypes);
        
        // An empty list leaves no selection, which the dialog's not-null condition then reports.
        getModel().selectedProductType.set(!productTypes.isEmpty() ? productTypes.get(0) : null);
    }
}
