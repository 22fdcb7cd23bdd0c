/*
 * A JPA entity for the MASTERPRODUCTGROUPS table that implements the master product group
 * interface. Columns are mapped on the protected Cmp getter and setter pairs. The public interface
 * methods are marked transient and delegate to those pairs, so each value is mapped only once. Its
 * integer key type is tied to the MASTER_PRODUCT_GROUP_ID sequence, and a named query selects a
 * group by its global id.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
@NamedQueries(
        @NamedQuery(name = MasterProductGroupEntity.FIND_BY_GLOBAL_ID, query = "SELECT OBJECT(p) FROM MasterProductGroup AS p WHERE p.cmpGlobalId=?1")
)
@Entity(name = "MasterProductGroup")
@Table(name = "MASTERPRODUCTGROUPS")
public class MasterProductGroupEntity extends IntegerKeyBaseEntity implements MasterProductGroup {

    private Integer convertedID;
    private boolean showInSale;
    /**
     * Stored in the MANAGERROLE column, but no method of the group interface reads or writes it.
     */
    private Integer managerRoleId;
    private String name;
    private String globalId;

    /**
     * @wbp.db.named-query name-symbol="FIND_BY_GLOBAL_ID" query="SELECT OBJECT(p) FROM MasterProductGroup AS p WHERE p.cmpGlobalId=?1"
     */
    static final String FIND_BY_GLOBAL_ID = "MasterProductGroup.findByGlobalId";

    private static final Logger log = LoggerFactory.getLogger(MasterProductGroupEntity.class);

    /**
     * Transient so that JPA does not map the sequence type as a column.
     */
    @Transient
    @Override
    protected IntegerSequenceType getSequenceType() {
        return IntegerSequenceType.MASTER_PRODUCT_GROUP_ID;
    }

    /**
     * The named query's p.cmpGlobalId refers to this getter's property name. Renaming
     * getCmpGlobalId would therefore break FIND_BY_GLOBAL_ID.
     */
    @Column(name = "GLOBALID")
    protected String getCmpGlobalId() {
        return globalId;
    }

    protected void setCmpGlobalId(String globalId) {
        this.globalId = globalId;
    }

    @Column(name = "NAME")
    protected String getCmpName() {
        return name;
    }

    protected void setCmpName(String name) {
        this.name = name;
    }

    @Column(name = "MANAGERROLE")
    protected Integer getCmpManagerRoleId() {
        return managerRoleId;
    }

    protected void setCmpManagerRoleId(Integer managerRoleId) {
        this.managerRoleId = managerRoleId;
    }

    @Column(name = "SHOWINSALE")
    protected boolean getCmpShowInSale() {
        return showInSale;
    }

    protected void setCmpShowInSale(boolean showInSale) {
        this.showInSale = showInSale;
    }

    @Column(name = "CONVERTED_ID")
    protected Integer getCmpConvertedID() {
        return convertedID;
    }

    protected void setCmpConvertedID(Integer convertedID) {
        this.convertedID = convertedID;
    }

    /**
     * Transient so that JPA does not treat this public getter as a second mapping of GLOBALID. The
     * value comes from the Cmp getter.
     */
    @Transient
    @Override
    public String getGlobalId() {
        return getCmpGlobalId();
    }

    @Transient
    @Override
    public boolean getShowInSale() {
        return getCmpShowInSale();
    }

    @Transient
    @Override
    public String getName() {
        return getCmpName();
    }

    @Transient
    @Override
    public Integer getConvertedID() {
        return getCmpConvertedID();
    }

    @Override
    public void setConvertedID(Integer convertedID) {
        setCmpConvertedID(convertedID);
    }

}
