/*
 * Combo box filled from the company facade. setCompanyAgreements clears the combo, loads the
 * company's agreements for the center and person, and keeps the full list. It then adds an item
 * (name, key) for each agreement that passes the employee type filter. The unfiltered list stays
 * readable through getCompanyAgreements until the next load or clear.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * A combo box with the agreements of a company, offered to a person of a center. The data of each
 * item is the key of the agreement.
 */
public class CompanyAgreementCombo extends ClubLeadCombo<FederatedIntegerSubKey> {

	/**
	 * The agreements loaded for the company, before the filter on the employee type.
	 */
	private List<CompanyAgreementDTO> companyAgreements = Collections.emptyList();

	/**
	 * Constructor
	 *
	 * @param composite the parent control
	 */
	public CompanyAgreementCombo(Composite composite) {
		super(composite);
	}

	/**
	 * Loads the agreements of the company that the person may join at the center, and offers
	 * those that allow the employee type (all of them when no type is given). Without a company
	 * the combo is emptied. Nothing is selected afterwards.
	 *
	 * @param companyKey the company, or null
	 * @param center the center the agreements must be available in, or null for any
	 * @param personKey the person, or null for a new person
	 * @param employeeType the relation of the person to the company
	 */
	public void setCompanyAgreements(FederatedIntegerKey companyKey, CenterInfo center, FederatedIntegerKey personKey,
			Optional<CorporateRelationType> employeeType) {
		// Clearing first means that a missing company or a failed load leaves an empty combo and
		// an empty list, never the previous company's agreements.
		clearCompanyAgreements();
		if (companyKey == null) {
			return;
		}

		CompanyFacade facade = FacadeFactory.getFacade(CompanyFacade.class);
		try {
			List<CompanyAgreementDTO> loaded = facade
					.getCompanyAgreementsForCompany(companyKey, center != null ? Integer.valueOf(center.getId()) : null, personKey)
					.getAgreements();
			// Stores its own copy of the loaded list, and a null list becomes empty.
			companyAgreements = loaded != null ? new ArrayList<CompanyAgreementDTO>(loaded)
					: Collections.<CompanyAgreementDTO> emptyList();
		} catch (EJBException e) {
			// A failed load is logged and passed to the system handler, not rethrown; the list
			// stays empty and no items are added.
			log.error(e.toString(), e);
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			// The facade is released in every case, failure included.
			FacadeFactory.releaseFacade(facade);
		}

		for (CompanyAgreementDTO agreement : CompanyAgreementDTO.filterByCorporateRelationType(companyAgreements,
				employeeType != null ? employeeType : Optional.<CorporateRelationType> absent())) {
			add(agreement.getName(), agreement.getKey());
		}
	}

	/**
	 * @return the agreements loaded for the company by the last {@link #setCompanyAgreements}, whatever the
	 *         employee type; empty when there is no company
	 */
	public List<CompanyAgreementDTO> getCompanyAgreements() {
		// Read-only view, so callers cannot change the stored list.
		return Collections.unmodifiableList(companyAgreements);
	}

	/**
	 * Removes the agreements and the items.
	 */
	public void clearCompanyAgreements() {
		companyAgreements = Collections.emptyList();
		removeAll();
	}

	/**
	 * @return the key of the selected agreement, or null
	 */
	public FederatedIntegerSubKey getSelectedCompanyAgreementKey() {
		return getSelectionData();
	}
}
