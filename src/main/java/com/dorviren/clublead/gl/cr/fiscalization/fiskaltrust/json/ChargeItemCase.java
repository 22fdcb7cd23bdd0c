/*
 * Marker type for charge item case enums; adds nothing to FiskaltrustCase.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

public interface ChargeItemCase extends FiskaltrustCase {

}
