/*
 * Immutable serializable carrier for a master product registration's key, global id and definition
 * state, all set once in the constructor and returned by the getters with no validation or null
 * checks.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import java.io.Serializable;

public class MasterProductRegisterTO implements Serializable {

    final private Integer key;
    final private String globalId;
    final private DefinitionState state;

    public MasterProductRegisterTO(Integer key, String globalId, DefinitionState state) {
        this.key = key;
        this.globalId = globalId;
        this.state = state;
    }

    public String getGlobalId() {
        return this.globalId;
    }

    public Integer getKey() {
        return this.key;
    }

    public DefinitionState getState() {
        return this.state;
    }

}
