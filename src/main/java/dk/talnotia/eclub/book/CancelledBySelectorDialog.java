/*
 * Dialog asking who cancelled a participation: a combo lists the reasons the controller puts into
 * the model, and OK or Cancel hands control back to the controller. The Label value chosen by the
 * controller decides whether an explanatory text for camp editing is shown and whether a fixed
 * size is used.
 */
package dk.talnotia.eclub.book;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for {@link CancelledBySelectorController}. <br>
 * Required because fx particpations can be cancelled by ClubLead or user.
 */
public final class CancelledBySelectorDialog extends BaseDialogView<CancelledBySelectorModel, CancelledBySelectorController> {

	private static final Logger log = LoggerFactory.getLogger(CancelledBySelectorDialog.class);

	/**
	 * OK only closes through the controller; the caller then reads the selected reason from
	 * getCancellationReason().
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private ComboViewer cvReason;

	private final CancelledBySelectorController.Label label;

	/**
	 * The label is kept and read later by getSizeHint() and fillMainComposite().
	 */
	public CancelledBySelectorDialog(Shell parent, CancelledBySelectorController controller,
									 CancelledBySelectorController.Label label) {
		super(parent, controller);
		this.label = label;
	}

	@Override
	public Point getSizeHint(){
		// The camp variant gets a scaled 350 by 220 size to fit its wrapped explanation; any other
		// label uses the base size.
		if (label == CancelledBySelectorController.Label.EDITING_CAMP) {
			return ScalingTools.scalePoint(350, 220);
		}
		return super.getSizeHint();
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		// The explanation spans both columns, so the reason label and combo below share the next
		// row.
		if (label == CancelledBySelectorController.Label.EDITING_CAMP) {
			new ClubLeadLabel(mainComposite, getCustomText("txtCampBookingsCancelledBy"), SWT.WRAP)
					.setLayoutData(
							GridDataFactory.fillDefaults().span(2,1).grab(true, false).create()
					);
		}

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_REASON"));
		cvReason = ComponentFactory.getTypeCombo(mainComposite);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The combo lists model.reasons and writes the choice to selectedReason, which the
		// controller preset to CENTER.
		binder.bindInputAndSingleSelection(cvReason, getModel().reasons, getModel().selectedReason);
	}
}
