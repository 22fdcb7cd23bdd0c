/*
 * Lays out the approval code dialog as a two-column grid: a message row across both columns, then
 * a label and a text field for the code. Both widgets are bound to the model, and OK stays
 * disabled until the code field is not null. Its field initializers can call getController() and
 * getModel() because they run only after the superclass constructor has received the controller.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreditCardApprovalCodeDialog extends BaseDialogView<CreditCardApprovalCodeModel, CreditCardApprovalCodeController>
{
	/** class logger */
	private static final Logger log = LoggerFactory.getLogger(CreditCardApprovalCodeDialog.class);

	/** conditions */
    private final ICondition condApprovalCodeNotNull = new FieldNotNullCondition(getModel().approvalCode, getCustomText("condApprovalCodeNull"));

    /** actions */
    private final ClubLeadAction actionOk = new LambdaClubLeadAction(getGeneralText("_eClub_OK"), getController()::ok)
        .enabledWhen(condApprovalCodeNotNull);
    /**
     * Cancel delegates to the controller's inherited cancel handling; only OK has an enabling
     * condition.
     */
    private final ClubLeadAction actionCancel = new LambdaClubLeadAction(getGeneralText("_eClub_CANCEL"), getController()::cancel);

	/** components */
	private ClubLeadText txApprovalCode;
	private ClubLeadLabel lbMessage;

	/**
	 * Constructor.
	 */
	public CreditCardApprovalCodeDialog(Shell parent, CreditCardApprovalCodeController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite)
	{
		// Two columns, with 15 pixels between columns and 5 between rows.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create());

		lbMessage = new ClubLeadLabel(mainComposite);
		// Grabs horizontal space and spans both columns so a long message stretches across the
		// dialog.
		lbMessage.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());

		new ClubLeadLabel(mainComposite, getCustomText("lbApprovalCode"));
		txApprovalCode = new ClubLeadText(mainComposite, 6);
		// A width hint of 50 with -1, SWT's default, leaving the height to the widget.
		txApprovalCode.setLayoutData(GridDataFactory.swtDefaults().hint(50, -1).create());
		// Focus goes straight to the code field so the user can type without clicking.
		txApprovalCode.forceFocus();
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		// Adds no conditions of its own; OK's condition is attached through enabledWhen on the
		// action instead.
		super.bindConditions(binder);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions()
	{
		// Gives the header the same conditions that govern OK, so the condition's text can explain
		// a disabled button.
		return actionOk.getEnablementConditions();
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		// OK is registered as the default button, placed before Cancel on the right.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		binder.bindLabel(lbMessage, getModel().message);
		// Binds the typed text to approvalCode, the field that condApprovalCodeNotNull watches.
		binder.bindText(txApprovalCode, getModel().approvalCode);
	}
}
