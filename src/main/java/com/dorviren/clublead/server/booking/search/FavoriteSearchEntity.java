/*
 * The JPA mapping of one saved favorite search. A row of FAVORITE_SEARCHES holds the owner's
 * center and id as two integer columns and the search text as a large object, with a
 * table-generated id. The service bean creates rows through the package constructor, finds them
 * with the two named queries by person (or by person and id), and afterwards rewrites only the
 * search text. Neither the person nor the id has a setter, so they stay fixed once the row exists.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A favorite search of a person: the search as XML (see {@link FavoriteSearchServiceBean}).
 */
@Entity(name = "FavoriteSearch")
@Table(name = "FAVORITE_SEARCHES")
@TableGenerator(name = "FAVORITE_SEARCHES_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
        pkColumnValue = "FavoriteSearchesId", allocationSize = 200)
@NamedQueries({
        // The person query orders by id, so the same person's searches come back in the same order
        // on every call.
        @NamedQuery(name = FavoriteSearchEntity.QUERY_FIND_BY_PERSON,
                query = "SELECT f FROM FavoriteSearch f WHERE f.personCenter = :personCenter AND f.personId = :personId ORDER BY f.id"),
        @NamedQuery(name = FavoriteSearchEntity.QUERY_FIND_BY_PERSON_AND_ID,
                query = "SELECT f FROM FavoriteSearch f WHERE f.personCenter = :personCenter AND f.personId = :personId AND f.id = :id")
})
public class FavoriteSearchEntity {

    static final String QUERY_FIND_BY_PERSON = "FavoriteSearch.findByPerson";
    static final String QUERY_FIND_BY_PERSON_AND_ID = "FavoriteSearch.findByPersonAndId";

    // Ids come from the FavoriteSearchesId row of TABLE_SEQUENCES, which reserves 200 values at a
    // time, so ids are unique but can have gaps.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "FAVORITE_SEARCHES_SEQ")
    @Column(name = "ID")
    private Integer id;

    @Column(name = "PERSON_CENTER", nullable = false)
    private int personCenter;

    @Column(name = "PERSON_ID", nullable = false)
    private int personId;

    @Lob
    @Column(name = "SEARCH", nullable = false)
    private String search;

    /** For JPA. */
    protected FavoriteSearchEntity() {
    }

    // The person key is split into its cmpCenter and cmpId parts, the same two values that the
    // named queries compare.
    FavoriteSearchEntity(FederatedIntegerKey personKey, String search) {
        this.personCenter = personKey.cmpCenter;
        this.personId = personKey.cmpId;
        this.search = search;
    }

    Integer getId() {
        return this.id;
    }

    String getSearch() {
        return this.search;
    }

    void setSearch(String search) {
        this.search = search;
    }
}
