package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.bean.Result;
import com.tornerix.android.tv.bean.Site;

import java.util.concurrent.Callable;

// The sites' view model: runs a site's request off the main thread and posts the result.
public class SiteViewModel extends ViewModel {

    public final MutableLiveData<Result> result = new MutableLiveData<>();
    public final MutableLiveData<Result> search = new MutableLiveData<>();

    public void refresh(MutableLiveData<Result> data, Callable<Result> task) {
        App.execute(() -> {
            try {
                data.postValue(task.call());
            } catch (Throwable e) {
                data.postValue(new Result());
            }
        });
    }

    // Searches one site for the keyword and hands its result to search on the main thread (each site's own post).
    public void searchContent(Site site, String keyword, boolean quick) throws Exception {
        Result result = new SiteRunnable(this, site, keyword, quick ? null : "1", 1).call();
        App.post(() -> search.setValue(result));
    }
}
