/*
 * Builds the view for SelectCourseController: a labelled combo bound to the model's course list
 * and selection, with OK and Cancel buttons. Both actions only delegate to the controller, whose
 * ok closes the dialog and keeps the chosen course. The combo comes from ComponentFactory, and the
 * model binding keeps the combo and selectedCourse in step.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectCourseDialog
		extends BaseDialogView<SelectCourseModel, SelectCourseController> {
	
	private static final Logger log = LoggerFactory.getLogger(SelectCourseDialog.class);
	
	/**
	 * Created during instance construction, before the dialog's widgets are built.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		public void run() {
			getController().ok();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		public void run() {
			getController().cancel();
		}
	};

	private ComboViewer cbCourses;
	
	public SelectCourseDialog(Shell parent, SelectCourseController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_COURSE"));
		// ComponentFactory supplies the combo, including how each course is labelled.
		cbCourses = ComponentFactory.getNameCombo(mainComposite);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// OK is added as the default button and Cancel to its right.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Input and selection are bound in one call, so picking an entry updates selectedCourse,
		// which getSelectedCourse returns.
		binder.bindInputAndSingleSelection(cbCourses, getModel().courses, getModel().selectedCourse);
	}

}
