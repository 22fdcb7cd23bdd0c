package dk.talnotia.eclub.security;

/**
 * The ways employee passwords are hashed.
 */
public enum PasswordHasherType
{
    /** The MD5 digest of the password, as hex; the legacy form. */
    MD5_UNVERSIONED,
    /** A version prefix and the bcrypt hash of the MD5 digest of the password. */
    MD5_AND_BCRYPTED_VERSIONED
}
