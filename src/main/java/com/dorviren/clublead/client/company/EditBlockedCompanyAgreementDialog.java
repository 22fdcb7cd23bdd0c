/*
 * Builds the dialog that changes a company agreement's blocked status: a label with the agreement
 * name and current status, and two radio buttons bound to the model's selected status. Only the
 * radio that would change the status is shown, through visibility conditions on the current
 * status, and OK is enabled only once a status is selected. OK and Cancel both delegate to the
 * controller.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.person.PersonBlacklistedStatus;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View/Reference to the {@link EditBlockedCompanyAgreementController}.
 */
public class EditBlockedCompanyAgreementDialog extends BaseDialogView<EditBlockedCompanyAgreementModel, EditBlockedCompanyAgreementController> {
	final private static Logger log = LoggerFactory.getLogger(EditBlockedCompanyAgreementDialog.class);

	private BundleHandle companyAgreementBundle = ClientBundleHandleFactory.getCustom(EditBlockedCompanyAgreementDialog.class);

	private ClubLeadRadioGroup rgBlockUnblock;
	private ClubLeadButton rbBlock;
	private ClubLeadButton rbUnblock;

	/**
	 * Field initializers run after the super constructor returns, so getModel() must already yield
	 * the controller's model here. This condition holds when the current status is BLOCKED and
	 * drives the unblock radio's visibility.
	 */
	private final BaseFieldCondition<PersonBlacklistedStatus> condIsBlocked = new BaseFieldCondition<PersonBlacklistedStatus>(getModel().currentBlockStatus, "") {
		@Override
		protected boolean isValid(final PersonBlacklistedStatus value) {
			return value.getId() == PersonBlacklistedStatus.BLOCKED.getId();
		}
	};
	/**
	 * The opposite test: true for any status other than BLOCKED, including NONE, and it drives the
	 * block radio's visibility.
	 */
	private final BaseFieldCondition<PersonBlacklistedStatus> condIsUnblocked = new BaseFieldCondition<PersonBlacklistedStatus>(getModel().currentBlockStatus, "") {
		@Override
		protected boolean isValid(final PersonBlacklistedStatus value) {
			return value.getId() != PersonBlacklistedStatus.BLOCKED.getId();
		}
	};
	/**
	 * Keeps OK disabled until a radio has been picked; its message is looked up under the key
	 * condBlockStatusSelected.
	 */
	private final ICondition condBlockStatusSelected = new FieldNotNullCondition(getModel().blockStatusSelected, getCustomText("condBlockStatusSelected"));

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public List getEnablementConditions() {
			return Arrays.asList(new ICondition[] {
				condBlockStatusSelected
			});
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};


	public EditBlockedCompanyAgreementDialog(Shell parent, EditBlockedCompanyAgreementController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		Composite composite = new Composite(mainComposite, SWT.NONE);
		Layouts.applyGridLayout(composite);

		// The status text is chosen by comparing ids, so any status other than BLOCKED is shown as
		// unblocked.
		String status = getModel().currentBlockStatus.get().getId() == PersonBlacklistedStatus.BLOCKED.getId()
				? companyAgreementBundle.getText("Blocked")
				: companyAgreementBundle.getText("Unblocked");

		new ClubLeadLabel(composite,
				companyAgreementBundle.getText("editBlockedCompanyAgreementStatus", getModel().companyDTO
						.getName(), status));

		//radiobuttons
		rgBlockUnblock = new ClubLeadRadioGroup();
		// Each radio is added to the group together with its status value, which is the value
		// bound to blockStatusSelected.
		rbBlock = addRadio(composite, PersonBlacklistedStatus.BLOCKED, "btBlockedCompanyStatus");
		rbUnblock = addRadio(composite, PersonBlacklistedStatus.NONE, "btUnblockedCompanyStatus");

	}

	/**
	 * Creates a radio button with text from the dialog's own bundle, applies grid layout data and
	 * registers it in the group, so rgBlockUnblock must exist before this is called.
	 */
	private ClubLeadButton addRadio(Composite mainComposite, PersonBlacklistedStatus status, String bundleKey) {
		ClubLeadButton button = new ClubLeadButton(mainComposite, SWT.RADIO | SWT.NO_FOCUS);
		button.setText(companyAgreementBundle.getText(bundleKey));
		Layouts.applyGridData(button);

		rgBlockUnblock.add(button, status);
		return button;
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}


	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);
		// The wiring is crossed on purpose of meaning: rbUnblock follows condIsBlocked and rbBlock
		// follows condIsUnblocked.
		binder.bindVisibility(rbUnblock, condIsBlocked);
		binder.bindVisibility(rbBlock, condIsUnblocked);
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		binder.bindRadio(rgBlockUnblock, getModel().blockStatusSelected);

	}
}
