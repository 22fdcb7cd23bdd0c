/*
 * Backs the employee picker: init stores the center and any preselected employee, then loads that
 * center's commissionable employees from the server. The result comes either from the person
 * search or from the commissionable combo, depending on the show-only-commissionable flag.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupFacade;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Shell;

public final class SelectEmployeeController extends
		BaseDialogController<SelectEmployeeModel>
{

	private final SelectEmployeeDialog	dialog;

	public SelectEmployeeController(final Shell parent)
	{
		super(new SelectEmployeeModel());

		this.dialog = new SelectEmployeeDialog(parent, this);
		initController();
	}

	public void init(CenterInfo center, Optional<SimpleEmployeeDTO> employee)
	{
		// Null arguments throw NullPointerException; pass Optional.absent() when there is no
		// preselected employee.
		Preconditions.checkNotNull(center);
		Preconditions.checkNotNull(employee);

		getModel().center.set(center);
		getModel().employee.set(employee);
		// Must run after the center is set, since the query uses the center's key.
		getCommissionableMembers();
		
	}

	@Override
	public SelectEmployeeDialog getDialog()
	{

		return this.dialog;
	}

	public Optional<SimpleEmployeeDTO> getSelectedEmployee()
	{
		if(getModel().showOnlyCommissionable.get())	
		{
			// With the flag on, the combo selection is returned even when it is empty, and the
			// searched employee is ignored.
			return getModel().selectedCommissionableEmployee.isPresent() ? Optional.of(getModel().selectedCommissionableEmployee.get()) : Optional.absent();
		}else
		{
			return getModel().employee.get();
		}
	}

	public void getCommissionableMembers()
	{   
		
		// Blocking call for the center's employees marked commissionable.
		List<EmployeeDTO> commissionableEmployee = FacadeClient.blocking(PersonStaffGroupFacade.class).getEmployeesInCenterByCommissionable(getModel().center.getCenterKey(), true);
		getModel().commissionableEmployees.set(commissionableEmployee.stream().map(EmployeeDTO::toSimple).collect(Collectors.toList()));
	}
}
