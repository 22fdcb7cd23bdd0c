/*
 * Dialog view for entering one free-invoice line. It has a product search limited to goods and
 * services in the model's product center, a quantity, an editable unit price, a read-only normal
 * price and total, and a text field, each bound to its model field. Conditions drive the field
 * decorations, the OK button and the header: product, quantity and unit amount must be set before
 * OK is enabled. The unit price control is disabled with a tooltip when the product is a good. A
 * note that prices exclude tax is added when the system property says so.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.BarcodeListenerMode;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FreeInvoiceLineDialog extends BaseDialogView<FreeInvoiceLineModel, FreeInvoiceLineController> {

    private static final Logger log = LoggerFactory.getLogger(FreeInvoiceLineDialog.class);
    /* CONDITIONS */
    private final ICondition condProductSelected = new FieldNotNullCondition(getModel().product, getCustomText("condNoProductSelected"));
    private final ICondition condQuantityEntered = new FieldNotNullCondition(getModel().quantity, getCustomText("condNoQuantityEntered"));
    private final ICondition condUnitAmountEntered = new FieldNotNullCondition(getModel().unitAmount, getCustomText("condNoUnitAmountEntered"));
    /**
     * The type check below calls a method on the product, so it is paired with condProductSelected
     * inside a GateCondition rather than used on its own.
     */
    private final ICondition condNotGood = new GateCondition(condProductSelected, new BaseFieldCondition<LocalProductInterface>(getModel().product,
            getCustomText("condGood")) {
        @Override
        protected boolean isValid(final LocalProductInterface value) {
            // This is true for services and any other non-good type and false for goods, and false
            // is what locks the unit price control.
            return value.getProductType() != ProductType.GOOD;
        }
    });

    /* ACTIONS */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Only these three conditions gate OK. condNotGood is left out, so a good can still be
            // confirmed with its loaded price.
            return Arrays.asList(condProductSelected, condQuantityEntered, condUnitAmountEntered);
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private SearchComponent<LocalProductInterface> lpscProduct;
    private ClubLeadNumberText txQuantity;
    private ClubLeadCurrencyText txUnitAmount;
    private ClubLeadCurrencyText txNormalUnitAmount;
    private ClubLeadCurrencyText txTotalAmount;
    private ClubLeadText txText;

    public FreeInvoiceLineDialog(final Shell parent, final FreeInvoiceLineController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        // PRODUCT
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PRODUCT"));
        // The center provider reads productCenter on each call, so the search uses whatever center
        // the model holds at search time.
        lpscProduct = ExtendedComponentFactory.getLocalProductSearchComponent(mainComposite, new ICenterProvider() {
            @Override
            public CenterInfo getCenter() {
                return getModel().productCenter.get();
            }
        }, new HashSet<ProductType>(Arrays.asList(ProductType.GOOD, ProductType.SERVICE)), false, true, true, BarcodeListenerMode.GLOBAL, null);

        // QUANTITY
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_QUANTITY"));
        // The widget's default of 1 matches the quantity the controller sets on a new model.
        txQuantity = new ClubLeadNumberText(mainComposite, Integer.valueOf(1), null);
        txQuantity.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());

        // UNIT AMOUNT
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PRICE_PER_UNIT"));
        txUnitAmount = new ClubLeadCurrencyText(mainComposite, BigDecimal.valueOf(0));
        txUnitAmount.setLayoutData(GridDataFactory.swtDefaults().hint(60, -1).create());

        // NORMAL UNIT AMOUNT
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NORMAL_PRICE"));
        txNormalUnitAmount = new ClubLeadCurrencyText(mainComposite, BigDecimal.valueOf(0));
        // The normal price is filled only by the controller's price lookup, so the field is
        // read-only.
        txNormalUnitAmount.setEditable(false);
        txNormalUnitAmount.setLayoutData(GridDataFactory.swtDefaults().hint(60, -1).create());

        // TOTAL AMOUNT
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_TOTAL_AMOUNT"));
        txTotalAmount = new ClubLeadCurrencyText(mainComposite, BigDecimal.valueOf(0));
        // The total is derived by the controller's listener from unit amount and quantity, so the
        // field is read-only.
        txTotalAmount.setEditable(false);
        txTotalAmount.setLayoutData(GridDataFactory.swtDefaults().hint(60, -1).create());

        // TEXT
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_TEXT"));
        txText = new ClubLeadText(mainComposite, 80);
        txText.setLayoutData(GridDataFactory.swtDefaults().hint(200, -1).create());

        // This is called last so the optional note takes the first cell of a new row in the
        // two-column grid, below the text row.
        addPriceExcludeTaxInfoIfAmountIsWithoutTax(mainComposite);
    }

    private void addPriceExcludeTaxInfoIfAmountIsWithoutTax(Composite composite) {
        // Reads the property for the current center from DataCache. When prices exclude sales tax,
        // an italic label is appended.
        if (!DataCache.getSystemPropertyValue(SystemPropertyKey.PRICE_DEFINITIONS_INCLUDE_SALES_TAX, DataCache.getCenter())) {

            ClubLeadLabel clubLeadLabel = new ClubLeadLabel(composite, getGeneralText("_eClub_PRICES_EXCLUDE_TAX"));
            clubLeadLabel.setFont(Fonts.labelItalic());
        }
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindDecoration(lpscProduct, condProductSelected);
        binder.bindDecoration(txQuantity, condQuantityEntered);
        binder.bindDecoration(txUnitAmount, condUnitAmountEntered);
        // Unlike the decorations above, this binds enablement: the unit amount control is
        // disabled, with the condition's text as its tooltip, while a good is selected.
        binder.bindEnablementAndTooltip(txUnitAmount.getControl(), condNotGood);
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // The header reports exactly the conditions that keep OK disabled.
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        // OK is the default button, so it is placed and registered before Cancel.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // Each widget is tied to its model field. The controller's listeners on product, quantity
        // and unitAmount react to edits made through these bindings.
        binder.bindSearchSelection(lpscProduct, getModel().product);
        binder.bindInteger(txQuantity, getModel().quantity);
        binder.bindBigDecimal(txUnitAmount, getModel().unitAmount);
        binder.bindBigDecimal(txNormalUnitAmount, getModel().normalUnitAmount);
        binder.bindBigDecimal(txTotalAmount, getModel().totalAmount);
        binder.bindText(txText, getModel().text);
    }
}
