/*
 * Summary page for closing the web cash register: it shows the registered credit card amount from
 * the model in a read-only currency field, with a confirmation text below it.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

public class CashRegisterWebCloseSummaryWizardPageView extends BaseWizardPageView<CashRegisterWebCloseWizardModel, CashRegisterWebCloseSummaryWizardPageController>
{
    private ClubLeadCurrencyText txAmount;

    public CashRegisterWebCloseSummaryWizardPageView(Composite parent, CashRegisterWebCloseSummaryWizardPageController controller)
    {
        super(parent, controller);
    }

    protected void create()
    {
        FormBuilder formBuilder = new FormBuilder(this);

        txAmount = new ClubLeadCurrencyText(this);
        // Display only; the value comes from the model binding, not from user input.
        txAmount.setEditable(false);

        ClubLeadLabel label = new ClubLeadLabel(this, getGeneralText("_eClub_AMOUNT"));

        formBuilder.addDynamicRow(label.getLabel(), txAmount);

        ClubLeadLabel lbConfirm = new ClubLeadLabel(this, getCustomText("lbConfirm"));
        // Placed at the left edge, 10 pixels below the amount field.
        lbConfirm.setLayoutData(UITools.getFormDataLeftTop(new FormAttachment(0), new FormAttachment(txAmount.getControl(), 10)));
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // Links the amount field to the model value that the page controller loaded at
        // construction.
        binder.bindBigDecimal(txAmount, getModel().registredCreditCardAmount);
    }
}
