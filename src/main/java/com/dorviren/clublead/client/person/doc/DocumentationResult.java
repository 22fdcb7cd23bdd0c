/*
 * Outcomes the documentation dialog records when closed with OK or Later.
 */
package com.dorviren.clublead.client.person.doc;

public enum DocumentationResult {
    OK, LATER;
}
