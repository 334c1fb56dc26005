// Stand-in for AndroidX's FragmentActivity under its shortened name.
package androidx.fragment.app;

public class I_2 extends FragmentActivity {
}
