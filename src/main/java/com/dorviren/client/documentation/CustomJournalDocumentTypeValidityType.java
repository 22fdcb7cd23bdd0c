/*
 * Ways an override's validity is set: unlimited, relative span, or fixed date.
 */
package com.dorviren.client.documentation;

public enum CustomJournalDocumentTypeValidityType {
   INDEFINITELY,
   RELATIVE,
   FIXED
}
