/*
 * Refund page of the upgrade/downgrade wizard, shown when the shop has a cash register and the
 * change leaves the customer owed money. On entry it negates the change DTO's amount to pay and
 * shows the result in a label worded for EFT or cash, and in a disabled amount field. Pressing
 * Refund first executes the change through the cache. Only if that succeeds does it build a payout
 * action for the amount, run it and close the wizard. A modify listener on the amount field
 * updates the button's conditions.
 */
package dk.talnotia.eclub.subscription.change;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ar.PayoutAction;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * @ctx wizardpage.CashOut.titleMessage
 * @ctx wizardpage.CashOut.descriptionMessage
 * @ctx wizardpage.CashOut.lbCashOutEFT=Diff.: <b>{}</b> to refund on your account.\nThen press 'Refund'.
 * @ctx wizardpage.CashOut.lbCashOutCash=Diff.: <b>{}</b> to refund.\nThen press 'Refund'.
 * @ctx wizardpage.CashOut.btCashOut=Refund
 *
 * @ctx wizardpage.CashOut.condNoProperCashOutAmountEntered=Amount is not entered properly!
 */
public class WizardPageCashOutUpgradeDowngrade extends ClubLeadWizardPage {

	private IWizardCacheCashOutUpgradeDowngrade cache;

	private ClubLeadLabel lbCashOut;
	private ClubLeadCurrencyText txCashOutAmount;
	private ClubLeadButton btCashOut;

	public WizardPageCashOutUpgradeDowngrade(ClubLeadWizard clubLeadWizard, IWizardCacheCashOutUpgradeDowngrade wizardCacheCashOut) {
		super(clubLeadWizard, "CashOut");
		this.cache = wizardCacheCashOut;
	}

	@Override
	protected boolean canLeavePageForNext() {
		return true;
	}

	@Override
	protected void create() {
		composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(50, 30).spacing(10, 20).create());

		// The cash wording is a placeholder; enteringPageFromPrevious replaces the text once the
		// amount is known.
		lbCashOut = new ClubLeadLabel(composite, getCustomText("lbCashOutCash"), SWT.WRAP);
		lbCashOut.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		// Starts at zero and formats with the locale of the person's center. It is disabled, so
		// the user cannot type a different amount.
		txCashOutAmount = new ClubLeadCurrencyText(composite, new BigDecimal(0), null, ScopeProvider.getGlobal().getCenter(cache.getPersonDTO().getPersonKey()).getLocale());
		txCashOutAmount.setEnabled(false);
		txCashOutAmount.setLayoutData(GridDataFactory.swtDefaults().indent(20, 0).hint(80, -1).create());

		btCashOut = new ClubLeadButton(composite);
		btCashOut.setText(getCustomText("btCashOut"));

		initListeners();
	}

	private void initListeners() {

		txCashOutAmount.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent event) {
				updateEnablements();
			}
		});

		btCashOut.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				// The change itself is executed here, on button press, via leavingPageForNext. If
				// executeChange returns false, nothing is paid out and the wizard stays open.
				if (!leavingPageForNext()) {
					return;
				}
				getPayoutAction().runIfValid();
				closeWizard();
			}
		});
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		CreateSubscriptionPriceDTO changeDTO = cache.getChangeSubscriptionDTO();

		// The amount to pay is negative when money goes back to the customer. For example, -150.00
		// is shown as 150.00 in both the label and the field.
		BigDecimal fullAmount = changeDTO.getCustomerChangeAmountToPay().getFullAmount();
		String amount = CurrencyTools.amountToString(fullAmount.negate());
		if (changeDTO.getSubscriptionTypeType() == SubscriptionTypeType.EFT) {
			lbCashOut.setText(getCustomText("lbCashOutEFT", amount));
		} else {
			lbCashOut.setText(getCustomText("lbCashOutCash", amount));
		}
		txCashOutAmount.setBigDecimal(fullAmount.negate());

		return true;
	}

	@Override
	protected boolean leavingPageForNext() {
		boolean changeDone = cache.executeChange();

		return changeDone;
	}

	@Override
	protected boolean shouldAppear() {
        // Without a configured cash register the page is hidden, whatever the amount.
        if (DataCache.getShopConfiguration().getCashRegisterId() == null) {
            return false;
        }
		// Before a change DTO exists, the page reports that it should appear.
		if (cache.getChangeSubscriptionDTO() == null) {
			return true;
		}

		// Only a negative amount to pay shows the page; zero or a positive amount skips it.
		return cache.getChangeSubscriptionDTO().getCustomerChangeAmountToPay().signum() < 0;
	}

	private void updateEnablements() {
		// The button needs an amount present in the field, plus the conditions of a payout action
		// freshly built for that amount.
		btCashOut.setCondition(txCashOutAmount.getBigDecimal().isPresent(), "condNoProperCashOutAmountEntered");
		btCashOut.addConditions(getPayoutAction().getEnablementConditions());
	}

	private PayoutAction getPayoutAction() {
		// A new action is built on each call, so the account, person and amount come from the
		// current DTO and field. orNull passes null when the field holds no amount.
		return new PayoutAction(
				composite.getShell(),
				cache.getChangeSubscriptionDTO().getAccountReceivableKey(),
				cache.getPersonDTO().getFederatedIntegerKey(),
				cache.getPersonDTO().getPersonName().getFull(),
				txCashOutAmount.getBigDecimal().orNull());
	}
}
