/*
 * Controller for the global account chart: it creates the view and a fresh model, then loads data
 * from the general ledger facade into the model's collection fields, using the scope and
 * blocked-account flag the model holds. Each facade call releases the facade in finally and routes
 * EJBExceptions to the shared handler, leaving the model's fields unchanged on failure.
 */
package dk.talnotia.eclub.gl;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GlobalAccountChartController extends BaseController<GlobalAccountChartModel>
{
	private static final Logger log = LoggerFactory.getLogger(GlobalAccountChartController.class);
	private final GlobalAccountChartView view;

	public GlobalAccountChartController(Composite parent)
	{
		super(new GlobalAccountChartModel());
		view = new GlobalAccountChartView(parent, this);
		// The view field is assigned before this runs, so getView already returns it here.
		initController();
	}

	@Override
	public GlobalAccountChartView getView()
	{
		return view;
	}

	public void updateGlobalAccounts()
	{
		GeneralLedgerFacade generalLedgerFacade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
		try
		{
			// Passes the model's scope and includeBlocked flag to the facade and stores the result
			// in accounts.
			getModel().accounts.set(
				generalLedgerFacade.getGlobalAccountsForScopeOrHigher(getModel().scope.get(), getModel().includeBlocked.get())
			);
		}
		catch (EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally
		{
			FacadeFactory.releaseFacade(generalLedgerFacade);
		}
	}

	public void updateGlobalAccountOverrides(String globalAccountId)
	{
		GeneralLedgerFacade generalLedgerFacade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
		try
		{
			// Overrides are loaded for one global account id within the model's current scope.
			getModel().overrides.set(
				generalLedgerFacade.getGlobalAccountOverrides(globalAccountId, getModel().scope.get())
			);
		}
		catch (EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally
		{
			FacadeFactory.releaseFacade(generalLedgerFacade);
		}
	}

	public void rollOutGlobalAccount()
	{
		GeneralLedgerFacade generalLedgerFacade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
		try
		{
			generalLedgerFacade.rollOutGlobalAccounts();
			DialogFactory.openInformationDialog(
				Main.getInstance().getMainWindow().getShell(), "AccountRollOutSuccesful"
			);
			// Returning here skips the failure dialog below, while the finally block still
			// releases the facade.
			return;
		}
		catch (EJBException rx)
		{
			log.error(rx.toString(), rx);
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		catch (ClientException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally
		{
			FacadeFactory.releaseFacade(generalLedgerFacade);
		}
		// Only reached when the roll out failed
		DialogFactory.openInformationDialog(
			Main.getInstance().getMainWindow().getShell(), "AccountRollOutFailed"
		);
	}
}
