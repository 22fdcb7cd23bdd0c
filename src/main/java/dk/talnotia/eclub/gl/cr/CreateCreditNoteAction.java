/*
 * Launches the credit note wizard and gates it on conditions built from the invoice, its booking
 * date and whether the sale is anonymous. A free credit note needs no invoice; any other needs one
 * selected. An invoice booked before today needs either the permission to cancel past sales, or
 * return-goods permission combined with being inside the shop's returnable period. A same-day
 * invoice needs the plain cancel permission. Anonymous sales also need a refund-capable cash
 * register or card terminal.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.cr.CashCondition;
import dk.talnotia.eclub.cr.CreditCardTerminalRefundCondition;
import dk.talnotia.eclub.cr.UsableCashRegisterCondition;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jdt.annotation.Nullable;

public class CreateCreditNoteAction extends ClubLeadAction {

	private final InvoiceKey invoiceKey;
	private final Long bookTime;
	private final boolean anonymous;
	private final AccountReceivableDTO defaultCreditAccount;
	private final boolean createFreeCreditNote;
	private final FederatedIntegerKey payerKey;
	private final InstallmentPlanKey preselectedInstallmentPlanKey;

	/**
	 * bookTime must be non-null whenever invoiceKey is, since getEnablementConditions unboxes it
	 * to build the invoice date.
	 */
	public CreateCreditNoteAction(InvoiceKey invoiceKey, @Nullable InstallmentPlanKey preselectedInstallmentPlanKey, Long bookTime, boolean anonymous, AccountReceivableDTO defaultCreditAccount, boolean createFreeCreditNote, FederatedIntegerKey payerKey) {
		this.invoiceKey = invoiceKey;
		this.preselectedInstallmentPlanKey = preselectedInstallmentPlanKey;
		this.bookTime = bookTime;
		this.anonymous = anonymous;
		this.defaultCreditAccount = defaultCreditAccount;
		this.createFreeCreditNote = createFreeCreditNote;
		this.payerKey = payerKey;
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		Collection<ICondition> conditions = new ArrayList<ICondition>();

		if (!createFreeCreditNote) {
			conditions.add(new StaticCondition(invoiceKey != null, "You must select an invoice"));
		}

		if (invoiceKey != null) {
			// Both dates are built for the invoice's center before being compared.
			SimpleDate today = SimpleDate.getToday(invoiceKey.getCenter());
			SimpleDate invoiceDate = new SimpleDate(bookTime.longValue(), invoiceKey.getCenter());
			if (invoiceDate.before(today)) {

				// Limit returns
				ICondition condReturnable = new MergeCondition(
						new ICondition[]{
							new ActionSecurityCondition(new Actions[]{Actions.RETURN_GOODS_IN_PERIOD}),
							new SimpleCondition(getCustomText("condInReturnablePeriod")) {

								protected boolean isValid() {

									// Returnable while invoiceDate plus the configured period is
									// not before today. For example, an invoice booked on the 1st
									// with a 14-day period gives the 15th, so it stays returnable
									// through the 15th and not on the 16th.
									return !invoiceDate.add(TimeUnit.DAY, DataCache.getShopConfiguration().getReturnablePeriod()).before(DateTools.today());
								}
							}
						});

				// condReturnable combines the return permission with the period check; the OR lets
				// the past-sales cancel permission stand in for both.
				conditions.add(new OrCondition(new ICondition[]{new ActionSecurityCondition(new Actions[]{Actions.CANCEL_SALES_IN_THE_PAST}), condReturnable}));
			} else {
				conditions.add(new ActionSecurityCondition(new Actions[]{Actions.CANCEL_SALES}));
			}
		}

		if (anonymous) {
			// A refund needs the default cash register or a card terminal that can refund, and a
			// usable cash register as well.
			conditions.add(new OrCondition(new ICondition[]{
						CashCondition.getDefaulCashRegisterCondition(),
						new CreditCardTerminalRefundCondition()}));
			conditions.add(UsableCashRegisterCondition.getInstance());
		}

		return conditions;
	}

	@Override
	public void run() {
		// Only the wizard is constructed here; bookTime and anonymous serve enablement alone and
		// are not passed on.
		new WizCreditNoteCTR(invoiceKey, preselectedInstallmentPlanKey, defaultCreditAccount, createFreeCreditNote, payerKey);
	}
}
