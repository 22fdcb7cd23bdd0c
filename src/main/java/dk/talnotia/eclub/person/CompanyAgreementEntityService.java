package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Local EJB view, so only callers in the same JVM can use it. The NonNull and Nullable annotations
 * are static-analysis hints and are not checked at runtime.
 */
@Local
public interface CompanyAgreementEntityService {

	/**
	 * Never returns null. Validation, if any, is done by the implementation, since the DTO itself
	 * checks nothing.
	 */
	@NonNull
	CompanyAgreement create(final @NonNull CompanyAgreementCreateDTO companyAgreementCreateDTO);

	/**
	 * Returns an empty list rather than null when the company has no agreements. Lookups by ref or
	 * by sub key throw ObjectNotFoundException instead, while get and getStopNewDateByPrimaryKey
	 * declare no checked exception.
	 */
	@NonNull
	List<@NonNull CompanyAgreement> findByCompany(final @NonNull CompanyKey companyKey);

	/**
	 * Find agreements to be activated in a center on the given date
	 *
	 * @param centerKey
	 * @param date
	 */
	@NonNull
	List<@NonNull FederatedIntegerSubKey> findToBeActivatedInCenter(@NonNull CenterKey centerKey, @NonNull SimpleDate date);

	/**
	 * Find agreements that a person is contact person for
	 *
	 * @param personKey
	 */
	@NonNull
	List<@NonNull CompanyAgreement> findByContactPerson(final @NonNull PersonKey personKey);

	/**
	 * Find company agreement by ref
	 *
	 * @param ref
	 * @throws ObjectNotFoundException if not found
	 */
	@NonNull
	CompanyAgreement findByRef(final @NonNull String ref) throws ObjectNotFoundException;

	/**
	 * Find company agreements by required role
	 *
	 * @param roleKey
	 */
	@NonNull
	List<@NonNull CompanyAgreement> findByRole(final @NonNull RoleKey roleKey);

	/**
	 * Find company agreement by given sub key
	 *
	 * @param key
	 * @throws ObjectNotFoundException if not found
	 */
	@NonNull
	CompanyAgreement findByPrimaryKey(final @NonNull FederatedIntegerSubKey key) throws ObjectNotFoundException;

	/**
	 * Get company agreement by given key
	 *
	 * @param key
	 */
	@NonNull
	CompanyAgreement get(final @NonNull CompanyAgreementKey key);

	/**
	 * Get stop new date for company agreement.
	 *
	 * @param key
	 * @return the stop new date, or null if a date not set
	 */
	@Nullable
	SimpleDate getStopNewDateByPrimaryKey(final @NonNull FederatedIntegerSubKey key);

}
