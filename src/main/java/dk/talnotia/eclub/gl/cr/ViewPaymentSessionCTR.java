/*
 * Shows the transactions of one payment session on one cash register in a dialog. The caller must
 * call create(Shell) before openDialog or initData, because both use the dialog that create
 * builds. initData fetches the transactions through CashRegisterFacade and hands the table data to
 * the dialog.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ViewPaymentSessionCTR extends UIControl
{
	private FederatedIntegerKey cashRegisterKey;
	private int paymentSessionId;
	private ViewPaymentSessionDialog dialog;

	public ViewPaymentSessionCTR(FederatedIntegerKey cashRegisterKey, int paymentSessionId)
	{
		this.cashRegisterKey = cashRegisterKey;
		this.paymentSessionId = paymentSessionId;
	}

	public void create(Shell shell)
	{
		this.dialog = new ViewPaymentSessionDialog(shell, this);
	}

	public void openDialog()
	{
		this.dialog.open();
	}

	@Override
	public void create(Composite composite)
	{
		// not used
	}

	public void initData()
	{
		// Fails with a NullPointerException if create(Shell) has not run yet, because the dialog
		// field is still null.
		this.dialog.initData(getPaymentSessionTransactions());
	}

	private TableDataDTO getPaymentSessionTransactions()
	{
		CashRegisterFacade facade = FacadeFactory.getFacade(CashRegisterFacade.class);
		try
		{
			// On EJBException the shared handler reports the error and null is returned, which
			// initData passes on as the table input. The finally block releases the facade on
			// success and on error alike.
			return facade.getPaymentSessionTransactions(this.cashRegisterKey, this.paymentSessionId);
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}
}
