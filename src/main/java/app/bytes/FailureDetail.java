package app.bytes;

/** What a failed test reports; carried by TestFailedException. */
public interface FailureDetail {
}
