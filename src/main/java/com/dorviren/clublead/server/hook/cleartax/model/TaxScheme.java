/*
 * Tax schemes a category can name; VAT is the only one.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

/**
 * The tax scheme values. Stored by name.
 */
public enum TaxScheme
{
	VAT;
}
