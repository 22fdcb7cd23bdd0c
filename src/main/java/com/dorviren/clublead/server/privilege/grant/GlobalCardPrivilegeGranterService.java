/*
 * Exposes global card products, which are master product register entries, as privilege granters
 * whose sources are clipcards, and it resolves privileges through the sources. A card counts only
 * when its product's global id resolves to a master product for the card's center. Otherwise it is
 * logged and skipped. A person's sources are their still-valid owned cards plus the employee
 * sources from the base class. Cache invalidation is handed to the product privilege service.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.base.CardSourceKey;
import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.PrivilegeResolveMode;
import com.dorviren.clublead.server.privilege.person.PersonGivenPrivilegeCache;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilegeCache;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.priv.BaseCardPrivilegeSource;
import dk.talnotia.eclub.gl.ic.priv.GlobalCardPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.GlobalCardPrivilegeSource;
import dk.talnotia.eclub.gl.ic.priv.ProductPrivilegeService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardUtil;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GlobalCardPrivilegeGranterService extends BaseCardPrivilegeGranterService<Integer> {

    private static final Logger log = LoggerFactory.getLogger(GlobalCardPrivilegeGranterService.class);

    private static final long serialVersionUID = -6771872840625335706L;

    @Override public String getName() {
        return "GlobalCard";
    }

    @Override 
    public RefType<Integer> getGranterRefType() {
        return RefType.INTEGER;
    }

    @Override
    public PrivilegeResolveMode getResolveMode() {
        // Resolution runs through the individual card sources and not per person.
        return PrivilegeResolveMode.SOURCE;
    }

    @Override
    public GlobalCardPrivilegeGranter loadGranter(String name, Scope scope) {
        try {
            // The name is treated as the global id and is looked up within the scope's type and
            // id. A missing register row surfaces as an EJBException.
            return toGranter(MasterProductRegisterUtil.getLocalHome().findByScopeAndGlobalId(scope.getScopeType().getId(), scope.getScopeId(), name));
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public GlobalCardPrivilegeGranter loadGranter(Integer id) {
        try {
            MasterProductRegister masterProduct = MasterProductRegisterUtil.getLocalHome().findByPrimaryKey(id);
            return toGranter(masterProduct);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Copies the identifying fields of the register entry into a granter value, and both
     * loadGranter variants share it.
     */
    private GlobalCardPrivilegeGranter toGranter(MasterProductRegister masterProduct) {
        return new GlobalCardPrivilegeGranter(
                masterProduct.getPrimaryKey(),
                masterProduct.getScope(),
                masterProduct.getCachedProductName(),
                masterProduct.getGlobalId(),
                masterProduct.getState());
    }

    @Override
    public GlobalCardPrivilegeSource loadSource(Integer granterReference, CardSourceKey sourceReference) {
        try {
            Clipcard card = ClipcardUtil.getLocalHome().findByPrimaryKey(sourceReference.getCardKey());
            return toSource(card, sourceReference.getRelationKey(), null);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public List<BaseCardPrivilegeSource<Integer>> loadSourcesFor(PersonKey personKey) {
        List<BaseCardPrivilegeSource<Integer>> sources = new ArrayList<BaseCardPrivilegeSource<Integer>>();
        // Only cards still valid at the current server time are fetched, and cards that yield null
        // (no master product) are left out.
        Collection<? extends Clipcard> cards = ClipcardUtil.getLocalHome().findByOwnerStillValid(
                personKey.getCenterId(), personKey.getId(), ServerTimeSource.getMillis());
        for (Clipcard card : cards) {
            GlobalCardPrivilegeSource source = toSource(card, null, null);
            if (source != null)
                sources.add(source);
        }
        // Employee-derived sources from the base class are appended after the owned cards.
        sources.addAll(loadSourcesForEmployee(personKey, true));
        return sources;
    }

    @Override
    public GlobalCardPrivilegeSource toSource(Clipcard card, FederatedIntegerSubKey relationKey, Collection<LimitedValidity> employeeValidities) {
        FederatedIntegerSubKey reference = card.getPrimaryKey();
        Product cardProduct = card.getType().getProduct();
        // The center is derived from the card key through the global scope provider, and the
        // master product is resolved by that center and the product's global id.
        MasterProductRegister masterProduct = MasterProductRegisterUtil.getLocalHome().
                getResolvedByScopeAndGlobalId(ScopeProvider.getGlobal().getCenter(reference), cardProduct.getGlobalId());
        if (masterProduct == null) { // Message to highlight issue of missing global_id of card product
            FederatedIntegerKey cardProductKey = cardProduct.getPrimaryKey();
            if (log.isWarnEnabled()) {
                log.warn("No master product found for clipcard product {} with global id '{}'", cardProductKey.toLoginName(LoginNameType.PRODUCT), cardProduct.getGlobalId());
            }
            // Returning null lets callers skip this card and not fail the whole load.
            return null;
        }
        GlobalCardPrivilegeGranter granter = toGranter(masterProduct);
        String name = cardProduct.getName();
        // The source key combines the card key with an optional relation key. Remaining clips and
        // the card type's camp flag are passed along with the validity.
        return new GlobalCardPrivilegeSource(card.getOwnerPk(),
                new CardSourceKey(reference, relationKey),
                card.getValidity(),
                employeeValidities,
                card.getClipsLeft(),
                granter,
                name, card.getType().getType().isCamp());
    }

    @Override
    public void invalidateCache(Integer reference, Scope scope) {
        ServiceLookup.byType(ProductPrivilegeService.class).invalidateGlobalCard(reference, scope);
    }

    @Override
    public MatchingPrivilegeCache getCache() {
        // A fresh person-given cache is returned on each call.
        return new PersonGivenPrivilegeCache();
    }
}
