/*
 * Collapses person-staff-group memberships to one per person, resolving clashes by scope
 * specificity.
 */
package com.dorviren.clublead.server.booking.group;

import java.util.Collection;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class PersonStaffGroupUtilities {

  static Collection<PersonStaffGroupDTO> filterDuplicates(Stream<PersonStaffGroupDTO> personStaffGroups) {
    // toMap keys each membership by person key and calls the merge function whenever a key
    // repeats, so the returned values hold one membership per person.
    return personStaffGroups.collect(Collectors.toMap(PersonStaffGroupCreateDTO::getPersonKey,
        Function.identity(), keepingMostSpecificScope())).values();
  }

  private static BinaryOperator<PersonStaffGroupDTO> keepingMostSpecificScope() {
    // The earlier entry g1 is replaced only when its scope contains g2's. For example, a global
    // membership followed by a centre membership keeps the centre one. If neither scope contains
    // the other, the first one seen wins.
    return (g1, g2) ->
        g1.getScope().contains(g2.getScope()) ? g2 : g1;
  }
}
