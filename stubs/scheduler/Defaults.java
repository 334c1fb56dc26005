// Stand-in for a scheduler library's default settings.
package scheduler;

public enum Defaults {
    DEFAULT
}
