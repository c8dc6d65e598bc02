// Stand-in for the B4A runtime's LayoutValues: the screen variant handed to a designer script.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
