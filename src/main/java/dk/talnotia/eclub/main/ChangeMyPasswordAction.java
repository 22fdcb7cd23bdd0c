/*
 * Opens the staff password change dialog for the logged-in employee. run() reads the employee key
 * from the active session's login information and loads the employee through EmployeeFacade. It
 * then hands the result to the password change controller.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.password.StaffPasswordChangeController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.EmployeeFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.InvalidLoginException;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;

import javax.ejb.EJBException;

public final class ChangeMyPasswordAction extends ClubLeadAction {
    @Override
    public void run() {
        FederatedIntegerKey employeeKey;
        try {
            // An InvalidLoginException ends the action quietly, with no dialog.
            employeeKey = SessionHandler.getInstance().getActiveSession().getLoginInformationDTO().getPk();
        } catch (InvalidLoginException e) {
            return;
        }
        StaffPasswordChangeController passwordChangeController = new StaffPasswordChangeController(Main.getInstance().getMainWindow().getShell(), getEmployeeDTO(employeeKey));
        passwordChangeController.open();
    }

    /**
     * Borrows an EmployeeFacade and returns the employee for the key. An EJBException goes to the
     * system exception handler and leads to a null result. The facade is released in the finally
     * block on both paths.
     */
    public EmployeeDTO getEmployeeDTO(FederatedIntegerKey employeeKey) {
        EmployeeFacade employeeFacade = FacadeFactory.getFacade(EmployeeFacade.class);

        try {
            return employeeFacade.getEmployee(employeeKey);
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        } finally {
            FacadeFactory.releaseFacade(employeeFacade);
        }

        return null;
    }
}
