/*
 * Contract for a serializable, localizable status that exposes text and a severity.
 */
package dk.talnotia.eclub.base.status;

import dk.talnotia.eclub.util.ExtendedLocalizable;

import java.io.Serializable;

public interface IClientStatus extends ExtendedLocalizable, Serializable {

    public String getStatusText();

    public ClientStatusSeverity getSeverity();
}
