package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.util.client.ClientRef;

import java.io.Serializable;
import java.util.List;

/**
 * A DTO containing the properties for a given client.
 *
 */
public final class ClientPropertiesDTO implements Serializable {

    private final ClientRef client;
    private final List<ClientPropertyDTO> properties;

    /**
     * Instantiates a new ClientPropertiesDTO.
     *
     * @param client     A reference to the client.
     * @param properties A list with the properties.
     */
    public ClientPropertiesDTO(ClientRef client, List<ClientPropertyDTO> properties) {
        this.client = client;
        // The list is stored as given, not copied. Later changes by the caller show through this
        // DTO even though the field is final.
        this.properties = properties;
    }

    /**
     * Returns the reference to the client.
     *
     * @return The reference.
     */
    public ClientRef getClient() {
        return client;
    }

    /**
     * Returns the list of properties.
     *
     * @return The properties.
     */
    public List<ClientPropertyDTO> getProperties() {
        return properties;
    }

}
