/*
 * Lays out one bordered result panel per gate that has at least one usage point, all side by side.
 * reloadUsagePoints throws away the old panels and controllers and builds new ones from the model,
 * so the controllers list always matches the panels on screen.
 */
package com.dorviren.clublead.client.access.gate.result;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.main.PageCentralComponent;
import com.dorviren.clublead.server.base.usage.FullUsagePointDTO;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.UsageResultDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.central.GateUsageResultList;
import dk.talnotia.eclub.util.swt.central.PageCentralInfo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View showing a result panel for each gate
 * 
 */
public final class GateAccessPointResultListView extends BaseView<GateAccessPointResultListModel, GateAccessPointResultListController> {
	private static final Logger log = LoggerFactory.getLogger(GateAccessPointResultListView.class);

	private Composite mainComposite;
	private List<GateAccessPointResultController> controllers = new ArrayList<GateAccessPointResultController>();

	/**
	 * 
	 * @param parent The parent component
	 */
	GateAccessPointResultListView(Composite parent, GateAccessPointResultListController controller) {
		super(parent, controller);
	}

	protected void create() {
		// One column with zero margins, so mainComposite fills the view.
		setLayout(UITools.getGridLayout(1, 0, 0, 0, 0));

		mainComposite = new Composite(this, SWT.NONE);
		// A horizontal FillLayout with no spacing gives every gate panel an equal share of the
		// width.
		FillLayout fillLayout = new FillLayout(SWT.HORIZONTAL);
		fillLayout.spacing = 0;
		mainComposite.setLayout(fillLayout);
		mainComposite.setLayoutData(UITools.getGridData(100, 100, true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
	}

	public void reloadUsagePoints() {
		// Disposing each old panel also fires its controller's dispose listener, which
		// unsubscribes that controller from UsageResultList.
		for (Control child : mainComposite.getChildren()) {
			child.dispose();
		}
		controllers.clear();
		for (GateDTO gate : getModel().gates.get()) {
			List<FullUsagePointDTO> listUsage = getController().getUsagePoint(gate.getKey());
			// Gates without any usage point get no panel.
			if (listUsage.isEmpty() == false) {
				Composite c = new Composite(mainComposite, SWT.BORDER);
				c.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(false).create());
				GateAccessPointResultController controller = new GateAccessPointResultController(c);
				controller.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());
				controller.init(gate, listUsage);
				controllers.add(controller);
			}
		}
		// The "no gate" label appears only when the gates list is empty. If gates exist but none
		// has a usage point, mainComposite is left empty.
		if (getModel().gates.get().isEmpty()) {
			new ClubLeadLabel(mainComposite, getCustomText("lbNoGateFound"), 17301505);
		}
		mainComposite.layout(true, true);
	}
	
	/**
	 * Returns the page components of the current panels, in the same order as the gates list.
	 */
	public List<PageCentralComponent<UsageResultDTO, PageCentralInfo, FederatedIntegerKey, GateUsageResultList>> getPageComponents() {
		return controllers.stream().map(controller -> controller.getView().getPageComponent()).collect(Collectors.toList());
	}
}
