/*
 * Describes one remote query: its service name, facility user id and response class, and how the
 * JSON reply text is turned into that class.
 */
package com.dorviren.clublead.plugin.wellnesscloud;

import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.thoughtworks.xstream.XStream;

public interface WellnessCloudQueryDetails<I> {

	void configureJSON(XStream xml);

	public String getServiceName();

	public String getFacilityUserId();

	public Class<I> getClassResponse();

	public I processResponse(String content)
			throws WellnessCloudException;

}
