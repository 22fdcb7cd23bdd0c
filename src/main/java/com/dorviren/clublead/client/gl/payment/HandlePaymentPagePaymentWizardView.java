/*
 * Lays out the payment-handling wizard page as one composite filling the page, which the
 * controller fills with the payment amount section. Moving to the next page is gated on the wizard
 * model's remaining amount being exactly zero.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;

import dk.talnotia.eclub.util.general.UITools;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * The View for the HandlePaymentPagePaymentWizardView. Handles all viewing associated with this page.
 * Sets the layout and composites to view.
 *
 */
public class HandlePaymentPagePaymentWizardView
        extends BaseWizardPageNewView<HandlePaymentPagePaymentWizardModel, HandlePaymentPagePaymentWizardController> {

    /**
     * Set only in create(); getCmGeneral returns null if called before create has run.
     */
    private Composite cmGeneral;

    protected HandlePaymentPagePaymentWizardView(Composite parent, HandlePaymentPagePaymentWizardController controller) {
        super(parent, controller);
    }

    protected void create() {
        setLayout(GridLayoutFactory.fillDefaults().create());

        cmGeneral = new Composite(this, SWT.NONE);
        cmGeneral.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        cmGeneral.setLayout(UITools.getGridLayout(1));
    }

    public Composite getCmGeneral() {
        return cmGeneral;
    }

    /**
     * Valid only when the remaining amount is present and its sign is zero: 0.00 passes, while 5
     * or -5 fail, as does a null amount. The message is empty.
     */
    private final ICondition condNoRemainingAmount = new FieldCondition<PaymentWizardModel>(getModel().paymentWizardModel, "") {

        @Override
        protected boolean isValid(PaymentWizardModel value) {
            return value.remainingAmount.get() != null && value.remainingAmount.get().getAmount().signum() == 0;
        }
    };

    /**
     * Moving on to the next page requires the remaining amount to be 0.
     */
    @Override
    protected Collection<ICondition> getNextConditions() {
      // The only condition gating Next on this page.
      return Arrays.asList(condNoRemainingAmount);
    }
}
