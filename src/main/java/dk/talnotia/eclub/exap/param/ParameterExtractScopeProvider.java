/*
 * Parameter executor that can also be given a Scope through provideScope.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.scope.Scope;

public interface ParameterExtractScopeProvider<T> extends ParameterExecutor<T> {

    void provideScope(Scope scope);
}
