/*
 * Source of a PemObject, asked for it by PemWriter.writeObject before anything is written.
 */
package app.pem;

import org.bouncycastle.util.io.pem.PemGenerationException;

public abstract interface PemObjectGenerator
{
    PemObject generate()
        throws PemGenerationException;
}
