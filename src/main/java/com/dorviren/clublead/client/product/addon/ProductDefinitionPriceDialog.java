/*
 * Lays out a group with a start date picker and a currency field for the price, and binds them to
 * the model's startDate and price. It attaches two validation conditions: the start date must not
 * be one of the model's excluded dates, and a price must be entered. Each condition decorates its
 * own control, and together they gate the OK action, which asks the controller to close. Cancel
 * hands off to the controller's cancel.
 */
package com.dorviren.clublead.client.product.addon;

import com.dorviren.clublead.client.base.ScrolledBaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.group.ClubLeadGroup;

import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import lombok.extern.slf4j.Slf4j;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for "ProductDefinitionPrice". This dialog is bound to {@link ProductDefinitionPriceController}.
 */
@Slf4j
public final class ProductDefinitionPriceDialog extends ScrolledBaseDialogView<ProductDefinitionPriceModel, ProductDefinitionPriceController> {

    // FIELDS

    private final ICondition condStartDateNotExcluded =
            new FieldCondition<SimpleDate>(getModel().startDate, getCustomText("condStartDateExcluded")) {
                @Override
                protected boolean isValid(final SimpleDate value) {
                    // The picker's earliest date only keeps out dates before the first valid day.
                    // An excluded date later than that can still be picked, and this check flags
                    // it.
                    return !ProductDefinitionPriceDialog.this.getModel().excludedDates.get().contains(value);
                }
            };
    private final ICondition condNormalPriceNotNull =
            new FieldNotNullCondition(getModel().price, getCustomText("condPriceNotEntered"));

    private DateComboBox dcbStartDate;
    private ClubLeadCurrencyText txPrice;

    // ACTIONS

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            ProductDefinitionPriceDialog.this.getController().ok();
        }

        // OK is enabled only while both header conditions hold, that is, the start date is not
        // excluded and a price is entered.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return ProductDefinitionPriceDialog.this.getHeaderConditions();
        }
    };

    /**
     * Cancel does not override getEnablementConditions, so it is not gated by the date and price
     * checks that OK uses.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            ProductDefinitionPriceDialog.this.getController().cancel();
        }
    };

    /**
     * Constructor.
     *
     * @param parent     the parent shell
     * @param controller the associated controller
     */
    public ProductDefinitionPriceDialog(final Shell parent, final ProductDefinitionPriceController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillScrolledComposite(final Composite composite) {
        ClubLeadGroup group = new ClubLeadGroup(composite, this, getCustomText("lbScheduledPrice"));
        {
            new ClubLeadLabel(group.getComposite(), getGeneralText("_eClub_START"));
            dcbStartDate = new DateComboBox(group.getComposite());
            // The picker starts at the model's earliestDate, which the controller computed as the
            // first non-excluded day from today.
            dcbStartDate.setEarliestDate(getModel().earliestDate.get());

            new ClubLeadLabel(group.getComposite(), getGeneralText("_eClub_PRICE"));
            Locale locale = ScopeUtil.getLocale(getModel().scope.get());
            // When the scope gives no locale, the application-wide locale from DataCache is used
            // for the currency field.
            if (locale == null) {
                locale = DataCache.getLocale();
            }

            // The price field starts with a default value of zero.
            final BigDecimal defaultPrice = new BigDecimal("0");
            txPrice = new ClubLeadCurrencyText(group.getComposite(), defaultPrice, null, locale);

            // Sets a width hint of 100 pixels. The -1 leaves the height at its default.
            txPrice.setLayoutData(GridDataFactory.swtDefaults().hint(100, -1).create());
        }
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        // The base conditions are bound first. Then each field's condition is shown as a
        // decoration on its own control.
        super.bindConditions(binder);
        binder.bindDecoration(dcbStartDate.getControl(), condStartDateNotExcluded);
        binder.bindDecoration(txPrice.getControl(), condNormalPriceNotNull);
    }

    protected Collection<ICondition> getHeaderConditions() {
        return Arrays.asList(condStartDateNotExcluded, condNormalPriceNotNull);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // These bindings fill startDate and price, which the controller reads in getProductPrice.
        binder.bindDate(dcbStartDate, getModel().startDate);
        binder.bindBigDecimal(txPrice, getModel().price);
    }
}
