/*
 * Runs the wizard that closes the web cash register, using a single summary page. On finish it
 * asks CashRegisterFacade to close the web register, prints the returned status through the cash
 * register status template, and warns when the fiscal daily receipt failed.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusDTO;

import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ReceiptUtil;

import javax.ejb.EJBException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class CashRegisterWebCloseWizardController extends BaseWizardController<CashRegisterWebCloseWizardModel>
{
	public CashRegisterWebCloseWizardController(Shell parentShell)
	{
		super(parentShell, new CashRegisterWebCloseWizardModel(ViewMode.EDIT));

		initController();
	}

	protected Point getSizeHint()
	{
		// Fixed preferred wizard size of 700 by 450.
		return new Point(700, 450);
	}

	protected void createPageControllers(Composite wizardPageParentComposite)
	{
		// The created page controller is not kept in a variable here.
		new CashRegisterWebCloseSummaryWizardPageController(this, wizardPageParentComposite);
	}

	protected boolean finish()
	{
		CashRegisterStatusDTO reportDTO = FacadeCaller.callFacade(CashRegisterFacade.class, "Closing web cash register", new IFacadeCallerProvider<CashRegisterFacade, CashRegisterStatusDTO>()
		{
			@Override
			public CashRegisterStatusDTO callFacade(CashRegisterFacade facade) throws EJBException
			{
				return facade.closeCashRegisterWeb();
			}
		});
		
		// A null result skips printing and the warning, yet finish still returns true.
		if (reportDTO != null)
		{
			ReceiptUtil.print(DataCache.getCenter().getId(), TemplateType.CASH_REGISTER_STATUS, reportDTO);

			if (reportDTO.isFiscalDailyReceiptFailed())
			{
				showFiscalDailyReceiptFailedWarning(reportDTO);
			}
		}

		return true;
	}

	private void showFiscalDailyReceiptFailedWarning(CashRegisterStatusDTO reportDTO)
	{
		FiscalClosingWarning warning = FiscalClosingWarning.of(reportDTO);
		// The warning opens on the main window's shell, and its title and text come from
		// FiscalClosingWarning built from the status.
		MessageDialog.openWarning(Main.getInstance().getMainWindow().getShell(), warning.getTitle(), warning.getMessage());
	}
}
