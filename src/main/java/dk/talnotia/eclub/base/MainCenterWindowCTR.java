/*
 * Builds and controls a tabbed center window. create() first lays out the UI, then registers tabs
 * in this order: a details tab, an extended attributes tab if the center has attribute types, and
 * a history tab. Each tab controller receives this controller, which gives it tab selection, the
 * current center from the parent controller, and a history refresh flag.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.control.TabFolderCTR;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for the center window with its details, extended attributes and history tabs
 */
public class MainCenterWindowCTR extends TabFolderCTR {

	// UI
	private MainCenterWindowUI ui;

	// TabFolder
	private ConfigureCentersController centerDetailsController;
	/**
	 * Stays null when create() finds no extended attribute types for the center.
	 */
	private CenterExtendedAttributesTabCTR centerExtendedAttributesCTR;
	private CenterExtendedAttributesController parent;
	private CenterChangeLogController changeLogController;

	/**
	 * Starts true; this class only stores the flag for callers to read and reset.
	 */
	private boolean refreshHistory = true;

	public MainCenterWindowCTR(CenterExtendedAttributesController parent, UIMode mode) {
		super(mode);
		this.parent = parent;
	}

	@Override
	public void create(Composite composite) {
		// Init UI
		ui = new MainCenterWindowUI(composite);
		ui.createUI();

		// Create Controllers and Tabs
		addTabControl(centerDetailsController = new ConfigureCentersController(this, getMode().isCreating() ? ViewMode.CREATE : ViewMode.VIEW));

		// The tab is added only if the cache returns a DTO holding at least one type; a DTO with
		// an empty list adds no tab.
		DynamicExtendedAttributeTypeDTO dto = DataCache.getCenterExtendedAttributeDTO(getCenter().getId());
		if (dto != null && dto.getAllDynamicExtendedAttributeTypes().size() > 0) {
			addTabControl(centerExtendedAttributesCTR = new CenterExtendedAttributesTabCTR(this));
		}

		addTabControl(changeLogController = new CenterChangeLogController(this));
	}

	public void openDetails() {
		setSelectedTab(centerDetailsController);
	}

	public void openExtendedAttributes() {
		setSelectedTab(centerExtendedAttributesCTR);
	}

	public void openHistory() {
		setSelectedTab(changeLogController);
	}

	@Override
	protected DorvirenTabFolder getTabFolder() {
		// ui is set only in create(), so the tab folder is unavailable before create() runs.
		return ui.getTabFolder();
	}

	public CenterInfo getCenter() {
		return parent.getCenter();
	}

	public boolean isRefreshHistory() {
		return refreshHistory;
	}

	public void setRefreshHistory(boolean refreshHistory) {
		this.refreshHistory = refreshHistory;
	}
}
