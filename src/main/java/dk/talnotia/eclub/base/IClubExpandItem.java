package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * Read-only view of one expandable entry: header, text, details, time stamp, employee and an
 * action.
 */
public interface IClubExpandItem {

  /**
   * Get header.
   *
   * @return the header
   */
  String getHeader();

  /**
   * Get text.
   * <p>
   * Returns the text (or subject) of this item.
   *
   * @return the text
   */
  String getText();

  /**
   * Get details.
   * <p>
   * Returns the details of this item.
   *
   * @return the details
   */
  String getDetails();

  /**
   * Get time stamp.
   *
   * @return the time stamp
   */
  SimpleDateTime getTimeStamp();

  /**
   * Get employee
   *
   * @return the employee
   */
  String getEmployee();

  /**
   * Get action
   *
   * @return the associated action
   */
  ClubLeadAction getAction();

}
