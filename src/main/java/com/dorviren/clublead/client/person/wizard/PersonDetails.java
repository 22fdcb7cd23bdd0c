/*
 * Immutable holder of a chosen duplicate-handling option, a center, a person and image bytes, read
 * through getters.
 */
package com.dorviren.clublead.client.person.wizard;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;

public final class PersonDetails {
   private final NewPersonDuplicateOptionSelection option;

   private final CenterInfo center;

   private final PersonDTO person;

   private final byte[] image;

   /**
    * Stores the references as given. The image array is neither copied nor null-checked, so
    * getImage returns the caller's own array.
    */
   public PersonDetails(final NewPersonDuplicateOptionSelection option, final CenterInfo center, final PersonDTO person,
                        final byte[] image, final boolean createTask) {
      this.option = option;
      this.center = center;
      this.person = person;
      this.image = image;
   }

   public NewPersonDuplicateOptionSelection getOption() {
      return option;
   }

   public CenterInfo getCenter() {
      return center;
   }

   public PersonDTO getPerson() {
      return person;
   }

   public byte[] getImage() {
      return image;
   }

}
