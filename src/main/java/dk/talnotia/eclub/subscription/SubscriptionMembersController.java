/*
 * Drives the subscription members tab, where the owner and every secondary member added through an
 * add-on are shown in one table. initTab reads the parent's subscription DTO, builds the row list
 * and writes it into the model's members field, which the view binds to its table. create must run
 * before getTabText or getView return anything useful, since both rely on the view built there.
 * Double-clicking a row reaches actionOpenMember, which opens that person's membership tab in the
 * person app.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideData;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class SubscriptionMembersController extends BaseController<SubscriptionMembersModel> implements TabCTR {

    private final SubscriptionCTR parent;

    private SubscriptionMembersView view;


    public SubscriptionMembersController(SubscriptionCTR parent, SubscriptionMembersModel model) {
        super(model);
        this.parent = parent;
    }


    /**
     * Convenience constructor that starts from a fresh, empty model.
     */
    public SubscriptionMembersController(SubscriptionCTR parent) {
        this(parent, new SubscriptionMembersModel());
    }


    @Override
    public String getTabKey() {
        return "members";
    }


    @Override
    public String getTabText() {
        // Delegates to the view, so it fails with a null view if called before create.
        return view.getTabText();
    }


    @Override
    public void create(Composite composite) {
        view = new SubscriptionMembersView(composite, this, SWT.NONE);
        // initController runs after the view is assigned, so anything it wires up can reach the
        // view.
        initController();
    }


    @Override
    public boolean selectingTab() {
        return true;
    }


    @Override
    public void initTab() {
        // The list is rebuilt from scratch on every tab init, so rows always mirror the parent's
        // current DTO rather than adding to earlier results.
        final List<SubscriptionMembersModel.Member> members = Lists.newArrayList();
        final SubscriptionDTO subscription = parent.getSubscriptionDTO();

        // The owner is always the first row, as PRIMARY with no add-on name.
        members.add(new SubscriptionMembersModel.Member(subscription.getOwner(), MembershipType.PRIMARY, null));
        for (final SubscriptionAddonDTO subscriptionAddOn : subscription.getAssignedAddons()) {
            // Add-ons without secondary members add no rows. Example: an owner plus one add-on
            // holding two members gives three rows, and both members carry that add-on's override
            // name.
            if (!subscriptionAddOn.getAssignedSecondaryMembers().isEmpty()) {
                final String secondaryMembershipAddOnProductName = subscriptionAddOn.getAddOnProduct().getOverrideData().getName();
                for (final SimplePersonDTO person : subscriptionAddOn.getAssignedSecondaryMembers()) {
                    members.add(new SubscriptionMembersModel.Member(person, MembershipType.SECONDARY, secondaryMembershipAddOnProductName));
                }
            }
        }

        // Setting the field replaces the whole list, which the bound table then shows.
        getModel().members.set(members);
    }


    @Override
    public boolean leavingTab() {
        return true;
    }


    @Override
    public IHelpContext getHelpContext() {
        return null;
    }


    @Override
    public BaseView getView() {
        return view;
    }


    /* ****************************************************************************************************************
     * Actions
     * ****************************************************************************************************************/

    public void actionOpenMember(FederatedIntegerKey personKey) {
        // Opens the person app at the MEMBERSHIP tab for the given key.
        Main.getInstance().getMainWindow().getPersonApp().showForPerson(personKey, PersonTab.MEMBERSHIP);
    }
}
