/*
 * Runs the dialog where a person type is chosen and, for corporate people, a company and one of
 * its agreements. The constructor seeds the model, loads the company's agreements through
 * CompanyFacade and filters them, first by what the partner benefit lookup authorizes and then by
 * the corporate relation type. Listeners repeat the loading and filtering when the company, the
 * lookup or the relation type changes. The getters hand the results back to the caller, and
 * company and agreement are returned only when the CORPORATE type is selected.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.person.CorporateRelationType;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonTypeSelectController extends BaseDialogController<PersonTypeSelectModel> {
	private static final Logger log = LoggerFactory.getLogger(PersonTypeSelectController.class);

	private final PersonTypeSelectDialog dialog;

	public PersonTypeSelectController(Shell parent, CenterInfo center, PersonDTO person, PersonType defaultPersonType,
			CompanyDTO defaultCompany, CompanyAgreementDTO defaultAgreement, boolean isPurchase, String employeeNumber,
			PartnerBenefitLookup partnerBenefitLookup, Optional<CompanyEmployeeDTO> linkedEmployee,
			Optional<CorporateRelationType> employeeRelationType) {
		super(new PersonTypeSelectModel());
		getModel().center.set(center);
		getModel().person.set(person);
		// A purchase offers the types that can buy subscriptions; otherwise the dialog offers the
		// types that are set directly on a person.
		getModel().personTypes.set(isPurchase ? getPersonTypesForPurchase() : getPersonTypes());
		getModel().selectedPersonType.set(defaultPersonType);
		getModel().selectedCompany.set(defaultCompany);
		getModel().linkedEmployee.set(linkedEmployee);
		getModel().employeeRelationType.set(employeeRelationType);
		// Load before setting the default agreement, since loading without a
		// company clears the selected agreement
		loadAgreements();
		getModel().selectedAgreement.set(defaultAgreement);
		// A null lookup is replaced by one built for the center. Either way the lookup is then
		// narrowed by withCompanyAgreement to the default agreement before it is stored.
		if (partnerBenefitLookup == null) {
			partnerBenefitLookup = new PartnerBenefitLookup(center);
		}
		partnerBenefitLookup = partnerBenefitLookup.withCompanyAgreement(defaultAgreement);
		getModel().partnerBenefitLookup.set(partnerBenefitLookup);
		dialog = new PersonTypeSelectDialog(parent, this);
		getModel().employeeNumber.set(employeeNumber);
		// Filtering after the lookup and the default agreement are set clears that default if it
		// is not among the selectable agreements.
		filterAgreements();
		initController();
	}

	private Collection<PersonType> getPersonTypes() {
		// The copy into an ArrayList is needed because CollectionUtils.filter removes elements in
		// place, and the fixed-size list from Arrays.asList cannot remove them.
		Collection<PersonType> personTypes = new ArrayList<>(Arrays.asList(PersonType.getAll()));
		CollectionUtils.filter(personTypes, new Predicate<PersonType>() {
			@Override
			public boolean evaluate(PersonType object) {
				return object.isSetDirectlyOnPerson();
			}
		});
		return personTypes;
	}

	private Collection<PersonType> getPersonTypesForPurchase() {
		Collection<PersonType> personTypes = new ArrayList<>(Arrays.asList(PersonType.getAll()));
		CollectionUtils.filter(personTypes, new Predicate<PersonType>() {
			public boolean evaluate(PersonType personType) {
				return personType.canBuySubscriptions();
			}
		});
		return personTypes;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().selectedCompany.addListener(new IFieldListener<CompanyDTO>() {
			@Override
			public void valueChanged(CompanyDTO oldValue, CompanyDTO newValue) {
				loadAgreements();
				// If the company was cleared, or a relation type is already chosen, this filters
				// at once. Otherwise it sets EMPLOYEE, and that change reaches filterAgreements
				// through the relation-type listener below.
				if (newValue == null || getModel().employeeRelationType.isValuePresent()) {
					filterAgreements();
				} else {
					getModel().employeeRelationType.setFromNullable(CorporateRelationType.EMPLOYEE);
				}
			}
		});

		getModel().partnerBenefitLookup.addListener(new IFieldListener<PartnerBenefitLookup>() {
			@Override
			public void valueChanged(PartnerBenefitLookup oldValue, PartnerBenefitLookup newValue) {
				// Display.getCurrent returns a display only on the SWT UI thread, so this listener
				// must fire there. asyncExec runs the filtering later in the event loop, after the
				// current change has been handled.
				Display.getCurrent().asyncExec(new Runnable() {
					@Override
					public void run() {
						filterAgreements();
						// Runs after filtering so that it sees the newly narrowed selectable list.
						selectOnlyAuthorizedAgreement();
					}
				});
			}
		});

		getModel().employeeRelationType.addListener(new IFieldListener<Optional<CorporateRelationType>>() {
			@Override
			public void valueChanged(Optional<CorporateRelationType> oldValue, Optional<CorporateRelationType> newValue) {
				filterAgreements();
			}
		});
	}

	/**
	 * With no company, both the agreement list and the selection are cleared. Otherwise the
	 * agreements are fetched for the company's key and the center's id, plus the person's key when
	 * a person is set, and the current selection is left for filterAgreements to check.
	 */
	private void loadAgreements() {
		final CompanyDTO company = getModel().selectedCompany.get();
		if (company == null) {
			getModel().agreements.set(null);
			getModel().selectedAgreement.set(null);
			return;
		}
		List<CompanyAgreementDTO> agreements = FacadeCaller.callFacade(CompanyFacade.class, "Loading agreements",
				new IFacadeCallerProvider<CompanyFacade, List<CompanyAgreementDTO>>() {
					@Override
					public List<CompanyAgreementDTO> callFacade(CompanyFacade facade) throws EJBException {
						final PersonDTO person = getModel().person.get();
						return facade
								.getCompanyAgreementsForCompany(company.getPk(), getModel().center.get().getId(),
										person == null ? null : person.getFederatedIntegerKey())
								.getAgreements();
					}
				});
		getModel().agreements.set(agreements);
	}

	/**
	 * A null agreement list clears both the selectable list and the selection. The selection is
	 * also cleared when it is not in the filtered result, so it always comes from the current
	 * selectable list or is null.
	 */
	private void filterAgreements() {
		Collection<CompanyAgreementDTO> agreements = getModel().agreements.get();
		if (agreements == null) {
			getModel().selectableAgreements.set(null);
			getModel().selectedAgreement.set(null);
			return;
		}
		PartnerBenefitLookup partnerBenefitLookup = getModel().partnerBenefitLookup.get();
		if (partnerBenefitLookup != null) {
			agreements = partnerBenefitLookup.getAuthorizedCompanyAgreements(agreements);
		}
		Optional<CorporateRelationType> relationType = getModel().employeeRelationType.get();
		agreements = CompanyAgreementDTO.filterByCorporateRelationType(agreements, relationType);
		getModel().selectableAgreements.set(agreements);
		if (agreements.isEmpty() || !agreements.contains(getModel().selectedAgreement.get())) {
			getModel().selectedAgreement.set(null);
		}
		setDefaultCorporateRelationType();
	}

	/**
	 * Gathers the allowed relation types of all loaded agreements, before any filtering, and keeps
	 * duplicates. One agreement allowing only EMPLOYEE sets EMPLOYEE as the default, but two
	 * agreements that each allow EMPLOYEE give two entries, so no default is set.
	 */
	private void setDefaultCorporateRelationType() {
		if (getModel().agreements.isPresent()) {
			List<CorporateRelationType> relationTypes = Lists.newArrayList();
			for (CompanyAgreementDTO agreement : getModel().agreements.get()) {
				relationTypes.addAll(agreement.getCorporateRelationTypesAllowed().getTypes());
			}
			if (relationTypes.size() == 1) {
				getModel().employeeRelationType.setFromNullable(relationTypes.get(0));
			}
		}
	}

	private void selectOnlyAuthorizedAgreement() {
		PartnerBenefitLookup partnerBenefitLookup = getModel().partnerBenefitLookup.get();
		Collection<CompanyAgreementDTO> selectableAgreements = getModel().selectableAgreements.get();
		// Selects the only agreement when the lookup is present and exactly one agreement remains;
		// the size check guarantees that getOnlyElement cannot throw.
		if (partnerBenefitLookup != null && selectableAgreements != null && selectableAgreements.size() == 1) {
			// Raw field type used so the single element can be set without a
			// generic type error
			((Field) getModel().selectedAgreement).set(Iterables.getOnlyElement(selectableAgreements));
		}
	}

	@Override
	public PersonTypeSelectDialog getDialog() {
		return dialog;
	}

	public void ok() {
		close();
	}

	public PersonType getPersonType() {
		return getModel().selectedPersonType.get();
	}

	public Optional<CorporateRelationType> getEmployeeRelationType() {
		return getModel().employeeRelationType.get();
	}

	public Optional<CompanyEmployeeDTO> getLinkedEmployee() {
		return getModel().linkedEmployee.get();
	}

	public CompanyDTO getCompany() {
		// A company chosen before the type was switched away from CORPORATE stays in the model but
		// is reported as null here.
		return (getModel().selectedPersonType.get() == PersonType.CORPORATE) ? getModel().selectedCompany.get() : null;
	}

	public CompanyAgreementDTO getAgreement() {
		return (getModel().selectedPersonType.get() == PersonType.CORPORATE) ? getModel().selectedAgreement.get() : null;
	}

	public String getEmployeeNumber() {
		return getModel().employeeNumber.get();
	}

	public PartnerBenefitLookup getPartnerBenefitLookup() {
		return getModel().partnerBenefitLookup.get();
	}
}
