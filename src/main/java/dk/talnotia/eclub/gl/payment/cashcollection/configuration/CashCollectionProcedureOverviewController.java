/*
 * Drives the overview of cash collection procedures for a scope. The agreements flag, set at
 * construction, decides which settings list is loaded and which editor opens. After initialisation
 * the default scope for the change-setting action is chosen and the list is loaded, and any later
 * scope change reloads it through a field listener. Every server call gets a CashCollectionFacade,
 * hands any EJBException to SystemExceptionHandler and releases the facade in a finally block.
 * Results go into the model, or back to the caller as null on failure.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.payment.CashCollectionFacade;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashCollectionProcedureOverviewController extends BaseController<CashCollectionProcedureOverviewModel>
{

	private static final Logger log = LoggerFactory.getLogger(CashCollectionProcedureOverviewController.class);

	private final CashCollectionProcedureOverviewView view;

	public CashCollectionProcedureOverviewController(Composite parent, boolean agreements)
	{
		super(new CashCollectionProcedureOverviewModel());
		this.view = new CashCollectionProcedureOverviewView(this, parent);
		// loadSettings passes this flag to the facade, so one controller always lists a single
		// kind of procedure.
		getModel().agreements.set(agreements);
		initController();
	}

	@Override
	protected void postInitController()
	{
		SecurityResolver resolver = FrontControl.getApplicationResources().getSecurityHandlerManager().getSecurityResolver();
		// Picks the default scope in the cash collection tree for the action that changes cash
		// collection settings.
		getModel().scope.set(ScopeUtil.getDefaultScopeForAction(resolver, TreeType.CASHCOLLECTION, Actions.CHANGE_CASH_COLLECTION_SETTING));

		loadSettings();

	}

	@Override
	public CashCollectionProcedureOverviewView getView()
	{
		return view;
	}

	public void setScope(Scope scope)
	{
		getModel().scope.set(scope);
		loadSettings();
	}

	@Override
	protected void initListeners()
	{
		getModel().scope.addListener(new IFieldListener<Scope>()
		{
			@Override
			public void valueChanged(Scope oldValue, Scope newValue)
			{
				loadSettings();
			}
		});
	}

	public void loadSettings()
	{
		// With no scope nothing is loaded and the current list stays in the model.
		if (getModel().scope.get() != null)
		{
			CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
			try
			{
				List<CashCollectionSettingsDTO> dtos = facade.getCashCollectionSettingsList(getModel().scope.get(), getModel().agreements.get());
				// The list is replaced only after a successful call; after a handled exception the
				// previous list stays.
				getModel().settings.set(dtos);
			}
			catch (EJBException e)
			{
				SystemExceptionHandler.getSingleton().handle(e);
			}
			finally
			{
				FacadeFactory.releaseFacade(facade);
			}

		}
	}

	public CashCollectionSettingsDTO getSettings(CashCollectionSettingsType type, Scope scope)
	{
		CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try
		{
			// Returns null after a handled exception, which openProcedure logs as a warning and
			// then skips.
			return facade.getCashCollectionSettings(type, scope, true);
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}

		return null;
	}

	public boolean doYouWantToDeleteProcedure()
	{
		// Only asks the user for confirmation; the caller must then call removeProcedure itself.
		return DialogFactory.openConfirmDialogDeprecated(Main.getInstance().getMainWindow().getShell(), "titledoYouWantToDeleteProcedure", "msgdoYouWantToDeleteProcedure");
	}

	public void removeProcedure(CashCollectionSettingsType type, Scope scope)
	{
		CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try
		{
			CashCollectionSettingsDTO dto = facade.getCashCollectionSettings(type, scope, false);
			// Removes the procedure by passing null as the second argument, then reloads the list;
			// a failure skips the reload.
			facade.updateCashCollectionSettings(dto, null);
			loadSettings();
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

	public void openProcedure(CashCollectionSettingsType type, UIMode mode, Scope scope)
	{
		log.debug("open procedure {}", type);

		CashCollectionSettingsDTO settings = getSettings(type, scope);
		if (settings != null)
		{

			log.debug("opening procedure {}", settings);
			// Only a TRUE flag picks the missing-agreement editor; false or null opens the debt
			// collection editor.
			CashCollectionSettingsEditorCTR control = Boolean.TRUE.equals(this.getModel().agreements.get()) ?
					new MissingAgreementSettingEditorCTR(mode, settings) :
					new DebtCollectionSettingsEditorCTR(mode, settings);
			// The editor's result decides whether the overview list is refreshed afterwards.
			boolean reload = control.open();
			if (reload)
			{
				loadSettings();
			}
		}
		else
		{
			log.warn("Settings is null");
		}

	}

	public byte[] export(Scope scope)
	{
		CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try
		{
			return facade.exportCashCollectionSettings(scope);
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
			// On failure callers receive null instead of the exported bytes, so they must check
			// before using the result.
			return null;
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

	public byte[] exportAll()
	{
		CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try
		{
			return facade.exportAllCashCollectionSettings();
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
			// Same contract as export: null after a handled exception.
			return null;
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}
}
