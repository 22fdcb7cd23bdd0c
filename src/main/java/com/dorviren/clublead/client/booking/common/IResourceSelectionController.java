/*
 * Callback through which a child control tells its owner that the resource selection changed.
 */
package com.dorviren.clublead.client.booking.common;

public interface IResourceSelectionController {

        void resourceSelectionChanged();
}
