/*
 * Callback fired by ExtractParameterListController whenever its parameter map changes.
 */
package dk.talnotia.eclub.reports.exap;

public interface ExtractParameterListListener {

    void parametersChanged();

}
