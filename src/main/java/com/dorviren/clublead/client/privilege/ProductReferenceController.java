/*
 * Drives the dialog for choosing a product reference. The constructor fills ProductReferenceModel
 * from the scope, the required action, the sorted product types and the optional allowed reference
 * types. It then creates ProductReferenceDialog, loads product groups and calls initController.
 * init(ref) copies an existing ProductPrivilegeRef into the selection field for its type, and
 * getReference turns the current selection back into a new ProductPrivilegeRef. Groups must be
 * loaded before init runs, because the PRODUCT_GROUP case searches the loaded list.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductReferenceController extends BaseDialogController<ProductReferenceModel> {
    private static final Logger log = LoggerFactory.getLogger(ProductReferenceController.class);
    private final ProductReferenceDialog dialog;

    public ProductReferenceController(Shell parent, Scope scope, List<ProductType> validProductTypes,
            Actions requiredAction) {
        // The cast makes allowedTypes itself null rather than an empty array, so
        // allowedProductRefTypes is left unset.
        this(parent, scope, validProductTypes, requiredAction, (ProductPrivilegeRefType[])null);
    }

    public ProductReferenceController(Shell parent, Scope scope, List<ProductType> validProductTypes,
            Actions requiredAction, ProductPrivilegeRefType... allowedTypes) {
        super(new ProductReferenceModel());
        getModel().scope.set(scope);
        // scope must be non-null here because getScopeType is called on it directly.
        getModel().scopeType.set(scope.getScopeType());
        getModel().requiredAction.set(requiredAction);
        // Sorts the caller's list in place, so it must be modifiable; Collections.sort throws
        // UnsupportedOperationException on an unmodifiable list.
        Collections.sort(validProductTypes, LocalizableLabelProvider.LOCALIZABLE_ORDER);
        getModel().validProductTypes.set(validProductTypes);

        if (allowedTypes != null) {
            getModel().allowedProductRefTypes.set(Arrays.asList(allowedTypes));
        }

        dialog = new ProductReferenceDialog(parent, this);
        // Runs before initController and before any init(ref) call, which depends on productGroups
        // being set.
        initialiseProductGroups();
        initController();
    }

    @Override
    public ProductReferenceDialog getDialog() {
        return dialog;
    }

    public void init(ProductPrivilegeRef ref) {
        if (ref != null) {
            getModel().type.set(ref.getType());
            if (ref.getType() == ProductPrivilegeRefType.GLOBAL_PRODUCT) {
                getModel().selectedGlobalProduct.set(new ProductDTO(ref.getGlobalId(), ref.getName()));
            } else if (ref.getType() == ProductPrivilegeRefType.LOCAL_PRODUCT) {
                getModel().selectedLocalProduct.set(new ProductDTO(ref.getFederatedIntegerKey(), ref.getName()));
            } else if (ref.getType() == ProductPrivilegeRefType.PRODUCT_GROUP) {
                Collection<ProductGroupDTO> productGroups = getModel().productGroups.get();
                for (ProductGroupDTO productGroup : productGroups) {
                    // Compares Integer.valueOf(rootKey) with the reference id, the slot
                    // getReference fills from getRootKey. The loop does not stop, so the last
                    // match wins. With no match, the first group chosen by initialiseProductGroups
                    // stays selected. For root keys 3 and 7 and ref id 7, group 7 is selected.
                    if (Integer.valueOf(productGroup.getRootKey()).equals(ref.getId())) {
                        getModel().selectedProductGroup.set(productGroup);
                    }
                }
            }
        }
        // Runs whether or not ref was null, after all selection fields are set.
        resetModelStatus();
    }

    /**
     * Loads the product groups available in the product scope and preselects the first one.
     */
    private void initialiseProductGroups() {
        Scope scope = getModel().scope.get();
        if (scope != null) {
            // The scope is converted to the PRODUCTS tree before its key goes to the facade; it is
            // final so the anonymous provider can capture it.
            final Scope productScope = ScopeUtil.autoConvert(scope, TreeType.PRODUCTS);
            List<ProductGroupDTO> productGroups =
                    FacadeCaller.callFacade(
                            ProductGroupFacade.class,
                            "Getting product groups",
                            new IFacadeCallerProvider<ProductGroupFacade, List<ProductGroupDTO>>() {
                                @Override
                                public List<ProductGroupDTO> callFacade(ProductGroupFacade facade) throws EJBException {
                                    return facade.getAvailableProductGroups(productScope.getScopeKey(), false);
                                }
                            });
            // With natural ordering applied, the preselected first group is the lowest in that
            // order; an empty result leaves selectedProductGroup unset.
            Collections.sort(productGroups);
            getModel().productGroups.set(productGroups);

            if (!productGroups.isEmpty()) {
                getModel().selectedProductGroup.set(productGroups.get(0));
            }
        }
    }

    public ProductPrivilegeRef getReference() {
        ProductPrivilegeRefType type = getModel().type.get();
        // Each branch passes type, global id, center, id and name, with null in the slots that
        // type does not use. The selection for the chosen type must be set, or the getter call on
        // it throws NullPointerException.
        if (type == ProductPrivilegeRefType.GLOBAL_PRODUCT) {
            MasterProductInterface selectedGlobalProduct = getModel().selectedGlobalProduct.get();
            return new ProductPrivilegeRef(type,
                    selectedGlobalProduct.getGlobalId(),
                    null,
                    null,
                    selectedGlobalProduct.getName());
        } else if (type == ProductPrivilegeRefType.LOCAL_PRODUCT) {
            LocalProductInterface selectedLocalProduct = getModel().selectedLocalProduct.get();
            return new ProductPrivilegeRef(type,
                    null,
                    selectedLocalProduct.getProductKey().getCenter(),
                    selectedLocalProduct.getProductKey().getId(),
                    selectedLocalProduct.getName());
        } else if (type == ProductPrivilegeRefType.PRODUCT_GROUP) {
            // A product group reference carries the group's root key in the id slot, which is what
            // init compares against.
            ProductGroupDTO selectedProductGroup = getModel().selectedProductGroup.get();
            return new ProductPrivilegeRef(type,
                    null,
                    null,
                    selectedProductGroup.getRootKey(),
                    selectedProductGroup.getName());
        }
        // Any other type, including a null type, yields no reference.
        return null;
    }

    public void ok() {
        // Confirming does nothing beyond closing; the chosen reference is read through
        // getReference.
        close();
    }
}
