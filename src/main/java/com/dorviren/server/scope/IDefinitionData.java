package com.dorviren.server.scope;

import java.io.Serializable;

/**
 * Interface for  edit action object, on any Definition object.
 * Used to pass the edited definition data, so it can be saved on different applicables (disjoint set)
 */
public interface IDefinitionData extends Serializable {
}
