/*
 * Builds a wizard page where the user picks a reason type from three radio options, with wrong
 * sale preselected, and, when reasons are configured, a cancel reason from a combo that starts on
 * a placeholder. createControl takes the center from the wizard's invoice, or from DataCache when
 * there is none, and uses it to read the override role and the reason system property. Each
 * selection calls updateButtons, which re-runs canFlipToNextPage to decide whether Next is allowed
 * and whether the missing-reason warning shows. getReason and getCancelReason return the choices.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.StringListAndBoolean;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Wizard page for choosing the reason type and the cancel reason when
 * crediting a full invoice.
 */
public class WizCreditNoteFullInvoiceCreditInfo extends WizardPage {

    private static final Logger log =
            Logger.getLogger(WizCreditNoteFullInvoiceCreditInfo.class);
    /**
     * Read once when the class loads and used as the combo's placeholder entry.
     */
    private static final String DEFAULT_TEXT = ClientBundleHandleFactory.getGeneral().getText("_eClub_COMBO_SELECT");

    private ClubLeadRadioGroup rgReason;
    private Label lbReason;
    private CLabel lbReasonMissing;

    private ClubLeadCombo cbReason;
    private WizCreditNoteUI wizard;
    private StringListAndBoolean stringListAndBoolean;
    /**
     * Set in createControl to whether the current user holds the override role in the page's
     * center.
     */
    private Boolean overridesMandatory;

    public WizCreditNoteFullInvoiceCreditInfo() {
        super("fullInvoiceCreditInfo");
    }

    private String getCustomText(String key) {
        return ClientBundleHandleFactory.getCustom(getClass(), "WizardBundle")
                .getText(key);
    }

    public boolean canFinish() {
        return false;
    }

    @Override
    public void createControl(Composite parent) {
        wizard = (WizCreditNoteUI) getWizard();

        setTitle(getCustomText("title"));
        setDescription(getCustomText("description"));

        final Composite comMain = new Composite(parent, SWT.NONE);
        comMain.setLayout(GridLayoutFactory.swtDefaults().margins(10, 10).create());

        rgReason = new ClubLeadRadioGroup();
        rgReason.add(comMain, CreditNoteReasonType.WRONG_SALE);
        rgReason.add(comMain, CreditNoteReasonType.FAULTY_PRODUCT);
        rgReason.add(comMain, CreditNoteReasonType.PRODUCT_RETURNED);
        rgReason.setSelection(CreditNoteReasonType.WRONG_SALE);

        lbReason = new Label(comMain, SWT.WRAP);
        lbReason.setText(getCustomText("lbReason"));

        cbReason = new ClubLeadCombo(comMain);

        // Without an invoice, the center comes from DataCache.
        final CenterInfo centerInfo;
        if (wizard.getInvoice() == null) {
            centerInfo = DataCache.getCenter();
        } else {
                centerInfo = wizard.getInvoice().getCenter();
        }

        // The role check is scoped to the center key converted to an int.
        overridesMandatory =
                SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.OVERRIDE_MANDATORY_RULES_FOR_CREDIT_NOTE,
                        centerInfo.getKey().toInt());

        stringListAndBoolean =
                SystemPropertyProviderUtil.getValue(SystemPropertyKey.REASON_FOR_CREDIT_NOTE, centerInfo);

        // The placeholder is added before any reason and selected, so selection index 0 means no
        // reason has been chosen.
        cbReason.add(DEFAULT_TEXT, 0);
        cbReason.select(0);

        lbReasonMissing = new CLabel(comMain, SWT.NONE);
        lbReasonMissing.setText(getCustomText("condReasonIsMandatory"));
        lbReasonMissing.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.DELETE_16));

        if (!stringListAndBoolean.getReasonList().isEmpty()) {
            for (String string : stringListAndBoolean.getReasonList()) {
                // Each reason is stored with itself as its data, so getCancelReason returns the
                // reason text.
                cbReason.add(string, string);
            }
        } else {
            // With no configured reasons, the combo, its label and the warning are hidden, and
            // canFlipToNextPage lets the user pass.
            cbReason.setVisible(false);
            lbReason.setVisible(false);
            lbReasonMissing.setVisible(false);
        }

        initListeners();

        setControl(comMain);
    }

    private void initListeners() {

        rgReason.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // updateButtons makes the container call canFlipToNextPage again.
                wizard.getContainer().updateButtons();
            }
        });

        cbReason.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                wizard.getContainer().updateButtons();
            }
        });

    }

    @Override
    public IWizardPage getNextPage() {
        return wizard.getNextPage(this);
    }

    public CreditNoteReasonType getReason() {
        return (CreditNoteReasonType) rgReason.getSelection();
    }

    public String getCancelReason() {
        return (String) cbReason.getSelectionData();
    }

    public void initialize() {
    }

    public boolean canFlipToNextPage() {
        // Index 0 is the placeholder. A real reason is needed only when the property marks it
        // mandatory, the user lacks the override role and reasons are configured.
        Boolean canFlip = !stringListAndBoolean.getMandatory() || overridesMandatory || cbReason.getSelectionIndex() != 0
                || stringListAndBoolean.getReasonList().isEmpty();

        // Example: when the reason is mandatory, the user has no override, the placeholder is
        // selected and reasons exist, canFlip is false and the warning becomes visible.
        if (canFlip) {
            lbReasonMissing.setVisible(false);
        } else {
            lbReasonMissing.setVisible(true);
        }

        return canFlip;
    }

}
