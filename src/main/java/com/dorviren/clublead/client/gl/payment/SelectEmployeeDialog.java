/*
 * Lets the user pick an employee through a person search scoped to the model's center or, when a
 * checkbox is ticked, from a combo of commissionable employees. The checkbox appears only if a
 * system property enables it for the current center. A person found by the search becomes one of
 * their unblocked employments in the model's employee field, and clearing the search empties that
 * field. On opening, a preselected employee is shown in the search and, if it is commissionable,
 * in the combo. OK and Cancel hand control back to the controller.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.person.BasePersonSearchOpenHandler;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.person.EmployeeFacade;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public final class SelectEmployeeDialog extends BaseDialogView<SelectEmployeeModel, SelectEmployeeController> 
{
	//------------------------------------
	//		SPECIAL FIELDS
	//------------------------------------

	final IScopeProvider scopeProvider = new IScopeProvider() {
		@Override
		public Scope getScope() {
			// The scope is read on each call, so it follows whatever center the controller has put
			// in the model.
			return getModel().center.get();
		}
	};
	/**
	 * True while the checkbox is ticked; it switches visibility between the search and the combo.
	 */
	ICondition condshowOnlyCommissionable = new FieldEqualsCondition<Boolean>(getModel().showOnlyCommissionable, "condNoDefaultSalaryOverride", true);
	/**
	 * The center is taken from DataCache when the dialog is constructed, not from the model's
	 * center.
	 */
	private final ICondition condShowCommissionableStaffMemberList = new SystemPropertyValueCondition<>(
        SystemPropertyKey.SHOW_COMMISSIONABLE_STAFF_MEMBER_LIST,
        DataCache.getCenter(), "condShowCommissionableMemberList", true);

	private SearchComponent<PersonDTO> scEmployee; 
	private ClubLeadButton  chShowCommissionable;
	private ComboViewer     cvCommissionableEmployees;
	private ClubLeadLabel   lbShowCommissionableCombo;
	
	protected SelectEmployeeDialog(Shell parent, SelectEmployeeController controller)
	{
		super(parent, controller);
	}
	
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().close();
		}
	};
	
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
	{
		@Override
		public void run()
		{
			getController().cancel();
		}
	};
	
	@Override
	protected void postOpen()
	{
		super.postOpen();
		// An absent employee leaves the search empty and the combo unselected.
		if (this.getModel().employee.isValuePresent())
		{
			// The search component works on PersonDTO, so the employee's person is looked up
			// through PersonDataCache by its person key.
			this.scEmployee.setMatch(PersonDataCache.getInstance().getPersonDTO(this.getModel().employee.getValue().getPerson().getPersonKey()));
			// Preselects the combo only when the commissionable list loaded in init holds an equal
			// SimpleEmployeeDTO.
			if((this.getModel().commissionableEmployees).contains(this.getModel().employee.getValue())) {
				this.getModel().selectedCommissionableEmployee.set(this.getModel().employee.getValue());
			}
		}
		
		
	}

	protected void fillMainComposite(Composite mainComposite)
	{
		// Two columns: the search and the checkbox each span a full row, while the combo's label
		// and the combo share one row.
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(mainComposite);
		scEmployee = ExtendedComponentFactory.getPersonEmployeeSearchComponent(
			mainComposite,
			scopeProvider,
			true,  
			false,
			new BasePersonSearchOpenHandler(getShell()));
		GridDataFactory.swtDefaults().span(2, 1).applyTo(scEmployee);
		lbShowCommissionableCombo = new ClubLeadLabel(mainComposite, getCustomText("lbShowCommissionable"));
		cvCommissionableEmployees = ComponentFactory.getCombo(mainComposite);
		cvCommissionableEmployees.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element)
			{
				SimpleEmployeeDTO employeeDTO = (SimpleEmployeeDTO) element;
				return employeeDTO.getName().getFull();
			}
		});
	    chShowCommissionable = new ClubLeadButton(mainComposite, getCustomText("chShowCommissionable"), SWT.CHECK);
		GridDataFactory.swtDefaults().span(2, 1).applyTo(chShowCommissionable.getControl());
		
	}
	
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		
		buttonComposite.addRight(actionCancel);
		buttonComposite.addRightAsDefault(actionOk);
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);
		
		// The search shows when the checkbox is clear and the combo with its label when it is
		// ticked, so only one way of choosing is visible at a time.
		binder.bindVisibility(scEmployee, this, condshowOnlyCommissionable.negate());
		binder.bindVisibility(condshowOnlyCommissionable,this,new Control[]{cvCommissionableEmployees.getControl()});	
		binder.bindVisibility(lbShowCommissionableCombo.getControl(),this,condshowOnlyCommissionable);
		// The checkbox itself appears only when the commissionable-list system property is true
		// for the center.
		binder.bindVisibility(condShowCommissionableStaffMemberList,new Control[]{chShowCommissionable.getControl()});	
		
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{	
		super.bindModel(binder);	
		// The checkbox drives the flag that getSelectedEmployee uses to choose between the combo
		// and the search.
		binder.bindCheck(chShowCommissionable, getModel().showOnlyCommissionable);
		binder.bindInputAndSingleSelection(cvCommissionableEmployees, getModel().commissionableEmployees, getModel().selectedCommissionableEmployee);
			
	}
	@Override
	protected void initListeners()
	{
		super.initListeners();

		scEmployee.addSearchComponentListener(new ISearchComponentListener<PersonDTO>() {

			public void matchCleared()
			{
				// Clearing the search empties the employee, so getSelectedEmployee then returns
				// absent unless the checkbox is ticked.
				getModel().employee.clear();

			}

			@Override
			public void matchSelected(PersonDTO match)
			{
				SimplePersonDTO person = match.toSimple();
				// Blocking server call for every employment of the chosen person, keyed by the
				// person's federated integer key.
				Collection<EmployeeDTO> employementsOfPerson = FacadeClient.blocking(EmployeeFacade.class).getEmployementsOfPerson(person.getPersonKey().toFederatedIntegerKey());

				// Blocked employments are dropped. Guava's Collections2.filter returns a live
				// filtered view, so each size check below walks the filter again.
				employementsOfPerson = Collections2.filter(employementsOfPerson,new Predicate<EmployeeDTO>()
				{

					@Override
					public boolean apply(EmployeeDTO emp) {
						return !emp.isBlocked();
					}
					
				});
				
				if (!employementsOfPerson.isEmpty())
				{
					// A single employment is used directly, whatever its center.
					if(employementsOfPerson.size()==1) {
						getModel().employee.set(Optional.of(employementsOfPerson.iterator().next().toSimple()));
					}else if (employementsOfPerson.size() > 1) {
						// prefer an employment in the selected center, otherwise take the first one
						EmployeeDTO empInSameScope  = null;
						// Compares each employment's center key with the model's center, and if
						// several match the last one in iteration order is kept. Example:
						// employments in centers 3 and 7 with model center 7 give the center 7
						// employment.
						for(EmployeeDTO employeeDTO : employementsOfPerson) {
							if(employeeDTO.getKey().getCenterKey().equals(getModel().center.getCenterKey())) {
								empInSameScope = employeeDTO;
							}
						}
						if(empInSameScope ==null) {
							getModel().employee.set(Optional.of(employementsOfPerson.iterator().next().toSimple()));
						}else {
							getModel().employee.set(Optional.of(empInSameScope.toSimple()));
						}
					}
				}
				else
				{
					// A person with no unblocked employment cannot be chosen, so a warning is
					// shown and the search is reset.
					DialogFactory.openWarningDialog("noEmployeeKeyForPerson");
					scEmployee.clear();
				}
			}
			
		});
		
		
	}
}
