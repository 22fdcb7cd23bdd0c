/*
 * Drives a price-override panel for one subscription being sold. The constructor stores the
 * center, the subscription and its ordered sales periods. It seeds the price and override flag
 * from the first period or, when there are several, from the period resolved across all of them,
 * and only then builds the view and initialises. Callers read back the overridden total and the
 * per-period unit price, which are present only while the override box is ticked. They also
 * collect the conditions that must hold before OK, which are built from checks owned by the view.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.ResolvedSubscriptionSalesPeriod;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriodResolver;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriodType;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public final class OverridePriceController
        extends BaseController<OverridePriceModel>
{
    private final OverridePriceView view;

    /**
     * orderedPeriods must not be empty, because its first entry is read directly and that entry's
     * type decides how the list is resolved.
     */
    public OverridePriceController(Composite compositeParent, CenterInfo center, NewSubscriptionDTO subscription, List<SubscriptionSalesPeriod> orderedPeriods)
    {
        super(new OverridePriceModel());
        getModel().center.set(center);
        getModel().subscription.set(subscription);
        getModel().orderedPeriods.set(orderedPeriods);

        SubscriptionSalesPeriod firstPeriod = orderedPeriods.get(0);

        BigDecimal rebatedPrice = firstPeriod.getResolvedRebatedPrice();
        boolean isRebatedPriceOverriden = firstPeriod.isRebatedPriceOverridden();

        // With a single period, its own rebated price and override flag are used as they stand.
        // With two or more, the resolver is asked for the period of the first entry's type across
        // the whole list, and its rebated price and flag replace them.
        if (orderedPeriods.size() > 1)
        {
            ResolvedSubscriptionSalesPeriod resolvedPeriod = SubscriptionSalesPeriodResolver.getResolvedPeriod(firstPeriod.getType(), orderedPeriods);

            rebatedPrice = resolvedPeriod.getSubscriptionRebatedPrice();
            isRebatedPriceOverriden = resolvedPeriod.isRebatedPriceOverriden();
        }

        getModel().price.set(rebatedPrice);
        getModel().override.set(isRebatedPriceOverriden);


        view = new OverridePriceView(compositeParent, this);

        initController();
    }

    @Override
    public OverridePriceView getView()
    {
        return view;
    }

    public ProductKey getSubscriptionProductKey()
    {
        return getModel().subscription.get().getSubscriptionTypeKey().toProductKey();
    }

    /**
     * The result is absent while the box is unticked, even if a price has been typed. When the box
     * is ticked, the result follows the price field, so an empty field also gives absent.
     */
    public com.google.common.base.Optional<BigDecimal> getOverridenPrice()
    {
        if (getModel().override.get())
        {
            return getModel().price.getOptional();
        }
        return com.google.common.base.Optional.absent();
    }

    /**
     * Turns the overridden price into the price of one standard period. When the resolved interval
     * ends exactly one standard span after its start, the price is returned unchanged. Otherwise
     * it is divided by the interval factor and rounded half-even to two decimals: 300.00 with a
     * factor of 1.5 gives 200.00. Unlike the constructor, this resolves the periods even when
     * there is only one.
     */
    public com.google.common.base.Optional<BigDecimal> getOverridenUnitPrice()
    {
        if (getModel().override.get() && getModel().price.isPresent())
        {
            SubscriptionSalesPeriod firstPeriod = getModel().orderedPeriods.get().get(0);
            ResolvedSubscriptionSalesPeriod resolvedPeriod = SubscriptionSalesPeriodResolver.getResolvedPeriod(firstPeriod.getType(), getModel().orderedPeriods.get());

            BigDecimal unitPrice = getModel().price.get();
            SimpleDateInterval interval = resolvedPeriod.getInterval();
            TimeSpan standardPeriodSpan = firstPeriod.getStandardPeriodSpan();
            // scale the price down to one standard period when the resolved interval has a different length
            if (!interval.getToDate().equals(interval.getFromDate().add(standardPeriodSpan)))
            {
                double intervalFactor = interval.getIntervalFactor(standardPeriodSpan, firstPeriod.getSyncDate(), firstPeriod.isAdjustDiffLengthFromFirstPeriod());
                // A factor of zero makes this BigDecimal division throw ArithmeticException.
                unitPrice = unitPrice.divide(BigDecimal.valueOf(intervalFactor), 2, RoundingMode.HALF_EVEN);
            }

            return com.google.common.base.Optional.of(unitPrice);
        }
        return com.google.common.base.Optional.absent();
    }

    /**
     * The minimum-price check is always included. The normal-period security check is added only
     * if some period is NORMAL, or INITIAL on a cash subscription. Clipcard subscriptions then
     * also get the clipcard check, added ahead of the normal-period one.
     */
    public Collection<ICondition> getOkConditions()
    {
        Collection<ICondition> conditions = new ArrayList<>();
        conditions.add(getView().condAtLeastMinimumPrice);
        boolean respectNormalPricePeriodConditions = getModel().orderedPeriods.get().stream().anyMatch(this::shouldApplyNormalPeriodPriceCondition);
        if (respectNormalPricePeriodConditions)
        {
            if (getModel().subscription.get().getSubscriptionTypeType().isClipcard())
            {
                conditions.add(getView().condCheckOverrideRecurringClipCardNormalPriceAction);
            }
            conditions.add(getView().condCheckRaiseNormalPeriodPriceAction);
        }
        return conditions;
    }

    private boolean shouldApplyNormalPeriodPriceCondition(SubscriptionSalesPeriod period)
    {
        return (period.getType() == SubscriptionSalesPeriodType.NORMAL) || (period.getType() == SubscriptionSalesPeriodType.INITIAL && getModel().subscription.get().getSubscriptionTypeType().isCash());
    }

}
