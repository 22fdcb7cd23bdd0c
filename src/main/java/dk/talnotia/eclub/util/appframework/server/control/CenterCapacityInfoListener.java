/*
 * Callback for CenterCapacityInfoHandler, called on the display thread with each capacity update
 * newer than the last one delivered.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import dk.talnotia.eclub.base.CenterCapacityInfoDTO;

import org.eclipse.jdt.annotation.NonNull;

public interface CenterCapacityInfoListener {

    public void centerCapacityInfoChanged(@NonNull CenterCapacityInfoDTO centerCapacityInfo);
}
