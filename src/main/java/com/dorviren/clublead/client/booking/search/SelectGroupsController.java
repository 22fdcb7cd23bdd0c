package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Base class controlling selection of groups, with lazy load of groups. <br/>
 * The results of choices are retrieved as a list of selected groups.
 * </p>
 */
public abstract class SelectGroupsController<I extends Nameable> extends BaseDialogController<SelectGroupsModel<I>> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(SelectGroupsController.class);

	/**
	 * parent is not used here; subclasses pass the same shell to their dialog.
	 */
	public SelectGroupsController(Shell parent, SelectGroupsModel<I> model) {
		super(model);
	}

	/**
	 * The scope is set first, so its listener reloads allGroups before the selection is set.
	 */
	public void initData(Scope spanningScope, List<I> selectedGroups) {
		getModel().spanningScope.set(spanningScope);
		getModel().selectedGroups.set(selectedGroups);
		resetModelStatus();
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// When the scope is replaced, reload all groups
		getModel().spanningScope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				// Subclasses return null after reporting a load error, so allGroups can be null.
				List<I> allGroups = getAllGroups(getModel().spanningScope.get());
				getModel().allGroups.set(allGroups);
				resetModelStatus();
			}
		});
	}

	/**
	 * Load all groups available in the scope span
	 */
	protected abstract List<I> getAllGroups(Scope spanningScope);

	@Override
	public abstract SelectGroupsDialog<I> getDialog();

	public void ok() {
		close();
	}

	public List<I> getSelectedGroups() {
		// Returns the list bound to the table's checked elements.
		return getModel().selectedGroups.get();
	}
}
