/*
 * Controls an editable table of privilege grants for one granter, keeping the rows in a
 * PrivilegeGrantListModel shown by a PrivilegeGrantListView. The view's buttons call the
 * package-private action methods. Add and edit open a PrivilegeGrantController dialog, then store
 * a new list in the model and notify every registered PrivilegeGrantListListener. The init and
 * refresh methods only load lists from outside and do not notify listeners. The granter service
 * must be set before the support queries are used, because each of them calls it directly.
 */
package com.dorviren.clublead.client.privilege.grant;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.eclipse.swt.widgets.Composite;

public final class PrivilegeGrantListController extends BaseController<PrivilegeGrantListModel> {

	private final PrivilegeGrantListView view;

	/**
	 * Kept in registration order; adding the same listener twice makes it get notified twice.
	 */
	private final List<PrivilegeGrantListListener> listeners = new ArrayList<>();

	public PrivilegeGrantListController(final Composite parent, final ViewMode viewMode, final GranterServiceInfo service,
			final PrivilegeType privilegeType) {
		// The model fields are filled before the view is created, because the view reads
		// viewModeNew for its conditions and service for its columns.
		super(new PrivilegeGrantListModel());
		this.getModel().viewModeNew.set(viewMode);
		this.getModel().service.set(service);
		this.getModel().privilegeType.set(privilegeType);

		this.view = new PrivilegeGrantListView(parent, this);
		this.initController();
	}

	public void init(final Scope scope, final String granterName) {
		this.getModel().scope.set(scope);
		this.getModel().granterName.set(granterName);

		// Copied first because CollectionUtils.filter removes entries in place; getGrants may hand
		// back the model's own list. Example: grants with scopes A, B and C, and a scope that
		// contains A and C, leave two grants.
		List<PrivilegeGrantDTO> grants = new ArrayList<>(this.getGrants());
		CollectionUtils.filter(grants, new Predicate() {
			@Override
			public boolean evaluate(final Object obj) {
				// Each grant must have a privilege set; the test is whether the given scope
				// contains that set's scope.
				return scope.contains(((PrivilegeGrantDTO) obj).getPrivilegeSet().getScope());
			}
		});

		this.getModel().grants.set(grants);
	}

	public void init(final List<PrivilegeGrantDTO> privilegeGrants, final String granterName) {
		this.getModel().grants.set(privilegeGrants);
		this.getModel().granterName.set(granterName);
		// Runs after the grants are set, so the reset covers the new list; isModified reads this
		// status.
		this.resetModelStatus();
	}

	/**
	 * Called from outside, for example by PrivilegeGrantListObservableValue, and deliberately does
	 * not signal listeners.
	 */
	public void refresh(final List<PrivilegeGrantDTO> privilegeGrants) {
		this.getModel().grants.set(privilegeGrants);
		this.resetModelStatus();
	}

	public List<PrivilegeGrantDTO> getGrants() {
		// Never returns null: when no list is set, a fresh empty list is returned, and additions
		// to it do not reach the model.
		if (this.getModel().grants.get() == null) {
			return new ArrayList<PrivilegeGrantDTO>();
		}

		return this.getModel().grants.get();
	}

	@Override
	public PrivilegeGrantListView getView() {
		return this.view;
	}

	public boolean isModified() {
		return this.getModelStatus() == ModelStatus.CHANGED;
	}

	public boolean isDeductionQuantitySupported() {
		// Needs service to be set, as the constructor does; with no service this throws
		// NullPointerException, and the same holds for the queries below.
		return this.getModel().service.get().supportsDeductionQuantity();
	}

	boolean isUsageDeductionSupported() {
		return this.getModel().service.get().supportsDeduction();
	}

	boolean isUsageDeductionProductSupported() {
		return this.getModel().service.get().supportsDeductionProduct();
	}

	boolean isSponsorshipSupported() {
		return this.getModel().service.get().supportsSponsorship();
	}

	public boolean isExtensionSupported() {
		return this.getModel().service.get().supportsExtension();
	}

	void actionAdd() {
		final PrivilegeGrantController subController = new PrivilegeGrantController(this.getView().getShell(),
				ViewMode.CREATE, this.getModel().service.get());
		subController.init(this.getModel().scope.get(), this.getModel().granterName.get(),
				this.getModel().privilegeType.get());
		subController.open();
		// Only a confirmed dialog changes the list; when it is cancelled, listeners are not
		// notified.
		if (!subController.wasCancelled()) {
			final PrivilegeGrantDTO newGrant = subController.getGrant();

			// Builds a new list rather than changing the stored one, so the model receives a
			// different instance. Example: two existing grants give a new list of three, with the
			// new grant last.
			final List<PrivilegeGrantDTO> grants = new ArrayList<>();
			if (this.getModel().grants.get() != null) {
				grants.addAll(this.getModel().grants.get());
			}
			grants.add(newGrant);
			this.getModel().grants.set(grants);
			this.signalListeners();
		}
	}

	void actionEdit() {
		final PrivilegeGrantController subController = new PrivilegeGrantController(this.getView().getShell(),
				ViewMode.EDIT, this.getModel().service.get());
		subController.init(this.getModel().scope.get(), this.getModel().selectedGrant.get());
		subController.open();
		if (!subController.wasCancelled()) {
			final PrivilegeGrantDTO newGrant = subController.getGrant();

			// Assumes grants is non-null, unlike actionAdd and actionRemove. The edited grant
			// replaces the selected one at the end. Example: editing b in [a, b, c] gives [a, c,
			// b'].
			final List<PrivilegeGrantDTO> grants = new ArrayList<>(this.getModel().grants.get());
			grants.remove(this.getModel().selectedGrant.get());
			grants.add(newGrant);
			this.getModel().grants.set(grants);
			// Selection moves to the edited grant so that the condition requiring a selection
			// stays met.
			this.getModel().selectedGrant.set(newGrant);
			this.signalListeners();
		}
	}

	void actionView() {
		final PrivilegeGrantController subController = new PrivilegeGrantController(this.getView().getShell(),
				ViewMode.VIEW, this.getModel().service.get());
		subController.init(this.getModel().scope.get(), this.getModel().selectedGrant.get());
		subController.open();
	}

	void actionRemove() {
		final List<PrivilegeGrantDTO> grants = new ArrayList<>();
		if (this.getModel().grants.get() != null) {
			grants.addAll(this.getModel().grants.get());
		}
		// Removes the first grant equal to the selection; if none matches, the list is unchanged
		// but listeners are still signalled.
		grants.remove(this.getModel().selectedGrant.get());

		this.getModel().grants.set(grants);
		this.getModel().selectedGrant.set(null);
		this.signalListeners();
	}

	public void addListener(final PrivilegeGrantListListener listener) {
		this.listeners.add(listener);
	}

	public void removeListener(final PrivilegeGrantListListener listener) {
		this.listeners.remove(listener);
	}

	/**
	 * Only the add, edit and remove actions call this.
	 */
	private void signalListeners() {
		for (PrivilegeGrantListListener listener : this.listeners) {
			listener.grantsChanged();
		}
	}

}
