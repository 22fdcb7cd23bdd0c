package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.util.ValueInterval;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.scope.IntegerScopeBaseEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.ScopeSelectionFactory;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.BlobDAOCache;
import dk.talnotia.eclub.util.jdbc.BlobDAOEJBAdapter;
import dk.talnotia.eclub.util.jdbc.DataBlobDAO;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.PostLoad;
import javax.persistence.PostPersist;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FIND_BY_SCOPE takes the scope type and scope id as positional parameters. FIND_BY_KEY matches
 * the KEY column. FIND_ALL_NOT_DELETED compares the raw state string with 'DELETED', which matches
 * what setCmpState stores for FieldState.DELETED.
 */
@NamedQueries({
    @NamedQuery(name = KpiFieldEntity.FIND_BY_SCOPE,
        query = "SELECT OBJECT(o) FROM KpiField AS o where o.scopeKey.scopeType = ?1 AND o.scopeKey.scopeId = ?2"),
    @NamedQuery(name = KpiFieldEntity.FIND_BY_KEY,
        query = "SELECT OBJECT(o) FROM KpiField AS o where o.cmpKey = ?1"),
    @NamedQuery(name = KpiFieldEntity.FIND_ALL_NOT_DELETED,
        query = "SELECT OBJECT(o) FROM KpiField AS o where o.cmpState <> 'DELETED'")
})
@Entity(name = "KpiField")
@Table(name = "KPI_FIELDS")
public class KpiFieldEntity extends IntegerScopeBaseEntity implements KpiField {
    // These constants both name the queries in the annotation above and serve as the names callers
    // use, so renaming one changes both.
    static final String FIND_BY_SCOPE = "KpiField.findByScope";
    static final String FIND_BY_KEY = "KpiField.findByKey";
    static final String FIND_ALL_NOT_DELETED = "KpiField.findAllNotDeleted";

    private static final Logger log = LoggerFactory.getLogger(KpiFieldEntity.class);

    private String name;

    private String key;

    private String externalId;

    // Holds a FieldType id, as returned by getId() and read back by FieldType.getById, not an enum
    // name.
    private String type;

    // Holds a FieldDisplayType name; getDisplayType uses valueOf on it, so it must never be null
    // once created.
    private String displayType;

    private int displayDecimals;

    private Date startDate;

    private Date lastCalculation;

    // Holds a FieldState name. It starts as DRAFT in ejbCreate and is filtered by the raw string
    // in FIND_ALL_NOT_DELETED.
    private String state;

    private String description;

    private boolean kpi;

    private String bestRate;

    // Nullable column; getRecalculateFromDependent reads null as false.
    private Boolean recalculateFromDependent;

    private String scopeAggregation;

    private String timeAggregation;

    private Boolean dashboard;

    private BigDecimal dashboardScaleFrom;

    private BigDecimal dashboardScaleTo;

    private int dashboardWarningPercentage;

    private Boolean benchmark;

    private String benchmarkIntervalType;

    private String benchmarkScope;

    // Nullable column; isLive reads null as false.
    private Boolean live;

    // Holds a FieldRefreshInterval name. It defaults to EVERY_HOUR at creation because
    // getRefreshInterval calls valueOf without a null check.
    private String refreshInterval;

    // Configuration blob kept apart from the JPA columns. It must be loaded (ejbLoad) before
    // getObject returns data, and it is written by ejbCreate, ejbPersist and ejbStore.
    private final BlobDAOEJBAdapter<Integer, byte[]> configurationField =
            new BlobDAOCache(new DataBlobDAO(ClubLeadDataModel.KPI_FIELDS.CONFIGURATION));

    // Inverse side of the dashboard-target relation: the fields whose DASHBOARD_TARGET_FIELDID
    // points at this one.
    private Collection<KpiFieldEntity> dashboardTargeted;

    // Owning side of the self-reference, stored in DASHBOARD_TARGET_FIELDID.
    private KpiField dashboardTarget;

    private Collection<KPIGroup> groups;

    // The mapping annotations sit on these protected getters, so the persistence provider reads
    // and writes through the accessors rather than the fields.
    @Column(name = "NAME")
    protected String getCmpName() {
        return name;
    }

    protected void setCmpName(String name) {
        this.name = name;
    }

    @Column(name = "KEY")
    protected String getCmpKey() {
        return key;
    }

