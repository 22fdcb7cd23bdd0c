package com.dorviren.clublead.server.file;

import com.google.common.base.Optional;

/**
 * This is the outcome of appending one chunk.
 */
public final class FileChunkAppendResult {

  private final boolean appendSucceeded;
  /**
   * The array is returned without copying, so callers share it with this object.
   */
  private final Optional<byte[]> completedContent;

  public FileChunkAppendResult(boolean appendSucceeded, Optional<byte[]> completedContent) {
    this.appendSucceeded = appendSucceeded;
    this.completedContent = completedContent;
  }

  public boolean isAppendSucceeded() {
    return appendSucceeded;
  }

  /**
   * Content when the file is complete.
   * 
   * @return The contents of the complete file, expressed as byte array.
   */
  public Optional<byte[]> getCompletedContent() {
    return completedContent;
  }

}
