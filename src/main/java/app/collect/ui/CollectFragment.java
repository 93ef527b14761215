/*
 * Leanback fragment that lists the Vod items of one Collect as grid rows, each row as wide as the
 * configured column count. initView must run first, because it creates the list adapter, the
 * scroll listener and the view model that search and appendVods use. search queues a SiteRunnable
 * on the view model, and the results return through a CallbackDispatcher that observes
 * viewModel.result. appendVods first tops up the last row and then partitions the remaining items
 * into new rows. A click opens VodActivity for folders and VideoActivity for everything else.
 */
package app.collect.ui;

import app.base.BaseFragment;
import app.input.content.CallbackDispatcher;
import app.input.content.ItemListener;
import app.ui.presenter.PresenterRegistry;
import app.ui.presenter.SpacedRowPresenter;
import app.presenter.VodPresenter;
import app.util.ResUtil;
import app.viewmodel.SiteViewModel;
import app.viewmodel.SiteRunnable;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ListRow;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

import com.tornerix.android.tv.bean.Collect;
import com.tornerix.android.tv.bean.Result;
import com.tornerix.android.tv.bean.Style;
import com.tornerix.android.tv.bean.Vod;
import com.tornerix.android.tv.ui.activity.VideoActivity;
import com.tornerix.android.tv.ui.activity.VodActivity;
import com.taoxijuxs.R;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends BaseFragment implements ItemListener.Callback, VodPresenter.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    public ArrayObjectAdapter listAdapter;
    /**
     * Adapter of the most recently created row. appendVods tops this row up before it creates any
     * new ones.
     */
    public ArrayObjectAdapter rowAdapter;
    public ItemListener listener;
    public SiteViewModel viewModel;
    public FragmentCollectBinding binding;
    public Collect collect;
    /**
     * Filled from the fragment arguments on the first search, then kept for later calls.
     */
    public String keyword;

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // binding is null until onCreateBinding runs, so a change in visibility before then is
        // ignored.
        if (binding == null) return;
        if (!hidden) binding.gridView.resetPosition();

    }

    @Override
    public final ViewBinding onCreateBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentCollectBinding.inflate(inflater, container);
    }

    @Override
    public final void initView() {
        PresenterRegistry presenters = new PresenterRegistry();
        presenters.registerPresenter(new SpacedRowPresenter(16), VodPresenter.class);
        // listAdapter is assigned inline; it holds the ListRows that appendVods adds.
        binding.gridView.setAdapter(new ItemBridgeAdapter(listAdapter = new ArrayObjectAdapter(presenters)));
        binding.gridView.setHeader(getActivity().findViewById(R.id.result), getActivity().findViewById(R.id.recycler));
        binding.gridView.setOnScrollListener(listener = new ItemListener(this));
        binding.gridView.setVerticalSpacing(ResUtil.dp2px(16));
        viewModel = new ViewModelProvider(this).get(SiteViewModel.class);
        viewModel.result.observe(this, new CallbackDispatcher(this, 11));
    }

    @Override
    public final void search(String keyword) {
        if (collect == null) return;
        if (!decode("").intern().equals(collect.getSite().getKey())) {
            // The parameter shadows this field. The stored keyword and the new keyword are both
            // passed to the runnable, with 1 as the last argument.
            this.keyword = this.keyword == null ? arguments.getString(decode("").intern()) : this.keyword;
            viewModel.refresh(viewModel.result, new SiteRunnable(viewModel, collect.getSite(), this.keyword, keyword, 1));
            // Sets the listener's loading flag after the refresh has been started.
            listener.loading = true;
        }
    }

    @Override
    public final boolean filter(Vod item) {
        return false;
    }

    @Override
    public final void onVodClick(Vod item) {
        // The OK result is set before the next activity is launched.
        getActivity().setResult(Activity.RESULT_OK);
        if (item.isFolder()) VodActivity.start(getActivity(), item.getSiteKey(), Result.folder(item));
        else VideoActivity.start(getActivity(), item.getSiteKey(), item.getVodId(), item.getVodName(), item.getVodPic(), null, false, false, true);
    }

    /**
     * Example with 5 columns, a last row of 3 items and 7 new items: spec is 2, so 2 items fill
     * the row. The recursive call then sees spec 0 and partitions the other 5 items into one new
     * row. Empty input passes straight to the partition step, which produces no rows.
     */
    public final void appendVods(List<Vod> items) {
        boolean process = false;
        // Fill up the last row to the column count before new rows are added.
        if (rowAdapter != null && items.size() != 0) {
            // The column count is read again on every call.
            int max = com.bumptech.glide.AppFileHelpers.vodColumns();
            int spec = max - rowAdapter.size();
            if (spec != 0) {
                int count = Math.min(spec, items.size());
                rowAdapter.addAll(rowAdapter.size(), new ArrayList<>(items.subList(0, count)));
                appendVods(new ArrayList<>(items.subList(count, items.size())));
                // The recursive call has already placed the remaining items, so this call must not
                // build rows again.
                process = true;
            }
        }
        if (!process && getActivity() != null && !getActivity().isFinishing()) {
            List<ListRow> rows = new ArrayList<>();
            List<List<Vod>> partition = Lists.partition(items, com.bumptech.glide.AppFileHelpers.vodColumns());
            for (List<Vod> sub : partition) {
                // A new adapter is created for each chunk, so after the loop rowAdapter points at
                // the last row.
                rowAdapter = new ArrayObjectAdapter(new VodPresenter(this, Style.rect()));
                rowAdapter.setItems(sub, null);
                rows.add(new ListRow(rowAdapter));
            }
            // New rows go after the existing ones, which keeps earlier rows and their scroll
            // positions.
            listAdapter.addAll(listAdapter.size(), rows);
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
        // Index modulo 4 selects an XOR constant, or complement at the fourth position; the result
        // is truncated to a char.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0:
                    result.append((char) (chars[i] ^ 0x30ae6));
                    break;
                case 1:
                    result.append((char) (chars[i] ^ 0x56db61e1));
                    break;
                case 2:
                    result.append((char) (chars[i] ^ 0x17293622));
                    break;
                default:
                    result.append((char) ~chars[i]);
                    break;
            }
        }
        return result.toString();
    }

    @Override
    public final void reloadList() {
        // Adds the collect's whole list after any rows already present.
        if (collect != null) appendVods(collect.getList());
    }
}
