/*
 * JPA entity for a stored extract. Scalar settings map to EXTRACT columns, groups link through the
 * EXTRACT_GROUP_LINK join table, and parameters are a one-to-many owned by ExtractParameterEntity.
 * The SQL text and report bytes live outside those columns, in two BlobDAOCache fields. ejbCreate
 * sets the columns and logs the new query. ejbPostCreate then links groups and creates both blobs
 * under the primary key, the @PostPersist callback persists them and the @PostLoad callback
 * reloads them. update and updateQuery check the EDIT_EXTRACT role, store the changed blobs at
 * once and log the old and new query through ExtractChangeLogService.
 */
package dk.talnotia.eclub.person.exap;

import com.dorviren.clublead.server.extract.ExtractGroup;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.extract.ExtractGroupEntity;
import com.dorviren.clublead.server.extract.ExtractGroupUtil;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.change.ChangeLogController;
import dk.talnotia.eclub.base.scope.IntegerScopeBaseEntity;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.jdbc.BlobDAOCache;
import dk.talnotia.eclub.util.jdbc.BlobDAOEJBAdapter;
import dk.talnotia.eclub.util.jdbc.DataBlobDAO;
import dk.talnotia.eclub.util.jdbc.StringDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.PostLoad;
import javax.persistence.PostPersist;
import javax.persistence.PostUpdate;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parameters are positional: ?1 and ?2 bind in argument order, and findByNameAndTargetType takes
 * the name first and the target type id second.
 */
@NamedQueries ({
    @NamedQuery (name = "Extract.findByType",
            query = "SELECT OBJECT(o) FROM Extract AS o "
                    + "WHERE o.cmpType = ?1"),
    @NamedQuery (name = "Extract.findAPIEnabled",
            query = "SELECT OBJECT(o) FROM Extract AS o "
                    + "WHERE o.cmpAPIEnabled = true"),
    @NamedQuery (name = "Extract.findByNameAndTargetType",
        query = "SELECT OBJECT(o) FROM Extract AS o "
                + "WHERE o.cmpName = ?1 AND o.cmpType = ?2 "),
    @NamedQuery (name = "Extract.findByRole",
            query = "SELECT OBJECT(o) FROM Extract AS o "
                    + "WHERE o.cmpRole = ?1")
})
@Entity(name = "Extract")
@Table(name="EXTRACT")
public class ExtractEntity extends IntegerScopeBaseEntity implements Extract {

    private boolean frequentExport;
    private Integer timeout;
    private boolean blocked;
    private boolean aPIEnabled;
    private String reportName;
    private Integer role;
    private int type;

    private String description;
    private String name;
    private Collection<ExtractParameterEntity> parameters;
    private Collection<ExtractGroup> groups;
    
    // These constants repeat the @NamedQuery names above character for character and must stay
    // equal to them.
    static final String FIND_BY_TYPE = "Extract.findByType";
    static final String FIND_A_P_I_ENABLED = "Extract.findAPIEnabled";
    static final String FIND_BY_NAME_AND_TARGET_TYPE = "Extract.findByNameAndTargetType";

    static final String FIND_BY_ROLE = "Extract.findByRole";
    
    private static final Logger log = LoggerFactory.getLogger(ExtractEntity.class);

    // Has no mapped getter, so JPA does not persist it. The query text is loaded and written only
    // through this cache's ejbCreate, ejbPersist, ejbLoad and ejbStore calls below.
    private BlobDAOCache<Integer, String> sqlQueryField = new BlobDAOCache<Integer, String>
            (new StringDAO(ClubLeadDataModel.EXTRACT.SQL_QUERY_BLOB));
    // Report bytes are held the same way as the query, but in their own blob column.
    private final BlobDAOEJBAdapter<Integer, byte[]> reportField =
            new BlobDAOCache<Integer, byte[]>(
            new DataBlobDAO(ClubLeadDataModel.EXTRACT.REPORT));

    @Column(name = "NAME")
    protected String getCmpName() {
        return name;
    }

    protected void setCmpName(String name) {
        this.name = name;
    }

    @Column(name = "DESCRIPTION")
    protected String getCmpDescription() {
        return description;
    }

    protected void setCmpDescription(String description) {
        this.description = description;
    }

    // Holds the id of a TargetType; getDTO turns it back into the type with TargetType.getType.
    @Column(name = "TARGET_TYPE")
    protected int getCmpType() {
        return type;
    }

    protected void setCmpType(int type) {
        this.type = type;
    }


    @Deprecated
    @Column(name = "ROLEID")
    protected Integer getCmpRole() {
        return role;
    }

    @Deprecated
    protected void setCmpRole(Integer role) {
        this.role = role;
    }
    

    @Column(name = "REPORT_NAME")
    protected String getCmpReportName() {
        return reportName;
    }

