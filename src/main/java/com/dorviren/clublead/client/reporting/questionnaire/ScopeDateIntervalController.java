/*
 * Controls a dialog for choosing a date interval and a scope. The caller creates it with a parent
 * shell, calls initData with the allowed limits and a scope key, and after the dialog closes reads
 * the results through getDateInterval and getScope.
 */
package com.dorviren.clublead.client.reporting.questionnaire;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDateInterval;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScopeDateIntervalController extends BaseDialogController<ScopeDateIntervalModel> {
	private final static Logger log = LoggerFactory.getLogger(ScopeDateIntervalController.class);

	private final ScopeDateIntervalDialog dialog;

	public ScopeDateIntervalController(Shell parent) {
		super(new ScopeDateIntervalModel());

		this.dialog = new ScopeDateIntervalDialog(parent, this);
		initController();
	}

	public void initData(SimpleDateInterval limits, ScopeKey scope) {
		// The limits set both bounds and the initial selection, so a year's limits preselect the
		// whole year.
		getModel().earliestDate.set(limits.getFromDate());
		getModel().latestDate.set(limits.getToDate());
		getModel().dateInterval.set(limits);
		// The scope key is turned into a Scope through the global ScopeProvider before it is
		// stored.
		getModel().scope.set(ScopeProvider.getGlobal().getScope(scope));
	}

	@Override
	public ScopeDateIntervalDialog getDialog() {
		return dialog;
	}

	/**
	 * OK only closes the dialog; the chosen values are then read from the model through the
	 * getters.
	 */
	public void ok() {
		close();
	}

	public SimpleDateInterval getDateInterval() {
		return getModel().dateInterval.get();
	}

	public Scope getScope() {
		return getModel().scope.get();
	}
}
