/*
 * Read-only view that gives a collection of S3 document references, a person key and an entity
 * name.
 */
package com.dorviren.server.mime;

import com.dorviren.clublead.server.mime.S3DocumentReference;

import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;

public interface S3DocumentPurgeInfo {
    Collection<S3DocumentReference> getDocumentReferences();

    PersonKey getPersonKeyKey();

    String getEntityName();
}