    protected void setCmpReportName(String name) {
        this.reportName = name;
    }


    @Column(name = "API_ENABLED")
    protected boolean getCmpAPIEnabled() {
        return this.aPIEnabled;
    }

    protected void setCmpAPIEnabled(boolean apiEnabled) {
        this.aPIEnabled = apiEnabled;
    }

    @Column(name = "BLOCKED")
    protected boolean getCmpBlocked() {
        return blocked;
    }

    protected void setCmpBlocked(boolean blocked) {
        this.blocked = blocked;
    }
    
    @Column(name = "TIMEOUT")
    protected Integer getCmpTimeout() {
        return this.timeout;
    }

    protected void setCmpTimeout(Integer timeout) {
        this.timeout = timeout;
    }
    
    @Column(name = "FREQUENT_EXPORT")
    protected boolean getCmpFrequentExport() {
        return this.frequentExport;
    }

    protected void setCmpFrequentExport(boolean frequentExport) {
        this.frequentExport = frequentExport;
    }

    // New extracts draw their ids from the EXTRACT_ID sequence.
    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        return IntegerSequenceType.EXTRACT_ID;
    }

    @ManyToMany (fetch = FetchType.LAZY, 
            targetEntity=ExtractGroupEntity.class)
    @JoinTable (name = "EXTRACT_GROUP_LINK",
            joinColumns = @JoinColumn(name = "EXTRACT_ID"),
            inverseJoinColumns = @JoinColumn(name = "GROUP_ID"))
    protected Collection<ExtractGroup> getCmrGroups () {
        return groups;
    }

    protected void setCmrGroups(Collection<ExtractGroup> groups) {
        this.groups = groups;
    }

    // The mapping is owned by the cmrExtract side of ExtractParameterEntity, so changing this
    // collection does not change which parameters belong to the extract.
    @OneToMany(mappedBy="cmrExtract", fetch = FetchType.LAZY)
    protected Collection<ExtractParameterEntity> getCmrParameters () {
        return parameters;
    }

    protected void setCmrParameters (Collection<ExtractParameterEntity> parameters) {
        this.parameters = parameters;
    }

    // The EDIT_EXTRACT check runs against the requested scope before any field is set, so a
    // refused caller changes nothing. The query is logged here as an addition, wrapped as an SQL
    // MIMEDocument, but the blobs themselves are written only in ejbPostCreate.
    public Integer ejbCreate(ExtractCreateDTO dto) {
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_EXTRACT, dto.getScope());
        commonCreate();
        setCmpName(dto.getName());
        setCmpType(dto.getType().getId());
        setCmpAPIEnabled(dto.isApiEnabled());
        setCmpBlocked(dto.isBlocked());
        setCmpDescription(dto.getDescription());
        setScope(dto.getScope());
        setCmpReportName(dto.getReportName());
        setCmpTimeout(dto.getTimeout());
        setCmpFrequentExport(dto.isFrequentExport());
        MIMEDocument mimeNew = MIMEDocument.getFromString(MIMEType.SQL, dto.getQuery());
        ChangeLogController.logAddition(new ExtractChangeLogService(), getCmpId(), dto.getScope(), mimeNew);
        return null;
    }

    // Runs after create and uses the primary key from getPk() to create both blobs. An unknown
    // group key surfaces as ObjectNotFoundException and is rethrown as an unchecked EJBException.
    public void ejbPostCreate(ExtractCreateDTO dto) {
        try {
            setGroups(dto.getGroups());
            reportField.ejbCreate(getPk(), dto.getReport());
            sqlQueryField.ejbCreate(getPk(), dto.getQuery());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    @PreRemove
    public void ejbRemove() throws RemoveException {
    }


    // A null or empty input replaces the links with a new empty list, which clears every group.
    // Each key is looked up before setCmrGroups runs, so a missing group throws before the
    // existing links are replaced.
    private void setGroups(Collection<ExtractGroupDTO> groupDTOs) throws ObjectNotFoundException {
        if (groupDTOs == null || groupDTOs.size() == 0) {
            setCmrGroups(new ArrayList<ExtractGroup>());
            return;
        }
        Collection<ExtractGroup> groups = new ArrayList<ExtractGroup>();
        for (ExtractGroupDTO group : groupDTOs) {
            groups.add(ExtractGroupUtil.getLocalHome().findByPrimaryKey(group.getKey()));
        }
        setCmrGroups(groups);
    }

    // Once the row is inserted, both blob caches are persisted under the same primary key.
    @PostPersist
    public void ejbPersist() {
        sqlQueryField.ejbPersist(getPrimaryKey());
        reportField.ejbPersist(getPrimaryKey());
    }

    @Override
    @PostUpdate
    public void ejbStore() {
    }

    // Reloads both caches after each entity load, so getQuery and getReport return the stored
    // values and not stale cached ones.
    @Override
    @PostLoad
    public void ejbLoad() {
        sqlQueryField.ejbLoad(getPrimaryKey());
        reportField.ejbLoad(getCmpId());
    }

    @Override
    @Transient
    public ExtractDTO getDTO() {
        Collection<ExtractGroupDTO> groups = new ArrayList<ExtractGroupDTO>();
        for (ExtractGroup group : getCmrGroups()) {
            groups.add(group.getDTO());
        }

        List<ExtractParameterEntity> cmrParameters = getParameters();
        // Sorts a copy, because getParameters returns a new list, so the mapped collection is left
        // in its own order. Parameters come out by ascending primary key: keys 7, 3, 5 give 3, 5,
        // 7.
        Collections.sort(cmrParameters, new Comparator<ExtractParameterEntity>() {
            @Override
            public int compare(ExtractParameterEntity parameter1, ExtractParameterEntity parameter2) {
                return parameter1.getPrimaryKey().intValue() - parameter2.getPrimaryKey().intValue();
            }
        });

        Collection<ExtractParameterDTO> parameters = new ArrayList<ExtractParameterDTO>();
        for (ExtractParameter cmrParameter : cmrParameters) {
            parameters.add(cmrParameter.getDTO());
        }

        // Arguments are positional and must follow the ExtractDTO constructor's order;
        // ExtractImports relies on that same order.
        return new ExtractDTO(
                getCmpId()
                , getScope()
                , getCmpName()
                , getCmpDescription()
                , getCmpBlocked()
                , getCmpReportName()
                , getReport()
                , getQuery()
                , TargetType.getType(getCmpType())
                , getCmpAPIEnabled()
                , getCmpTimeout()
                , groups
                , parameters
                , getCmpFrequentExport()
        );
    }

    @Transient
    public String getName() {
        return getCmpName();
    }

    @Override
    @Transient
    public String getQuery() {
        return sqlQueryField.getObject();
    }

    @Transient
    public byte[] getReport() {
        return reportField.getObject();
    }

    // The caller is checked against the new scope in the DTO. The old query is read before any
    // setter runs; reading it after setObject would log the new text as both the old and the new
    // value. Only the query change is logged, so changes to other fields leave no log entry.
    public void update(ExtractUpdateDTO dto) {
        try {
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_EXTRACT, dto.getScope());
            //Log values befor update
            String oldQuery = getQuery();
            
            String newQuery = dto.getQuery();

            setCmpName(dto.getName());
            setCmpType(dto.getType().getId());
            // Each blob is stored right after setObject, since the @PostUpdate ejbStore of this
            // entity does nothing.
            sqlQueryField.setObject(newQuery);
            sqlQueryField.ejbStore();
            setCmpAPIEnabled(dto.isApiEnabled());
            setCmpBlocked(dto.isBlocked());
            setCmpDescription(dto.getDescription());
            setCmpReportName(dto.getReportName());
            reportField.setObject(dto.getReport());
            reportField.ejbStore();
            setCmpTimeout(dto.getTimeout());
            // If a group key is unknown, the earlier setters and both blob stores have already run
            // before the EJBException is thrown.
            setGroups(dto.getGroups());
            setScope(dto.getScope());
            setCmpFrequentExport(dto.isFrequentExport());
            //Log values after update
            
            MIMEDocument mimeOld = MIMEDocument.getFromString(MIMEType.SQL, oldQuery);
            MIMEDocument mimeNew = MIMEDocument.getFromString(MIMEType.SQL, newQuery);
            ChangeLogController.logUpdate(new ExtractChangeLogService(), getCmpId(), getScope(), mimeOld, mimeNew);
            
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }
    
    // Checks the role against the current scope, changes only the query blob and logs the old and
    // new text.
    public void updateQuery(String query) {
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_EXTRACT, getScope());
        String oldQuery = getQuery();
        sqlQueryField.setObject(query);
        sqlQueryField.ejbStore();
        
        MIMEDocument mimeOld = MIMEDocument.getFromString(MIMEType.SQL, oldQuery);
        MIMEDocument mimeNew = MIMEDocument.getFromString(MIMEType.SQL, query);
        ChangeLogController.logUpdate(new ExtractChangeLogService(), getCmpId(), getScope(), mimeOld, mimeNew);
    }
    
    @Transient
    public boolean isBlocked() {
        return getCmpBlocked();
    }

    @Deprecated
    @Transient
    public Integer getRoleId() {
        return getCmpRole();
    }

    @Override
    @Transient
    public List<ExtractParameterEntity> getParameters() {
        // Returns a new list, so callers such as getDTO can sort it without reordering the mapped
        // collection.
        return new ArrayList<ExtractParameterEntity>(getCmrParameters());
    }

}
