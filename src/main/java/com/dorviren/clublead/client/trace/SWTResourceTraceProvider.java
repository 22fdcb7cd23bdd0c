/*
 * Turns the SWT display's resource-tracking data into Trace entries, pairing each tracked graphics
 * object with the stack recorded when it was allocated.
 */
package com.dorviren.clublead.client.trace;

import com.dorviren.clublead.trace.StackTrace;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.DeviceData;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SWTResourceTraceProvider implements TraceProvider {

  private static final Logger log = LoggerFactory.getLogger(SWTResourceTraceProvider.class);
  private final Display display;

  public SWTResourceTraceProvider(Display display) {
    this.display = display;
  }

  @Override
  public List<Trace> provideTraces() {
    DeviceData info = this.display.getDeviceData();

    // Only warns when tracking is off; the list is still built from whatever the device data
    // holds.
    if (!info.tracking) {
      log.warn("Device is not tracking resource allocation");
    }
    List<Trace> resourceAllocationTraces = new ArrayList<>(info.objects.length);
    // objects and errors are parallel arrays: errors[i] is the Throwable captured when objects[i]
    // was allocated.
    for (int i = 0; i < info.objects.length; i++) {
      resourceAllocationTraces
          .add(new Trace(info.objects[i], StackTrace.fromThrowable(info.errors[i])));
    }
    return resourceAllocationTraces;
  }
}
