package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import com.dorviren.clublead.client.base.ViewBuilder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.messaging.IMultiOptionParentController;
import com.dorviren.clublead.client.messaging.MultiOptionController;
import com.dorviren.clublead.server.events.ActionType;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Generic dialog for a CashCollectionStep.
 */
public abstract class CashCollectionStepDialog extends UIDialog implements IMultiOptionParentController {

    protected CashCollectionSettingsEditorCTR control;

    protected CashCollectionStepDTO step;

    protected Group grSpecificSettings;

    /** The "Save" button. */
    private ClubLeadButton btSave;

    /** The "Cancel" button. */
    private ClubLeadButton btCancel;

    /** Days after previous step. */
    private ClubLeadNumberText txDap;

    /** Allowed days of month. */
    private ClubLeadText txAllowedDaysOfMonth;

    /** General settings. */
    private Group grGeneralSettings;

    /** Message Options. */
    private Group grMessageSettings;
    /** Message Options controller. */
    private MultiOptionController messageOptionsController;

    /**
     * The first step (stepNumber 1) is exempt from the minimum days-after-previous check.
     */
    protected int stepNumber;

    /**
     * Create the params dialog.
     * createUI() is called from this constructor.
     *
     * @param parent the shell that is parent for this dialog
     * @param control
     * @param step the step edited by this dialog, can not be <code>null</code>.
     */
    public CashCollectionStepDialog(Shell parent, final CashCollectionSettingsEditorCTR control, final CashCollectionStepDTO step, final int stepNumber) {
        super(parent);

        // Checking constraints.
        if (step == null) {
            throw new IllegalArgumentException("step can not be null");
        }

        this.control = control;
        this.step = step;
        this.stepNumber = stepNumber;

        // The order matters. The listeners need btSave, which createCommonUI creates. createUI
        // fills grSpecificSettings, which must exist first.
        createCommonUI();

        initCommonListeners();

        // Runs inside this constructor, so fields a subclass assigns in its own constructor are
        // still unset here.
        createUI();

        shell.pack();
    }

    private void createCommonUI() {
        final String title = ClientBundleHandleFactory.getGeneral().getText(step.getType().getResourceKeyName());
        shell.setText(title);

        final ViewBuilder viewBuilder = new ViewBuilder(shell);
        viewBuilder.setTitle(title);

        grGeneralSettings = createGeneralSettings(viewBuilder);

        // grSpecificSettings stays null when this is false, so createUI must not use it then.
        if (this.hasSpecificSettings()) {
            // Layout for specific settings group
            grSpecificSettings = new Group(viewBuilder.getMainComposite(), SWT.NONE);
            grSpecificSettings.setText(getCustomText("grSpecificSettings"));
            grSpecificSettings.setLayout(UITools.getFormLayout(3, 3));
            grSpecificSettings.setLayoutData(UITools.getFormData(
                           new FormAttachment(0),
                           new FormAttachment(100),
                           new FormAttachment(grGeneralSettings, 3),
                           null));
        }

        // Buttons must exist before the message settings, which add conditions to btSave.
        createButtonsComposite(viewBuilder);

        // Only steps with a message type get this group. Otherwise messageOptionsController stays
        // null.
        if (this.hasMessageSettings()) {
            // Adjust shell size to allow for the message settings group
            shell.setSize(ScalingTools.scalePixel(550), ScalingTools.scalePixel(600));
            // Create dynamic message settings group
            createMessageSettings(viewBuilder);
        }
    }

    private void createButtonsComposite(final ViewBuilder viewBuilder) {
        final ButtonComposite buttonComposite = viewBuilder.getButtonComposite();
        btSave = buttonComposite.addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_SAVE"));
        // Save is only usable in EDIT mode. VIEW mode can only cancel.
        btSave.setEnabled(control.getMode() == UIMode.EDIT);
        btCancel = buttonComposite.addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
    }

    private void createMessageSettings(final ViewBuilder viewBuilder) {

        grMessageSettings = new Group(viewBuilder.getMainComposite(), SWT.NONE);
        grMessageSettings.setText(getCustomText("grMessageSettings"));
        grMessageSettings.setLayout(new FillLayout());

        // Attach below the specific settings if that group exists, otherwise below the general
        // settings.
        if (this.hasSpecificSettings()) {
            grMessageSettings.setLayoutData(UITools.getFormData(
                           new FormAttachment(grSpecificSettings, 3),
                           new FormAttachment(100)));
        } else {
            // there are no specif settings so we can skip that group
            grMessageSettings.setLayoutData(UITools.getFormData(
                           new FormAttachment(grGeneralSettings, 3),
                           new FormAttachment(100)));
        }

        messageOptionsController = new MultiOptionController(
                grMessageSettings,
                control.getEditMeDTO().getScope(),
                this.step.getMessageType(),
                this);

        // Existing options are passed as a new list. Without options the controller starts in
        // creation mode.
        if (this.step.getMessageOptions() != null) {
            messageOptionsController.initData(
                new ArrayList<>(this.step.getMessageOptions()),
                this.step.getMessageType(),
                ActionType.MESSAGE
            );
        } else {
            messageOptionsController.initCreation();
        }
        // Adjust buttons enabling
        btSave.addCondition(messageOptionsController.getSubControllerConditions());
        resizeDialog();
    }

