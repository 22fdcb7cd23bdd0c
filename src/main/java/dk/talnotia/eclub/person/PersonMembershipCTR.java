/*
 * Controls a person's membership tab, which holds its own tab folder of sub-tabs for
 * subscriptions, clipcards, optional recurring services, privileges and privilege usages. create
 * must run before the other methods: it builds PersonMembershipUI, which getTabFolder and initData
 * go through, and it adds the sub-tab controllers. Person data and reloads come from the parent
 * MainPersonWindowCTR. Each open method loads data first and then selects one sub-tab.
 */
package dk.talnotia.eclub.person;

import com.dorviren.client.recurringservice.PersonRecurringServiceTabCTR;
import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.privilege.person.PersonPrivilegeTabCTR;
import com.dorviren.clublead.client.privilege.person.PersonPrivilegeUsagesTabCTR;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.control.TabFolderCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.subscription.PersonClipcardCTR;
import dk.talnotia.eclub.subscription.PersonSubscriptionCTR;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller-class for displaying information about a person's memberships, privileges etc.
 */
public class PersonMembershipCTR extends TabFolderCTR implements DorvirenTabCTR {
	
	private MainPersonWindowCTR parent;
	
	private PersonSubscriptionCTR personSubscriptionCTR;
	private PersonClipcardCTR personClipcardCTR;
	private PersonPrivilegeTabCTR personPrivilegeCTR;
	private PersonPrivilegeUsagesTabCTR personPunishmentsCTR;
	private PersonMembershipUI ui;		

	public PersonMembershipCTR(MainPersonWindowCTR parent) {
		super(parent.getMode());
		this.parent = parent;
	}

	@Override
	public void create(Composite composite) {
		ui = new PersonMembershipUI(composite, this);
		ui.createUI();

		// Guests get no subscription tab, so personSubscriptionCTR stays null for them;
		// flushSubscriptions and openSubscriptions test for that.
		if(getPersonDTO().getPersonType() != PersonType.GUEST){
			addTabControl(personSubscriptionCTR = new PersonSubscriptionCTR(this));
		}
		
		addTabControl(personClipcardCTR = new PersonClipcardCTR(this));
		// The recurring-service tab is added only when its feature flag is set. It is not kept in
		// a field, so no flush or open method targets it.
		if(FeatureFlags.instance().isSet(FeatureFlag.RECURRING_SERVICE_PRODUCT)){
		    addTabControl(new PersonRecurringServiceTabCTR(this));
		}
		addTabControl(personPrivilegeCTR = new PersonPrivilegeTabCTR(this));    
		addTabControl(personPunishmentsCTR = new PersonPrivilegeUsagesTabCTR(this));
	}

	public void initData() {
		ui.initData();
	}
	
	public PersonDTO getPersonDTO() {
		return parent.getPersonDTO();
	}
		
	public PersonDTO reloadPerson() {
		return parent.reloadPerson();
	}

	public void flushSubscriptions() {
		if(personSubscriptionCTR != null) {
			flushTab(personSubscriptionCTR);
		}			
	}

	public void flushClipcards() {
		flushTab(personClipcardCTR);
	}

	public MainPersonWindowCTR getParent() {
		return parent;
	}
	
	@Override
	protected DorvirenTabFolder getTabFolder() {
		return ui.getTabFolder();
	}

	@Override
	public String getTabKey() {
		return "_eClub_MEMBERSHIP";
	}

	@Override
	public String getTabText() {
		// Guests see this tab labelled as clipcards, in line with their missing subscription tab,
		// while getTabKey stays the same for every person type.
		if(getPersonDTO().getPersonType() == PersonType.GUEST){
			return ClientBundleHandleFactory.getGeneral().getText("_eClub_CLIPCARDS");
		}

		return ClientBundleHandleFactory.getGeneral().getText("_eClub_MEMBERSHIP");
	}

	@Override
	public void initTab() {
		initData();
	}

	@Override
	public boolean selectingTab() {
		return true;
	}

	@Override
	public boolean leavingTab() {
		return true;
	}

	public void openSubscriptions() {
		// Data is loaded before the tab switch, and the switch is skipped when no subscription tab
		// was created.
		initData();
		if(personSubscriptionCTR != null) {
			setSelectedTab(personSubscriptionCTR);
		}			
	}

	public void openClipcards() {
		initData();
		setSelectedTab(personClipcardCTR);
	}
	
	public void openPrivileges() {
		initData();
		setSelectedTab(personPrivilegeCTR);
	}
	
	public void openPunishments() {
		initData();
		setSelectedTab(personPunishmentsCTR);
	}
	
	@Override
	public IHelpContext getHelpContext() {
		return null;
	}
	
	@Override
	protected boolean isParentTabSelected() {
		// The parent tab counts as selected when the parent's selected keys contain this tab's
		// key, _eClub_MEMBERSHIP.
		return this.parent.getSelectedTabKeys().contains(getTabKey());
	}

}
