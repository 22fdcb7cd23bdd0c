/*
 * Base controller for one wizard page. It shares its parent wizard controller's model and
 * registers itself with that parent in postInitController. By default every transition hook
 * returns true, there are no appear conditions, and cancel asks for confirmation, so a subclass
 * overrides only what it restricts.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.jdt.annotation.NonNull;

public abstract class BaseWizardPageController<M extends BaseWizardModel, PC extends BaseWizardController<M>> extends BaseController<M> {

	private final @NonNull PC parentController;

	protected BaseWizardPageController(@NonNull PC parentController) {
		// The superclass receives the parent's model, and getModel reads it from the parent on
		// every call.
		super(parentController.getModel());
		this.parentController = parentController;
	}

	@Override
	public M getModel() {
		return parentController.getModel();
	}

	public @NonNull PC getParentController() {
		return parentController;
	}

	@Override
	protected void postInitController() {
		parentController.addPageController(this);
	}

	@Override
	public abstract BaseWizardPageView<M, ? extends BaseWizardPageController<M, PC>> getView();

	protected Collection<ICondition> getAppearConditions() {
		return Collections.emptyList();
	}

	protected boolean leavingPageForNext() {
		return true;
	}
	protected boolean enteringPageFromPrevious() {
		return true;
	}
	protected boolean leavingPageForPrevious() {
		return true;
	}
	protected boolean enteringPageFromNext() {
		return true;
	}

	protected DialogCancelStatus getCancelStatus() {
		return DialogCancelStatus.CONFIRM;
	}
}
