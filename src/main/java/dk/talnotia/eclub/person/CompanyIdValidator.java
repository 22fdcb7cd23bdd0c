/*
 * Enforces company-id rules for a center based on system properties: whether an id is mandatory,
 * and whether duplicates are forbidden. Duplicate checks run only when
 * PREVENT_COMPANY_ID_DUPLICATES is enabled for the center. They then search the country-level
 * scope that CountryScopeMatcher picks from the scopes where that property is set. CompanyDAO
 * performs the actual search, optionally excluding one company so that an existing record is not
 * matched against itself.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.base.UniversalServiceManager;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CompanyIdValidator {

    private final CompanyDAO companyDAO;
    private final SystemPropertyProvider systemPropertyProvider;
    private final UniversalServiceManager serviceManager;
    private final CountryScopeMatcher countryScopeMatcher;

    /**
     * Every collaborator is required; a null argument fails construction with
     * NullPointerException.
     */
    public CompanyIdValidator(CompanyDAO companyDAO, SystemPropertyProvider systemPropertyProvider, UniversalServiceManager serviceManager, CountryScopeMatcher countryScopeMatcher) {
        this.companyDAO           = Preconditions.checkNotNull(companyDAO);
        this.systemPropertyProvider   = Preconditions.checkNotNull(systemPropertyProvider);
        this.serviceManager = Preconditions.checkNotNull(serviceManager);
        this.countryScopeMatcher = Preconditions.checkNotNull(countryScopeMatcher);
    }

    /**
     * Used for a company that has no key yet. The mandatory check runs first, so a missing id on a
     * center that requires one raises MandatoryCompanyIdException before any duplicate search; the
     * duplicate search then excludes nothing.
     */
    public void validateCompanyId(final CompanyId companyId, final CenterScope center, final String countryId) throws MandatoryCompanyIdException, DuplicateCompanyIdException {
        Preconditions.checkNotNull(center);
        Preconditions.checkNotNull(countryId);

        if (mandatoryCompanyId(center) && this.isMissing(companyId)) {
            throw new MandatoryCompanyIdException(center.getId());
        }

        preventDuplicateCompanyIdIfConfigured(companyId, Optional.<CompanyKey>absent(), center, countryId);
    }

    /**
     * Variant for an existing company, whose own key is excluded from the matches; it never checks
     * whether the id is mandatory. companyKey must be non-null, because Optional.of rejects null.
     */
    public void preventDuplicateCompanyId(final CompanyId companyId, CompanyKey companyKey, final CenterScope center, final String countryId) throws DuplicateCompanyIdException {
        Preconditions.checkNotNull(center);
        Preconditions.checkNotNull(countryId);

        preventDuplicateCompanyIdIfConfigured(companyId, Optional.of(companyKey), center, countryId);
    }

    /**
     * Returns the matches instead of throwing, and searches with the string exactly as given. It
     * returns an empty list when no scope with the property set contains the center, and it does
     * not read the property's enabled value for the center.
     */
    public List<CompanyKey> getCompanyDuplicatesByCompanyId(final String companyId, final CenterScope center, final String countryId, final Optional<CompanyKey> companyKey) {
        Preconditions.checkNotNull(companyId);
        Preconditions.checkNotNull(center);
        Preconditions.checkNotNull(countryId);
        Preconditions.checkNotNull(companyKey);

        Optional<Scope> duplicateScope = getDuplicateScope(center, countryId);

        if (duplicateScope.isPresent()) {
            return getCompanyDuplicatesByCompanyIdInScope(companyId, duplicateScope.get(), companyKey);
        }

        return new ArrayList<>();
    }

    private void preventDuplicateCompanyIdIfConfigured(CompanyId companyId, Optional<CompanyKey> companyKey, CenterScope center, String countryId) throws DuplicateCompanyIdException {
        // Missing ids are skipped, so an absent or empty id is never reported as a duplicate.
        if (isPreventCompanyIdDuplicatesEnabled(center) && !this.isMissing(companyId)) {
            preventDuplicateCompanyId(companyId, companyKey, getDuplicateScope(center, countryId).get());
        }
    }

    private boolean isMissing(CompanyId companyId) {
        return companyId == null || Strings.isNullOrEmpty(companyId.getValue());
    }

    private void preventDuplicateCompanyId(CompanyId companyId, final Optional<CompanyKey> companyKey, Scope scope) throws DuplicateCompanyIdException {
        // Searches with the formatted id rather than the raw value.
        List<CompanyKey> duplicates = getCompanyDuplicatesByCompanyIdInScope(companyId.getFormatted(), scope, companyKey);

        if (!duplicates.isEmpty()) {
            throw new DuplicateCompanyIdException(companyId, duplicates);
        }
    }

    private Optional<Scope> getDuplicateScope(CenterScope center, String countryId) {
        // Only scopes where the duplicate-prevention property is set are candidates.
        Set<Scope> scopes = serviceManager.getSystemPropertyScopes(SystemPropertyKey.PREVENT_COMPANY_ID_DUPLICATES);
        return countryScopeMatcher.getCountryScopeContainingCenterScope(scopes, center, countryId, SystemPropertyKey.PREVENT_COMPANY_ID_DUPLICATES.getTreeType());
    }

    private List<CompanyKey> getCompanyDuplicatesByCompanyIdInScope(String companyId, Scope scope, Optional<CompanyKey> excludedCompany) {
        return companyDAO.getCompanyDuplicatesByCompanyId(companyId, scope, excludedCompany);
    }

    private boolean mandatoryCompanyId(CenterScope center) {
        // Both flags are read from the property provider for the given center.
        return systemPropertyProvider.getValue(SystemPropertyKey.COMPANY_ID_MANDATORY, center);
    }

    private boolean isPreventCompanyIdDuplicatesEnabled(CenterScope center) {
        return systemPropertyProvider.getValue(SystemPropertyKey.PREVENT_COMPANY_ID_DUPLICATES, center);
    }
}
