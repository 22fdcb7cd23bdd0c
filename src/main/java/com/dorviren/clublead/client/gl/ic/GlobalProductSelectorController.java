/*
 * Drives a dialog for picking one global master product. The constructor fills the model from its
 * arguments, loads product groups and products through facade calls, and only then builds the
 * dialog and initializes the controller. Model listeners reload products when the group or type
 * selection changes, and reload both groups and products when the scope changes. With no scope
 * set, both lists are emptied without calling the server. Callers read the choice through
 * getSelectedProduct.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.subscription.ClipcardTypeType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GlobalProductSelectorController extends BaseDialogController<GlobalProductSelectorModel> {
    private static final Logger log = LoggerFactory.getLogger(GlobalProductSelectorController.class);

    private final GlobalProductSelectorDialog dialog;

    /**
     * types is copied into a new list, so the model's productTypes does not share the caller's
     * collection; clipcardTypeTypes and requiredAction are stored as given.
     */
    public GlobalProductSelectorController(final Shell parent, final Scope scope, final boolean canEditScope,
                                           final Collection<ProductType> types, final Actions requiredAction,
                                           final Collection<ClipcardTypeType> clipcardTypeTypes) {
        super(new GlobalProductSelectorModel());

        getModel().scope.set(scope);
        getModel().canEditScope.set(canEditScope);
        getModel().requiredAction.set(requiredAction);

        final List<ProductType> lTypes = new ArrayList<>(types);
        getModel().productTypes.set(lTypes);

        // With exactly one type there is nothing to choose, so it is preselected and the product
        // query is narrowed to it. With zero or several types the selection stays unset and
        // loadProducts asks for every listed type.
        if (types.size() == 1) {
            getModel().selectedProductType.set(lTypes.get(0));
        }

        getModel().clipcardTypeTypes.set(clipcardTypeTypes);

        // Load the data
        loadGroups();
        // Data is loaded before the dialog is created, so the dialog starts with groups and
        // products already in the model.
        loadProducts();

        dialog = new GlobalProductSelectorDialog(parent, this);
        initController();
    }

    /**
     * Sets the product the table starts with selected; nothing checks that it is among the loaded
     * products.
     */
    public void init(final MasterProductInterface selectedProduct) {
        getModel().selectedProduct.set(selectedProduct);
    }

    @Override
    protected Point getSizeHint() {
        return new Point(850, 600);
    }

    @Override
    protected DialogCancelStatus getCancelStatus() {
        return DialogCancelStatus.ALLOWED;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // One listener serves both the group and type fields, since either change only needs the
        // product list reloaded with the new filter.
        final IFieldListener<Object> reloadListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(final Object oldValue, final Object newValue) {
                loadProducts();
            }
        };
        getModel().selectedProductGroup.addListener(reloadListener);
        getModel().selectedProductType.addListener(reloadListener);
        // A new scope changes which groups exist, so groups reload before products; the product
        // reload still uses whatever group is selected at that moment.
        getModel().scope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(final Scope oldValue, final Scope newValue) {
                loadGroups();
                loadProducts();
            }
        });
    }

    @Override
    public GlobalProductSelectorDialog getDialog() {
        return dialog;
    }

    /**
     * Only closes the dialog; the chosen product stays in the model for getSelectedProduct.
     */
    public void ok() {
        close();
    }

    /**
     * Starts from an empty list so that a null scope clears the group combo instead of leaving
     * groups from an earlier scope. Otherwise the ProductGroupFacade is asked for the groups of
     * the scope's key, with false as the second argument.
     */
    private void loadGroups() {
        List<ProductGroupDTO> groups = Collections.emptyList();
        if (!getModel().scope.isNull()) {
            groups = FacadeCaller.callFacade(ProductGroupFacade.class, "Getting product groups", new IFacadeCallerProvider<ProductGroupFacade, List<ProductGroupDTO>>() {
                @Override
                public List<ProductGroupDTO> callFacade(final ProductGroupFacade facade) throws EJBException {
                    return facade.getAvailableProductGroups(getModel().scope.get().getScopeKey(), false);
                }
            });
        }

        getModel().productGroups.set(groups);
    }

    private void loadProducts() {
        // Without a scope there is nothing to query, so products are cleared and the facade is not
        // called.
        if (getModel().scope.isNull()) {
            getModel().products.set(Collections.<MasterProductInterface> emptyList());
            return;
        }
        // Both selections are read into final locals before the call, because the anonymous
        // provider captures them.
        final ProductGroupDTO selectedProductGroup = getModel().selectedProductGroup.get();
        final ProductType productType = getModel().selectedProductType.get();

        final Collection<MasterProductInterface> products = FacadeCaller.callFacade(MasterProductFacade.class,
            "Loading products", new IFacadeCallerProvider<MasterProductFacade, Collection<MasterProductInterface>>() {
                @Override
                public Collection<MasterProductInterface> callFacade(final MasterProductFacade facade) throws EJBException {
                    // A selected type narrows the query to that one type; with none selected, a
                    // set of every offered type is sent. A selected group sends its root key, none
                    // sends null. For example, types [A, B] with B selected query {B} only, while
                    // no selection queries {A, B}.
                    return facade.getGlobalProductsByTypeAndProductGroupKey(
                        productType != null ?
                            Collections.singleton(productType) : new HashSet<>(getModel().productTypes.get()),
                        selectedProductGroup != null ? Integer.valueOf(selectedProductGroup.getRootKey()) : null,
                        false, getModel().scope.get(), getModel().clipcardTypeTypes.get());
                }
            });

        getModel().products.set(products);
    }

    public MasterProductInterface getSelectedProduct() {
        return getModel().selectedProduct.get();
    }

}
