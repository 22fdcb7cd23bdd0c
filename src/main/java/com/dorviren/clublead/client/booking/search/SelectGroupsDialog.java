/*
 * Shows every group loaded for the current scope as a single-column checklist under a caption,
 * with the checked rows standing for the selected groups. The model's allGroups field is bound as
 * the table input and selectedGroups as the checked elements, so checking a row updates the
 * selection the controller returns; OK and Cancel delegate to the controller.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SelectGroupsDialog<I extends Nameable> extends BaseDialogView<SelectGroupsModel<I>, SelectGroupsController<I>> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(SelectGroupsDialog.class);

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			controller.ok();
		}

	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			controller.cancel();
		}

	};

	private final SelectGroupsController<I> controller;
	private CheckboxTableViewer tvGroups;

	public SelectGroupsDialog(Shell parent, SelectGroupsController<I> controller) {
		super(parent, controller);
		this.controller = controller;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {

		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight = 3;
		layout.marginWidth = 0;
		mainComposite.setLayout(layout);

		// The caption text is looked up by the key each subclass supplies.
		new ClubLeadLabel(mainComposite, getCustomText(getLabelKey()));

		// Viewer
		tvGroups = CheckboxTableViewer.newCheckList(mainComposite, SWT.BORDER | SWT.HIDE_SELECTION);
		// Fill and grab in both directions let the checklist take all remaining space in the
		// single column.
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		tvGroups.getControl().setLayoutData(gd);
		// ArrayContentProvider accepts both arrays and collections, so the collection held by
		// allGroups can be used as input directly.
		tvGroups.setContentProvider(new ArrayContentProvider());
		tvGroups.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Every element is cast to Nameable, so the input must contain only Nameable
				// objects.
				return ((Nameable) element).getName();
			}
		});
	}

	protected abstract String getLabelKey();

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(this.actionOk);
		buttonComposite.addRight(this.actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {

		// Viewers
		binder.bindInput(tvGroups, this.getModel().allGroups);
		binder.bindChecked(tvGroups, this.getModel().selectedGroups);
	}

}
