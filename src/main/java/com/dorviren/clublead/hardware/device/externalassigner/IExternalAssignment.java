package com.dorviren.clublead.hardware.device.externalassigner;

import java.io.Serializable;

/**
 * Marker interface for external assignments. Implemented by the <code>{T}Assignment</code>-objects
 *
 * @see WellnessCloudAssignment - for an example of implementation
 */
public interface IExternalAssignment extends Serializable {
}
