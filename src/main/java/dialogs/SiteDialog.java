/*
 * Dialog that lists every site in SiteRegistry. Tapping a site makes it the registry's home site,
 * closes the dialog and asks HomeActivity to show it. Rows are built once in onCreate, and every
 * start posts an ActionRunner job for this dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.handlers.ActionRunner;

import bindings.SiteListBinding;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.kjtw.qx.ds.R;

import sites.SiteRegistry;

public class SiteDialog extends Dialog {

    public SiteListBinding binding;

    public SiteDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SiteListBinding((CustomRecyclerView) getLayoutInflater().inflate(R.layout.dialog_list, null));
        // Rows follow the registry order at creation time; later registry changes are not
        // reflected.
        for (Site site : SiteRegistry.instance.sites) {
            // The owner activity must be a HomeActivity, or the cast after dismiss fails.
            binding.recycler.addView(ListDialog.row(getContext(), site.getName(), view -> {
                // Set before showSite runs, so the registry already holds the new choice.
                SiteRegistry.instance.homeSite = site;
                dismiss();
                ((HomeActivity) getOwnerActivity()).showSite(site);
            }));
        }
        setContentView(binding.recycler);
    }

    @Override
    protected void onStart() {
        super.onStart();
        App.post(new ActionRunner(this, 4));
    }
}
