package dk.talnotia.eclub.base.props;

/**
 * A scope defines the place(s) where the property is used.
 */
public enum SystemPropertyScope {
    /** The key will only be used by the kiosk app */
    KIOSK,
    /** The key will only be used by the client app */
    CLIENT,
    /** The key will only be used by the controller app */
    CONTROLLER,
    /** The key will be used in different parts of the system */
    GENERAL;
}
