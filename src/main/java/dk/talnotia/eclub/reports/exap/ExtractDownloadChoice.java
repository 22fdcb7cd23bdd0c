package dk.talnotia.eclub.reports.exap;

/** Whether the run downloads the extract as a file. */
final class ExtractDownloadChoice {

    private final boolean isExtractDownloadEnabled;
    /** Defaults to off. */
    private boolean isDownloadChosen;

    ExtractDownloadChoice(final boolean isExtractDownloadEnabled) {
        this.isExtractDownloadEnabled = isExtractDownloadEnabled;
    }

    /**
     * Download-as-file is only eligible when running an extract directly, with
     * no preselected apply step, no file loaded on wizard start and no tabular
     * extract type.
     */
    static boolean isEligible(final boolean isOpenedToRunExtract, final boolean hasPreselectedApplyStep,
        final boolean loadFileOnWizardStart, final boolean isTabularExtractType) {
        // All four conditions must hold. Any preselected apply step, file loaded at start or
        // tabular type rules out the download.
        return isOpenedToRunExtract && !hasPreselectedApplyStep && !loadFileOnWizardStart && !isTabularExtractType;
    }

    boolean isOffered(final boolean isEligible) {
        return isExtractDownloadEnabled && isEligible;
    }

    boolean isDownloadMode(final boolean isEligible) {
        // The user's choice is kept while the run is ineligible, but it counts only while the
        // download is offered.
        return isOffered(isEligible) && isDownloadChosen;
    }

    boolean isDownloadChosen() {
        return isDownloadChosen;
    }

    void setDownloadChosen(final boolean isDownloadChosen) {
        this.isDownloadChosen = isDownloadChosen;
    }

}
