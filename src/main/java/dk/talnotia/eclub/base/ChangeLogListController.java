/*
 * Opens a change-log list dialog and fills it with the change logs for a given service and source
 * pair. The constructor builds the model, then the dialog, then calls initController, so the
 * dialog exists before the controller is set up. initData queries the change-log facade once and
 * passes the list to the dialog's change-log component. setRestoreCallback forwards a callback to
 * that same component.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.change.ChangeLogService;
import dk.talnotia.eclub.base.changelog.ChangeLogFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class ChangeLogListController extends BaseDialogController<ChangeLogListModel> {

	private final ChangeLogListDialog dialog;

	public ChangeLogListController(Shell parentShell, ViewMode viewMode) {
		super(new ChangeLogListModel(viewMode));
		dialog = new ChangeLogListDialog(parentShell, this);
		initController();
	}

	@Override
	public ChangeLogListDialog getDialog() {
		return dialog;
	}

	@Override
	protected Point getSizeHint() {
		return new Point(800, 500);
	}

	public final void actionClose() {
		close();
	}

	/**
	 * Fill the dialog with data.
	 * 
	 * @param service
	 * @param primarySource
	 * @param secondarySource
	 */
	public void initData(ChangeLogService service, String primarySource, String secondarySource) {
		// The facade is released in finally, whether the search returns or throws.
		ChangeLogFacade facade = FacadeFactory.getFacade(ChangeLogFacade.class);
		try {
			// Person and both date bounds are passed as null; the service and both sources come
			// from the caller.
			List<ChangeLogDTO> changeLogs = facade.searchChangeLogs(null, service, primarySource, secondarySource,
					null, null);
			dialog.getChangeLogComponent().updateData(changeLogs);
		} catch (EJBException re) {
			// On an EJB failure the shared handler is called and the component is not updated, so
			// it keeps whatever data it had.
			SystemExceptionHandler.getSingleton().handle(re);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Sets the RestoreCallback, see also {@link ChangeLogComponent.RestoreCallback}.
	 * A null callback is ignored.
	 * 
	 * @param restoreCallback
	 */
	public void setRestoreCallback(ChangeLogComponent.RestoreCallback restoreCallback) {
		if(restoreCallback!=null){
			dialog.getChangeLogComponent().setRestoreCallback(restoreCallback);
		}
	}

}
