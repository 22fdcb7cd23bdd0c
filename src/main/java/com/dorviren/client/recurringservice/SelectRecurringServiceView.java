/*
 * Renders a wrapping row of product group toggle buttons, a separator and a vertically scrolling,
 * wrapping area of product buttons. Listeners on the model's group and product collections dispose
 * and rebuild the matching buttons whenever the lists change. After each rebuild, rebind ties the
 * group toggles to selectedProductGroup and the product toggles to selectedServiceProduct, and it
 * attaches an enablement condition to each product button. A product button is enabled when no
 * product is required, when its own product is required, or when the user may override required
 * services.
 */
package com.dorviren.client.recurringservice;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.ToggleGroup;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.recurringservice.SelectableRecurringServiceProductDTO;

import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.widgets.Composite;

/**
 * UI for {@link SelectRecurringServiceComponent}.
 *
 */
public final class SelectRecurringServiceView extends BaseView<SelectRecurringServiceModel, SelectRecurringServiceComponent> {

    private Composite productGroups;

    private Composite products;

    private ScrolledComposite scroller;

    /**
     * Maps each group button to its group; the "All" button maps to null.
     */
    private final ToggleGroup<ProductGroupDTO> productGroupToggles = new ToggleGroup<>();

    private final ToggleGroup<SelectableRecurringServiceProductDTO> productToggles = new ToggleGroup<>(true);

    /**
     * Creates an instance of {@link SelectRecurringServiceView}.
     *
     * @param parent the parent composite.
     * @param controller the controller.
     */
    public SelectRecurringServiceView(Composite parent, SelectRecurringServiceComponent controller) {
        super(parent, controller);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Any change to the group list rebuilds the group buttons from the model.
        getModel().productGroups.addListener((o, n) -> fillProductGroups());
        // Rebuilds the product buttons from the new collection, which the component narrows to one
        // group or widens to all products.
        getModel().serviceProducts.addListener((o, n) -> fillProducts(n));
    }

    /**
     * Builds only the fixed layout; the buttons are added later by the fill methods.
     */
    protected void create() {
        GridLayoutFactory.fillDefaults().numColumns(1).applyTo(this);
        GridDataFactory.fillDefaults().grab(true, true).applyTo(this);

        this.productGroups = new Composite(this, SWT.NONE);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(this.productGroups);
        RowLayoutFactory.fillDefaults().wrap(true).applyTo(this.productGroups);

        Separator separator = new Separator(this, SWT.HORIZONTAL);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(separator);

        // Scrolls only vertically, so product buttons wrap to the width and extra rows scroll.
        this.scroller = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL, true);
        this.scroller.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        // Forcing inherited background makes the product buttons' area match the view's
        // background.
        this.scroller.setBackgroundMode(SWT.INHERIT_FORCE);
        this.scroller.setBackground(getBackground());
        this.products = new Composite(this.scroller, SWT.NONE);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(this.products);
        RowLayoutFactory.fillDefaults().wrap(true).pack(false).applyTo(this.products);
        // The products composite must be the scroller's content for setMinSize to govern
        // scrolling.
        this.scroller.setContent(this.products);
    }

    private void fillProductGroups() {
        // Old buttons are disposed before new ones are added, so repeated fills do not pile up
        // buttons.
        UITools.disposeChildControls(this.productGroups);
        // Setting the group to null makes the component show all products again.
        ClubLeadButton btAll = new ClubLeadButton(this.productGroups, ClubLeadAction.simple(getGeneralText("_eClub_ALL"), () -> getModel().selectedProductGroup.set(null)), SWT.TOGGLE | SWT.NO_FOCUS);
        // Registered with a null value, so a null group selection toggles this button on.
        this.productGroupToggles.add(btAll, null);

        getModel().productGroups.stream().forEach(g -> {
            ClubLeadButton btProductGroup = new ClubLeadButton(this.productGroups, g.getName(), SWT.TOGGLE | SWT.NO_FOCUS);
            this.productGroupToggles.add(btProductGroup, g);
        });
        // Rebind is needed because the new buttons have no bindings or conditions until then.
        rebind();
        layout(true, true);
    }

    private void fillProducts(Collection<SelectableRecurringServiceProductDTO> products) {
        Composite composite = this.products;
        UITools.disposeChildControls(composite);
        products.forEach(p -> {

            // Required products get a trailing asterisk, so a required "Gym" shows as "Gym*".
            ClubLeadButton btProduct = new ClubLeadButton(composite,
                    p.getName() + (p.isRequired() ? "*" : ""), 2621506);
            // Every product button gets the same scaled 270 by 70 size.
            btProduct.setLayoutData(new RowData(ScalingTools.scalePoint(270, 70)));
            btProduct.getDorvirenButton().setSecondaryText(getRecurringServicePriceTag(p));
            this.productToggles.add(btProduct, p);
        });
        // Height is computed at the current width, so the wrapped rows set the scroll range. For
        // example, six buttons at a width that fits three give two rows of height.
        this.scroller.setMinSize(composite.computeSize(composite.getSize().x, SWT.DEFAULT));
        rebind();
        layout(true, true);
    }

    /**
     * Shows the customer price and the recurrence period, and adds the total when a sponsor pays
     * part of it.
     */
    private static String getRecurringServicePriceTag(SelectableRecurringServiceProductDTO recurringService) {

        String customerPrice = CurrencyTools.amountToString(recurringService.getCustomerPrice());
        String period = recurringService.getRecurrenceFrequency().getSpan().toDisplayString(CommonBundleHandleFactory.getGeneral(), false);

        // A zero or negative sponsor price falls through to the short "price (period)" form.
        if (recurringService.getSponsorPrice().signum() > 0) {

            // With customer 200 and sponsor 100 the tag reads "200 / 300 (period)", in
            // CurrencyTools formatting.
            String totalPrice = CurrencyTools.amountToString(recurringService.getCustomerPrice().add(recurringService.getSponsorPrice()));

            return String.format("%s / %s (%s)", customerPrice, totalPrice, period);
        }

        return String.format("%s (%s)", customerPrice, period);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        // The toggle groups must be filled before binding, which is why the fill methods call
        // rebind.
        binder.bindToggle(this.productGroupToggles, getModel().selectedProductGroup);
        binder.bindToggle(this.productToggles, getModel().selectedServiceProduct);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Product buttons are only enabled if the product may be selected with regard to required products.
        this.productToggles.getButtons().forEach(b -> binder.bindEnablementAndTooltip(b.getControl(), Conditions.condition(getModel().serviceProducts, p -> {
            // The condition depends on serviceProducts, so it is checked again whenever the
            // product list changes.
            List<SelectableRecurringServiceProductDTO> required = getController().getRequired();

            // Reads the product this button stands for from the button's data.
            SelectableRecurringServiceProductDTO buttonProduct = (SelectableRecurringServiceProductDTO) b.getData(ToggleGroup.VALUE_KEY);

            return required.isEmpty()
                    || required.contains(buttonProduct)
                    || getController().canOverrideRequiredRecurringService();
        }).withMessage(getCustomText("condSingleRequiredServiceProductExist"))));
    }

}
