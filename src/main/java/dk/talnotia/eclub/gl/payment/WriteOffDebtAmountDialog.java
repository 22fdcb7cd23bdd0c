/*
 * Lays out the write-off form (amount, text, a multi-line comment and a mark-as-sent check box),
 * binds each widget to the matching model field, and wires OK and Cancel to the controller. OK is
 * enabled only while amount, comment and text all pass their not-null conditions, and the same
 * conditions decorate those three widgets.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WriteOffDebtAmountDialog extends BaseDialogView<WriteOffDebtAmountModel, WriteOffDebtAmountController> {
	private static final Logger log = LoggerFactory.getLogger(WriteOffDebtAmountDialog.class);

	/**
	 * Built during instance initialisation, so getModel must already return the model at that
	 * point; each condition is shared by the OK action and one widget decoration.
	 */
	private final ICondition condText = new FieldNotNullCondition((AbstractField) getModel().text, getCustomText("condTextNotEntered"));
	private final ICondition condComment = new FieldNotNullCondition((AbstractField) getModel().comment, getCustomText("condCommentNotEntered"));
	private final ICondition condAmount = new FieldNotNullCondition((AbstractField) getModel().amount, getCustomText("condAmountNotEntered"));
	
	/**
	 * Action fired for confirming the write off.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// All three must hold for OK to be enabled; mark-as-sent has no condition because the
			// model starts it at false.
			return Arrays.asList(condAmount, condComment, condText);
		}
	};
	
	/**
	 * Action fired for cancelling this dialog.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			// Unlike OK, this path makes no facade call, so the model keeps the case as it was
			// passed in.
			getController().cancel();
		}
	}; 
	
	private ClubLeadText txText;
	private ClubLeadCurrencyText txAmount;
	private ClubLeadButton btMarkAsSent;
	private ClubLeadText txComment;

	public WriteOffDebtAmountDialog(Shell parent, WriteOffDebtAmountController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		// Labels sit in the left column and inputs in the right; the comment label, comment box
		// and check box span both columns.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).margins(10, 10).create());
		
		ClubLeadLabel lbAmount = new ClubLeadLabel(mainComposite);
		lbAmount.setText(getCustomText("lbWriteOffAmount"));
		txAmount = new ClubLeadCurrencyText(mainComposite);
		// Limits entry to between zero and the case's total debt as read when the form is built; a
		// total debt of 500 allows 0 to 500.
		txAmount.setBoundaries(new BigDecimal(0), getModel().caseDto.get().getTotalDebt());
		txAmount.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).grab(true, true).create());
		
		ClubLeadLabel lbText = new ClubLeadLabel(mainComposite);
		lbText.setText(getCustomText("lbText"));
		txText = new ClubLeadText(mainComposite);
		txText.setLayoutData(GridDataFactory.swtDefaults().hint(175, SWT.DEFAULT).align(SWT.LEFT, SWT.CENTER).grab(true, true).create());
		// Caps the text at 50 characters; the comment below is capped at 300.
		txText.setTextLimit(50);
		
		ClubLeadLabel lbJournalComment = new ClubLeadLabel(mainComposite);
		lbJournalComment.setText(getCustomText("lbComment"));
		lbJournalComment.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).span(2, 1).grab(true, true).create());
		// SWT.MULTI lets the comment run over several lines inside its 275 by 100 hint.
		txComment = new ClubLeadText(mainComposite, Integer.valueOf(SWT.MULTI));
		txComment.setLayoutData(GridDataFactory.swtDefaults().hint(275, 100).align(SWT.RIGHT, SWT.CENTER).span(2, 1).grab(true, true).create());
		txComment.setTextLimit(300);
		
		btMarkAsSent = new ClubLeadButton(mainComposite, SWT.CHECK | SWT.LEFT);
		btMarkAsSent.setText(getCustomText("chMarkAsSent"));
		btMarkAsSent.setLayoutData(GridDataFactory.swtDefaults().grab(true, true).span(2, 1).create());
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		// Each widget feeds the model field that the controller's getDto later reads.
		binder.bindText(txText, getModel().text);
		binder.bindText(txComment, getModel().comment);
		binder.bindBigDecimal(txAmount, getModel().amount);
		binder.bindCheck(btMarkAsSent, getModel().markAsSent);
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Decorates each input with its own condition so the user sees which empty value keeps OK
		// disabled.
		binder.bindDecoration(txAmount, new ICondition[] { condAmount });
		binder.bindDecoration(txText, new ICondition[] { condText });
		binder.bindDecoration(txComment, new ICondition[] { condComment });
	}
}
