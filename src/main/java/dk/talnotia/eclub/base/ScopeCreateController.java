/*
 * Drives a one-field dialog that creates a new scope node, either a top-level tree or an area
 * under an existing area. The constructor used fixes parentAreaKey and the title key the dialog
 * reads. On OK the name in the model goes to the server facade, and the global scope state it
 * returns replaces the client's cached copy before the dialog closes.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeFacade;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScopeCreateController extends BaseDialogController<ScopeCreateModel> {

    private static final Logger log = LoggerFactory.getLogger(ScopeCreateController.class);

    private final ScopeCreateDialog dialog;
    /**
     * Null means a new root tree is created; otherwise this is the key of the area that becomes
     * the new area's parent.
     */
    private final Integer parentAreaKey;

    public ScopeCreateController(Shell parent) {
        super(new ScopeCreateModel());
        this.parentAreaKey = null;
        this.dialog = new ScopeCreateDialog(parent, this);
        // The dialog reads this key back in getTitleKey; it is set before initController runs.
        getModel().dialogBundleKey.set("titleTree");
        initController();
    }

    public ScopeCreateController(Shell parent, Integer parentAreaKey) {
        super(new ScopeCreateModel());
        this.parentAreaKey = parentAreaKey;
        this.dialog = new ScopeCreateDialog(parent, this);
        getModel().dialogBundleKey.set("titleArea");
        initController();

    }

    @Override
    public ScopeCreateDialog getDialog() {
        return dialog;
    }

    /**
     * createTree catches EJBException itself, so the dialog also closes after a failed create; any
     * other runtime exception skips close.
     */
    public void ok() {
        createTree();
        close();
    }

    private void createTree() {
        final ScopeFacade facade = FacadeFactory.getFacade(ScopeFacade.class);
        try {
            Global updatedGlobal = null;
            // Example: with parentAreaKey 7 the name becomes a new area under area 7; with the
            // one-argument constructor it becomes a root with an empty list.
            if (parentAreaKey != null) {
                updatedGlobal = facade.createArea(getModel().name.get(), parentAreaKey);
            } else {
                updatedGlobal = facade.createRoot(getModel().name.get(), new ArrayList<>());
            }
            // A null result leaves the cached scopes as they were.
            if (updatedGlobal != null) {
                ScopeProvider.replace(updatedGlobal);
            }
        } catch (EJBException rx) {
            log.error(rx.toString(), rx);
            SystemExceptionHandler.getSingleton().handle(rx);
        } finally {
            // Runs on every path, including after a caught failure.
            FacadeFactory.releaseFacade(facade);
        }
    }
}
