/*
 * Shows the usage results of one gate in a panel. init stores the gate, subscribes to the shared
 * UsageResultList and unsubscribes when the view is disposed, attaches a GateUsageResultList to
 * the page component and fills it. The newest matching result is kept apart in model.latest, and
 * the older ones go into the page list. On each data change, the refresh runs on the SWT thread,
 * and if a newer result has arrived, the previous latest is pushed into the list. actionOpen opens
 * the gate for the selected result or, if none is selected, for the latest one.
 */
package com.dorviren.clublead.client.access.gate.result;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.app.AccessPointsApp;
import com.dorviren.clublead.server.base.AppName;
import com.dorviren.clublead.server.base.usage.FullUsagePointDTO;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.UsageResultDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.central.GateUsageResultList;
import dk.talnotia.eclub.util.swt.central.ICentralListDataChangedListener;
import dk.talnotia.eclub.util.swt.central.UsageResultList;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller class for the usage results of a single gate
 * 
 */
public final class GateAccessPointResultController extends BaseController<GateAccessPointResultModel>
		implements ICentralListDataChangedListener {
	private static final Logger log = LoggerFactory.getLogger(GateAccessPointResultController.class);

	private final GateAccessPointResultView view;

	/**
	 * 
	 * @param parent The parent component
	 */
	public GateAccessPointResultController(Composite parent) {
		super(null);

		view = new GateAccessPointResultView(parent, this);

		initController();
	}

	@Override
	protected GateAccessPointResultModel createNewModel() {
		return new GateAccessPointResultModel();
	}

	public void init(GateDTO gate, List<FullUsagePointDTO> usagePoints) {
		getModel().gate.set(gate);
		getModel().usagePoints.set(usagePoints);
		// anyGates stays false when no gate is given.
		if (gate != null) {
			getModel().anyGates.set(true);
		}
		UsageResultList.getInstance().addDataChangeListener(this);
		// Unsubscribes when the view is disposed, so the shared singleton list does not go on
		// notifying a disposed panel.
		getView().addDisposeListener(evt -> {
			UsageResultList.getInstance().removeDataChangeListener(this);
		});
		// A null gate gives the result list an empty name.
		GateUsageResultList list = new GateUsageResultList(gate != null ? gate.getName() : "");
		AccessPointsApp app = ((AccessPointsApp) Main.getInstance().getMainWindow().getAppByName(AppName.ACCESS_POINTS));
		app.registerDataChangeListener(list);
		getView().getPageComponent().addList(list);
		// Initial fill with reverseOrder false. For filtered results [r1, r2, r3], r1 becomes
		// latest and r2 and r3 are added to the page list, after which any earlier selection is
		// restored.
		updateControllers(false, (gateResults, reverseOrder) -> {
			if (gateResults.isEmpty() == false) {
				UsageResultDTO previousSelection = getView().getPageComponent()
						.getSelectedList().getSelection();
				getModel().latest.set(gateResults.remove(0));
				getView().getPageComponent().getSelectedList().addAll(gateResults, reverseOrder);
				if (previousSelection != null) {
					getView().getPageComponent().getSelectedList()
							.setSelection(previousSelection);
				}
			}
		});
	}

	@Override
	public GateAccessPointResultView getView() {
		return view;
	}

	@Override
	public void dataChanged() {
		// Listener callbacks are moved onto the SWT display thread with asyncExec, because widgets
		// may only be touched there.
		Display.getDefault().asyncExec(() -> {
			updateControllers(true, (gateResults, reverseOrder) -> {
				if (gateResults.isEmpty() == false) {
					UsageResultDTO previousSelection = getView().getPageComponent()
							.getSelectedList().getSelection();
					UsageResultDTO previousLatest = getModel().latest.get();
					// Acts only when the newest result has changed. For example, with latest r1
					// and filtered results [r0, r1, r2], r0 becomes latest and only r1 is added to
					// the list, in reverse order, and the rest of gateResults are not added.
					if (previousLatest == null || !previousLatest.equals(gateResults.get(0))) {
						getModel().latest.set(gateResults.remove(0));
						if (previousLatest != null) {
							getView().getPageComponent().getSelectedList()
									.addAll(Collections.singleton(previousLatest), reverseOrder);
						}
						if (previousSelection != null) {
							getView().getPageComponent().getSelectedList()
									.setSelection(previousSelection);
						}
					}
				}
			});
		});
	}

	private void updateControllers(boolean reverseOrder, ResultHandler handler) {
		List<UsageResultDTO> list = UsageResultList.getInstance().getAll();
		// An iterator is used so that results with no gate key, or with another gate's key, can be
		// removed from the list while walking it.
		Iterator<UsageResultDTO> iter = list.iterator();
		while (iter.hasNext()) {
			UsageResultDTO result = iter.next();
			if (result.getGateKey() == null || !result.getGateKey().equals(getModel().gate.get().getKey())) {
				iter.remove();
			}
		}
		if (handler != null) {
			handler.handle(list, reverseOrder);
		}
		// Re-lays out the whole view after every update so that changed content is sized again.
		getView().layout(true, true);
	}

	/**
	 * True once init has been given a non-null gate.
	 */
	public boolean anyGates() {
		return getModel().anyGates.get();
	}

	public FederatedIntegerKey getAccessPointKey() {
		return getModel().key.get();
	}

	public void actionOpen() {
		UsageResultDTO usageResult = getView().getPageComponent().getSelectedItem();
		if (usageResult == null) {
			// Falls back to the latest result when no row is selected.
			usageResult = getModel().latest.get();
		}
		FederatedIntegerKey personKey = null;
		// A person key is passed only when the result has a person and either carries no gate data
		// or its command does not say to open. In every other case, null is passed.
		if (usageResult != null && usageResult.getPerson() != null && (usageResult.getGateData() == null || !(usageResult.getGateData().getCommand().shouldOpen()))) {
			personKey = usageResult.getPerson().getKey();
		}
		new GatePointOpenAction(view.getShell(), personKey, getModel().gate.get()).run();
	}

	private interface ResultHandler {
		void handle(List<UsageResultDTO> list, boolean reverseOrder);
	}

	@Override
	public <L extends CentralList> void dataChanged(L list, ICentralListDataChangedListener.Type type, int size) {
		// Every typed notification is routed to dataChanged, whatever the list, type or size.
		dataChanged();
	}
}
