/*
 * Saves, lists, replaces and removes a person's favorite searches as FavoriteSearchEntity rows
 * through the injected EntityManager. Writing turns the DTO into XML with a newly configured
 * XStream. Reading parses that XML back and puts the row's id on the result. Both removal and
 * update find the row by the person and the id together, so both must match.
 */
package com.dorviren.clublead.server.booking.search;

import com.thoughtworks.xstream.XStream;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * The favorite searches of persons, each kept as the XML of its {@link FavoriteSearchDTO} (the id is left out of the
 * XML: it is the row's id).
 */
@Stateless
public class FavoriteSearchServiceBean implements FavoriteSearchService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public FavoriteSearchDTO create(FederatedIntegerKey personKey, FavoriteSearchDTO search) {
        FavoriteSearchEntity entity = new FavoriteSearchEntity(personKey, xstream().toXML(search));
        // The table generator sets the id during persist, so the id can be read right afterwards.
        // It is put on the caller's DTO, which is changed in place and returned.
        em.persist(entity);
        search.setId(entity.getId());
        return search;
    }

    @Override
    public List<FavoriteSearchDTO> getPersonSearches(FederatedIntegerKey personKey) {
        return em.createNamedQuery(FavoriteSearchEntity.QUERY_FIND_BY_PERSON, FavoriteSearchEntity.class)
                .setParameter("personCenter", personKey.cmpCenter)
                .setParameter("personId", personKey.cmpId)
                .getResultList()
                .stream()
                .map(FavoriteSearchServiceBean::toDTO)
                .collect(Collectors.toList());
    }

    /** Removes nothing when the person has no favorite search with the id. */
    @Override
    public void remove(FederatedIntegerKey personKey, int id) {
        // Every row that matches is removed; there is at most one, because the id is the primary
        // key.
        find(personKey, id).getResultList().forEach(em::remove);
    }

    /** @throws javax.persistence.NoResultException when the person has no favorite search with the id */
    @Override
    public void update(FederatedIntegerKey personKey, int id, FavoriteSearchDTO search) {
        // The found entity is managed, so the new XML is written at commit without an explicit
        // merge.
        find(personKey, id).getSingleResult().setSearch(xstream().toXML(search));
    }

    private TypedQuery<FavoriteSearchEntity> find(FederatedIntegerKey personKey, int id) {
        return em.createNamedQuery(FavoriteSearchEntity.QUERY_FIND_BY_PERSON_AND_ID, FavoriteSearchEntity.class)
                .setParameter("personCenter", personKey.cmpCenter)
                .setParameter("personId", personKey.cmpId)
                .setParameter("id", id);
    }

    static FavoriteSearchDTO toDTO(FavoriteSearchEntity entity) {
        // The stored XML is cast straight to FavoriteSearchDTO, and the id is then taken from the
        // row.
        FavoriteSearchDTO search = (FavoriteSearchDTO) xstream().fromXML(entity.getSearch());
        search.setId(entity.getId());
        return search;
    }

    /** Reads back only the project's own types (the DTO, its persons and times). */
    private static XStream xstream() {
        // A new XStream is built on every call, with the annotations and the alias set before any
        // toXML or fromXML. Writing and reading therefore use the same element names.
        XStream xstream = new XStream();
        xstream.processAnnotations(FavoriteSearchDTO.class);
        xstream.alias("favoriteSearch", FavoriteSearchDTO.class);
        xstream.allowTypesByWildcard(new String[] { "com.dorviren.**", "dk.talnotia.**" });
        return xstream;
    }
}
