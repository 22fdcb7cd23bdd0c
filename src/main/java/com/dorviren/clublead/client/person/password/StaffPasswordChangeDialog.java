/*
 * Builds the dialog in which a staff member's password is changed, on top of a model and
 * controller supplied through BaseDialogView. fillMainComposite lays out caption and control
 * pairs, bindModel ties those controls to model fields, and bindConditions adds validation marks
 * and the visibility rule for the never-expire option. OK is enabled only while the model reports
 * a policy-valid password and a matching confirmation, and both actions hand off to the
 * controller. Field initializers call getModel() and getController(), so they run after the base
 * constructor has made both available, and the model's employee key and affected-login list must
 * already be filled when the dialog is constructed.
 */
package com.dorviren.clublead.client.person.password;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.FIKToLoginNameConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for changing the password of a staff member
 */
public final class StaffPasswordChangeDialog extends BaseDialogView<StaffPasswordChangeModel, StaffPasswordChangeController> {
	
	/**
	 * Length limit passed to all three password text fields: the current, the new and the
	 * confirmed one.
	 */
	private static final int PASSWORD_MAXIMUM_LENGTH = 256;
	/**
	 * Width hint shared by the three password fields; the height is left to the layout.
	 */
	private static final int PASSWORD_FIELD_WIDTH = 192;

	private static final Logger log = LoggerFactory.getLogger(StaffPasswordChangeDialog.class);
	
	// Conditions
	private final ICondition condIsValidAccordingToPolicy = new FieldEqualsCondition(this.getModel().isPasswordValid, 
			ClientBundleHandleFactory.getCustom(ClubLeadControl.class).getText("cond" + this.getController().getPasswordPolicy().getName(),
					new Object[] { this.getController().getPasswordMinimumLength() }),
			Boolean.TRUE);

	/**
	 * Nothing in this dialog sets passwordsMatch or isPasswordValid; both flags are only read
	 * here, so whatever computes them must update the model for OK to become enabled.
	 */
	private final ICondition condPasswordsMatches = new FieldEqualsCondition(this.getModel().passwordsMatch, 
			getCustomText("condPasswordsDoesNotMatch"), Boolean.TRUE);
	
