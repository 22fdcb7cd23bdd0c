/*
 * Builds the list-options dialog: a label, a check-box table of options, and OK and Cancel buttons
 * that call the controller. The title and label text come from the model's LabelHolder. bindModel
 * ties the table's items to the model's options and its checked items to selectedOptions.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.AppStyle;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseListOptionsSelectionDialog<M extends BaseListOptionsSelectionModel<V>, C extends BaseListOptionsSelectionController<M, V, L>, V, L extends Class<V>>
		extends BaseDialogView<M, C> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(BaseListOptionsSelectionDialog.class);

	/**
	 * Calls the controller's ok, which closes the dialog.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			getController().ok();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override public void run() {
			getController().cancel();
		}
	};

	private CheckboxTableViewer tvOptions;
	private IBaseLabelProvider labelProvider;

	/**
	 * The label provider is stored here and applied in fillMainComposite, so it decides how each
	 * option of type V is shown.
	 */
	public BaseListOptionsSelectionDialog(Shell parent, C controller, IBaseLabelProvider labelProvider) {
		super(parent, controller, AppStyle.WITH_BUTTON);
		this.labelProvider = labelProvider;
	}

	protected void fillMainComposite(Composite mainComposite) {
		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight = 3;
		layout.marginWidth = 0;

		mainComposite.setLayout(layout);

		// The holder is read when the composite is filled, so it has to be set on the model before
		// the dialog is built.
		new ClubLeadLabel(mainComposite, getModel().holder.get().getLabel());
		this.tvOptions = CheckboxTableViewer.newCheckList(mainComposite, SWT.BORDER | SWT.HIDE_SELECTION);
		GridData gd = new GridData(GridData.FILL_BOTH);
		tvOptions.getControl().setLayoutData(gd);

		tvOptions.setContentProvider(new ArrayContentProvider());
		tvOptions.setLabelProvider(labelProvider);

		// Sets a 610-pixel height hint on the table.
		Layouts.applyGridData(tvOptions.getControl()).heightHint(610);
	}

	@Override protected String getTitle() {
		return this.getModel().holder.get().getTitle();
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	/**
	 * Input is bound before checked state, so the checked values refer to items already in the
	 * table.
	 */
	@Override protected void bindModel(ModelBinder binder) {
		binder.bindInput(tvOptions, getModel().options);
		binder.bindChecked(tvOptions, getModel().selectedOptions);
	}
}
