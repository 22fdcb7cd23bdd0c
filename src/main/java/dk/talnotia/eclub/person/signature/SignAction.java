/*
 * Common entry point for signing an existing receipt or document; runIfValid reports its outcome
 * as a boolean.
 */
package dk.talnotia.eclub.person.signature;

public interface SignAction
{
	public boolean runIfValid();
}
