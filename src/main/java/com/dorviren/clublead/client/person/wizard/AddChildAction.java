/*
 * Offers an "add child" action for one parent person. Running it opens the add-child wizard, keyed
 * by the parent's federated key. Unless the wizard was cancelled, the resulting child is passed to
 * the supplied listener. The action is enabled only when three conditions hold: the user may add
 * children at the parent's center, the parent is not itself a child, and the parent's center holds
 * a child-care license.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

public class AddChildAction extends ClubLeadAction
{
    private final Shell parentShell;
    private final PersonDTO parent;
    private final AddChildEndListener endListener;


    public AddChildAction(Shell parentShell, PersonDTO parent, AddChildEndListener endListener)
    {
        // The label comes from the "btAddChild" key of this class's custom bundle, and the icon is
        // the 16-pixel add image.
        super(ClientBundleHandleFactory.getCustom(AddChildAction.class).getText("btAddChild"), ShockIconsImageDescriptor.ADD_16);
        this.parentShell = parentShell;
        this.parent = parent;
        this.endListener = endListener;
    }

    @Override
    public void run()
    {
        // The field set is fixed to the child-addition fields. Only the parent's federated key is
        // passed, and the controller derives the starting center from that key.
        AddChildWizardController controller = new AddChildWizardController(parentShell,
                                                                     SystemPropertyKey.CHILD_ADDITION_FIELDS,
                                                                     parent.getFederatedIntegerKey());
        controller.open();
        // A cancelled wizard notifies no one. On a finished wizard the listener is called without
        // a null check, so it must be supplied.
        if (!controller.wasCancelled())
        {
            endListener.childAdded(controller.getChild());
        }
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
        // The center is resolved from the parent's person key, so the license is checked at the
        // parent's center.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(parent.getPersonKey());
        return Arrays.asList(new ICondition[] {new ActionSecurityCondition(Actions.ADD_CHILD, parent.getPersonKey().getCenterKey()),
                                               new StaticCondition(parent.getPersonType() != PersonType.CHILD, ClientBundleHandleFactory.getCustom(AddChildAction.class).getText("condCannotAddChildToChildren")),
                                               new LicenseCondition(center, LicenseType.CHILD_CARE)});
    }
}
