/*
 * Client action that asks the person facade to mark one person as a duplicate of another and, on
 * success, removes the duplicate from the PCList. run calls markPersonAsDuplicate, which stores
 * the outcome in success. Callers can read that outcome afterwards through wasSuccessfull.
 * Enablement requires the MARK_AS_DUPLICATE security action at the duplicate person's center.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.central.PCList;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Marks a person as a duplicate of another person.
 */
public class MarkAsDuplicateAction extends ClubLeadAction {
    private final @NonNull PersonKey originalPersonKey;
    private final @NonNull PersonKey duplicatePersonKey;
    
    /**
     * False until run. Each facade call that returns or throws a caught exception overwrites it.
     */
    private boolean success;


    public MarkAsDuplicateAction(@NonNull PersonKey originalPersonKey, @NonNull PersonKey duplicatePersonKey) {
        super.setText(getCustomText("MARK_AS_DUPLICATE"));
        this.originalPersonKey = originalPersonKey;
        this.duplicatePersonKey = duplicatePersonKey;
    }

    @Override
    public void run() {
        markPersonAsDuplicate();

        if (success) {
            // Only a successful mark removes the duplicate, keyed by its federated integer key.
            PCList.getInstance().removePerson(duplicatePersonKey.toFederatedIntegerKey());
        }
    }
    
    public boolean wasSuccessfull(){
        return success;
    }
    
    @Override
    public Collection<ICondition> getEnablementConditions() {
        return Arrays.asList(
                new ICondition[] {
                    new ActionSecurityCondition(
                            Actions.MARK_AS_DUPLICATE, 
                            duplicatePersonKey.getCenterKey())});
    }

    private void markPersonAsDuplicate() {
        PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
        try {
            // The facade takes the duplicate first and the original second, the reverse of the
            // constructor's order.
            facade.markAsDuplicate(duplicatePersonKey, originalPersonKey);
            success = true;
        } catch (EJBException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
            success = false;
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            success = false;
        } finally {
            // Released in finally, so the facade goes back whether the call succeeds or throws,
            // including exceptions not caught here.
            FacadeFactory.releaseFacade(facade);
        }
    }
}
