/*
 * An immutable, serializable pair of user name and password for the message broker connection.
 */
package dk.talnotia.eclub.base.client;

import java.io.Serializable;

/**
 * The user and password a client connects to the message broker with.
 */
public final class JmsCredentials implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String user;
    private final String password;

    public JmsCredentials( String user, String password )
    {
        this.user = user;
        this.password = password;
    }

    public String getUser()
    {
        return this.user;
    }

    public String getPassword()
    {
        return this.password;
    }

    @Override
    public String toString()
    {
        // Only the user is shown, so logging the object leaves the password out of the output.
        return this.user;
    }
}
