/*
 * Shows a message dialog about a person's access status for a named action and, for users allowed
 * to see member information, offers a button that opens that person's summary. The title and text
 * are custom texts formatted with the person id, person name, action name and status text, in that
 * order. The same permission check decides the button layout, the default button and whether the
 * summary is opened after the dialog closes.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.OpenPersonSummaryAction;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.central.ClientStatusUtil;

import org.eclipse.jface.dialogs.MessageDialog;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AccessStatusDialogAction extends ClubLeadAction {

    private final static Logger log = LoggerFactory.getLogger(AccessStatusDialogAction.class);
    private final SimplePersonDTO person;
    private final String actionName;
    private final IClientStatus status;

    public AccessStatusDialogAction(SimplePersonDTO person, String actionName, IClientStatus status) {
        this.person = person;
        this.actionName = actionName;
        this.status = status;
    }

    @Override
    public void run() {
        String statusText = ClientStatusUtil.getText(status);
        String title = getCustomText("title", new Object[]{getPersonId(), getPersonName(), actionName, statusText});
        String text = getCustomText("text", new Object[]{getPersonId(), getPersonName(), actionName, statusText});
        // The buttons are [View, Close] when viewing is allowed and [Close] otherwise, so default
        // index 1 or 0 selects Close in both layouts.
        MessageDialog dialog = new MessageDialog(null, title, null, text, 4,
                getButtons(), isUserAllowedToSeeMemberInformation() ? 1 : 0);
        int answer = dialog.open();
        // open() returns the index of the pressed button. Index 0 means View only in the
        // two-button layout; in the one-button layout it is Close, so the permission is checked
        // again here.
        if(answer == 0 && isUserAllowedToSeeMemberInformation()) {
            actionViewUser();
        }
    }


    /**
     * A null person shows the general casual label in place of the name, and getPersonId does the
     * same for the id.
     */
    private String getPersonName() {
        if(person == null) {
            return ClientBundleHandleFactory.getGeneral().getText("_eClub_CASUAL");
        }
        return person.getName().getFull();
    }

    private String getPersonId() {
        if(person == null) {
            return ClientBundleHandleFactory.getGeneral().getText("_eClub_CASUAL");
        }
        // The id shown is the person key rendered as a PERSON-type login name.
        return person.getKey().toLoginName(LoginNameType.PERSON);
    }

    private String[] getButtons() {

        if (isUserAllowedToSeeMemberInformation()) {
            return new String[]{
                    ClientBundleHandleFactory.getGeneral().getText("_eClub_VIEW"),
                    ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE")};
        } else {
            return new String[]{ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE")};
        }
    }



    private void actionViewUser() {
        new OpenPersonSummaryAction(person.getKey(), UIMode.VIEW).runIfValid();
    }



    /**
     * Returns false for a null person, which keeps actionViewUser from dereferencing a null key.
     * The role is looked up in the scope of the center that owns the person's key. It is evaluated
     * afresh on each call, up to three times per run.
     */
    private boolean isUserAllowedToSeeMemberInformation() {
        return person != null &&
                SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.VIEW_PERSON_INFO,
                        ScopeProvider.getGlobal().getCenter(person.getKey()));
    }
}
