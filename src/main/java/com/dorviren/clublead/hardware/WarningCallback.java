package com.dorviren.clublead.hardware;

/*
 * Callback for warnings
 */

public interface WarningCallback {
   /**
    * Submit warning message
    *
    * @param shortMessage The short message
    * @param details      The details of the warning
    */
   void warning(final String shortMessage, final String details);
}
