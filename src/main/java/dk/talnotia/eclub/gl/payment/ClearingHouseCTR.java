/*
 * Opens and drives the clearing house editing dialog. create(Shell, UIMode) builds the dialog and
 * its ClearingHouseUI, and must run before open, initData or any method that uses the UI. The UI
 * calls back for the permission check, validation before saving, and creditor create and update.
 * After each successful creditor change, the whole clearing house is fetched again so the creditor
 * table can be refreshed. Server calls go through ClearingHouseFacade, either directly with a
 * release in finally or through FacadeCaller.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.person.ValidationDialog;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.validators.ErrorHolder;
import dk.talnotia.eclub.util.general.validators.ValidationControl;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClearingHouseCTR extends UIControl
{
	private static final Logger log = LoggerFactory.getLogger(ClearingHouseCTR.class);

	private ClearingHouseUI clearingHouseUI;
	/**
	 * validate() runs validateAllControls on this one instance for the controller's lifetime.
	 */
	private final ValidationControl validationControl = new ValidationControl(null);
	private UIDialog dialog;

	/**
	 * Left empty, because the dialog is built by the Shell and mode overload.
	 */
	@Override
	public void create(final Composite composite)
	{
	}

	public void create(final Shell shell, final UIMode mode)
	{
		// The base size of 700 by 800 is scaled through ScalingTools before the empty dialog is
		// created.
		final int width = ScalingTools.scalePixel(700);
		final int height = ScalingTools.scalePixel(800);
		dialog = DialogFactory.getEmptyDialog(shell, width, height);
		// The UI is placed in the dialog's own shell and gets this controller back, and the window
		// title depends on the mode.
		clearingHouseUI = new ClearingHouseUI(dialog.getShell(), mode, this);
		dialog.getShell().setText(clearingHouseUI.getWindowTitle(mode));
	}

	public void open()
	{
		// The null check makes open() do nothing if create(Shell, UIMode) has not been called.
		if (dialog != null)
		{
			dialog.open();
		}
	}

	/**
	 * Access to Clearing house types, global right or all centers included in the scopes of the countries in the clearinghouse
	 * 
	 * @param countries the countries of the clearing house
	 * @return true if the current user has access
	 */
	public boolean hasClearingHouseTypeAccess(final String[] countries)
	{
		// A global role grants access at once. Otherwise every center of every listed country must
		// carry the role. For countries {A, B}, a single center of A without the role returns
		// false before B is checked. An empty array, or countries with no centers, returns true.
		if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.EDIT_CLEARINGHOUSE, ScopeProvider.getGlobal())) return true;

		for (String country : countries)
		{
			final Collection<CenterInfo> centers = ScopeProvider.getGlobal().getCenters(country);
			for (CenterInfo center : centers)
			{
				if (!SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.EDIT_CLEARINGHOUSE, center)) return false;
			}
		}
		return true;
	}

	public void initData(final Integer clearingHouseId, final UIMode newMode)
	{
		// clearingHouseUI is set only by create(Shell, UIMode), so that must run first.
		clearingHouseUI.initData(clearingHouseId, newMode);
	}

	public void initData(final Scope selectedScope)
	{
		clearingHouseUI.setScope(selectedScope);
	}

	public void close()
	{
		if (dialog != null)
		{
			dialog.close();
		}
	}

	public ClearingHouseUI getClearingHouseUI()
	{
		return clearingHouseUI;
	}

	public boolean validate(final boolean showErrorDialog)
	{
		final ErrorHolder errorHolder = validationControl.validateAllControls();
		// Errors with showErrorDialog set show the error list and then decide the result. Errors
		// without it return false silently.
		if (errorHolder.containsErrors() && showErrorDialog)
		{
			log.debug("Validation Failed");
			final ValidationDialog validationDialog = new ValidationDialog(Main.getInstance().getMainWindow().getShell(), errorHolder);
			validationDialog.open();
			// When the error holder lists no illegal entries, a user with the global data
			// completeness override role is asked to confirm. Their answer becomes the result, and
			// in every other case the result is false.
			if (errorHolder.getIllegal().size() == 0)
			{
				log.debug("Validation Failed - illegal fields");
				if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.OVERRIDE_DATA_COMPLETENESS, ScopeProvider.getGlobal()))
				{
					return DialogFactory.openConfirmDialog(clearingHouseUI.getComposite().getShell(), "ConfirmOverrideHardRequriedFields", new Object[] {});
				}
			}
			return false;
		}
		else if (errorHolder.containsErrors())
		{
			return false;
		}

		return true;
	}

	/**
	 * Create clearing-house creditor
	 * 
	 * @param createClearingHouseCreditorDTO DTO containing data for clearing-house creditor
	 * @return true if creation was ok, false if not
	 */
	public boolean createClearingHouseCreditor(final ClearingHouseCreditorDTO createClearingHouseCreditorDTO)
	{
		ClearingHouseFacade facade = FacadeFactory.getFacade(ClearingHouseFacade.class);
		try
		{
			facade.createClearingHouseCreditor(createClearingHouseCreditorDTO);
			// The table is refreshed by fetching the full clearing house again by the UI's key,
			// and the new creditor list is passed in.
			clearingHouseUI.updateClearingHouseCreditorTable(getClearingHouse(clearingHouseUI.getClearingHouseKey()).getClearingHouseCreditors());
		}
		catch (EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
			return false;
		}
		finally
		{
			// The facade is released whether creation succeeded or the exception was handled.
			FacadeFactory.releaseFacade(facade);
		}
		return true;
	}

	/**
	 * Update clearing-house creditor
	 * 
	 * @param updateClearingHouseCreditorDTO DTO containing data for clearing-house creditor
	 * @return True if update is ok, false if something went wrong
	 */
	public boolean updateClearingHouseCreditor(final ClearingHouseCreditorDTO updateClearingHouseCreditorDTO)
	{
		final ClearingHouseCreditorDTO updatedDTO = FacadeCaller.callFacade(ClearingHouseFacade.class, "update clearing house creditor",
				facade -> { return facade.updateClearingHouseCreditor(updateClearingHouseCreditorDTO); });

		// Success is judged only by getting a non-null DTO back, and the table is refreshed only
		// in that case.
		if (updatedDTO != null)
		{
			clearingHouseUI.updateClearingHouseCreditorTable(getClearingHouse(clearingHouseUI.getClearingHouseKey()).getClearingHouseCreditors());
		}

		return updatedDTO != null;
	}

	/**
	 * Get full data set for a clearing house
	 * 
	 * @param clearingHouseKey the clearing house key
	 * @return data set for a clearing house
	 */
	public static ClearingHouseDTO getClearingHouse(final Integer clearingHouseKey)
	{
		// It is static, so it can be called without a controller instance, and it needs no release
		// step here because the facade goes through FacadeCaller.
		return FacadeCaller.callFacade(ClearingHouseFacade.class, "Get clearing house data",
				facade -> { return facade.getClearingHouseDTO(clearingHouseKey); });
	}

	IClearingHouseConfiguration getClearingHouseConfiguration(final ClearingHousePluginType pluginType)
	{
		ClearingHouseFacade clearingHouseFacade = FacadeFactory.getFacade(ClearingHouseFacade.class);
		try
		{
			return clearingHouseFacade.getClearingHouseConfiguration(pluginType);
		}
		catch (EJBException re)
		{
			// After the error is shown, null is returned, so callers must handle a missing
			// configuration.
			SystemExceptionHandler.getSingleton().handle(re);
			return null;
		}
		finally
		{
			FacadeFactory.releaseFacade(clearingHouseFacade);
		}
	}
}
