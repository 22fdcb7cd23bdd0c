/*
 * Drives a dialog for picking one local product of a given center. The constructor stores the
 * center, allowed types, shop flag and clipcard types, loads product groups and then products, and
 * only then builds the dialog. Changing the selected group or type reloads products; groups load
 * only once, in the constructor, and no listener watches the center.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.subscription.ClipcardTypeType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocalProductSelectorController extends BaseDialogController<LocalProductSelectorModel> {
    private static final Logger log = LoggerFactory.getLogger(LocalProductSelectorController.class);

    private final LocalProductSelectorDialog dialog;

    /**
     * center is dereferenced by both loads without a null check, so it has to be set. types is
     * stored as given, not copied, and no single type is preselected.
     */
    public LocalProductSelectorController(final Shell parent, final CenterInfo center,
                                          final Collection<ProductType> types, final boolean onlyForShop,
                                          final Collection<ClipcardTypeType> clipcardTypes) {
        super(new LocalProductSelectorModel());

        getModel().center.set(center);
        getModel().types.set(types);
        getModel().onlyForShop.set(onlyForShop);
        getModel().clipcardTypes.set(clipcardTypes);

        // Load the data
        loadGroups();
        loadProducts();

        dialog = new LocalProductSelectorDialog(parent, this);
        initController();
    }

    /**
     * Sets the initially selected product without checking it against the loaded list.
     */
    public void init(final LocalProductInterface selectedProduct) {
        getModel().selectedProduct.set(selectedProduct);
    }

    @Override
    protected Point getSizeHint() {
        return new Point(600, 600);
    }

    @Override
    protected DialogCancelStatus getCancelStatus() {
        return DialogCancelStatus.ALLOWED;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Group and type share one listener because either change only needs a product reload.
        final IFieldListener<Object> reloadListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(final Object oldValue, final Object newValue) {
                loadProducts();
            }
        };
        getModel().selectedProductGroup.addListener(reloadListener);
        getModel().selectedType.addListener(reloadListener);
    }

    @Override
    public LocalProductSelectorDialog getDialog() {
        return dialog;
    }

    public void ok() {
        close();
    }

    /**
     * Groups depend on the center id and the onlyForShop flag.
     */
    private void loadGroups() {
        final List<ProductGroupDTO> productGroups = FacadeCaller.callFacade(ProductGroupFacade.class, "Getting product groups", new IFacadeCallerProvider<ProductGroupFacade, List<ProductGroupDTO>>() {
            @Override
            public List<ProductGroupDTO> callFacade(final ProductGroupFacade facade) throws EJBException {
                return facade.getAvailableProductGroups(getModel().center.get().getId(), getModel().onlyForShop.get());
            }
        });

        getModel().productGroups.set(productGroups);
    }

    /**
     * Both selections are read up front, because the anonymous provider captures them.
     */
    private void loadProducts() {
        final ProductGroupDTO selectedProductGroup = getModel().selectedProductGroup.get();
        final ProductType productType = getModel().selectedType.get();

        final Collection<LocalProductInterface> products = FacadeCaller.callFacade(ProductFacade.class, "Loading products", new IFacadeCallerProvider<ProductFacade, Collection<LocalProductInterface>>() {
            @Override
            public Collection<LocalProductInterface> callFacade(final ProductFacade facade) throws EJBException {
                // A selected type restricts the query to it, otherwise all given types are sent as
                // a set; a selected group sends its root key, otherwise null. For example, types
                // [A, B] with nothing selected query {A, B}. The fourth argument is true here,
                // where the global selector passes false.
                return facade.getProductsByCenterTypeAndProductGroupKey(
                    getModel().center.get().getId(),
                    productType != null ? Collections.singleton(productType) : new HashSet(getModel().types.get()),
                    selectedProductGroup != null ? Integer.valueOf(selectedProductGroup.getRootKey()) : null,
                    true, getModel().clipcardTypes.get());
            }
        });

        getModel().products.set(products);
    }

    /**
     * Reads the choice from the model; ok only closes the dialog, so the selection can still be
     * read afterwards.
     */
    public LocalProductInterface getSelectedProduct() {
        return getModel().selectedProduct.get();
    }

}
