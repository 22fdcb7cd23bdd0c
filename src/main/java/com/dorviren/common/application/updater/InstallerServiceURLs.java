/*
 * Builds installer service URLs by appending fixed paths to a service base URL. The base-URL
 * lookup is delegated to ServiceBaseURLs. The class is static-only and cannot be instantiated.
 */
package com.dorviren.common.application.updater;

import com.dorviren.common.application.runtime.ApplicationRuntime;
import com.dorviren.common.client.service.ServiceBaseURL;
import com.dorviren.common.client.service.ServiceBaseURLs;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class InstallerServiceURLs {

	public static ServiceBaseURL serviceBaseURLFromApplicationBackendURL(@Nullable String applicationBackendURL) {
		return ServiceBaseURLs.serviceBaseURLFromApplicationBackendURL(applicationBackendURL);
	}

	public static InstallerServiceURL currentVersionServiceURL(ServiceBaseURL baseURL) {
		// For example, a base ending in /service/ gives /service/installer/version.
		String path = "installer/version";
		return buildFrom(baseURL, path);
	}

	public static InstallerServiceURL applicationDescriptorServiceURL(ServiceBaseURL baseURL, @NonNull ApplicationRuntime applicationRuntime) {
		// Type, OS and architecture are inserted through their toString, giving
		// installer/application/{type}/{os}/{arch}.
		String path = "installer/application/" + applicationRuntime.type() + "/" + applicationRuntime.operatingSystem() + "/" + applicationRuntime.systemArchitecture();
		return buildFrom(baseURL, path);
	}
	
	/**
	 * Uses the fixed type segment controller-service in place of the runtime's type.
	 */
	public static InstallerServiceURL applicationDescriptorServiceURLForControllerService(ServiceBaseURL baseURL, @NonNull ApplicationRuntime applicationRuntime) {
		String path = "installer/application/controller-service/" + applicationRuntime.operatingSystem() + "/" + applicationRuntime.systemArchitecture();
		return buildFrom(baseURL, path);
	}
	
	private static InstallerServiceURL buildFrom(ServiceBaseURL baseURL, String path) {
		// Plain concatenation adds no separator, so the base URL's string form must end with a
		// slash.
		return new InstallerServiceURL(baseURL.toString() + path);
	}
	
	/**
	 * Throws even for reflective construction.
	 */
	private InstallerServiceURLs() {
		throw new UnsupportedOperationException();
	}
}
