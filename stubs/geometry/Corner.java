// Stand-in for the shape library's corner geometry; the project only passes it around.
package geometry;

public class Corner {
}
