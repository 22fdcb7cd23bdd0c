package dk.talnotia.eclub.person;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A cache for the PersonName.
 */
@SuppressWarnings("deprecation")
public final class PersonFullNameCache implements PersonNameProvider, CompanyNameProvider {

    /**
     * The single shared instance, bound to the cache named PersonFullName. The same cache answers
     * both person and company names.
     */
    private static final PersonFullNameCache INSTANCE = new PersonFullNameCache();

    /** The central cache for the full name. */
    private final Cache<FederatedIntegerKey, PersonName> fullNameCache;

    private PersonFullNameCache() {
        this.fullNameCache = CacheBinder.lookup("PersonFullName");
    }

    /**
     * flushFullName.
     * 
     * @param key
     *            a FederatedIntegerKey object.
     */
    public void flushFullName(FederatedIntegerKey key) {
        fullNameCache.flush(key);
    }

    /**
     * <p>
     * Getter for the fullname of the Person.
     * </p>
     * 
     * @param key
     *            a FederatedIntegerKey object.
     * @deprecated When possible, always prefer {@link #getFullName(PersonKey)}.
     * @return the persons' full-name
     */
    @Deprecated
    public String getFullName(FederatedIntegerKey key) {
        // A null key gives null, not an exception.
        if (key == null) {
            return null;
        }
        PersonKey personKey = PersonKey.fromFederatedIntegerKey(key);
        return getFullName(personKey);
    }

    /**
     * <p>
     * Getter for the fullname of the Person.
     * </p>
     * 
     * @param key
     *            a {@link dk.talnotia.eclub.person.PersonKey} object.
     * @return the persons' full-name
     */
    @Nullable
    public String getFullName(@Nullable PersonKey key) {
        if (key == null) {
            return null;
        }
        // A cache miss gives null, so callers must handle unknown persons.
        PersonName entry = fullNameCache.get(key.toFederatedIntegerKey());
        if (entry == null) {
            return null;
        }
        return entry.getFull();
    }

    /**
     * <p>
     * Getter for the full names of a set of Persons.
     * </p>
     * 
     * @param keys
     *            a {@link java.util.List} object.
     * @return the persons' full names, seperated by commas if more than one.
     */
    public String getFullNames(List<PersonKey> keys) {
        // A null list gives null, while an empty list gives an empty string.
        if (keys == null) {
            return null;
        }
        // Keys without a name are skipped and add no separator. For example, keys resolving to
        // "X", null and "Y" give "X, Y", and if none resolve the result is "".
        StringBuffer sb = new StringBuffer();
        boolean first = true;
        for (PersonKey key : keys) {
            String name = getFullName(key);
            if (name != null) {
                if (first) {
                    first = false;
                } else {
                    sb.append(", ");
                }
                sb.append(name);
            }
        }
        return sb.toString();
    }

    /**
     * <p>
     * Getter for the fullname of the Person.
     * </p>
     * 
     * @param o
     *            a {@link dk.talnotia.eclub.person.Person} object.
     * @return the persons' full-name
     */
    public String getFullName(Person o) {
        // o must not be null, because it is dereferenced before any null check.
        return getFullName(o.getPrimaryKey());
    }

    /**
     * <p>
     * Getter for the fullname of the Employee.
     * </p>
     * 
     * @param key
     *            a {@link dk.talnotia.eclub.person.EmployeeKey} object.
     * @return the employees' person full-name
     */
    public String getFullNameOfEmployee(EmployeeKey key) {
        // If the employee maps to no person key, the result is null.
        PersonKey personKey = EmployeePersonCache.getInstance().getPersonKey(key);
        return getFullName(personKey);
    }

    /**
     * Get the full name of an employee from the given employee key instance.
     *
     * @param key the federated integer key of the employee
     * @return the full name of the employee
     */
    public String getFullNameOfEmployee(FederatedIntegerKey key) {
        return getFullNameOfEmployee(EmployeeKey.fromFederatedIntegerKey(key));
    }

    /**
     * <p>
     * Getter for the fullname of the Employee.
     * </p>
     * 
     * @param o
     *            a {@link dk.talnotia.eclub.person.Employee} object.
     * @return the employees' person full-name
     */
    public String getFullNameOfEmployee(Employee o) {
        return getFullNameOfEmployee(o.getPrimaryKey());
    }

    /**
     * <p>
     * Getter for the PersonName of the Person.
     * </p>
     * 
     * @param key
     *            a FederatedIntegerKey object.
     * @return the persons' name
     */
    public PersonName getPersonName(FederatedIntegerKey key) {
        return fullNameCache.get(key);
    }

    /** {@inheritDoc} */
    @Override
    public PersonName getPersonName(PersonKey person) {
        return fullNameCache.get(PersonKey.orNull(person));
    }

    public boolean exists(PersonKey personKey) {
        // Unlike the getters, this throws NullPointerException for a null key.
        Preconditions.checkNotNull(personKey);
        return fullNameCache.get(personKey.toFederatedIntegerKey()) != null;
    }

    /**
     * <p>
     * Getter for the PersonName of the Employee Person.
     * </p>
     * 
     * @param key
     *            a FederatedIntegerKey object.
     * @return the employee persons' name, or null if the employee person key cannot be resolved
     */
    public PersonName getEmployeeName(FederatedIntegerKey key) {
        // The lookup goes through the employee-to-person mapping, so this is the name of the
        // employee's person.
        return fullNameCache.get(EmployeePersonCache.getInstance().getPersonId(key));
    }

    /**
     * <p>
     * Getter for the PersonName of the Employee Person, absent if the employee Key has no person key.
     * </p>
     * 
     * @param employeeKey
     *            a EmployeeKey object.
     * @return the employee person name, or absent if the employee person key cannot be resolved or if the employee key is null
     */
    public Optional<PersonName> getEmployeeNameOptional(EmployeeKey employeeKey) {
        // A null employee key and an unresolved name both give absent.
        if (employeeKey == null) {
            return Optional.absent();
        }

        return Optional.<PersonName>fromNullable(getEmployeeName(employeeKey.toFederatedIntegerKey()));
    }

    /** {@inheritDoc} */
    @Override
    public String getCompanyName(CompanyKey companyKey) {
        return getCompanyName(companyKey.toFederatedIntegerKey());
    }

    public String getCompanyName(FederatedIntegerKey companyKey) {
        PersonName name = fullNameCache.get(companyKey);
        if (name == null) {
            return null;
        }
        return name.getFull();
    }

    /**
     * <p>
     * Getter for the Instance of the PersonFullNameCache
     * </p>
     *
     * @return a {@link dk.talnotia.eclub.person.PersonFullNameCache} object.
     */
    public static final PersonFullNameCache getInstance() {
        return INSTANCE;
    }

}
