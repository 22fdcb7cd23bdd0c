/*
 * Embeddable key pointing at a row elsewhere by center, id and sub id. The table is held twice: as
 * its SQL name, which is persisted, and as a transient ClubLeadTable. The public constructor sets
 * the table directly, and loadTable rebuilds it from the name after each JPA load.
 */
package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.datamodel.ClubLeadTable;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.PostLoad;
import javax.persistence.Transient;

@Embeddable
public class ReferenceKey implements Serializable {

    @Column(name = "REFERENCE_CENTER")
    private Integer center;

    @Column(name = "REFERENCE_ID")
    private Integer id;

    @Column(name = "REFERENCE_SUB_ID")
    private Integer subId;

    @Column(name = "REFERENCE_TABLE")
    private String tableName;

    @Transient
    private ClubLeadTable table;

    public ReferenceKey(Integer center, Integer id, Integer subId, ClubLeadTable table) {
        this.center = center;
        this.id = id;
        this.subId = subId;
        this.table = table;
        // A null table throws NullPointerException here, because getSQLName is called on it.
        tableName = table.getSQLName();
    }

    /**
     * JPA needs this no-argument constructor to instantiate the embeddable; all fields stay null
     * until loaded.
     */
    public ReferenceKey() {

    }

    @SuppressWarnings("unused")
    @PostLoad
    private void loadTable() {
        table = ClubLeadTable.getClubLeadTable(tableName);
    }

    public Integer getCenter() {
        return center;
    }

    public Integer getId() {
        return id;
    }

    public Integer getSubId() {
        return subId;
    }

    public ClubLeadTable getTable() {
        return table;
    }

    @Override
    public String toString() {
        return "ReferenceKey [center=" + center + ", id=" + id + ", subId=" + subId + ", tableName=" + tableName + ", table=" + table + "]";
    }
}
