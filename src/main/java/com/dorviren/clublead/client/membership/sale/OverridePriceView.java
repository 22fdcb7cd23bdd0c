/*
 * Builds a panel showing one subscription's name, an override check box and a currency field for
 * the price. Ticking the box enables the price field, and the field is decorated when the price
 * falls below the product minimum. The view also owns the security conditions the controller
 * gathers for OK. With the override permission any price passes; with only a raise permission, the
 * new price must be at least the subscription type's normal price.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesPeriod;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public final class OverridePriceView
        extends BaseView<OverridePriceModel, OverridePriceController>
{

    public OverridePriceView(Composite compositeParent, OverridePriceController controller)
    {
        super(compositeParent, controller);
    }

    private final static String COND_JUST_RAISE_OVERRIDEN_PRICE_KEY = "condJustRaiseOverridenPrice";
    private final ICondition condOverridePriceAction
            = new ActionSecurityCondition(Actions.OVERRIDE_SUBSCRIPTION_NORMAL_PERIOD_PRICE);
    private final ICondition condRaiseClipcardPriceAction
            = new ActionSecurityCondition(Actions.RAISE_CLIPCARD_PRICE);
    private final ICondition condRaiseNormalPeriodPriceAction
            = new ActionSecurityCondition(Actions.RAISE_SUBSCRIPTION_NORMAL_PERIOD_PRICE);
    /**
     * Passes when the entered value is not below the subscription type's normal price: with a
     * normal price of 200, entering 200 or 250 passes and 199 fails.
     */
    private final ICondition condJustRaiseOverridenPrice
            = new LambdaFieldCondition<>(getModel().price, getCustomText(COND_JUST_RAISE_OVERRIDEN_PRICE_KEY), newValue -> {
        BigDecimal originalPrice = getModel().subscription.get().getSubscriptionTypeDTO().getNormalPrice();
        return newValue.compareTo(originalPrice) >= 0;
    });
    /**
     * Passes with the general override permission, or with the clipcard raise permission together
     * with a price that is not lowered. A failure shows the raise-only message.
     */
    final ICondition condCheckOverrideRecurringClipCardNormalPriceAction
            = Conditions.condition(condOverridePriceAction).or(Conditions.condition(condRaiseClipcardPriceAction).and(condJustRaiseOverridenPrice))
            .withMessage(getCustomText(COND_JUST_RAISE_OVERRIDEN_PRICE_KEY));
    /**
     * Same shape as the clipcard check, but it uses the normal-period raise permission.
     */
    final ICondition condCheckRaiseNormalPeriodPriceAction
            = Conditions.condition(condOverridePriceAction).or(Conditions.condition(condRaiseNormalPeriodPriceAction).and(condJustRaiseOverridenPrice))
            .withMessage(getCustomText(COND_JUST_RAISE_OVERRIDEN_PRICE_KEY));

    /**
     * Looks only at the first ordered period. If that period has no resolved period, the value
     * must be at least the product minimum, taken as zero when the product sets none, so any
     * non-negative price passes. If a resolved period exists, the check always passes.
     */
    final ICondition condAtLeastMinimumPrice = new LambdaFieldCondition<>(getModel().price, getCustomText("condBelowMinimumPrice"),
            value -> {
                SubscriptionSalesPeriod period = getModel().orderedPeriods.get().iterator().next();
                if (period.getResolvedPeriod() == null)
                {
                    BigDecimal newPrice = period.getProduct().getMinimumPrice();
                    if (newPrice == null)
                    {
                        newPrice = BigDecimal.ZERO;
                    }

                    return value.compareTo(newPrice) >= 0;
                }
                return true;
            }
    );
    private final ICondition condOverride = new FieldEqualsCondition(getModel().override, getCustomText("condOverride"), true);

    private ClubLeadCurrencyText price;
    private ClubLeadButton chOverride;

    @Override
    protected void create()
    {
        setLayout(GridLayoutFactory.swtDefaults().margins(10, 10).numColumns(4).create());

        StringBuilder sbName = new StringBuilder();
        NewSubscriptionDTO subscription = getModel().subscription.get();
        sbName.append(subscription.getSubscriptionName());
        // The owning center's short name is appended in parentheses only when the subscription
        // type belongs to a center other than the selling one.
        if (subscription.getSubscriptionTypeKey().toCenterKey().toInt() != getModel().center.get().getId())
        {
            sbName.append(" (");
            sbName.append(ScopeProvider.getGlobal().getCenter(subscription.getSubscriptionTypeKey().toCenterKey()).getShortName());
            sbName.append(")");
        }
        new ClubLeadLabel(this, sbName.toString());

        chOverride = new ClubLeadButton(this, SWT.CHECK);
        new ClubLeadLabel(this, getGeneralText("_eClub_OVERRIDE"));

        // The currency field starts at zero and is given the selling center's locale.
        price = new ClubLeadCurrencyText(this, BigDecimal.ZERO, null, getModel().center.get().getLocale());
        GridData gridData = new GridData();
        gridData.minimumWidth = 100;
        gridData.grabExcessHorizontalSpace = true;
        price.setLayoutData(gridData);
    }

    @Override
    protected void bindConditions(ConditionBinder binder)
    {
        super.bindConditions(binder);
        // The price field is editable only while the override box is ticked.
        binder.bindEnablement(price, condOverride);
        binder.bindDecoration(price, condAtLeastMinimumPrice);
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        super.bindModel(binder);

        binder.bindBigDecimal(price, getModel().price);
        binder.bindCheck(chOverride, getModel().override);
    }

}
