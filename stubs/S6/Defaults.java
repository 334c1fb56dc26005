// Stand-in for a scheduler library's default settings.
package S6;

public enum Defaults {
    DEFAULT
}
