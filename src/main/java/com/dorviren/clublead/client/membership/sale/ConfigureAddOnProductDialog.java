/*
 * Shows a dialog where the user ticks the possible subscriptions an add-on product should be
 * attached to, and for each ticked row chooses a center and a quantity. fillMainComposite adds one
 * check box, one scope component and one number field for each entry of possibleSubscriptions,
 * appending them to three parallel lists. bindModel and bindConditions then pair those lists by
 * index with the model's isChecked, centers and quantities fields, so all of them must have the
 * same length and order. The validation conditions are built once in field initializers from the
 * model's lists, so those lists must already be filled when the dialog is constructed. OK and
 * Cancel hand control to the controller, and OK is enabled only while the center, quantity and
 * subscription conditions hold.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.ComparisonOperator;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldsComparisonCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.NotCenterFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeListFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Allows the user to input the quantity for a selected member product. This is
 * combined with the possibility or not of subscription to a specific member
 * subscription and the setting of the correct center.
 */
public class ConfigureAddOnProductDialog extends BaseDialogView<ConfigureAddOnProductModel, ConfigureAddOnProductController> {
    /** A center must be selected */
    private final ICondition condCenterSelected = new GateCondition(
            new FieldEqualsCondition(getModel().mustSelectCenter, getCustomText("condCenterSelected"), true),
            getCenterConditions());

    /**
     * Builds one condition for each center field, each gated on the same row's check box, so an
     * unchecked row never blocks OK. It reads isChecked.get(i) for every index of centers, so
     * isChecked must be at least as long as centers. condCenterSelected applies these only when
     * mustSelectCenter is true.
     */
    private ICondition[] getCenterConditions() {
        ICondition[] conditions = new ICondition[getModel().centers.size()];
        for (int i = 0; i < getModel().centers.size(); i++) {
            // If element is checked then...
            conditions[i] = new GateCondition(new FieldEqualsCondition(getModel().isChecked.get(i), "", true),
                    // Must select a center
                    new FieldNotNullCondition(getModel().centers.get(i), getCustomText("condCenterSelected")));
        }
        return conditions;
    }

    /** A valid quantity must be selected */
    private final ICondition condQuantitySelected = new GateCondition(
            new FieldEqualsCondition(getModel().mustSelectQuantity, getCustomText("condQuantitySelected"), true),
            getQuantityConditions());

    /**
     * Builds three conditions for each row and stores them at slots 3*i, 3*i+1 and 3*i+2: the
     * quantity is set, it is at least minQuantity, and it is at most maxQuantity. For example,
     * with two rows the array has six slots, and row 1 fills slots 3, 4 and 5. All three gates of
     * a row share one condChecked instance.
     */
    private ICondition[] getQuantityConditions() {
        ICondition[] conditions = new ICondition[getModel().quantities.size() * 3];
        for (int i = 0; i < getModel().quantities.size(); i++) {
            // If element is checked then...
            ICondition condChecked = new FieldEqualsCondition(getModel().isChecked.get(i), "", true);

            // Must select a quantity
            conditions[3 * i] = new GateCondition(condChecked,
                    new FieldNotNullCondition(getModel().quantities.get(i), getCustomText("condQuantitySelected")));

            // Quantity must be at least minQuantity
            conditions[3 * i + 1] = new GateCondition(condChecked,
                    new FieldsComparisonCondition(
                            getCustomText("condQuantityGreaterOrEqualToMin"),
                            getModel().quantities.get(i), ComparisonOperator.GREATER_THAN_OR_EQUAL, getModel().minQuantity,
                            true));

            // Quantity must be at most maxQuantity
            conditions[3 * i + 2] = new GateCondition(condChecked,
                    new FieldsComparisonCondition(
                            getCustomText("condQuantityLessOrEqualToMax"),
                            getModel().quantities.get(i), ComparisonOperator.LESS_THAN_OR_EQUAL, getModel().maxQuantity,
                            true));
        }
        return conditions;
    }

    /** At least one selectable subscription must be checked */
    private final ICondition condSubscriptionSelected = new OrCondition(getSubscriptionsConditions());

