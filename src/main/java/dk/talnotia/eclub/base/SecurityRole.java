/*
 * Fixed set of server login roles whose role names are the constant names themselves.
 */
package dk.talnotia.eclub.base;

/**
 * The application server roles callers log in with; the name of a constant is the role name.
 */
public enum SecurityRole
{
    STAFF,
    MEMBER,
    SYSTEM,
    BATCH_JOB,
    CLIENT,
    KIOSK,
    CONTROLLER,
    START,
    API,
    REST_API,
    WEB,
    IMPORT,
    TEST;

    /**
     * @return the role name known to the application server
     */
    public String getRoleName()
    {
        // Renaming a constant therefore changes the role name the server sees.
        return name();
    }
}
