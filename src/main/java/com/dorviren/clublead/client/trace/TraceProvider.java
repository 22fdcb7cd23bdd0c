/*
 * Contract for any source that reports objects with their stack traces.
 */
package com.dorviren.clublead.client.trace;

import java.util.List;

public interface TraceProvider {

  List<Trace> provideTraces();
}
