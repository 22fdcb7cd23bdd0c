/*
 * Deprecated callback carrying search text with exact-match and include-inactive flags.
 */
package dk.talnotia.eclub.util.swt.widget;

@Deprecated
public interface ISearchComponentListener  {
  public void searchRequested(String searchText, boolean useExactMatch, boolean includeInactive);  
}
