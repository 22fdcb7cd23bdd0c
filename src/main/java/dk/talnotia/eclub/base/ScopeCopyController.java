/*
 * Runs the scope copy dialog. The constructor builds a fresh model, creates the dialog and sets
 * its title bundle key. ok then copies the given tree's root under the name bound in the model,
 * swaps the returned global into ScopeProvider and closes the dialog. Server errors are logged and
 * passed to the system exception handler.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeFacade;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the Scope copy modal dialog.
 *
 */
public final class ScopeCopyController extends BaseDialogController<ScopeCopyModel> {
	
	private static final Logger log = LoggerFactory.getLogger(ScopeCopyController.class);
	
	private final ScopeCopyDialog dialog;
	private final Tree copyFromTree;

	public ScopeCopyController(final Shell parent, final Tree copyFromTree) {
		super(new ScopeCopyModel());
		this.copyFromTree = copyFromTree;
		dialog = new ScopeCopyDialog(parent, this);
		// Set before initController so the key is already in the model when the controller
		// initialises.
		getModel().dialogBundleKey.set("titleArea");
		initController();
	}

	@Override
	public ScopeCopyDialog getDialog() {
		return dialog;
	}
	
	public void ok() {
		copyTree();
		close();
	}
	
	private boolean copyTree() {
		ScopeFacade facade = FacadeFactory.getFacade(ScopeFacade.class);
		try {
			// Sends the source tree id, the typed name and an empty list.
			final Global updatedGlobal = facade.copyRoot(copyFromTree.getId(), getModel().name.get(), new ArrayList<>());
			ScopeProvider.replace(updatedGlobal);
			return true;
		} catch (EJBException rx) {
			log.error(rx.toString(), rx);
			SystemExceptionHandler.getSingleton().handle(rx);
			return false;
		} finally {
			// Releases the facade whether the copy succeeds, fails or throws.
			FacadeFactory.releaseFacade(facade);
		}
	}
}