    protected void setCmpKey(String key) {
        this.key = key;
    }

    @Column(name = "EXTERNAL_ID")
    protected String getCmpExternalId() {
        return externalId;
    }

    protected void setCmpExternalId(String externalId) {
        this.externalId = externalId;
    }

    @Column(name = "TYPE")
    protected String getCmpType() {
        return type;
    }

    protected void setCmpType(String type) {
        this.type = type;
    }

    @Column(name = "DISPLAY_TYPE")
    protected String getCmpDisplayType() {
        return displayType;
    }

    protected void setCmpDisplayType(String displayType) {
        this.displayType = displayType;
    }

    @Column(name = "DISPLAY_DECIMALS")
    protected int getCmpDisplayDecimals() {
        return displayDecimals;
    }

    protected void setCmpDisplayDecimals(int displayDecimals) {
        this.displayDecimals = displayDecimals;
    }

    @Column(name = "START_DATE")
    protected Date getCmpStartDate() {
        return startDate;
    }

    protected void setCmpStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Column(name = "LAST_CALCULATION")
    protected Date getCmpLastCalculation() {
        return lastCalculation;
    }

    protected void setCmpLastCalculation(Date lastCalculation) {
        this.lastCalculation = lastCalculation;
    }

    @Column(name = "STATE")
    protected String getCmpState() {
        return state;
    }

    protected void setCmpState(String state) {
        this.state = state;
    }

    @Column(name = "DESCRIPTION")
    protected String getCmpDescription() {
        return description;
    }

    protected void setCmpDescription(String description) {
        this.description = description;
    }

    @Column(name = "KPI")
    protected boolean getCmpKpi() {
        return kpi;
    }

    protected void setCmpKpi(boolean kpi) {
        this.kpi = kpi;
    }

    @Column(name = "BEST_RATE")
    protected String getCmpBestRate() {
        return bestRate;
    }

    protected void setCmpBestRate(String bestRate) {
        this.bestRate = bestRate;
    }

    @Column(name = "RECALCULATE_FROM_DEPENDENT")
    protected Boolean getCmpRecalculateFromDependent() {
        return recalculateFromDependent;
    }

    protected void setCmpRecalculateFromDependent(Boolean recalculateFromDependent) {
        this.recalculateFromDependent = recalculateFromDependent;
    }

    @Column(name = "SCOPE_AGGREGATION")
    protected String getCmpScopeAggregation() {
        return scopeAggregation;
    }

    protected void setCmpScopeAggregation(String scopeAggregation) {
        this.scopeAggregation = scopeAggregation;
    }

    @Column(name = "TIME_AGGREGATION")
    protected String getCmpTimeAggregation() {
        return timeAggregation;
    }

    protected void setCmpTimeAggregation(String timeAggregation) {
        this.timeAggregation = timeAggregation;
    }

    @Column(name = "DASHBOARD")
    protected Boolean getCmpDashboard() {
        return dashboard;
    }

    protected void setCmpDashboard(Boolean dashboard) {
        this.dashboard = dashboard;
    }

    @Column(name = "DASHBOARD_SCALE_FROM")
    protected BigDecimal getCmpDashboardScaleFrom() {
        return dashboardScaleFrom;
    }

    protected void setCmpDashboardScaleFrom(BigDecimal dashboardScaleFrom) {
        this.dashboardScaleFrom = dashboardScaleFrom;
    }

    @Column(name = "DASHBOARD_SCALE_TO")
    protected BigDecimal getCmpDashboardScaleTo() {
        return dashboardScaleTo;
    }

    protected void setCmpDashboardScaleTo(BigDecimal dashboardScaleTo) {
        this.dashboardScaleTo = dashboardScaleTo;
    }

    @Column(name = "DASHBOARD_WARNING_PERCENTAGE")
    protected int getCmpDashboardWarningPercentage() {
        return dashboardWarningPercentage;
    }

    protected void setCmpDashboardWarningPercentage(int dashboardWarningPercentage) {
        this.dashboardWarningPercentage = dashboardWarningPercentage;
    }

    @Column(name = "BENCHMARK")
    protected Boolean getCmpBenchmark() {
        return benchmark;
    }

    protected void setCmpBenchmark(Boolean benchmark) {
        this.benchmark = benchmark;
    }

