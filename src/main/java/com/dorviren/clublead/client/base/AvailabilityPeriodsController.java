/*
 * Drives the availability-period list screen. The constructor sets the model's scope to
 * DataCache.getCenter(), builds the view, initialises the controller and loads the list. Each
 * change to the scope, include-blocked or include-deleted field calls reload, which queries
 * AvailabilityPeriodFacade and replaces the configs field that the view's table is bound to. The
 * action methods either open an AvailabilityPeriodController dialog or send the selected period's
 * id to the facade, then reload so the table shows the server's current state. The can...
 * predicates feed the view's enablement conditions.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodDTO;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Composite;

public final class AvailabilityPeriodsController extends BaseController<AvailabilityPeriodsModel> {

	private final AvailabilityPeriodsView view;

	public AvailabilityPeriodsController(final Composite parent) {
		super(new AvailabilityPeriodsModel());
		// The scope is set before the view and listeners exist, so no listener fires for this
		// first value; the explicit reload at the end does the first load instead.
		getModel().scope.set(DataCache.getCenter());
		this.view = new AvailabilityPeriodsView(parent, this);
		initController();
		reload();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// All three filter fields share one reaction: any change re-runs the whole query with the
		// current values of all three.
		getModel().scope.addListener(new IFieldListener<Scope>() {

			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				reload();

			}
		});

		getModel().includeDeleted.addListener(new IFieldListener<Boolean>() {

			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				reload();

			}
		});

		getModel().includeBlocked.addListener(new IFieldListener<Boolean>() {

			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				reload();

			}
		});
	}

	@Override
	public AvailabilityPeriodsView getView() {
		return this.view;
	}

	/**
	 * Runs a blocking facade call on the calling thread. A null scope clears the table by setting
	 * configs to null rather than querying.
	 */
	private void reload() {
		if (getModel().scope.get() != null) {
			final Collection<AvailabilityPeriodDTO> configs = FacadeClient.blocking(AvailabilityPeriodFacade.class).findAvailabilityPeriods(getModel().scope.get(), getModel().includeBlocked.get(), getModel().includeDeleted.get());
			getModel().configs.set(configs);
		} else {
			getModel().configs.set(null);
		}
	}

	public void actionAdd() {
		final AvailabilityPeriodController subController = new AvailabilityPeriodController(getView().getShell(), ViewMode.CREATE);
		// A new period is created in the scope currently chosen in the filter, not in the selected
		// row's scope.
		subController.init(getModel().scope.get());
		subController.open();
		if (!subController.wasCancelled()) {
			reload();
		}
	}

	/**
	 * Viewing cannot change data, so there is no reload afterwards.
	 */
	public void actionView() {
		final AvailabilityPeriodController subController = new AvailabilityPeriodController(getView().getShell(), ViewMode.VIEW);
		subController.init(getModel().selectedConfig.get());
		subController.open();
	}

	public void actionEdit() {
		final AvailabilityPeriodController subController = new AvailabilityPeriodController(getView().getShell(), ViewMode.EDIT);
		subController.init(getModel().selectedConfig.get());
		subController.open();
		if (!subController.wasCancelled()) {
			reload();
		}
	}

	/**
	 * These predicates read the selection without a null check, so call them only while a period
	 * is selected.
	 */
	public boolean canSelectedBeUnblocked() {
		return getModel().selectedConfig.get().getBlocked();
	}

	public boolean canSelectedBeBlocked() {
		return !getModel().selectedConfig.get().getBlocked();
	}

	public void actionBlock() {
		FacadeClient.blocking(AvailabilityPeriodFacade.class).blockAvailabilityPeriod(getModel().selectedConfig.get().getId());
		reload();
	}

	public void actionUnblock() {
		FacadeClient.blocking(AvailabilityPeriodFacade.class).unblockAvailabilityPeriod(getModel().selectedConfig.get().getId());
		reload();
	}

	public boolean canSelectedBeDeleted() {
		return !getModel().selectedConfig.get().getDeleted();
	}

	public boolean canSelectedBeUndeleted() {
		return getModel().selectedConfig.get().getDeleted();
	}

	public void actionDelete() {
		// The facade reports failure as a message string. Null or empty means the delete succeeded
		// and the list is reloaded; otherwise the message is shown and the list is left as it is.
		final String errors = FacadeClient.blocking(AvailabilityPeriodFacade.class).deleteAvailabilityPeriod(getModel().selectedConfig.get().getId());
		if (StringUtils.isEmpty(errors)) {
			reload();
		} else {
			DialogFactory.openErrorDialog("AvailabilityPeriodsController.cannotDelete", errors);
		}
	}

	public void actionUndelete() {
		FacadeClient.blocking(AvailabilityPeriodFacade.class).undeleteAvailabilityPeriod(getModel().selectedConfig.get().getId());
		reload();
	}
}
