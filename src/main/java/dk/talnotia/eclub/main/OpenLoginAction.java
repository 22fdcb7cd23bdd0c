/*
 * Opens the login window for a given user name over the main window shell. Any login dialog that
 * is already open is closed first, so a second one is not stacked on top of it.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;

/**
 * Opens the login window
 *
 */
public final class OpenLoginAction extends ClubLeadAction
{
    /**
     * User name handed to the new LoginCTR.
     */
    private final String userName;


    public OpenLoginAction(String userName)
    {
        super("");
        this.userName = userName;
    }

    /**
     * Returns false, so this action does not need a logged-in user before it runs.
     */
    protected boolean requiresLogin()
    {
        return false;
    }

    @Override
    public void run()
    {
        LoginCTR.closeOpenDialog();
        LoginCTR controller = new LoginCTR(this.userName);
        controller.create(Main.getInstance().getMainWindow().getShell());
    }
}
