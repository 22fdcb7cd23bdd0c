/*
 * Shows one radio button for each bundle price type, each followed by an input for its amount
 * except all-free, and binds them to BundlePriceModel. The radio selection writes the model's type
 * field. For each type, one condition compares that field with the type, and a gated condition
 * adds a not-null check on that type's value. The gated conditions decorate the inputs, fill the
 * header and enable OK, while the plain type conditions are bound to each input's enablement and
 * tooltip. OK and Cancel pass their work to BundlePriceController.
 */
package com.dorviren.clublead.client.product.bundle;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.product.bundle.BundlePriceType;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BundlePriceDialog extends BaseDialogView<BundlePriceModel, BundlePriceController> {

    private static final Logger log = LoggerFactory.getLogger(BundlePriceDialog.class);

    /**
     * Compares type with CHEAPEST_FREE. The next condition pairs it, through GateCondition, with a
     * not-null check on cheapestFree.
     */
    private final ICondition condCheapestFree = new FieldEqualsCondition(getModel().type,
            getCustomText("condNotCheapestFree"), BundlePriceType.CHEAPEST_FREE);

    private final ICondition condCheapestFreeNotNull = new GateCondition(condCheapestFree, new FieldNotNullCondition(getModel().cheapestFree,
            getCustomText("condCheapestFreeNull")));

    /**
     * The same pattern is repeated for each remaining type: one type comparison and one gated
     * not-null check on that type's value.
     */
    private final ICondition condOverride = new FieldEqualsCondition(getModel().type,
            getCustomText("condNotOverride"), BundlePriceType.OVERRIDE);

    private final ICondition condOverrideNotNull = new GateCondition(condOverride, new FieldNotNullCondition(getModel().override,
            getCustomText("condOverrideNull")));
    private final ICondition condFixedRebate = new FieldEqualsCondition(getModel().type,
            getCustomText("condNotFixedRebate"), BundlePriceType.FIXED_REBATE);

    private final ICondition condFixedRebateNotNull = new GateCondition(condFixedRebate, new FieldNotNullCondition(getModel().fixedRebate,
            getCustomText("condFixedRebateNull")));

    private final ICondition condPercentageRebate = new FieldEqualsCondition(getModel().type,
            getCustomText("condNotPercentageRebate"), BundlePriceType.PERCENTAGE_REBATE);

    private final ICondition condPercentageRebateNotNull = new GateCondition(condPercentageRebate, new FieldNotNullCondition(getModel().percentageRebate,
            getCustomText("condPercentageRebateNull")));

    /* ######### Controls ######### */

    private ClubLeadRadioGroup radioGroup;
    /**
     * Controls stay null until fillMainComposite assigns them, and bindConditions and bindModel
     * use them after that.
     */
    private ClubLeadCurrencyText txOverride;
    private ClubLeadCurrencyText txFixedRebate;
    private ClubLeadNumberText txPercentageRebate;
    private ClubLeadNumberText txCheapestFree;
    private ClubLeadButton chOneTimeRebate;
    /* ######### Actions ######### */

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Lists all four gated checks. getHeaderConditions repeats the same list, so a new
            // price type has to be added in both places.
            return Arrays.asList(condCheapestFreeNotNull, condOverrideNotNull, condFixedRebateNotNull, condPercentageRebateNotNull);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }
    };

    /* ######### Creation ######### */

    BundlePriceDialog(Shell parent, BundlePriceController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Three columns hold a radio, its input, and a third cell that only the one-time check box
        // uses. The other inputs span two columns.
        GridLayout gridLayout = new GridLayout(3, false);
        gridLayout.horizontalSpacing = 10;
        mainComposite.setLayout(gridLayout);

        // The group must exist before addRadio runs, because addRadio registers each button in it.
        radioGroup = new ClubLeadRadioGroup();


        // ALL_FREE has no amount, so its radio fills all three columns alone.
        addRadio(mainComposite, BundlePriceType.ALL_FREE, 3);
        addRadio(mainComposite, BundlePriceType.CHEAPEST_FREE, 1);
        txCheapestFree = new ClubLeadNumberText(mainComposite, 1, null);
        // The span of two fills the rest of the row after the radio.
        Layouts.applyGridData(txCheapestFree).widthHint(30).horizontalSpan(2);

        addRadio(mainComposite, BundlePriceType.OVERRIDE, 1);
        txOverride = new ClubLeadCurrencyText(mainComposite, new BigDecimal(0));
        Layouts.applyGridData(txOverride).widthHint(70).horizontalSpan(2);

        addRadio(mainComposite, BundlePriceType.FIXED_REBATE, 1);
        txFixedRebate = new ClubLeadCurrencyText(mainComposite, new BigDecimal(0));
        txFixedRebate.setLayoutData(GridDataFactory.swtDefaults().hint(70, SWT.DEFAULT).create());
        Layouts.applyGridData(txFixedRebate).widthHint(70);
        // The check box takes the third column, so the fixed-rebate row is made of three single
        // cells: radio, amount and check box.
        chOneTimeRebate = new ClubLeadButton(mainComposite, getCustomText("chOneTime"), SWT.CHECK);

        addRadio(mainComposite, BundlePriceType.PERCENTAGE_REBATE, 1);
        txPercentageRebate = new ClubLeadNumberText(mainComposite, new BigDecimal(0), new BigDecimal(100), 2);
        Layouts.applyGridData(txPercentageRebate).widthHint(50).horizontalSpan(2);
        // The suffix marks the value as a percent. The controller scales it to and from a fraction
        // with a factor of 100.
        txPercentageRebate.setSuffix(" %");

    }

    /**
     * Creates a radio labelled with the type's general text, with the given column span and a
     * height hint of 20. It registers the radio in radioGroup under that type, so bindRadio can
     * map the selection to the model's type field.
     */
    private void addRadio(Composite mainComposite, BundlePriceType type, int span) {
        ClubLeadButton button = new ClubLeadButton(mainComposite, SWT.RADIO);
        button.setText(getGeneralText(type));
        GridData radioGridData = new GridData();
        radioGridData.horizontalSpan = span;
        radioGridData.heightHint = 20;
        button.setLayoutData(radioGridData);
        radioGroup.add(button, type);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // Same four gated checks as OK's enablement conditions.
        return Arrays.asList(condCheapestFreeNotNull, condOverrideNotNull, condFixedRebateNotNull, condPercentageRebateNotNull);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        binder.bindDecoration(txCheapestFree, condCheapestFreeNotNull);
        binder.bindDecoration(txOverride.getControl(), condOverrideNotNull);
        binder.bindDecoration(txFixedRebate.getControl(), condFixedRebateNotNull);
        binder.bindDecoration(txPercentageRebate.getControl(), condPercentageRebateNotNull);

        // Each input's enablement and tooltip follow the condition for its own type.
        binder.bindEnablementAndTooltip(txCheapestFree.getControl(), condCheapestFree);
        binder.bindEnablementAndTooltip(txOverride.getControl(), condOverride);
        binder.bindEnablementAndTooltip(txFixedRebate.getControl(), condFixedRebate);
        binder.bindEnablementAndTooltip(txPercentageRebate.getControl(), condPercentageRebate);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The superclass bindings are set up before this dialog's own bindings.
        super.bindModel(binder);

        // Selecting a radio sets type, and every condition in this dialog depends on that field.
        binder.bindRadio(radioGroup, getModel().type);
        // cheapestFree is an integer field, which matches the intValue() conversion in the
        // controller's init.
        binder.bindInteger(txCheapestFree, getModel().cheapestFree);
        binder.bindBigDecimal(txOverride, getModel().override);
        binder.bindBigDecimal(txFixedRebate, getModel().fixedRebate);
        binder.bindBigDecimal(txPercentageRebate, getModel().percentageRebate);
        binder.bindCheck(chOneTimeRebate, getModel().oneTime);
    }
}
