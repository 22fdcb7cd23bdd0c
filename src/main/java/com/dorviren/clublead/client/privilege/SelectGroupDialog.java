/*
 * Shows the privilege-set groups of a SelectGroupModel in a list and passes OK and Cancel on to
 * its controller. fillMainComposite builds the list viewer and labels each entry with its group
 * name. bindModel then ties the viewer's input to the model's group list and its single selection
 * to the selected-group field. bindModel therefore depends on the viewer that fillMainComposite
 * has already created.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectGroupDialog extends BaseDialogView<SelectGroupModel, SelectGroupController> {
	private static final Logger log = LoggerFactory.getLogger(SelectGroupDialog.class);

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			// OK only closes the dialog; the caller reads the chosen group from the model
			// afterwards through the controller.
			getController().ok();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private ListViewer lvGroups;

	SelectGroupDialog(Shell parent, SelectGroupController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {

		mainComposite.setLayout(new FillLayout());
		// The same none placeholder is passed again to bindSingleSelection in bindModel.
		lvGroups = ComponentFactory.getList(mainComposite, DummyValueFactory.getPrivilegeSetGroupNone());
		lvGroups.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// The cast expects every list element to be a PrivilegeSetGroupDTO; any other
				// element type throws ClassCastException here.
				return ((PrivilegeSetGroupDTO) element).getName();
			}
		});
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {

		// The superclass bindings run first; the list bindings below use lvGroups, which
		// fillMainComposite has already set.
		super.bindModel(binder);

		binder.bindInput(lvGroups, this.getModel().groups);
		binder.bindSingleSelection(lvGroups, this.getModel().selectedGroup, DummyValueFactory.getPrivilegeSetGroupNone());
	}
}
