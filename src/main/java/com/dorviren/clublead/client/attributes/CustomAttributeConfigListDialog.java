/*
 * Wraps the attribute config list component in a dialog, with an optional explanation label above
 * it and OK/Cancel below. OK is enabled through a condition that the embedded component supplies
 * only after it is created.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.DelegateCondition;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class CustomAttributeConfigListDialog extends BaseDialogView<CustomAttributeConfigListModel, CustomAttributeConfigListController> {

	/**
	 * Starts empty because the sub controller does not exist yet when actionOk is built.
	 * fillMainComposite fills it in later.
	 */
	private DelegateCondition condNoDuplicatedAttributeKey = new DelegateCondition();

	private final ClubLeadAction actionOk = ClubLeadAction.conditional(
			getGeneralText("_eClub_OK"),
			() -> getController().close(),
			condNoDuplicatedAttributeKey);

	protected CustomAttributeConfigListDialog(Shell parent, CustomAttributeConfigListController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

		// The label appears only when a bundle key was given to the model.
		if (getModel().explainBundleKey.isPresent()) {
			ClubLeadLabel requiredKeysLabel = new ClubLeadLabel(mainComposite, getCustomText(getModel().explainBundleKey.get()), SWT.WRAP);
			requiredKeysLabel.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).create());
		}

		CustomAttributeConfigListSubController subController = getController().createComponent(mainComposite);
		subController.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// Connects OK to the sub controller's condition, once that controller exists.
		condNoDuplicatedAttributeKey.setCondition(subController.getOkCondition());
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addCancelRightAsDefault(getController());
	}

	@Override
	public Point getSizeHint() {
		// The initial size is 400 by 400, scaled.
		return ScalingTools.scalePoint(400, 400);
	}
}
