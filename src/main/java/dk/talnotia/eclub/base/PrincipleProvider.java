/*
 * Reports the current caller's principal name and checks its server roles.
 */
package dk.talnotia.eclub.base;

/**
 * Tells who the caller of the current call is and which server roles it has.
 */
public interface PrincipleProvider
{
    String getPrincipalName();

    boolean isCallerInRole( SecurityRole role );
}
