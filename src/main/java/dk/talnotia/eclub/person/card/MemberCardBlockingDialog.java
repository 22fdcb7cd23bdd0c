/*
 * Dialog for choosing how a lost card or label is cancelled and, when the model flag
 * rfCardSelectionRequired is true, which RF card to block. fillMainComposite builds the two
 * combos, bindModel ties them to the model's lists and selections, and bindConditions attaches
 * not-null checks and the visibility rule. The OK action's enablement conditions switch on the
 * same flag, so a hidden RF combo never holds OK back. OK and Cancel pass control to the
 * controller's ok and cancel.
 */
package dk.talnotia.eclub.person.card;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldBooleanCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.person.EntityIdentifierDTO;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MemberCardBlockingDialog extends BaseDialogView<MemberCardBlockingModel, MemberCardBlockingController> {

	private static final Logger log = LoggerFactory.getLogger(MemberCardBlockingDialog.class);

	public MemberCardBlockingDialog(Shell parent, MemberCardBlockingController controller) {
		// The condition and action fields below call getModel() in their initializers, which run
		// only after this super call returns, so the model must already be available by then.
		super(parent, controller);
	}

	/**
	 * ComboViewer for how lost card/label should be cancelled.
	 */
	private ComboViewer cvBlockOption;

	/**
	 * ComboViewer for which RF card/label is valid
	 */
	private ComboViewer cvValidRFCard;

	/**
	 * Checks that a valid option is chosen.
	 */
	private final ICondition condIsOptionSelected = new FieldNotNullCondition(getModel().selectedOption, getCustomText("condOptionIsNotSelected"));

	/**
	 * Checks that a valid RF card is selected.
	 */
	private final ICondition condIsRFCardSelected = new FieldNotNullCondition(getModel().selectedRFCard, getCustomText("condRFCardIsNotSelected"));

	/**
	 * Checks that RF card selection must be shown
	 */
	private final ICondition condRFCardSelectionRequired = new FieldBooleanCondition((AbstractField<Boolean>) getModel().rfCardSelectionRequired, "");

	/**
	 * LabelControl that is used to show Label/Card to block
	 */
	private Label lbValidRFCard;

	/**
	 * Creates the RF card and block option combos.
	 * 
	 * @see BaseDialogView#fillMainComposite(Composite)
	 */
	protected void fillMainComposite(Composite mainComposite) {
		FormBuilder formBuilder = new FormBuilder(mainComposite);

		cvValidRFCard = ComponentFactory.getCombo(mainComposite);
		cvValidRFCard.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Elements come from the model's validRFCardList, so each one is cast to
				// EntityIdentifierDTO and shown by its identification text.
				EntityIdentifierDTO option = (EntityIdentifierDTO) element;
				return option.getIdentification();
			}
		});
		// The returned label is kept so that bindConditions can hide it together with the RF
		// combo.
		lbValidRFCard = formBuilder.addDynamicRow(getCustomText("lbRFCardToBeBlocked"), cvValidRFCard.getControl());

		cvBlockOption = ComponentFactory.getCombo(mainComposite);
		cvBlockOption.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				EntityIdentifierStatus option = (EntityIdentifierStatus) element;
				// Block options are shown through the general text lookup for the status value,
				// not through this dialog's custom texts.
				return MemberCardBlockingDialog.getGeneralText(option);
			}
		});

		formBuilder.addDynamicRow(getCustomText("lbHowToCancelOldCard"), cvBlockOption.getControl());
	}

	/**
	 * Configuration of buttons
	 * 
	 * @see BaseDialogView#fillButtonComposite(ButtonComposite)
	 */
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	/**
	 * Bind model to UI components.
	 * 
	 * @see BaseDialogView#bindModel(ModelBinder)
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		// Each combo takes its list from one model field and its single selection from another,
		// selectedOption or selectedRFCard, which the not-null conditions check.
		binder.bindInput(cvBlockOption, getModel().blockOptions);
		binder.bindSingleSelection(cvBlockOption, getModel().selectedOption);

		binder.bindInput(cvValidRFCard, getModel().validRFCardList);
		binder.bindSingleSelection(cvValidRFCard, getModel().selectedRFCard);
	}

	/**
	 * Bind conditions to UI components.
	 * 
	 * @see BaseDialogView#bindConditions(ConditionBinder)
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		binder.bindDecoration(cvBlockOption.getControl(), condIsOptionSelected);
		binder.bindDecoration(cvValidRFCard.getControl(), condIsRFCardSelected);

		// When rfCardSelectionRequired is false, both the label and the RF combo are hidden.
		binder.bindVisibility(condRFCardSelectionRequired, lbValidRFCard, cvValidRFCard.getControl());
	}

	/**
	 * Conditions for header.
	 * 
	 * @see BaseDialogView#getHeaderConditions()
	 */
	protected Collection<ICondition> getHeaderConditions() {
		// The header reuses the conditions that gate OK, so it follows the same flag-dependent
		// list.
		return actionOk.getEnablementConditions();
	}

	/**
	 * Block the selected record.
	 * 
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// The flag is read on each call rather than fixed at construction, so a later change
			// to rfCardSelectionRequired changes which conditions gate OK. With the flag false,
			// only a block option must be chosen, which matches the hidden RF combo.
			if (getModel().rfCardSelectionRequired.get()) {
				return Arrays.asList(condIsOptionSelected, condIsRFCardSelected);
			} else {
				return Arrays.asList(condIsOptionSelected);
			}
		}
	};

	/**
	 * Cancel the operation to block a info.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
}
