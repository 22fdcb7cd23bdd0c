/*
 * Shows one account transaction as a two-column grid of captions and values, built once from the
 * model's transaction. The button bar holds a view-receipt action on the left and a close action
 * on the right, both delegating to the controller. The view-receipt button's visibility is bound
 * to the model's showViewReceipt flag, which the controller sets.
 */
package dk.talnotia.eclub.gl;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows amount, debit and credit accounts, text, info and ids of a finance transaction
 */
public final class ViewFinanceTransactionDialog
		extends
			BaseDialogView<ViewFinanceTransactionModel, ViewFinanceTransactionController> {
	private final static Logger log = LoggerFactory
			.getLogger(ViewFinanceTransactionDialog.class);

	/**
	 * Visible only while the model's showViewReceipt flag is true, through the binding in
	 * bindConditions.
	 */
	private final ClubLeadAction actionViewReceipt = new ClubLeadAction(
			this.getCustomText("btViewReceipt")) {
		@Override
		public void run() {
			getController().actionViewReceipt();
		}
	};

	private final ClubLeadAction actionClose = new ClubLeadAction(
			this.getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
	};

	public ViewFinanceTransactionDialog(final Shell parent,
			final ViewFinanceTransactionController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		// The transaction, its info type and its id must be non-null here, because their methods
		// are called without checks below.
		final AccountTransaction trans = getModel().transaction.get();
		// Two columns make each caption label pair with the value label created right after it.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2)
				.spacing(20, 10).create());
		new ClubLeadLabel(mainComposite, this.getGeneralText("_eClub_AMOUNT"));
		new ClubLeadLabel(mainComposite, CurrencyTools.amountToString(trans.getAmount()));
		new ClubLeadLabel(mainComposite, this.getGeneralText("_eClub_DEBIT"));
		// Accounts appear as the name followed by the external id in parentheses; the credit line
		// below uses the same format.
		new ClubLeadLabel(mainComposite, trans.getDebitAccountName() + " (" + trans.getDebitAccountExternalId() + ")");
		new ClubLeadLabel(mainComposite, this.getGeneralText("_eClub_CREDIT"));
		new ClubLeadLabel(mainComposite, trans.getCreditAccountName() + " (" + trans.getCreditAccountExternalId() + ")");
		new ClubLeadLabel(mainComposite, this.getGeneralText("_eClub_TEXT"));
		new ClubLeadLabel(mainComposite, trans.getText());
		new ClubLeadLabel(mainComposite, this.getGeneralText("_eClub_INFO"));
		new ClubLeadLabel(mainComposite, trans.getInfo() + " (" + trans.getInfoType().getExternalName() + ")");
		new ClubLeadLabel(mainComposite, this.getGeneralText("_eClub_ID"));
		// The id is rendered through toLoginName with the account-transaction sub type.
		new ClubLeadLabel(mainComposite, trans.getId()
				.toLoginName(SubLoginNameType.ACCOUNT_TRANSACTION));
		new ClubLeadLabel(mainComposite, this
				.getGeneralText("_eClub_AGGREGATED_TRANSACTION"));
		// With no aggregated transaction, only the caption is added. This works because it is the
		// last row, so no later label shifts into the wrong column.
		if (trans.getAggregatedTransactionKey() != null) {
			new ClubLeadLabel(mainComposite, trans
					.getAggregatedTransactionKey().toLoginName(
							LoginNameType.AGGREGATED_TRANSACTION));
		}
	}

	@Override
	protected String getTitle() {
		return this.getGeneralText("_eClub_FINANCE_TRANSACTION");
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addLeft(this.actionViewReceipt);
		buttonComposite.addRight(this.actionClose);
	}

	/**
	 * All values are written as fixed labels in fillMainComposite, so nothing needs to follow the
	 * model afterwards.
	 */
	@Override
	protected void bindModel(final ModelBinder binder) {
		// no bindings needed
	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		// Binds the button's visibility, not its enablement, to showViewReceipt, so the button is
		// hidden rather than greyed out when no receipt applies.
		binder.bindVisibility(this.actionViewReceipt.getClubleadControl()
				.getControl(), new ICondition[] {Conditions.condition(this.getModel().showViewReceipt)});
	}
}
