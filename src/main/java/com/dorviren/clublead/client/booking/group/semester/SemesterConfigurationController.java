/*
 * Turns the semester edit dialog's model into create and update DTOs for the server. The
 * constructor builds the model from the view mode, override flag and outer scope and passes it to
 * the base class. It then builds the dialog and calls initController last, so the dialog exists
 * before initialisation runs. In a create DTO each of the three values is filled only when
 * override(...) accepts its override box, and is null otherwise.
 */
package com.dorviren.clublead.client.booking.group.semester;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.ScopeStructureController;
import com.dorviren.clublead.server.booking.group.semester.SemesterCreateDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterUpdateDTO;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.swt.widgets.Shell;

public class SemesterConfigurationController extends
		ScopeStructureController<SemesterConfigurationModel, SemesterDTO, SemesterCreateDTO, SemesterUpdateDTO> {

	private final SemesterConfigurationDialog dialog;

	public SemesterConfigurationController(Shell parentShell, SemesterController parentController, ViewMode viewMode,
			boolean override, Scope outerScope) {
		super(parentController, new SemesterConfigurationModel(viewMode, override, outerScope));
		this.dialog = new SemesterConfigurationDialog(parentShell, this);
		initController();
	}

	@Override
	public SemesterConfigurationDialog getDialog() {
		return dialog;
	}

	@Override
	protected SemesterCreateDTO getCreateDTOFromModel() {
		SemesterCreateDTO semester = new SemesterCreateDTO();
		// Common fields are filled first, then each semester value is filled on its own; with only
		// the end-date box accepted, for example, the DTO carries an end date and a null start
		// date and web flag.
		setCommonFields(semester);
		semester.setStartDate(override(getModel().overrideStartDate.get()) ? getModel().startDate.get() : null);
		semester.setEndDate(override(getModel().overrideEndDate.get()) ? getModel().endDate.get() : null);
		semester.setAvailableOnWeb(override(getModel().overrideAvailableOnWeb.get()) ? getModel().availableOnWeb.get()
				: null);
		return semester;
	}

	@Override
	protected SemesterUpdateDTO getUpdateDTOFromModel() {
		// Update always sends the current start and end date, as SemesterEntity.update needs both.
		// The web flag is sent only when override() accepts its override box; otherwise null.
		SemesterUpdateDTO semester = new SemesterUpdateDTO(getModel().startDate.get(), getModel().endDate.get(),
				override(getModel().overrideAvailableOnWeb.get()) ? getModel().availableOnWeb.get() : null);
		setCommonFields(semester);
		return semester;
	}
}
