/*
 * Derives the service base URL from an application backend URL, and falls back to a fixed local
 * address during development.
 */
package com.dorviren.common.client.service;

import org.eclipse.jdt.annotation.Nullable;

public final class ServiceBaseURLs {

    public static ServiceBaseURL serviceBaseURLFromApplicationBackendURL(
            @Nullable String applicationBackendURL) {

        // A null URL, or exactly "localhost:1099", counts as local.
        boolean isLocalURL = applicationBackendURL == null
                || applicationBackendURL.equals("localhost:1099");

        if (isLocalURL) {
            return serviceBaseURLForLocalDevelopment();

        } else {
            /* Remove the invoker parts from the backend URL. */
            String rootURL = applicationBackendURL
                    .replace("-invoker", "")
                    .replace("/invoker/JNDIFactory", "");

            return new ServiceBaseURL(rootURL + "/");
        }
    }

    public static ServiceBaseURL serviceBaseURLForLocalDevelopment() {
        return new ServiceBaseURL("http://localhost:8080/");
    }
    
    private ServiceBaseURLs() {
        // Throwing here blocks instantiation even through reflection, so the class is used only
        // through its static methods.
        throw new UnsupportedOperationException();
    }
}
