/*
 * Keeps the state of a master product filter in a model and converts it to and from a
 * MasterProductFilterDTO. The constructor wraps the caller's scope field in a new model, builds
 * the view, and runs initController; preInitController and initListeners are hooks that controller
 * setup calls. productGroupsComposite is set only by initGroupsComposite, which the view calls
 * from create. init, addFilterListener, initListeners and getFilter all dereference it, so the
 * view must have been built before they run. Registered IProductFilterListeners get filterChanged
 * when a model field changes to a different value, and on each product group selection.
 */
package com.dorviren.clublead.client.product.filter;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.components.ProductGroupSelectionListener;
import com.dorviren.clublead.client.base.components.ProductGroupsComposite;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.product.MasterProductFilterDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;
import com.dorviren.clublead.util.CollectionsChecker;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for the master product filter.
 */
public final class MasterProductFilterController extends BaseController<MasterProductFilterModel>
{
    private final MasterProductFilterView view;
    private ProductGroupsComposite productGroupsComposite;
    /**
     * Notified by every listener built in updateFilterListener; addFilterListener also ties each
     * entry to group selections on the composite.
     */
    private List<IProductFilterListener> listeners = Lists.newArrayList();

    /**
     * Default constructor.
     *
     * @param parent
     *            the parent component
     * @param scopeField
     *            the scope field
     */
    public MasterProductFilterController(Composite parent, ScopeField scopeField)
    {
        // The model stores the given ScopeField object itself, so the caller and this filter read
        // and write the same scope field.
        super(new MasterProductFilterModel(scopeField));
        this.view = new MasterProductFilterView(parent, this);

        initController();
    }

    /**
     * Initialize filter fields from dto.
     *
     * @param filter
     *            the filter dto
     */
    public void init(MasterProductFilterDTO filter)
    {
        // The scope is set first because the group lookups below resolve each id in this scope.
        getModel().scope.set(ScopeProvider.getGlobal().getScope(filter.getScopeKey()));

        // The model holds a single selected type, so only the first entry is used; for example [A,
        // B] selects A. A null or empty list leaves the current selection as it is.
        if (!CollectionsChecker.isNullOrEmpty(filter.getProductTypes()))
        {
            getModel().selectedProductType.set(filter.getProductTypes().get(0));
        }

        List<ProductGroupDTO> groups = Lists.newArrayList();
        for (int id : filter.getProductGroupsIntersect())
        {
            // Each intersect id is resolved through DataCache in the scope set above.
            groups.add(DataCache.getProductGroup(id, getModel().scope.get()));
        }

        productGroupsComposite.productGroups.set(groups);

        getModel().includeUnavailable.set(filter.isIncludeUnavailable());
        getModel().includeInactive.set(filter.isIncludeInactive());
        getModel().definedOrOverridenWithinScope.set(filter.isDefinedOrOverriddenWithinScope());
    }

    /**
     * Add filter listener.
     *
     * @param listener
     *            the listener
     */
    public void addFilterListener(final IProductFilterListener listener)
    {
        // Each call also adds a separate group-selection listener, so adding the same listener
        // twice makes it fire twice per change.
        listeners.add(listener);
        // Group selections notify the listener whether or not the selected groups differ from
        // before, unlike the model fields.
        productGroupsComposite.addProductGroupSelectionListener(new ProductGroupSelectionListener()
        {
            @Override
            public void productGroupsSelected(Collection<ProductGroupDTO> productGroups)
            {
                listener.filterChanged();
            }
        });
    }

    @Override
    protected void preInitController()
    {
        super.preInitController();

        // The default scope is the center; the forwarding listeners do not exist yet, so this set
        // notifies nobody.
        getModel().scope.set(DataCache.getCenter());

        // Arrays.asList gives a fixed-size list, which the sort below may still reorder in place.
        List<ProductType> productTypes = Arrays.asList(ProductType.getStandard());

        // RECURRING_SERVICE is offered only when its feature flag is set; otherwise the stream
        // builds a new list without it.
        if (!FeatureFlags.instance().isSet(FeatureFlag.RECURRING_SERVICE_PRODUCT))
        {
            productTypes = productTypes.stream().filter(t -> t != ProductType.RECURRING_SERVICE)
                    .collect(Collectors.toList());
        }
        productTypes.sort(LocalizableLabelProvider.LOCALIZABLE_ORDER);

        getModel().productTypes.set(productTypes);
    }

    @Override
    protected void initListeners()
    {
        // Each field gets its own listener instance from the factory; scope also gets a second
        // listener below that forwards it to the group composite.
        getModel().selectedProductType.addListener(updateFilterListener());
        getModel().scope.addListener(updateFilterListener());
        getModel().includeInactive.addListener(updateFilterListener());
        getModel().includeUnavailable.addListener(updateFilterListener());
        getModel().definedOrOverridenWithinScope.addListener(updateFilterListener());

        getModel().scope.addListener(new IFieldListener<Scope>()
        {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue)
            {
                // Keeps the group composite on the same scope as the filter.
                productGroupsComposite.scope.set(newValue);
            }
        });
        // The scope set in preInitController is applied here, since the forwarding listener did
        // not exist yet when it was set.
        productGroupsComposite.scope.set(getModel().scope.get());
    }

    /**
     * Builds a listener that notifies only when Objects.equals says the value really changed; for
     * example, setting includeInactive from false to false, or a field from null to null, notifies
     * no one.
     */
    private <T> IFieldListener<T> updateFilterListener()
    {
        return new IFieldListener<T>()
        {
            @Override
            public void valueChanged(T oldValue, T newValue)
            {
                if (!Objects.equals(oldValue, newValue))
                {
                    for (IProductFilterListener filterListener : listeners)
                    {
                        filterListener.filterChanged();
                    }
                }
            }
        };
    }

    @Override
    public MasterProductFilterView getView()
    {
        return view;
    }

    /**
     * Called by the view while it lays out; the composite starts on the model's current scope so
     * that group lookups match the filter.
     */
    ProductGroupsComposite initGroupsComposite(Composite composite)
    {
        productGroupsComposite = new ProductGroupsComposite(composite, false);
        productGroupsComposite.scope.set(getModel().scope.get());
        return productGroupsComposite;
    }

    /**
     * Get the filter dto with current filter settings.
     *
     * @return the filter dto
     */
    public MasterProductFilterDTO getFilter()
    {
        // types holds zero or one element, depending on whether a type is selected.
        List<ProductType> types = Lists.newArrayList();
        if (getModel().selectedProductType.isPresent())
        {
            types.add(getModel().selectedProductType.get());
        }
        // Group keys are copied into a new list; the scope is sent as its key.
        return new MasterProductFilterDTO(getModel().scope.getScopeKey(), Lists.newArrayList(productGroupsComposite.getProductGroupKeys()),
                types, getModel().includeInactive.get(), getModel().includeUnavailable.get(), getModel().definedOrOverridenWithinScope.get());
    }

    /**
     * Selects the productType in the filter and notifies all listeners.
     * @param type the product type to select
     */
    public void selectProductType(ProductType type)
    {
        // Listeners are notified only when type differs from the current selection.
        getModel().selectedProductType.set(type);
    }
}
