/*
 * Backs an editable table of StringOptions. Add, edit and remove build a fresh copy of the list,
 * change it, sort it by value ignoring case, and write it back to the model's options field, so
 * the bound table updates. Add and edit open a StringOptionController dialog and act only when it
 * was not cancelled. The selection moves to the added or edited option, and is cleared after a
 * removal. The model starts in edit mode.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.exap.param.StringOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StringOptionsController extends BaseController<StringOptionsModel> {
	private static final Logger log = LoggerFactory.getLogger(StringOptionsController.class);

	private final StringOptionsView view;

	public StringOptionsController(Composite parent) {
		super(new StringOptionsModel());
		this.getModel().setViewMode(ViewMode.EDIT);
		this.view = new StringOptionsView(parent, this);
		initController();
	}

	@Override
	public StringOptionsView getView() {
		return view;
	}

	void actionAdd() {
		StringOptionController controller = new StringOptionController(getView().getShell());
		controller.open();

		if (! controller.wasCancelled()) {
			List<StringOption> options = new ArrayList<StringOption>();
			// A null options field starts an empty list. The model always receives a new
			// collection, never the old one mutated in place.
			if (! getModel().options.isNull()) options.addAll((Collection) getModel().options.get());

			StringOption newOption = controller.getOption();
			options.add(newOption);
			// Sorting by value ignoring case turns the values "b", "A", "c" into "A", "b", "c".
			Collections.sort(options, new StringOptionComparator());
			getModel().options.set(options);

			getModel().selectedOption.set(newOption);
		}
	}

	void actionEdit() {
		// There is no null check here, unlike actionAdd. The view enables Edit only while an
		// option is selected, so the table has input.
		List<StringOption> options = new ArrayList<StringOption>((Collection) getModel().options.get());
		StringOption option = getModel().selectedOption.get();
		StringOptionController controller = new StringOptionController(getView().getShell());
		controller.setOption(option);
		controller.open();

		if (! controller.wasCancelled()) {
			StringOption newOption = controller.getOption();
			// An unchanged option leaves the list and the selection untouched. Replacing an option
			// relies on StringOption.equals to find the old entry.
			if (! option.equals(newOption)) {
				options.remove(option);
				options.add(newOption);
				Collections.sort(options, new StringOptionComparator());
				getModel().options.set(options);

				getModel().selectedOption.set(newOption);
			}
		}
	}

	void actionRemove() {
		List<StringOption> options = new ArrayList<StringOption>((Collection) getModel().options.get());
		StringOption option = getModel().selectedOption.get();
		// List.remove drops only the first element equal to the selected one.
		options.remove(option);
		Collections.sort(options, new StringOptionComparator());
		getModel().options.set(options);

		// Clearing the selection makes condOptionSelected fail, which disables Edit and Remove in
		// the view.
		getModel().selectedOption.set(null);
	}

	public void setViewMode(ViewMode viewMode) {
		getModel().viewModeNew.set(viewMode);
	}

	public List<StringOption> getOptions() {
		List<StringOption> options = new ArrayList<StringOption>();
		// Returns a new list that is empty, never null, when the field is null, so callers can
		// modify it freely.
		if (! getModel().options.isNull()) options.addAll((Collection) getModel().options.get());
		return options;
	}

	public void setOptions(List<StringOption> options) {
		getModel().options.set(options);
	}

	private class StringOptionComparator implements Comparator<StringOption> {

		@Override
		public int compare(StringOption a, StringOption b) {
			// Only the value is compared, and labels are ignored. Collections.sort is stable, so
			// options whose values differ only in case keep their existing order.
			return a.getValue().compareToIgnoreCase(b.getValue());
		}
	}
}
