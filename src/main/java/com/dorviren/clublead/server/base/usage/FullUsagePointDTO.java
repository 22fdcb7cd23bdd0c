/*
 * Bundles one usage point with its action and source lists for transfer. The lists are stored as
 * the given references without copying, so later changes by the caller show through the getters.
 */
package com.dorviren.clublead.server.base.usage;

import java.io.Serializable;
import java.util.List;

public class FullUsagePointDTO implements Serializable {

    private final UsagePointDTO usagePoint;
    private final List<UsagePointActionDTO> actions;
    private final List<UsagePointSourceDTO> sources;

    public FullUsagePointDTO(UsagePointDTO usagePoint, List<UsagePointActionDTO> actions, List<UsagePointSourceDTO> sources) {
        this.actions = actions;
        this.sources = sources;
        this.usagePoint = usagePoint;
    }

    public UsagePointDTO getUsagePoint() {
        return usagePoint;
    }

    public List<UsagePointActionDTO> getActions() {
        return actions;
    }

    public List<UsagePointSourceDTO> getSources() {
        return sources;
    }

}
