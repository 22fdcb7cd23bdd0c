/*
 * Builds the SWT form for a person password change and binds it to PasswordChangeModel. The form
 * holds a label with the person's login name, an optional current-password field, and fields for
 * the new password and its confirmation. The OK action is enabled only while both the policy
 * condition and the match condition hold. The same two conditions decorate the new and confirm
 * fields and are listed in the header. The current-password field exists only when the model's
 * requireExistingPassword flag is true, so fillMainComposite and bindModel test the same flag.
 */
package com.dorviren.clublead.client.person.password;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.FIKToLoginNameConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PasswordChangeDialog extends BaseDialogView<PasswordChangeModel, PasswordChangeController>
{
    private static final int PASSWORD_FIELD_WIDTH = 192;

    private static final Logger log = LoggerFactory.getLogger(PasswordChangeDialog.class);

    /**
     * The resource key is "cond" plus the policy name, and the policy's minimum length is passed
     * as a text argument. The condition holds only while isPasswordValid equals true.
     */
    private final ICondition condIsValidAccordingToPolicy = new FieldEqualsCondition(
            getModel().isPasswordValid, ClientBundleHandleFactory.getCustom(ClubLeadControl.class).getText("cond"
                    + getController().getPasswordPolicy().getName(), getController().getPasswordPolicy()
                            .getMinimumLength()), true);

    /**
     * This holds only while passwordsMatch equals true, which the controller's listeners keep up
     * to date.
     */
    private final ICondition condPasswordsMatches = new FieldEqualsCondition(
            getModel().passwordsMatch, getCustomText("condPasswordsDoesNotMatch"), true);

    /**
     * Pressing OK calls controller.ok, which closes the dialog only after a successful save.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
    {
        @Override
        public void run()
        {
            getController().ok();
        }

        @Override
        public java.util.Collection<ICondition> getEnablementConditions()
        {
            return Arrays.asList(condIsValidAccordingToPolicy, condPasswordsMatches);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
    {
        @Override
        public void run()
        {
            getController().cancel();
        }
    };

    private ClubLeadText txPassword;
    private ClubLeadText txPasswordConfirmed;
    private ClubLeadLabel lbPersonKey;
    /**
     * This stays null when no current password is required; bindModel guards it with the same
     * flag.
     */
    private ClubLeadText txPasswordCurrent;

    public PasswordChangeDialog(Shell parent, PasswordChangeController controller)
    {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite)
    {
        mainComposite.setLayout(UITools.getFormLayout(5));

        FormBuilder formBuilder = new FormBuilder(mainComposite);

        lbPersonKey = new ClubLeadLabel(mainComposite);
        formBuilder.addDynamicRow(getCustomText("lbPersonKey"), lbPersonKey);

        // Every password field is capped at the policy's maximum length.
        int passwordMaximumLength = getController().getPasswordPolicy().getMaximumLength();

        // Focus goes to the first field the user must fill: the current password when it is
        // required, otherwise the new password.
        if (getModel().requireExistingPassword.get())
        {
            txPasswordCurrent = new ClubLeadText(mainComposite, passwordMaximumLength, SWT.BORDER | SWT.PASSWORD);
            formBuilder.addFixedRow(getCustomText("lbCurrentPassword"), txPasswordCurrent, PASSWORD_FIELD_WIDTH);
            txPasswordCurrent.setFocus();
        }

        txPassword = new ClubLeadText(mainComposite, passwordMaximumLength, SWT.BORDER | SWT.PASSWORD);
        formBuilder.addFixedRow(getCustomText("lbNewPassword"), txPassword, PASSWORD_FIELD_WIDTH);

        if (!getModel().requireExistingPassword.get())
        {
            txPassword.setFocus();
        }

        txPasswordConfirmed = new ClubLeadText(mainComposite, passwordMaximumLength, SWT.BORDER | SWT.PASSWORD);
        formBuilder.addFixedRow(getCustomText("lbPasswordConfirmed"), txPasswordConfirmed, PASSWORD_FIELD_WIDTH);
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder)
    {
        super.bindConditions(binder);

        // The decorations show next to the field each condition concerns: the policy on the new
        // password and the match on the confirmation.
        binder.bindDecoration(txPassword, condIsValidAccordingToPolicy);
        binder.bindDecoration(txPasswordConfirmed, condPasswordsMatches);
    }

    protected Collection<ICondition> getHeaderConditions()
    {
        // The header lists exactly the conditions that gate OK, so the user can see why OK is
        // disabled.
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        binder.bindText(txPassword, getModel().password);
        binder.bindText(txPasswordConfirmed, getModel().passwordConfirmed);

        // Without this guard a null field would be bound when no current password is asked for.
        if (getModel().requireExistingPassword.get())
        {
            binder.bindText(txPasswordCurrent, getModel().passwordCurrent);
        }

        // The label shows the person key converted to a login name of type PERSON.
        binder.bindLabel(lbPersonKey, getModel().personKey, new FIKToLoginNameConverter(LoginNameType.PERSON));
    }

}
