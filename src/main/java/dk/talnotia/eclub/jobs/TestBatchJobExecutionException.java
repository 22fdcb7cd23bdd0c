/*
 * Unchecked exception that carries, besides its message, the total error and fatal error counts so
 * a catcher can read them without parsing the text.
 */
package dk.talnotia.eclub.jobs;

public class TestBatchJobExecutionException extends RuntimeException {

    private final int totalErrors;
    private final int totalFatalErrors;

    public TestBatchJobExecutionException(int totalErrors, int totalFatalErrors, String string) {
        super(string);
        this.totalErrors = totalErrors;
        this.totalFatalErrors = totalFatalErrors;
    }

    public int getTotalErrors() {
        return totalErrors;
    }

    public int getTotalFatalErrors() {
        return totalFatalErrors;
    }

}
