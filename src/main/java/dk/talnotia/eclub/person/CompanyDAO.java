/*
 * Queries the persons table for companies, which are stored as person rows whose sex column holds
 * the COMPANY code. Both lookups restrict rows to the centers under the given scope. Both return
 * federated keys built from the center and id columns.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CompanyDAO implements ClubLeadDataModel {

    private static final String WILD_CARD = "%";

    /**
     * Case-insensitive prefix search on the last-name column. For example, the name "acme" matches
     * "ACME Fitness", because both sides are upper-cased and "%" is appended to the search term.
     */
    public List<FederatedIntegerKey> findByName(Scope scope, String name, boolean includeDeleted) {
        SQLQuery query = new SQLQuery();
        query.select(PERSONS.CENTER);
        query.select(PERSONS.ID);
        query.whereIn(PERSONS.CENTER, scope.getAllChildCenters());
        query.where(PERSONS.SEX, Character.toString(PersonSex.COMPANY.getId()));
        // Deleted companies are excluded unless the caller asks for them.
        if (!includeDeleted) {
            query.whereNot(PERSONS.STATUS, PersonStatus.DELETED);
        }
        query.where(Expressions.like(
                Projections.upper(Projections.column(PERSONS.LASTNAME)),
                Projections.upper(Projections.value(name + WILD_CARD, ClubLeadColumnType.STRING))));

        return query.executeList(new SQLQueryValueExtractor<FederatedIntegerKey>() {
            @Override
            public FederatedIntegerKey extract(SQLQueryRow row) {
                return row.getFederatedIntegerKey(PERSONS.CENTER, PERSONS.ID);
            }
        });
    }

    public List<CompanyKey> getCompanyDuplicatesByCompanyId(String companyId, Scope scope, Optional<CompanyKey> excludedCompany) {
        SQLQuery query = new SQLQuery();
        query.select(PERSONS.CENTER);
        query.select(PERSONS.ID);
        query.where(PERSONS.SEX, PersonSex.COMPANY.getIdAsString());
        query.whereIn(PERSONS.CENTER, scope.getAllChildCenters());
        // The id is upper-cased with the English locale so the comparison does not depend on the
        // server's default locale; the SSN column itself is compared as stored.
        query.where(Expressions.equal(PERSONS.SSN, companyId.toUpperCase(Locale.ENGLISH)));

        List<FederatedIntegerKey> duplicateKeys = query.executeList(new SQLFederatedIntegerKeyExtractor(PERSONS.CENTER, PERSONS.ID));
        List<CompanyKey> foundDuplicates = new ArrayList<>();

        for(FederatedIntegerKey duplicateKey : duplicateKeys) {
            // Skips the excluded company so a company being edited is not reported as a duplicate
            // of itself; an absent Optional keeps every match.
            if (excludedCompany.isPresent() && excludedCompany.get().toFederatedIntegerKey().equals(duplicateKey)) {
                continue;
            }

            foundDuplicates.add(CompanyKey.fromFederatedIntegerKey(duplicateKey));
        }

        return foundDuplicates;
    }
}
