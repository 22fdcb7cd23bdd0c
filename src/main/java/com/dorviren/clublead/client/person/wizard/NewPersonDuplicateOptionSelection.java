/*
 * Three choices, CREATE, TRANSFER and USE, carried as the option of PersonDetails.
 */
package com.dorviren.clublead.client.person.wizard;

public enum NewPersonDuplicateOptionSelection {

   CREATE, TRANSFER, USE;

}
