// Stand-in for appcompat's layout helper interface: only the members this project calls.
package m;

public interface n_2 {
}
