/*
 * Sets up the single-date dialog. It fills a new model with the view mode, field state, earliest
 * allowed date and a holder wrapping an empty value for the given scope, then creates the dialog
 * and initialises itself. initData replaces that holder with a loaded row. getValue builds a row
 * back from the model when the dialog finishes.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.kpi.FieldState;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExternalDateController extends BaseDialogController<ExternalDateModel> {

	private static final Logger log = LoggerFactory.getLogger(ExternalDateController.class);

	private final ExternalDateDialog dialog;

	public ExternalDateController(Shell parent, ViewMode viewMode, Scope scope, SimpleDate earliestDate, FieldState fieldState) {
		super(new ExternalDateModel(viewMode));
		getModel().fieldState.set(fieldState);
		getModel().earliestDate.set(earliestDate);
		getModel().value.set(new ScopeValueHolder(new ScopeValueDTO(scope)));
		dialog = new ExternalDateDialog(parent, this);

		initController();
	}

	@Override
	protected Point getSizeHint() {
		return new Point(400, 600);
	}

	@Override
	public ExternalDateDialog getDialog() {
		return dialog;
	}

	void ok() {
		close();
	}

	/**
	 * The value tree is compacted in view mode and expanded in any other mode. Model status is
	 * reset after loading, so the loaded data starts from a fresh status.
	 */
	public void initData(DateValueDTO value) {
		getModel().date.set(value.getDate());

		getModel().value.set(null);

		// Compacted values in view mode, expanded otherwise
		ScopeValueDTO scopeValue = ViewMode.VIEW == getModel().getViewMode() ? value.getValue().getCompacted() : value.getValue().getExpanded();
		getModel().value.set(new ScopeValueHolder(scopeValue));

		resetModelStatus();
	}

	/**
	 * Pairs the model date with the expanded form of the held value, and returns null when that
	 * expanded form is null. The holder must be set, because getValue is called on it directly.
	 */
	DateValueDTO getValue() {
		SimpleDate date = getModel().date.get();
		ScopeValueDTO value = getModel().value.get().getValue();
		ScopeValueDTO expandedValue = value.getExpanded();
		if (expandedValue == null) {
			return null;
		}

		return new DateValueDTO(date, expandedValue);
	}

}
