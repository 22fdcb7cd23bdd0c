/*
 * Defines a client action that opens the expense voucher wizard. It is visible only when the
 * cached center holds the expense-voucher license. It is enabled only when, in addition, the
 * security check for registering vouchers passes. run opens the wizard on the main window's shell
 * and then reports true as the action result.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.reporting.voucher.VoucherWizardController;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

public class VoucherAction extends ClubLeadListenerAction<Boolean> {

	public VoucherAction() {
		super();
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		// Both conditions are built from DataCache.getCenter at the time of the call, so the
		// checks use whichever center the cache holds then.
		return Arrays.asList(
				new LicenseCondition(DataCache.getCenter(), LicenseType.EXPENSE_VOUCHER),
				new ActionSecurityCondition(Actions.REGISTER_VOUCHER, DataCache.getCenter())
		);
	}

	@Override
	public Collection<ICondition> getVisibilityConditions() {
		return Arrays.asList(new LicenseCondition(DataCache.getCenter(), LicenseType.EXPENSE_VOUCHER));
	}

	@Override
	public void run() {
		VoucherWizardController wc = new VoucherWizardController(Main.getInstance().getMainWindow().getShell());
		wc.open();
		// The result does not depend on what happens in the wizard. It is set to true once open
		// returns, and only when a listener is attached.
		if(getActionResultListener() != null) {
			setActionResult(true);
		}
	}
}
