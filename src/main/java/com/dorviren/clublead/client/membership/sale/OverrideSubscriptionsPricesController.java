/*
 * Runs a dialog in which the price of each new subscription can be overridden. For every
 * subscription in the supplied map it creates a child OverridePriceController inside the dialog's
 * controllers area, and the OK button gets all the children's OK conditions. After the dialog
 * closes, the overridden prices and unit prices are gathered from the children into maps keyed by
 * subscription product key, and children with no override are skipped.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.util.Maps;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Shell;

public final class OverrideSubscriptionsPricesController extends BaseDialogController<OverrideSubscriptionsPricesModel> {

    private final OverrideSubscriptionsPricesDialog dialog;
    /**
     * Holds one child per subscription, in the map's iteration order; it is filled in
     * postInitController.
     */
    private List<OverridePriceController> subControllers = Lists.newArrayList();

    public OverrideSubscriptionsPricesController(
            Shell parent, CenterInfo center, Map<NewSubscriptionDTO, List<SubscriptionSalesPeriod>> periods) {
        super(new OverrideSubscriptionsPricesModel());
        // Here the dialog is created before the model is filled; the children are built only
        // later, in postInitController.
        dialog = new OverrideSubscriptionsPricesDialog(parent, this);
        getModel().periods.set(periods);
        getModel().center.set(center);
        initController();
    }

    @Override
    protected void postInitController() {
        super.postInitController();

        CenterInfo center = getModel().center.get();

        // Each child is placed in the composite that the dialog creates in fillMainComposite, so
        // that composite must already exist here. Each child gets the center, the subscription and
        // that subscription's sales periods.
        for (Map.Entry<NewSubscriptionDTO, List<SubscriptionSalesPeriod>> entry : getModel().periods.get().entrySet()) {
            NewSubscriptionDTO subscription = entry.getKey();
            OverridePriceController controller = new OverridePriceController(
                    getDialog().getControllersComposite(), center, subscription, entry.getValue());
            subControllers.add(controller);
        }

        // Flattens every child's conditions into one list for the OK button; for example, two
        // children with two conditions each add four.
        getDialog().addOkConditions(
                subControllers.stream().flatMap(controller -> controller.getOkConditions().stream())
                                      .collect(Collectors.toList()));
    }

    @Override
    public OverrideSubscriptionsPricesDialog getDialog() {
        return dialog;
    }

    public void ok() {
        close();
    }

    /**
     * Only present overrides are added, so two subscriptions with one override give a one-entry
     * map. If two children report the same product key, the later one's value replaces the earlier
     * one.
     */
    public Map<ProductKey, BigDecimal> getOverridenPrices() {
        Map<ProductKey, BigDecimal> result = Maps.newHashMap();
        for (OverridePriceController subController : subControllers) {
            Optional<BigDecimal> overridenPrice = subController.getOverridenPrice();
            if (overridenPrice.isPresent()) {
                result.put(subController.getSubscriptionProductKey(), overridenPrice.get());
            }
        }
        return result;
    }
    
    /**
     * Gathers values the same way as getOverridenPrices, but from each child's unit price.
     */
    public Map<ProductKey, BigDecimal> getOverridenUnitPrices() {
        Map<ProductKey, BigDecimal> result = Maps.newHashMap();
        for (OverridePriceController subController : subControllers) {
            Optional<BigDecimal> overridenUnitPrice = subController.getOverridenUnitPrice();
            if (overridenUnitPrice.isPresent()) {
                result.put(subController.getSubscriptionProductKey(), overridenUnitPrice.get());
            }
        }
        return result;
    }
}
