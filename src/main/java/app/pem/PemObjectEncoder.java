package app.pem;

import java.io.IOException;

/**
 * Conduct encoding of a PemObject prior to writing in a PEM container.
 */
public interface PemObjectEncoder
{
    /**
     * Transform the PEM object to the form to be written to a PEM stream.
     *
     * @param pemObject a plain PEM object to be transformed.
     * @return an object that may or may not be the same as source PEM Object.
     */
    Object encode(PemObject pemObject)
        throws IOException;
}
