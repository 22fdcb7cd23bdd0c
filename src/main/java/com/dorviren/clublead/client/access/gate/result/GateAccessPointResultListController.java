/*
 * Loads the gates of the current center and the visible usage points, then asks the view to
 * rebuild one result panel per gate. The constructor's initController leads to postInitController,
 * which loads the first time, and every later change of center reloads. Gates are fetched
 * asynchronously through GateFacade, and the result is applied on the view's display.
 * getUsagePoint picks the usage points that belong to a given gate.
 */
package com.dorviren.clublead.client.access.gate.result;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.base.usage.FullUsagePointDTO;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.GateFacade;
import com.dorviren.clublead.server.base.usage.UsagePointActionDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller class for the list of gate result panels
 * 
 */
public final class GateAccessPointResultListController extends BaseController<GateAccessPointResultListModel> {
	private static final Logger log = LoggerFactory.getLogger(GateAccessPointResultListController.class);

	private final GateAccessPointResultListView view;

	/**
	 * 
	 * @param parent The parent component
	 */
	public GateAccessPointResultListController(Composite parent, GateAccessPointResultListModel model) {
		super(model);
		// When no model is passed, the center field is seeded from DataCache.getCenter().
		if (model == null) {
			getModel().centerField.set(DataCache.getCenter());
		}
		view = new GateAccessPointResultListView(parent, this);

		initController();
	}

	@Override
	protected void postInitController() {
		super.postInitController();
		loadGates();
	}

	@Override
	public GateAccessPointResultListModel createNewModel() {
		return new GateAccessPointResultListModel();
	}

	@Override
	public GateAccessPointResultListView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().centerField.addListener(new IFieldListener<CenterInfo>() {
			@Override
			public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
				// A reference comparison: gates reload only when a different object is set.
				if (newValue != oldValue) {
					loadGates();
				}
			}
		});
	}

	private void loadGates() {
		// Usage points are refreshed first so that reloadUsagePoints, called when the fetch
		// completes, matches gates against current points.
		initUsagePoints();
		FacadeCaller.callFacadeAsync(GateFacade.class, new IASyncFacadeCallerProvider<GateFacade, List<GateDTO>>() {
			@Override
			public List<GateDTO> callFacade(GateFacade facade) {
				return facade.getGates(getModel().centerField.get());
			}

			@Override
			public void callCompleted(List<GateDTO> result) {
				getModel().gates.set(result);
				getView().reloadUsagePoints();
			}
		}, getView().getDisplay());
	}

	private void initUsagePoints() {
		List<FullUsagePointDTO> usagePoints = DataCache.getSystemConfiguration().getVisibleUsagePoints();
		getModel().usagePoints.set(usagePoints);
	}

	/**
	 * Returns the points with at least one action that references the gate key, and each point is
	 * added at most once because of the break. For example, if A acts on gates 1 and 2 and B on
	 * gate 3, key 1 gives [A]. An empty result makes the view skip that gate.
	 */
	List<FullUsagePointDTO> getUsagePoint(FederatedIntegerKey gateKey) {
		List<FullUsagePointDTO> usagePoints = new ArrayList<FullUsagePointDTO>();
		for (FullUsagePointDTO point : getModel().usagePoints.get()) {
			boolean gateFound = false;
			for (UsagePointActionDTO action : point.getActions()) {
				if (action.getGate() != null && action.getGate().getKey().equals(gateKey)) {
					gateFound = true;
					break;
				}
			}
			if (gateFound) {
				usagePoints.add(point);
			}
		}
		return usagePoints;
	}
}
