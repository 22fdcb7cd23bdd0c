/*
 * Contract for anything that can report a list of client statuses.
 */
package dk.talnotia.eclub.base.status;

import java.util.List;

public interface IClientStatusProvider {

    public List<? extends IClientStatus> getStatuses();
}
