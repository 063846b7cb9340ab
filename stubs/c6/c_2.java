// Stand-in for Glide's registry supplier: only the members this project calls.
package c6;

public class c_2 {
    public Object get() {
        return new com.bumptech.glide.k_2();
    }
}
