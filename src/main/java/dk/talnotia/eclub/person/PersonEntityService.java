/*
 * Local EJB contract for finding, creating and altering person and company entities. Lookups go by
 * email, social security number, center, identity number, address, external id, primary key, full
 * name and national or resident id. The create variants differ in whether a password, a user id or
 * an initial password is supplied, and every create takes a change source. Anonymization and
 * retention limits change stored person data.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.logging.PersonChangeSource;

import dk.talnotia.eclub.base.props.PersonRetentionField;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Local service for handling person entities
 */
@Local
public interface PersonEntityService
{

    Collection<? extends Person> getByEmailAddress(String emailAddress);
    
    Collection<? extends Person> getBySSN(SSN ssn);
    
    /**
     * A lead additionally needs a password and a user id; like every create variant it declares
     * ClientException.
     */
    Person createLead(final CenterInfo center, final PersonTO personTO, final Password password, final String userId, final PersonChangeSource source) throws ClientException;

    Person create(final CenterInfo center, final PersonTO personTO, final PersonChangeSource source) throws ClientException;

    Company createCompany(final CenterInfo center, final PersonTO companyTO, final PersonChangeSource source) throws ClientException;

    Person create(final CenterInfo center, final PersonTO personTO, final boolean createInitialPassword, final PersonChangeSource source) throws ClientException;

    Person create(final CenterInfo center, final PersonTO personTO, final Password password, final String changedBy, final PersonChangeSource source) throws ClientException;

    Person findOtherPayerOrSelfFor(final Person owner) throws ObjectNotFoundException;

    List<PersonEntity> findByCenter(final int centerId);

    List<PersonEntity> findAllByCenter(final int centerId);

    /**
     * Matches on identity number while excluding one sex code.
     */
    List<PersonEntity> findByIdentityNumberAndNotSex(final String identityNumber, final char sex);

    List<CompanyEntity> findCompaniesByIdentityNumber(final String identityNumber);

    List<PersonEntity> findByCountryZipCity(final String country, final String zipCode, final String city);

    List<PersonEntity> findFlush();

    /**
     * Two lookups by external id: this one returns the entity type and declares
     * ObjectNotFoundException, the next returns the Person interface and declares no checked
     * exception.
     */
    PersonEntity findByExternalId(final String externalId) throws ObjectNotFoundException;
    
    Person findByExternalIdElseNull(final String externalId);

    /**
     * Overloaded by key type: a PersonKey gives the Person interface, a FederatedIntegerKey gives
     * the PersonEntity; both forbid a null key, promise a non-null result and declare
     * ObjectNotFoundException.
     */
    @NonNull
    Person findByPrimaryKey(@NonNull final PersonKey personKey) throws ObjectNotFoundException;

    @NonNull
    PersonEntity findByPrimaryKey(@NonNull final FederatedIntegerKey personKey) throws ObjectNotFoundException;

    List<PersonEntity> findByFullName(final String fullName);

    /**
     * Like get below, promises a non-null result without declaring a checked exception, unlike the
     * find methods.
     */
    @NonNull
    CompanyEntity getCompany(@NonNull final PersonKey personKey);

    @NonNull
    Person findByPersonKey(@NonNull final PersonKey personKey) throws ObjectNotFoundException;

    @NonNull
    CompanyEntity findCompanyById(@NonNull final FederatedIntegerKey id) throws ObjectNotFoundException;

    @NonNull
    PersonEntity get(@NonNull final PersonKey personKey);

    List<PersonEntity> findPreviousPersonTransfers(final PersonKey endKey);

    Person findByCenterAndFullName(final CenterKey centerKey, final String fullName);

    /**
     * Keyed by FederatedIntegerKey, whereas limitPersonInformation takes a PersonKey.
     */
    void anonymizePersonInformation(final FederatedIntegerKey key);

    List<PersonEntity> findByNationalID(final NationalId nationalId);
    
    List<PersonEntity> findByResidentID(final ResidentId residentId);

    /**
     * Find all persons in the given set of keys, including extended attributes.
     *
     * @param personKeys keys to find
     * @return map from key to person, including extended attributes
     */
    Map<PersonKey, Person> findAllByIdIncludingExtendedAttributes(Set<PersonKey> personKeys);

    /**
     * The map gives a Boolean flag per retention field for the person.
     */
    void limitPersonInformation(PersonKey personKey, Map<PersonRetentionField, Boolean> retentionFields);
}
