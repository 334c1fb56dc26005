// Stand-in for Room's Migration.
package u1;

public class Migration {
}
