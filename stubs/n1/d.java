// Stand-in for media3's AudioAttributes: only the members this project calls.
package n1;

public final class d {
}