    /**
     * Makes one condition for each check box that holds when that box is ticked.
     * condSubscriptionSelected combines them with OrCondition, so ticking any single row satisfies
     * it.
     */
    private ICondition[] getSubscriptionsConditions() {
        ICondition[] conditions = new ICondition[getModel().isChecked.size()];
        for (int i = 0; i < getModel().isChecked.size(); i++)
            conditions[i] = new FieldEqualsCondition(
                    getModel().isChecked.get(i),
                    getCustomText("condSelectedSubscription"),
                    true);

        return conditions;
    }

    /** There must be more than one possible subscription */
    private final ICondition condMultiplePossibleSubscriptions =
            new BaseFieldCondition<List<SelectedSubscriptionProduct>>(
                    getModel().possibleSubscriptions, "") {
                @Override
                protected boolean isValid(List<SelectedSubscriptionProduct> value) {
                    // With exactly one possible subscription this is false (1 > 1 fails), so
                    // bindConditions hides the choose label and disables the check boxes.
                    return value.size() > 1;
                }
            };

    /** OK button */
    private final ClubLeadAction okAction = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // condMultiplePossibleSubscriptions is left out on purpose: it only drives the label's
            // visibility and the check boxes' enablement, not whether OK can be pressed.
            return Arrays.asList(
                    condCenterSelected,
                    condQuantitySelected,
                    condSubscriptionSelected);
        }

        @Override
        public void run() {
            getController().ok();
        }
    };

    /** Cancel button */
    private final ClubLeadAction cancelAction = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    /** Scope components to select the club. One per possible subscription */
    private final List<ScopeComponent> scCenters = Lists.newArrayList();

    /** Quantity input fields. One per possible subscription */
    private final List<ClubLeadNumberText> txQuantities = Lists.newArrayList();

    /** Check boxes to select possible subscriptions */
    private final List<ClubLeadButton> chSubscriptions = Lists.newArrayList();

    /** To choose the main add on sale */
    private ClubLeadLabel lbChooseMain;

    /**
     * The SWT.NO_FOCUS style is passed to the base dialog. The model must be populated before this
     * runs, because the field initializers read its lists during construction.
     */
    ConfigureAddOnProductDialog(Shell parent, ConfigureAddOnProductController controller) {
        super(parent, controller, SWT.NO_FOCUS);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(UITools.getGridLayout(2, 5, 5, 10, 10));

        // addOnProduct must already hold a value here, since get() is dereferenced with no check.
        String addOnName = getModel().addOnProduct.get().getAddonProductDTO().getName();
        ClubLeadLabel lbAddOnName = new ClubLeadLabel(mainComposite, addOnName, SWT.NO_FOCUS);
        lbAddOnName.setForeground(Colors.headerForeground());
        // Spans both columns of the main grid so the header sits on its own row.
        lbAddOnName.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).span(2, 1).align(SWT.LEFT, SWT.CENTER).create());

        Composite cmConfiguration = new Composite(mainComposite, SWT.NONE);
        cmConfiguration.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        lbChooseMain = new ClubLeadLabel(cmConfiguration, getCustomText("lbChooseMain"));
        Layouts.applyGridData(lbChooseMain).horizontalSpan(2);

        // Each iteration appends exactly one widget to each of chSubscriptions, scCenters and
        // txQuantities, even when the center or quantity input is hidden. This keeps index i in
        // all three lists tied to entry i of possibleSubscriptions.
        for (SelectedSubscriptionProduct subscription : getModel().possibleSubscriptions.get()) {
            // The subscription's own center is used in one of three ways: as the base for
            // resolving the selectable scope, as the home center to exclude, or as the fixed value
            // when no choice is needed.
            CenterInfo center = ScopeProvider.getGlobal().getCenter(subscription.getKey().getCenterKey());

            // If user may select between multiple possible main subscriptions
            ClubLeadButton chProduct = new ClubLeadButton(cmConfiguration, SWT.CHECK);
            chProduct.setText(subscription.getName());
            chSubscriptions.add(chProduct);
            Layouts.applyGridData(chProduct).horizontalSpan(2);

            // Boolean.TRUE.equals treats a null flag the same as false, so the hidden branch is
            // taken.
            if (Boolean.TRUE.equals(getModel().mustSelectCenter.get())) {
                new ClubLeadLabel(cmConfiguration, getGeneralText("_eClub_CENTER"));
                // The selectable tree is rooted at the add-on's scope selection, resolved relative
                // to this subscription's center.
                Scope rootScope = getModel().addOnProduct.get().getAddonProductDTO().getScopeSelection().resolve(center);

                ScopeComponent scopeComponent = new ScopeComponent(cmConfiguration, rootScope, TreeType.SUBSCRIPTIONS);
                scCenters.add(scopeComponent);
                // These filters narrow what can be picked. Only CENTER-type scopes are allowed,
                // the home center is removed unless the add-on includes it, and, when
                // availableScopes is non-null, the choice is limited to those scopes.
                scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
                if (!getModel().addOnProduct.get().getAddonProductDTO().getIncludeHomeCenter())
                    scopeComponent.addSelectFilter(new NotCenterFilter(center));
                ScopeList availableScopes = getModel().addOnProduct.get().getAddonProductDTO().getAvailableScopes();
                if (availableScopes != null)
                    scopeComponent.addSelectFilter(new ScopeListFilter(availableScopes.getAll()));

                scopeComponent.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
            } else {
                // When no center choice is needed, a component is still created, preset to the
                // subscription's center, and excluded from layout. This keeps scCenters aligned
                // with the rows and gives bindModel a widget for every centers entry.
                ScopeComponent scopeComponent = new ScopeComponent(cmConfiguration, center, TreeType.SUBSCRIPTIONS);
                scCenters.add(scopeComponent);
                Layouts.applyGridData(scopeComponent).exclude(true);
            }

            if (Boolean.TRUE.equals(getModel().mustSelectQuantity.get())) {
                new ClubLeadLabel(cmConfiguration, getGeneralText("_eClub_QUANTITY"));
                // Both minQuantity and maxQuantity must hold values whenever quantity input is
                // required, because intValue is called on them directly.
                BigDecimal minQuantity = BigDecimal.valueOf(getModel().minQuantity.get().intValue());
                BigDecimal maxQuantity = BigDecimal.valueOf(getModel().maxQuantity.get().intValue());
                ClubLeadNumberText txQuantity = new ClubLeadNumberText(cmConfiguration, minQuantity, maxQuantity, 0);
                txQuantities.add(txQuantity);
            } else {
                // This is a hidden placeholder with a zero-to-zero range. It keeps txQuantities
                // index-aligned when no quantity is asked for.
                ClubLeadNumberText txQuantity = new ClubLeadNumberText(cmConfiguration, BigDecimal.ZERO, BigDecimal.ZERO, 0);
                txQuantities.add(txQuantity);
                Layouts.applyGridData(txQuantity).exclude(true);
            }
        }
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK is registered as the default button, so pressing Enter triggers it when its
        // conditions allow.
        buttonComposite.addRightAsDefault(okAction);
        buttonComposite.addRight(cancelAction);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // The label is shown, and the boxes are enabled, only when there is more than one possible
        // subscription. A single subscription's box therefore cannot be changed by the user.
        binder.bindVisibility(lbChooseMain, condMultiplePossibleSubscriptions);

        for (ClubLeadButton chSubscription : chSubscriptions) {
            binder.bindEnablement(chSubscription, condMultiplePossibleSubscriptions);
        }

        // Each row's center selector and quantity field are enabled only while that row's box is
        // ticked. The loop is bounded by isChecked, so scCenters and txQuantities must have at
        // least that many entries.
        for (int i = 0; i < getModel().isChecked.size(); i++) {
            // If element is checked.
            ICondition condChecked = new FieldEqualsCondition(getModel().isChecked.get(i), getCustomText("condSubscriptionChecked"), true);

            // Then enable all below
            binder.bindEnablement(scCenters.get(i), condChecked);
            binder.bindEnablement(txQuantities.get(i), condChecked);
        }
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        // Widgets and model fields are paired by index. centers and quantities must have at least
        // as many entries as there are widgets, which equals the size of possibleSubscriptions.
        for (int i = 0; i < scCenters.size(); i++)
            binder.bindScope(scCenters.get(i), getModel().centers.get(i));
        for (int i = 0; i < txQuantities.size(); i++)
            binder.bindInteger(txQuantities.get(i), getModel().quantities.get(i));
        // The loop is bounded by possibleSubscriptions, which matches the number of check boxes
        // created in fillMainComposite.
        for (int i = 0; i < getModel().possibleSubscriptions.get().size(); i++)
            binder.bindCheck(chSubscriptions.get(i), getModel().isChecked.get(i));
    }
}
