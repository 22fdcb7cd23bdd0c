/*
 * Stack trace filter whose exclusions come from a classpath resource, one prefix per line, each
 * passed to the builder as an exclusion. The resource is read in the constructor, so every new
 * instance rereads it.
 */
package com.dorviren.common.client.error.stacktracefilter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.io.IOUtils;

public final class StandardExcludedPackagesStackTraceFilter implements StackTraceFilter {
    private static final String STANDARD_EXCLUDED_PACKAGES_RESOURCE_NAME = "standard_excluded_packages.txt";

    private static List<String> loadStandardExcludedPackages() {
        // The relative name is resolved against this class's package. A missing resource yields a
        // null stream, and the NullPointerException from building the reader is caught as a
        // RuntimeException.
        try (InputStream in = StandardExcludedPackagesStackTraceFilter.class.getResourceAsStream(STANDARD_EXCLUDED_PACKAGES_RESOURCE_NAME);
                Reader reader = new InputStreamReader(in, StandardCharsets.ISO_8859_1);) {
            // Every line, including an empty one, becomes a prefix. An empty line leaves only the
            // tab and "at " prefix, which rejects every frame.
            return IOUtils.readLines(reader);
        } catch (IOException | RuntimeException e) {
            // Any read failure is rethrown unchecked, so construction fails instead of running
            // without exclusions.
            throw new IllegalStateException(String.format("Unable to read resource '%s'",
                STANDARD_EXCLUDED_PACKAGES_RESOURCE_NAME), e);
        }
    }

    private StackTraceFilter impl;

    public StandardExcludedPackagesStackTraceFilter() {
        StackTraceFilterBuilder builder = new StackTraceFilterBuilder();
        loadStandardExcludedPackages().stream().forEach(builder::excludeByName);
        impl = builder.build();
    }

    @Override
    public List<String> filterStackTrace(List<String> stackTraceLines) {
        return impl.filterStackTrace(stackTraceLines);
    }

}
