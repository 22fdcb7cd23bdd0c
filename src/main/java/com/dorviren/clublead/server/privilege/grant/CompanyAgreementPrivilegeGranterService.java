/*
 * Presents company agreements as privilege granters whose sources are a person's relations to an
 * agreement, and it resolves privileges per person. A granter is loaded from the agreement's key.
 * A source joins a relation with that agreement's granter and the book periods during which the
 * relation was active, taken from the relation state log. Cache invalidation finds the persons
 * with live relations to an agreement and passes them, as a subquery, to the person privilege
 * cache service. addValidUsageSQL trims grant queries so that grants from deleted agreements drop
 * out.
 */
package com.dorviren.clublead.server.privilege.grant;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.COMPANYAGREEMENTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRIVILEGE_GRANTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.RELATIVES;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeCacheService;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeCacheSupplier;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.PrivilegeResolveMode;
import com.dorviren.clublead.server.privilege.person.PersonGivenPrivilegeCache;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilegeCache;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.CompanyAgreementPrivilegeGranter;
import dk.talnotia.eclub.person.CompanyAgreementPrivilegeSource;
import dk.talnotia.eclub.person.CompanyAgreementState;
import dk.talnotia.eclub.person.CompanyAgreementUtil;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.Relation;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.person.RelationUtil;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.statelog.StateChangeLogDAO;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyAgreementPrivilegeGranterService implements
        PrivilegeGranterService<FederatedIntegerSubKey, FederatedIntegerSubKey>,
        PersonPrivilegeCacheSupplier<FederatedIntegerSubKey, FederatedIntegerSubKey> {


    private static final Logger log = LoggerFactory.getLogger(CompanyAgreementPrivilegeGranterService.class);

    private static final long serialVersionUID = -3263676312371362862L;

    @Override
    public String getName() {
        // This name is also compared against PRIVILEGE_GRANTS.GRANTER_SERVICE in addValidUsageSQL,
        // so renaming it changes which grant rows that filter checks.
        return "CompanyAgreement";
    }

    @Override
    public PrivilegeResolveMode getResolveMode() {
        // Privileges are resolved per person, with the candidate sources supplied by
        // loadSourcesFor.
        return PrivilegeResolveMode.PERSON;
    }

    @Override
    public RefType<FederatedIntegerSubKey> getGranterRefType() {
        return RefType.FISK;
    }

    /**
     * Granters of this kind can only be looked up by key reference, never by name and scope.
     */
    @Override
    public PrivilegeGranter<FederatedIntegerSubKey> loadGranter(String name, Scope scope) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CompanyAgreementPrivilegeGranter loadGranter(FederatedIntegerSubKey reference) {
        // The reference is converted to a CompanyAgreementKey, and the granter held by that
        // agreement entity is returned.
        return CompanyAgreementUtil.getLocalHome().get(CompanyAgreementKey.from(reference)).getGranter();
    }

    @Override
    public RefType<FederatedIntegerSubKey> getSourceRefType() {
        return RefType.FISK;
    }

    @Override
    public CompanyAgreementPrivilegeSource loadSource(FederatedIntegerSubKey granterReference, FederatedIntegerSubKey sourceReference) {
        // The granter reference is not consulted, because the agreement key is read from the
        // relation itself.
        try {
           Relation relation = RelationUtil.getLocalHome().findByPrimaryKey(sourceReference);
            return toSource(relation);
        } catch (ObjectNotFoundException e) {
            // A missing relation is rethrown as the unchecked EJBException, so callers see no
            // checked lookup error.
            throw new EJBException(e);
        }
    }

    /**
     * The cast assumes the relation targets a company agreement, so that its relative key is the
     * agreement's key.
     */
    private CompanyAgreementPrivilegeSource toSource(Relation relation) {
        FederatedIntegerSubKey caKey = (FederatedIntegerSubKey) relation.getRelativeKey();
        CompanyAgreementPrivilegeGranter granter = loadGranter(caKey);
        FederatedIntegerSubKey relationKey = relation.getPrimaryKey();
        List<LimitedValidity> validPeriods = new ArrayList<LimitedValidity>();

        // Every ACTIVE entry contributes its book period and every other state is skipped. For
        // example, a log of ACTIVE, then another state, then ACTIVE again yields two periods, and
        // a log with no ACTIVE entry yields an empty list.
        for (StateChangeDTO stateChange : ServiceLookup.byType(StateChangeLogDAO.class).getStateChanges(relationKey, StateChangeLogType.RELATION_STATE_LOG)) {
            RelationStatus state = RelationStatus.get(stateChange.getState());
            if (state == RelationStatus.ACTIVE)
                validPeriods.add(stateChange.getBookPeriod());
        }
        return new CompanyAgreementPrivilegeSource(granter, relationKey, validPeriods, caKey);
    }

    @Override
    public List<CompanyAgreementPrivilegeSource> loadSourcesFor(PersonKey personKey) {

        List<CompanyAgreementPrivilegeSource> sources = new ArrayList<CompanyAgreementPrivilegeSource>();
        // The target id is narrowed to short to match the finder's signature. When there are no
        // relations, the result is an empty list.
        Collection<? extends Relation> relations = RelationUtil.getLocalHome().findAllByPerson(personKey.getCenterId(), personKey.getId(), (short) RelationTarget.COMPANYAGREEMENT.getId());

        for (Relation relation : relations)
            sources.add(toSource(relation));
        return sources;
    }

    @Override
    public void invalidateCache(FederatedIntegerSubKey reference, Scope scope) {
        // The subquery selects each person (center, id) who holds a company-agreement relation to
        // this agreement. DISTINCT stops a person with several such relations from being listed
        // twice.
        SQLQuery subQuery = new SQLQuery();
        subQuery.selectDistinct();
        subQuery.select(RELATIVES.CENTER);
        subQuery.select(RELATIVES.ID);
        subQuery.where(RELATIVES.RELATIVECENTER, RELATIVES.RELATIVEID, RELATIVES.RELATIVESUBID, reference);
        subQuery.where(RELATIVES.RTYPE, RelationTarget.COMPANYAGREEMENT);
        // The filter keeps only statuses whose id sorts below DELETED, so it relies on the
        // ordering of the status ids.
        subQuery.where(RELATIVES.STATUS, SQLOperator.LESS, RelationStatus.DELETED.getId());

        PersonPrivilegeCacheService service = ServiceLookup.byType(PersonPrivilegeCacheService.class);
        service.invalidateCache(subQuery);


    }

    @Override
    public MatchingPrivilegeCache getCache() {
        return new PersonGivenPrivilegeCache();
    }

    @Override
    public GranterServiceInfo getServiceInfo() {
        return GranterServiceInfo.COMPANY_AGREEMENT;
    }

    @Override
    public void addValidUsageSQL(SQLQuery query) {
        SQLJoinFragment fragment = new SQLJoinFragment(COMPANYAGREEMENTS, SQLJoinType.LEFT); //The Left Join are needed as we only filter out if the granter service is CompanyAgreement
        // The DELETED check sits inside the join condition, so a deleted agreement leaves the
        // joined columns null instead of removing the row.
        fragment.where(COMPANYAGREEMENTS.CENTER, PRIVILEGE_GRANTS.GRANTER_CENTER);
        fragment.where(COMPANYAGREEMENTS.ID, PRIVILEGE_GRANTS.GRANTER_ID);
        fragment.where(COMPANYAGREEMENTS.SUBID, PRIVILEGE_GRANTS.GRANTER_SUBID);
        fragment.where(Expressions.notEqual(COMPANYAGREEMENTS.STATE, CompanyAgreementState.DELETED));
        query.join(fragment);

        // A grant row survives when it belongs to another granter service, or when a non-deleted
        // agreement was joined. A "CompanyAgreement" grant that points to a deleted agreement
        // fails both tests and is dropped.
        Expression notCompanyAgreement = Expressions.notEqual(PRIVILEGE_GRANTS.GRANTER_SERVICE, getName());
        Expression validCompanyAgreementFound = Expressions.isNotNull(COMPANYAGREEMENTS.ID);
        query.where(Expressions.or(notCompanyAgreement, validCompanyAgreementFound));
    }
}
