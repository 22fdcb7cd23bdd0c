/*
 * Declares only the serialization version and has no constructors of its own, so every instance is
 * built with the implicit no-argument constructor.
 */
package com.dorviren.family;

import dk.talnotia.eclub.util.ClientException;

/**
 * A person is listed twice for a family, or is already a member of it.
 */
public class FamilyPersonDuplicatedException extends ClientException {

    private static final long serialVersionUID = 1L;
}