    @Column(name = "BENCHMARK_INTERVAL_TYPE")
    protected String getCmpBenchmarkIntervalType() {
        return benchmarkIntervalType;
    }

    protected void setCmpBenchmarkIntervalType(String benchmarkIntervalType) {
        this.benchmarkIntervalType = benchmarkIntervalType;
    }

    @Column(name = "BENCHMARK_SCOPE")
    protected String getCmpBenchmarkScope() {
        return benchmarkScope;
    }

    protected void setCmpBenchmarkScope(String benchmarkScope) {
        this.benchmarkScope = benchmarkScope;
    }

    @Column(name = "LIVE")
    protected Boolean getCmpLive() {
        return live;
    }

    protected void setCmpLive(Boolean live) {
        this.live = live;
    }

    @Column(name = "REFRESH_INTERVAL")
    protected String getCmpRefreshInterval() {
        return refreshInterval;
    }

    protected void setCmpRefreshInterval(String refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    // targetEntity is required because the collection is typed by the KPIGroup interface. Rows in
    // KPI_FIELD_GROUP link FIELD_ID to GROUP_ID.
    @ManyToMany(fetch=FetchType.LAZY, targetEntity=KPIGroupEntity.class)
    @JoinTable(name = "KPI_FIELD_GROUP",
    joinColumns = @JoinColumn(name = "FIELD_ID"),
    inverseJoinColumns = @JoinColumn(name = "GROUP_ID"))
    protected Collection<KPIGroup> getCmrGroups() {
        return groups;
    }

    protected void setCmrGroups(Collection<KPIGroup> groups) {
        this.groups = groups;
    }

    // targetEntity names the concrete class because the property is typed by the KpiField
    // interface.
    @ManyToOne(fetch=FetchType.LAZY, targetEntity=KpiFieldEntity.class)
    @JoinColumn(name = "DASHBOARD_TARGET_FIELDID")
    protected KpiField getCmrDashboardTarget() {
        return dashboardTarget;
    }
    
    protected void setCmrDashboardTarget(KpiField kpiField) {
        this.dashboardTarget = kpiField;
    }

    // mappedBy refers to the property derived from getCmrDashboardTarget, so the foreign key is
    // owned by the targeting fields and this collection only reflects it.
    @OneToMany(mappedBy="cmrDashboardTarget", fetch=FetchType.LAZY)
    protected Collection<KpiFieldEntity> getCmrDashboardTargeted() {
        return dashboardTargeted;
    }
    
    protected void setCmrDashboardTargeted(Collection<KpiFieldEntity> dashboardTargeted) {
        this.dashboardTargeted = dashboardTargeted;
    }
    
    // Gives the base entity the KPI_FIELD sequence type; @Transient keeps it out of the column
    // mapping.
    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        return IntegerSequenceType.KPI_FIELD;
    }

    @Override
    @PostLoad
    public void ejbLoad() {
        configurationField.ejbLoad(getPk());
    }

    @PostPersist
    public void ejbPersist() {
        configurationField.ejbPersist(getPrimaryKey());
    }

    // Fills only the plain columns. The state is always DRAFT, the refresh interval is EVERY_HOUR
    // and recalculation is false; ejbPostCreate overwrites the last two when the DTO marks the
    // field as a KPI. The null return follows the EJB create convention, where the container
    // supplies the key.
    public Integer ejbCreate(KpiFieldCreateDTO createDTO) {
        commonCreate();
        setCmpName(createDTO.getName());
        setCmpExternalId(createDTO.getExternalId());
        setCmpKey(createDTO.getKey());
        // The start date is optional at creation and stays null when absent.
        if (createDTO.getStartDate() != null) {
            setCmpStartDate(createDTO.getStartDate().getDateForSQL());
        }
        setCmpState(FieldState.DRAFT.name());
        // The type must be set before setDisplayDecimals, which reads getFieldType.
        setCmpType(createDTO.getType().getId());
        setDisplayType(createDTO.getDisplayType());
        // This must come after setDisplayType because the decimals rule reads the display type.
        setDisplayDecimals(createDTO.getDisplayDecimals());
        setCmpDescription(createDTO.getDescription());
        setScope(createDTO.getScope());
        setCmpRefreshInterval(FieldRefreshInterval.EVERY_HOUR.name());
        setCmpRecalculateFromDependent(false);
        return null;
    }

