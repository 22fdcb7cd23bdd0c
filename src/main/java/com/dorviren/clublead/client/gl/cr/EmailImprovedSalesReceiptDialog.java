/*
 * A dialog view that offers to print or email a sales receipt and lets the user edit the recipient
 * email address first. Conditions built on the model's fields decide what is allowed. Emailing
 * needs a sale that is not a company sale, a payer who accepts emails (or an event configuration
 * that ignores delivery preferences), a receipt template for the payer's scope, and a non-blank
 * valid address. Printing needs a print mode other than NEVER. bindModel records the address shown
 * at bind time so the email action can detect an edit. An edited address must be confirmed before
 * the controller saves it and sends, and a declined confirmation restores the recorded address.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.FieldEmailCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldObserverCondition;
import com.dorviren.clublead.server.actions.SendMessageAction;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterReceiptPrintMode;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.EmailControl;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class EmailImprovedSalesReceiptDialog extends
        BaseDialogView<EmailImprovedSalesReceiptModel, EmailImprovedSalesReceiptController> {
    private static final int LIMIT_STRING = 63;
    private EmailControl txtRecipientEmail;
    private Composite emailFldComposit;
    /**
     * The address recipientEmail held when bindModel ran. handleEmailReceiptBtnAction compares it
     * case-insensitively to detect an edit and restores it when the user declines saving.
     */
    private String oldPayerEmailId;
    /**
     * Used twice: as the text field's decoration and as one of the email action's enablement
     * conditions.
     */
    private final FieldEmailCondition condEmailValid = new FieldEmailCondition(getModel().recipientEmail);
    /**
     * Valid only when the sale is not a company sale. Both the recipient field and the email
     * action depend on it.
     */
    private final ICondition condIsCompanySale = new SimpleCondition(
            this.getCustomText("condCompanySaleEmailNotAllowed")) {
        @Override
        protected boolean isValid() {
            return !getModel().isCompanySale.get();
        }
    };
    /**
     * Valid only when an invoice is set, the sale is not a company sale, and the payer person
     * exists with a non-null email.
     */
    private final ICondition condHasMemberEmail = new FieldCondition<InvoiceDTO>(getModel().invoice,
            getCustomText("condEmailNotConfigured")) {
        @Override
        protected boolean isValid(InvoiceDTO value) {
            if (value != null && !getModel().isCompanySale.get()) {
                PersonDTO payer = getModel().payerPerson.get();
                if (payer != null) {
                    return payer.getEmail() != null;
                }
            }
            return false;
        }
    };

    /**
     * Passes when the payer allows emails, or when the event configuration's action value for
     * IGNORE_PERSON_DELIVERY_PREFERENCES is true. For example, a payer who opted out of emails
     * still passes when that value is true. A company sale, a missing invoice or a missing payer
     * always fails.
     */
    private final ICondition condIsMemberEmailCommunicationChannelAvailable = new FieldCondition<InvoiceDTO>(
            getModel().invoice, this.getCustomText("condUnavailableMemberEmailCommunication")) {
        @Override
        protected boolean isValid(InvoiceDTO value) {
            if (value != null && !getModel().isCompanySale.get()) {
                PersonDTO payer = getModel().payerPerson.get();
                if (payer != null) {
                    EventConfigurationDTO eventConfigurationDTO = getModel().eventConfigurationDTO.get();
                    Boolean isEventIgnoringDeliveryPreferences = eventConfigurationDTO
                            .getActionConfiguration()
                            .getValue(SendMessageAction.IGNORE_PERSON_DELIVERY_PREFERENCES);
                    return payer.isAllowingEmails() || isEventIgnoringDeliveryPreferences;
                }
            }
            return false;
        }
    };

    /**
     * Resolves the scope through invoice, payer key, center key and scope key. A null anywhere in
     * that chain, including a null invoice, is caught as a NullPointerException and counts as not
     * configured. Otherwise a blocking MessageFacade call on every evaluation looks for valid
     * templates for the improved-sales-receipt email event in that scope.
     */
    private final ICondition condIsEmailReceiptTemplateConfigured = new FieldCondition<InvoiceDTO>(
            getModel().invoice, this.getCustomText("condMissingEmailReceiptTemplateConfiguration")) {
        @Override
        protected boolean isValid(InvoiceDTO value) {
            Scope scope;
            try {
                scope = value.getPayerKey().getCenterKey().getScopeKey().getScope();
            } catch (NullPointerException e) {
                return false;
            }
            List<TemplateTO> validTemplates = FacadeClient.blocking(MessageFacade.class).getValidTemplates(scope,
                    EventType.SEND_IMPROVED_SALES_RECEIPT_OVER_EMAIL, null);
            return !validTemplates.isEmpty();
        }
    };
    
    /**
     * Fails only for the NEVER print mode; every other mode allows the print action.
     */
    private final ICondition condSystemPropertyAllowsPrinting = new SimpleCondition(this
            .getCustomText("condSystemPropertyDoesNotAllowPrinting")) {
        @Override
        protected boolean isValid() {
            CashRegisterReceiptPrintMode clientPrintReceiptByDefault = getModel().clientPrintReceiptByDefault.get();
            return !clientPrintReceiptByDefault.equals(CashRegisterReceiptPrintMode.NEVER);
        }
    };

    /**
     * Reads a global feature flag and decides whether the recipient email row is visible.
     */
    private final ICondition condReceiptEmailCaptureFeatureEnabled = new SimpleCondition() {
        @Override
        protected boolean isValid() {
            return FeatureFlags.instance().isSet(FeatureFlag.EMAIL_RECEIPT_FRAMEWORK_CAPTURE_ENHANCEMENT);
        }
    };

    /**
     * Re-validates whenever recipientEmail changes. A null, empty or whitespace-only address
     * yields an INFO status with no message text rather than OK, which keeps the email action from
     * counting as ready.
     */
    private final ICondition condEmailNonEmpty = new FieldObserverCondition() {
        {
            observe(getModel().recipientEmail);
        }

        @Override
        public IStatus validate() {
            return !StringUtils.isBlank(getModel().recipientEmail.get()) ? ValidationStatus.ok()
                    : ValidationStatus.info("");
        }

        @Override
        public ConditionDescription getConditionDescription() {
            return new ConditionDescription(1, "");
        }
    };

    public EmailImprovedSalesReceiptDialog(Shell parent, EmailImprovedSalesReceiptController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        Composite composite = new Composite(mainComposite, SWT.NONE);
        composite.setLayout(GridLayoutFactory.swtDefaults().create());

        emailFldComposit = new Composite(composite, SWT.NONE);
        GridLayoutFactory.swtDefaults().numColumns(3).applyTo(emailFldComposit);
        GridDataFactory.swtDefaults().span(2, 1).applyTo(emailFldComposit);

        new ClubLeadLabel(emailFldComposit, getCustomText("lblRecipientEmail"));
        txtRecipientEmail = new EmailControl(emailFldComposit, LIMIT_STRING);
        GridDataFactory.swtDefaults().hint(300, SWT.DEFAULT).applyTo(txtRecipientEmail.getControl());
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Print and email sit on the left and close on the right. Each action supplies its own
        // enablement conditions.
        buttonComposite.addLeft(actionPrintSalesReceiptInvoice);
        buttonComposite.addLeft(actionEmailSalesReceiptInvoice);
        buttonComposite.addRight(actionClose);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // After wiring the control two-way to recipientEmail, the current model value is captured
        // as the baseline for change detection.
        ExtendedModelBinder extendedBinder = new ExtendedModelBinder(binder);
        extendedBinder.bindEmail(txtRecipientEmail, getModel().recipientEmail);
        oldPayerEmailId = getModel().recipientEmail.get();
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Visibility hangs on the feature flag alone; enablement of the field and its validity
        // decoration are bound separately.
        binder.bindVisibility(emailFldComposit, this, condReceiptEmailCaptureFeatureEnabled);
        binder.bindEnablement(txtRecipientEmail, getRecipientEmailTextFieldEnablementConditions());
        binder.bindDecoration(txtRecipientEmail, condEmailValid);
    }

    /**
     * The security condition requires EDIT_PERSON_EMAIL at the center of the invoice's employee.
     * It dereferences the invoice, so the invoice must be set before bindConditions runs. Unlike
     * the email action's list, this one omits the non-empty and validity checks, so a blank or
     * malformed address stays editable.
     */
    private ICondition[] getRecipientEmailTextFieldEnablementConditions() {
        return new ICondition[] {
                condIsCompanySale,
                condIsMemberEmailCommunicationChannelAvailable,
                condIsEmailReceiptTemplateConfigured,
                new ActionSecurityCondition(Actions.EDIT_PERSON_EMAIL, getModel().invoice.get().getEmployeeKey().get()
                        .getCenter()) };
    }

    /**
     * Enabled solely by the print-mode condition; running it delegates to the controller's print
     * step.
     */
    private final ClubLeadAction actionPrintSalesReceiptInvoice = new ClubLeadAction(
            this.getGeneralText("_eClub_PRINT_RECEIPT"), ShockIconsImageDescriptor.PRINT_16) {

        @Override
        public void run() {
            getController().actionPrintReceipt();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Collections.singleton(condSystemPropertyAllowsPrinting);
        }

    };

    /**
     * All five conditions must hold, so a valid, non-blank address alone does not enable sending.
     */
    private final ClubLeadAction actionEmailSalesReceiptInvoice = new ClubLeadAction(
            this.getGeneralText("_eClub_EMAIL_RECEIPT"), ShockIconsImageDescriptor.ENVELOPE_16) {
        @Override
        public void run() {
            handleEmailReceiptBtnAction();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condIsCompanySale, condIsMemberEmailCommunicationChannelAvailable,
                    condIsEmailReceiptTemplateConfigured, condEmailNonEmpty, condEmailValid);
        }
    };

    private void handleEmailReceiptBtnAction() {
        if (StringUtils.equalsIgnoreCase(oldPayerEmailId, getModel().recipientEmail.get())) {
            getController().actionEmail();
        } else {
            if (DialogFactory.openConfirmDialog("confirmEmailSave", new Object[] { getSafeName() })) {
                getController().actionUpdateEmailAndSendEmail();
            } else {
                getModel().recipientEmail.set(oldPayerEmailId);
            }
        }
    }

    /**
     * Prefers the full name and falls back to the first name when the full name is null or empty.
     * Without a payer it returns the general "unknown" text.
     */
    private String getSafeName() {
        PersonDTO payerPerson = getModel().payerPerson.get();
        if (payerPerson != null) {
            String fullName = payerPerson.getFullName();
            return StringUtils.isNotEmpty(fullName) ? fullName : payerPerson.getFirstName();
        } else {
            return this.getGeneralText("_eClub_UNKNOWN");
        }
    }


    /**
     * Has no enablement conditions of its own and just asks the controller to close.
     */
    private final ClubLeadAction actionClose = new ClubLeadAction(this.getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().close();
        }
    };

}
