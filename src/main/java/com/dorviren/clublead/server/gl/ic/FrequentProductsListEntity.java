/*
 * Maps one front-desk product list and its ranked items to two tables: the list row holds scope,
 * type, optional client profile and last refresh date, and each item row is tied to its list by
 * LIST_ID and holds a product definition id and a rank. The service in this package builds an
 * instance with create and persists it, then replaces the items through the live list that
 * getItems returns. Reads go through the named queries below, whose results come back ordered by
 * id.
 */
package com.dorviren.clublead.server.gl.ic;

import com.dorviren.clublead.gl.ic.FrequentProductsListType;

import dk.talnotia.eclub.base.scope.JpaScopeKey;
import dk.talnotia.eclub.base.scope.Scope;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A list of frequently sold products shown at the front desk, for a scope, a list type and
 * optionally a client profile, table FREQUENT_PRODUCTS_LISTS; its items (a product definition and
 * its rank) are FREQUENT_PRODUCTS_ITEMS rows. Ids come from the TABLE_SEQUENCES row
 * 'FrequentProductsListId'.
 */
@NamedQueries({
	// Parameters are positional: ?1 is the scope type id and ?2 the scope id of the embedded scope
	// key; because rows come back in id order, the first list of a scope is its lowest-id one,
	// which the preferred-list lookup relies on.
	@NamedQuery(name = FrequentProductsListEntity.FIND_BY_SCOPE,
		query = "SELECT l FROM FrequentProductsList l WHERE l.scopeKey.scopeType = ?1 AND l.scopeKey.scopeId = ?2 ORDER BY l.id"),
	@NamedQuery(name = FrequentProductsListEntity.FIND_ALL, query = "SELECT l FROM FrequentProductsList l ORDER BY l.id")
})
@Entity(name = "FrequentProductsList")
@Table(name = "FREQUENT_PRODUCTS_LISTS")
@TableGenerator(name = "FREQUENT_PRODUCTS_LIST_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "FrequentProductsListId", allocationSize = 1)
public class FrequentProductsListEntity
{
	static final String FIND_BY_SCOPE = "FrequentProductsList.findByScope";
	static final String FIND_ALL = "FrequentProductsList.findAll";

	// With allocationSize 1 each new list takes exactly one value from its TABLE_SEQUENCES row, so
	// ids are not reserved in blocks.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "FREQUENT_PRODUCTS_LIST_SEQ")
	@Column(name = "ID")
	private int id;

	@Embedded
	private JpaScopeKey scopeKey;

	@Enumerated(EnumType.STRING)
	@Column(name = "TYPE")
	private FrequentProductsListType type;

	// Null marks a list that applies to any client profile.
	@Column(name = "CLIENT_PROFILE_ID")
	private Integer clientProfileId;

	@Column(name = "LAST_REFRESH")
	private Date lastRefresh;

	// Loaded sorted by ascending rank; the rows belong to this list only, so changing the
	// collection rewrites its FREQUENT_PRODUCTS_ITEMS rows.
	@ElementCollection
	@CollectionTable(name = "FREQUENT_PRODUCTS_ITEMS", joinColumns = @JoinColumn(name = "LIST_ID"))
	@OrderBy("rank")
	private List<Item> items = new ArrayList<>();

	// Must run before getScope is used, since scopeKey stays null until this sets it.
	void create(Scope scope, FrequentProductsListType type, Integer clientProfileId)
	{
		this.scopeKey = new JpaScopeKey(scope);
		this.type = type;
		this.clientProfileId = clientProfileId;
	}

	int getId()
	{
		return id;
	}

	Scope getScope()
	{
		return scopeKey.toScope();
	}

	FrequentProductsListType getType()
	{
		return type;
	}

	Integer getClientProfileId()
	{
		return clientProfileId;
	}

	Date getLastRefresh()
	{
		return lastRefresh;
	}

	void setLastRefresh(Date lastRefresh)
	{
		this.lastRefresh = lastRefresh;
	}

	// Returns the managed collection itself, so callers change the stored items by clearing it or
	// adding to it.
	List<Item> getItems()
	{
		return items;
	}

	/**
	 * A product definition (its master product register key) and its rank in the list.
	 */
	@Embeddable
	@Access(AccessType.FIELD)
	public static class Item
	{
		@Column(name = "PRODUCT_ID")
		private int productId;

		@Column(name = "RANK")
		private int rank;

		/**
		 * No-argument constructor JPA needs to instantiate the embeddable when loading rows.
		 */
		Item()
		{
		}

		Item(int productId, int rank)
		{
			this.productId = productId;
			this.rank = rank;
		}

		int getProductId()
		{
			return productId;
		}

		int getRank()
		{
			return rank;
		}
	}
}
