/*
 * An installment plan wizard for a product, showing an installment plan page, a payment agreement
 * choice page and a date page. After the model is initialized, it loads the person's total overdue
 * balance and the configured maximum overdue amount into the model.
 * getResolvedSelectedInstallmentPlan merges the selected plan config with the chosen payment
 * agreement key and the first deduction date.
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.gl.payment.InstallmentPlanTarget;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProductInstallmentPlanController extends BaseInstallmentPlanController {
	private static final Logger log = LoggerFactory.getLogger(ProductInstallmentPlanController.class);

	public ProductInstallmentPlanController(Shell parent, InstallmentPlanTarget product, PersonKey personKey, CenterInfo center) {
		super(parent, product, personKey, center);
	}

	@Override
	protected void postInitModel() {
		// Both values come from the person's key, which must already be set in the model when this
		// hook runs.
		PersonKey personKey = getModel().personKey.get();
		initAccountOverdueBalance(personKey);
		initMaxOverdueAmount(personKey);
	}

	@Override
	protected void createPageControllers(Composite composite) {
		// Unlike the subscription wizard, this wizard includes the payment agreement page.
		new InstallmentPlanPageController(this, composite);
		new PaymentAgreementPageController(this, composite);
		new InstallmentPlanDatePageController(this, composite);
	}

	/**
	 * Returns null when no plan config is selected; otherwise it writes the key and date onto the
	 * model's own config object and returns that same object.
	 */
	public InstallmentPlanConfigDTO getResolvedSelectedInstallmentPlan() {
		InstallmentPlanConfigDTO installmentPlanConfig = getModel().selectedInstallmentPlanConfig.get();
		if (installmentPlanConfig == null) { return null; }

		Optional<PaymentAgreementKey> selectedPaymentAgreementKey = getSelectedPaymentAgreementKey();
		SimpleDate firstDeductionDate = getFirstDeductionDate();

		if (selectedPaymentAgreementKey.isPresent()) {
			// only set the key of the payment agreement if present
			installmentPlanConfig.setPaymentAgreementKey(selectedPaymentAgreementKey.get());
		}
		installmentPlanConfig.setFirstDeductionDate(firstDeductionDate);
		return installmentPlanConfig;
	}

	private void initAccountOverdueBalance(PersonKey personKey) {
		// A synchronous facade call with a description label; its result is stored as-is in
		// overdueAmount.
		BigDecimal totalOverdueBalance = FacadeClient.blocking(AccountReceivableFacade.class, "Get account balance").getTotalOverdueBalanceForPerson(personKey);
		getModel().overdueAmount.set(totalOverdueBalance);
	}

	private void initMaxOverdueAmount(PersonKey personKey) {
		// The scope is taken from the person's center, so the system property is read for that
		// center's scope.
		Scope scope = ScopeProvider.getGlobal().getScope(personKey.getCenterKey().getScopeKey());
		Integer maxOverdueAmount = DataCache.getSystemPropertyCache().getSystemPropertyValue(SystemPropertyKey.MAX_OVERDUE_AMOUNT_PREVENTING_INSTALLMENT_PLANS,
				scope);

		// Without a configured value, maxOverdueAmount is left unset; a value such as 500 becomes
		// BigDecimal 500.
		if (maxOverdueAmount != null) {
			getModel().maxOverdueAmount.set(BigDecimal.valueOf(maxOverdueAmount));
		}
	}

}
