/*
 * Runs a dialog offering payment methods. The constructor fills a fresh model with the given
 * method-to-conditions map before creating the view, and getSelectedPaymentMethod reads back what
 * the view stored when a button was pressed.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.SimpleDialogController;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;

import java.util.Collection;
import java.util.Map;

import org.eclipse.swt.widgets.Shell;

public class PaymentMethodGroupController extends SimpleDialogController<PaymentMethodGroupModel> {

	private final PaymentMethodGroupView dialog;

	public PaymentMethodGroupController(final Shell parent, final Map<ConfigurablePaymentMethodDTO, Collection<ICondition>> paymentMethods) {
		super(new PaymentMethodGroupModel());
		getModel().paymentMethods.set(paymentMethods);
		this.dialog = new PaymentMethodGroupView(parent, this);
		// Runs last, once both the model data and the view exist.
		initController();
	}

	@Override
	public PaymentMethodGroupView getDialog() {
		return this.dialog;
	}

	public ConfigurablePaymentMethodDTO getSelectedPaymentMethod() {
		return getModel().selectedPaymentMethod.get();
	}

}
