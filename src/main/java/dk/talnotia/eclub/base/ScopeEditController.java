/*
 * Drives a rename dialog for an existing area or tree. Either constructor stores the node's id and
 * pre-fills the model with its current name. On OK the edited name goes to the server facade with
 * that id, and the global scope state it returns replaces the client's cached copy before the
 * dialog closes.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeFacade;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScopeEditController extends BaseDialogController<ScopeEditModel> {

    private static final Logger log = LoggerFactory.getLogger(ScopeEditController.class);

    private final ScopeEditDialog dialog;
    /**
     * Areas supply their scope id and trees their id; both go to the same updateName call.
     */
    private final int id;
    
    public ScopeEditController(Shell parent, Area area) {
        super(new ScopeEditModel());
        this.id = area.getScopeId();
        this.dialog = new ScopeEditDialog(parent, this);
        getModel().name.set(area.getName());
        initController();
    }

    public ScopeEditController(Shell parent, Tree tree) {
        super(new ScopeEditModel());
        this.id = tree.getId();
        this.dialog = new ScopeEditDialog(parent, this);
        getModel().name.set(tree.getName());
        initController();

    }

    @Override
    public ScopeEditDialog getDialog() {
        return dialog;
    }

    /**
     * setName catches EJBException, so the dialog closes after a failed rename as well.
     */
    public void ok() {
        setName();
        close();
    }

    private void setName() {
        final ScopeFacade facade = FacadeFactory.getFacade(ScopeFacade.class);
        try {
            Global updatedGlobal = facade.updateName(id, getModel().name.get());
            // Unlike the create path there is no null check here, so the returned value always
            // goes to ScopeProvider.replace.
            ScopeProvider.replace(updatedGlobal);
        } catch (EJBException rx) {
            log.error(rx.toString(), rx);
            SystemExceptionHandler.getSingleton().handle(rx);
        } finally {
            // Runs on every path, including after a caught failure.
            FacadeFactory.releaseFacade(facade);
        }
    }
}
