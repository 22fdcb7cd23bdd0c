/*
 * Lays out the add-employee dialog, binds each widget to an AddEmployeeModel field, and wires
 * conditions over those fields. The conditions decide which rows are visible, whether the relation
 * type combo is enabled and whether OK is enabled. OK calls the controller's ok() and Cancel calls
 * its cancel(). fillMainComposite and createSearchComponent read companyAgreement from the model,
 * so the controller must set it before the dialog is built.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.search.ICustomSelectHandler;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.DefaultCreateHandler;
import com.dorviren.clublead.client.base.components.PersonSearchSelectHandler;
import com.dorviren.clublead.client.base.components.search.PersonSearchComponentBuilder;
import com.dorviren.clublead.client.base.components.search.SearchComponentBuilder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotAbsentCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.editor.Editor;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CountryScopeProvider;
import com.dorviren.clublead.client.person.BasePersonSearchOpenHandler;
import com.dorviren.clublead.client.person.common.CorporateFamilyRelationsSummaryRequester;
import com.dorviren.clublead.client.person.common.PersonHasMaxFamilyCondition;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.OptionalCorporateRelationTypeCombo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.OptionalCompanyEmployeePersonComponent;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddEmployeeDialog
   extends BaseDialogView<AddEmployeeModel, AddEmployeeController>
{
	private static final Logger log = LoggerFactory.getLogger(AddEmployeeDialog.class);

	private final ICondition condPersonFound = new FieldNotNullCondition(getModel().person,
	   getCustomText("condPersonNotFound"));

	private final ICondition condStartDateSelected = new FieldNotNullCondition<SimpleDate>(getModel().startDate,
	   getCustomText("condStartDateNotSelected"));

	/**
	 * The date is valid when it is before tomorrow at the person's center, so today or earlier.
	 * For example, if today there is 10 March, the next day is 11 March: 10 March passes and 11
	 * March fails. A missing date or person passes here and is left to the other conditions.
	 */
	private final ICondition condStartDateNotInFuture = new FieldCondition<SimpleDate>(getModel().startDate, getCustomText("condStartDateInFuture"))
	{
		@Override
		protected boolean isValid(SimpleDate value)
		{
			if (value != null && getModel().person.get() != null)
			{
				CenterKey center = getModel().person.get().getPersonKey().getCenterKey();
				return value.before(SimpleDate.getToday(center).getNextDay());
			}
			return true;
		}
	};

	/**
	 * The message is empty because this condition only drives the employee number row's visibility
	 * and feeds the negated branch of the OK rule.
	 */
	private final ICondition condAgreementRequiresEmployeeNumber = new FieldCondition<CompanyAgreementDTO>(getModel().companyAgreement, "")
	{
		@Override
		protected boolean isValid(CompanyAgreementDTO value)
		{
			return value != null && value.getEmployeeNumberRequired();
		}
	};

	private final ICondition condRequiredEmployeeNumberProvided = new FieldNotNullCondition<String>(getModel().employeeNumber,
	   getCustomText("condRequiredEmployeeNumberProvided"));

	private ICondition condCorporateFamilySelected = new FieldCondition<Optional<CorporateRelationType>>(getModel().corporateRelationType,
	   "condCorporateFamilySelected")
	{
		@Override
		protected boolean isValid(Optional<CorporateRelationType> value)
		{
			// orNull turns an absent type into null, so this holds only when CORPORATE_FAMILY is
			// actually chosen.
			return value.orNull() == CorporateRelationType.CORPORATE_FAMILY;
		}
	};

	/**
	 * The combo is enabled only when more than one type is allowed. With a single type the
	 * controller has already preselected it.
	 */
	private ICondition condEnableCorporateRelationType = new FieldCondition<CompanyAgreementDTO>(getModel().companyAgreement, "")
	{
		@Override
		protected boolean isValid(CompanyAgreementDTO value)
		{
			if (value == null)
				return false;
			else
				return value.getCorporateRelationTypesAllowed().getTypes().size() > 1;
		}
	};

	private ICondition condLinkedEmployeeSelected =
	   new FieldNotAbsentCondition<CompanyEmployeeDTO>(getModel().linkedEmployee, getCustomText("condLinkedEmployeeSelected"));

	/**
	 * This reuses the corporate family check, so the linked employee row and its checks follow the
	 * chosen relation type.
	 */
	private ICondition condShowLinkedEmployee = condCorporateFamilySelected;

	/**
	 * This checks that the linked employee is an active employee of the model's company. It has
	 * one message for when no company is set and one for a company mismatch.
	 */
	private final ICondition condSelectedFamilyEmployeeIsOfCompany = new SelectedPersonIsActiveEmployeeAtCompanyCondition(getModel().company,
	   getModel().linkedEmployee, getCustomText("condSelectedFamilyEmployeeIsOfCompany.selectCompany"),
	   getCustomText("condSelectedFamilyEmployeeIsOfCompany.employeeCompanyMismatch"));

	/**
	 * This checks the linked employee against the maximum number of family relations. The
	 * requester is given the dialog's display, and a second message key covers the awaiting state.
	 */
	private final ICondition condLinkedEmployeeMaxFamily = new PersonHasMaxFamilyCondition(getModel().linkedEmployee,
	   new CorporateFamilyRelationsSummaryRequester()
	   {
		   @Override
		   protected Display getDisplay()
		   {
			   return AddEmployeeDialog.this.getDisplay();
		   };
	   }, getCustomText("condLinkedEmployeeMaxFamily.personMaxFamilyRelations"), getCustomText("condLinkedEmployeeMaxFamily.awaitingMaxFamilyRelations"));
	
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
	{
		@Override
		public void run()
		{
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			// For example, if the agreement does not require a number, the negation holds and the
			// OR passes with an empty field. If it does require one, employeeNumber must be
			// non-null.
			OrCondition employeeNumberIsNotRequiredOrIsProvided = new OrCondition(new NegateCondition(condAgreementRequiresEmployeeNumber, ""), condRequiredEmployeeNumberProvided);

			// The linked-employee checks are wrapped in a gate on condShowLinkedEmployee and
			// chained in order: an employee is selected, the employee belongs to the company, and
			// the employee is under the family maximum.
			return Arrays.asList(condPersonFound, condStartDateSelected,
					condStartDateNotInFuture, employeeNumberIsNotRequiredOrIsProvided, new GateCondition(condShowLinkedEmployee, new FirstInvalidCondition(condLinkedEmployeeSelected, condSelectedFamilyEmployeeIsOfCompany, condLinkedEmployeeMaxFamily)));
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

	private DateComboBox dcbStartDate;
	private SearchComponent<PersonDTO> personSearchComponent;
	private Composite empNoComposite;
	private ClubLeadText txEmployeeNumber;
	private ClubLeadLabel lbLinkedEmployee;
	private OptionalCompanyEmployeePersonComponent linkedEmployee;

	private OptionalCorporateRelationTypeCombo cbCorporateRelationType;

	public AddEmployeeDialog(Shell parent, AddEmployeeController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite)
	{
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_START_DATE"));
		dcbStartDate = new DateComboBox(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PERSON"));
		personSearchComponent = createSearchComponent(mainComposite);

		new ClubLeadLabel(mainComposite,getGeneralText("_eClub_CORPORATE_RELATION_TYPE"));
		cbCorporateRelationType = new OptionalCorporateRelationTypeCombo(mainComposite);
		lbLinkedEmployee = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_LINKED_EMPLOYEE"));
		// The linked employee search is scoped from the agreement's center, in the same way as the
		// person search.
		linkedEmployee = new OptionalCompanyEmployeePersonComponent(mainComposite, new CountryScopeProvider(getModel().companyAgreement.get().getKey().getCenter()));


		// The employee number label and text share their own composite, which spans both columns
		// so the whole row can be hidden at once.
		empNoComposite = new Composite(mainComposite, SWT.NONE);
		empNoComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		empNoComposite.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).span(2, 1).create());

		new ClubLeadLabel(empNoComposite, getGeneralText("_eClub_EMPLOYEE_NUMBER"));
		txEmployeeNumber = new ClubLeadText(empNoComposite, Integer.valueOf(70));
		txEmployeeNumber.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
	}

	private SearchComponent<PersonDTO> createSearchComponent(Composite mainComposite)
	{
		CountryScopeProvider scopeProvider = new CountryScopeProvider(getModel().companyAgreement.get().getKey().getCenter());

		return SearchComponentBuilder.forPerson(mainComposite).withDefaultSearchHandlers(scopeProvider).withDeviceListeners().withClearButton().withOpenButton(new BasePersonSearchOpenHandler(mainComposite.getShell())).withCustomSelectHandler(new PersonSearchSelectHandler(mainComposite)).withCustomSelectHandler(createCreateHandler(mainComposite)).getComponent();
	}

	private ICustomSelectHandler<? extends PersonDTO> createCreateHandler(Composite mainComposite)
	{
		CompanyAgreementDTO company = null;
		CompanyDTO companyAgreement = null;
		// Persons created from the search become private leads with source COMPANY, with no
		// company or agreement attached.
		return new DefaultCreateHandler(mainComposite.getShell(), PersonType.PRIVATE, company, companyAgreement, LeadCreationSource.COMPANY);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);
		// The employee number row is bound to both person-found and agreement-requires-number. The
		// linked employee label and field are bound to person-found and the corporate family
		// check.
		binder.bindVisibility(empNoComposite, this, condPersonFound, condAgreementRequiresEmployeeNumber);
		// The relation type combo is bound to person-found and to the more-than-one-type check.
		binder.bindEnablement(cbCorporateRelationType, condPersonFound, condEnableCorporateRelationType);
		binder.bindVisibility(lbLinkedEmployee, this, condPersonFound, condShowLinkedEmployee);
		binder.bindVisibility(linkedEmployee, this, condPersonFound, condShowLinkedEmployee);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		// OK is the default button, so its enablement conditions also govern the default action.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		binder.bindDate(dcbStartDate, getModel().startDate);
		binder.bindSearchSelection(personSearchComponent, getModel().person);
		binder.bindText(txEmployeeNumber, getModel().employeeNumber);
		binder.bindOptionalComboBox(cbCorporateRelationType, getModel().corporateRelationType);
		ExtendedModelBinder extendedBinder = new ExtendedModelBinder(binder);
		// The linked employee component is bound through ExtendedModelBinder as a generic editor
		// and field, using raw casts.
		extendedBinder.bindEditor((Editor) linkedEmployee, (AbstractField) getModel().linkedEmployee);
	}
}
