/*
 * Backs a quick pick dialog: it stores the given items in a fresh model, dropping those whose
 * action fails its visibility conditions, then creates the dialog against itself and exposes the
 * item the user picked. The items are filtered and stored before the dialog is created and
 * initController runs.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.cond.MergeCondition;

import dk.talnotia.eclub.util.QuickPickItem;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for a quickpick dialog
 */
public final class QuickPickController<T extends QuickPickItem> extends SimpleDialogController<QuickPickModel<T>> {

	private static final String DEFAULT_TITLE = "title";

	private static final Logger log = LoggerFactory.getLogger(QuickPickController.class);

	private final QuickPickDialog<T> dialog;

	public QuickPickController(Shell parent, List<T> items, String titleKey) {
		super(new QuickPickModel<T>());
		// items shall be filtered, so we do NOT show ANY ACTION WITHOUT PERMISSION
		getModel().items.set(filter(items));
		dialog = new QuickPickDialog<T>(parent, this, titleKey);
		initController();
	}

	public QuickPickController(Shell parent, List<T> items) {
		this(parent, items, DEFAULT_TITLE);
	}

	/**
	 * Items that are not an Item are kept as they are; an Item is kept only if its action's merged
	 * visibility conditions validate OK, and refused ones are traced.
	 */
	private List<T> filter(List<T> items) {
		List<T> filtered = new ArrayList<T>();
		for (T t : items) {
			if (t instanceof Item) {
				final Item i = (Item) t;
				MergeCondition conditions = new MergeCondition();
				conditions.addAll(i.getAction().getVisibilityConditions());
				if (conditions.validate().isOK()) {
					filtered.add(t);
				} else {
					if (log.isTraceEnabled()) {
						log.trace("Action refused: " + t.getText());
					}
				}
			} else {
				filtered.add(t);
			}
		}
		return filtered;
	}

	@Override
	public QuickPickDialog<T> getDialog() {
		return dialog;
	}

	/**
	 * Returns the item whose button was pressed, which the dialog stores before closing.
	 */
	public T getSelectedItem() {
		return getModel().selectedItem.get();
	}

}