    // Relations and the blob need the created key, so they are set here rather than in ejbCreate.
    // The DTO must carry a KPI settings object and a configuration, since both are dereferenced.
    public void ejbPostCreate(KpiFieldCreateDTO createDTO) {
        setKpiSettings(createDTO.getKpi());
        configurationField.ejbCreate(getPk(), createDTO.getConfiguration().toByteArray());
    }

    @Override
    public void update(KpiFieldUpdateDTO updateDTO) {
        setCmpName(updateDTO.getName());
        setCmpExternalId(updateDTO.getExternalId());
        setCmpDescription(updateDTO.getDescription());
        setCmpStartDate(updateDTO.getStartDate().getDateForSQL());
        // The configuration is written to storage immediately through ejbStore, not at transaction
        // commit with the columns.
        configurationField.setObject(updateDTO.getConfiguration().toByteArray());
        configurationField.ejbStore();
        // A display type fixed by the configuration wins over the one chosen in the DTO.
        FieldDisplayType forcedDisplayType = updateDTO.getConfiguration()
                .getDisplayType();
        if (forcedDisplayType != null) {
            setDisplayType(forcedDisplayType);
        } else {
            setDisplayType(updateDTO.getDisplayType());
        }
        // This runs after the display type is settled, because the decimals rule depends on it.
        setDisplayDecimals(updateDTO.getDisplayDecimals());
        setKpiSettings(updateDTO.getKpi());
    }

    // A SYSTEM field shown as COUNT always stores 0 decimals. For example, a request for 2 on such
    // a field stores 0, while any other combination stores the requested value unchanged.
    private void setDisplayDecimals(int displayDecimals) {
        if (getDisplayType() == FieldDisplayType.COUNT && getFieldType() == FieldType.SYSTEM) {
            setCmpDisplayDecimals(0);
        } else {
            setCmpDisplayDecimals(displayDecimals);
        }
    }

    @Override
    public KpiFieldDTO toDTO() {
        // Issues a KpiDataDAO query for the last REAL calculation in the field's own scope on
        // every call.
        SimpleDate startDate = getStartDate();
        SimpleDate lastCalculated = getLastCalculation(getScope());
        return new KpiFieldDTO(
            getCmpId(),
            getCmpName(),
            getCmpKey(),
            getCmpExternalId(),
            getFieldType(),
            getDisplayType(),
            getCmpDisplayDecimals(),
            getState(),
            startDate,
            lastCalculated,
            getCmpDescription(),
            getScope(),
            getFieldConfiguration(),
            getKpiSettings()
        );
    }

    // When the flag is false, only the KPI column is cleared; every other KPI column, the
    // dashboard target and the groups keep their previous values. When it is true, the enum and
    // selection setters call name() or toFullId(), so bestRate, both aggregations, benchmark
    // interval type, benchmark scope and refresh interval must all be non-null.
    private void setKpiSettings(KpiSettings kpi) {
        if (kpi.isKpi()) {
            setCmpKpi(true);
            setBestRate(kpi.getBestRate());
            setCmpRecalculateFromDependent(kpi.getRecalculateFromDependent());
            setScopeAggregation(kpi.getScopeAggregation());
            setTimeAggregation(kpi.getTimeAggregation());
            setCmpDashboard(kpi.getDashboard());
            // A target id that matches no field surfaces as an EJBException, aborting the whole
            // update.
            if (kpi.getDashboardTarget() != null) {
                try {
                    setCmrDashboardTarget(KpiFieldUtil.getLocalHome().findByPrimaryKey(kpi.getDashboardTarget()));
                } catch (ObjectNotFoundException e) {
                    throw new EJBException(e);
                }
            } else {
                setCmrDashboardTarget(null);
            }
            setDashboardScale(kpi.getDashboardScale());
            setCmpBenchmark(kpi.getBenchmark());
            setBenchmarkIntervalType(kpi.getBenchmarkIntervalType());
            setBenchmarkScope(kpi.getBenchmarkScope());
            setCmpLive(kpi.getLive());
            setCmpRefreshInterval(kpi.getRefreshInterval().name());
            // A missing warning percentage is stored as 0 because the column is a primitive int.
            setCmpDashboardWarningPercentage(kpi.getDashboardWarningPercentage() != null ? kpi.getDashboardWarningPercentage() : 0);
            // Group membership is replaced wholesale with a new list. Each id is looked up by
            // primary key, and one unknown id throws before setCmrGroups runs.
            Collection<KPIGroup> groups = new ArrayList<>();
            for (int groupKey : kpi.getGroups()) {
                try {
                    groups.add(KPIGroupUtil.getLocalHome().findByPrimaryKey(groupKey));
                } catch (ObjectNotFoundException e) {
                    throw new EJBException(e);
                }
            }
            setCmrGroups(groups);
        } else {
            setCmpKpi(false);
        }
    }

