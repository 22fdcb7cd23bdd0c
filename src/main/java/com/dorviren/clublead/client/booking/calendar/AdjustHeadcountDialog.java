/*
 * Shows a two-column form with a label and a number text bound to the model's headcount. OK is
 * enabled only while the headcount is positive and no higher than the booking's normal capacity.
 * OK delegates to controller.actionOk and Cancel to controller.cancel. No header conditions and no
 * extra listeners are added.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class AdjustHeadcountDialog extends BaseDialogView<AdjustHeadcountModel, AdjustHeadcountController> {

    /**
     * Kept separately so the anonymous actions can call the concrete controller's methods.
     */
    private final AdjustHeadcountController controller;

    /**
     * Null and 0 both fail, so the initially empty headcount keeps OK disabled.
     */
    private final ICondition condFinalHeadcountEntered = new FieldCondition<Integer>(getModel().headcount,
            getCustomText("condFinalHeadcountEntered")) {
        @Override
        protected boolean isValid(Integer value) {
            return value != null && value > 0;
        };
    };

    /**
     * Equality passes: with a normal capacity of 20, a headcount of 20 is valid and 21 is not; the
     * message key names the failing case.
     */
    private final ICondition condHeadcountLessThanClassCapacity = new FieldCondition<Integer>(getModel().headcount,
            getCustomText("condHeadcountMoreThanClassCapacity")) {
        @Override
        protected boolean isValid(Integer value) {
            return value != null && value <= getModel().booking.get().getParticipationStatus().getNormalCapacity();
        };
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            controller.cancel();
        }
    };

    /**
     * Enablement depends on both headcount conditions together.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condFinalHeadcountEntered, condHeadcountLessThanClassCapacity);
        }

        @Override
        public void run() {
            controller.actionOk();
        }
    };

    private ClubLeadNumberText txHeadcount;

    public AdjustHeadcountDialog(Shell parent, AdjustHeadcountController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    protected void fillMainComposite(Composite mainComposite) {
        Composite composite = new Composite(mainComposite, SWT.NONE);
        Layouts.applyGridLayout(composite).numColumns(2);

        new ClubLeadLabel(composite, getCustomText("lbFinalHeadcount"));
        // txHeadcount is assigned only here, so this method must have run before bindModel uses
        // it.
        txHeadcount = new ClubLeadNumberText(composite, 0, 2400);
        Layouts.applyGridData(txHeadcount).grab(true, false);
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    protected Collection<ICondition> getHeaderConditions() {
        // An empty list, so the header shows no conditions.
        return Arrays.asList();
    }

    @Override
    protected void bindConditions(ConditionBinder conditionBinder) {
        // Adds nothing beyond the base class bindings.
        super.bindConditions(conditionBinder);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Ties the number text to the model's headcount field, which both OK conditions read.
        binder.bindInteger(txHeadcount, getModel().headcount);
    }
    
    /**
     * Intentionally empty; all reactions come from the bindings and conditions.
     */
    @Override
    protected void initListeners() {
    }

}
