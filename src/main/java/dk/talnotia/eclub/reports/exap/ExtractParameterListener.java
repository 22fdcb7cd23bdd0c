/*
 * Callback fired by ExtractParameterController when a watched parameter field changes.
 */
package dk.talnotia.eclub.reports.exap;

public interface ExtractParameterListener {

    void parameterChanged();

}
