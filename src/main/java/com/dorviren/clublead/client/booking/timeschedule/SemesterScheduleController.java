/*
 * Lets the user pick a semester for a center from a combo box. updateSemesters loads the valid
 * semesters for the center from the server and stores them in the model. Replacing that list
 * selects its first entry, or nothing when it is empty. Each change of the selected semester is
 * then passed on to the listener supplied by the caller.
 */
package com.dorviren.clublead.client.booking.timeschedule;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterFacade;
import static com.google.common.base.Preconditions.checkNotNull;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SemesterScheduleController extends BaseController<SemesterScheduleModel> {

	private static final Logger log = LoggerFactory.getLogger(SemesterScheduleController.class);

	private final SemesterScheduleView view;
	private final IFieldListener<SemesterDTO> semesterSelectedListener;

	public SemesterScheduleController(Composite parent, Field<SemesterDTO> selectedSemester, BooleanField useExistingBookingProgram,
			IFieldListener<SemesterDTO> semesterSelectedListener) {
		super(new SemesterScheduleModel(selectedSemester, useExistingBookingProgram));

		this.semesterSelectedListener = checkNotNull(semesterSelectedListener);

		this.view = new SemesterScheduleView(checkNotNull(parent), this);

		initController();
	}

	@Override
	protected void initListeners() {
		// Selecting the first element keeps the selection in step with each new list; an empty
		// list clears the selection to null, and the caller's listener below is told of that too.
		getModel().semesters.addListener((o,n) -> getModel().selectedSemester.set(
				n.isEmpty() ? null : n.iterator().next()));
		getModel().selectedSemester.addListener(semesterSelectedListener);
	}

	@Override
	public SemesterScheduleView getView() {
		return view;
	}

	/**
	 * Update the list of available semesters for the specified center.
	 * @return false if there are no semesters found for the specified center.
	 */
	public boolean updateSemesters(CenterKey centerKey) {
		// This is a blocking server call, and the result is stored even when it is empty, so the
		// listener above clears the selection before the error dialog opens.
		getModel().semesters.set(FacadeClient.blocking(SemesterFacade.class)
				.getValidSemestersForSchedule(centerKey.getScopeKey()));

		if (getModel().semesters.get().isEmpty()) {
			// The center is looked up only to put its name in the error dialog when no semester
			// exists.
			CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
			SimpleDialogFactory.openErrorDialog("errorNoSemester", center.getName());
			return false;
		}

		return true;
	}
}
