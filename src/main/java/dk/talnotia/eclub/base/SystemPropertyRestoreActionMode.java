/*
 * Two modes, CREATE and EDIT, stored in SystemPropertyRestoreValueDTO.
 */
package dk.talnotia.eclub.base;

public enum SystemPropertyRestoreActionMode {
    CREATE, EDIT
}
