/*
 * Carries a person's preferred-center change as event data. The constructor requires the receiving
 * person and keeps the added center, the removed center and the full preferred list, any of which
 * may be null. toTemplateData extends the base template data with these values, and the static
 * test instance supplies sample values for previews.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public class PreferredCentersChangeEventData extends EventData {

    private static final long serialVersionUID = 1L;
    private final @Nullable CenterKey centerAdded;
    private final @Nullable CenterKey centerRemoved;
    private final @Nullable List<CenterKey> preferredCenters;

    public PreferredCentersChangeEventData(PersonTO receiver, @Nullable CenterKey centerAdded,
            @Nullable CenterKey centerRemoved, @Nullable List<CenterKey> preferredCenters) {
        // checkNotNull throws NullPointerException with this message before the superclass ever
        // sees a null receiver.
        super(Preconditions.checkNotNull(receiver, "Missing person for triggering event"));
        this.centerAdded = centerAdded;
        this.centerRemoved = centerRemoved;
        this.preferredCenters = preferredCenters;
    }

    public CenterKey getCenterAdded() {
        return centerAdded;
    }

    public CenterKey getCenterRemoved() {
        return centerRemoved;
    }

    public List<CenterKey> getPreferredCenters() {
        return preferredCenters;
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        // The casts to Key fix which addNode overload the compiler picks for both centers; a null
        // center is passed on as it is.
        data.addNode("centerAdded", (Key) centerAdded);
        data.addNode("centerRemoved", (Key) centerRemoved);
        // Each center becomes a repeated "preferredCenter" child holding its integer value, e.g.
        // centers 100 and 200 give two such children; a null list still adds an empty
        // "preferredCenters" node.
        Data centerNodes = new Data();
        if (preferredCenters != null) {
            for (CenterKey center : preferredCenters) {
                centerNodes.addNode("preferredCenter", center.toInt());
            }
        }
        data.addNode("preferredCenters", centerNodes);
        return data;
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] {new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }

    public static PreferredCentersChangeEventData getDefaultTestInstance() {
        // Default sample: center 100 added and 101 removed, leaving 100 and 200 as the preferred
        // centers.
        return new PreferredCentersChangeEventData(PersonTO.getDefaultTestInstance(), CenterKey.of(100),
                CenterKey.of(101), Arrays.asList(CenterKey.of(100), CenterKey.of(200)));
    }
}
