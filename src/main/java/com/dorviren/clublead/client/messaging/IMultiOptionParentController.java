/*
 * Lets MultiOptionController ask its host to resize after option rows change.
 */
package com.dorviren.clublead.client.messaging;

public interface IMultiOptionParentController {

   public void resizeDialog();

}
