/*
 * Settings for one gateway endpoint. CartaSiPlugin holds two of these, moto and 3D Secure, and
 * picks one per call.
 */
package com.dorviren.clublead.pos.cartasi;

class CartaSiPluginConfig {

    private final String url;
    private final String alias;
    private final String secretKey;
    /**
     * A Boolean object. The descriptor replaces a null setting with false, and the plugin unboxes
     * the value in if tests.
     */
    private final Boolean useUrlPosto;
    private final String group;

    CartaSiPluginConfig(String url, String alias, String secretKey, Boolean useUrlPosto, String group) {
        this.url = url;
        this.alias = alias;
        this.secretKey = secretKey;
        this.useUrlPosto = useUrlPosto;
        this.group = group;
    }

    /**
     * An empty URL makes the plugin fall back to the moto configuration.
     */
    String getUrl() {
        return url;
    }

    String getAlias() {
        return alias;
    }

    String getSecretKey() {
        return secretKey;
    }

    Boolean useUrlPosto() {
        return useUrlPosto;
    }

    String getGroup() {
        return group;
    }

    @Override
    public String toString() {
        return "CartaSiPluginConfig [url=" + url + ", alias=" + alias + ", secretKey=" + secretKey + ", useUrlPosto=" + useUrlPosto + ", group=" + group + "]";
    }
}
