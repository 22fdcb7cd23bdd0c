/*
 * Wraps a non-null base URL string as a value object whose equality and hash code follow the
 * string exactly, case-sensitive, and whose toString returns it unchanged.
 */
package com.dorviren.common.client.service;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class ServiceBaseURL {

    private final String baseURL;

    public ServiceBaseURL(String baseURL) {
        // Null is rejected here, so equals and hashCode can use the field without checks.
        this.baseURL = Objects.requireNonNull(baseURL);
    }

    @Override
    public int hashCode() {
        return baseURL.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) return true;
        if (! (obj instanceof ServiceBaseURL)) return false;
        
        ServiceBaseURL other = (ServiceBaseURL) obj;
        return baseURL.equals(other.baseURL);
    }
    
    @Override
    public String toString() {
        return baseURL;
    }
}
