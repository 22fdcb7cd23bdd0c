/*
 * Concrete access-product override data, with all its state inherited.
 */
package com.dorviren.clublead.server.product;

public class AccessProductOverrideData
		extends
		BaseProductOverrideData<AccessProductOverrideData>
{
}
