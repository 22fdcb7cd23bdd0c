package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.base.props.SystemPropertyKey;

import java.io.Serializable;

/**
 * A simple DTO for properties on clients.
 *
 * @param <I> The type of the value of the property.
 */
public final class ClientPropertyDTO<I> implements Serializable {

    private final SystemPropertyKey<I> key;
    /**
     * defined and value are set independently. The constructor does not tie one to the other, so
     * neither can be inferred from the other.
     */
    private final boolean defined;
    private final I value;

    /**
     * Instantiates a new ClientPropertyDTO.
     *
     * @param key     The key for the property.
     * @param defined Whether the property is defined.
     * @param value   The current value of the property.
     */
    public ClientPropertyDTO(SystemPropertyKey<I> key, boolean defined, I value) {
        this.key = key;
        this.defined = defined;
        // value is whatever the caller passed and may be null.
        this.value = value;
    }

    /**
     * Returns the key of the property.
     *
     * @return The key.
     */
    public SystemPropertyKey<I> getKey() {
        return key;
    }

    /**
     * Returns whether this property has an explicit definition on this client.
     *
     * @return Whether the property is defined.
     */
    public boolean isDefined() {
        return defined;
    }

    /**
     * Returns the current value of the property.
     *
     * @return The value.
     */
    public I getValue() {
        return value;
    }

}
