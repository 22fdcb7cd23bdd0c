/*
 * Builds the dialog that confirms assigning or removing another payer, with an optional block for
 * the cash-account max debit. The field initializers call getModel(), which works because Java
 * runs them after the superclass constructor returns. At that point they read accountReceivableKey
 * and personKey, so both must already be in the model. The conditions combine user permissions, a
 * system property and model flags. bindConditions ties them to widget visibility, and the OK
 * action reads its own set. OK and Cancel only forward to the controller, which does the work.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for select other payer.
 */
public final class SetOtherPayerDialog extends BaseDialogView<SetOtherPayerModel, AbstractOtherPayerController> {
	private final static Logger log = LoggerFactory.getLogger(SetOtherPayerDialog.class);

	// widgets
	private ClubLeadLabel lbText;
	private SeparatorComponent scCashAccountMaxDebit;
	private Composite cmMaxDebit;
	/**
	 * Check box bound to useCashAccountMaxDebit, which the model starts at true; the controller
	 * negates this value when it saves the max debit.
	 */
	private ClubLeadButton chUseCashAccountMaxDebit;

	// conditions
	/**
	 * Check if use cash account max debit is selected.
	 */
	private final ICondition condUseCashAccountMaxDebit = new FieldEqualsCondition<Boolean>(getModel().useCashAccountMaxDebit,
			getCustomText("condMaxDebitNotChecked"), true);//$NON-NLS-1$
	/**
	 * Check if logged in user has permission to change max debit.
	 */
	private final ICondition condCashAccountMaxDebitRole = new ActionSecurityCondition(Actions.EDIT_DEBIT_MAX_FOR_PERSON, getModel().accountReceivableKey.get().getCenter());
	/**
	 * Check if max debit is supported by the system property.
	 */
	private final ICondition condCashAccountMaxDebitSetInSystem = new StaticCondition(
			((int) DataCache.<Integer>getSystemPropertyValue(SystemPropertyKey.MICRO_CREDIT_MAX_AMOUNT, ScopeProvider.getGlobal().getCenter(this.getModel().accountReceivableKey.get()))) > 0, ""); //$NON-NLS-1$
	/**
	 * Check if other payer has no collection cases.
	 */
	private final ICondition condOtherPayerNoCollectionCases = new FieldEqualsCondition<Boolean>(getModel().otherPayerDebtCases,
			getCustomText("condOtherPayerHasCollectionCases"), false);//$NON-NLS-1$
	/**
	 * Check if other payer is selected.
	 */
	private final ICondition condOtherPayerSelected = new FieldNotNullCondition<PersonBasedDTO>(getModel().otherPayer, ""); //$NON-NLS-1$
	/**
	 * Check if an other payer exists.
	 */
	private final ICondition condAddPayer = new FieldNotNullCondition<PersonBasedDTO>(getModel().otherPayer, ""); //$NON-NLS-1$
	/**
	 * Check if logged in user may assign an other payer with debt.
	 */
	private final ICondition condCanAssignOtherPayerWithDebt = new ActionSecurityCondition(Actions.ASSIGN_OTHER_PAYER_WITH_DEBT, getModel().personKey.get().getCenter());
	/**
	 * Check if other payer has valid gl ar agreement.
	 */
	private final ICondition condOtherPayerHasValidAgreement = new FieldEqualsCondition<Boolean>(getModel().otherPayerHasValidAgreement,
			getCustomText("condOtherPayerHasNoValidAgreement"), true);//$NON-NLS-1$


	/**
	 * Visibility condition of the max debit block.
	 */
	private final ICondition condCashAccountMaxDebitVisible = new MergeCondition(condCashAccountMaxDebitRole, condCashAccountMaxDebitSetInSystem, 
			condAddPayer, condOtherPayerNoCollectionCases);
	
	//
	// actions
	//
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public List getEnablementConditions() {
			// OK depends on the other payer having a valid agreement, plus a nested gate built
			// from three parts: a payer being selected, the payer having collection cases (the
			// negation of the no-cases check), and the user's right to assign a payer with debt.
			return Arrays.asList(new ICondition[] { condOtherPayerHasValidAgreement, new GateCondition(condOtherPayerSelected, new GateCondition(
					new NegateCondition(condOtherPayerNoCollectionCases, ""), condCanAssignOtherPayerWithDebt)) });//$NON-NLS-1$
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().cancel();
		}
	};

	public SetOtherPayerDialog(Shell parent, AbstractOtherPayerController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().create());
		{
			//
			// title
			//
			lbText = new ClubLeadLabel(mainComposite);
			// The text is set later by bindModel, not here; the label takes the spare horizontal
			// width but not extra height.
			lbText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		}

		{
			//
			// maxDebit for cash account
			//
			scCashAccountMaxDebit = new SeparatorComponent(mainComposite,
					GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create(),
					getCustomText("lbMaxDebitForCashAccount")); //$NON-NLS-1$
			// The check box and the input composite share the separator's two-column inner grid,
			// so they sit on one row.
			chUseCashAccountMaxDebit = new ClubLeadButton(scCashAccountMaxDebit.getInnerComposite(),
					getGeneralText("_eClub_MAX_DEBIT"), SWT.CHECK); //$NON-NLS-1$
			cmMaxDebit = new Composite(scCashAccountMaxDebit.getInnerComposite(), SWT.NONE);
			cmMaxDebit.setLayout(new FillLayout());
			// The width hint of 150 keeps the input from stretching across the row, and the
			// vertical indent of 3 offsets it from the check box.
			cmMaxDebit.setLayoutData(GridDataFactory.fillDefaults().hint(150, SWT.DEFAULT).indent(0, 3).create());

		}
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Both buttons are placed on the right, OK before Cancel.
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// All three max-debit widgets share one visibility condition. It is built from the user's
		// right to edit max debit and a positive MICRO_CREDIT_MAX_AMOUNT property, which is read
		// only once when the dialog is created. It also needs an other payer to be present and
		// that payer to have no collection cases.
		binder.bindVisibility(scCashAccountMaxDebit, condCashAccountMaxDebitVisible);
		binder.bindVisibility(chUseCashAccountMaxDebit, condCashAccountMaxDebitVisible);
		binder.bindVisibility(cmMaxDebit, condCashAccountMaxDebitVisible);
		// The input's enablement follows only the check box; while the box is unticked, the
		// tooltip carries the condMaxDebitNotChecked text.
		binder.bindEnablementAndTooltip(cmMaxDebit, condUseCashAccountMaxDebit);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Ties the check box to useCashAccountMaxDebit, the flag the controller reads on OK.
		binder.bindCheck(chUseCashAccountMaxDebit, getModel().useCashAccountMaxDebit);
		// The converter picks the title from whether otherPayer holds a person. A selected person
		// gives the assignOtherPayer text and null gives removeOtherPayer, which matches the
		// controller sending a null payer key to clear the payer.
		binder.bindLabel(lbText, getModel().otherPayer, new Converter(PersonBasedDTO.class, String.class) {
			public Object convert(Object obj) {
				if (obj != null) {
					return getCustomText("assignOtherPayer");//$NON-NLS-1$
				} else {
					return getCustomText("removeOtherPayer");//$NON-NLS-1$
				}
			}
		});
	}

	/**
	 * Package-private accessor to the empty fill-layout composite, so code in this package can
	 * place the max-debit input inside it.
	 */
	Composite getCmMaxDebit() {
		return this.cmMaxDebit;
	}
}
