/*
 * Development action that calls the server-side ErrorReportFacade.crash with a fixed message; an
 * EJBException from the call goes to the system exception handler.
 */
package dk.talnotia.eclub.base.error;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.client.error.ErrorReportFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.widget.DevelopmentAction;

import javax.ejb.EJBException;

public class ServerSideCrashAction extends DevelopmentAction {
    @Override
    public void run() {
        ErrorReportFacade facade = FacadeFactory.getFacade(ErrorReportFacade.class);
        try {
            facade.crash("There was a crash!");
        }
        catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        finally {
            // Runs in finally, so the facade is released whether the call returns or throws.
            FacadeFactory.releaseFacade(facade);
        }
    }
}
