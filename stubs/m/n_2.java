// Stand-in for an appcompat widget interface: only the members this project calls.
package m;

public interface n_2 {
}
