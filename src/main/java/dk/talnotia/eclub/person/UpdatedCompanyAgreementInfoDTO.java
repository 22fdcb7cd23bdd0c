/*
 * Pairs a company agreement with a list of warnings. Both are required and checked for null when
 * the object is built.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public final class UpdatedCompanyAgreementInfoDTO implements Serializable {
    private final CompanyAgreementDTO companyAgreement;
    private final List<String> warnings;

    public UpdatedCompanyAgreementInfoDTO(CompanyAgreementDTO companyAgreement, List<String> warnings) {
        this.companyAgreement = Preconditions.checkNotNull(companyAgreement);
        this.warnings = Preconditions.checkNotNull(warnings);
    }

    public CompanyAgreementDTO getCompanyAgreement() {
        return companyAgreement;
    }

    public List<String> getWarnings() {
        // Returns a new ArrayList on each call, so callers can change it without touching the
        // stored list. The stored list is the one passed in, not a copy.
        return Lists.newArrayList(warnings);
    }
}
