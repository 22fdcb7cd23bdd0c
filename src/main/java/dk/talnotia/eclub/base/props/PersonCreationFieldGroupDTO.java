/*
 * Wraps a list of person-creation fields as a group, exposes it, and prints it for logs.
 */
package dk.talnotia.eclub.base.props;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.List;

public class PersonCreationFieldGroupDTO implements Serializable {

  private final List<PersonCreationField> groupedFields;

  /**
   * The argument is stored as groupedFields by reference, without a copy.
   */
  public PersonCreationFieldGroupDTO(List<PersonCreationField> constrainedFields) {
    this.groupedFields = constrainedFields;
  }

  public List<PersonCreationField> getGroupedFields() {
    return groupedFields;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("groupedFields", groupedFields)
        .toString();
  }
}
