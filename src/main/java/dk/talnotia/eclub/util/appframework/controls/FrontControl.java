/*
 * Holds one static IApplicationResources that every FrontControl subclass shares.
 */
package dk.talnotia.eclub.util.appframework.controls;

public abstract class FrontControl {
    /**
     * Null until setApplicationResources is called; each call replaces the value for every user of
     * the class.
     */
    static IApplicationResources applicationResources;

    public FrontControl() {
    }

    public static void setApplicationResources(IApplicationResources ar) {
        applicationResources = ar;
    }

    public static IApplicationResources getApplicationResources() {
        return applicationResources;
    }
}
