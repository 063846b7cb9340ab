// Stand-in for androidx.fragment's Fragment: only the members this project calls.
package androidx.fragment.app;

import android.content.Intent;
import android.view.View;
import android.os.Bundle;

public class Fragment {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public View view;
    public FragmentViewLifecycleOwner viewLifecycleOwner;
    public Bundle savedViewRegistryState;
}
