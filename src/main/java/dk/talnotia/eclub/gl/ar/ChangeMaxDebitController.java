/*
 * Runs the dialog for changing an account's max debit. The constructor puts the account key and
 * current value into the model and builds the dialog. While filling its form, the dialog calls
 * createMaxDebitComponent, which creates the MaxDebitController that holds the editable value. OK
 * saves through that controller and then closes the dialog.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeMaxDebitController extends BaseDialogController<ChangeMaxDebitModel> {

	private static final Logger log = LoggerFactory.getLogger(ChangeMaxDebitController.class);
	private final ChangeMaxDebitDialog dialog;
	private MaxDebitController maxDebitController;
	private SimpleDate birthday;

	public ChangeMaxDebitController(Shell parent, FederatedIntegerKey accountKey, SimpleDate birthday, BigDecimal currentValue) {
		super(new ChangeMaxDebitModel());
		getModel().accountKey.set(accountKey);
		this.dialog = new ChangeMaxDebitDialog(parent, this);
		// The birthday is only kept here so it can be passed to the MaxDebitController when the
		// component is built.
		this.birthday = birthday;
		getModel().currentValue.set(currentValue);
		initController();
	}

	@Override
	public ChangeMaxDebitDialog getDialog() {
		return dialog;
	}

	public void ok() {
		// maxDebitController is only assigned in createMaxDebitComponent, so ok needs the dialog's
		// main area to have been filled first.
		maxDebitController.saveMaxDebit(false);
		close();
	}

	Control createMaxDebitComponent(Composite composite) {
		maxDebitController = new MaxDebitController(composite, getModel().accountKey.get(), birthday);
		return maxDebitController.getView();
	}

}
