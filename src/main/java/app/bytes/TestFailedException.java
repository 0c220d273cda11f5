/*
 * Unchecked exception carrying a FailureDetail that getFailure returns as given.
 */
package app.bytes;

public class TestFailedException
    extends RuntimeException
{
    private FailureDetail failure;

    public TestFailedException(FailureDetail failure)
    {
        this.failure = failure;
    }

    public FailureDetail getFailure()
    {
        return failure;
    }
}
