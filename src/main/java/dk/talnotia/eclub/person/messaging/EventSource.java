/*
 * An event origin that can be serialized, named by a reference string, shown through a localized
 * label and linked to the service that resolves its reference.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

public interface EventSource extends Serializable {

	public String getRef();

	public String getDisplayString(BundleHandle bundle);

	public EventSourceService getService();

}
