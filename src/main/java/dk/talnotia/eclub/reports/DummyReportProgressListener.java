package dk.talnotia.eclub.reports;

/**
 * Progress listener that ignores batch starts and returns false for every processed row.
 */
public class DummyReportProgressListener implements IReportProgressListener {

    @Override
    public void batchStarted(String message, Integer rows) {
        // empty
    }

    @Override
    public boolean rowProcessed() {
        return false;
    }

}
