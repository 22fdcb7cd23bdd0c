/*
 * Immutable cache key pairing a ScopeKey with the hard-closed flag, so the same scope keeps a
 * separate cached period for each flag value; equality and hashing cover both fields.
 */
package dk.talnotia.eclub.statelog;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.io.Serializable;

public class LatestReportPeriodCacheKey implements Serializable {
    
    private static final long serialVersionUID = -6133537540317885766L;
	private final ScopeKey scopeKey;
    private final boolean mustBeHardClosed;
    
    /**
     * A null scopeKey is rejected up front, which lets hashCode and equals dereference it without
     * checks.
     */
    public LatestReportPeriodCacheKey(final ScopeKey scopeKey, final boolean mustBeHardClosed) {
        if (scopeKey == null) {
            throw new IllegalArgumentException("ScopeKey cannot be null.");
        }

        this.scopeKey = scopeKey;
        this.mustBeHardClosed = mustBeHardClosed;
    }
    
    @Override
    public int hashCode() {
        // Mixes the flag first, using 1231 for true and 1237 for false as Boolean.hashCode does,
        // then the scope key: e.g. true gives 31*1+1231 = 1262, and the result is 1262*31 plus the
        // scope key hash.
        final int prime = 31;
        int result = 1;
        result = prime * result + (this.mustBeHardClosed ? 1231 : 1237);
        result = prime * result + this.scopeKey.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        LatestReportPeriodCacheKey other = (LatestReportPeriodCacheKey) obj;
        if (this.mustBeHardClosed != other.mustBeHardClosed) {
            return false;
        }
        if (!this.scopeKey.equals(other.scopeKey)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "LatestReportPeriodCacheKey[scopeKey=" + this.scopeKey + ", mustBeHardClosed=" + this.mustBeHardClosed + "]";
    }

    public ScopeKey getScopeKey() {
        return this.scopeKey;
    }

    public boolean isMustBeHardClosed() {
        return this.mustBeHardClosed;
    }
    
}