    @Override
    public void resizeDialog() {
        DialogHelper.autoSizeShell(getShell(), null);
        getShell().layout(true, true);
    }

    private Group createGeneralSettings(final ViewBuilder viewBuilder) {
        final Group grGeneralSettings = new Group(viewBuilder.getMainComposite(), SWT.NONE);
        grGeneralSettings.setText(getCustomText("grGeneralSettings"));
        grGeneralSettings.setLayout(UITools.getFormLayout(3, 3));
        grGeneralSettings.setLayoutData(UITools.getFormData(
                       new FormAttachment(0),
                       new FormAttachment(100),
                       new FormAttachment(0),
                       null));

        // Days after prev.
        txDap = new ClubLeadNumberText(grGeneralSettings, Integer.valueOf(0), Integer.valueOf(9999));
        // The field accepts 0 to 9999 and is only editable in EDIT mode.
        txDap.setCondition(control.getMode() == UIMode.EDIT, "condNotEditable");

        // Days of month and extra months.
        txAllowedDaysOfMonth = new ClubLeadText(grGeneralSettings);
        txAllowedDaysOfMonth.setEnabled(control.getMode() == UIMode.EDIT);

        // Format allowed day of month.
        txAllowedDaysOfMonth.addVerifyListener(new VerifyListener() {
            @Override
            public void verifyText(final VerifyEvent event) {
                // Build the text as it would look after this edit, then judge the whole result.
                final Text textField = (Text) event.getSource();
                final StringBuffer newText = new StringBuffer(textField.getText());

                newText.delete(event.start, event.end);
                newText.insert(event.start, event.text);

                // Deletions are always allowed. A list broken this way, such as "1,,5", is caught
                // by the full check on save.
                if (event.text.isEmpty()) {
                    return;
                }

                // The lenient check lets partial input through while typing, such as "1," or "3"
                // on the way to "31". Leading zeros, a leading comma and other characters are
                // refused at once.
                if (getAllowedDaysOfMonth(newText.toString(), true) == null) {
                    event.doit = false; // invalid data
                }
            }
        });

        final FormBuilder formBuilder = new FormBuilder(grGeneralSettings);
        formBuilder.addDynamicRow(getCustomText("LB_DAP_STEP"), txDap);
        formBuilder.addFixedRow(ClientBundleHandleFactory.getCustom(CashCollectionStepDialog.class).getText("lbAllowedDaysOfMonth"),
                                      txAllowedDaysOfMonth,
                                      200);

        return grGeneralSettings;
    }

    /**
     * Every subclass must do:
     *
     * 1. Create layout and fields for specific settings.
     * Called from the constructor.
     */
    public abstract void createUI();

    /**
     *
     * @return true if there are specific settings for this step.
     */
    protected abstract boolean hasSpecificSettings();

    /**
     * @return if the step has a message type
     */
    private final boolean hasMessageSettings() {
        return this.step.getMessageType() != null;
    }

