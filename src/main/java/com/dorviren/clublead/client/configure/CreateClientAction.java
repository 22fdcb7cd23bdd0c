/*
 * Opens the create-client dialog on the shell given to the constructor, using a localized label
 * and an add icon. The action's enablement is tied to a security condition for the CREATE_CLIENT
 * action.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

public class CreateClientAction extends ClubLeadAction {

    private final Shell shell;

    public CreateClientAction(final Shell shell) {
        super(ClientBundleHandleFactory.getCustom(CreateClientAction.class).getText("btCreateClient"), //$NON-NLS-1$
                ShockIconsImageDescriptor.ADD_16);
        this.shell = shell;
    }

    @Override
    public void run() {
        // A new controller is made on every run, and its constructor builds a new
        // CreateClientModel, so earlier input is not carried over.
        CreateClientController controller = new CreateClientController(shell);
        controller.open();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        // The explicit type argument makes the list a Collection of ICondition rather than of the
        // concrete condition class.
        return Arrays.<ICondition>asList(new ActionSecurityCondition(Actions.CREATE_CLIENT));
    }
}
