/*
 * Opens a person in edit mode. A person whose status is not editable first goes through a view
 * dialog, and the person that dialog returns, if any, is the one opened. keepSelectedTab chooses
 * between the full person action and the summary action, and each runs only if valid.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.OpenPersonAction;
import dk.talnotia.eclub.base.OpenPersonSummaryAction;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

public class CentralOpenPersonAction extends ClubLeadAction {

    private final PersonDTO person;
    private final boolean keepSelectedTab;

    public CentralOpenPersonAction(FederatedIntegerKey key) {
        // Resolves the person from PersonDataCache when the action is built, not when it runs.
        this(PersonDataCache.getInstance().getPersonDTO(key), false);
    }

    public CentralOpenPersonAction(PersonDTO person) {
        this(person, false);
    }

    public CentralOpenPersonAction(PersonDTO person,boolean keepSelectedTab) {
        super("");
        this.person = person;
        this.keepSelectedTab = keepSelectedTab;
    }

    @Override
    public void run() {
        PersonDTO resolvedPerson = person;
        // A null result from the dialog ends the action without opening anything.
        if (!person.getStatus().isEditable()) {
            resolvedPerson = DialogFactory.openPersonViewDialog(Main.getInstance().getMainWindow().getShell(), person, true);
        }
        if (resolvedPerson != null) {
            if(keepSelectedTab) {
                new OpenPersonAction(resolvedPerson, UIMode.EDIT).runIfValid();
            } else {
                new OpenPersonSummaryAction(resolvedPerson, UIMode.EDIT).runIfValid();
            }
        }
    }
}
