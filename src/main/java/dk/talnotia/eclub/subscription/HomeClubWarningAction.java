/*
 * Asks the user to confirm before continuing when the customer's home club is not the club this
 * client runs at. The action is only enabled when the two center ids differ. run shows a confirm
 * dialog naming both clubs and stores the answer, which callers read through getOK after run.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

public final class HomeClubWarningAction extends ClubLeadAction {
    private final Shell parentShell;
    private final PersonKey personKey;
    /**
     * Stays false until run records the user's answer, so a caller that never runs the action
     * reads a refusal.
     */
    private boolean ok = false;
    
    public HomeClubWarningAction(Shell parentShell, PersonKey personKey) {
        this.parentShell = parentShell;
        this.personKey = personKey;
    }
    
    public boolean getOK() {
        return ok;
    }
    
    @Override
    public Collection<ICondition> getEnablementConditions() {
        // The center ids are compared once, when the conditions are requested, and the result is
        // fixed in a StaticCondition.
        return Arrays.asList(new ICondition[] { new StaticCondition(personKey.getCenterId() != DataCache.getCenter().getId()) });
    }
    
    @Override
    public void run() {
        final String homeClubName = ScopeProvider.getGlobal().getCenter(personKey).getName();
        final String localClubName = DataCache.getCenter().getName();
        // The home club name comes first and the local club name second.
        Object[] params = new Object[] { homeClubName, localClubName };
        ok = SimpleDialogFactory.openConfirmDialog(parentShell, "CustomerHomeClubNotLocalClub", params);
        
    }
}
