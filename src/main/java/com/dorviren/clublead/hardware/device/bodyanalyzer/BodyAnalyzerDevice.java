package com.dorviren.clublead.hardware.device.bodyanalyzer;

import com.dorviren.clublead.hardware.device.Device;

import java.util.LinkedList;

/**
 * This device takes and gives personal body data using measurement devices.
 */
public interface BodyAnalyzerDevice extends Device {

  /**
   * Method for receiving body data from this measurement device.
   *
   * @return a linked list of body data.
   */
  public LinkedList<BodyDataDTO> getBodyData();

  /**
   * Resets this measurement device.
   */
  public void reset();

  /**
   * Message to show while waiting for data.
   *
   * @return a String message.
   */
  public String getWaitingMessage();

}
