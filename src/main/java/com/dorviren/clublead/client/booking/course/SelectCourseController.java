/*
 * Runs a dialog for picking one course from a list. The caller fills the list with initCourses and
 * reads the choice with getSelectedCourse once the dialog closes.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;

import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectCourseController extends BaseDialogController<SelectCourseModel> {

	private static final Logger log = LoggerFactory.getLogger(SelectCourseController.class);
	
	private final SelectCourseDialog dialog;
	
	public SelectCourseController(Shell parent) {
		super(new SelectCourseModel());
		dialog = new SelectCourseDialog(parent, this);
		initController();
	}

	public void initCourses(List<BookingProgramDTO> courses) {
		getModel().courses.set(courses);
		// The first course is preselected. An empty list throws IndexOutOfBoundsException here.
		getModel().selectedCourse.set(courses.get(0));
	}
	
	@Override
	public SelectCourseDialog getDialog() {
		return dialog;
	}
	
	public void ok() {
		// OK only closes the dialog; the selection stays in the model for getSelectedCourse.
		close();
	}

	public BookingProgramDTO getSelectedCourse() {
		return getModel().selectedCourse.get();
	}


}
