package text;

/**
 * The root of the text helpers; it declares nothing of its own.
 */
public abstract class TextCore {
}
