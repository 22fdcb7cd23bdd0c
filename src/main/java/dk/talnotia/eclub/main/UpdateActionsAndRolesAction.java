/*
 * Triggers RoleFacade.update on the server. The action is enabled only when
 * DorvirenSecurityCondition holds and the client is not running in development.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.DevelopmentCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.person.RoleFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

public class UpdateActionsAndRolesAction extends ClubLeadAction {

    @Override
    public Collection<ICondition> getEnablementConditions() {
        // Both conditions are returned together; the development check is inverted so that the
        // action is disabled in development.
        return Arrays.<ICondition>asList(new DorvirenSecurityCondition(),
                                         new NegateCondition(new DevelopmentCondition(), "Not allowed for dev"));
    }

    public void run() {
        RoleFacade facade = FacadeFactory.getFacade(RoleFacade.class);
        try {
            facade.update();
        } catch(EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        } finally {
            // The facade is released in finally, so it is handed back to FacadeFactory even when
            // update throws.
            FacadeFactory.releaseFacade(facade);
        }
    }
}
