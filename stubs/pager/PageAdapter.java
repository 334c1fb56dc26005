// Stand-in for AndroidX's PagerAdapter.
package pager;

public abstract class PageAdapter {
    public abstract int getCount();
}