    /**
     * Listeners of controls.
     */
    private void initCommonListeners() {

        btSave.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                try {
                    // Only the common fields are checked here.
                    if (!validateAll()) {
                        return;
                    }

                    // The step is replaced by a new DTO. Message options are then copied in,
                    // because buildDTO does not set them.
                    step = buildDTO();
                    if (messageOptionsController != null) {
                        step.setMessageOptions(messageOptionsController.getOptions());
                    }
                    closeOnOk();
                } catch (RuntimeException ex) {
                    // The dialog stays open when building the DTO fails.
                    SystemExceptionHandler.getSingleton().handleEx(ex);
                }
            }
        });

        btCancel.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // A null step makes openIt report a cancel.
                step = null;
                closeOnCancel();
            }
        });
    }

    /**
     * Initialize common fields.
     */
    public void initCommonData() {
        // Days are shown sorted and comma separated with no spaces; {28, 1, 15} gives "1,15,28". A
        // null set gives an empty field.
        txDap.setText("" + step.getDayAfterPrevious());
        final StringBuffer buffer = new StringBuffer();

        if (step.getAllowedDaysOfMonth() != null) {
            final List<Integer> allowedDaysOfMonth = new ArrayList<Integer>(step.getAllowedDaysOfMonth());
            Collections.sort(allowedDaysOfMonth);

            String comma = "";
            for (final Integer allowedDayOfMonth : allowedDaysOfMonth) {
                buffer.append(comma+allowedDayOfMonth);
                comma = ",";
            }
        }

        txAllowedDaysOfMonth.setText(buffer.toString());
    }

    /**
     * Validates the common fields and displays a warning if validation fails.
     *
     * @return true if the data is valid
     */
    public boolean validateAll()
    {
        // Validate DAP.
        try {
            // An empty or non-numeric field lands in the NumberFormatException branch.
            final int dap = Integer.parseInt(txDap.getText());
            if (stepNumber > 1 && dap < step.getType().getMinimumDap()) {
                displayInvalidDataDialog("dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionStepDialog.MinimumDap", step.getType().getMinimumDap());
                return false;
            }

        } catch (final NumberFormatException e) {
            displayInvalidDataDialog("dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionStepDialog.InvalidDAP");
            return false;
        }

        // Validate allowed days of month.
        final String sAllowedDaysOfMonth = txAllowedDaysOfMonth.getText();
        // Full check. It rejects a trailing comma, ",,", days outside 1 to 31 and duplicates.
        if (getAllowedDaysOfMonth(sAllowedDaysOfMonth, false) == null) {
            displayInvalidDataDialog("dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionStepDialog.InvalidAllowedDaysOfMonth");
            return false;
        }

        return true;
    }

    /**
     *
     * @param bundleKey the bundle key
     * @param parameters parameters
     */
    protected void displayInvalidDataDialog(final String bundleKey, final Object... parameters) {
        DialogFactory.openWarningDialogDeprecated(shell,
                                       getCustomText("dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionStepDialog.InvalidData"),
                                       getCustomText(bundleKey,parameters));
    }

    /**
     * Subclasses must implement and return the buildDTO step.
     *
     * @return created DTO.
     */
    public abstract CashCollectionStepDTO buildDTO();

    /**
     * Subclasses must implement and populate specific fields with data.
     */
    public abstract void initData();

    /**
     * @return The tool tip text for this step. Returns <code>null</code> if no tool tip text should be displayed.
     */
    public abstract String getToolTipText();

    /**
     * @return if all data is valid.
     */
    public abstract boolean validate();

    /**
     * Returns the built DTO after Save, or null after Cancel.
     */
    public CashCollectionStepDTO openIt() {
        open(); // open and block until a button is clicked.
        return step;
    }

    public int getDap() {
        final String tx = txDap.getText();
        // Throws NumberFormatException on non-numeric text, so it is only called after
        // validateAll.
        return Integer.parseInt(tx);
    }

    public Set<Integer> getAllowedDaysOfMonth() {
        // The text must already pass validation, because a null set here would fail on isEmpty.
        final Set<Integer> allowDaysOfMonth = getAllowedDaysOfMonth(txAllowedDaysOfMonth.getText(), false);
        // An empty field means no restriction and is stored as null.
        return allowDaysOfMonth.isEmpty() ? null : allowDaysOfMonth;
    }

    /**
     * Converts a Sting to allowed util.Set with the allowed days of month.
     * Returns null if there was an error. Does not want to allow O (zero) first.
     *
     * @param text Contains the allowed days of month separated by comma.
     * @param temporarily Should we validate only data entered so far.
     * @return Set with the allowed days of month.
     */
    private Set<Integer> getAllowedDaysOfMonth(final String text, final boolean temporarily) {

        // Find first character that is not digit or comma.
        for (final char c : text.toCharArray()) {
            // Only digits and commas are accepted. Empty text passes and yields an empty set.
            if ("0123456789,".indexOf(c) < 0) {
                return null;
            }
        }

        // && binds tighter than ||. A leading comma is always rejected, while a trailing comma or
        // ",," is only rejected in the full check.
        if (text.startsWith(",") || !temporarily && (text.endsWith(",") || text.indexOf(",,") >=0)) {
            return null;
        }

        final Set<Integer> allowedDaysOfMonth = new HashSet<Integer>();

        // StringTokenizer skips empty tokens, so ",," yields no empty day in the lenient check.
        final StringTokenizer tokenizer = new StringTokenizer(text, ",");
        while(tokenizer.hasMoreTokens()) {
            final String dayString = tokenizer.nextToken();
            // A digit run beyond int range throws NumberFormatException instead of returning null.
            final Integer day = new Integer(dayString);
            // A leading zero, including "0" alone, is always rejected. The range and duplicate
            // checks only apply in the full check, so "32" or "5,5" is accepted while typing.
            if (dayString.startsWith("0") || !temporarily && (day.intValue() < 1 || day.intValue() > 31 || allowedDaysOfMonth.contains(day))) {
                return null;
            }
            allowedDaysOfMonth.add(day);
        }

        return allowedDaysOfMonth;
    }

}
