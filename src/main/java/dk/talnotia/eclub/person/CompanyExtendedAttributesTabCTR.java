/*
 * Supplies the company window's extended-attributes tab by plugging the company held by
 * MainCompanyWindowCTR into the shared person attribute logic of
 * AbstractPersonExtendedAttributesCTR. The tab takes its mode, center and company key from the
 * window controller, and reads attribute types from the person attribute types in DataCache.
 * Selecting the tab ties the edit button's role to the company's center. Leaving the tab while
 * editing asks the user to confirm first.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import org.eclipse.swt.widgets.Composite;

public class CompanyExtendedAttributesTabCTR extends AbstractPersonExtendedAttributesCTR implements DorvirenTabCTR {
	private MainCompanyWindowCTR mainWindowCTR;

	public CompanyExtendedAttributesTabCTR(MainCompanyWindowCTR mainWindowCTR) {
		super(mainWindowCTR.getMode());
		this.mainWindowCTR = mainWindowCTR;
	}

	public String getTabKey() {
		return "_eClub_EXTENDED_ATTRIBUTES";
	}

	public String getTabText() {
		return ClientBundleHandleFactory.getGeneral().getText("_eClub_EXTENDED_ATTRIBUTES");
	}

	public void initTab() {
		initValues();
	}

	public void create(Composite parent) {
		super.create(parent);
	}

	@Override
	public boolean isUsingEditMode() {
		return true;
	}

	public boolean selectingTab() {
		CompanyDTO companyDTO = mainWindowCTR.getCompanyDTO();
		// With no company loaded, the role is checked against the client's current center from
		// DataCache rather than the center in the company key.
		getAttributeUI().getEditButton().setRole(Actions.EDIT_COMPANY, mainWindowCTR.getCompanyDTO() == null ? DataCache.getCenter().getId() : companyDTO.getPk().getCenter());
		return true;
	}

	public boolean leavingTab() {
		// In edit mode, a declined confirmation keeps the user on this tab. An accepted one
		// discards the edits through reset before leaving.
		if (getAttributeUI().isEditMode()) {
			if (!DialogFactory.openConfirmOnCancelDialog(Main.getInstance().getMainWindow().getShell())) {
				return false;
			}
			getAttributeUI().reset();
			return true;
		} else {
			getAttributeUI().setEditMode(false);
			return true;
		}
	}

	protected PersonKey getCustomerKey() {
		// Null when the window holds no company yet.
		return mainWindowCTR.getCompanyDTO() == null ? null : (PersonKey.orNull(mainWindowCTR.getCompanyDTO().getPk()));
	}

	protected ViewSourceType getViewSourceName() {
		return ViewSourceType.COMPANY_ATTRIBUTE_PAGE;
	}

	protected CenterInfo getCenter() {
		return mainWindowCTR.getCenter();
	}
	
	public String getEditButtonCondition() {
		return null;
	}

	public IHelpContext getHelpContext() {
		return null;
	}


	protected DynamicExtendedAttributeTypeDTO fetchAttributes(CenterInfo center) {
		DynamicExtendedAttributeTypeDTO dto = DataCache.getPersonDynamicExtendedAttributeTypes(center);
		return dto ;
	}
}
