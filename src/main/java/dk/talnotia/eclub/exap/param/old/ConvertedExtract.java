package dk.talnotia.eclub.exap.param.old;

import dk.talnotia.eclub.person.exap.ExtractParameterDTO;

import java.util.Collection;

/**
 * Holds a converted extract query together with its parameters, so that both can be returned at once.
 */
public class ConvertedExtract {
    private final String query;
    private final Collection<ExtractParameterDTO> parameters;

    /**
     * Both references are stored as given, not copied, so later changes to the caller's collection
     * show through getParameters.
     */
    public ConvertedExtract(String query, Collection<ExtractParameterDTO> parameters) {
        this.query = query;
        this.parameters = parameters;
    }

    public String getQuery() {
        return query;
    }

    public Collection<ExtractParameterDTO> getParameters() {
        return parameters;
    }
}
