/*
 * Turns an ArchiveId into a JNLP download URL: the base URL, then the encoded archive name with
 * ".jar", then the encoded version as a version-id query parameter.
 */
package com.dorviren.clublead.server.controller;

import com.dorviren.module.ArchiveId;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

/**
 * {@link ArchiveURLProvider} that provide URLs for JNLP downloads
 */

public final class JNLPArchiveURLProvider implements ArchiveURLProvider {

    private final String baseURL;

    public JNLPArchiveURLProvider(String baseURL) {
        // A null base URL fails at construction with NullPointerException, so urlFor, equals and
        // hashCode can use it without checks.
        this.baseURL = Objects.requireNonNull(baseURL);
    }

    @Override
    public String urlFor(ArchiveId archiveId) {
        try {
            // Example: base "x/", name "core" and version "1.0" give "x/core.jar?version-id=1.0".
            // URLEncoder form-encodes, so a space becomes "+".
            return baseURL + URLEncoder.encode(archiveId.getName(), "UTF-8") + ".jar?version-id="
                    + URLEncoder.encode(archiveId.getVersion(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not reached in practice.
            // It only turns the checked exception into an unchecked one.
            throw new RuntimeException("UTF-8 should a supported encoding.");
        }
    }

    @Override
    public String getResourceKeyName() {
        return "ArchiveURL.JNLP";
    }

    public String getBaseURL() {
        return baseURL;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JNLPArchiveURLProvider)) {
            return false;
        }
        JNLPArchiveURLProvider other = (JNLPArchiveURLProvider) obj;
        return baseURL.equals(other.baseURL);
    }

    @Override
    public int hashCode() {
        return baseURL.hashCode();
    }

    @Override
    public String toString() {
        return Objects.toString(baseURL);
    }

}
