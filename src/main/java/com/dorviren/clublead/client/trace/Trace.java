/*
 * Holds an object and a stack trace in final fields; the one-argument constructor records
 * StackTrace.current() at construction instead of taking a trace.
 */
package com.dorviren.clublead.client.trace;

import com.dorviren.clublead.trace.StackTrace;

public final class Trace {

  private final Object object;

  private final StackTrace stackTrace;

  public Trace(Object object, StackTrace stackTrace) {
    this.object = object;
    this.stackTrace = stackTrace;
  }

  public Trace(Object object) {
    this(object, StackTrace.current());
  }

  public Object getObject() {
    return object;
  }

  public StackTrace getStackTrace() {
    return stackTrace;
  }
}
