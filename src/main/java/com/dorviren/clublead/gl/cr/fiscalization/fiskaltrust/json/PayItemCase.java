/*
 * Marker type for pay item case enums; adds nothing to FiskaltrustCase.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

public interface PayItemCase extends FiskaltrustCase {

}
