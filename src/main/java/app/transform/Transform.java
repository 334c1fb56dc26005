package app.transform;

import app.model.Descriptor;

/**
 * Makes a new descriptor from a source one.
 */
public interface Transform {
    /**
     * Descriptor's fields are final, so a change means building a new one through create.
     */
    Descriptor apply(Descriptor source);
}
