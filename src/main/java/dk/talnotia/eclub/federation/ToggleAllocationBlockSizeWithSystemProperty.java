/*
 * Picks one of two allocation block sizes per center from a boolean system property. The property
 * is read on every call, so flipping it changes the size without rebuilding the function.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.base.props.SystemPropertyKey;

import java.util.function.ToIntFunction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A simple function that allows updating the allocation block size when a system property is toggled.
 */
public final class ToggleAllocationBlockSizeWithSystemProperty implements ToIntFunction<CenterKey> {

    private static final Logger log = LoggerFactory.getLogger(ToggleAllocationBlockSizeWithSystemProperty.class);

    private final SystemPropertyKey<Boolean> key;

    private final SystemPropertyProvider systemPropertyProvider;

    private final int blockSizeWhenEnabled;

    private final int blockSizeWhenDisabled;

    public ToggleAllocationBlockSizeWithSystemProperty(
            final SystemPropertyKey<Boolean> key,
            final SystemPropertyProvider systemPropertyProvider,
            int blockSizeWhenEnabled,
            int blockSizeWhenDisabled
    ) {
        this.key = key;
        this.systemPropertyProvider = systemPropertyProvider;
        this.blockSizeWhenEnabled = blockSizeWhenEnabled;
        this.blockSizeWhenDisabled = blockSizeWhenDisabled;
    }

    @Override
    public int applyAsInt(CenterKey center) {
        Boolean value = systemPropertyProvider.getValue(key, center);

        // A missing value is treated like false: with sizes 100 when enabled and 10 when disabled,
        // null yields 10 and also logs at debug level.
        if (value == null) {
            log.debug("System property value is null for key {} in center {}", key, center);
            return blockSizeWhenDisabled;
        }

        // Null was handled above, so unboxing cannot throw here; true selects the enabled size.
        return value ? blockSizeWhenEnabled : blockSizeWhenDisabled;
    }
}