	// Actions
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			// OK does no checks of its own; the controller's ok() acts on the bound model values.
			StaffPasswordChangeDialog.this.getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// The policy condition's message key is "cond" followed by the policy name, with the
			// minimum length as its argument; for example, a policy named Basic gives the key
			// "condBasic". getHeaderConditions reuses this list.
			return Arrays.asList(condIsValidAccordingToPolicy, condPasswordsMatches);
		}
	};
	
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			getController().cancel();
		}
	};
	
	// Controls
	private ClubLeadText txPassword;
	private ClubLeadText txPasswordConfirmed;
	private ClubLeadLabel lbUsername;
	private ClubLeadText txPasswordCurrent;
	private ClubLeadButton chPasswordNeverExpired;
	/**
	 * Expects the multiple-login flag to be FALSE. Its message is built once, at construction,
	 * from the loginsAffected value, so later changes to that list do not reach the text.
	 */
	private ICondition condMultipleLoginPasswordChange = 
			new FieldEqualsCondition(getModel().isMultipleLoginPasswordChange, 
					getCustomText("MultipleLoginPasswordChange", getModel().loginsAffected.get()), Boolean.FALSE);
	private ClubLeadLabel lbPasswordNeverExpired;
	/**
	 * The employee's center is read while the dialog is being built, so employeeKey must already
	 * hold a key by then.
	 */
	private ICondition condHasSetPasswordNeverExpireAction = new ActionSecurityCondition(Actions.SET_PASSWORD_TO_NEVER_EXPIRE, 
			getModel().employeeKey.get().getCenter());
	
	public StaffPasswordChangeDialog(Shell shell, StaffPasswordChangeController controller) {
		super(shell, controller);
	}
	
	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Two columns: each row is a caption label followed by its control, so widgets must be
		// created in caption-then-control order or the pairs shift.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		// The expiration notice appears only when a date exists, and it spans both columns so that
		// it does not break the pairing of the rows below.
		if(this.getModel().expirationDate.get() != null) {
			ClubLeadLabel lbExpirationDate = 
					new ClubLeadLabel(mainComposite, getCustomText("text", DateTools.dateToString(this.getModel().expirationDate.get())), 
							SWT.WRAP);
			lbExpirationDate.setLayoutData(
					GridDataFactory.fillDefaults()
						.grab(true, false)
						.span(2, 1)
						.create());
		}
		// username label
		new ClubLeadLabel(mainComposite, getCustomText("lbUsername"));
		lbUsername = new ClubLeadLabel(mainComposite);
		
		// The current-password row exists only when it is required. bindModel repeats the same
		// test, because txPasswordCurrent stays null otherwise.
		if(getModel().requireExistingPassword.get()) {

			// password current label
			new ClubLeadLabel(mainComposite, getCustomText("lbCurrentPassword"));
			txPasswordCurrent = new ClubLeadText(mainComposite, PASSWORD_MAXIMUM_LENGTH, SWT.BORDER | SWT.PASSWORD);
			// Only the width is fixed; the height stays natural.
			txPasswordCurrent.setLayoutData(GridDataFactory.swtDefaults().hint(PASSWORD_FIELD_WIDTH, SWT.DEFAULT).create());
			// The current-password field takes focus when it is shown; otherwise the new-password
			// field takes focus below.
			txPasswordCurrent.setFocus();
			
		}
		
		// password label
		new ClubLeadLabel(mainComposite, getCustomText("lbNewPassword"));
		txPassword = new ClubLeadText(mainComposite, PASSWORD_MAXIMUM_LENGTH, SWT.BORDER | SWT.PASSWORD);
		// -1 is the value of SWT.DEFAULT, so this gives the same natural height as the
		// current-password field.
		txPassword.setLayoutData(GridDataFactory.swtDefaults().hint(PASSWORD_FIELD_WIDTH, -1).create());
		if(!getModel().requireExistingPassword.get()) {
			txPassword.setFocus();
		}
		
		// password confirmed label
		new ClubLeadLabel(mainComposite, getCustomText("lbPasswordConfirmed"));
		txPasswordConfirmed = new ClubLeadText(mainComposite, PASSWORD_MAXIMUM_LENGTH, SWT.BORDER | SWT.PASSWORD);
		txPasswordConfirmed.setLayoutData(GridDataFactory.swtDefaults().hint(PASSWORD_FIELD_WIDTH, -1).create());
		
		// password never expires
		lbPasswordNeverExpired = new ClubLeadLabel(mainComposite, getCustomText("lbPasswordNeverExpired"));
		chPasswordNeverExpired = new ClubLeadButton(mainComposite, SWT.CHECK);

	}
	
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// OK is the default button, so pressing Enter triggers it only while its conditions allow.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindDecoration(txPassword, condIsValidAccordingToPolicy);
		binder.bindDecoration(txPasswordConfirmed, condPasswordsMatches);
		// The checkbox and its caption are shown only when the user holds
		// SET_PASSWORD_TO_NEVER_EXPIRE for the employee's center.
		binder.bindVisibility(condHasSetPasswordNeverExpireAction, 
				chPasswordNeverExpired.getControl(), lbPasswordNeverExpired.getControl());
	}
	
	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// The conditions are copied into a new ArrayList because the action returns a fixed-size
		// Arrays.asList list, which would reject add.
		Collection<ICondition> conditions = new ArrayList<>();
		conditions.addAll(actionOk.getEnablementConditions());
		// The header shows both OK conditions plus the warning that the change affects several
		// logins.
		conditions.add(condMultipleLoginPasswordChange);
		return conditions;
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindText(txPassword, getModel().password);
		binder.bindText(txPasswordConfirmed, getModel().passwordConfirmed);
		// Same guard as in fillMainComposite, so binding never touches the absent current-password
		// field.
		if(getModel().requireExistingPassword.get()) {
			binder.bindText(txPasswordCurrent, getModel().passwordCurrent);
		}
		// The label shows the employee's login name, converted from the key using the EMPLOYEE
		// login name type.
		binder.bindLabel(lbUsername, getModel().employeeKey, new FIKToLoginNameConverter(LoginNameType.EMPLOYEE));
		binder.bindCheck(chPasswordNeverExpired, getModel().isPasswordNeverExpired);
	}

}
