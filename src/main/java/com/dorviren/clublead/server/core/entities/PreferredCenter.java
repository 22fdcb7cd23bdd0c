/*
 * JPA entity for one PREFERRED_CENTERS row, pairing a person (center and id) with one center they
 * may visit. Mapping uses property access: the composite key lives in PreferredCenterPK behind
 * getPK. The three key columns are also exposed through read-only getters that delegate to that
 * key. The named query returns the preferred center numbers for one person in ascending order.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.person.PersonKey;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A PreferredCenter is a helper for a list of centers that a person can visit.
 * 
 *
 */

@Entity
@Table(name = "PREFERRED_CENTERS")
@NamedQueries({
	// Selects a single column, so the result is a list of preferred center values, not entities.
	@NamedQuery(name=PreferredCenter.QUERY_GET_PERSON_PREFERRED_CENTERS, 
			query="SELECT preferredCenter FROM PreferredCenter WHERE personCenter = :personCenter AND personId = :personId order by preferredCenter")
})
public class PreferredCenter {

	public static final String QUERY_GET_PERSON_PREFERRED_CENTERS = "findPersonPreferredCenters";
	
	// Not annotated itself: because @EmbeddedId sits on getPK, JPA reads and writes the key
	// through the getter and setter.
	private PreferredCenterPK pk;
	
	@EmbeddedId
	@AttributeOverrides({
        @AttributeOverride(name="personCenter", column=@Column(name="PERSON_CENTER")),
        @AttributeOverride(name="personId", column=@Column(name="PERSON_ID")),
        @AttributeOverride(name="preferredCenter", column=@Column(name="PREFERRED_CENTER"))
    })	
	public PreferredCenterPK getPK() {
		return pk;
	}
	
	public void setPK(PreferredCenterPK pk){
		this.pk=pk;
	}

	// Needed by JPA. It leaves pk null, so setPK must run before any of the column getters or
	// setters, which all dereference pk.
	public PreferredCenter() {}
	
	public PreferredCenter(PersonKey personKey, CenterKey center) {
		pk = new PreferredCenterPK(personKey, center);
	}
	
	// insertable and updatable are false so the column is written only through the embedded key
	// mapping and not a second time from this getter.
	@Column(name="PERSON_CENTER", insertable=false, updatable=false)
	public int getPersonCenter() {
		return pk.getPersonCenter();
	}
	
	@Column(name="PERSON_ID", insertable=false, updatable=false)
	public int getPersonId() {
		return pk.getPersonId();
	}
	
	@Column(name="PREFERRED_CENTER", insertable=false, updatable=false)
	public int getPreferredCenter() {
		return pk.getPreferredCenter();
	}

	// The setters change the embedded key object in place, since the column getters read their
	// values from it.
	public void setPersonCenter(int personCenter) {
		pk.setPersonCenter(personCenter);
	}

	public void setPersonId(int personId) {
		pk.setPersonId(personId);
	}
	

	public void setPreferredCenter(int preferredCenter) {
		pk.setPreferredCenter(preferredCenter);
	}
}
