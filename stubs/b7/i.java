// Stand-in for the supplier interface: only the members this project calls.
package b7;

public interface i {
    Object get();
}
