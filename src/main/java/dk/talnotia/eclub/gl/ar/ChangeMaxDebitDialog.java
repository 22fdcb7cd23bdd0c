/*
 * Lays out the max debit form in two rows. The first shows the current max debit as a plain amount
 * followed by the currency symbol of the account's center. The second holds the editable component
 * that the controller creates. The OK and Cancel actions only forward to the controller's ok and
 * cancel, so the saving logic stays in the controller.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.text.NumberFormat;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeMaxDebitDialog extends BaseDialogView<ChangeMaxDebitModel, ChangeMaxDebitController> {

	private static final Logger log = LoggerFactory.getLogger(ChangeMaxDebitDialog.class);

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			ChangeMaxDebitDialog.this.getController().ok();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			ChangeMaxDebitDialog.this.getController().cancel();
		}
	};

	public ChangeMaxDebitDialog(Shell parent, ChangeMaxDebitController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(UITools.getFormLayout(5));

		FormBuilder formBuilder = new FormBuilder(mainComposite);
		// The symbol comes from the locale of the center that owns the account key, not from the
		// default locale of the running machine.
		String currencySymbol = NumberFormat.getCurrencyInstance(ScopeProvider.getGlobal().getCenter(getModel().accountKey.get().getCenter()).getLocale()).getCurrency().getSymbol();
		// Creating the component here also sets the controller's max debit controller, which ok
		// later uses to save, so the form must be filled before OK can be pressed.
		Control maxDebitComponent = getController().createMaxDebitComponent(mainComposite);
		// The amount is formatted without a symbol, and the center's symbol is appended after a
		// space.
		formBuilder.addFixedRow(getGeneralText("_eClub_CURRENT_MAX_DEBIT"), new ClubLeadLabel(mainComposite, CurrencyTools.amountToStringWithoutCurrencySymbol(getModel().currentValue.get()) + " " + currencySymbol), 100);
		formBuilder.addFixedRow(getGeneralText("_eClub_MAX_DEBIT"), maxDebitComponent, 100);
	}

   @Override
   protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// OK is added as the default button and Cancel is placed after it on the right.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
   }
}
