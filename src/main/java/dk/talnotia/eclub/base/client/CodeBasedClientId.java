/*
 * Wraps a client code string as a ClientId whose identity is exactly that code. getId returns the
 * code, and equals and hashCode compare only the code. Two instances with the same code count as
 * the same client, and so do two with a null code.
 */
package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.util.client.ClientId;

public final class CodeBasedClientId implements ClientId {

    private static final long serialVersionUID = 5659286645365985818L;

    private final String clientCode;

    /**
     * Instantiates a new CodeBasedClientId.
     *
     * @param clientCode The code of the client.
     */
    public CodeBasedClientId(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getId() {
        return clientCode;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null code contributes 0, so its hash is 31 * 1 + 0 = 31.
        result = prime * result + ((clientCode == null) ? 0 : clientCode.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CodeBasedClientId other = (CodeBasedClientId) obj;
        if (clientCode == null) {
            if (other.clientCode != null)
                return false;
        } else if (!clientCode.equals(other.clientCode))
            return false;
        return true;
    }

}
