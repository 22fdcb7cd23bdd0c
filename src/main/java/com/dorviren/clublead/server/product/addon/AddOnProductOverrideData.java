/*
 * Adds nothing to BaseProductOverrideData beyond binding its type parameter to itself.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.server.product.BaseProductOverrideData;

public class AddOnProductOverrideData extends BaseProductOverrideData<AddOnProductOverrideData> {

}
