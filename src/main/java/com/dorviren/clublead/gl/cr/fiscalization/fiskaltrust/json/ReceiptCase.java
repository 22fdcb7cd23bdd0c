/*
 * Marker type for receipt case enums; adds nothing to FiskaltrustCase.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

public interface ReceiptCase extends FiskaltrustCase {

}
