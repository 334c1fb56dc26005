// Stand-in for the transition library's pair of views kept as a view tag.
package viewtags;

public final class PairTag {
}
