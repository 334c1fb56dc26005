// Stand-in for AndroidX Navigation's NavArgs marker.
package navigation;

public interface FragmentArguments {
}
