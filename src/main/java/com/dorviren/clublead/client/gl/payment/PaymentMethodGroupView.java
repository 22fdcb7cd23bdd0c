/*
 * Builds the payment method dialog as a two-column grid of buttons, one per method in the model,
 * ordered by method id. Each button's action stores its method as the selection and then closes
 * the dialog through the controller. Each button is enabled by the conditions mapped to its
 * method.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.SimpleDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class PaymentMethodGroupView extends SimpleDialogView<PaymentMethodGroupModel, PaymentMethodGroupController> {
	public PaymentMethodGroupView(final Shell parent, final PaymentMethodGroupController controller) {
		super(parent, controller);
	}
	
	protected void fillMainComposite(final Composite main) {
		main.setLayout(UITools.getGridLayout(1, ScalingTools.scalePixel(10), ScalingTools.scalePixel(10), 0, 0, true));
		final Composite cmButtons = new Composite(main, SWT.NONE);
		cmButtons.setLayout(UITools.getGridLayout(2, 0, 0, ScalingTools.scalePixel(5), ScalingTools.scalePixel(5), true));
		// Sorting by id fixes the button order whatever the map's iteration order is; with two or
		// more methods, a null id makes the comparator throw NullPointerException.
		final List<ConfigurablePaymentMethodDTO> sortedPaymentMethods = getModel().paymentMethods.keySet().stream()
				.sorted(Comparator.comparing(ConfigurablePaymentMethodDTO::getId))
				.collect(Collectors.toList());
		for (final ConfigurablePaymentMethodDTO paymentMethod : sortedPaymentMethods) {
			// Looked up with the very key taken from the key set, so each button gets its own
			// method's entry.
			final Collection<ICondition> enablementConditions = getModel().paymentMethods.get(paymentMethod);
			final ClubLeadAction action = createAction(paymentMethod, enablementConditions);
			final ClubLeadButton button = new ClubLeadButton(cmButtons, action, 524352);
			button.setLayoutData(UITools.getGridData(ScalingTools.scalePixel(240), ScalingTools.scalePixel(50), true, null, HorizontalAlignment.FILL, null));
		}
	}

	private ClubLeadAction createAction(final ConfigurablePaymentMethodDTO paymentMethod, final Collection<ICondition> enablementConditions) {
		return new ClubLeadAction(paymentMethod.getName()) {
			@Override
			public void run() {
				// The selection is stored before closing, so the controller's
				// getSelectedPaymentMethod can read it once the dialog has closed.
				PaymentMethodGroupView.this.getModel().selectedPaymentMethod.set(paymentMethod);
				PaymentMethodGroupView.this.getController().close();
			}

			@Override
			public Collection<ICondition> getEnablementConditions() {
				// Returns the map's collection itself, so the button is governed by exactly the
				// condition objects given to the controller.
				return enablementConditions;
			}
		};
	}
}
