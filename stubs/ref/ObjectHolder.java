// Stand-in for the Kotlin runtime's Ref.ObjectRef.
package ref;

public final class ObjectHolder {
    public Object value;
}
