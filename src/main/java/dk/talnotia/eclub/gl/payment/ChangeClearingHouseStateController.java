/*
 * Drives the dialog that moves a clearing house to a new state. The constructor builds the model
 * and dialog before initController runs. initData copies the clearing house DTO into the model and
 * preselects the first allowed transition. ok() sends the chosen state through ClearingHouseFacade
 * and then closes the dialog.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeClearingHouseStateController extends BaseDialogController<ChangeClearingHouseStateModel>
{
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ChangeClearingHouseStateController.class);

	private final ChangeClearingHouseStateDialog dialog; // instance immutable

	public ChangeClearingHouseStateController(final Shell parent)
	{
		super(new ChangeClearingHouseStateModel());
		dialog = new ChangeClearingHouseStateDialog(parent, this);
		initController();
	}

	public void initData(final ClearingHouseDTO clearingHouseDTO)
	{
		getModel().clearingHouseId.set(clearingHouseDTO.getId());
		getModel().clearingHouseName.set(clearingHouseDTO.getName());
		getModel().currentState.set(clearingHouseDTO.getState());

		// The choices are only the transitions the current state allows.
		List<ClearingHouseState> validStateChanges = clearingHouseDTO.getState().getValidStateChanges();
		getModel().possibleStates.set(validStateChanges);

		// With no allowed transitions, state stays unset, and the dialog's OK condition keeps the
		// button disabled.
		if (validStateChanges.size() > 0)
		{
			getModel().state.set(validStateChanges.get(0));
		}

		resetModelStatus();
	}

	@Override
	public ChangeClearingHouseStateDialog getDialog()
	{
		return dialog;
	}

	public void ok()
	{
		ClearingHouseFacade facade = FacadeFactory.getFacade(ClearingHouseFacade.class);
		try
		{
			facade.updateClearingHouseState(getModel().clearingHouseId.get(), getModel().state.get());
		}
		catch (EJBException re)
		{
			// A failed update is reported through the system handler. The dialog still closes,
			// because close() runs after the try block.
			SystemExceptionHandler.getSingleton().handle(re);
		}
		finally
		{
			// The facade is released on both the success and the failure path.
			FacadeFactory.releaseFacade(facade);
		}

		close();
	}

}
