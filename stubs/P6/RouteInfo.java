// Stand-in for AndroidX MediaRouter's RouteInfo.
package P6;

public class RouteInfo {
}
