package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseController;

import dk.talnotia.eclub.base.SystemPropertyDisplayAdapter;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Controller for configuring how payment requests are approved, for either persons or companies.
 */
public final class PaymentRequestApprovalConfigurationController extends BaseController<PaymentRequestApprovalConfigurationModel> {

	private final PaymentRequestApprovalConfigurationView view;

	/**
	 * Creates the controller with the given parent composite and model.
	 *
	 * @param parent The parent composite.
	 * @param model The model to use.
	 * @param defaultSelectionAllowed True if including the option for default settings.
	 */
	public PaymentRequestApprovalConfigurationController(final Composite parent, final PaymentRequestApprovalConfigurationModel model, final boolean defaultSelectionAllowed) {
		super(model);
		// The view is created before initController runs, and it receives the flag that decides
		// whether the default option is offered.
		this.view = new PaymentRequestApprovalConfigurationView(parent, this, SWT.NONE, defaultSelectionAllowed);
		initController();
	}

	/**
	 * @return The view.
	 */
	@Override
	public PaymentRequestApprovalConfigurationView getView() {
		return this.view;
	}

	/**
	 * Gets the current default system property setting for the given center and designation (person/company payment requests).
	 *
	 * @return The current setting to be shown in the UI.
	 */
	public String getCurrentDefaultSetting() {
		final SystemPropertyKey key = getSystemPropertyKey();
		// The model's center value is cast to Scope, so it must hold a Scope or the cast throws.
		final Object value = SystemPropertyProviderUtil.getValue(key, (Scope) getModel().center.get());
		// Turns the raw property value into display text using the general bundle.
		return key.getPropertyType().toDisplayString(value, ClientBundleHandleFactory.getGeneral());
	}

	/**
	 * Gets the localized name of the system property holding the default setting.
	 *
	 * @return The localized system property name
	 */
	public String getSystemPropertyName() {
		final SystemPropertyDisplayAdapter adapter = new SystemPropertyDisplayAdapter();
		final BundleHandle bundle = ClientBundleHandleFactory.getCustom(adapter.getBundleClass());
		// The name comes from the adapter's own custom bundle, not from the general bundle used
		// for the value.
		return adapter.getLocalizedName(getSystemPropertyKey(), bundle);
	}

	private SystemPropertyKey getSystemPropertyKey() {
		// Both public getters go through this, so changing isCompany switches which property they
		// describe.
		if (getModel().isCompany.get()) {
			return SystemPropertyKey.COMPANY_PAYMENT_REQUEST_APPROVAL;
		} else {
			return SystemPropertyKey.PERSON_PAYMENT_REQUEST_APPROVAL;
		}
	}
}
