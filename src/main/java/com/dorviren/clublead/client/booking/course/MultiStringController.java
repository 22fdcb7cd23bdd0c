/*
 * Edits a variable-length list of strings as a column of rows, each run by its own
 * SingleStringController in a fresh composite from MultiStringView. Adding or removing a row
 * resizes the parent dialog and re-lays out the view, and getStrings collects the current row
 * values in row order.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.messaging.IMultiOptionParentController;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class MultiStringController extends BaseController<MultiStringModel> {
	private final MultiStringView view;
	private final IMultiOptionParentController parentController;

	private List<SingleStringController> subControllers = new ArrayList<SingleStringController>();

	public MultiStringController(final Composite parent, final IMultiOptionParentController parentController, final ICondition condEnabled, final String addButtonText) {
		super(new MultiStringModel());
		this.parentController = parentController;
		view = new MultiStringView(parent, this, condEnabled, addButtonText);

		initController();
	}

	/**
	 * Each string becomes one row; unlike actionAdd, no relayout happens here.
	 */
	public void init(final List<String> strings) {
		for (String string : strings) {
			add(string);
		}
	}

	@Override
	public MultiStringView getView() {
		return view;
	}

	public void remove(final SingleStringController subController) {
		subControllers.remove(subController);
		// Disposing the row's container composite removes its widgets from the stack.
		subController.getView().getParent().dispose();
		relayoutDialog();
	}

	public void actionAdd() {
		add(null);
		relayoutDialog();
	}

	private void add(final String string) {
		Composite subComposite = view.getSingleStringComposite();
		SingleStringController subController = new SingleStringController(subComposite, this, getView().getCondEnabled());
		subController.init(string);
		subControllers.add(subController);
	}

	private void relayoutDialog() {
		// The dialog is resized first so the view has room before its own layout pass.
		parentController.resizeDialog();
		getView().layout(true);
	}

	public List<String> getStrings() {
		List<String> strings = new ArrayList<String>();
		for (SingleStringController subController : subControllers) {
			String string = subController.getString();

			// Rows whose value is null are left out, so the result can be shorter than the number
			// of rows.
			if (string != null) {
				strings.add(string);
			}
		}
		return strings;
	}
}
