/*
 * Drives one access result panel: init copies a usage result's person, action name and primary
 * status into the model, clear empties it, and the view's bindings show those values. Gate state
 * and the access point key come from the parent controller, and the two actions act on the person
 * key held in the model.
 */
package com.dorviren.clublead.client.access.point.result;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.person.quick.PersonFrontDeskAction;
import com.dorviren.clublead.server.base.usage.UsageResultDTO;

import dk.talnotia.eclub.util.swt.central.ClientStatusUtil;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller responsible for handling actions associated with a single access result.
 */
public final class SingleAccessResultController extends BaseController<SingleAccessResultModel> {

	private final AccessPointResultController parentController;

	private final SingleAccessResultView view;

	public SingleAccessResultController(Composite parent, AccessPointResultController parentController, SingleAccessResultView.LayoutMode layoutMode) {
		super(new SingleAccessResultModel());
		// Set before the view is built, because the view's field initializers call getParentModel,
		// which reads this field.
		this.parentController = parentController;

		view = new SingleAccessResultView(parent, this, layoutMode);
		initController();
	}

	public void init(UsageResultDTO dto) {
		// A result without a person leaves both key and name null, which keeps both view actions
		// disabled.
		getModel().personKey.set(dto.getPerson() == null ? null : dto.getPerson().getKey());
		getModel().personName.set(dto.getPerson() == null ? null : dto.getPerson().getName());

		getModel().actionName.set(dto.getActionName());
		getModel().status.set(ClientStatusUtil.getPrimary(dto));
	}

	public void clear() {
		getModel().personKey.set(null);
		getModel().personName.set(null);

		getModel().actionName.set(null);
		getModel().status.set(null);
	}

	public AccessPointResultModel getParentModel() {
		return parentController.getModel();
	}

	@Override
	public SingleAccessResultView getView() {
		return view;
	}

	public boolean anyGates() {
		return parentController.anyGates();
	}

	public void actionOpen() {
		new AccessPointOpenAction(view.getShell(), parentController.getAccessPointKey(), getModel().personKey.get()).run();
	}

	public void actionView() {
		new PersonFrontDeskAction(getModel().personKey.get()).runIfValid();
	}

}
