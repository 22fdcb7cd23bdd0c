/*
 * Controls the subscription editing dialog. It holds the subscription, its sales employee,
 * assigned staff, membership type and documentation requirement, and the tab controllers it
 * creates read them through its getters. create must run before init, openDialog, close or
 * getTabFolder, because those use the dialog and the details tab that create builds. When a tab
 * reports a change, subscriptionChanged refetches the subscription and sales employee by id and
 * flushes the tabs so they redraw from the new data. Person reloads are passed on to the owning
 * PersonSubscriptionCTR.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.server.documentation.DocumentationRequirementDTO;

import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.control.TabFolderCTR;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;

import org.eclipse.swt.widgets.Composite;

public class SubscriptionCTR extends TabFolderCTR {

	private SubscriptionDialog dialog;
	private SubscriptionDetailsCTR detailsCTR;
	private SubscriptionDTO subscriptionDTO;
	private final PersonSubscriptionCTR subscriptionCTR;
	private final MembershipType membershipType;
	private SimpleEmployeeDTO salesEmplyeeDTO;
	private SimplePersonDTO assignedStaff;
	private final DocumentationRequirementDTO documentationRequirement;

	protected SubscriptionCTR(final PersonSubscriptionCTR subscriptionCTR, final UIMode mode, final SubscriptionDTO subscriptionDTO, final MembershipType membershipType,
			final SimpleEmployeeDTO salesEmployeeDTO, final SimplePersonDTO assignedStaff, final DocumentationRequirementDTO documentationRequirement) {
		super(mode);
		this.subscriptionCTR = subscriptionCTR;
		this.subscriptionDTO = subscriptionDTO;
		this.membershipType = membershipType;
		salesEmplyeeDTO = salesEmployeeDTO;
		this.assignedStaff = assignedStaff;
		this.documentationRequirement = documentationRequirement;
	}

	@Override
	public void create(final Composite composite) {
		detailsCTR = new SubscriptionDetailsCTR(this);
		// The details controller is created first and used twice: the dialog receives it, and it
		// is registered as the first tab, so both share one instance.
		dialog = new SubscriptionDialog(composite.getShell(), this, detailsCTR);
		dialog.createUI();

		addTabControl(detailsCTR);
		addTabControl(new SubscriptionPriceTabCTR(this));
		addTabControl(new SubscriptionPeriodsCTR(this));
		addTabControl(new SubscriptionStateChangesCTR(this));
		addTabControl(new SubscriptionMembersController(this));
	}

	public void init() {
		// Relies on create having set detailsCTR.
		setSelectedTab(detailsCTR);
	}

	public PersonDTO reloadPerson() {
		return subscriptionCTR.reloadPerson();
	}

	public void openDialog() {
		dialog.open();
	}

	public SubscriptionDTO getSubscriptionDTO() {
		return subscriptionDTO;
	}

	public SimpleEmployeeDTO getSalesEmplyeeDTO() {
		return salesEmplyeeDTO;
	}

	public SimplePersonDTO getAssignedStaff() {
		return assignedStaff;
	}

	public DocumentationRequirementDTO getDocumentationRequirement() {
		return documentationRequirement;
	}

	public MembershipType getMembershipType() {
		return membershipType;
	}

	@Override
	protected DorvirenTabFolder getTabFolder() {
		return dialog.getTabFolder();
	}

	public PersonSubscriptionCTR getParent() {
		return subscriptionCTR;
	}

	public void subscriptionChanged() {
		// Without a subscription there is no id to refetch, so nothing is reloaded or flushed.
		if (subscriptionDTO != null) {
			subscriptionDTO = BaseSubscriptionCTR.getSubscriptionDTO(subscriptionDTO.getId());
			salesEmplyeeDTO = BaseSubscriptionCTR.getSalesEmployeeDTO(subscriptionDTO.getId());
			// The tabs are flushed only after both fields are replaced, so they read the fresh
			// values through the getters.
			flushAllTabs();
		}
	}

	public void close() {
		dialog.close();
	}
}