    // Both bounds must be present. If either is null the result is null, never a half-open
    // interval.
    @Override
    @Transient
    public ValueInterval getDashboardScale() {
        BigDecimal dashboardScaleFrom = getCmpDashboardScaleFrom();
        BigDecimal dashboardScaleTo = getCmpDashboardScaleTo();
        if (dashboardScaleFrom == null || dashboardScaleTo == null) {
            return null;
        } else
            return new ValueInterval(dashboardScaleFrom, dashboardScaleTo);
    }

    // Writes both bounds or clears both, keeping them paired for getDashboardScale.
    private void setDashboardScale(ValueInterval dashboardScale) {
        if (dashboardScale != null) {
            setCmpDashboardScaleFrom(dashboardScale.getFrom());
            setCmpDashboardScaleTo(dashboardScale.getTo());
        } else {
            setCmpDashboardScaleFrom(null);
            setCmpDashboardScaleTo(null);
        }
    }

    // Stores the selection as its full-id string, which getBenchmarkScope turns back into a
    // selection through ScopeSelectionFactory.fromFullId.
    private void setBenchmarkScope(ScopeSelection benchmarkScope) {
        setCmpBenchmarkScope(benchmarkScope.toFullId());
    }

    @Override
    @Transient
    public ScopeSelection getBenchmarkScope() {
        String benchmarkScope = getCmpBenchmarkScope();
        if (benchmarkScope == null) {
            return null;
        }
        return ScopeSelectionFactory.fromFullId(benchmarkScope);
    }

    // Built from the stored columns whatever the KPI flag says, so a field with the flag cleared
    // still reports its last saved KPI values. The target is reduced to its primary key, and
    // groups to a set of root keys, so duplicates collapse.
    @Transient
    private KpiSettings getKpiSettings() {
        Integer dashboardTarget = (getCmrDashboardTarget() != null) ? getCmrDashboardTarget().getPrimaryKey() : null;
        Set<Integer> groupIds = new HashSet<>();
        for (KPIGroup group : getCmrGroups()) {
            groupIds.add(group.getRootKey());
        }
        return new KpiSettings(
            getCmpKpi(),
            getBestRate(),
            getRecalculateFromDependent(),
            getScopeAggregation(),
            getTimeAggregation(),
            getCmpDashboard(),
            dashboardTarget,
            getDashboardScale(),
            getCmpBenchmark(),
            getBenchmarkIntervalType(),
            getBenchmarkScope(),
            getCmpLive(),
            groupIds,
            getCmpDashboardWarningPercentage(),
            getRefreshInterval()
        );
    }

    @Transient
    private FieldType getFieldType() {
        return FieldType.getById(getCmpType());
    }

    // Returns null when no blob is stored. Otherwise the field type parses the bytes, since the
    // format depends on that type.
    @Transient
    private FieldConfiguration getFieldConfiguration() {
        byte[] data = configurationField.getObject();
        return data == null ? null : getFieldType().parseConfiguration(data);
    }

    private void setDisplayType(FieldDisplayType displayType) {
        setCmpDisplayType(displayType.name());
    }

