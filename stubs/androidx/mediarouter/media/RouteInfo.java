// Stand-in for AndroidX MediaRouter's RouteInfo.
package androidx.mediarouter.media;

public class RouteInfo {
}
