/*
 * Builds the web cash register close summary page. It first loads the registered credit card total
 * for the configured web cash register from CashRegisterFacade into the shared wizard model. Only
 * then does it create the view and initialize the controller, so the model is filled before the
 * view exists.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class CashRegisterWebCloseSummaryWizardPageController extends BaseWizardPageController<CashRegisterWebCloseWizardModel, CashRegisterWebCloseWizardController>
{
    private CashRegisterWebCloseSummaryWizardPageView view;

    protected CashRegisterWebCloseSummaryWizardPageController(CashRegisterWebCloseWizardController wizardController, Composite wizardPageParentComposite)
    {
        super(wizardController);
        
        // Runs before the view is created, so the model already holds the amount when the view is
        // built.
        initCashRegisterBalance();
        
        view = new CashRegisterWebCloseSummaryWizardPageView(wizardPageParentComposite, this);

        initController();
    }

	@Override
	public CashRegisterWebCloseSummaryWizardPageView getView() {
		return view;
	}
	
	private void initCashRegisterBalance()
    {
        FederatedIntegerKey webCashRegisterKey = DataCache.getShopConfiguration().getCashRegisterWebId();

        // With no web cash register configured, nothing is loaded and the model field keeps its
        // initial value.
        if (webCashRegisterKey != null)
        {
            BigDecimal registredCreditCardAmount = getRegistredCreditCardAmount(webCashRegisterKey);
            getModel().registredCreditCardAmount.set(registredCreditCardAmount);
        }
    }

    private BigDecimal getRegistredCreditCardAmount(final FederatedIntegerKey cashRegisterKey)
    {
        // Whatever the facade call returns goes into the model unchanged; the text is the label
        // FacadeCaller gets for the call.
        return FacadeCaller.callFacade(CashRegisterFacade.class, "Loading registred credit card amount", new IFacadeCallerProvider<CashRegisterFacade, BigDecimal>()
        {
            @Override
            public BigDecimal callFacade(CashRegisterFacade facade) throws EJBException
            {
                return facade.getCreditCardTotalAmount(cashRegisterKey);
            }
        });
    }


   
}
