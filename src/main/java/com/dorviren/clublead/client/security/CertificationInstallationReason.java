/*
 * Describes why certificate installation is needed: a type naming the case, plus optional
 * parameters passed with that type's text when the dialog builds its message.
 */
package com.dorviren.clublead.client.security;

import dk.talnotia.eclub.base.Localizable;

public final class CertificationInstallationReason {

    /**
     * Each constant carries the resource key used to look up its localized text.
     */
    public enum TYPE implements Localizable {

        EXPIRED_FROM_FILE("CertificationInstallationReason.expired"), //$NON-NLS-1$
        MISSING("CertificationInstallationReason.missing"); //$NON-NLS-1$

        private String resourceKeyName;

        private TYPE(String resourceKeyName) {
            this.resourceKeyName = resourceKeyName;
        }

        @Override
        public String getResourceKeyName() {
            return resourceKeyName;
        }

    }

    private final TYPE type;
    private final Object[] parameters;

    public CertificationInstallationReason(TYPE type, Object... parameters) {
        this.type = type;
        // The varargs array is stored as given, not copied.
        this.parameters = parameters;

    }

    public TYPE getType() {
        return type;
    }

    public Object[] getParameters() {
        return parameters;
    }
}
