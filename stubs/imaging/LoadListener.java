// Stand-in for a Glide request listener.
package imaging;

public class LoadListener {
}
