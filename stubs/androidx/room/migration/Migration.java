// Stand-in for Room's Migration.
package androidx.room.migration;

public class Migration {
}
