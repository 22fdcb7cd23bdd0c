/*
 * Shows a confirmation page for a card refund: the payout amount and, when the wizard allows a
 * refund without the card, an extra explanation. createControl builds the labels and must run
 * before initialize, which fills them, gets the payout amount from the controller and lays the
 * labels out again. The page never enables Next, and the wizard decides which page follows.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Composite;

public class WizCreditNoteCardRefundConfirm extends WizardPage
{
    private final WizCreditNoteCTR control;
    private WizCreditNoteUI wizard;
    private ClubLeadLabel lbInfo;
    private ClubLeadLabel lbInfoDescription;

    public WizCreditNoteCardRefundConfirm(WizCreditNoteCTR ctrl)
    {
        super("confirmCreditCardPayout");
        this.control = ctrl;
    }

    private String getCustomText(String key)
    {
        return ClientBundleHandleFactory.getCustom(this.getClass(), "WizardBundle").getText(key);
    }

    private String getCustomText(String key, String param)
    {
        return ClientBundleHandleFactory.getCustom(this.getClass(), "WizardBundle").getText(key, param);
    }

    public void createControl(Composite parent)
    {
        // The wizard is cached here, and initialize and getNextPage both rely on it, so
        // createControl must run before them.
        this.wizard = (WizCreditNoteUI)this.getWizard();
        // Uses the lookup with a null parameter to read the title text.
        setTitle(getCustomText("title", null));
        final Composite com = new Composite(parent, 64);
        com.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
        this.lbInfo = new ClubLeadLabel(com, 0);

        // Two blank lines add space between the amount and the description.
        final ClubLeadLabel gap = new ClubLeadLabel(com, 0);
        gap.setText("\n\n");

        this.lbInfoDescription = new ClubLeadLabel(com, 64);

        setControl(com);
    }

    public void initialize()
    {
        // The controller works out the payout amount again with a server call each time this runs,
        // so the text follows the wizard's current input.
        this.lbInfo.setText(getCustomText("confirmInitializedCreditCardRefund", CurrencyTools.amountToStringWithoutCurrencySymbol(this.control.getPayoutAmount())));
        // When a cardless refund is not possible, the description keeps whatever text it had
        // before.
        if (this.wizard.isCardlessRefundPossible())
        {
            this.lbInfoDescription.setText(getCustomText("confirmCardlessCreditCardRefund"));
        }
        // Lays both labels out again after their text changes, so they fit the new text.
        this.lbInfo.getControl().getParent().layout();
        this.lbInfoDescription.getControl().getParent().layout();
    }

    public boolean canFlipToNextPage()
    {
        // Always false, so the wizard never enables Next on this page.
        return false;
    }

    public IWizardPage getNextPage()
    {
        return this.wizard.getNextPage(this);
    }

    @Override
    public boolean isPageComplete()
    {
        // Defers to WizardPage's own completion state.
        return super.isPageComplete();
    }
}
