/*
 * JPA entity for a company, stored in the person hierarchy with discriminator COMPANY. Its mother
 * company, subcompanies, account manager and contact person are person relations read and written
 * through inherited relative helpers. Each setter first checks that the caller is an employee in
 * the action's role or is the key account manager, then stamps the change with server time. Making
 * a lead the contact person also promotes that lead and flushes the person-based client caches.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.control.ControlRecipientFactory;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The named query matches on cmpIdentityNumber and binds it through the :ssn parameter.
 */
@Entity(
		name = "Company"
)
@DiscriminatorValue("COMPANY")
@NamedQueries({@NamedQuery(
		name = "Company.findByIdentityNumber",
		query = "SELECT c FROM Company c WHERE c.cmpIdentityNumber = :ssn"
)})
public class CompanyEntity extends PersonEntity implements Company {
	private static final Logger log = LoggerFactory.getLogger(CompanyEntity.class);

	// The inverse of SUBCOMPANY: the mother is the company whose subcompany relation points at
	// this one.
	@Override
	@Transient
	public FederatedIntegerKey getMotherCompany() {
		return this.getSingleRelativeInverse(RelationTarget.SUBCOMPANY);
	}

	@Override
	public void setMotherCompany(FederatedIntegerKey motherCompany, CompanyChangeAction companyChangeAction) throws ReferenceException {
		this.getPersonSecurityChecker().checkEmployeeInRoleOrIsKeyAccountManager(Preconditions.checkNotNull(companyChangeAction).getAction(), this);
		this.checkMotherCompany(motherCompany);
		this.setSingleRelativeInverse(motherCompany, RelationTarget.SUBCOMPANY, ServerTimeSource.getMillis(), companyChangeAction);
	}

	// A null key skips the check. Otherwise the key is loaded as a person, and a non-company is
	// rejected with its sex's external name in the message.
	private void checkMotherCompany(FederatedIntegerKey motherCompany) {
		if (motherCompany != null) {
			PersonEntity person = PersonUtil.getLocalHome().get(PersonKey.of(motherCompany));
			if (!person.isCompany()) {
				throw new IllegalArgumentException("Mother-company (" + motherCompany + ") needs to be a company instead of '" + PersonSex.getExternalName(person.getSex()) + "'");
			}
		}

	}

	@Override
	@Transient
	public List<FederatedIntegerKey> getSubCompanies() {
		return this.getRelatives(RelationTarget.SUBCOMPANY);
	}

	// If this company is the web customer who is calling, it must pass the customer check; anyone
	// else needs the EDIT_COMPANY role or key account manager rights.
	@Override
	public void checkUpdatePermission() {
		if (this.getPk().equals(this.getSecurityChecker().getCustomerKey())) {
			log.debug("checkUpdatePermission() - Web-customer changing it self.");
			this.getSecurityChecker().checkCallerIsCustomer();
		} else {
			log.debug("checkUpdatePermission() - company");
			this.getPersonSecurityChecker().checkEmployeeInRoleOrIsKeyAccountManager(Actions.EDIT_COMPANY, this);
		}

	}

	@Override
	@Transient
	public FederatedIntegerKey getAccountManager() {
		return this.getSingleRelative(RelationTarget.ACCOUNTMANAGER);
	}

	@Override
	public void setAccountManager(FederatedIntegerKey accountManager, CompanyChangeAction companyChangeAction) throws ReferenceException {
		this.getPersonSecurityChecker().checkEmployeeInRoleOrIsKeyAccountManager(Preconditions.checkNotNull(companyChangeAction).getAction(), this);
		this.setSingleRelative(accountManager, RelationTarget.ACCOUNTMANAGER, null, ServerTimeSource.getMillis(), companyChangeAction);
	}

	@Override
	@Transient
	public FederatedIntegerKey getContactPerson() {
		return this.getSingleRelative(RelationTarget.CONTACTPERSON);
	}

	@Override
	public void setContactPerson(FederatedIntegerKey contactPersonKey, CompanyChangeAction companyChangeAction) throws ReferenceException {
		this.getPersonSecurityChecker().checkEmployeeInRoleOrIsKeyAccountManager(Preconditions.checkNotNull(companyChangeAction).getAction(), this);

		// The relation is written before the lookup, so a missing contact person ends in an
		// EJBException after the relation has been set.
		this.setSingleRelative(contactPersonKey, RelationTarget.CONTACTPERSON, null, ServerTimeSource.getMillis(), companyChangeAction);
		if(contactPersonKey != null) {

			try {
				Person contactPerson = PersonUtil.getLocalHome().findByPrimaryKey(contactPersonKey);
				// A lead that becomes contact person is promoted to contact; flush client caches of both centers
				if(contactPerson.getStatus() == PersonStatus.LEAD) {
					contactPerson.setStatus(PersonStatus.CONTACT);
					int thisPersonCenter = this.getKey().getCenter();
					int contactPersonCenter = contactPersonKey.getCenter();
					// Only the company's center is flushed when both centers match. For example, a
					// company in center 3 with a contact in center 5 sends flushes to 3 and then
					// 5.
					if(thisPersonCenter == contactPersonCenter) {
						ServerControlUtil.sendFlush(ClientCacheType.PERSON_BASED, PersonKey.orNull(contactPersonKey), ControlRecipientFactory.getCenter(thisPersonCenter));
					} else {
						ServerControlUtil.sendFlush(ClientCacheType.PERSON_BASED, PersonKey.orNull(contactPersonKey), ControlRecipientFactory.getCenter(thisPersonCenter));
						ServerControlUtil.sendFlush(ClientCacheType.PERSON_BASED, PersonKey.orNull(contactPersonKey), ControlRecipientFactory.getCenter(contactPersonCenter));
					}
				}
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}
	}
}
