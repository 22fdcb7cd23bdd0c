/*
 * Holds how a campaign changes a privilege's binding end date: a change type plus the parameters
 * used by the relative-to-start-date and fixed-date types. Values come in through initDefaults or
 * from a DTO through set, and get turns the current fields back into a DTO using the factory that
 * matches the type. Parameters belonging to types not currently chosen are still filled with
 * one-month defaults, so a type picked later already has values.
 */
package com.dorviren.clublead.client.campaign;

import com.dorviren.clublead.campaign.SubscriptionCampaignPrivilegeChangesBindingEndDateDTO;
import com.dorviren.clublead.campaign.SubscriptionCampaignPrivilegeChangesBindingEndDateType;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Model for subscription campaign sub-attribute describing required change to privilege binding end
 * date. See {@link SubscriptionCampaignPrivilegeChangesBindingEndDateDTO}.
 */
public class SubscriptionCampaignPrivilegeChangesBindingEndDateModel extends BaseModel {

    private static final long serialVersionUID = -5809367769201950325L;

    /**
     * Selects which factory get uses; if it is null, the switch in get throws a
     * NullPointerException before any case is reached.
     */
    final Field<SubscriptionCampaignPrivilegeChangesBindingEndDateType> changeType =
            new Field<>(SubscriptionCampaignPrivilegeChangesBindingEndDateType.class);
    final Field<TimeSpan> relativeToStartDatePeriodSpan = new Field<>(TimeSpan.class);
    final BooleanField relativeToStartDatePeriodRound = new BooleanField();
    final DateField fixedDate = new DateField();

    /**
     * Sets default values for privilege change binding end date.
     */
    public void initDefaults(@NonNull CenterInfo centerInfo) {
        changeType.set(SubscriptionCampaignPrivilegeChangesBindingEndDateType.NONE);
        // Default relative span is one month, and it is rounded.
        relativeToStartDatePeriodSpan.set(new TimeSpan(1, TimeUnit.MONTH));
        relativeToStartDatePeriodRound.set(true);
        // Default fixed date is today, as seen by the given center, plus one month.
        fixedDate.set(SimpleDate.getToday(centerInfo).add(TimeUnit.MONTH, 1));
    }

    /**
     * Sets values for privilege change binding end date.
     */
    public void set(SubscriptionCampaignPrivilegeChangesBindingEndDateDTO dto,
            @NonNull CenterInfo centerInfo) {
        changeType.set(dto.getType());
        relativeToStartDatePeriodSpan
                .set((dto.getTimeSpan() != null) ? dto.getTimeSpan() : new TimeSpan(1, TimeUnit.MONTH));
        // The DTO's round flag is used only for RELATIVE_TO_START_DATE; for any other type the
        // field becomes true. For example, a FIXED_DATE DTO with isRound false still sets true,
        // matching the default from initDefaults.
        relativeToStartDatePeriodRound.set((dto.getType() != SubscriptionCampaignPrivilegeChangesBindingEndDateType.RELATIVE_TO_START_DATE) || dto.isRound());
        // As with the span, a missing fixed date falls back to today for the center plus one
        // month.
        fixedDate.set((dto.getFixedDate() != null) ? dto.getFixedDate()
                : SimpleDate.getToday(centerInfo).add(TimeUnit.MONTH, 1));
    }

    /**
     * @return A new DTO containing privilege change binding end date configuration
     */
    public SubscriptionCampaignPrivilegeChangesBindingEndDateDTO get() {
        // Only the parameters of the chosen type go into the DTO; for NONE, the span, round flag
        // and date are ignored.
        switch (changeType.get()) {
        case NONE:
            return SubscriptionCampaignPrivilegeChangesBindingEndDateDTO.none();
        case EXTEND_BY_PRIVILEGE_PERIOD:
            return SubscriptionCampaignPrivilegeChangesBindingEndDateDTO.extendByPrivilegePeriod();
        case RELATIVE_TO_START_DATE:
            return SubscriptionCampaignPrivilegeChangesBindingEndDateDTO.relativeToStartDate(
                    relativeToStartDatePeriodSpan.get(), relativeToStartDatePeriodRound.get());
        case FIXED_DATE:
            return SubscriptionCampaignPrivilegeChangesBindingEndDateDTO.fixedDate(fixedDate.get());
        default:
            // Reached only if the enum has a constant not handled above.
            throw new IllegalArgumentException("Unknown change type: " + changeType.get());
        }
    }
}
