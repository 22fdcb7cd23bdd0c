/*
 * Holds the single password value shared by the password dialog and its controller.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class CreditCardTerminalPasswordModel extends BaseModel {

  /**
   * Package-private so the dialog and controller read it directly.
   */
  final StringField password = new StringField();

}
