/*
 * Turns reference strings back into event sources of type S and names itself by the id that
 * EventSourceServiceFactory matches on.
 */
package dk.talnotia.eclub.person.messaging;

import java.io.Serializable;

public interface EventSourceService<S extends EventSource> extends Serializable {

  public String getId();

  public S getSource(String ref);
}
