package app.pem;

public abstract interface PemObjectGenerator
{
    PemObject generate()
        throws PemGenerationException;
}
