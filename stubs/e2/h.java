// Stand-in for media3's download task listener: only the members this project calls.
package e2;

public interface h {
    void e(Object result);
}
