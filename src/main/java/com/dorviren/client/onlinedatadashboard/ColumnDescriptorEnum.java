/*
 * Pairs each OnlineDataServiceType with the column descriptor the dashboard table uses for that
 * service. The static lookup scans the constants in declaration order and returns the descriptor
 * of the first match.
 */
package com.dorviren.client.onlinedatadashboard;

import com.dorviren.client.onlinedatadashboard.data.VitalityGetTerminatedColumnDescriptor;
import com.dorviren.server.onlinedatadashboard.OnlineDataServiceType;

import java.util.Arrays;

/**
 * This enum provides a mechanism to link a {@link OnlineDataServiceType} and a {@link OnlineDataColumnDescriptor}
 */
enum ColumnDescriptorEnum {

    /**
     * The descriptor instance is created once, when the enum initializes, and every lookup for
     * this type returns that same instance.
     */
    VITALITY_GET_TERMINATED_SERVICE(OnlineDataServiceType.VITALITY_GET_TERMINATED, new VitalityGetTerminatedColumnDescriptor());

    private final OnlineDataServiceType onlineDataServiceType;
    private final OnlineDataColumnDescriptor<?> columnDescriptor;

    ColumnDescriptorEnum(final OnlineDataServiceType onlineDataServiceType, final OnlineDataColumnDescriptor<?> columnDescriptor) {
        this.onlineDataServiceType = onlineDataServiceType;
        this.columnDescriptor = columnDescriptor;
    }

    OnlineDataColumnDescriptor<?> getColumnDescriptor() {
        return columnDescriptor;
    }

    /**
     * This is a linear scan. A type with no constant yields null, and so does a null argument,
     * because equals(null) is false.
     */
    static OnlineDataColumnDescriptor<?> getColumnDescriptor(final OnlineDataServiceType onlineDataServiceType) {
        return Arrays.stream(values()).filter(e -> e.onlineDataServiceType.equals(onlineDataServiceType))
                .map(ColumnDescriptorEnum::getColumnDescriptor)
                .findFirst().orElse(null);
    }
}
