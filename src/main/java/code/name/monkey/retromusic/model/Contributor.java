package code.name.monkey.retromusic.model;

/**
 * Someone who worked on the app, with a link to their page.
 */
public class Contributor {
    private final String link;

    public Contributor(String link) {
        this.link = link;
    }

    /**
     * Returned exactly as the constructor received it.
     */
    public String getLink() {
        return link;
    }
}
