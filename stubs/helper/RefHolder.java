// Stand-in for the support library's reference holder: only the members this project calls.
package helper;

public final class RefHolder {
    public Object value;
}
