package dialogs;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.handlers.ActionRunner;

import bindings.ListBinding;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.adapter.DanmakuAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.kjtw.qx.ds.R;

public class DanmakuDialog extends DialogFragment {

    public ListBinding binding;
    public final DanmakuAdapter adapter = new DanmakuAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new ListBinding((CustomRecyclerView) inflater.inflate(R.layout.dialog_danmaku, container, false));
        return binding.recycler;
    }

    @Override
    public void onStart() {
        super.onStart();
        App.post(new ActionRunner(this, 1));
    }
}
