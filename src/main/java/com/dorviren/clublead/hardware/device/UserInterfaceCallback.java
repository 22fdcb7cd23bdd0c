package com.dorviren.clublead.hardware.device;

import java.util.List;

/**
 * Callback through which a device can interact with the user via a user interface.
 */
public interface UserInterfaceCallback extends DeviceCallback {

  /**
   * Presents the device user with a choice.
   * 
   * @param title caption for the 'dialog'.
   * @param message description of the dialog.
   * @param details further details.
   * @param choices the choices to present to the user.
   * @return a list of indices into the {@code choices} parameter.
   */
  public List<Integer> userChoice(String title, String message, String details,
      List<String> choices);

}
