/*
 * Offers a combo selection of active master products for a scope, and stores each choice as the
 * product's global id string. getInput fetches the products of the configured product type through
 * FacadeCaller. It keeps only subscription products whose subscription type matches, sorts them by
 * name ignoring case, and caches the list in products. wrap later searches that cached list to
 * turn a stored id back into a product, so it finds nothing until getInput has run. init must run
 * before loading, because the facade query and the filter both read the type field.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.subscription.GlobalSubscriptionPropertyType;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.SubscriptionProductDTO;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

public class GlobalSubscriptionPropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<String, MasterProductInterface> {

    private GlobalSubscriptionPropertyType type;
    private Collection<MasterProductInterface> products;

    @Override
    public void init(PropertyType<String> type, ClientRef clientRef, Object input) {
        // The cast throws ClassCastException for any other PropertyType subclass, and both the
        // facade query and the filter depend on the cast value.
        this.type = GlobalSubscriptionPropertyType.class.cast(type);
    }

    @Override
    protected Object getInput(Scope scope) {
        // The assignment caches the result for wrap; after a facade error it is null, and wrap
        // then resolves every id to null.
        return products = loadProducts(scope);
    }

    private List<MasterProductInterface> loadProducts(final Scope scope) {
        try {
            Collection<MasterProductInterface> products = FacadeCaller.callFacade(
                ProductFacade.class, "Loading products", new IFacadeCallerProvider<ProductFacade, Collection<MasterProductInterface>>() {
                    @Override
                    public Collection<MasterProductInterface> callFacade(ProductFacade facade) throws EJBException {
                        return facade.findActiveMasterProductByScopeAndType(scope, type.getProductType());
                    }
                });

            // filter on the subscription type type
            Collection<MasterProductInterface> filtered = Collections2.filter(products, new Predicate<MasterProductInterface>() {

                // Products that are not SubscriptionProductDTO instances are always excluded,
                // whatever their product type.
                public boolean apply(MasterProductInterface mpi) {
                    if (mpi instanceof SubscriptionProductDTO) {
                        SubscriptionProductDTO sub = (SubscriptionProductDTO) mpi;
                        return sub.getType() == type.getSubscriptionTypeType();
                    }
                    return false;
                }
            });

            // Collections2.filter returns a lazy view over the facade result, so it is copied into
            // an ArrayList that can be sorted.
            List<MasterProductInterface> list = Lists.newArrayList(filtered);
            Collections.sort(list, new Comparator<MasterProductInterface>() {

                @Override
                public int compare(MasterProductInterface o1, MasterProductInterface o2) {
                    // Case is ignored, so "gold" sorts before "Silver".
                    return o1.getName().compareToIgnoreCase(o2.getName());
                }
            });

            return list;
        } catch (EJBException e) {
            // A facade failure goes to the shared handler, and the method then falls through to
            // return null instead of throwing.
            SystemExceptionHandler.getSingleton().handle(e);
        }
        return null;
    }

    @Override
    protected String getLabel(MasterProductInterface value) {
        return value.getName();
    }

    @Override
    protected String unwrap(MasterProductInterface value) {
        return value.getGlobalId();
    }

    @Override
    protected MasterProductInterface wrap(String type) {
        if (products != null) {
            for (MasterProductInterface product : products) {
                // Matching is by global id, and the first product with an equal id wins.
                if (product.getGlobalId().equals(type)) {
                    return product;
                }
            }
        }
        return null;
    }

    @Override
    protected boolean includeAllSelection() {
        return false;
    }

}
