/*
 * Merges several trace providers into one: the constructor copies the given providers into a
 * private list, and provideTraces concatenates each provider's traces in constructor-argument
 * order.
 */
package com.dorviren.clublead.client.trace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompositeTraceProvider implements TraceProvider {

  private final Iterable<TraceProvider> providers;

  public CompositeTraceProvider(
      TraceProvider... providers) {
    this.providers = new ArrayList<>(Arrays.asList(providers));
  }

  @Override
  public List<Trace> provideTraces() {
    List<Trace> combinedTraces = new ArrayList<>();
    for (TraceProvider provider : providers) {
      combinedTraces.addAll(provider.provideTraces());
    }
    return combinedTraces;
  }
}
