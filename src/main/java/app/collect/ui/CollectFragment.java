package app.collect.ui;

import app.base.BaseFragment;
import app.binding.ViewBindingHolder;
import app.callback.ResultListener;
import app.collection.ListUtils;
import app.input.content.ItemListener;
import app.ui.presenter.PresenterRegistry;
import app.ui.presenter.SpanConfig;
import app.presenter.VodPresenter;
import app.util.ResUtil;
import app.viewmodel.LiveListener;
import app.viewmodel.SiteRunnable;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.OoOo0O0oOo0Oo0o0_2;
import androidx.leanback.widget.OoOo0oOoO0Oo0Oo0_2;
import androidx.leanback.widget.oOoOoO0oOo0oO0O0_2;
import androidx.leanback.widget.oOoOoOoOoOoOoO0o_2;
import androidx.lifecycle.ViewModelProvider;

import com.tornerix.android.tv.bean.Collect;
import com.tornerix.android.tv.bean.Result;
import com.tornerix.android.tv.bean.Style;
import com.tornerix.android.tv.bean.Vod;
import com.tornerix.android.tv.ui.activity.VideoActivity;
import com.tornerix.android.tv.ui.activity.VodActivity;
import com.tornerix.android.tv.ui.custom.CustomVerticalGridView;
import com.taoxijuxs.R;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends BaseFragment implements ItemListener.Callback, VodPresenter.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    public oOoOoOoOoOoOoO0o_2 listAdapter;
    public oOoOoOoOoOoOoO0o_2 rowAdapter;
    public ItemListener listener;
    public LiveListener viewModel;
    public OoOo0O0oOo0Oo0o0_2 binding;
    public Collect collect;
    public String keyword;

    @Override
    public final void onHiddenChanged(boolean even) {
        super.onHiddenChanged(even);
        if (binding == null) return;
        if (!even) ((CustomVerticalGridView) binding.OoOo0oO0o0o0oOo0).resetPosition();

    }

    @Override
    public final ViewBindingHolder onCreateBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = OoOo0O0oOo0Oo0o0_2.OoOo0Oo0oO0O0oOo(inflater, container);
    }

    @Override
    public final void initView() {
        PresenterRegistry presenters = new PresenterRegistry();
        presenters.registerPresenter(new SpanConfig(16), VodPresenter.class);
        ((CustomVerticalGridView) binding.OoOo0oO0o0o0oOo0).setAdapter(new OoOo0oOoO0Oo0Oo0_2(listAdapter = new oOoOoOoOoOoOoO0o_2(presenters)));
        ((CustomVerticalGridView) binding.OoOo0oO0o0o0oOo0).setHeader(getActivity().findViewById(R.id.result), getActivity().findViewById(R.id.recycler));
        ((CustomVerticalGridView) binding.OoOo0oO0o0o0oOo0).setOnScrollListener(listener = new ItemListener(this));
        ((CustomVerticalGridView) binding.OoOo0oO0o0o0oOo0).setVerticalSpacing(ResUtil.dp2px(16));
        viewModel = new ViewModelProvider(this).get(LiveListener.class);
        viewModel.result.observe(this, new ResultListener(this, 11));
    }

    @Override
    public final void search(String keyword) {
        if (collect == null) return;
        if (!decode("").intern().equals(collect.getSite().getKey())) {
            this.keyword = this.keyword == null ? arguments.getString(decode("").intern()) : this.keyword;
            viewModel.refresh(viewModel.result, new SiteRunnable(viewModel, collect.getSite(), this.keyword, keyword, 1));
            listener.loading = true;
        }
    }

    @Override
    public final boolean filter(Vod item) {
        return false;
    }

    @Override
    public final void onVodClick(Vod item) {
        getActivity().setResult(Activity.RESULT_OK);
        if (item.isFolder()) VodActivity.start(getActivity(), item.getSiteKey(), Result.folder(item));
        else VideoActivity.start(getActivity(), item.getSiteKey(), item.getVodId(), item.getVodName(), item.getVodPic(), null, false, false, true);
    }

    public final void appendVods(List<Vod> items) {
        boolean process = false;
        // Fill up the last row to the column count before new rows are added.
        if (rowAdapter != null && items.size() != 0) {
            int max = com.bumptech.glide.OoOoOo0O0o0oO0o0.OoOo0OoOo0oO0O0O();
            int spec = max - rowAdapter.oOoO0o0oOo0oO0Oo();
            if (spec != 0) {
                int count = Math.min(spec, items.size());
                rowAdapter.OoOoO0O0o0oOoO0O(rowAdapter.oOoO0o0oOo0oO0Oo(), new ArrayList<>(items.subList(0, count)));
                appendVods(new ArrayList<>(items.subList(count, items.size())));
                process = true;
            }
        }
        if (!process && getActivity() != null && !getActivity().isFinishing()) {
            List<oOoOoO0oOo0oO0O0_2> items1 = new ArrayList<>();
            List<List<Vod>> partition = ListUtils.partition(items, com.bumptech.glide.OoOoOo0O0o0oO0o0.OoOo0OoOo0oO0O0O());
            for (List<Vod> sub : partition) {
                rowAdapter = new oOoOoOoOoOoOoO0o_2(new VodPresenter(this, Style.rect()));
                rowAdapter.oOoOoOo0oO0oO0o0(sub);
                items1.add(new oOoOoO0oOo0oO0O0_2(rowAdapter));
            }
            listAdapter.OoOoO0O0o0oOoO0O(listAdapter.oOoO0o0oOo0oO0Oo(), items1);
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(String str) {
        StringBuilder result = new StringBuilder();
        char[] chars = str.toCharArray();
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
        if (collect != null) appendVods(collect.getList());
    }
}
