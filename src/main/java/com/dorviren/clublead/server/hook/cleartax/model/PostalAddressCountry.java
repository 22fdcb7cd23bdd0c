/*
 * Country codes allowed in postal addresses; SA is the only one.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

/**
 * The postal address country values. Stored by name.
 */
public enum PostalAddressCountry
{
	SA;
}
