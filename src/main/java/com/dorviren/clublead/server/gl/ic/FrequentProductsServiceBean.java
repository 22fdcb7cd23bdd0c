/*
 * Serves the front desk's frequent product lists from FrequentProductsListEntity rows found
 * through findByScope, walking up the products tree with getParent for the preferred and expanded
 * views. addItems finds or creates the list for a scope, type and profile and replaces its items
 * wholesale. getPreferentFrequentProductsItems maps each item's definition id to the center's own
 * product through the master product register and the product service. All work goes through the
 * shared EntityManager, so changes to a managed list are written when the container's transaction
 * commits.
 */
package com.dorviren.clublead.server.gl.ic;

import com.dorviren.clublead.gl.ic.FrequentProductDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsItemCreateDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsItemDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsListDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsListType;
import com.dorviren.clublead.server.base.ClientProfileEntityService;
import com.dorviren.clublead.server.product.ProductService;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntityService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.time.SimpleDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The front desk's lists of frequently sold products (FrequentProductsListEntity), per scope, list
 * type and client profile; the Integer the callers pass as list id is the client profile id (null for
 * lists without one). The list that applies to a center is the center's own, else the nearest one up
 * the products tree, a list for the client profile before one for no profile; its items are the
 * center's unblocked local products of the listed definitions, by rank.
 */
@Stateless
public class FrequentProductsServiceBean implements FrequentProductsService {

    private static final Logger log = LoggerFactory.getLogger(FrequentProductsServiceBean.class);

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @EJB
    private ProductService productService;

    @EJB
    private MasterProductRegisterEntityService masterProductRegisterEntityService;

    @EJB
    private ClientProfileEntityService clientProfileEntityService;

    @Override
    public List<FrequentProductsItemDTO> getPreferentFrequentProductsItems(Scope scope, Integer frequentProductsListId) {
        List<FrequentProductsItemDTO> result = new ArrayList<>();
        FrequentProductsListEntity list = findPreferentList(scope, frequentProductsListId);
        // Products are resolved per center key, so a non-center scope gets an empty result even
        // when a list applies to it.
        if (list == null || !(scope instanceof CenterInfo)) {
            return result;
        }
        FrequentProductsListDTO listDTO = toDTO(list);
        for (FrequentProductsListEntity.Item item : list.getItems()) {
            // An ObjectNotFoundException from either lookup drops only this item, with a debug
            // log, and the rest of the list is still returned; blocked products are dropped
            // without a log.
            try {
                MasterProductRegister definition = masterProductRegisterEntityService.findByPrimaryKey(item.getProductId());
                Product product = productService.getProductByGlobalId(definition.getGlobalId(), ((CenterInfo) scope).getCenterKey());
                if (!product.isBlocked()) {
                    // Items arrive in rank order from the entity, so the result keeps that order.
                    result.add(new FrequentProductsItemDTO(product.getSimpleDTO(), item.getRank(), null, listDTO, list.getClientProfileId()));
                }
            } catch (ObjectNotFoundException e) {
                log.debug("Frequent product {} of list {} is not sold in {}", item.getProductId(), list.getId(), scope);
            }
        }
        return result;
    }

    @Override
    public void addItems(Scope scope, FrequentProductsListType listType, List<FrequentProductsItemCreateDTO> items, Integer frequentProductsListId) {
        FrequentProductsListEntity list = null;
        // There is no break, so if several lists of the scope match both type and profile, the
        // last one in id order is the one updated.
        for (FrequentProductsListEntity candidate : findByScope(scope)) {
            if (candidate.getType() == listType && Objects.equals(candidate.getClientProfileId(), frequentProductsListId)) {
                list = candidate;
            }
        }
        // Only the exact scope is searched, not its parents, so a center that inherits a parent's
        // list gets a new list of its own here.
        if (list == null) {
            list = new FrequentProductsListEntity();
            list.create(scope, listType, frequentProductsListId);
            em.persist(list);
        }
        // Items are replaced, not merged: a list holding ranks 1 to 5 that is given two items ends
        // with exactly those two.
        list.getItems().clear();
        for (FrequentProductsItemCreateDTO item : items) {
            list.getItems().add(new FrequentProductsListEntity.Item(item.getProductId(), item.getRank()));
        }
        // Today's date in the server's default time zone, stored without a time of day.
        list.setLastRefresh(SimpleDate.getToday(TimeZone.getDefault()).getDateForSQL());
    }

