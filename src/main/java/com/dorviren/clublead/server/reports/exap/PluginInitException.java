/*
 * Subtype of PluginException that is built either around a causing Throwable or from a plain
 * message, each passed straight to the superclass.
 */
package com.dorviren.clublead.server.reports.exap;

public class PluginInitException extends PluginException {
  
  private static final long serialVersionUID = -4143888804503854962L;
  
  public PluginInitException(final Throwable t) {
    super(t);
  }
  
  public PluginInitException(final String msg) {
    super(msg);
  }
  
}
