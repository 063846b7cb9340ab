/*
 * Home screen that loads the configured site list, then the home site's content, and builds one
 * button per category; each button opens a TypeFragment in the container. onCreate points
 * ConfigLoader at the saved "url" config before queuing the EventTask that runs it. That task's
 * callback either loads the home site or removes the progress row. showSite switches to another
 * site by resetting the list to a progress row and removing any open category page.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.ObjectTriple;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.lifecycle.Observer;

import app.handlers.ActionRunner;
import app.handlers.EventTask;
import app.handlers.MultiHandler;
import app.handlers.RowAdapter;

import callback.Callback;

import com.bumptech.glide.manager.ConfigLoader;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Class;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Style;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.databinding.ActivityHomeBinding;
import com.kjtw.qx.ds.R;

import dialogs.SiteDialog;

import fragments.TypeFragment;

import java.util.List;

import notices.Notice;

import presenters.VodPresenter;

import settings.Prefs;

import sites.SiteRegistry;

import utils.ClockTick;

public class HomeActivity extends Activity implements VodPresenter.OnClickListener {

    public ActivityHomeBinding binding;
    public RowAdapter rowAdapter;
    public Result homeResult;
    public Observer result;
    public final ObjectTriple update = new ObjectTriple();
    private ClockTick clock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityHomeBinding(this);
        rowAdapter = new RowAdapter(new VodPresenter(this, Style.list()));
        // A "progress" placeholder row shows until the first load finishes. The callback removes
        // it when loading fails or no home site exists.
        rowAdapter.add("progress");
        ((ListView) binding.recycler).setAdapter(rowAdapter);
        result = new MultiHandler(this, 10);
        clock = new ClockTick(findViewById(R.id.time), "HH:mm:ss", null);
        // This must be set before the queued task runs, because ConfigLoader.load reads the
        // config's URL first.
        ConfigLoader.INSTANCE.config = Config.find(Prefs.getString("url"), 0);
        App.execute(new EventTask(ConfigLoader.INSTANCE, new Callback() {
            @Override
            public void onResult(int code) {
                // Code 0 with a home site continues into loadHome; any other code, or an empty
                // site list, only clears the placeholder.
                if (code == 0 && SiteRegistry.instance.homeSite != null) loadHome(SiteRegistry.instance.homeSite);
                else rowAdapter.remove("progress");
            }

            @Override
            public void onMessage(String message) {
                Notice.show(message);
            }
        }, 16));
        // Queued after the config task on the single background thread, so it starts only after
        // that task returns.
        App.execute(new EventTask(update, this, 10));
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.post(new ActionRunner(this, 14));
        // The clock runs only while the screen is visible: it starts here and stops in onPause.
        clock.run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        clock.stop();
    }

    public void showSites(View view) {
        SiteDialog dialog = new SiteDialog(this);
        dialog.setOwnerActivity(this);
        dialog.show();
    }

    public void showSite(Site site) {
        // Resets the list to just the placeholder row before the new site's content arrives.
        rowAdapter.setItems(List.of("progress"), null);
        Fragment page = getFragmentManager().findFragmentById(R.id.container);
        if (page != null) getFragmentManager().beginTransaction().remove(page).commit();
        loadHome(site);
    }

    private void loadHome(Site site) {
        Result.load(site.getApi(), data -> {
            result.onChanged(data);
            ViewGroup classes = findViewById(R.id.classes);
            // Old category buttons are cleared first, so switching sites does not stack buttons
            // from both sites.
            classes.removeAllViews();
            for (Class type : ((Result) data).getTypes()) {
                Button button = new Button(this);
                button.setText(type.getTypeName());
                // The lambda captures this site and category, so each button opens its own page
                // even after another site has loaded.
                button.setOnClickListener(view -> openType(site, type));
                classes.addView(button);
            }
        });
    }

    private void openType(Site site, Class type) {
        Bundle arguments = new Bundle();
        // The fragment receives the site key and type id as Bundle arguments, which survive
        // fragment recreation.
        arguments.putString("key", site.getKey());
        arguments.putString("typeId", type.getTypeId());
        TypeFragment fragment = new TypeFragment();
        fragment.setArguments(arguments);
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onItemClick(Vod item) {
        // Vod is Serializable, so it can travel as an extra, but its transient site does not
        // travel with it.
        startActivity(new Intent(this, VideoActivity.class).putExtra("vod", item));
    }

    public void open(View view) {
        int id = view.getId();
        // The clicked view's id picks the screen: the setting id opens settings, the search id
        // opens search, and any other id opens storage.
        startActivity(new Intent(this, id == R.id.setting ? SettingActivity.class : id == R.id.search ? SearchActivity.class : StorageActivity.class));
    }
}
