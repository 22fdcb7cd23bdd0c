/*
 * Client-facing error reporting SFTP targets still in use, passing their names as the only
 * argument to the localized message.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

@SuppressWarnings("javadoc")
public class FileImportTargetInUseException extends ClientException {

  private static final long serialVersionUID = 1L;
  private final String targetNames;

  public FileImportTargetInUseException(String targetNames) {
    this.targetNames = targetNames;
  }

  @Override
  public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
    // The names arrive as one preformatted string.
    return new String[] {
        targetNames
    };
  }

}
