/*
 * Unchecked exception reporting that no configuration of a given class exists for a center, naming
 * both in its message.
 */
package com.dorviren.clublead.server.hook.cleartax;

import dk.talnotia.eclub.base.scope.CenterInfo;

public class MissingConfigurationException extends RuntimeException
{
   public MissingConfigurationException(CenterInfo center, Class<?> clazz)
   {
      super(String.format("No configuration of type %s found for %s", clazz.getName(), center));
   }
}
