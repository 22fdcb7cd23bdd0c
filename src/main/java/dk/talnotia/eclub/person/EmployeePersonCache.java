package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Provides a cache access between employee and person
 *
 */
public final class EmployeePersonCache implements EmployeePersonKeyProvider
{
    /**
     * Eagerly created singleton. The cache binding is looked up once, when the class is
     * initialized.
     */
    private final static EmployeePersonCache INSTANCE = new EmployeePersonCache();

    private final Cache<EmployeeKey, PersonKey> cache;

    // Marked as private to provide a singleton implementation
    private EmployeePersonCache()
    {
        // Raw cast: the binding named "EmployeePerson" must map EmployeeKey to PersonKey.
        cache = CacheBinder.lookup("EmployeePerson");
    }

    /**
     * @deprecated use {@link #getPersonKey(EmployeeKey)} instead.
     */
    @Deprecated
    public FederatedIntegerKey getPersonId(FederatedIntegerKey employeeId)
    {
        return PersonKey.orNull(cache.get(EmployeeKey.orNull(employeeId)));
    }

    @Override
    public @Nullable PersonKey getPersonKey(@NonNull EmployeeKey employee)
    {
        return cache.get(employee);
    }

    /**
     * Remove a personKey from the cache so that the next data read will be from storage and updated
     *
     * @param employeeKey employee to be flushed
     */
    public void flush(@Nullable EmployeeKey employeeKey)
    {
        // A null key is ignored and never passed to the cache.
        if(employeeKey != null)
        {
            cache.flush(employeeKey);
        }
    }

    /**
     * Get shared instance of this EmployeePersonCache.
     *
     * @return shared instance.
     */
    public static EmployeePersonCache getInstance()
    {
        return INSTANCE;
    }
}
