/*
 * Shows a dialog whose main area is one composite that fills the dialog and uses a form layout.
 * That composite goes to a CenterExtendedAttributesController together with the center key taken
 * from the dialog's controller. The button bar holds a single close action. The dialog binds no
 * model fields, keeps the inherited condition bindings, enables scrolling and asks for a scaled
 * 850 by 650 size.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class CenterEditDialog extends BaseDialogView<CenterEditModel, CenterEditController> {
	private static final Logger LOG = Logger.getLogger(CenterEditDialog.class);

	/**
	 * Closing is left to the controller rather than done by the dialog itself.
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		public void run() {
			getController().close();
		}
	};

	public CenterEditDialog(Shell parent, CenterEditController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// A single-column grid with default fill lets the content composite below take all the
		// space of the main area.
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().create());

		Composite cmContent = new Composite(mainComposite, SWT.NONE);
		cmContent.setBackground(Colors.dialogBackground());
		cmContent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		cmContent.setLayout(new FormLayout());
		// The attributes controller is created for its side effects on cmContent; no reference to
		// it is kept.
		new CenterExtendedAttributesController(cmContent, getController().getCenterKey());
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionClose);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
	}

	@Override
	protected boolean useScrollbar() {
		return true;
	}

	@Override
	public Point getSizeHint() {
		// The size is passed through ScalingTools.scalePoint rather than returned as raw pixels.
		return ScalingTools.scalePoint(850, 650);
	}
}
