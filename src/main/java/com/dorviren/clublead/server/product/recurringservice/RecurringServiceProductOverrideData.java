/*
 * Override data type for recurring service products, adding nothing to BaseProductOverrideData
 * beyond its own type argument.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.clublead.server.product.BaseProductOverrideData;

public class RecurringServiceProductOverrideData extends BaseProductOverrideData<RecurringServiceProductOverrideData> {
}
