/*
 * Carries the template data for a change to a clipcard product's configuration. The shared product
 * fields come from a wrapped ProductConfigChanged, and this class adds the clip count or pack
 * size, the validity period and the privilege grants. No receiver person is attached, so both
 * scope and session id are taken from the wrapped ProductConfigChanged. toTemplateData starts from
 * that object's data and appends the clipcard-specific nodes, so these keys sit beside the product
 * keys in one Data tree.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public class ClipcardConfigChangedEventData extends EventData {

    private final ProductConfigChanged productConfigChanged;
    private final List<PrivilegeGrant> privilegeGrants;
    private final @Nullable Integer numberOfClips;
    private final @Nullable PackSize clipsSize;
    private final TimeSpan validityPeriod;

    public ClipcardConfigChangedEventData(ProductConfigChanged productConfigChanged, List<PrivilegeGrant> privilegeGrants, @Nullable Integer numberOfClips, @Nullable PackSize clipsSize, TimeSpan validityPeriod) {
        // Passing null as receiver attaches no person; the event is placed by getScope and
        // getSessionId below instead.
        super(null);
        this.productConfigChanged = productConfigChanged;
        this.privilegeGrants = privilegeGrants;
        this.numberOfClips = numberOfClips;
        this.clipsSize = clipsSize;
        this.validityPeriod = validityPeriod;
    }

    @Override
    public Data toTemplateData() {
        // Starting from the product's own data, not super.toTemplateData, puts the clipcard nodes
        // into the same tree as the product fields.
        Data data = productConfigChanged.toTemplateData();
        data.addNode("eventTime", getEventTime());
        data.addNode("clips", formatClips());
        data.addNode("validityPeriod", validityPeriod);
        // Each grant becomes one privilege entry inside a list named privileges.
        data.addList(privilegeGrants, "privileges", "privilege");
        return data;
    }

    @Override
    public Scope getScope() {
        return productConfigChanged.getScope();
    }

    @Override
    public String getSessionId() {
        // The product's external id is the session id, so events about the same product share one
        // session.
        return productConfigChanged.getExternalId();
    }

    public static ClipcardConfigChangedEventData getDefaultTestInstance() {
        Price price = new Price(new SimpleDate(2024, 1, 1), BigDecimal.valueOf(100), BigDecimal.valueOf(90), BigDecimal.valueOf(50));
        ProductConfigChanged productConfigChanged = new ProductConfigChanged(TestDataConstants.CENTER_KEY.getScopeKey().getScope(),
                "Clipcard Global Name", "Clipcard Product Name", "Clipcard Web Name",
                new ProductGroupDescriptor(1, "Primary Group"),
                Arrays.asList(new ProductGroupDescriptor(1, "Primary Group"), new ProductGroupDescriptor(2, "Another Group")),
                "Comments", "uinqe_external_id", Collections.singletonList(price), "active", new ProductAvailability(true),
                new FrequencyRestrictionDescriptor(3, new TimeSpan(1, TimeUnit.MONTH), FrequencyRestrictionType.SLIDING));
        List<PrivilegeGrant> privilegeGrants =  Collections.singletonList(
                new PrivilegeGrant(1, "Swimming", "ATTEND_FEE", 1, new TimeSpan(1, TimeUnit.HOUR), false));

        // Pack size is null here, so formatClips renders the clips node from the count, giving the
        // string 10.
        return new ClipcardConfigChangedEventData(productConfigChanged, privilegeGrants, 10, null, new TimeSpan(1, TimeUnit.WEEK));
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getDefaultTestInstance(), "Default")
        };
    }

    private String formatClips() {
        // A pack size, when set, wins over the plain count. Example: clipsSize null and
        // numberOfClips 10 gives "10". If both are null, String.valueOf receives a null Integer
        // and returns "null".
        return clipsSize == null ? String.valueOf(numberOfClips) : clipsSize.format();
    }
}
