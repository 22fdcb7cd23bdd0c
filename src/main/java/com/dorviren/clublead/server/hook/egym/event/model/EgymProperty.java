/*
 * Constants for the five settings of the EGYM hooks, which AbstractEgymDescriptor lists and then
 * reads back from a PropertyConfiguration. The account id attribute is a single-select property.
 * getPossibleValues fetches its choices from EgymCheckAccessService for a scope and remembers the
 * id-to-name map. toDisplayString shows a chosen id under the name from that latest fetch.
 */
package com.dorviren.clublead.server.hook.egym.event.model;

import com.dorviren.clublead.properties.SelectSingleStringProperty;
import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.egym.event.service.EgymCheckAccessService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public final class EgymProperty {

    /**
     * Only holds constants, so it is never instantiated.
     */
    private EgymProperty() {

    }

    /**
     * The raw cast lets each StringProperty be assigned to a Property<String> field; the next
     * three constants do the same.
     */
    public static final Property<String> PRODUCTION_URL = (Property) new StringProperty("egym-1-production-url",
            "Production URL",
            "EGYM Production environment URL",
            "https://mms.api.egym.com");

    public static final Property<String> PRODUCTION_API_KEY = (Property) new StringProperty("egym-2-production-api-key",
            "Production API Key",
            "EGYM Production environment HTTP Header with name X-API-KEY",
            "productionApiKey");

    public static final Property<String> TEST_URL = (Property) new StringProperty("egym-3-test-url",
            "Test URL",
            "EGYM Test environment URL",
            "https://one-mms-service.ext-1.test.co.egym.coffee");

    public static final Property<String> TEST_API_KEY = (Property) new StringProperty("egym-4-test-api-key",
            "Test API Key",
            "EGYM Test environment HTTP Header with name X-API-KEY",
            "TEST_API_KEY_PLACEHOLDER");

    /**
     * The static choice list is empty; the real choices come from getPossibleValues below.
     */
    public static final Property<String> ACCOUNT_ID_ATTRIBUTE = new SelectSingleStringProperty("egym-5-account-id-attribute",
            "EGYM Account Id Attribute",
            "Extended attribute for storing the EGYM Account Id", null,
            Collections.emptyList()) {

        // Attribute id to name mapping from the last lookup, used for display
        private volatile Map<String, String> lastAttributes = Collections.emptyMap();

        // Returns the attribute ids, which are the map keys, as a new list. It also stores the
        // whole map so toDisplayString can name them later.
        public Collection<String> getPossibleValues(Scope scope) {
            if (scope != null) {
                EgymCheckAccessService egymCheckAccessService = ServiceLookup.byType(EgymCheckAccessService.class);
                Map<String, String> attributes = egymCheckAccessService.getExtendedAttributes(scope);
                // A null map from the service is treated as no attributes.
                lastAttributes = (attributes != null) ? attributes : Collections.emptyMap();
                return new ArrayList<>(lastAttributes.keySet());
            }
            // Without a scope the remembered names are cleared, so names from an earlier scope are
            // not shown.
            lastAttributes = Collections.emptyMap();
            return Collections.emptyList();
        }

        @Override
        public String toDisplayString(String value, BundleHandle bundle) {
            // Names are known only after getPossibleValues has run. A missing or blank name falls
            // back to the id, e.g. id "17" with no entry displays as "17". A null value becomes
            // the string "null".
            String attributeId = String.valueOf(value);
            String attributeName = lastAttributes.get(attributeId);
            return StringUtils.isNotBlank(attributeName) ? attributeName : attributeId;
        }
    };

}
