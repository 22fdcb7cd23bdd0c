/*
 * Drives the dialog that asks for an approval code: initData() sets the message shown, ok() closes
 * the dialog, and getApprovalCode() reads the value the dialog bound into the model.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.client.base.BaseDialogController;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreditCardApprovalCodeController extends BaseDialogController<CreditCardApprovalCodeModel>
{
	/** class logger */
	private static final Logger log = LoggerFactory.getLogger(CreditCardApprovalCodeController.class);

	/** dialog */
	private final CreditCardApprovalCodeDialog dialog;

	/**
	 * Constructor.
	 */
	public CreditCardApprovalCodeController(final Shell parent)
	{
		// The model must exist before the dialog is built, because the dialog's field initializers
		// already read model fields.
		super(new CreditCardApprovalCodeModel());

		this.dialog = new CreditCardApprovalCodeDialog(parent, this);
		initController();
	}

	public void initData(String message)
	{
		getModel().message.set(message);
	}

	@Override
	public CreditCardApprovalCodeDialog getDialog()
	{
		return dialog;
	}

	public void ok()
	{
		// Closing is enough because the text field is bound to the model, so the entered code is
		// already stored there.
		close();
	}

	public String getApprovalCode()
	{
		return getModel().approvalCode.get();
	}
}