    @Override
    public List<FrequentProductsListDTO> getExpandedFrequentProductsList(Scope scope, Integer frequentProductsListId) {
        List<FrequentProductsListDTO> result = new ArrayList<>();
        // Walks from the scope up the products tree, so lists of nearer scopes come first, and
        // within each level in id order.
        for (Scope each = scope; each != null; each = each.getParent(TreeType.PRODUCTS)) {
            for (FrequentProductsListEntity list : findByScope(each)) {
                // A null profile id keeps every list; for profile 7, lists for 7 and lists without
                // a profile are kept and a list for profile 3 is skipped.
                if (frequentProductsListId == null || frequentProductsListId.equals(list.getClientProfileId()) || list.getClientProfileId() == null) {
                    result.add(toDTO(list));
                }
            }
        }
        return result;
    }

    @Override
    public ScopeList getUsedScopes(FrequentProductsListType... frequentProductsListTypes) {
        List<FrequentProductsListType> types = Arrays.asList(frequentProductsListTypes);
        ScopeList scopes = new ScopeList();
        for (FrequentProductsListEntity list : em.createNamedQuery(FrequentProductsListEntity.FIND_ALL, FrequentProductsListEntity.class).getResultList()) {
            // Called with no types, the filter is empty and every list's scope is added, once per
            // list.
            if (types.isEmpty() || types.contains(list.getType())) {
                scopes.add(list.getScope());
            }
        }
        return scopes;
    }

    @Override
    public List<FrequentProductDTO> getFrequentProducts(int frequentProductsId) {
        List<FrequentProductDTO> result = new ArrayList<>();
        for (FrequentProductsListEntity.Item item : getList(frequentProductsId).getItems()) {
            // Unlike the preferred view, a missing definition here fails the whole call with an
            // EJBException.
            try {
                result.add(new FrequentProductDTO(masterProductRegisterEntityService.findByPrimaryKey(item.getProductId()).getGlobalId(), item.getProductId(),
                        item.getRank()));
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
        }
        return result;
    }

    @Override
    public void delete(int frequentProductsId) {
        // Removing the entity also removes its item rows from the collection table; an unknown id
        // fails inside getList.
        em.remove(getList(frequentProductsId));
    }

    private List<FrequentProductsListEntity> findByScope(Scope scope) {
        return em.createNamedQuery(FrequentProductsListEntity.FIND_BY_SCOPE, FrequentProductsListEntity.class)
                .setParameter(1, scope.getScopeType().getId())
                .setParameter(2, scope.getScopeId())
                .getResultList();
    }

    /**
     * At each level, a list for the given profile is returned at once; otherwise the first list
     * without a profile, which is the lowest id because findByScope orders by id. Only a level
     * with neither sends the search to the parent. So for profile 7, a center with only a
     * no-profile list returns that list even if its parent has one for 7. Returns null when no
     * level matches.
     */
    private FrequentProductsListEntity findPreferentList(Scope scope, Integer clientProfileId) {
        for (Scope each = scope; each != null; each = each.getParent(TreeType.PRODUCTS)) {
            FrequentProductsListEntity withoutProfile = null;
            for (FrequentProductsListEntity list : findByScope(each)) {
                if (clientProfileId != null && clientProfileId.equals(list.getClientProfileId())) {
                    return list;
                }
                if (list.getClientProfileId() == null && withoutProfile == null) {
                    withoutProfile = list;
                }
            }
            if (withoutProfile != null) {
                return withoutProfile;
            }
        }
        return null;
    }

    private FrequentProductsListEntity getList(int id) {
        FrequentProductsListEntity list = em.find(FrequentProductsListEntity.class, id);
        if (list == null) {
            // The unchecked EJBException needs no throws clause, and the container rolls back the
            // current transaction on it.
            throw new EJBException(new ObjectNotFoundException("No frequent products list " + id));
        }
        return list;
    }

    private FrequentProductsListDTO toDTO(FrequentProductsListEntity list) {
        String profileName = null;
        // If the profile id no longer resolves, the name is left null and the DTO is still built.
        if (list.getClientProfileId() != null) {
            try {
                profileName = clientProfileEntityService.findByPrimaryKey(list.getClientProfileId()).toDTO().getProfileName();
            } catch (ObjectNotFoundException e) {
                log.debug("No client profile {}", list.getClientProfileId());
            }
        }
        // lastRefresh is turned into a SimpleDate through LocalDate; a list that was never
        // refreshed gets null.
        return new FrequentProductsListDTO(list.getId(), list.getScope().getScopeKey(), list.getType(),
                list.getLastRefresh() == null ? null : new SimpleDate(list.getLastRefresh().toLocalDate()), list.getClientProfileId(), profileName);
    }
}
