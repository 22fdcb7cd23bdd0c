/*
 * Checks an employee key and password against the server's LoginFacade and keeps the outcome for
 * wasSuccessful. Rejected credentials show an error dialog from a configurable bundle,
 * "InvalidUsernameOrPassword" by default. Server and client errors go to the central exception
 * handler instead, and a lost directory connection gets its own dialog.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.activedirectory.UnableToConnectToADException;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.LoginFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValidateEmploymentAction extends ClubLeadAction {

    private static final Logger log = LoggerFactory.getLogger(ValidateEmploymentAction.class);

    private final FederatedIntegerKey employeeKey;
    private final String password;
    private final String bundleName;

    /**
     * False until run completes with a valid login; read it through wasSuccessful after run.
     */
    private boolean successful;


    /**
     * noSuccessErrorBundle names the dialog text shown when the credentials are rejected.
     */
    public ValidateEmploymentAction(FederatedIntegerKey employeeKey, String password, String noSuccessErrorBundle) {
        super("");
        this.bundleName = noSuccessErrorBundle;
        this.employeeKey = employeeKey;
        this.password = password;
    }

    public ValidateEmploymentAction(FederatedIntegerKey employeeKey, String password) {
        super("");
        this.bundleName = "InvalidUsernameOrPassword";
        this.employeeKey = employeeKey;
        this.password = password;
    }



    public void run() {
        successful = runWithReturn();
    }

    private boolean runWithReturn() {
        LoginFacade facade = FacadeFactory.getFacade(LoginFacade.class);
        try {
            // A null key counts as invalid without a server call, so it shows the same error
            // dialog as a wrong password.
            boolean validUserName = (employeeKey == null ? false : facade.validateEmployeeByUserNamePassword(employeeKey, password));
            if(validUserName) {
                return true;
            } else {
                DialogFactory.openErrorDialog(Display.getDefault().getActiveShell(), bundleName);
                return false;
            }
        } catch(EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        } catch(ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        } catch(UnableToConnectToADException e) {
            // A failed directory connection gets its own dialog instead of the invalid-credentials
            // one.
            log.warn("No connection to Azure active directory");
            DialogFactory.openErrorDialog(Display.getDefault().getActiveShell(), "noAzureConnection");
            return false;
        } finally {
            // The facade is released on every path, including the early returns and each caught
            // exception.
            FacadeFactory.releaseFacade(facade);
        }
    }

    public boolean wasSuccessful() {
        return this.successful;
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

}