    @Override
    @Transient
    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.valueOf(getCmpDisplayType());
    }

    // Walks one level up the KPI tree. If that parent is the global scope the field stays where it
    // is, so repeated calls stop just below global.
    @Override
    public void moveUpScope() {
        Scope parent = getScope().getParent(TreeType.KPI);
        // Never move up into the global scope
        if (!parent.equals(ScopeProvider.getGlobal())) {
            setScope(parent);
        }
    }

    @Override
    @Transient
    public SimpleDate getLastCalculation(Scope scope) {
        return new KpiDataDAO().getLastCalculation(getPk(), scope, KpiDataKind.REAL);
    }

    @Override
    @Transient
    public SimpleDate getCalculateFrom(Scope scope) {
        SimpleDate lastCalculation = getLastCalculation(scope);
        if (lastCalculation != null) {
            return lastCalculation.getNextDay();
        } else {
            return getStartDate();
        }
    }

    @Override
    @Transient
    public SimpleDate getStartDate() {
        return SimpleDate.fromSQLDate(getCmpStartDate());
    }

    @Override
    @Transient
    public FieldState getState() {
        return FieldState.valueOf(getCmpState());
    }

    // DELETED is terminal and DRAFT is reachable only through creation; every other change is
    // allowed, including setting the same state again. The current-state check runs first, so
    // DELETED to DRAFT reports the DELETED message.
    @Override
    public void setState(FieldState state) {
        FieldState currentState = getState();
        if (currentState == FieldState.DELETED) {
            throw new IllegalStateException("Cannot change state away from DELETED");
        }
        if (state == FieldState.DRAFT) {
            throw new IllegalStateException("Cannot change state to draft");
        }
        setCmpState(state.name());
    }

    @Override
    @Transient
    @WithSpan
    public FieldCalculator getCalculator() {
        FieldType fieldType = getFieldType();
        FieldConfiguration configuration = getFieldConfiguration();
        return fieldType.getCalculator(configuration);
    }

    @Override
    @Transient
    public String getName() {
        return getCmpName();
    }

    @Override
    @Transient
    public String getDescription() {
        return getCmpDescription();
    }

    @Override
    @Transient
    public BestRate getBestRate() {
        String cmpBestRate = getCmpBestRate();
        if (cmpBestRate == null) {
            return null;
        }
        return BestRate.valueOf(cmpBestRate);
    }

    private void setBestRate(BestRate bestRate) {
        setCmpBestRate(bestRate.name());
    }

    @Override
    @Transient
    public ScopeAggregation getScopeAggregation() {
        String cmpScopeAggregation = getCmpScopeAggregation();
        if (cmpScopeAggregation == null) {
            return null;
        }
        return ScopeAggregation.valueOf(cmpScopeAggregation);
    }

    private void setScopeAggregation(ScopeAggregation scopeAggregation) {
        setCmpScopeAggregation(scopeAggregation.name());
    }

    @Override
    @Transient
    public TimeAggregation getTimeAggregation() {
        String cmpTimeAggregation = getCmpTimeAggregation();
        if (cmpTimeAggregation == null) {
            return null;
        }
        return TimeAggregation.valueOf(cmpTimeAggregation);
    }

    private void setTimeAggregation(TimeAggregation timeAggregation) {
        setCmpTimeAggregation(timeAggregation.name());
    }

    @Override
    @Transient
    public BenchmarkIntervalType getBenchmarkIntervalType() {
        String cmpBenchmarkIntervalType = getCmpBenchmarkIntervalType();
        if (cmpBenchmarkIntervalType == null) {
            return null;
        }
        return BenchmarkIntervalType.valueOf(cmpBenchmarkIntervalType);
    }

    private void setBenchmarkIntervalType(BenchmarkIntervalType benchmarkIntervalType) {
        setCmpBenchmarkIntervalType(benchmarkIntervalType.name());
    }

    @Override
    public void setGroups(Collection<KPIGroup> groups) {
        this.setCmrGroups(groups);
    }

    @Override
    @Transient
    public KpiField getDashboardTarget() {
        return getCmrDashboardTarget();
    }

    @Override
    @Transient
    public int getDisplayDecimals() {
        return getCmpDisplayDecimals();
    }

    @Override
    @Transient
    public int getDashboardWarningPercentage() {
        return getCmpDashboardWarningPercentage();
    }

    @Override
    @Transient
    public Integer getId() {
        return getPk();
    }

    @Override
    @Transient
    public String getKeyValue() {
        return getCmpKey();
    }

    @Override
    @Transient
    public boolean isLive() {
        Boolean live = getCmpLive();
        return live != null && live;
    }

    @Override
    @Transient
    public FieldRefreshInterval getRefreshInterval() {
        String refreshIntervalName = getCmpRefreshInterval();
        return FieldRefreshInterval.valueOf(refreshIntervalName);
    }

    @Override
    @Transient
    public boolean getRecalculateFromDependent() {
        Boolean recalculateFromDependent = getCmpRecalculateFromDependent();
        return recalculateFromDependent != null && recalculateFromDependent;
    }
}
