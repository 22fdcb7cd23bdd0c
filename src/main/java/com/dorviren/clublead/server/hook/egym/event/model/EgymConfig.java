/*
 * Immutable, serializable value holding the EGYM base URLs and API keys for production and test,
 * plus the extended attribute that stores a person's EGYM account id. AbstractEgymDescriptor
 * builds one from a property configuration and uses it as a cache key, so equals and hashCode
 * compare all five fields. EgymCheckAccessEventPlugin reads it to choose a URL and key for the
 * current environment.
 */
package com.dorviren.clublead.server.hook.egym.event.model;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

public class EgymConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String productionUrl;
    private final String productionApiKey;
    private final String testUrl;
    private final String testApiKey;
    private final String accountIdAttribute;

    public EgymConfig(String productionUrl, String productionApiKey, String testUrl, String testApiKey, String accountIdAttribute) {
        this.productionUrl = productionUrl;
        this.productionApiKey = productionApiKey;
        this.testUrl = testUrl;
        this.testApiKey = testApiKey;
        this.accountIdAttribute = accountIdAttribute;
    }

    public String getProductionApiKey() {
        return productionApiKey;
    }

    public String getProductionUrl() {
        return productionUrl;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public String getTestApiKey() {
        return testApiKey;
    }

    public String getAccountIdAttribute() {
        return accountIdAttribute;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain EgymConfig, and the reverse holds too.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EgymConfig that = (EgymConfig) o;
        return Objects.equals(productionUrl, that.productionUrl)
                && Objects.equals(productionApiKey, that.productionApiKey)
                && Objects.equals(testUrl, that.testUrl)
                && Objects.equals(testApiKey, that.testApiKey)
                && Objects.equals(accountIdAttribute, that.accountIdAttribute);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal configs land on the same plugin
        // cache entry; null fields are allowed by Objects.hash.
        return Objects.hash(productionUrl, productionApiKey, testUrl, testApiKey, accountIdAttribute);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("productionUrl", productionUrl)
                .add("productionApiKey", productionApiKey)
                .add("testUrl", testUrl)
                .add("testApiKey", testApiKey)
                .add("accountIdAttribute", accountIdAttribute)
                .toString();
    }
}
