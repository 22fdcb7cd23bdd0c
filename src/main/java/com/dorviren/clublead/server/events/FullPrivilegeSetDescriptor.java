/*
 * Describes a privilege set together with its privileges and the full descriptors of the sets it
 * includes, so sets nest into a tree. toTemplateData writes the set's id, name and state, splits
 * the privileges by type into access and product lists and adds each included set as a nested list
 * entry. The parent id is kept only for callers through its getter and is not rendered.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.PrivilegeType;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FullPrivilegeSetDescriptor implements Formattable {
  private final PrivilegeSetDescriptor privilegeSet;
  /**
   * This one list holds every type of privilege; toTemplateData splits it by type.
   */
  private final List<PrivilegeDescriptor> privileges;
  private final List<FullPrivilegeSetDescriptor> fullPrivilegeSetIncludes;
  /**
   * The parent id may be null, as in the test instance, and it is not written to template data.
   */
  private final Integer parentId;

  public FullPrivilegeSetDescriptor(
      PrivilegeSetDescriptor privilegeSet,
      List<PrivilegeDescriptor> privileges,
      List<FullPrivilegeSetDescriptor> fullPrivilegeSetIncludes,
      Integer parentId) {
    this.privilegeSet = privilegeSet;
    this.privileges = privileges;
    this.fullPrivilegeSetIncludes = fullPrivilegeSetIncludes;
    this.parentId = parentId;
  }

  public PrivilegeSetDescriptor getPrivilegeSet() {
    return privilegeSet;
  }

  public List<PrivilegeDescriptor> getPrivileges() {
    return privileges;
  }

  public List<FullPrivilegeSetDescriptor> getFullPrivilegeSetIncludes() {
    return fullPrivilegeSetIncludes;
  }

  public Integer getParentId() {
    return parentId;
  }

  public static FullPrivilegeSetDescriptor getDefaultTestInstance() {
    // The test instance has empty privilege and include lists and no parent, so it renders only
    // the id, name, state and three empty lists.
    return new FullPrivilegeSetDescriptor(
        PrivilegeSetDescriptor.getDefaultTestInstance(), new ArrayList<>(), new ArrayList<>(), null);
  }

  @Override
  public Data toTemplateData() {
    Data data = new Data();

    data.addNode("id", privilegeSet.getId());
    data.addNode("name", privilegeSet.getName());
    // The state is written as its external name, not as the object itself.
    data.addNode("state", privilegeSet.getState().getExternalName());

    // Privileges of type BOOKING go into accessPrivileges; equals is called on getType(), so a
    // privilege with a null type throws here.
    data.addList(
        privileges.stream()
            .filter(privilege -> privilege.getType().equals(PrivilegeType.BOOKING))
            .collect(Collectors.toList()),
        "accessPrivileges",
        "accessPrivilege");

    // Privileges of type PRODUCT go into productPrivileges; a privilege of any other type is in
    // neither list and is not rendered.
    data.addList(
        privileges.stream()
            .filter(privilege -> privilege.getType().equals(PrivilegeType.PRODUCT))
            .collect(Collectors.toList()),
        "productPrivileges",
        "productPrivilege");

    // Included sets are added as the descriptors themselves, so each one renders its own id, name,
    // privileges and includes, down through the whole nesting.
    data.addList(fullPrivilegeSetIncludes, "privilegeSets", "privilegeSet");

    return data;
  }
}
