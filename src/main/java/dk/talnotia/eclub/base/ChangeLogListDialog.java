/*
 * Dialog view that hosts one ChangeLogComponent table in its main area, plus a Close button in
 * viewing mode. The component is created in the constructor, before fillMainComposite builds its
 * table, so the controller can reach it through getChangeLogComponent at any time after
 * construction. No listeners or bindings are set up; data reaches the table only through the
 * component.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ChangeLogListDialog extends BaseDialogView<ChangeLogListModel, ChangeLogListController> {

	private final ChangeLogListController controller;

	private ChangeLogComponent changeLogComponent;

	private ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {

		@Override
		public void run() {
			controller.actionClose();
		}
	};

	public ChangeLogListDialog(Shell parent, ChangeLogListController controller) {
		super(parent, controller);
		// Created against the parent shell here, while its table is built into the main composite
		// later in fillMainComposite.
		changeLogComponent = new ChangeLogComponent(parent);
		this.controller = controller;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(UITools.getFormLayout(5));
		// Passes an attachment at 0 percent with a 3-pixel offset for the component to place its
		// table by.
		changeLogComponent.createTableComposite(mainComposite, new FormAttachment(0, 3));
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		if (controller.getModel().getViewMode().isViewing()) {
			buttonComposite.addRight(actionClose);
		}
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void bindModel(ModelBinder binder) {
	}

	/**
	 * @return the changeLogComponent
	 */
	public ChangeLogComponent getChangeLogComponent() {
		return changeLogComponent;
	}

}
