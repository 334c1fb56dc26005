// Stand-in for a Material insets listener marker; it declares nothing.
package M4;

public interface InsetsListener {
}
