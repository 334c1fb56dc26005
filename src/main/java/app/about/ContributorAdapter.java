package app.about;

import java.util.List;

/**
 * The about screen's list of contributors.
 */
public final class ContributorAdapter {
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show here.
     */
    public final List contributors;

    public ContributorAdapter(List contributors) {
        this.contributors = contributors;
    }
}
