/*
 * Builds a bundle message about duplicate companies. setDuplicatesMessage must run before
 * getMessage, which passes the keys' string forms joined by ", " as a single argument; for
 * example, keys A and B give "A, B".
 */
package com.dorviren.clublead.client.base.cond.field;

import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DuplicateCompanyMessageProvider
		implements
			MessageProvider {
	
	private List<CompanyKey> duplicates;
	private String bundlekey;
	private BundleHandle handle;
	
	public DuplicateCompanyMessageProvider() {
	}
	
	@Override
	public String getMessage() {
		return handle.getText(bundlekey, StringUtils.join(duplicates.toArray(), ", "));
	}
	
	public List<CompanyKey> getDuplicates() {
		return duplicates;
	}
	
	public void setDuplicatesMessage(String bundleKey, BundleHandle handle, List<CompanyKey> duplicates) {
		this.bundlekey = bundleKey;
		this.handle = handle;
		this.duplicates = duplicates;
	}
	
}
