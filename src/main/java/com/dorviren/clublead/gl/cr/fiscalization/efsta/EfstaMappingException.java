package com.dorviren.clublead.gl.cr.fiscalization.efsta;

/**
 * Thrown when data cannot be mapped to an EFSTA document.
 */
public class EfstaMappingException extends Exception {
  private static final long serialVersionUID = 1L;

  /**
   * Checked, so every caller that maps data must handle or declare it.
   */
  public EfstaMappingException(String message) {
    super(message);
  }
}
