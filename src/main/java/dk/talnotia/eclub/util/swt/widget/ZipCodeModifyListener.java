/*
 * Callback for a changed zip code together with its country id.
 */
package dk.talnotia.eclub.util.swt.widget;

public interface ZipCodeModifyListener {
    public void zipCodeModified(String zipCode, String countryId);
}
