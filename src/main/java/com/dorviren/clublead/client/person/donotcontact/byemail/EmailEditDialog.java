/*
 * Shows a modal-style dialog with one text box for a new do-not-email address. The text is bound
 * to EmailEditModel.email, and the same two conditions (valid address, something entered) gate the
 * OK button, decorate the text box and appear in the dialog header. OK and Cancel go to
 * EmailEditController, which afterwards returns the text only if Email.isValid accepts it.
 */
package com.dorviren.clublead.client.person.donotcontact.byemail;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldConditionEmailValid;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for entering email to the do not email list.
 *
 */
public final class EmailEditDialog extends BaseDialogView<EmailEditModel, EmailEditController>
{
    private final static Logger LOG = Logger.getLogger(EmailEditDialog.class);

    /**
     * OK closes the dialog through the controller; the caller then reads the entered address from
     * the controller.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(this.getGeneralText("_eClub_OK"))
    {
        @Override
        public void run()
        {
            EmailEditDialog.this.getController().ok();
        }

        @Override
        public java.util.List<ICondition> getEnablementConditions()
        {
            // These conditions are read when enablement is checked rather than when this field is
            // set, so their declaration further down is not a problem.
            return Arrays.asList(condEmailValid, condEmailEntered);
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(this.getGeneralText("_eClub_CANCEL"))
    {
        @Override
        public void run()
        {
            EmailEditDialog.this.getController().cancel();
        }
    };

    /**
     * condEmailValid checks the address format and condEmailEntered checks that something was
     * typed; both are reused for the button, the decoration and the header.
     */
    private final ICondition condEmailValid = new FieldConditionEmailValid(this.getModel().email);
    private final ICondition condEmailEntered = new FieldNotNullCondition(this.getModel().email, this.getCustomText("condEmailNotEntered"));

    private ClubLeadText email;

    /**
     * Constructor
     *
     * @param parent Parent to create the dialog.
     * @param controller Controller for this {@link EmailEditDialog}
     */
    public EmailEditDialog(final Shell parent, final EmailEditController controller)
    {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite)
    {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
        new ClubLeadLabel(mainComposite).setText(this.getGeneralText("_eClub_E_MAIL"));
        this.email = new ClubLeadText(mainComposite);
        // Width is 200 pixels scaled for the display; the height stays natural.
        email.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(200), SWT.DEFAULT).create());
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite)
    {
        // OK is the default button, so pressing Enter triggers it when it is enabled.
        buttonComposite.addRightAsDefault(this.actionOk);
        buttonComposite.addRight(this.actionCancel);
    }

    @Override
    protected void bindModel(final ModelBinder binder)
    {
        binder.bindText(this.email, this.getModel().email);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder)
    {
        // The base conditions are bound first; the text box decoration is then added for the two
        // address checks.
        super.bindConditions(binder);
        binder.bindDecoration(this.email, condEmailValid, condEmailEntered);
    }

    @Override
    protected Collection<ICondition> getHeaderConditions()
    {
        return Arrays.asList(this.condEmailValid, this.condEmailEntered);
    }
}
