/*
 * Holds the editable state of one KPI field as observable field objects, split into base data,
 * type and display settings, and KPI-only settings. setDTO copies a KpiFieldDTO into these fields,
 * and it copies the KPI-only part only when the DTO's settings mark the field as a KPI. Group and
 * dashboard-target selections are found by matching ids against the groups and dashboardTargets
 * collections, so those option lists must be filled before setDTO is called, or no selection is
 * found. The fields are package-visible so other classes in this package can read and bind to them
 * directly.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.kpi.BenchmarkIntervalType;
import com.dorviren.clublead.server.kpi.BestRate;
import com.dorviren.clublead.server.kpi.FieldConfiguration;
import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.FieldRefreshInterval;
import com.dorviren.clublead.server.kpi.FieldState;
import com.dorviren.clublead.server.kpi.FieldType;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;
import com.dorviren.clublead.server.kpi.KpiFieldDTO;
import com.dorviren.clublead.server.kpi.KpiSettings;
import com.dorviren.clublead.server.kpi.ScopeAggregation;
import com.dorviren.clublead.server.kpi.TimeAggregation;
import com.dorviren.clublead.util.ValueInterval;

import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class KpiFieldEditModel extends BaseModel
{
    private static final Logger log = LoggerFactory.getLogger(KpiFieldEditModel.class);

    /**
     * Shared placeholder DTO with id -1, named by the general text bundle entry _eClub_NONE, with
     * null or zero in every other slot; being static, it is built once, when the class is loaded.
     */
    static final KpiFieldDTO FIELD_NONE = new KpiFieldDTO(-1, ClientBundleHandleFactory.getGeneral().getText("_eClub_NONE"), null, null, null, null, 0, null, null, null, null, null, null, null);

    final IntegerField id = new IntegerField();
    final StringField name = new StringField();
    final StringField key = new StringField();
    final StringField externalId = new StringField();
    final DateField startDate = new DateField();
    final StringField description = new StringField();
    final ScopeField scope = new ScopeField();
    final Field<FieldState> state = new Field<FieldState>(FieldState.class);
    final DateField lastCalculated = new DateField();

    /**
     * Option lists such as types and displayTypes sit beside single selected values such as
     * selectedType and selectedDisplayType; setDTO fills only the selections and never the option
     * lists.
     */
    final CollectionField<FieldType> types = new CollectionField<FieldType>();
    final Field<FieldType> selectedType = new Field<FieldType>(FieldType.class);
    final CollectionField<FieldDisplayType> displayTypes = new CollectionField<FieldDisplayType>();
    final IntegerField displayDecimals = new IntegerField();
    final BooleanField lockedDisplayType = new BooleanField();
    final Field<FieldDisplayType> selectedDisplayType = new Field<FieldDisplayType>(FieldDisplayType.class);
    final Field<FieldConfiguration> configuration = new Field<FieldConfiguration>(FieldConfiguration.class);

    final BooleanField kpi = new BooleanField();
    final Field<BestRate> bestRate = new Field<BestRate>(BestRate.class);
    /**
     * Starts as false, unlike the other boolean fields here, which use the no-argument
     * constructor; setDTO overwrites it only for KPI fields.
     */
    final BooleanField recalculateFromDependent = new BooleanField(false);
    final Field<ScopeAggregation> scopeAggregation = new Field<ScopeAggregation>(ScopeAggregation.class);
    final Field<TimeAggregation> timeAggregation = new Field<TimeAggregation>(TimeAggregation.class);
    final BooleanField dashboard = new BooleanField();
    final BigDecimalField dashboardScaleFrom = new BigDecimalField();
    final BigDecimalField dashboardScaleTo = new BigDecimalField();
    final BooleanField benchmark = new BooleanField();
    final Field<BenchmarkIntervalType> benchmarkIntervalType = new Field<BenchmarkIntervalType>(BenchmarkIntervalType.class);
    final Field<ScopeSelection> benchmarkScope = new Field<ScopeSelection>(ScopeSelection.class);
    /**
     * Available groups; setDTO reads this list to turn the group ids in the DTO into objects for
     * selectedGroups.
     */
    final CollectionField<KPIGroupDTO> groups = new CollectionField<KPIGroupDTO>();
    final CollectionField<KPIGroupDTO> selectedGroups = new CollectionField<KPIGroupDTO>();
    final CollectionField<KpiFieldDTO> dashboardTargets = new CollectionField<KpiFieldDTO>();
    final Field<KpiFieldDTO> selectedDashboardTarget = new Field<KpiFieldDTO>(KpiFieldDTO.class);

    final BooleanField live = new BooleanField();
    final IntegerField dashboardWarningPercentage = new IntegerField();
    /**
     * Defaults to EVERY_HOUR; passing a non-KPI DTO to setDTO leaves this default, or any earlier
     * value, in place.
     */
    final Field<FieldRefreshInterval> refreshInterval = Field.create(FieldRefreshInterval.class, FieldRefreshInterval.EVERY_HOUR);

    /**
     * Copies the DTO into the model fields. Precondition: dto and dto.getKpi() must not be null,
     * since both are dereferenced without checks. When isKpi() is false, every KPI-only field set
     * inside the branch below keeps whatever value it held before the call.
     */
    public void setDTO(KpiFieldDTO dto)
    {
        id.set(dto.getId());
        name.set(dto.getName());
        key.set(dto.getKey());
        externalId.set(dto.getExternalId());
        startDate.set(dto.getStartDate());
        description.set(dto.getDescription());
        scope.set(dto.getScope());
        state.set(dto.getState());
        lastCalculated.set(dto.getLastCalculated());
        selectedType.set(dto.getType());
        selectedDisplayType.set(dto.getDisplayType());
        displayDecimals.set(dto.getDisplayDecimals());
        configuration.set(dto.getConfiguration());

        KpiSettings kpiSet = dto.getKpi();
        kpi.set(kpiSet.isKpi());
        if (kpiSet.isKpi()) {
            bestRate.set(kpiSet.getBestRate());
            recalculateFromDependent.set(kpiSet.getRecalculateFromDependent());
            scopeAggregation.set(kpiSet.getScopeAggregation());
            timeAggregation.set(kpiSet.getTimeAggregation());
            dashboard.set(kpiSet.getDashboard());
            benchmark.set(kpiSet.getBenchmark());
            benchmarkIntervalType.set(kpiSet.getBenchmarkIntervalType());
            benchmarkScope.set(kpiSet.getBenchmarkScope());
            dashboardWarningPercentage.set(kpiSet.getDashboardWarningPercentage());

            //Map groups...
            Collection<KPIGroupDTO> selectedGroups = new ArrayList<KPIGroupDTO>();
            // Nested match by root key: each id in the DTO's groups is compared with every loaded
            // group. Example: ids [3, 5] with loaded groups whose root keys are 3, 4 and 5 give
            // the groups with keys 3 and 5, in the order of the ids. An id with no loaded group is
            // dropped, and a repeated id adds the same group twice.
            for (int groupId : kpiSet.getGroups()) {
                for (KPIGroupDTO group : groups.get()) {
                    if (group.getRootKey() == groupId) {
                        selectedGroups.add(group);
                    }
                }
            }
            // The this. prefix is needed because the local collection shadows the model field of
            // the same name.
            this.selectedGroups.set(selectedGroups);

            //Map dashboard target...
            if (kpiSet.getDashboardTarget() != null) {
                // Looks for the loaded target whose id equals the DTO's target id. The loop does
                // not stop at a hit, so with duplicate ids the last one wins, and with no hit the
                // previous selection stays.
                for (KpiFieldDTO field : dashboardTargets.get()) {
                    if (field.getId() == kpiSet.getDashboardTarget()) {
                        selectedDashboardTarget.set(field);
                    }
                }
            }

            //Map dashboard scale...
            ValueInterval dashboardScale = kpiSet.getDashboardScale();
            // Without a scale, both bounds keep their previous values rather than being cleared.
            if (dashboardScale != null) {
                dashboardScaleFrom.set(dashboardScale.getFrom());
                dashboardScaleTo.set(dashboardScale.getTo());
            }

            live.set(kpiSet.getLive());
            refreshInterval.set(kpiSet.getRefreshInterval());
        }
    }

}
